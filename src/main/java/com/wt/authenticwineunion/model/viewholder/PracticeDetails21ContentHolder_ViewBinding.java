/*
 * Wires the fifteen view fields of a PracticeDetails21ContentHolder to views in its item layout
 * and clears them in unbind(). Every lookup is required, so the layout must contain all fifteen
 * ids with matching view types or construction throws. That includes dianzan, icondz and pinlun,
 * even though the holder's bind step does not touch them.
 */
package com.wt.authenticwineunion.model.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wt.authenticwineunion.R;

public class PracticeDetails21ContentHolder_ViewBinding implements Unbinder {
  private PracticeDetails21ContentHolder target;

  public PracticeDetails21ContentHolder_ViewBinding(PracticeDetails21ContentHolder target,
      View source) {
    this.target = target;

    target.userImg = Utils.findRequiredViewAsType(source, R.id.user_img, "field 'userImg'", ImageView.class);
    // Two separate ids feed the two name fields: user_name goes to userName, while username goes
    // to userName2, the name inside the block shown when isVisi is 1.
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.userName2 = Utils.findRequiredViewAsType(source, R.id.username, "field 'userName2'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.number1 = Utils.findRequiredViewAsType(source, R.id.number1, "field 'number1'", TextView.class);
    target.number1content = Utils.findRequiredViewAsType(source, R.id.number1content, "field 'number1content'", TextView.class);
    target.number2 = Utils.findRequiredViewAsType(source, R.id.number2, "field 'number2'", TextView.class);
    target.dianzan = Utils.findRequiredViewAsType(source, R.id.dianzan, "field 'dianzan'", LinearLayout.class);
    target.icondz = Utils.findRequiredViewAsType(source, R.id.icondz, "field 'icondz'", ImageView.class);
    target.number3 = Utils.findRequiredViewAsType(source, R.id.number3, "field 'number3'", TextView.class);
    target.pinlun = Utils.findRequiredViewAsType(source, R.id.pinlun, "field 'pinlun'", LinearLayout.class);
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
    // hui_linear is stored as huilinear, the block the holder shows or hides by isVisi.
    target.huilinear = Utils.findRequiredViewAsType(source, R.id.hui_linear, "field 'huilinear'", LinearLayout.class);
    target.lineardz = Utils.findRequiredViewAsType(source, R.id.lineardz, "field 'lineardz'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PracticeDetails21ContentHolder target = this.target;
    // unbind() works once: the first call clears target, so a second call sees null and throws
    // IllegalStateException before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userImg = null;
    target.userName = null;
    target.userName2 = null;
    target.date = null;
    target.content = null;
    target.number1 = null;
    target.number1content = null;
    target.number2 = null;
    target.dianzan = null;
    target.icondz = null;
    target.number3 = null;
    target.pinlun = null;
    target.linear = null;
    target.huilinear = null;
    target.lineardz = null;
  }
}
