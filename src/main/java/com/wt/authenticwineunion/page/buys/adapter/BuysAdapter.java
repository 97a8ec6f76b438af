/*
 * Shows a list of course beans as rows of the recyclerview_list1 layout. onCreateViewHolder
 * inflates a row and wraps it in a RemoveId holder, whose constructor binds the views.
 * onBindViewHolder then copies the bean at the same position into those views. The adapter keeps
 * the caller's list itself, so the row count follows that list and the RecyclerView must be
 * notified after it changes.
 */
package com.wt.authenticwineunion.page.buys.adapter;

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
import com.wt.authenticwineunion.model.bean.CourseBean;
import com.wt.authenticwineunion.util.GlideUtils;

import java.util.List;

public class BuysAdapter extends RecyclerView.Adapter<BuysAdapter.RemoveId> {
    private List<CourseBean> beans;

    public BuysAdapter(List<CourseBean> beans) {
        this.beans = beans;
    }

    @NonNull
    @Override
    public RemoveId onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row its layout params from the
        // parent, while leaving it to the RecyclerView to add the view.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_list1,parent,false);
        return new RemoveId(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RemoveId holder, int position) {
        CourseBean courseBean = beans.get(position);
        GlideUtils.loadUrl(courseBean.getImg(),holder.list1Img);
        holder.list1Title.setText(courseBean.getTitle());
        holder.list1Content.setText(courseBean.getContent());
        holder.list1Content2.setText(courseBean.getContent2());
        holder.list1Content3.setText(courseBean.getContent3());
        // The count is joined with the suffix as a string, so a look value of 120 shows as 120人学习.
        holder.list1Look.setText(courseBean.getLook()+"人学习");
        // The listener is set on every bind, so a recycled row drops the listener of the bean it
        // showed before.
        holder.list1Linear.setOnClickListener(courseBean.getListener());
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }
    class RemoveId extends RecyclerView.ViewHolder{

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

        public RemoveId(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
