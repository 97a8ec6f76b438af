/*
 * Looks up the TextView with id all and stores it in the holder's textView field, throwing if it
 * is absent or of another type. unbind() nulls the field and throws if called a second time.
 */
package com.wt.authenticwineunion.model.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wt.authenticwineunion.R;

public class PracticeContentHolder_ViewBinding implements Unbinder {
  private PracticeContentHolder target;

  public PracticeContentHolder_ViewBinding(PracticeContentHolder target, View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.all, "field 'textView'", TextView.class);
  }

  @Override
  public void unbind() {
    PracticeContentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
  }
}
