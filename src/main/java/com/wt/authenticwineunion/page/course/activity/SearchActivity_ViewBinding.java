/*
 * Wires SearchActivity's layout to its fields. The constructor looks up each id under the given
 * root, stores the typed views on the activity, and gives six views a debounced listener. All six
 * listeners call the one onViewClicked, which must tell them apart by the clicked view. unbind
 * reverses this by clearing the activity's fields and detaching every listener, and it may run
 * only once.
 */
package com.wt.authenticwineunion.page.course.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.widget.FlowLayout;

/**
 * Binds the annotated views of SearchActivity and its click handlers; each lookup throws if the id is
 * missing or the view has another type.
 */
public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind sees null and throws.
   */
  private SearchActivity target;

  /**
   * Each clickable view is kept here so unbind can remove its listener, including views that have
   * no field on the activity.
   */
  private View viewTitleBack;

  private View viewSoso;

  private View viewFlowLayout;

  private View viewFlowLayout2;

  private View viewText1;

  private View viewText2;

  /**
   * Uses the window's decor view as the lookup root, so the content view must already be set when
   * this runs.
   */
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // The untyped view is fetched first so the same object can receive the listener and be cast
    // into the typed field; a view of the wrong type fails in castView with the field name in the
    // message.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    viewTitleBack = view;
    // The debouncing wrapper drops further clicks until it re-enables itself on the next
    // main-thread pass, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.soso, "field 'soso' and method 'onViewClicked'");
    target.soso = Utils.castView(view, R.id.soso, "field 'soso'", ImageView.class);
    viewSoso = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linear1 = Utils.findRequiredViewAsType(source, R.id.linear1, "field 'linear1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.flowLayout, "field 'flowLayout' and method 'onViewClicked'");
    target.flowLayout = Utils.castView(view, R.id.flowLayout, "field 'flowLayout'", FlowLayout.class);
    viewFlowLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.flowLayout2, "field 'flowLayout2' and method 'onViewClicked'");
    target.flowLayout2 = Utils.castView(view, R.id.flowLayout2, "field 'flowLayout2'", FlowLayout.class);
    viewFlowLayout2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linear2 = Utils.findRequiredViewAsType(source, R.id.linear2, "field 'linear2'", LinearLayout.class);
    // text1 and text2 have no field on the activity, only a click handler, so unbind only detaches
    // their listeners.
    view = Utils.findRequiredView(source, R.id.text1, "method 'onViewClicked'");
    viewText1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text2, "method 'onViewClicked'");
    viewText2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.editText = null;
    target.soso = null;
    target.linear1 = null;
    target.flowLayout = null;
    target.flowLayout2 = null;
    target.linear2 = null;

    // Removing the listeners drops the anonymous handlers, each of which captures the activity.
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewSoso.setOnClickListener(null);
    viewSoso = null;
    viewFlowLayout.setOnClickListener(null);
    viewFlowLayout = null;
    viewFlowLayout2.setOnClickListener(null);
    viewFlowLayout2 = null;
    viewText1.setOnClickListener(null);
    viewText1 = null;
    viewText2.setOnClickListener(null);
    viewText2 = null;
  }
}
