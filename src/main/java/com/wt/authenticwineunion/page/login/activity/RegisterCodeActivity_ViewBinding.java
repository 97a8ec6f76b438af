/*
 * Binds RegisterCodeActivity's views by id from a source view and casts each to its declared
 * widget type. Only back, get-code and submit get debouncing listeners that forward to
 * onViewClicked; zhuce and wjmm are plain fields. The three clickable views are kept so unbind(),
 * which may run once, can detach their listeners before every field is nulled.
 */
package com.wt.authenticwineunion.page.login.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wt.authenticwineunion.R;

public class RegisterCodeActivity_ViewBinding implements Unbinder {
  private RegisterCodeActivity target;

  private View viewBack;

  private View viewGetYzm;

  private View viewButton;

  public RegisterCodeActivity_ViewBinding(RegisterCodeActivity target) {
    // Looks up views under the decor view, which needs the content view already set.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterCodeActivity_ViewBinding(final RegisterCodeActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException with this description if back is missing, or if castView finds
    // a different type.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", LinearLayout.class);
    viewBack = view;
    // Repeat clicks arriving before the listener re-enables itself are ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.zhanghao = Utils.findRequiredViewAsType(source, R.id.zhanghao, "field 'zhanghao'", EditText.class);
    view = Utils.findRequiredView(source, R.id.get_yzm, "field 'getYzm' and method 'onViewClicked'");
    target.getYzm = Utils.castView(view, R.id.get_yzm, "field 'getYzm'", TextView.class);
    viewGetYzm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.yzm = Utils.findRequiredViewAsType(source, R.id.yzm, "field 'yzm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'onViewClicked'");
    target.button = Utils.castView(view, R.id.button, "field 'button'", Button.class);
    viewButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These two get no listener, so unbind() only nulls them.
    target.zhuce = Utils.findRequiredViewAsType(source, R.id.zhuce, "field 'zhuce'", TextView.class);
    target.wjmm = Utils.findRequiredViewAsType(source, R.id.wjmm, "field 'wjmm'", TextView.class);
  }

  @Override
  public void unbind() {
    RegisterCodeActivity target = this.target;
    // A second unbind() finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.zhanghao = null;
    target.getYzm = null;
    target.yzm = null;
    target.button = null;
    target.zhuce = null;
    target.wjmm = null;

    // Detaching listeners releases the anonymous classes' references to the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewGetYzm.setOnClickListener(null);
    viewGetYzm = null;
    viewButton.setOnClickListener(null);
    viewButton = null;
  }
}
