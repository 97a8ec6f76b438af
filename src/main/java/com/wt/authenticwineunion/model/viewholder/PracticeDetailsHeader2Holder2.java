/*
 * Holder for a row that shows no data: it accepts a PracticeDetailsHeader2Bean, but binHolder
 * leaves the inflated layout exactly as it was.
 */
package com.wt.authenticwineunion.model.viewholder;

import android.view.View;

import com.wt.authenticwineunion.base.BaseViewHolder;
import com.wt.authenticwineunion.model.bean.PracticeDetailsHeader2Bean;

public class PracticeDetailsHeader2Holder2 extends BaseViewHolder<PracticeDetailsHeader2Bean> {



    public PracticeDetailsHeader2Holder2(View itemView) {
        super(itemView);
    }

    @Override
    public void binHolder(PracticeDetailsHeader2Bean t) {


    }
}
