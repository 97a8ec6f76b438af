/*
 * Binds a row with two text actions: the all label goes to the bean's listener1 and the delete
 * label to its listener2.
 */
package com.wt.authenticwineunion.model.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.base.BaseViewHolder;
import com.wt.authenticwineunion.model.bean.LookRecodeBean;

public class LookRecode3_1Holder extends BaseViewHolder<LookRecodeBean> {

    @BindView(R.id.all)
    public TextView allT;
    @BindView(R.id.delete)
    public TextView deleteT;


    public LookRecode3_1Holder(View view) {
        super(view);

    }

    /**
     * Only listeners are set, and both are replaced on each bind; a null listener leaves that
     * label with no click handler.
     */
    @Override
    public void binHolder(LookRecodeBean lookRecodeBean) {
        allT.setOnClickListener(lookRecodeBean.listener1);
        deleteT.setOnClickListener(lookRecodeBean.listener2);
    }
}
