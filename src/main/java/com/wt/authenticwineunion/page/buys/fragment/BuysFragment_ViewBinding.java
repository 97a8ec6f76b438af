/*
 * Binds BuysFragment's views and its two tab clicks. The constructor stores five views in the
 * fragment's fields and sends clicks on lately and buys to onViewClicked through debouncing
 * listeners. unbind clears the fields and removes both listeners, and it throws if called a second
 * time.
 */
package com.wt.authenticwineunion.page.buys.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.widget.TitleView;

public class BuysFragment_ViewBinding implements Unbinder {
  private BuysFragment target;

  /**
   * Kept so unbind can detach the click listener after the fragment's own field has been cleared.
   */
  private View viewLately;

  private View viewBuys;

  @UiThread
  public BuysFragment_ViewBinding(final BuysFragment target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    View view;
    // The view is needed both as a field and as a click source, so it is found first and then
    // cast; the description names both uses in the error if the id is missing.
    view = Utils.findRequiredView(source, R.id.lately, "field 'lately' and method 'onViewClicked'");
    target.lately = Utils.castView(view, R.id.lately, "field 'lately'", TextView.class);
    viewLately = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a quick double tap does not reload twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.buys, "field 'buys' and method 'onViewClicked'");
    target.buys = Utils.castView(view, R.id.buys, "field 'buys'", TextView.class);
    viewBuys = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recycler_view2, "field 'recyclerView2'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuysFragment target = this.target;
    // Same once-only rule as the other bindings: a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.recyclerView = null;
    target.lately = null;
    target.buys = null;
    target.recyclerView2 = null;

    // The listeners refer to the fragment, so removing them releases it along with the views.
    viewLately.setOnClickListener(null);
    viewLately = null;
    viewBuys.setOnClickListener(null);
    viewBuys = null;
  }
}
