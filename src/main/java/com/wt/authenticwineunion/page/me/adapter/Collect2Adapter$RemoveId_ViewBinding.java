/*
 * Fills the thirteen view fields of a Collect2Adapter.RemoveId holder from its inflated row and
 * nulls them again on unbind. ButterKnife.bind, run from the holder constructor, finds this class
 * by appending _ViewBinding to the holder's binary name. It then calls the constructor with the
 * row as source.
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

public class Collect2Adapter$RemoveId_ViewBinding implements Unbinder {
  private Collect2Adapter.RemoveId target;

  public Collect2Adapter$RemoveId_ViewBinding(Collect2Adapter.RemoveId target, View source) {
    this.target = target;

    // A missing id, or a view of another class than the one given, makes the lookup throw
    // IllegalStateException whose message carries the quoted field description. The layout must
    // therefore contain all thirteen ids with matching view types.
    target.userImg = Utils.findRequiredViewAsType(source, R.id.user_img, "field 'userImg'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.who = Utils.findRequiredViewAsType(source, R.id.who, "field 'who'", TextView.class);
    target.deleteImg = Utils.findRequiredViewAsType(source, R.id.delete_img, "field 'deleteImg'", ImageView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
    target.starNum = Utils.findRequiredViewAsType(source, R.id.star_num, "field 'starNum'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.date1 = Utils.findRequiredViewAsType(source, R.id.date1, "field 'date1'", TextView.class);
    target.date2 = Utils.findRequiredViewAsType(source, R.id.date2, "field 'date2'", TextView.class);
    target.number1 = Utils.findRequiredViewAsType(source, R.id.number1, "field 'number1'", TextView.class);
    target.number2 = Utils.findRequiredViewAsType(source, R.id.number2, "field 'number2'", TextView.class);
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Collect2Adapter.RemoveId target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target first means a repeated unbind fails at the null check above
    // instead of clearing the fields twice. Afterwards the holder keeps no references to the row's
    // views.
    this.target = null;

    target.userImg = null;
    target.userName = null;
    target.who = null;
    target.deleteImg = null;
    target.ratingBar = null;
    target.starNum = null;
    target.title = null;
    target.content = null;
    target.date1 = null;
    target.date2 = null;
    target.number1 = null;
    target.number2 = null;
    target.linear = null;
  }
}
