/*
 * Binds a small header row. It shows the bean's number in parentheses and hands the bean's two
 * listeners to two clickable containers.
 */
package com.wt.authenticwineunion.model.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.base.BaseViewHolder;
import com.wt.authenticwineunion.model.bean.PracticeDetailsHeader2Bean;

public class PracticeDetailsHeader2Holder extends BaseViewHolder<PracticeDetailsHeader2Bean> {



    @BindView(R.id.number1)
    TextView number1;
    @BindView(R.id.linear1)
    LinearLayout linear1;
    @BindView(R.id.linear2)
    LinearLayout linear2;






    public PracticeDetailsHeader2Holder(View itemView) {
        super(itemView);
    }

    @Override
    public void binHolder(PracticeDetailsHeader2Bean t) {
        // String concatenation does the formatting, so a number of 8 displays as "(8)".
        number1.setText("("+t.number+")");
        // Taps are handled by the bean's listeners, which are replaced on each bind.
        linear1.setOnClickListener(t.listener1);
        linear2.setOnClickListener(t.listener2);



    }
}
