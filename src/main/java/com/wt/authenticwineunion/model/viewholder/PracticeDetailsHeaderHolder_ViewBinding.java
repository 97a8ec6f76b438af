/*
 * Assigns PracticeDetailsHeaderHolder's nine annotated fields, including the toPractice Button,
 * from views under the row's source view, and releases them on unbind. Construction must happen
 * before binHolder uses those fields, and unbind may run only once per instance.
 */
package com.wt.authenticwineunion.model.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wt.authenticwineunion.R;

public class PracticeDetailsHeaderHolder_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the holder. A null value means the bindings are already gone.
   */
  private PracticeDetailsHeaderHolder target;

  public PracticeDetailsHeaderHolder_ViewBinding(PracticeDetailsHeaderHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with IllegalStateException, citing the quoted field, when an id
    // is missing or the found view is of another type.
    target.userImg = Utils.findRequiredViewAsType(source, R.id.user_img, "field 'userImg'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.titile = Utils.findRequiredViewAsType(source, R.id.titile, "field 'titile'", TextView.class);
    target.number1 = Utils.findRequiredViewAsType(source, R.id.number1, "field 'number1'", TextView.class);
    target.number2 = Utils.findRequiredViewAsType(source, R.id.number2, "field 'number2'", TextView.class);
    target.number3 = Utils.findRequiredViewAsType(source, R.id.number3, "field 'number3'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.content2 = Utils.findRequiredViewAsType(source, R.id.content2, "field 'content2'", TextView.class);
    // toPractice must be a Button in the layout. Any other view class fails this lookup.
    target.toPractice = Utils.findRequiredViewAsType(source, R.id.toPractice, "field 'toPractice'", Button.class);
  }

  @Override
  public void unbind() {
    PracticeDetailsHeaderHolder target = this.target;
    // Throws on a repeat call instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is nulled, so the holder no longer references the row's
    // views.
    target.userImg = null;
    target.userName = null;
    target.titile = null;
    target.number1 = null;
    target.number2 = null;
    target.number3 = null;
    target.content = null;
    target.content2 = null;
    target.toPractice = null;
  }
}
