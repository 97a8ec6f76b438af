/*
 * Binds a practice-details header row from a PracticeDetailsHeaderBean. It loads the avatar with a
 * circular crop, copies the name, title, content2 and three counts into text views, and connects
 * the toPractice button to the bean's listener.
 */
package com.wt.authenticwineunion.model.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.base.BaseViewHolder;
import com.wt.authenticwineunion.model.bean.PracticeDetailsHeaderBean;
import com.wt.authenticwineunion.util.GlideUtils;

public class PracticeDetailsHeaderHolder extends BaseViewHolder<PracticeDetailsHeaderBean> {
    @BindView(R.id.user_img)
    ImageView userImg;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.titile)
    TextView titile;
    @BindView(R.id.number1)
    TextView number1;
    @BindView(R.id.number2)
    TextView number2;
    @BindView(R.id.number3)
    TextView number3;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.content2)
    TextView content2;
    @BindView(R.id.toPractice)
    Button toPractice;

    public PracticeDetailsHeaderHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void binHolder(PracticeDetailsHeaderBean t) {
        // No empty-string fallback is applied here, unlike the content and header holders; t.img
        // goes straight to GlideUtils.loadUrl.
        GlideUtils.loadUrl(t.img,userImg,GlideUtils.optionCircleCrop);
        userName.setText(t.name);
        titile.setText(t.title);
        content2.setText(t.content2);
        number1.setText(t.number1);
        number2.setText(t.number2);
        number3.setText(t.number3);
        // The button's behaviour comes entirely from the bean's listener, which is reassigned on
        // every bind.
        toPractice.setOnClickListener(t.listener);

    }
}
