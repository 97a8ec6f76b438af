/*
 * Fills one header row from a PracticeList2Header2Bean. binHolder copies the bean's image URL,
 * name, title and three number values into the row's views, and it gives the bean's two click
 * listeners to the toChallenge text and to the linear container. It expects the view fields to
 * have been filled first by PracticeHeader2Holder_ViewBinding.
 */
package com.wt.authenticwineunion.model.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.base.BaseViewHolder;
import com.wt.authenticwineunion.model.bean.PracticeList2Header2Bean;
import com.wt.authenticwineunion.util.GlideUtils;

public class PracticeHeader2Holder extends BaseViewHolder<PracticeList2Header2Bean> {

    @BindView(R.id.user_img)
    ImageView userImg;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.toChallenge)
    TextView toChallenge;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.number1)
    TextView number1;
    @BindView(R.id.number2)
    TextView number2;
    @BindView(R.id.number3)
    TextView number3;
    @BindView(R.id.linear)
    LinearLayout linear;

    public PracticeHeader2Holder(View itemView) {
        super(itemView);
    }

    @Override
    public void binHolder(PracticeList2Header2Bean bean) {
        // The circle-crop option makes the loaded image display as a round avatar.
        GlideUtils.loadUrl(bean.img, userImg, GlideUtils.optionCircleCrop);
        userName.setText(bean.name);
        title.setText(bean.title);
        number1.setText(bean.number1);
        number2.setText(bean.number2);
        number3.setText(bean.number3);

        // The listeners come from the bean, so each rebind of a recycled row replaces the previous
        // row's click actions.
        toChallenge.setOnClickListener(bean.toChallenge);
        linear.setOnClickListener(bean.linear);
    }
}
