/*
 * Binds a header row whose text is always the same fixed label.
 */
package com.wt.authenticwineunion.model.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.base.BaseViewHolder;
import com.wt.authenticwineunion.model.bean.PracticeList2HeaderBean;

public class LookRecode1Holder extends BaseViewHolder<PracticeList2HeaderBean> {

    @BindView(R.id.linear)
    LinearLayout linear;
    @BindView(R.id.text)
    TextView text;

    public LookRecode1Holder(View view) {
        super(view);
    }

    /**
     * The bean is not read, so every row bound here shows the same label whatever data it was
     * given.
     */
    @Override
    public void binHolder(PracticeList2HeaderBean practiceList2HeaderBean) {
        text.setText("今天");
    }
}
