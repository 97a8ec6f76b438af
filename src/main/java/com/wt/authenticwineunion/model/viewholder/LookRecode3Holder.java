/*
 * Binds one record row whose controls depend on the bean's state. With state 1 the delete image is
 * shown and the checkbox hidden; with any other value the checkbox is shown and the delete image
 * hidden. Both modes load the picture through GlideUtils, fill four titles plus a fifth from
 * lookCount, and wire the row, checkbox and delete image to listeners carried by the bean. The
 * fields are public, so code outside this class can reach the row's views.
 */
package com.wt.authenticwineunion.model.viewholder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.base.BaseViewHolder;
import com.wt.authenticwineunion.model.bean.LookRecodeBean;
import com.wt.authenticwineunion.util.GlideUtils;

public class LookRecode3Holder extends BaseViewHolder<LookRecodeBean> {

    @BindView(R.id.checkbox)
    public CheckBox checkbox;
    @BindView(R.id.img)
    public ImageView img;
    @BindView(R.id.title1)
    public TextView title1;
    @BindView(R.id.title2)
    public TextView title2;
    @BindView(R.id.title3)
    public TextView title3;
    @BindView(R.id.title4)
    public TextView title4;
    @BindView(R.id.title5)
    public TextView title5;
    @BindView(R.id.delete_img)
    public ImageView deleteImg;
    @BindView(R.id.list1_linear)
    public LinearLayout list1Linear;

    public LookRecode3Holder(View view) {
        super(view);
    }

    @Override
    public void binHolder(LookRecodeBean lookRecodeBean) {
        // Both branches set the click listener on deleteImg from the bean, so a recycled holder
        // never keeps the delete listener it had before.
        if (lookRecodeBean.state == 1) {
            checkbox.setVisibility(View.GONE);
            deleteImg.setVisibility(View.VISIBLE);
            // The old listener is detached before setChecked because a recycled holder still
            // carries the previous bean's listener, which would otherwise be told about this row's
            // checked state.
            checkbox.setOnCheckedChangeListener(null);
            checkbox.setChecked(lookRecodeBean.isCheckAll);
            GlideUtils.loadUrl(lookRecodeBean.img,img);
            title1.setText(lookRecodeBean.title1);
            title2.setText(lookRecodeBean.title2);
            title3.setText(lookRecodeBean.title3);
            title4.setText(lookRecodeBean.title4);
            title5.setText(lookRecodeBean.lookCount);
            list1Linear.setOnClickListener(lookRecodeBean.listener1);
            // Attached only after the checked state is restored, so in this mode restoring
            // isCheckAll reports nothing to the bean.
            checkbox.setOnCheckedChangeListener(lookRecodeBean.changeListener);
            deleteImg.setOnClickListener(lookRecodeBean.listener2);
        } else {
            checkbox.setVisibility(View.VISIBLE);
            deleteImg.setVisibility(View.GONE);
            GlideUtils.loadUrl(lookRecodeBean.img,img);
            title1.setText(lookRecodeBean.title1);
            title2.setText(lookRecodeBean.title2);
            title3.setText(lookRecodeBean.title3);
            title4.setText(lookRecodeBean.title4);
            title5.setText(lookRecodeBean.lookCount);
            // Here the listener is attached before setChecked, so a row ticked by select-all is
            // reported to this bean's listener.
            checkbox.setOnCheckedChangeListener(lookRecodeBean.changeListener);
            checkbox.setChecked(lookRecodeBean.isCheckAll);
            list1Linear.setOnClickListener(lookRecodeBean.listener1);
            deleteImg.setOnClickListener(lookRecodeBean.listener2);
        }
    }
}
