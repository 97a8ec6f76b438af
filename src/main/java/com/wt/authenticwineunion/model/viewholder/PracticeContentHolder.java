/*
 * Binds a row whose only job is to forward clicks on the all text view to the listener carried by
 * the bean.
 */
package com.wt.authenticwineunion.model.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.base.BaseViewHolder;
import com.wt.authenticwineunion.model.bean.PracticeList2CotentBean;

public class PracticeContentHolder extends BaseViewHolder<PracticeList2CotentBean> {

    @BindView(R.id.all)
    TextView textView;

    public PracticeContentHolder(View view) {
        super(view);
    }

    /**
     * The text itself stays as the layout defines it; only the click handler changes per bean.
     */
    @Override
    public void binHolder(PracticeList2CotentBean practiceList2CotentBean) {
        textView.setOnClickListener(practiceList2CotentBean.listener);
    }
}
