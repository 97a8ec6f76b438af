/*
 * Row holder for DemoModel2 items, bound by ButterKnife in its constructor. bindHolder fills the
 * text views from the model and leaves the image and the rating bar as the layout sets them. The
 * binding class gives linear a click listener that calls the no-argument onViewClicked.
 */
package com.wt.authenticwineunion.page.me.demo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wt.authenticwineunion.R;

public class TwoHolder extends TypeAbstractViewHolder<DemoModel2> {

    @BindView(R.id.user_img)
    ImageView userImg;//用户头像
    @BindView(R.id.user_name)
    TextView userName;//用户昵称
    @BindView(R.id.who)
    TextView who;//挑战
    @BindView(R.id.ratingBar)
    RatingBar star1;//星级
    @BindView(R.id.star_number)
    TextView starNumber;//推荐人数
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.number1)
    TextView number1;
    @BindView(R.id.number2)
    TextView number2;
    @BindView(R.id.linear)
    LinearLayout linear;//列表详情

    public TwoHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Rewrites every text view on each reuse, so a row never shows a previous item's text unless
     * the model repeats it.
     */
    @Override
    public void bindHolder(DemoModel2 data) {
        userName.setText(data.name);
        who.setText(data.whoChallenge);
        starNumber.setText(data.recommend);
        title.setText(data.title);
        content.setText(data.content);
        number1.setText(data.number1);
        number2.setText(data.number2);

    }


    /**
     * This takes no view argument because only the linear id is bound to it, and the binding calls
     * it as is.
     */
    @OnClick(R.id.linear)
    public void onViewClicked() {
    }
}
