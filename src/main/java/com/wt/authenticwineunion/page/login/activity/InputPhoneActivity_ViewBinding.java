/*
 * Binds InputPhoneActivity's five views by id and sets debouncing click listeners on getCode and
 * button, both of which call onViewClicked. The single-argument constructor uses the activity's
 * decor view as the root. unbind clears every field and detaches the two listeners.
 */
package com.wt.authenticwineunion.page.login.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.widget.PhoneCode;
import com.wt.authenticwineunion.widget.TitleView;

public class InputPhoneActivity_ViewBinding implements Unbinder {
  private InputPhoneActivity target;

  /**
   * Keeps the getCode view so unbind can remove its listener.
   */
  private View view7f0900be;

  /**
   * Keeps the button so unbind can remove its listener.
   */
  private View view7f090066;

  public InputPhoneActivity_ViewBinding(InputPhoneActivity target) {
    // Using the decor view lets the lookups reach any id in the activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public InputPhoneActivity_ViewBinding(final InputPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.phone_number, "field 'phoneNumber'", EditText.class);
    // Fetched untyped first, so the same reference can be stored, cast into the field and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.getCode, "field 'getCode' and method 'onViewClicked'");
    target.getCode = Utils.castView(view, R.id.getCode, "field 'getCode'", TextView.class);
    view7f0900be = view;
    // The debouncing listener drops clicks that come before the current one has been handled, so
    // one tap sends one code request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // phoneCode gets no listener here; InputPhoneActivity sets its input listener in initView.
    target.phoneCode = Utils.findRequiredViewAsType(source, R.id.phoneCode, "field 'phoneCode'", PhoneCode.class);
    view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'onViewClicked'");
    target.button = Utils.castView(view, R.id.button, "field 'button'", Button.class);
    view7f090066 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InputPhoneActivity target = this.target;
    // Unbinding works once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.phoneNumber = null;
    target.getCode = null;
    target.phoneCode = null;
    target.button = null;

    // Removing the listeners drops the views' references back to the activity.
    view7f0900be.setOnClickListener(null);
    view7f0900be = null;
    view7f090066.setOnClickListener(null);
    view7f090066 = null;
  }
}
