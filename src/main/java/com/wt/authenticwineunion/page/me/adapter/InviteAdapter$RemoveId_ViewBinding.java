/*
 * Binds the three text views of an invite-credit row holder by id and clears them in unbind. A
 * second unbind throws because the target field is already null.
 */
package com.wt.authenticwineunion.page.me.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wt.authenticwineunion.R;

public class InviteAdapter$RemoveId_ViewBinding implements Unbinder {
  private InviteAdapter.RemoveId target;

  public InviteAdapter$RemoveId_ViewBinding(InviteAdapter.RemoveId target, View source) {
    this.target = target;

    // If any of the three ids is missing from the row layout, construction throws.
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.date2 = Utils.findRequiredViewAsType(source, R.id.date2, "field 'date2'", TextView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
  }

  @Override
  public void unbind() {
    InviteAdapter.RemoveId target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.date = null;
    target.date2 = null;
    target.text2 = null;
  }
}
