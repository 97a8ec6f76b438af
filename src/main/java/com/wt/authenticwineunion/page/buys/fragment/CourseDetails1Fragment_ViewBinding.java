/*
 * Binds CourseDetails1Fragment's five views and the clicks on its two LinearLayouts. Both layouts
 * send clicks through debouncing listeners to the single method onViewClicked, which tells them
 * apart by view id. unbind clears the fields and detaches both listeners, and it throws if called
 * twice.
 */
package com.wt.authenticwineunion.page.buys.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wt.authenticwineunion.R;

public class CourseDetails1Fragment_ViewBinding implements Unbinder {
  private CourseDetails1Fragment target;

  /**
   * Kept so unbind can remove the listener after the fragment's field has been nulled.
   */
  private View viewLinearAll;

  private View viewLinearAll2;

  @UiThread
  public CourseDetails1Fragment_ViewBinding(final CourseDetails1Fragment target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so the error says which one needs the
    // missing id.
    view = Utils.findRequiredView(source, R.id.linear_all, "field 'linearAll' and method 'onViewClicked'");
    target.linearAll = Utils.castView(view, R.id.linear_all, "field 'linearAll'", LinearLayout.class);
    viewLinearAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_all2, "field 'linearAll2' and method 'onViewClicked'");
    target.linearAll2 = Utils.castView(view, R.id.linear_all2, "field 'linearAll2'", LinearLayout.class);
    viewLinearAll2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.play = Utils.findRequiredViewAsType(source, R.id.play, "field 'play'", ImageView.class);
    // The field name textViewl differs from its id, coursenum; lookup is by id, so only the id has
    // to exist in the layout.
    target.textViewl = Utils.findRequiredViewAsType(source, R.id.coursenum, "field 'textViewl'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseDetails1Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearAll = null;
    target.linearAll2 = null;
    target.play = null;
    target.textViewl = null;
    target.recyclerView = null;

    // Removing the listeners drops their reference to the fragment.
    viewLinearAll.setOnClickListener(null);
    viewLinearAll = null;
    viewLinearAll2.setOnClickListener(null);
    viewLinearAll2 = null;
  }
}
