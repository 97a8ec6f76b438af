/*
 * Binds InputCodeActivity's five views by id and sets debouncing click listeners on textView and
 * button, both of which call onViewClicked, which tells them apart by view id. The single-argument
 * constructor uses the activity's decor view as the root. unbind clears the fields and detaches
 * both listeners so the views no longer reference the activity.
 */
package com.wt.authenticwineunion.page.login.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.widget.PhoneCode;
import com.wt.authenticwineunion.widget.TitleView;

public class InputCodeActivity_ViewBinding implements Unbinder {
  private InputCodeActivity target;

  /**
   * Keeps the textView so unbind can remove its listener.
   */
  private View view7f090215;

  /**
   * Keeps the button so unbind can remove its listener.
   */
  private View view7f090066;

  public InputCodeActivity_ViewBinding(InputCodeActivity target) {
    // The decor view is the window's root, so every id in the activity layout can be found from
    // it.
    this(target, target.getWindow().getDecorView());
  }

  public InputCodeActivity_ViewBinding(final InputCodeActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    target.phoneCode = Utils.findRequiredViewAsType(source, R.id.phoneCode, "field 'phoneCode'", PhoneCode.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    // The view is fetched untyped first because the same reference is stored and given a listener
    // besides being cast into the field.
    view = Utils.findRequiredView(source, R.id.textView, "field 'textView' and method 'onViewClicked'");
    target.textView = Utils.castView(view, R.id.textView, "field 'textView'", TextView.class);
    view7f090215 = view;
    // ButterKnife's debouncing listener drops clicks that come before the current one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    InputCodeActivity target = this.target;
    // Unbinding works once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.phoneCode = null;
    target.phone = null;
    target.textView = null;
    target.button = null;

    // Removing the listeners drops the views' references back to the activity.
    view7f090215.setOnClickListener(null);
    view7f090215 = null;
    view7f090066.setOnClickListener(null);
    view7f090066 = null;
  }
}
