/*
 * Wires PracticeDetailsHeaderHolder3's four annotated views from the row's root view, and clears
 * them on unbind. The stored target is the holder being filled and also marks whether unbinding is
 * still allowed.
 */
package com.wt.authenticwineunion.model.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wt.authenticwineunion.R;

public class PracticeDetailsHeaderHolder3_ViewBinding implements Unbinder {
  private PracticeDetailsHeaderHolder3 target;

  public PracticeDetailsHeaderHolder3_ViewBinding(PracticeDetailsHeaderHolder3 target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is absent or the view is
    // not the declared type.
    target.userImg = Utils.findRequiredViewAsType(source, R.id.user_img, "field 'userImg'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.titile = Utils.findRequiredViewAsType(source, R.id.titile, "field 'titile'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
  }

  @Override
  public void unbind() {
    PracticeDetailsHeaderHolder3 target = this.target;
    // After the first unbind the target is null, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userImg = null;
    target.userName = null;
    target.titile = null;
    target.content = null;
  }
}
