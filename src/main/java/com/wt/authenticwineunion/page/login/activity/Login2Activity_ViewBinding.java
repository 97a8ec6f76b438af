/*
 * Binds the views of Login2Activity's layout to its fields and sends taps on four of them to the
 * activity's onViewClicked method. The constructor looks up each view by id under the source view
 * and casts it to the field's widget type. For each clickable view it also keeps the view here and
 * attaches a debouncing listener. unbind undoes this once: it clears the activity's fields and the
 * listeners, and a second call throws.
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

public class Login2Activity_ViewBinding implements Unbinder {
  private Login2Activity target;

  /**
   * The four view fields exist only so unbind can reach the clicked views again and remove their
   * listeners; views bound without a click handler are not kept here.
   */
  private View view7f090055;

  private View view7f090066;

  private View view7f0902b3;

  private View view7f090297;

  /**
   * Searches from the window's decor view, so every required id must already be in the activity's
   * content when this runs.
   */
  public Login2Activity_ViewBinding(Login2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Login2Activity_ViewBinding(final Login2Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the quoted text names the field and method
    // in that error.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", LinearLayout.class);
    view7f090055 = view;
    // The debouncing base class ignores repeat taps in quick succession, so a fast double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The two text inputs have no click handler, so findRequiredViewAsType finds and casts in one
    // call and nothing is kept for unbind.
    target.zhanghao = Utils.findRequiredViewAsType(source, R.id.zhanghao, "field 'zhanghao'", EditText.class);
    target.mima = Utils.findRequiredViewAsType(source, R.id.mima, "field 'mima'", EditText.class);
    view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'onViewClicked'");
    target.button = Utils.castView(view, R.id.button, "field 'button'", Button.class);
    view7f090066 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhuce, "field 'zhuce' and method 'onViewClicked'");
    target.zhuce = Utils.castView(view, R.id.zhuce, "field 'zhuce'", TextView.class);
    view7f0902b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.wjmm, "field 'wjmm' and method 'onViewClicked'");
    target.wjmm = Utils.castView(view, R.id.wjmm, "field 'wjmm'", TextView.class);
    view7f090297 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.textZhengce = Utils.findRequiredViewAsType(source, R.id.text_zhengce, "field 'textZhengce'", TextView.class);
    target.textXieyi = Utils.findRequiredViewAsType(source, R.id.text_xieyi, "field 'textXieyi'", TextView.class);
    target.lineartZhengce = Utils.findRequiredViewAsType(source, R.id.lineart_zhengce, "field 'lineartZhengce'", LinearLayout.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    Login2Activity target = this.target;
    // A null target means unbind already ran; copying it to a local before nulling the field lets
    // the activity's fields still be cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.zhanghao = null;
    target.mima = null;
    target.button = null;
    target.zhuce = null;
    target.wjmm = null;
    target.textZhengce = null;
    target.textXieyi = null;
    target.lineartZhengce = null;
    target.checkbox = null;

    // Removing each listener drops the anonymous listener's reference to the activity, so the
    // views no longer keep it reachable.
    view7f090055.setOnClickListener(null);
    view7f090055 = null;
    view7f090066.setOnClickListener(null);
    view7f090066 = null;
    view7f0902b3.setOnClickListener(null);
    view7f0902b3 = null;
    view7f090297.setOnClickListener(null);
    view7f090297 = null;
  }
}
