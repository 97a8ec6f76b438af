/*
 * Shows one news item from NewMsgListBean.DataBean: an image, a title, a description, a line with
 * read and like counts, and a relative age label. binHolder formats the age with getTimeDifference
 * from create_time. A click on the row opens MsgInfoActivity with the item's fields as string
 * extras. Those extras include the age label, read back from list1Look at click time.
 */
package com.wt.authenticwineunion.model.viewholder;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.base.BaseViewHolder;
import com.wt.authenticwineunion.model.bean.NewMsgListBean;
import com.wt.authenticwineunion.page.main.MsgInfoActivity;
import com.wt.authenticwineunion.util.GlideUtils;

public class CourseNewHolder extends BaseViewHolder<NewMsgListBean.DataBean> {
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
    RelativeLayout list1Linear;
    /**
     * Holds only the application context; the click handler starts the activity from the
     * clicked view's context.
     */
    private static Context context;

    public static void setConten(Context context) {
        CourseNewHolder.context = context == null ? null : context.getApplicationContext();
    }

    public CourseNewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void binHolder(NewMsgListBean.DataBean holder) {

        GlideUtils.loadUrl(holder.getImgurl(), list1Img);
        list1Title.setText(holder.getTitle());
        list1Content.setText(holder.getDescriptions());
        list1Content2.setText(holder.getTitle());
        // getView() and getStatus() are joined with fixed labels, e.g. 40 and 3 give "40阅读 | 3点赞".
        list1Content3.setText(holder.getView()+"阅读 | "+holder.getStatus()+"点赞");
        // How long ago the news was published (create_time is in seconds).
        getTimeDifference(System.currentTimeMillis() / 1000, Long.parseLong(holder.getCreate_time()), list1Look);
        // The listener captures holder, the item being bound. Each bind installs a fresh listener,
        // so a recycled row opens the newest item. Appending "" turns each value into a String, so
        // a null value arrives as the text "null".
        list1Linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(view.getContext(), MsgInfoActivity.class);
                intent.putExtra("id",holder.getId()+"");
                intent.putExtra("title",holder.getTitle());
                intent.putExtra("content",holder.getContent()+"");
                intent.putExtra("view",holder.getView()+"");
                intent.putExtra("status",holder.getStatus()+"");
                // Passes the label already shown, e.g. "3小时前", rather than recomputing the age.
                intent.putExtra("time",list1Look.getText().toString());
                view.getContext().startActivity(intent);
            }
        });
    }
     /*
 * 添加时间差异文本
 *
 * @param startTime 开始时间
 * @param endTime   结束时间
 * @param view      文本
 */
    private void getTimeDifference(long startTime, long endTime, TextView view) {
        // Both arguments are in seconds. Multiplying by 1000 gives milliseconds, and each unit is
        // then split off by integer division of what the larger units leave. Example: startTime -
        // endTime = 90061 gives 90061000 ms, then days 1, hours 1, minutes 1, second 1.
        long difference = (startTime - endTime) * 1000;
        long days = difference / (1000 * 60 * 60 * 24);
        long hours = (difference - (days * (1000 * 60 * 60 * 24))) / (1000 * 60 * 60);
        long minutes = (difference - (days * (1000 * 60 * 60 * 24))
                - (hours * (1000 * 60 * 60))) / (1000 * 60);
        long second = (difference
                - (days * (1000 * 60 * 60 * 24))
                - (hours * (1000 * 60 * 60))
                - (minutes * (1000 * 60))) / 1000;
        System.out.println("" + days + "天" + hours + "小时" + minutes + "分" + second + "秒");

        // Only the largest non-zero unit is shown. The example above gives "1天前", 3599 s gives
        // "59分钟前", and anything under 60 s gives "刚刚".
        if (days != 0) {
            view.setText(days + "天前");
        } else if (hours != 0) {
            view.setText(hours + "小时前");
        } else if (minutes != 0) {
            view.setText(minutes + "分钟前");
        } else {
            view.setText("刚刚");
        }
    }
}
