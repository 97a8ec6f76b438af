/*
 * Attaches the nine public view fields of a LookRecode3Holder to views in its item layout and
 * clears them on unbind(). Each required lookup checks both presence and type, so a layout lacking
 * delete_img or list1_linear, for example, throws while the holder is being built. Two ids differ
 * from their field names: delete_img feeds deleteImg and list1_linear feeds list1Linear.
 */
package com.wt.authenticwineunion.model.viewholder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wt.authenticwineunion.R;

public class LookRecode3Holder_ViewBinding implements Unbinder {
  private LookRecode3Holder target;

  public LookRecode3Holder_ViewBinding(LookRecode3Holder target, View source) {
    this.target = target;

    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.title1 = Utils.findRequiredViewAsType(source, R.id.title1, "field 'title1'", TextView.class);
    target.title2 = Utils.findRequiredViewAsType(source, R.id.title2, "field 'title2'", TextView.class);
    target.title3 = Utils.findRequiredViewAsType(source, R.id.title3, "field 'title3'", TextView.class);
    target.title4 = Utils.findRequiredViewAsType(source, R.id.title4, "field 'title4'", TextView.class);
    target.title5 = Utils.findRequiredViewAsType(source, R.id.title5, "field 'title5'", TextView.class);
    target.deleteImg = Utils.findRequiredViewAsType(source, R.id.delete_img, "field 'deleteImg'", ImageView.class);
    target.list1Linear = Utils.findRequiredViewAsType(source, R.id.list1_linear, "field 'list1Linear'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LookRecode3Holder target = this.target;
    // The first call set target to null, so a second call throws here; after this check the
    // holder's fields are nulled so it no longer references the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkbox = null;
    target.img = null;
    target.title1 = null;
    target.title2 = null;
    target.title3 = null;
    target.title4 = null;
    target.title5 = null;
    target.deleteImg = null;
    target.list1Linear = null;
  }
}
