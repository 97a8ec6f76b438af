/*
 * Binds a list header row whose only job is to make text1 clickable.
 */
package com.wt.authenticwineunion.model.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.base.BaseViewHolder;
import com.wt.authenticwineunion.model.bean.PracticeList2HeaderBean;

public class PracticeHeader1Holder extends BaseViewHolder<PracticeList2HeaderBean> {

    @BindView(R.id.text1)
    TextView text1;

    public PracticeHeader1Holder(View itemView) {
        super(itemView);
    }

    @Override
    public void binHolder(PracticeList2HeaderBean t) {
        // The bean's field named text holds a click listener, not a string. The label of text1 is
        // left as the layout set it.
        text1.setOnClickListener(t.text);
    }
}
