/*
 * Connects OneHolder's annotated fields to the views of a row layout, and later undoes that link.
 * The constructor looks up each view by id and fails if one is missing or of another class. It
 * gives toChallenge and linear a debouncing click listener that forwards to onViewClicked. It
 * keeps the holder and those two views so that unbind can null the fields and remove the
 * listeners; unbind may run only once.
 */
package com.wt.authenticwineunion.page.me.demo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wt.authenticwineunion.R;

public class OneHolder_ViewBinding implements Unbinder {
  /**
   * Set back to null by unbind, and used there as the marker that bindings were already cleared.
   */
  private OneHolder target;

  /**
   * Kept only so that unbind can remove this view's click listener.
   */
  private View toChallengeClickView;

  private View linearClickView;

  @UiThread
  public OneHolder_ViewBinding(final OneHolder target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view has a different class; the quoted text names the
    // field in that error.
    target.userImg = Utils.findRequiredViewAsType(source, R.id.user_img, "field 'userImg'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    // Looked up once and used both to set the field and as the click source.
    view = Utils.findRequiredView(source, R.id.toChallenge, "field 'toChallenge' and method 'onViewClicked'");
    target.toChallenge = Utils.castView(view, R.id.toChallenge, "field 'toChallenge'", TextView.class);
    toChallengeClickView = view;
    // ButterKnife's debouncing wrapper drops rapid repeat clicks before they reach the holder.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Passes the clicked view through so that onViewClicked can branch on its id.
        target.onViewClicked(clicked);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.number1 = Utils.findRequiredViewAsType(source, R.id.number1, "field 'number1'", TextView.class);
    target.number2 = Utils.findRequiredViewAsType(source, R.id.number2, "field 'number2'", TextView.class);
    target.number3 = Utils.findRequiredViewAsType(source, R.id.number3, "field 'number3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear, "field 'linear' and method 'onViewClicked'");
    target.linear = Utils.castView(view, R.id.linear, "field 'linear'", LinearLayout.class);
    linearClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    OneHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so a second unbind call throws instead of
    // clearing things twice.
    this.target = null;

    target.userImg = null;
    target.userName = null;
    target.toChallenge = null;
    target.title = null;
    target.number1 = null;
    target.number2 = null;
    target.number3 = null;
    target.linear = null;

    // The anonymous listeners capture the holder, so they are detached to stop the views holding
    // it after unbind.
    toChallengeClickView.setOnClickListener(null);
    toChallengeClickView = null;
    linearClickView.setOnClickListener(null);
    linearClickView = null;
  }
}
