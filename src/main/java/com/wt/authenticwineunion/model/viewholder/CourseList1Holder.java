/*
 * Binds the header row of a course list: a BGABanner, a search area, a message icon, up to five
 * clickable entries with titles, three count labels and a text link. binHolder takes every
 * adapter, listener and string from one CourseList1Bean, so the holder keeps no per-row state of
 * its own. The bean's state field decides how many entries are shown and wired. The
 * CourseList1Holder_ViewBinding constructor must fill in the view fields before any bind.
 */
package com.wt.authenticwineunion.model.viewholder;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.base.BaseViewHolder;
import com.wt.authenticwineunion.model.bean.CourseList1Bean;
import com.wt.authenticwineunion.page.MsgListAct;

public class CourseList1Holder extends BaseViewHolder<CourseList1Bean> {
    @BindView(R.id.soso)
    LinearLayout soso;
    @BindView(R.id.message)
    ImageView message;
    @BindView(R.id.bgabanner)
    BGABanner bgabanner;
    @BindView(R.id.title1)
    TextView title1;
    @BindView(R.id.number1)
    TextView number1;
    @BindView(R.id.linear1)
    LinearLayout linear1;
    @BindView(R.id.title2)
    TextView title2;
    @BindView(R.id.number2)
    TextView number2;
    @BindView(R.id.linear2)
    LinearLayout linear2;
    @BindView(R.id.title3)
    TextView title3;
    @BindView(R.id.number3)
    TextView number3;
    @BindView(R.id.linear3)
    LinearLayout linear3;
    @BindView(R.id.title4)
    TextView title4;
    @BindView(R.id.linear4)
    LinearLayout linear4;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.text2)
    LinearLayout text2;
    @BindView(R.id.title5)
    TextView title5;
    @BindView(R.id.linear5)
    LinearLayout linear5;
    /**
     * Shared by every instance. Holds only the application context; the linear5 click handler
     * starts its activity from the clicked view's context.
     */
    private static Context context;

    /**
     * Must run before the static field is read. It stores context.getApplicationContext(), so
     * passing an activity does not keep that activity alive through the static field. A null
     * argument throws NullPointerException.
     */
    public static void setCon(Context context) {
        CourseList1Holder.context =context.getApplicationContext();
    }

    public CourseList1Holder(View itemView) {
        super(itemView);
    }

    @Override
    public void binHolder(CourseList1Bean data) {
        // The banner gets its adapter and delegate before setData below, so the bean's adapter
        // draws the items handed over there.
        bgabanner.setAdapter(data.adapter);
        bgabanner.setDelegate(data.adapter2);
        // state picks how many entries show: 1 to 3 reveal that many of linear1..linear3, while 4
        // and 5 reveal all five. Hidden entries use INVISIBLE, so they keep their space in the
        // layout. Any other value leaves visibility, titles and entry listeners as a recycled view
        // last had them.
        if (data.state == 1) {
            linear1.setVisibility(View.VISIBLE);
            linear2.setVisibility(View.INVISIBLE);
            linear3.setVisibility(View.INVISIBLE);
            linear4.setVisibility(View.INVISIBLE);
            linear5.setVisibility(View.INVISIBLE);
            title1.setText(data.title1);
            linear1.setOnClickListener(data.listener3);
        } else if (data.state == 2) {
            linear1.setVisibility(View.VISIBLE);
            linear2.setVisibility(View.VISIBLE);
            linear3.setVisibility(View.INVISIBLE);
            linear4.setVisibility(View.INVISIBLE);
            linear5.setVisibility(View.INVISIBLE);
            title1.setText(data.title1);
            title2.setText(data.title2);
            linear1.setOnClickListener(data.listener3);
            linear2.setOnClickListener(data.listener4);
        } else if (data.state == 3) {
            linear1.setVisibility(View.VISIBLE);
            linear2.setVisibility(View.VISIBLE);
            linear3.setVisibility(View.VISIBLE);
            linear4.setVisibility(View.INVISIBLE);
            linear5.setVisibility(View.INVISIBLE);
            title1.setText(data.title1);
            title2.setText(data.title2);
            title3.setText(data.title3);
            linear1.setOnClickListener(data.listener3);
            linear2.setOnClickListener(data.listener4);
            linear3.setOnClickListener(data.listener5);
        } else if (data.state == 4) {
            linear1.setVisibility(View.VISIBLE);
            linear2.setVisibility(View.VISIBLE);
            linear3.setVisibility(View.VISIBLE);
            linear4.setVisibility(View.VISIBLE);
            linear5.setVisibility(View.VISIBLE);
            title1.setText(data.title1);
            title2.setText(data.title2);
            title3.setText(data.title3);
            title4.setText(data.title4);
            title5.setText(data.title5);
            linear1.setOnClickListener(data.listener3);
            linear2.setOnClickListener(data.listener4);
            linear3.setOnClickListener(data.listener5);
            linear4.setOnClickListener(data.listener7);
        } else if (data.state == 5) {
            linear1.setVisibility(View.VISIBLE);
            linear2.setVisibility(View.VISIBLE);
            linear3.setVisibility(View.VISIBLE);
            linear4.setVisibility(View.VISIBLE);
            linear5.setVisibility(View.VISIBLE);
            title1.setText(data.title1);
            title2.setText(data.title2);
            title3.setText(data.title3);
            title4.setText(data.title4);
            title5.setText(data.title5);
            linear1.setOnClickListener(data.listener3);
            linear2.setOnClickListener(data.listener4);
            linear3.setOnClickListener(data.listener5);
            linear4.setOnClickListener(data.listener7);
            linear5.setOnClickListener(data.listener8);
        }
        // Runs for every state after the branch, so the banner data and the fixed controls
        // (search, message, counts, text link) are refreshed on each bind.
        bgabanner.setData(data.list1, data.list2);
        soso.setOnClickListener(data.listener1);
        message.setOnClickListener(data.listener2);
        // number1..number3 and text are set whatever the state, even when the state hides the
        // entry a count sits in.
        number1.setText(data.number1);
        number2.setText(data.number2);
        number3.setText(data.number3);
        text.setText(data.text);
        text2.setOnClickListener(data.listener6);
        // Uses the clicked view's context rather than the static application context. A new
        // anonymous listener is created on every bind.
        linear5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(view.getContext(), MsgListAct.class);
                view.getContext().startActivity(intent);
            }
        });
    }
}
