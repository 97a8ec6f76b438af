/*
 * Attaches the seven row views of a buys-list holder to its fields and later detaches them. The
 * constructor looks up each view by resource id under the source view and casts it to the field's
 * class. unbind then nulls every field and the holder reference, so it can run only once.
 */
package com.wt.authenticwineunion.page.buys.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wt.authenticwineunion.R;

public class BuysAdapter$RemoveId_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled in. It is null after unbind, which is how a second unbind is
   * detected.
   */
  private BuysAdapter.RemoveId target;

  @UiThread
  public BuysAdapter$RemoveId_ViewBinding(BuysAdapter.RemoveId target, View source) {
    this.target = target;

    // A missing id, or a view of another class, fails here with a message naming the field. The
    // row layout must therefore contain all seven ids.
    target.list1Img = Utils.findRequiredViewAsType(source, R.id.list1_img, "field 'list1Img'", ImageView.class);
    target.list1Title = Utils.findRequiredViewAsType(source, R.id.list1_title, "field 'list1Title'", TextView.class);
    target.list1Content = Utils.findRequiredViewAsType(source, R.id.list1_content, "field 'list1Content'", TextView.class);
    target.list1Content2 = Utils.findRequiredViewAsType(source, R.id.list1_content2, "field 'list1Content2'", TextView.class);
    target.list1Content3 = Utils.findRequiredViewAsType(source, R.id.list1_content3, "field 'list1Content3'", TextView.class);
    target.list1Look = Utils.findRequiredViewAsType(source, R.id.list1_look, "field 'list1Look'", TextView.class);
    target.list1Linear = Utils.findRequiredViewAsType(source, R.id.list1_linear, "field 'list1Linear'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuysAdapter.RemoveId target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list1Img = null;
    target.list1Title = null;
    target.list1Content = null;
    target.list1Content2 = null;
    target.list1Content3 = null;
    target.list1Look = null;
    target.list1Linear = null;
  }
}
