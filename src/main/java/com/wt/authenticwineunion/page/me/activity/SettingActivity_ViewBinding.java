/*
 * Connects SettingActivity's fields and its onViewClicked handler to views found by ID. The
 * constructors look up fifteen fields plus the ll_ys row, which has a click handler but no field.
 * Each of the seven clickable views is also kept in a private View field so unbind can remove its
 * listener later. Every listener passes the tapped view to onViewClicked, which switches on its
 * ID. unbind resets the fifteen fields and the seven listeners, and it may run only once.
 */
package com.wt.authenticwineunion.page.me.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.widget.TitleView;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses it to detect a second call.
   */
  private SettingActivity target;

  private View view2131296485;

  private View view2131296486;

  private View view2131296488;

  private View view2131296358;

  private View view2131296490;

  private View view2131296495;

  private View view2131296564;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // Given only the activity, the search root is its window's decor view, so every ID looked up
    // below must exist in that view tree.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    // Stored so that unbind can later clear the activity's fields.
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    // findRequiredView throws when the ID is not found, and the description text names the field
    // and the method in that error message.
    view = Utils.findRequiredView(source, R.id.item1, "field 'item1' and method 'onViewClicked'");
    target.item1 = Utils.castView(view, R.id.item1, "field 'item1'", RelativeLayout.class);
    view2131296485 = view;
    // DebouncingOnClickListener drops clicks that come in quick succession, then calls doClick
    // with the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item2, "field 'item2' and method 'onViewClicked'");
    target.item2 = Utils.castView(view, R.id.item2, "field 'item2'", RelativeLayout.class);
    view2131296486 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item3, "field 'item3' and method 'onViewClicked'");
    target.item3 = Utils.castView(view, R.id.item3, "field 'item3'", RelativeLayout.class);
    view2131296488 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'onViewClicked'");
    target.button = Utils.castView(view, R.id.button, "field 'button'", Button.class);
    view2131296358 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.text, "field 'textView'", TextView.class);
    // item2view and item3view are declared as plain View, so no cast to a subtype is needed.
    target.item2view = Utils.findRequiredView(source, R.id.item2view, "field 'item2view'");
    target.item3view = Utils.findRequiredView(source, R.id.item3view, "field 'item3view'");
    target.noImg1 = Utils.findRequiredViewAsType(source, R.id.no_img1, "field 'noImg1'", ImageView.class);
    target.noImg2 = Utils.findRequiredViewAsType(source, R.id.no_img2, "field 'noImg2'", ImageView.class);
    target.noImg4 = Utils.findRequiredViewAsType(source, R.id.no_img4, "field 'noImg4'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.item4, "field 'item4' and method 'onViewClicked'");
    target.item4 = Utils.castView(view, R.id.item4, "field 'item4'", RelativeLayout.class);
    view2131296490 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.noImg3 = Utils.findRequiredViewAsType(source, R.id.no_img3, "field 'noImg3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.item_zhuxiao, "field 'item_zhuxiao' and method 'onViewClicked'");
    target.item_zhuxiao = Utils.castView(view, R.id.item_zhuxiao, "field 'item_zhuxiao'", RelativeLayout.class);
    view2131296495 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_ys has no field in the activity, so the view is kept only here, for unbind.
    view = Utils.findRequiredView(source, R.id.ll_ys, "method 'onViewClicked'");
    view2131296564 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are reset, so a second unbind throws at the check above.
    this.target = null;

    target.titleView = null;
    target.item1 = null;
    target.item2 = null;
    target.item3 = null;
    target.button = null;
    target.progressBar = null;
    target.textView = null;
    target.item2view = null;
    target.item3view = null;
    target.noImg1 = null;
    target.noImg2 = null;
    target.noImg4 = null;
    target.item4 = null;
    target.noImg3 = null;
    target.item_zhuxiao = null;

    // Removing the listeners stops the views from holding references back to the activity through
    // the anonymous listener classes, which capture target.
    view2131296485.setOnClickListener(null);
    view2131296485 = null;
    view2131296486.setOnClickListener(null);
    view2131296486 = null;
    view2131296488.setOnClickListener(null);
    view2131296488 = null;
    view2131296358.setOnClickListener(null);
    view2131296358 = null;
    view2131296490.setOnClickListener(null);
    view2131296490 = null;
    view2131296495.setOnClickListener(null);
    view2131296495 = null;
    view2131296564.setOnClickListener(null);
    view2131296564 = null;
  }
}
