/*
 * Binds a credit header row with a title, two counts and a three-tab strip, and leaves what each
 * tab does to a subclass through the ICredit1 hooks. On each bind the title and counts are set,
 * and one click listener is attached per tab. A click first resets all three tabs to the idle
 * look. It then highlights the clicked tab's label and shows its indicator image, and only after
 * that calls the matching initListener hook. The selection lives only in the views; no field
 * records which tab is selected.
 */
package com.wt.authenticwineunion.model.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.app.MyApplication;
import com.wt.authenticwineunion.base.BaseViewHolder;
import com.wt.authenticwineunion.model.bean.Credit1Bean;
import com.wt.authenticwineunion.widget.TitleView;

/**
 * Abstract because initListener1, initListener2 and initListener3 are left to subclasses; each
 * hook runs after the visual switch, so it sees its tab already highlighted.
 */
public abstract class Credit1Holder extends BaseViewHolder<Credit1Bean> implements ICredit1 {

    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.number1)
    TextView number1;
    @BindView(R.id.number2)
    TextView number2;
    @BindView(R.id.text1)
    TextView text1;
    /**
     * view1, view2 and view3 are the indicator images under tabs 1 to 3; after any click, only the
     * clicked tab's indicator is VISIBLE.
     */
    @BindView(R.id.view1)
    ImageView view1;
    /**
     * linear1, linear2 and linear3 are the click targets for tabs 1 to 3.
     */
    @BindView(R.id.linear1)
    LinearLayout linear1;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.view2)
    ImageView view2;
    @BindView(R.id.linear2)
    LinearLayout linear2;
    @BindView(R.id.text3)
    TextView text3;
    @BindView(R.id.view3)
    ImageView view3;
    @BindView(R.id.linear3)
    LinearLayout linear3;

    public Credit1Holder(View view) {
        super(view);
    }

    @Override
    public void binHolder(Credit1Bean credit1Bean) {
        titleView.setTitleCotent("学分");
        number1.setText(credit1Bean.currentNumber);
        number2.setText(credit1Bean.allNumber);
        // Listeners are replaced on every bind, so a recycled holder keeps no listener built
        // earlier; they capture only this holder's views, not bean data.
        linear1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // initTab must run first, or its reset would undo the clicked tab's colour, size
                // and indicator. Example: tab 2 is selected and tab 1 is clicked, so all three go
                // to chengse at 16, then text1 goes to chengse2 at 18 and view1 shows.
                initTab();
                text1.setTextColor(MyApplication.getContext().getResources().getColor(R.color.chengse2));
                // setTextSize(float) uses scaled pixels, so the selected label is 18sp against
                // 16sp when idle.
                text1.setTextSize(18);
                view1.setVisibility(View.VISIBLE);
                initListener1();
            }
        });
        linear2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initTab();
                text2.setTextColor(MyApplication.getContext().getResources().getColor(R.color.chengse2));
                text2.setTextSize(18);
                view2.setVisibility(View.VISIBLE);
                initListener2();
            }
        });
        linear3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initTab();
                text3.setTextColor(MyApplication.getContext().getResources().getColor(R.color.chengse2));
                text3.setTextSize(18);
                view3.setVisibility(View.VISIBLE);
                initListener3();
            }
        });
    }


    /**
     * Puts all three tabs in the idle state: chengse colour, 16sp, and indicators INVISIBLE, which
     * keeps their layout space so the strip does not shift when the selection moves.
     */
    private void initTab() {
        text1.setTextColor(MyApplication.getContext().getResources().getColor(R.color.chengse));
        text2.setTextColor(MyApplication.getContext().getResources().getColor(R.color.chengse));
        text3.setTextColor(MyApplication.getContext().getResources().getColor(R.color.chengse));
        text1.setTextSize(16);
        text2.setTextSize(16);
        text3.setTextSize(16);
        view1.setVisibility(View.INVISIBLE);
        view2.setVisibility(View.INVISIBLE);
        view3.setVisibility(View.INVISIBLE);
    }
}
