/*
 * Binds six fields of TitleView to views inside it. Clicks from three of them, the back image, the
 * right-hand text and the back container, all go to the single method clickTitleBack, which has to
 * tell them apart by the clicked view. The other three views are only assigned. unbind clears all
 * six fields and the three listeners, and it can run only once.
 */
package com.wt.authenticwineunion.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wt.authenticwineunion.R;

public class TitleView_ViewBinding implements Unbinder {
  private TitleView target;

  private View titleBackClickView;
  private View titleRightClickView;
  private View titleBackLinearClickView;

  public TitleView_ViewBinding(TitleView target) {
    // The TitleView itself is the source, so its own children are searched, and they must already
    // be inflated.
    this(target, target);
  }

  public TitleView_ViewBinding(final TitleView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_back, "field 'imageView' and method 'clickTitleBack'");
    target.imageView = Utils.castView(view, R.id.title_back, "field 'imageView'", ImageView.class);
    titleBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickTitleBack(clickedView);
      }
    });
    // Assigned without a click listener, as are title_img and title_linear below.
    target.textView = Utils.findRequiredViewAsType(source, R.id.title_content, "field 'textView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_right, "field 'textView2' and method 'clickTitleBack'");
    target.textView2 = Utils.castView(view, R.id.title_right, "field 'textView2'", TextView.class);
    titleRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickTitleBack(clickedView);
      }
    });
    // title_img is cast to ImageView, and a view of another type there fails the required cast.
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.title_img, "field 'textView3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.title_back_linear, "field 'titlebackLinear' and method 'clickTitleBack'");
    target.titlebackLinear = Utils.castView(view, R.id.title_back_linear, "field 'titlebackLinear'", LinearLayout.class);
    titleBackLinearClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickTitleBack(clickedView);
      }
    });
    target.linearLayout2 = Utils.findRequiredViewAsType(source, R.id.title_linear, "field 'linearLayout2'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TitleView target = this.target;
    // A null target means unbind has already run. The check stops a second pass from touching
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.textView = null;
    target.textView2 = null;
    target.textView3 = null;
    target.titlebackLinear = null;
    target.linearLayout2 = null;

    // Only the three click views hold listeners, so only they are detached.
    titleBackClickView.setOnClickListener(null);
    titleBackClickView = null;
    titleRightClickView.setOnClickListener(null);
    titleRightClickView = null;
    titleBackLinearClickView.setOnClickListener(null);
    titleBackLinearClickView = null;
  }
}
