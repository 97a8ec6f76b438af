/*
 * Binds a compact form of the practice-details header from the same PracticeDetailsHeaderBean
 * type. It shows the avatar, name, title and one text field, and makes the whole row clickable.
 */
package com.wt.authenticwineunion.model.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.base.BaseViewHolder;
import com.wt.authenticwineunion.model.bean.PracticeDetailsHeaderBean;
import com.wt.authenticwineunion.util.GlideUtils;

public class PracticeDetailsHeaderHolder3 extends BaseViewHolder<PracticeDetailsHeaderBean> {
    @BindView(R.id.user_img)
    ImageView userImg;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.titile)
    TextView titile;
    @BindView(R.id.content)
    TextView content;


    public PracticeDetailsHeaderHolder3(View itemView) {
        super(itemView);
    }

    @Override
    public void binHolder(PracticeDetailsHeaderBean t) {
        GlideUtils.loadUrl(t.img,userImg,GlideUtils.optionCircleCrop);
        userName.setText(t.name);
        titile.setText(t.title);
        // Reads the bean's conent1 field, whereas PracticeDetailsHeaderHolder shows content2.
        content.setText(t.conent1);
        // The listener is attached to itemView, so a tap anywhere in the row triggers it.
        itemView.setOnClickListener(t.listener);

    }
}
