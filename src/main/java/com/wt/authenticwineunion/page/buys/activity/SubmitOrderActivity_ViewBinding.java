/*
 * Connects SubmitOrderActivity's bound fields and its onViewClicked method to views found under a
 * root view, and undoes that in unbind. The constructor looks up each id and casts it to the
 * field's type. For the four clickable ids it also keeps the view and attaches a
 * DebouncingOnClickListener that forwards to onViewClicked. unbind nulls every field and removes
 * those listeners, so this object no longer holds the activity or its views.
 */
package com.wt.authenticwineunion.page.buys.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.widget.TitleView;

public class SubmitOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings were already cleared.
   */
  private SubmitOrderActivity target;

  /**
   * These view references exist only so unbind can detach the click listeners it attached.
   */
  private View viewNoImg;

  private View viewSelectWx;

  private View viewSelectZfb;

  private View viewGoBuy;

  public SubmitOrderActivity_ViewBinding(SubmitOrderActivity target) {
    // Uses the window's decor view as the root, so every id in the activity's content hierarchy
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  public SubmitOrderActivity_ViewBinding(final SubmitOrderActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the field when the id is absent or the view has the
    // wrong type; the description string becomes part of that message.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    target.list1Img = Utils.findRequiredViewAsType(source, R.id.list1_img, "field 'list1Img'", ImageView.class);
    target.list1Title = Utils.findRequiredViewAsType(source, R.id.list1_title, "field 'list1Title'", TextView.class);
    target.list1Content = Utils.findRequiredViewAsType(source, R.id.list1_content, "field 'list1Content'", TextView.class);
    target.list1Content2 = Utils.findRequiredViewAsType(source, R.id.list1_content2, "field 'list1Content2'", TextView.class);
    target.list1Content3 = Utils.findRequiredViewAsType(source, R.id.list1_content3, "field 'list1Content3'", TextView.class);
    target.list1Look = Utils.findRequiredViewAsType(source, R.id.list1_look, "field 'list1Look'", TextView.class);
    target.list1Linear = Utils.findRequiredViewAsType(source, R.id.list1_linear, "field 'list1Linear'", LinearLayout.class);
    target.allXuefen = Utils.findRequiredViewAsType(source, R.id.all_xuefen, "field 'allXuefen'", TextView.class);
    View view;
    // The same no_img view becomes the editTextxuefen field and a click target, so tapping the
    // deduction field also reaches onViewClicked.
    view = Utils.findRequiredView(source, R.id.no_img, "field 'editTextxuefen' and method 'onViewClicked'");
    target.editTextxuefen = Utils.castView(view, R.id.no_img, "field 'editTextxuefen'", EditText.class);
    viewNoImg = view;
    // The debouncing listener ignores further clicks on any debounced view until the main thread
    // has run its re-enable post, before forwarding the click to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textBanlance = Utils.findRequiredViewAsType(source, R.id.text_banlance, "field 'textBanlance'", TextView.class);
    target.textRecharge = Utils.findRequiredViewAsType(source, R.id.text_recharge, "field 'textRecharge'", TextView.class);
    target.noImg2 = Utils.findRequiredViewAsType(source, R.id.no_img2, "field 'noImg2'", ImageView.class);
    target.wxImg = Utils.findRequiredViewAsType(source, R.id.wx_img, "field 'wxImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.select_wx, "field 'selectWx' and method 'onViewClicked'");
    target.selectWx = Utils.castView(view, R.id.select_wx, "field 'selectWx'", RelativeLayout.class);
    viewSelectWx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.noImg3 = Utils.findRequiredViewAsType(source, R.id.no_img3, "field 'noImg3'", ImageView.class);
    target.zfbImg = Utils.findRequiredViewAsType(source, R.id.zfb_img, "field 'zfbImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.select_zfb, "field 'selectZfb' and method 'onViewClicked'");
    target.selectZfb = Utils.castView(view, R.id.select_zfb, "field 'selectZfb'", RelativeLayout.class);
    viewSelectZfb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goBuy, "field 'goBuy' and method 'onViewClicked'");
    target.goBuy = Utils.castView(view, R.id.goBuy, "field 'goBuy'", Button.class);
    viewGoBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SubmitOrderActivity target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.list1Img = null;
    target.list1Title = null;
    target.list1Content = null;
    target.list1Content2 = null;
    target.list1Content3 = null;
    target.list1Look = null;
    target.list1Linear = null;
    target.allXuefen = null;
    target.editTextxuefen = null;
    target.textBanlance = null;
    target.textRecharge = null;
    target.noImg2 = null;
    target.wxImg = null;
    target.selectWx = null;
    target.noImg3 = null;
    target.zfbImg = null;
    target.selectZfb = null;
    target.goBuy = null;

    // Listeners are removed from the kept view references and those references dropped, so no
    // callback can reach the activity after unbinding.
    viewNoImg.setOnClickListener(null);
    viewNoImg = null;
    viewSelectWx.setOnClickListener(null);
    viewSelectWx = null;
    viewSelectZfb.setOnClickListener(null);
    viewSelectZfb = null;
    viewGoBuy.setOnClickListener(null);
    viewGoBuy = null;
  }
}
