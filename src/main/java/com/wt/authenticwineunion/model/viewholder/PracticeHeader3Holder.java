/*
 * Binds a header row that holds a single text view. Its click action is taken from the bean's
 * listener each time the row is bound, so recycled rows get the current bean's action.
 */
package com.wt.authenticwineunion.model.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.base.BaseViewHolder;
import com.wt.authenticwineunion.model.bean.PracticeList2Header3Bean;

public class PracticeHeader3Holder extends BaseViewHolder<PracticeList2Header3Bean> {

    @BindView(R.id.toPractice)
    TextView textView;

    public PracticeHeader3Holder(View itemView) {
        super(itemView);
    }

    @Override
    public void binHolder(PracticeList2Header3Bean bean) {
        textView.setOnClickListener(bean.listener);
    }
}
