/*
 * Connects RechargeActivity's four annotated view fields to views in its layout and later clears
 * them. The one-argument constructor searches the window's decor view, while unbind sets the
 * fields back to null and can run only once.
 */
package com.wt.authenticwineunion.page.news;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wt.authenticwineunion.R;

public class RechargeActivity_ViewBinding implements Unbinder {
  private RechargeActivity target;

  public RechargeActivity_ViewBinding(RechargeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RechargeActivity_ViewBinding(RechargeActivity target, View source) {
    this.target = target;

    // Each lookup names its field in the error message, so a missing or wrongly typed view is
    // reported by field name.
    target.textBanlance = Utils.findRequiredViewAsType(source, R.id.text_banlance, "field 'textBanlance'", TextView.class);
    target.recyclerList = Utils.findRequiredViewAsType(source, R.id.recycler_list, "field 'recyclerList'", RecyclerView.class);
    target.goBuy = Utils.findRequiredViewAsType(source, R.id.goBuy, "field 'goBuy'", Button.class);
    target.linear_back = Utils.findRequiredViewAsType(source, R.id.linear_back, "field 'linear_back'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RechargeActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textBanlance = null;
    target.recyclerList = null;
    target.goBuy = null;
    target.linear_back = null;
  }
}
