/*
 * A list row for one credit record that fills four bound TextViews straight from a prepared
 * Credit2Bean. It does no formatting of its own, so the sign and the split into date and time come
 * from whoever builds the bean.
 */
package com.wt.authenticwineunion.model.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.base.BaseViewHolder;
import com.wt.authenticwineunion.model.bean.Credit2Bean;

/**
 * One credit record row: remark, date, time and the signed score ("+5" / "-5").
 */
public class Credit2Holder extends BaseViewHolder<Credit2Bean> {
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.date2)
    TextView date2;
    @BindView(R.id.text2)
    TextView text2;

    public Credit2Holder(View itemView) {
        super(itemView);
    }

    @Override
    public void binHolder(Credit2Bean data) {
        text1.setText(data.text1);
        date.setText(data.date1);
        date2.setText(data.date2);
        text2.setText(data.text2);
    }
}
