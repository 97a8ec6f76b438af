/*
 * Row holder for DemoModel1 items. The base constructor binds the annotated fields to the row
 * layout's views. bindHolder then copies the model's text into them and puts the model's listeners
 * on the challenge view and the row container. onViewClicked is the click target that the binding
 * class attaches to those same two views.
 */
package com.wt.authenticwineunion.page.me.demo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wt.authenticwineunion.R;

public class OneHolder extends TypeAbstractViewHolder<DemoModel1> {
    @BindView(R.id.user_img)
    ImageView userImg;//用户头像
    @BindView(R.id.user_name)
    TextView userName;//用户昵称
    @BindView(R.id.toChallenge)
    TextView toChallenge;//去挑战
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.number1)
    TextView number1;
    @BindView(R.id.number2)
    TextView number2;
    @BindView(R.id.number3)
    TextView number3;
    @BindView(R.id.linear)
    LinearLayout linear;//列表详情

    public OneHolder(View itemView) {
        super(itemView);
    }

    /**
     * Runs each time the row is reused, so every field is rewritten; a null text clears the old
     * value.
     */
    @Override
    public void bindHolder(DemoModel1 data) {
        userName.setText(data.name);
        // This replaces the debouncing listener set at bind time. After a bind, clicks on this
        // view go to the model's listener instead of onViewClicked.
        toChallenge.setOnClickListener(data.toChallenge);
        title.setText(data.title);
        number1.setText(data.number1);
        number2.setText(data.number2);
        number3.setText(data.number3);
        // As with toChallenge, the row container's listener from the model replaces the one from
        // the binding.
        linear.setOnClickListener(data.linear);
    }

    /**
     * Tells the two clicked views apart by id; the binding class calls it for both ids listed
     * here.
     */
    @OnClick({R.id.toChallenge, R.id.linear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear:
                break;
            case R.id.toChallenge:
                break;
        }
    }
}
