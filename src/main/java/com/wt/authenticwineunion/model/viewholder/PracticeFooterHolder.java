/*
 * Binds a rated practice entry from a PracticeList2FooterBean. The avatar falls back to a local
 * drawable when the URL string is empty. A read-only five-star bar and a text view both show the
 * starNumber value, text fields are copied over, and a single container receives the bean's
 * listener.
 */
package com.wt.authenticwineunion.model.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;

import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.base.BaseViewHolder;
import com.wt.authenticwineunion.model.bean.PracticeList2FooterBean;
import com.wt.authenticwineunion.util.GlideUtils;

public class PracticeFooterHolder extends BaseViewHolder<PracticeList2FooterBean> {
    @BindView(R.id.user_img)
    ImageView userImg;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.who)
    TextView who;

    @BindView(R.id.ratingBar)
    RatingBar star1;

    @BindView(R.id.star_number)
    TextView starNumber;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.number1)
    TextView number1;
    @BindView(R.id.number2)
    TextView number2;
    @BindView(R.id.linear)
    LinearLayout linear;

    public PracticeFooterHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void binHolder(PracticeList2FooterBean t) {

        // t.img must be non-null. An empty string shows the default avatar.
        if(!t.img.equals("")){
            GlideUtils.loadUrl(t.img,userImg,GlideUtils.optionCircleCrop);
        } else {
            GlideUtils.loadLocation(R.drawable.nav5, userImg, GlideUtils.optionCircleCrop);
        }
        // The bar is made display-only and capped at five stars. The same starNumber also reaches
        // the star_number text through string concatenation.
        star1.setIsIndicator(true);
        star1.setRating(t.starNumber);
        star1.setNumStars(5);
        userName.setText(t.name);
        title.setText(t.title);
        number1.setText(t.number1);
        content.setText(t.content);
        number2.setText(t.number2);
        starNumber.setText(""+t.starNumber);
        who.setText(t.who);
        // Only the linear container gets a listener; no other view in the row has one attached
        // here.
        linear.setOnClickListener(t.listener);



    }
}
