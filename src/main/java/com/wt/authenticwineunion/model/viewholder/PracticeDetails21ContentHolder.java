/*
 * Binds one entry: a user image loaded through GlideUtils with its optionCircleCrop option, a
 * name, date, content, three number fields and number1content. A block holding a second name is
 * shown only when isVisi is 1. Clicks on the linear container go to the bean's listener2, and the
 * lineardz block is hidden on every bind.
 */
package com.wt.authenticwineunion.model.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.base.BaseViewHolder;
import com.wt.authenticwineunion.model.bean.PracticeDetails2ContentBean;
import com.wt.authenticwineunion.util.GlideUtils;

public class PracticeDetails21ContentHolder extends BaseViewHolder<PracticeDetails2ContentBean> {

    @BindView(R.id.user_img)
    ImageView userImg;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.username)
    TextView userName2;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.number1)
    TextView number1;
    @BindView(R.id.number1content)
    TextView number1content;

    @BindView(R.id.number2)
    TextView number2;

    @BindView(R.id.dianzan)
    LinearLayout dianzan;
    @BindView(R.id.icondz)
    ImageView icondz;

    @BindView(R.id.number3)
    TextView number3;
    @BindView(R.id.pinlun)
    LinearLayout pinlun;
    @BindView(R.id.linear)
    LinearLayout linear;
    @BindView(R.id.hui_linear)
    LinearLayout huilinear;
    @BindView(R.id.lineardz)
    LinearLayout lineardz;

    public PracticeDetails21ContentHolder(View view) {
        super(view);
    }

    @Override
    public void binHolder(PracticeDetails2ContentBean practiceDetails2ContentBean) {
        GlideUtils.loadUrl(practiceDetails2ContentBean.img,userImg,GlideUtils.optionCircleCrop);
        userName.setText(practiceDetails2ContentBean.name);
        date.setText(practiceDetails2ContentBean.date);
        content.setText(practiceDetails2ContentBean.content);
        number1.setText(practiceDetails2ContentBean.number1);
        number2.setText(practiceDetails2ContentBean.number2);
        number3.setText(practiceDetails2ContentBean.number3);
        // Only isVisi 1 shows the block and fills userName2. Otherwise the block is INVISIBLE,
        // keeping its space, and userName2 is not rewritten, so a recycled holder keeps the old
        // name hidden inside it.
        if(practiceDetails2ContentBean.isVisi==1){
            huilinear.setVisibility(View.VISIBLE);
            userName2.setText(practiceDetails2ContentBean.username2);
        }else {
            huilinear.setVisibility(View.INVISIBLE);
        }
        number1content.setText(practiceDetails2ContentBean.number1content);

        linear.setOnClickListener(practiceDetails2ContentBean.listener2);
        // Set to GONE on every bind whatever the bean holds, so this row never shows lineardz or
        // gives it space.
        lineardz.setVisibility(View.GONE);
    }
}
