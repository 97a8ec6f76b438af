/*
 * Binds the header row of the practice-details list from a PracticeDetails2HeaderBean. The avatar
 * falls back to a local drawable, and a read-only rating bar shows the number1 value. The icon
 * image is chosen from icondz, and the bean's three listeners go to click1, click2 and toLook.
 * PracticeDetails2HeaderHolder_ViewBinding fills the fields before binHolder is called.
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
import com.wt.authenticwineunion.model.bean.PracticeDetails2HeaderBean;
import com.wt.authenticwineunion.util.GlideUtils;

public class PracticeDetails2HeaderHolder extends BaseViewHolder<PracticeDetails2HeaderBean> {
    @BindView(R.id.user_img)
    ImageView userImg;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.ratingBar)
    RatingBar star1;
    @BindView(R.id.number1)
    TextView number1;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.number2)
    TextView number2;
    @BindView(R.id.number3)
    TextView number3;
    @BindView(R.id.number4)
    TextView number4;
    @BindView(R.id.toLook)
    TextView toLook;
    @BindView(R.id.click1)
    LinearLayout click1;
    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.click2)
    LinearLayout click2;

    public PracticeDetails2HeaderHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void binHolder(PracticeDetails2HeaderBean t) {
        // t.img must be non-null. An empty string shows the default avatar.
        if(!t.img.equals("")){
            GlideUtils.loadUrl(t.img,userImg,GlideUtils.optionCircleCrop);
        } else {
            GlideUtils.loadLocation(R.drawable.nav5, userImg, GlideUtils.optionCircleCrop);
        }

        // Indicator mode makes the bar display-only, so touches cannot change the shown rating.
        star1.setIsIndicator(true);
        // number1 is one numeric string that feeds both the bar and the number1 text: "4.5" gives
        // four and a half stars and the text 4.5. A non-numeric value throws
        // NumberFormatException.
        star1.setRating(Float.parseFloat(t.number1));
        userName.setText(t.name);
        title.setText(t.title);
        // Only 0 and 1 choose an image. Any other value leaves whatever image the icon view
        // already had.
        if (t.icondz==0){
            icon.setImageResource(R.drawable.box55);
        }else if (t.icondz==1){
            icon.setImageResource(R.drawable.dianzan233);
        }
        number1.setText(t.number1);
        content.setText(t.content);
        number2.setText(t.number2);
        number3.setText(t.number3);
        number4.setText(t.number4);
        date.setText(t.date);
        click1.setOnClickListener(t.listener1);
        click2.setOnClickListener(t.listener2);
        toLook.setOnClickListener(t.listener3);
        // The label is rebuilt on each bind from a fixed template around laoshiname. A null
        // laoshiname is inserted as the text null.
        toLook.setText("点击查看"+t.laoshiname+"老师练习题");

    }
}
