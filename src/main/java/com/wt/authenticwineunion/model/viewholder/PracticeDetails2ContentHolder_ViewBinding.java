/*
 * Connects PracticeDetails2ContentHolder's annotated fields to views inside one row, and later
 * disconnects them. The constructor looks up each id under the source view and writes the result
 * straight into the holder's package-visible fields. unbind nulls those same fields so the holder
 * stops referencing the views. Build it once per holder, then call unbind at most once.
 */
package com.wt.authenticwineunion.model.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wt.authenticwineunion.R;

public class PracticeDetails2ContentHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, and that null is also the marker that
   * unbinding has already happened.
   */
  private PracticeDetails2ContentHolder target;

  public PracticeDetails2ContentHolder_ViewBinding(PracticeDetails2ContentHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the quoted field, when the id is
    // missing under source or the view has a different type. A layout that drops or changes one of
    // these ids therefore fails here rather than later in binHolder.
    target.userImg = Utils.findRequiredViewAsType(source, R.id.user_img, "field 'userImg'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.number1 = Utils.findRequiredViewAsType(source, R.id.number1, "field 'number1'", TextView.class);
    target.number1content = Utils.findRequiredViewAsType(source, R.id.number1content, "field 'number1content'", TextView.class);
    target.number2 = Utils.findRequiredViewAsType(source, R.id.number2, "field 'number2'", TextView.class);
    target.dianzan = Utils.findRequiredViewAsType(source, R.id.dianzan, "field 'dianzan'", LinearLayout.class);
    target.icondz = Utils.findRequiredViewAsType(source, R.id.icondz, "field 'icondz'", ImageView.class);
    target.number3 = Utils.findRequiredViewAsType(source, R.id.number3, "field 'number3'", TextView.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
    target.usercontent = Utils.findRequiredViewAsType(source, R.id.usercontent, "field 'usercontent'", TextView.class);
    target.pinlun = Utils.findRequiredViewAsType(source, R.id.pinlun, "field 'pinlun'", LinearLayout.class);
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
    target.huilinear = Utils.findRequiredViewAsType(source, R.id.hui_linear, "field 'huilinear'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PracticeDetails2ContentHolder target = this.target;
    // A second unbind throws here instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This list must match the constructor's assignments. A field added to the holder and bound
    // above but left out here would keep its view after unbind.
    target.userImg = null;
    target.userName = null;
    target.date = null;
    target.content = null;
    target.number1 = null;
    target.number1content = null;
    target.number2 = null;
    target.dianzan = null;
    target.icondz = null;
    target.number3 = null;
    target.username = null;
    target.usercontent = null;
    target.pinlun = null;
    target.linear = null;
    target.huilinear = null;
  }
}
