/*
 * Connects TwoHolder's annotated fields to a row layout's views, and later undoes that link. The
 * constructor looks up each view by id and fails if one is missing or of another class. Only
 * linear gets a debouncing click listener, which calls onViewClicked with no arguments. unbind
 * nulls every field, removes that listener and throws if it is called a second time.
 */
package com.wt.authenticwineunion.page.me.demo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wt.authenticwineunion.R;

public class TwoHolder_ViewBinding implements Unbinder {
  /**
   * Set back to null by unbind, which uses it to detect a repeated call.
   */
  private TwoHolder target;

  /**
   * Kept only so that unbind can remove the linear view's click listener.
   */
  private View linearClickView;

  @UiThread
  public TwoHolder_ViewBinding(final TwoHolder target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout or the view is not of the given class; the
    // quoted text names the field in that error.
    target.userImg = Utils.findRequiredViewAsType(source, R.id.user_img, "field 'userImg'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.who = Utils.findRequiredViewAsType(source, R.id.who, "field 'who'", TextView.class);
    // The star1 field is filled from the ratingBar id, so a field name and its view id need not
    // match.
    target.star1 = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'star1'", RatingBar.class);
    target.starNumber = Utils.findRequiredViewAsType(source, R.id.star_number, "field 'starNumber'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.number1 = Utils.findRequiredViewAsType(source, R.id.number1, "field 'number1'", TextView.class);
    target.number2 = Utils.findRequiredViewAsType(source, R.id.number2, "field 'number2'", TextView.class);
    // Looked up once so that the same view becomes both the field and the click source.
    view = Utils.findRequiredView(source, R.id.linear, "field 'linear' and method 'onViewClicked'");
    target.linear = Utils.castView(view, R.id.linear, "field 'linear'", LinearLayout.class);
    linearClickView = view;
    // ButterKnife's debouncing wrapper filters rapid repeat clicks before they reach the holder.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TwoHolder target = this.target;
    // A second call fails here, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userImg = null;
    target.userName = null;
    target.who = null;
    target.star1 = null;
    target.starNumber = null;
    target.title = null;
    target.content = null;
    target.number1 = null;
    target.number2 = null;
    target.linear = null;

    // The listener captures the holder, so it is detached to release that reference.
    linearClickView.setOnClickListener(null);
    linearClickView = null;
  }
}
