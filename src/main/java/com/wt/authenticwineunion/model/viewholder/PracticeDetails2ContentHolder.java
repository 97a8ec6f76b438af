/*
 * Fills one comment row of a practice-details list from a PracticeDetails2ContentBean. The
 * annotated views are assigned by PracticeDetails2ContentHolder_ViewBinding before binHolder runs.
 * binHolder then copies the bean's strings into those views, chooses the avatar source, shows or
 * hides the hui_linear block, and picks the icondz image and number2 count. The three listeners
 * carried on the bean are attached to three containers, so what a tap does is decided by whoever
 * builds the bean.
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

public class PracticeDetails2ContentHolder extends BaseViewHolder<PracticeDetails2ContentBean> {
    @BindView(R.id.user_img)
    ImageView userImg;
    @BindView(R.id.user_name)
    TextView userName;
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
    @BindView(R.id.username)
    TextView username;
    @BindView(R.id.usercontent)
    TextView usercontent;
    @BindView(R.id.pinlun)
    LinearLayout pinlun;
    @BindView(R.id.linear)
    LinearLayout linear;
    @BindView(R.id.hui_linear)
    LinearLayout huilinear;


    public PracticeDetails2ContentHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void binHolder(PracticeDetails2ContentBean t) {

        // t.img must be non-null. An empty string shows the default avatar.
        if(!t.img.equals("")){
            GlideUtils.loadUrl(t.img,userImg,GlideUtils.optionCircleCrop);
        }else {
            GlideUtils.loadLocation(R.drawable.nav5, userImg, GlideUtils.optionCircleCrop);
        }
        userName.setText(t.name);
        date.setText(t.date);
        content.setText(t.content);
        number1.setText(t.number1);
        number3.setText(t.number3);
        username.setText(t.username);
        usercontent.setText(t.usercontent);
        // Only isVisi == 1 shows the block. Any other value makes it INVISIBLE, which keeps its
        // space in the layout instead of collapsing it.
        if(t.isVisi==1){
            huilinear.setVisibility(View.VISIBLE);
        }else {
            huilinear.setVisibility(View.INVISIBLE);
        }
        // number2 is a string parsed on each bind. For isDz 1, one is added before display, so
        // "12" shows 13; for isDz 0 the same "12" shows 12. A non-numeric number2 throws
        // NumberFormatException. Any other isDz leaves the icon and count as they last were.
        if(t.isDz==1){
            icondz.setImageResource(R.drawable.dianzan233);
            number2.setText(""+(Integer.parseInt(t.number2)+1));
        }else if(t.isDz==0){
            icondz.setImageResource(R.drawable.box55);
            number2.setText(""+Integer.parseInt(t.number2));
        }
        number1content.setText(t.number1content);
        // Listeners are set again on every bind, so a reused row does not keep an earlier bean's
        // handlers.
        dianzan.setOnClickListener(t.listener1);
        pinlun.setOnClickListener(t.listener2);
        linear.setOnClickListener(t.listener3);


    }


}
