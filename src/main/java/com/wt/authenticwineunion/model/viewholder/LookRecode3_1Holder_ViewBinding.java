/*
 * Maps ids all and delete to the holder's allT and deleteT fields and throws during construction
 * if either is missing or not a TextView. unbind() nulls both fields and may run only once.
 */
package com.wt.authenticwineunion.model.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wt.authenticwineunion.R;

public class LookRecode3_1Holder_ViewBinding implements Unbinder {
  private LookRecode3_1Holder target;

  public LookRecode3_1Holder_ViewBinding(LookRecode3_1Holder target, View source) {
    this.target = target;

    target.allT = Utils.findRequiredViewAsType(source, R.id.all, "field 'allT'", TextView.class);
    target.deleteT = Utils.findRequiredViewAsType(source, R.id.delete, "field 'deleteT'", TextView.class);
  }

  @Override
  public void unbind() {
    LookRecode3_1Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.allT = null;
    target.deleteT = null;
  }
}
