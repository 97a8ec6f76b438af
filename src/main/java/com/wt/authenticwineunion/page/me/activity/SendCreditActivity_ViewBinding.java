/*
 * Binds SendCreditActivity's eight view fields by ID and forwards button clicks to
 * onViewClicked(), which takes no View argument. The constructors fill each field and keep the
 * button in a private field so unbind can detach its listener. unbind resets all eight fields and
 * may run only once.
 */
package com.wt.authenticwineunion.page.me.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.widget.TitleView;

public class SendCreditActivity_ViewBinding implements Unbinder {
  private SendCreditActivity target;

  private View view2131296358;

  public SendCreditActivity_ViewBinding(SendCreditActivity target) {
    // Given only the activity, views are searched from its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SendCreditActivity_ViewBinding(final SendCreditActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the ID is missing or the view is not of the given type,
    // and the quoted field name appears in the error message.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    target.number1 = Utils.findRequiredViewAsType(source, R.id.number1, "field 'number1'", TextView.class);
    target.number2 = Utils.findRequiredViewAsType(source, R.id.number2, "field 'number2'", TextView.class);
    target.editText1 = Utils.findRequiredViewAsType(source, R.id.editText1, "field 'editText1'", EditText.class);
    target.number3 = Utils.findRequiredViewAsType(source, R.id.number3, "field 'number3'", TextView.class);
    target.allCredit = Utils.findRequiredViewAsType(source, R.id.all_credit, "field 'allCredit'", TextView.class);
    target.editText2 = Utils.findRequiredViewAsType(source, R.id.editText2, "field 'editText2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'onViewClicked'");
    target.button = Utils.castView(view, R.id.button, "field 'button'", Button.class);
    view2131296358 = view;
    // Debounced, so clicks in quick succession are dropped and a double tap on the button calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SendCreditActivity target = this.target;
    // target acts as the guard; it is nulled next, so a second call throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.number1 = null;
    target.number2 = null;
    target.editText1 = null;
    target.number3 = null;
    target.allCredit = null;
    target.editText2 = null;
    target.button = null;

    view2131296358.setOnClickListener(null);
    view2131296358 = null;
  }
}
