/*
 * Connects a Credit1Holder's twelve view fields to views inside its item layout and later releases
 * them. The constructor looks up each field's id under the given source view, checks its type and
 * writes it straight into the holder's package-private fields, which is why those fields cannot be
 * private. unbind() reverses this once: it drops the stored holder and nulls every field so the
 * holder stops referencing the views.
 */
package com.wt.authenticwineunion.model.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.widget.TitleView;

public class Credit1Holder_ViewBinding implements Unbinder {
  private Credit1Holder target;

  public Credit1Holder_ViewBinding(Credit1Holder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field in its message, when the id is absent under
    // source or the view has another type. A layout missing any of these twelve ids therefore
    // breaks holder creation instead of leaving a null field.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    target.number1 = Utils.findRequiredViewAsType(source, R.id.number1, "field 'number1'", TextView.class);
    target.number2 = Utils.findRequiredViewAsType(source, R.id.number2, "field 'number2'", TextView.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.view1 = Utils.findRequiredViewAsType(source, R.id.view1, "field 'view1'", ImageView.class);
    target.linear1 = Utils.findRequiredViewAsType(source, R.id.linear1, "field 'linear1'", LinearLayout.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    target.view2 = Utils.findRequiredViewAsType(source, R.id.view2, "field 'view2'", ImageView.class);
    target.linear2 = Utils.findRequiredViewAsType(source, R.id.linear2, "field 'linear2'", LinearLayout.class);
    target.text3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'text3'", TextView.class);
    target.view3 = Utils.findRequiredViewAsType(source, R.id.view3, "field 'view3'", ImageView.class);
    target.linear3 = Utils.findRequiredViewAsType(source, R.id.linear3, "field 'linear3'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Credit1Holder target = this.target;
    // The first unbind() sets target to null, so a second call sees null and throws; each binding
    // can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.number1 = null;
    target.number2 = null;
    target.text1 = null;
    target.view1 = null;
    target.linear1 = null;
    target.text2 = null;
    target.view2 = null;
    target.linear2 = null;
    target.text3 = null;
    target.view3 = null;
    target.linear3 = null;
  }
}
