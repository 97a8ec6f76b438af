/*
 * Binds MeFragment's annotated fields to views found under a given root and routes clicks on
 * twelve of those views to its onViewClicked method. The constructor must run before the fragment
 * touches any field. It looks up every view by id, casts it to the field's type and, for clickable
 * ones, keeps the view and installs a listener. unbind reverses all of this exactly once: it
 * clears the fragment's fields, removes each stored listener and drops the stored views.
 */
package com.wt.authenticwineunion.page.me.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.widget.TitleView;

/**
 * Besides the target, it keeps one View per clicked view, because unbind needs the views again to
 * remove their listeners.
 */
public class MeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also makes a later unbind call detect that the bindings were
   * already cleared.
   */
  private MeFragment target;

  /**
   * Each of these twelve View fields holds one clicked view from the constructor until unbind
   * clears it. The constructor assigns them in a different order than they are declared.
   */
  private View view2131296931;

  private View view2131296534;

  private View view2131296455;

  private View view2131296451;

  private View view2131296587;

  private View view2131296586;

  private View view2131296630;

  private View view2131296914;

  private View view2131296631;

  private View view2131296551;

  private View view2131296669;

  private View view2131296882;

  /**
   * Every lookup here is required: a missing id or a view of the wrong type stops construction
   * with an exception, leaving the fragment only partly bound.
   */
  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    View view;
    // ButterKnife's Utils throws an IllegalStateException whose message includes the quoted
    // description, which names the field and method that needed the view.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    // The view is looked up once and then cast, so the same instance becomes both the field value
    // and the holder of the click listener.
    view = Utils.findRequiredView(source, R.id.xuefen, "field 'xuefen' and method 'onViewClicked'");
    target.xuefen = Utils.castView(view, R.id.xuefen, "field 'xuefen'", LinearLayout.class);
    view2131296931 = view;
    // ButterKnife's debouncing listener drops a repeat click arriving before the main thread
    // re-enables clicks, and this applies across all such listeners, not just this one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, and onViewClicked switches on its id, so every listener here can
        // forward to the same method.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linxi, "field 'linxi' and method 'onViewClicked'");
    target.linxi = Utils.castView(view, R.id.linxi, "field 'linxi'", LinearLayout.class);
    view2131296534 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wdkc, "field 'wdkc' and method 'onViewClicked'");
    target.wdkc = Utils.castView(view, R.id.wdkc, "field 'wdkc'", LinearLayout.class);
    view2131296914 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.guankanlishi, "field 'guankanlishi' and method 'onViewClicked'");
    target.guankanlishi = Utils.castView(view, R.id.guankanlishi, "field 'guankanlishi'", LinearLayout.class);
    view2131296455 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goFriend, "field 'goFriend' and method 'onViewClicked'");
    target.goFriend = Utils.castView(view, R.id.goFriend, "field 'goFriend'", LinearLayout.class);
    view2131296451 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.myDownload, "field 'myDownload' and method 'onViewClicked'");
    target.myDownload = Utils.castView(view, R.id.myDownload, "field 'myDownload'", RelativeLayout.class);
    view2131296587 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.myCollect, "field 'myCollect' and method 'onViewClicked'");
    target.myCollect = Utils.castView(view, R.id.myCollect, "field 'myCollect'", RelativeLayout.class);
    view2131296586 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.openSchoolRoll, "field 'openSchoolRoll' and method 'onViewClicked'");
    target.openSchoolRoll = Utils.castView(view, R.id.openSchoolRoll, "field 'openSchoolRoll'", RelativeLayout.class);
    view2131296630 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.openSchoolRoll2, "field 'openSchoolRoll2' and method 'onViewClicked'");
    target.openSchoolRoll2 = Utils.castView(view, R.id.openSchoolRoll2, "field 'openSchoolRoll2'", RelativeLayout.class);
    view2131296631 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are only displayed or filled by the presenter, so they are bound without a
    // listener.
    target.touxiang = Utils.findRequiredViewAsType(source, R.id.touxiang, "field 'touxiang'", ImageView.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
    target.xueji = Utils.findRequiredViewAsType(source, R.id.xueji, "field 'xueji'", TextView.class);
    target.xuefenNum = Utils.findRequiredViewAsType(source, R.id.xuefen_num, "field 'xuefenNum'", TextView.class);
    target.lxiNum = Utils.findRequiredViewAsType(source, R.id.lxi_num, "field 'lxiNum'", TextView.class);
    target.lookNum = Utils.findRequiredViewAsType(source, R.id.look_num, "field 'lookNum'", TextView.class);
    target.kecNum = Utils.findRequiredViewAsType(source, R.id.kec_num, "field 'kecNum'", TextView.class);
    target.kecNum2 = Utils.findRequiredViewAsType(source, R.id.kec_num2, "field 'kecNum2'", TextView.class);
    target.yqNum = Utils.findRequiredViewAsType(source, R.id.yq_num, "field 'yqNum'", TextView.class);
    target.look1 = Utils.findRequiredViewAsType(source, R.id.isLook, "field 'look1'", ImageView.class);
    target.look2 = Utils.findRequiredViewAsType(source, R.id.isLook2, "field 'look2'", ImageView.class);
    target.look3 = Utils.findRequiredViewAsType(source, R.id.isLook3, "field 'look3'", ImageView.class);
    // The gift row is the one clickable view bound between the plain display fields, wired the
    // same way as the earlier clickable rows.
    view = Utils.findRequiredView(source, R.id.liwu_linear, "field 'liwuLinear' and method 'onViewClicked'");
    target.liwuLinear = Utils.castView(view, R.id.liwu_linear, "field 'liwuLinear'", LinearLayout.class);
    view2131296551 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.settingImg = Utils.findRequiredViewAsType(source, R.id.setting_img, "field 'settingImg'", ImageView.class);
    target.isLook4 = Utils.findRequiredViewAsType(source, R.id.isLook4, "field 'isLook4'", ImageView.class);
    target.noImg1 = Utils.findRequiredViewAsType(source, R.id.no_img1, "field 'noImg1'", ImageView.class);
    target.noImg2 = Utils.findRequiredViewAsType(source, R.id.no_img2, "field 'noImg2'", ImageView.class);
    target.noImg4 = Utils.findRequiredViewAsType(source, R.id.no_img4, "field 'noImg4'", ImageView.class);
    target.noImg3 = Utils.findRequiredViewAsType(source, R.id.no_img3, "field 'noImg3'", ImageView.class);
    // relative_zhang and tv_phone have no field on the fragment, so only the listener is installed
    // and the view is kept just for unbind.
    view = Utils.findRequiredView(source, R.id.relative_zhang, "method 'onViewClicked'");
    view2131296669 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone, "method 'onViewClicked'");
    view2131296882 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MeFragment target = this.target;
    // A second call fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field keeps the fragment from holding views of a layout that is being
    // discarded.
    target.titleView = null;
    target.xuefen = null;
    target.linxi = null;
    target.wdkc = null;
    target.guankanlishi = null;
    target.goFriend = null;
    target.myDownload = null;
    target.myCollect = null;
    target.openSchoolRoll = null;
    target.openSchoolRoll2 = null;
    target.touxiang = null;
    target.username = null;
    target.xueji = null;
    target.xuefenNum = null;
    target.lxiNum = null;
    target.lookNum = null;
    target.kecNum = null;
    target.kecNum2 = null;
    target.yqNum = null;
    target.look1 = null;
    target.look2 = null;
    target.look3 = null;
    target.liwuLinear = null;
    target.settingImg = null;
    target.isLook4 = null;
    target.noImg1 = null;
    target.noImg2 = null;
    target.noImg4 = null;
    target.noImg3 = null;

    // Each listener is an anonymous class that captured target, so it is removed before the view
    // reference is dropped; otherwise the views would keep the fragment reachable.
    view2131296931.setOnClickListener(null);
    view2131296931 = null;
    view2131296534.setOnClickListener(null);
    view2131296534 = null;
    view2131296914.setOnClickListener(null);
    view2131296914 = null;
    view2131296455.setOnClickListener(null);
    view2131296455 = null;
    view2131296451.setOnClickListener(null);
    view2131296451 = null;
    view2131296587.setOnClickListener(null);
    view2131296587 = null;
    view2131296586.setOnClickListener(null);
    view2131296586 = null;
    view2131296630.setOnClickListener(null);
    view2131296630 = null;
    view2131296631.setOnClickListener(null);
    view2131296631 = null;
    view2131296551.setOnClickListener(null);
    view2131296551 = null;
    view2131296669.setOnClickListener(null);
    view2131296669 = null;
    view2131296882.setOnClickListener(null);
    view2131296882 = null;
  }
}
