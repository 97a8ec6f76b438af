/*
 * Assigns PracticeDetails2HeaderHolder's fourteen annotated fields from views found under the
 * row's source view, and clears them on unbind. The stored target is both the holder to fill and
 * the sign that unbinding has not happened yet. Once unbind has run, this object is spent: a
 * second call throws.
 */
package com.wt.authenticwineunion.model.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wt.authenticwineunion.R;

public class PracticeDetails2HeaderHolder_ViewBinding implements Unbinder {
  /**
   * This becomes null after unbind, so later access through this binding is refused.
   */
  private PracticeDetails2HeaderHolder target;

  public PracticeDetails2HeaderHolder_ViewBinding(PracticeDetails2HeaderHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, with the quoted field name in the message, if the
    // id is absent or the view is not the declared class.
    target.userImg = Utils.findRequiredViewAsType(source, R.id.user_img, "field 'userImg'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    // The holder field star1 is looked up by the ratingBar id. A rename on either side must keep
    // this pairing and the quoted description in step.
    target.star1 = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'star1'", RatingBar.class);
    target.number1 = Utils.findRequiredViewAsType(source, R.id.number1, "field 'number1'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.number2 = Utils.findRequiredViewAsType(source, R.id.number2, "field 'number2'", TextView.class);
    target.number3 = Utils.findRequiredViewAsType(source, R.id.number3, "field 'number3'", TextView.class);
    target.number4 = Utils.findRequiredViewAsType(source, R.id.number4, "field 'number4'", TextView.class);
    target.toLook = Utils.findRequiredViewAsType(source, R.id.toLook, "field 'toLook'", TextView.class);
    target.click1 = Utils.findRequiredViewAsType(source, R.id.click1, "field 'click1'", LinearLayout.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.click2 = Utils.findRequiredViewAsType(source, R.id.click2, "field 'click2'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PracticeDetails2HeaderHolder target = this.target;
    // Guards against a double unbind. The reference is read into a local first, so the field can
    // be cleared before the views are released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here, so the holder drops its view
    // references.
    target.userImg = null;
    target.userName = null;
    target.star1 = null;
    target.number1 = null;
    target.date = null;
    target.title = null;
    target.content = null;
    target.number2 = null;
    target.number3 = null;
    target.number4 = null;
    target.toLook = null;
    target.click1 = null;
    target.icon = null;
    target.click2 = null;
  }
}
