/*
 * Binds a header row showing the bean's text2 on a white background.
 */
package com.wt.authenticwineunion.model.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.app.MyApplication;
import com.wt.authenticwineunion.base.BaseViewHolder;
import com.wt.authenticwineunion.model.bean.PracticeList2HeaderBean;

public class LookRecode2Holder extends BaseViewHolder<PracticeList2HeaderBean> {

    @BindView(R.id.linear)
    LinearLayout linear;
    @BindView(R.id.text)
    TextView text;

    public LookRecode2Holder(View view) {
        super(view);
    }

    @Override
    public void binHolder(PracticeList2HeaderBean practiceList2HeaderBean) {
        text.setText(practiceList2HeaderBean.text2);
        // getDrawable on a colour resource yields a plain colour drawable. The background is set
        // on every bind, so each recycled row ends up white whatever it showed before.
        linear.setBackground(MyApplication.getContext().getResources().getDrawable(R.color.white));
    }
}
