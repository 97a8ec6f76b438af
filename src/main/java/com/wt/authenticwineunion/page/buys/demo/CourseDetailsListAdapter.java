/*
 * Adapts a list of CourseListBean to RecyclerView rows inflated from
 * recyclerview_course_details_header2. Each row's holder, RemoveId, gets its views from
 * ButterKnife. onBindViewHolder copies the bean's texts into those views, puts a share button on
 * the title bar, and passes four of the bean's click listeners through to views in the row. The
 * list is held by reference, so the caller's later changes show up after a notify call.
 */
package com.wt.authenticwineunion.page.buys.demo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.app.MyApplication;
import com.wt.authenticwineunion.widget.ShareDialog;
import com.wt.authenticwineunion.widget.TitleView;

import java.util.List;

public class CourseDetailsListAdapter extends RecyclerView.Adapter<CourseDetailsListAdapter.RemoveId> {

    /**
     * The caller's list object itself, with no copy taken.
     */
    private List<CourseListBean> beans;

    public CourseDetailsListAdapter(List<CourseListBean> beans) {
        this.beans = beans;
    }

    @NonNull
    @Override
    public RemoveId onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_course_details_header2, parent, false);
        return new RemoveId(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RemoveId holder, int position) {
        CourseListBean bean = beans.get(position);
        // A new ShareDialog is created on every bind, built on the application context rather than
        // the activity.
        holder.shareDialog = new ShareDialog(MyApplication.getContext());
        holder.titleView.setTitleLinearBG();
        holder.titleView.setTitleCotent("课程详情");

        //点击分享
        holder.titleView.setTitle3Img(R.drawable.box15, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.shareDialog.show();
            }
        });
        holder.title.setText(bean.getTitle());
        holder.number1.setText(bean.getNumber1());
        holder.number2.setText(bean.getNumber2());
        holder.number3.setText(bean.getNumber3());
        holder.number4.setText(bean.getNumber4());
        holder.content.setText(bean.getContent());
        holder.currentlook.setText(bean.getCurrentLook());
        holder.date.setText(bean.getDate());

        // Listener objects come straight from the bean; a null one leaves that view with no click
        // handler.
        holder.xuefen.setOnClickListener(bean.getListener1());
        holder.fragment1.setOnClickListener(bean.getListener2());
        holder.fragment2.setOnClickListener(bean.getListener3());
        holder.fragment3.setOnClickListener(bean.getListener4());
    }

    @Override
    public int getItemCount() {
        // Row count follows the shared list; CourseDetailsListActivity supplies one item.
        return beans.size();
    }


    /**
     * Holder for one row; its field names must match those written by
     * CourseDetailsListAdapter$RemoveId_ViewBinding.
     */
    class RemoveId extends RecyclerView.ViewHolder {

        @BindView(R.id.bg)
        ImageView bg;
        @BindView(R.id.title_view)
        TitleView titleView;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.number1)
        TextView number1;
        @BindView(R.id.number2)
        TextView number2;
        @BindView(R.id.number3)
        TextView number3;
        @BindView(R.id.number4)
        TextView number4;
        @BindView(R.id.content)
        TextView content;
        @BindView(R.id.currentlook)
        TextView currentlook;
        @BindView(R.id.date)
        TextView date;
        /**
         * 静听课程、VIP课程、全部课节
         */
        @BindView(R.id.fragment1)
        TextView fragment1;
        @BindView(R.id.fragment2)
        TextView fragment2;
        @BindView(R.id.fragment3)
        TextView fragment3;
        @BindView(R.id.xuefen)
        LinearLayout xuefen;

        /**
         * Not bound from the layout; set in onBindViewHolder.
         */
        ShareDialog shareDialog;

        public RemoveId(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields through the generated binding; the returned Unbinder is
            // not kept.
            ButterKnife.bind(this, itemView);
        }
    }

}
