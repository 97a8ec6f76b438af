/*
 * Binds the comment screen's title bar, rating bar, text box and rating area into CommentActivity
 * fields and clears them on unbind.
 */
package com.wt.authenticwineunion.page.practice.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.widget.TitleView;

public class CommentActivity_ViewBinding implements Unbinder {
  private CommentActivity target;

  @UiThread
  public CommentActivity_ViewBinding(CommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentActivity_ViewBinding(CommentActivity target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    // The ratingBar id fills the field named bar. All four lookups are required and throw
    // IllegalStateException naming the quoted field if the view is absent or of another type.
    target.bar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'bar'", RatingBar.class);
    target.contentEt = Utils.findRequiredViewAsType(source, R.id.contentEt, "field 'contentEt'", EditText.class);
    target.topbanyuan = Utils.findRequiredViewAsType(source, R.id.topbanyuan, "field 'topbanyuan'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentActivity target = this.target;
    // unbind runs only once per binding; the nulled target makes a repeat call throw instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.bar = null;
    target.contentEt = null;
    target.topbanyuan = null;
  }
}
