/*
 * Binds RegisterActivity's form by finding each view by id in a source view, casting it to the
 * field's widget type and assigning it. The back, get-code, agreement and submit views get
 * debouncing listeners that forward to onViewClicked. They are also kept here so unbind() can
 * detach them. unbind() clears every field and listener and may run only once.
 */
package com.wt.authenticwineunion.page.login.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wt.authenticwineunion.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null until unbind(); a null value means the binding is already cleared.
   */
  private RegisterActivity target;

  private View viewBack;

  private View viewGetYzm;

  private View viewXieyi;

  private View viewButton;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the decor view, so setContentView must have run first or the lookups throw
    // IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception thrown when the id is missing or the view has
    // a different type.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", LinearLayout.class);
    viewBack = view;
    // Repeat taps arriving before the listener re-enables itself are dropped, so a burst of clicks
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The text inputs and checkbox are read by the activity on demand and get no listener.
    target.zhanghao = Utils.findRequiredViewAsType(source, R.id.zhanghao, "field 'zhanghao'", EditText.class);
    target.mima = Utils.findRequiredViewAsType(source, R.id.mima, "field 'mima'", EditText.class);
    target.yzm = Utils.findRequiredViewAsType(source, R.id.yzm, "field 'yzm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.get_yzm, "field 'getYzm' and method 'onViewClicked'");
    target.getYzm = Utils.castView(view, R.id.get_yzm, "field 'getYzm'", TextView.class);
    viewGetYzm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    // The xieyi view receives a listener like the other clickable views, and its clicks go to the
    // same handler.
    view = Utils.findRequiredView(source, R.id.xieyi, "field 'xieyi' and method 'onViewClicked'");
    target.xieyi = Utils.castView(view, R.id.xieyi, "field 'xieyi'", TextView.class);
    viewXieyi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'onViewClicked'");
    target.button = Utils.castView(view, R.id.button, "field 'button'", Button.class);
    viewButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is captured before the field is cleared so its view fields can still be nulled
    // below.
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.zhanghao = null;
    target.mima = null;
    target.yzm = null;
    target.getYzm = null;
    target.checkbox = null;
    target.xieyi = null;
    target.button = null;

    // Each stored view loses its listener so the anonymous listener no longer holds the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewGetYzm.setOnClickListener(null);
    viewGetYzm = null;
    viewXieyi.setOnClickListener(null);
    viewXieyi = null;
    viewButton.setOnClickListener(null);
    viewButton = null;
  }
}
