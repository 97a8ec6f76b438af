/*
 * Connects MyFDYActivity's four fields and its onViewClicked handler to views found by ID. The
 * constructors look up each view. Two of them, content and img, are also kept in private fields,
 * and their clicks are routed to onViewClicked. unbind clears the activity's fields and removes
 * those two listeners, and it may run only once.
 */
package com.wt.authenticwineunion.page.me.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.widget.TitleView;

public class MyFDYActivity_ViewBinding implements Unbinder {
  private MyFDYActivity target;

  private View view2131296378;

  private View view2131296474;

  public MyFDYActivity_ViewBinding(MyFDYActivity target) {
    // With no root given, views are searched from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MyFDYActivity_ViewBinding(final MyFDYActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    // findRequiredView throws if the ID is absent, and this text names the field and the method in
    // the error message.
    view = Utils.findRequiredView(source, R.id.content, "field 'content' and method 'onViewClicked'");
    target.content = Utils.castView(view, R.id.content, "field 'content'", TextView.class);
    view2131296378 = view;
    // ButterKnife's debouncing listener drops clicks that arrive in quick succession, then
    // forwards the tapped view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img, "field 'imageView' and method 'onViewClicked'");
    target.imageView = Utils.castView(view, R.id.img, "field 'imageView'", ImageView.class);
    view2131296474 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.erweima = Utils.findRequiredViewAsType(source, R.id.erweima, "field 'erweima'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyFDYActivity target = this.target;
    // this.target is cleared right after, so a second unbind fails here instead of clearing fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.content = null;
    target.imageView = null;
    target.erweima = null;

    view2131296378.setOnClickListener(null);
    view2131296378 = null;
    view2131296474.setOnClickListener(null);
    view2131296474 = null;
  }
}
