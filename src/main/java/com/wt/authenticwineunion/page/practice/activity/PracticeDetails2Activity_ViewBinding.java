/*
 * Binds PracticeDetails2Activity's views by id and routes clicks on the collect and share icons to
 * onViewClicked. The two clickable views are also kept in fields here, so unbind can detach their
 * listeners; the other views are only assigned to the activity. Every lookup is required, so a
 * layout missing one of these ids fails at bind time with an exception naming the field.
 */
package com.wt.authenticwineunion.page.practice.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.widget.TitleView;

public class PracticeDetails2Activity_ViewBinding implements Unbinder {
  private PracticeDetails2Activity target;

  private View shoucView;
  private View fenxiangView;

  public PracticeDetails2Activity_ViewBinding(PracticeDetails2Activity target) {
    // Without an explicit source, views are looked up in the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PracticeDetails2Activity_ViewBinding(final PracticeDetails2Activity target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    target.toComment = Utils.findRequiredViewAsType(source, R.id.toComment, "field 'toComment'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    View view;
    // The view is looked up and then cast in two steps because the same View object serves both as
    // the ImageView field and as the click source kept for unbind.
    view = Utils.findRequiredView(source, R.id.shouc, "field 'shouc' and method 'onViewClicked'");
    target.shouc = Utils.castView(view, R.id.shouc, "field 'shouc'", ImageView.class);
    shoucView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a fast double
    // tap on collect reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The raw View is passed on, so onViewClicked must switch on getId() to tell the two icons
        // apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fenxiang, "field 'fenxiang' and method 'onViewClicked'");
    target.fenxiang = Utils.castView(view, R.id.fenxiang, "field 'fenxiang'", ImageView.class);
    fenxiangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PracticeDetails2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a repeated unbind throw before it touches the already-null
    // view fields.
    this.target = null;

    target.titleView = null;
    target.toComment = null;
    target.recyclerView = null;
    target.shouc = null;
    target.fenxiang = null;

    // The listeners capture the target activity, so removing them stops the detached views from
    // keeping the activity reachable.
    shoucView.setOnClickListener(null);
    shoucView = null;
    fenxiangView.setOnClickListener(null);
    fenxiangView = null;
  }
}
