/*
 * Connects CommentTwoActivity's four view fields to views found by id, and clears them again in
 * unbind. Every lookup is required: a missing id or a view of the wrong class raises an exception
 * naming the field. A binding is single-use, because a second unbind throws IllegalStateException.
 */
package com.wt.authenticwineunion.page.practice.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.widget.TitleView;

public class CommentTwoActivity_ViewBinding implements Unbinder {
  private CommentTwoActivity target;

  public CommentTwoActivity_ViewBinding(CommentTwoActivity target) {
    // With no explicit source, lookups search the window's decor view, so the activity's content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CommentTwoActivity_ViewBinding(CommentTwoActivity target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    target.bar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'bar'", RatingBar.class);
    target.contentEt = Utils.findRequiredViewAsType(source, R.id.contentEt, "field 'contentEt'", EditText.class);
    target.topbanyuan = Utils.findRequiredViewAsType(source, R.id.topbanyuan, "field 'topbanyuan'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CommentTwoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind finds null and throws instead
    // of clearing twice.
    this.target = null;

    target.titleView = null;
    target.bar = null;
    target.contentEt = null;
    target.topbanyuan = null;
  }
}
