/*
 * Assigns PracticeFooterHolder's ten annotated fields from views found under the row's source
 * view, and nulls them on unbind. The target reference doubles as the record that unbinding has
 * not yet run, so unbind is allowed only once.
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

public class PracticeFooterHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. Null means the bindings are already released.
   */
  private PracticeFooterHolder target;

  public PracticeFooterHolder_ViewBinding(PracticeFooterHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the id is missing or the
    // view is not the declared type, so layout changes fail here.
    target.userImg = Utils.findRequiredViewAsType(source, R.id.user_img, "field 'userImg'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.who = Utils.findRequiredViewAsType(source, R.id.who, "field 'who'", TextView.class);
    // The ratingBar id fills the field named star1, and the star_number id fills starNumber.
    // Renames must keep these pairs together.
    target.star1 = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'star1'", RatingBar.class);
    target.starNumber = Utils.findRequiredViewAsType(source, R.id.star_number, "field 'starNumber'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.number1 = Utils.findRequiredViewAsType(source, R.id.number1, "field 'number1'", TextView.class);
    target.number2 = Utils.findRequiredViewAsType(source, R.id.number2, "field 'number2'", TextView.class);
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PracticeFooterHolder target = this.target;
    // Rejects a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Mirrors the constructor's assignments one to one. A binding added above must also be cleared
    // here, or its view stays referenced after unbind.
    target.userImg = null;
    target.userName = null;
    target.who = null;
    target.star1 = null;
    target.starNumber = null;
    target.title = null;
    target.content = null;
    target.number1 = null;
    target.number2 = null;
    target.linear = null;
  }
}
