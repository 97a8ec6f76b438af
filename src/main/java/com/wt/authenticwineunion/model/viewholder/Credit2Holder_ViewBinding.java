/*
 * Fills the four TextView fields text1, date, date2 and text2 of a Credit2Holder from its item
 * view, and nulls them again on unbind(). Each lookup is required, so a missing or mistyped id
 * fails at construction, and a second unbind() throws because target is already null.
 */
package com.wt.authenticwineunion.model.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wt.authenticwineunion.R;

public class Credit2Holder_ViewBinding implements Unbinder {
  private Credit2Holder target;

  public Credit2Holder_ViewBinding(Credit2Holder target, View source) {
    this.target = target;

    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.date2 = Utils.findRequiredViewAsType(source, R.id.date2, "field 'date2'", TextView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
  }

  @Override
  public void unbind() {
    Credit2Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text1 = null;
    target.date = null;
    target.date2 = null;
    target.text2 = null;
  }
}
