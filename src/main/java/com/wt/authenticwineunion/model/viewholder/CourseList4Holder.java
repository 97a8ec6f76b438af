/*
 * Shows one course card from a CourseList2Bean, the same bean type CourseList2Holder uses. It
 * loads the image through GlideUtils.loadUrl, so it needs no static context and applies no
 * rounding of its own here.
 */
package com.wt.authenticwineunion.model.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.base.BaseViewHolder;
import com.wt.authenticwineunion.model.bean.CourseList2Bean;
import com.wt.authenticwineunion.util.GlideUtils;

public class CourseList4Holder extends BaseViewHolder<CourseList2Bean> {
    @BindView(R.id.list1_img)
    ImageView list1Img;
    @BindView(R.id.list1_title)
    TextView list1Title;
    @BindView(R.id.list1_content)
    TextView list1Content;
    @BindView(R.id.list1_content2)
    TextView list1Content2;
    @BindView(R.id.list1_content3)
    TextView list1Content3;
    @BindView(R.id.list1_look)
    TextView list1Look;
    @BindView(R.id.list1_linear)
    LinearLayout list1Linear;

    public CourseList4Holder(View itemView) {
        super(itemView);
    }

    @Override
    public void binHolder(CourseList2Bean data) {
        GlideUtils.loadUrl(data.img, list1Img);
        list1Title.setText(data.title1);
        list1Content.setText(data.title2);
        list1Content2.setText(data.title3);
        list1Content3.setText(data.xuefen);
        // The learner count gets a fixed suffix, e.g. 7 becomes "7人学习".
        list1Look.setText(data.number + "人学习");
        // The bean supplies the listener. Setting a null one removes the listener left from a
        // recycled row.
        list1Linear.setOnClickListener(data.listener);
    }
}
