/*
 * Binds LoginActivity's views to its fields and sends taps on the WeChat, code-login, register and
 * account views to onViewClicked. The constructor finds every view by id, casts it to its field
 * type and attaches debouncing listeners to the four clickable ones. unbind reverses this once: it
 * clears every field on the activity, detaches the four listeners and rejects a second call.
 */
package com.wt.authenticwineunion.page.login.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wt.authenticwineunion.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Only the four clickable views are kept, so unbind can remove their listeners; the text links,
   * checkbox and button are bound by type alone, and the button gets no click listener here.
   */
  private View view7f0902a0;

  private View view7f09022d;

  private View view7f0902af;

  private View view7f0902ad;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searching from the decor view means the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.wx_img, "field 'wxImg' and method 'onViewClicked'");
    target.wxImg = Utils.castView(view, R.id.wx_img, "field 'wxImg'", ImageView.class);
    view7f0902a0 = view;
    // Each listener forwards the tapped view, so onViewClicked tells the four apart by
    // view.getId(); the debouncing base ignores repeat taps in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.zh_img, "field 'zhImg' and method 'onViewClicked'");
    target.zhImg = Utils.castView(view, R.id.zh_img, "field 'zhImg'", ImageView.class);
    view7f0902af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.zc_img, "field 'zcImg' and method 'onViewClicked'");
    target.zcImg = Utils.castView(view, R.id.zc_img, "field 'zcImg'", ImageView.class);
    view7f0902ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // textZhengce and textXieyi get their click handlers in LoginActivity.initView, not here.
    target.textZhengce = Utils.findRequiredViewAsType(source, R.id.text_zhengce, "field 'textZhengce'", TextView.class);
    target.lineartZhengce = Utils.findRequiredViewAsType(source, R.id.lineart_zhengce, "field 'lineartZhengce'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.text_zhanghao, "field 'textZhanghao' and method 'onViewClicked'");
    target.textZhanghao = Utils.castView(view, R.id.text_zhanghao, "field 'textZhanghao'", TextView.class);
    view7f09022d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.textXieyi = Utils.findRequiredViewAsType(source, R.id.text_xieyi, "field 'textXieyi'", TextView.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", Button.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A null target means unbind already ran; the local copy lets the fields be cleared after
    // this.target is dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wxImg = null;
    target.zhImg = null;
    target.zcImg = null;
    target.textZhengce = null;
    target.lineartZhengce = null;
    target.textZhanghao = null;
    target.textXieyi = null;
    target.button = null;
    target.checkbox = null;

    // Clearing each listener releases its reference to the activity.
    view7f0902a0.setOnClickListener(null);
    view7f0902a0 = null;
    view7f0902af.setOnClickListener(null);
    view7f0902af = null;
    view7f0902ad.setOnClickListener(null);
    view7f0902ad = null;
    view7f09022d.setOnClickListener(null);
    view7f09022d = null;
  }
}
