/*
 * ButterKnife-style binder that assigns three views of PracticeDetailsHeader2Holder from a row
 * View in the constructor, and later clears them in unbind. Binding must happen after the row is
 * inflated, and unbind may run only once.
 */
package com.wt.authenticwineunion.model.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wt.authenticwineunion.R;

/**
 * Binds the annotated views of PracticeDetailsHeader2Holder; each lookup throws if the id is
 * missing or the view has another type.
 */
public class PracticeDetailsHeader2Holder_ViewBinding implements Unbinder {
  private PracticeDetailsHeader2Holder target;

  /**
   * Each lookup throws when the id is missing or the view has another class, so a layout change
   * fails here, not later.
   */
  public PracticeDetailsHeader2Holder_ViewBinding(PracticeDetailsHeader2Holder target, View source) {
    this.target = target;

    target.number1 = Utils.findRequiredViewAsType(source, R.id.number1, "field 'number1'", TextView.class);
    target.linear1 = Utils.findRequiredViewAsType(source, R.id.linear1, "field 'linear1'", LinearLayout.class);
    target.linear2 = Utils.findRequiredViewAsType(source, R.id.linear2, "field 'linear2'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PracticeDetailsHeader2Holder target = this.target;
    // A second unbind throws, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a failure while nulling the views still leaves this binder
    // marked as unbound.
    this.target = null;

    target.number1 = null;
    target.linear1 = null;
    target.linear2 = null;
  }
}
