/*
 * Connects RepasswordActivity's title, phone text, two password fields, two look icons and submit
 * button to their layout ids. Clicks on look1, look2 and button go through debounced listeners to
 * the single onViewClicked, which has to branch on the clicked view. unbind clears all seven
 * fields and the three listeners, and throws if it is called again.
 */
package com.wt.authenticwineunion.page.login.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.widget.TitleView;

/**
 * Binds the annotated views of RepasswordActivity and its click handlers; each lookup throws if the id is
 * missing or the view has another type.
 */
public class RepasswordActivity_ViewBinding implements Unbinder {
  private RepasswordActivity target;

  private View viewLook1;

  private View viewLook2;

  private View viewButton;

  /**
   * Looks up views under the window's decor view, so the activity's content must be in place
   * before this constructor runs.
   */
  public RepasswordActivity_ViewBinding(RepasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RepasswordActivity_ViewBinding(final RepasswordActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.phone_number, "field 'phoneNumber'", TextView.class);
    target.repassword1 = Utils.findRequiredViewAsType(source, R.id.repassword1, "field 'repassword1'", EditText.class);
    // Fetched untyped first so the same view gets both the cast field and the listener; an id
    // bound to another view type fails with the field name in the message.
    view = Utils.findRequiredView(source, R.id.look1, "field 'look1' and method 'onViewClicked'");
    target.look1 = Utils.castView(view, R.id.look1, "field 'look1'", ImageView.class);
    viewLook1 = view;
    // Debouncing drops repeat clicks until it re-enables itself on the next main-thread pass, so a
    // fast double tap is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.repassword2 = Utils.findRequiredViewAsType(source, R.id.repassword2, "field 'repassword2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.look2, "field 'look2' and method 'onViewClicked'");
    target.look2 = Utils.castView(view, R.id.look2, "field 'look2'", ImageView.class);
    viewLook2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'onViewClicked'");
    target.button = Utils.castView(view, R.id.button, "field 'button'", Button.class);
    viewButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RepasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.phoneNumber = null;
    target.repassword1 = null;
    target.look1 = null;
    target.repassword2 = null;
    target.look2 = null;
    target.button = null;

    // Listeners are detached after the fields are cleared; the saved views let this run even
    // though the target's fields are already null.
    viewLook1.setOnClickListener(null);
    viewLook1 = null;
    viewLook2.setOnClickListener(null);
    viewLook2 = null;
    viewButton.setOnClickListener(null);
    viewButton = null;
  }
}
