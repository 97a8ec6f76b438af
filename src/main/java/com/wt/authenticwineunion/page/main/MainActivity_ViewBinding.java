/*
 * Binds MainActivity's views from a root view and connects each of the four tab containers to
 * onViewClicked through debouncing click listeners. unbind undoes all of this. The constructor
 * looks up every view by id and fails if a view is missing or has the wrong type. It also keeps
 * each clickable view so that its listener can be removed later. unbind may run only once: a
 * second call throws, because by then the target has already been cleared.
 */
package com.wt.authenticwineunion.page.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wt.authenticwineunion.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind checks this to reject a second call.
   */
  private MainActivity target;

  /**
   * Kept only so that unbind can remove the click listeners from these four views.
   */
  private View tab1LinearClickView;
  private View tab2LinearClickView;
  private View tab3LinearClickView;
  private View tab4LinearClickView;

  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the root, so a view anywhere in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view is not of the given class; the string names the field
    // in that error message.
    target.tab1Img = Utils.findRequiredViewAsType(source, R.id.tab1_img, "field 'tab1Img'", ImageView.class);
    target.tab1Text = Utils.findRequiredViewAsType(source, R.id.tab1_text, "field 'tab1Text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tab1_linear, "field 'tab1Linear' and method 'onViewClicked'");
    target.tab1Linear = Utils.castView(view, R.id.tab1_linear, "field 'tab1Linear'", LinearLayout.class);
    tab1LinearClickView = view;
    // The debouncing listener ignores repeated clicks in quick succession, so a fast double tap
    // reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tab2Img = Utils.findRequiredViewAsType(source, R.id.tab2_img, "field 'tab2Img'", ImageView.class);
    target.tab2Text = Utils.findRequiredViewAsType(source, R.id.tab2_text, "field 'tab2Text'", TextView.class);
    // The same view serves as both the field and the click source, so the lookup happens once and
    // the view is then cast.
    view = Utils.findRequiredView(source, R.id.tab2_linear, "field 'tab2Linear' and method 'onViewClicked'");
    target.tab2Linear = Utils.castView(view, R.id.tab2_linear, "field 'tab2Linear'", LinearLayout.class);
    tab2LinearClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tab3Img = Utils.findRequiredViewAsType(source, R.id.tab3_img, "field 'tab3Img'", ImageView.class);
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
    target.tab3Text = Utils.findRequiredViewAsType(source, R.id.tab3_text, "field 'tab3Text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tab3_linear, "field 'tab3Linear' and method 'onViewClicked'");
    target.tab3Linear = Utils.castView(view, R.id.tab3_linear, "field 'tab3Linear'", LinearLayout.class);
    tab3LinearClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tab4Img = Utils.findRequiredViewAsType(source, R.id.tab4_img, "field 'tab4Img'", ImageView.class);
    target.tab4Text = Utils.findRequiredViewAsType(source, R.id.tab4_text, "field 'tab4Text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tab4_linear, "field 'tab4Linear' and method 'onViewClicked'");
    target.tab4Linear = Utils.castView(view, R.id.tab4_linear, "field 'tab4Linear'", LinearLayout.class);
    tab4LinearClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so any later use of them in MainActivity
    // would fail.
    target.tab1Img = null;
    target.tab1Text = null;
    target.tab1Linear = null;
    target.tab2Img = null;
    target.tab2Text = null;
    target.tab2Linear = null;
    target.tab3Img = null;
    target.logo = null;
    target.tab3Text = null;
    target.tab3Linear = null;
    target.tab4Img = null;
    target.tab4Text = null;
    target.tab4Linear = null;

    // Removing the listeners drops the anonymous classes' references to the cleared target.
    tab1LinearClickView.setOnClickListener(null);
    tab1LinearClickView = null;
    tab2LinearClickView.setOnClickListener(null);
    tab2LinearClickView = null;
    tab3LinearClickView.setOnClickListener(null);
    tab3LinearClickView = null;
    tab4LinearClickView.setOnClickListener(null);
    tab4LinearClickView = null;
  }
}
