package com.wt.authenticwineunion.model.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wt.authenticwineunion.R;

/**
 * Binds the annotated views of PracticeHeader1Holder; each lookup throws if the id is
 * missing or the view has another type.
 */
public class PracticeHeader1Holder_ViewBinding implements Unbinder {
  private PracticeHeader1Holder target;

  public PracticeHeader1Holder_ViewBinding(PracticeHeader1Holder target, View source) {
    this.target = target;

    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
  }

  @Override
  public void unbind() {
    PracticeHeader1Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text1 = null;
  }
}
