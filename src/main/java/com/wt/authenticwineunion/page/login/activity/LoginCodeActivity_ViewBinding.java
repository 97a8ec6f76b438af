/*
 * Connects the login-by-code layout to a LoginCodeActivity. Each view is found by resource id
 * inside a source view, cast to its widget type and stored in the activity's field. Five views
 * also get a debouncing click listener that forwards to the single onViewClicked(View) handler,
 * which tells them apart by id. unbind() detaches those listeners and nulls every field, and it
 * may run only once.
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

public class LoginCodeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(). The null check in unbind() relies on this to detect
   * a second call.
   */
  private LoginCodeActivity target;

  /**
   * This field and the other view fields below are kept only so unbind() can remove each listener.
   */
  private View viewBack;

  private View viewGetYzm;

  private View viewButton;

  private View viewWjmm;

  private View viewZhuce;

  public LoginCodeActivity_ViewBinding(LoginCodeActivity target) {
    // Looks views up under the window's decor view, so the content view must already be set or
    // every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public LoginCodeActivity_ViewBinding(final LoginCodeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException quoting this description if the id is absent.
    // castView throws if the view is not a LinearLayout, so binding fails at once instead of
    // leaving a null field.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", LinearLayout.class);
    viewBack = view;
    // ButterKnife's debouncing listener ignores further clicks until a runnable it posts
    // re-enables it, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views bound without a listener need no cleanup in unbind() beyond nulling the field.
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
    view = Utils.findRequiredView(source, R.id.zhuce, "field 'zhuce' and method 'onViewClicked'");
    target.zhuce = Utils.castView(view, R.id.zhuce, "field 'zhuce'", TextView.class);
    viewZhuce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.wjmm, "field 'wjmm' and method 'onViewClicked'");
    target.wjmm = Utils.castView(view, R.id.wjmm, "field 'wjmm'", TextView.class);
    viewWjmm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The policy and agreement views and the checkbox get no listener from this binding; the
    // activity reads them directly.
    target.textZhengce = Utils.findRequiredViewAsType(source, R.id.text_zhengce, "field 'textZhengce'", TextView.class);
    target.textXieyi = Utils.findRequiredViewAsType(source, R.id.text_xieyi, "field 'textXieyi'", TextView.class);
    target.lineartZhengce = Utils.findRequiredViewAsType(source, R.id.lineart_zhengce, "field 'lineartZhengce'", LinearLayout.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local first, so the field can be cleared while the activity's
    // fields are still reachable.
    LoginCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.zhanghao = null;
    target.getYzm = null;
    target.yzm = null;
    target.button = null;
    target.zhuce = null;
    target.wjmm = null;
    target.textZhengce = null;
    target.textXieyi = null;
    target.lineartZhengce = null;
    target.checkbox = null;

    // Removing each listener drops the anonymous class's reference to the activity, and nulling
    // the view lets it be collected.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewGetYzm.setOnClickListener(null);
    viewGetYzm = null;
    viewButton.setOnClickListener(null);
    viewButton = null;
    viewZhuce.setOnClickListener(null);
    viewZhuce = null;
    viewWjmm.setOnClickListener(null);
    viewWjmm = null;
  }
}
