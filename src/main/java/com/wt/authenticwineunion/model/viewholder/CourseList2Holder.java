/*
 * Shows one course card from a CourseList2Bean: a rounded cover image loaded by Glide, three text
 * lines, a credit label, a learner count and a click target. Glide is started from a static
 * context set through setContent, so setContent must run before the first bind.
 */
package com.wt.authenticwineunion.model.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.base.BaseViewHolder;
import com.wt.authenticwineunion.model.bean.CourseList2Bean;

public class CourseList2Holder extends BaseViewHolder<CourseList2Bean> {
    @BindView(R.id.list2_img)
    ImageView list2Img;
    @BindView(R.id.list2_title)
    TextView list2Title;
    @BindView(R.id.list2_content)
    TextView list2Content;
    @BindView(R.id.list2_content2)
    TextView list2Content2;
    @BindView(R.id.list2_content3)
    TextView list2Content3;
    @BindView(R.id.list2_look)
    TextView list2Look;
    @BindView(R.id.list2_linear)
    LinearLayout list2Linear;
    /**
     * Shared by all instances and stored exactly as passed, not as the application context.
     */
    private static Context context1;

    public static void setContent(Context context) {
        CourseList2Holder.context1=context;
    }

    public CourseList2Holder(View itemView) {
        super(itemView);
    }

    @Override
    public void binHolder(CourseList2Bean data) {
        RequestOptions options = new RequestOptions();
        // RoundedCorners(30) rounds the bitmap's corners with a 30-pixel radius.
        options = RequestOptions.bitmapTransform(new RoundedCorners(30));
        Glide.with(context1)
                .load(data.img)
                .apply(options)
                .into(list2Img);
        list2Title.setText(data.title1);
        list2Content.setText(data.title2);
        list2Content2.setText(data.title3);
        list2Content3.setText(data.xuefen);
        // number gets a fixed suffix by string concatenation, e.g. 25 becomes "25人学习".
        list2Look.setText(data.number + "人学习");
        // The bean supplies the click listener, replacing whatever a recycled row had before.
        list2Linear.setOnClickListener(data.listener);
    }
}
