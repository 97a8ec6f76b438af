/*
 * Binds the five views of a study-progress row holder by resource id in the constructor and nulls
 * them again in unbind. A missing or wrongly typed view makes construction throw, and unbind
 * throws if the target was already cleared.
 */
package com.wt.authenticwineunion.page.me.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wt.authenticwineunion.R;

public class StudyAdapter$RemoveId_ViewBinding implements Unbinder {
  private StudyAdapter.RemoveId target;

  public StudyAdapter$RemoveId_ViewBinding(StudyAdapter.RemoveId target, View source) {
    this.target = target;

    target.xiaoxueImg = Utils.findRequiredViewAsType(source, R.id.xiaoxue_img, "field 'xiaoxueImg'", ImageView.class);
    target.xuefen = Utils.findRequiredViewAsType(source, R.id.xuefen, "field 'xuefen'", TextView.class);
    target.xuewei = Utils.findRequiredViewAsType(source, R.id.xuewei, "field 'xuewei'", ImageView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StudyAdapter.RemoveId target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first is what makes a repeated unbind fail at the null check above.
    this.target = null;

    target.xiaoxueImg = null;
    target.xuefen = null;
    target.xuewei = null;
    target.text = null;
    target.linear = null;
  }
}
