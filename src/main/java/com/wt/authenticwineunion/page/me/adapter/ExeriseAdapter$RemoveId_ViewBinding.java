/*
 * Connects an exercise-row holder to its thirteen child views and later releases them. The
 * constructor looks up each view in the inflated row by its resource id and stores it in the
 * matching holder field; ButterKnife.bind in the holder's constructor finds this class by its name
 * and runs it. unbind is the only reverse step: it drops the holder and nulls every field the
 * constructor filled, and it may run once per binding.
 */
package com.wt.authenticwineunion.page.me.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wt.authenticwineunion.R;

public class ExeriseAdapter$RemoveId_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills. unbind sets it to null, which is how a second unbind
   * is detected.
   */
  private ExeriseAdapter.RemoveId target;

  public ExeriseAdapter$RemoveId_ViewBinding(ExeriseAdapter.RemoveId target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the quoted field if the layout lacks the
    // id or the view has another type, so the row layout must contain all thirteen ids.
    target.userImg = Utils.findRequiredViewAsType(source, R.id.user_img, "field 'userImg'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.who = Utils.findRequiredViewAsType(source, R.id.who, "field 'who'", TextView.class);
    target.deleteImg = Utils.findRequiredViewAsType(source, R.id.delete_img, "field 'deleteImg'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.date1 = Utils.findRequiredViewAsType(source, R.id.date1, "field 'date1'", TextView.class);
    target.date2 = Utils.findRequiredViewAsType(source, R.id.date2, "field 'date2'", TextView.class);
    target.number1 = Utils.findRequiredViewAsType(source, R.id.number1, "field 'number1'", TextView.class);
    target.number2 = Utils.findRequiredViewAsType(source, R.id.number2, "field 'number2'", TextView.class);
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
    target.starNum = Utils.findRequiredViewAsType(source, R.id.star_num, "field 'starNum'", TextView.class);
  }

  @Override
  public void unbind() {
    ExeriseAdapter.RemoveId target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userImg = null;
    target.userName = null;
    target.who = null;
    target.deleteImg = null;
    target.title = null;
    target.content = null;
    target.date1 = null;
    target.date2 = null;
    target.number1 = null;
    target.number2 = null;
    target.linear = null;
    target.ratingBar = null;
    target.starNum = null;
  }
}
