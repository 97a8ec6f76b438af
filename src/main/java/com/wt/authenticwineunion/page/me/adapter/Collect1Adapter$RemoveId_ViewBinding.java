/*
 * Copies the row views of a Collect1Adapter.RemoveId holder into the holder's fields, and clears
 * them again on unbind. ButterKnife.bind, called in the holder's constructor, finds this class by
 * adding _ViewBinding to the holder's binary name. It then runs the constructor with the row view
 * as source, after which unbind may be called once.
 */
package com.wt.authenticwineunion.page.me.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wt.authenticwineunion.R;

public class Collect1Adapter$RemoveId_ViewBinding implements Unbinder {
  private Collect1Adapter.RemoveId target;

  public Collect1Adapter$RemoveId_ViewBinding(Collect1Adapter.RemoveId target, View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the result to the given class. A missing id
    // or a view of another class throws IllegalStateException with the quoted field text in its
    // message, so the row layout must hold all nine views.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.title1 = Utils.findRequiredViewAsType(source, R.id.title1, "field 'title1'", TextView.class);
    target.title2 = Utils.findRequiredViewAsType(source, R.id.title2, "field 'title2'", TextView.class);
    target.jieshu = Utils.findRequiredViewAsType(source, R.id.jieshu, "field 'jieshu'", TextView.class);
    target.title3 = Utils.findRequiredViewAsType(source, R.id.title3, "field 'title3'", TextView.class);
    target.title4 = Utils.findRequiredViewAsType(source, R.id.title4, "field 'title4'", TextView.class);
    target.title5 = Utils.findRequiredViewAsType(source, R.id.title5, "field 'title5'", TextView.class);
    target.deleteImg = Utils.findRequiredViewAsType(source, R.id.delete_img, "field 'deleteImg'", ImageView.class);
    target.list1Linear = Utils.findRequiredViewAsType(source, R.id.list1_linear, "field 'list1Linear'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Collect1Adapter.RemoveId target = this.target;
    // A second call finds target already nulled and throws, so unbind succeeds only once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.title1 = null;
    target.title2 = null;
    target.jieshu = null;
    target.title3 = null;
    target.title4 = null;
    target.title5 = null;
    target.deleteImg = null;
    target.list1Linear = null;
  }
}
