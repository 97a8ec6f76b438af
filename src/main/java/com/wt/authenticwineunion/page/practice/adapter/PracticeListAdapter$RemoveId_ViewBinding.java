/*
 * Connects the views in a PracticeListAdapter.RemoveId row to that holder's fields through
 * ButterKnife. The constructor looks up each view by id inside the row's view and assigns it.
 * unbind sets every field back to null and can run only once per binding.
 */
package com.wt.authenticwineunion.page.practice.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wt.authenticwineunion.R;

public class PracticeListAdapter$RemoveId_ViewBinding implements Unbinder {
  private PracticeListAdapter.RemoveId target;

  @UiThread
  public PracticeListAdapter$RemoveId_ViewBinding(PracticeListAdapter.RemoveId target,
      View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws if the id is missing from the source view or the view is
    // not of the given class, so a layout change breaks this at bind time.
    target.userImg = Utils.findRequiredViewAsType(source, R.id.user_img, "field 'userImg'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PracticeListAdapter.RemoveId target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so the binding no longer
    // holds the holder.
    this.target = null;

    target.userImg = null;
    target.userName = null;
    target.number = null;
    target.title = null;
    target.content = null;
    target.linearLayout = null;
  }
}
