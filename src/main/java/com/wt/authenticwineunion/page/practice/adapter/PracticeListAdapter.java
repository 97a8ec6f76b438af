/*
 * Shows one card per PracticeListBean, with an avatar, name, number, title and text. The adapter
 * keeps the list it was given and reports its size as the item count. Each row's RemoveId holder
 * has its views filled in by ButterKnife, and onBindViewHolder copies the bean's values into them.
 */
package com.wt.authenticwineunion.page.practice.adapter;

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
import com.wt.authenticwineunion.model.bean.PracticeListBean;
import com.wt.authenticwineunion.util.GlideUtils;

import java.util.List;

public class PracticeListAdapter extends RecyclerView.Adapter<PracticeListAdapter.RemoveId> {

    private List<PracticeListBean> beans;

    public PracticeListAdapter(List<PracticeListBean> beans) {
        // Keeps a reference to the caller's list, so items added to it later appear only once the
        // adapter is notified.
        this.beans = beans;
    }

    @NonNull
    @Override
    public RemoveId onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each row inflates recyclerview_practice3 with attachToRoot false, so RecyclerView
        // attaches the view itself.
        View view=LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_practice3, parent, false);
        return new RemoveId(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RemoveId holder, int position) {
        PracticeListBean bean=beans.get(position);
        // The avatar URL is passed to GlideUtils with its circle-crop option.
        GlideUtils.loadUrl(bean.getImg(),holder.userImg,GlideUtils.optionCircleCrop);
        holder.userName.setText(bean.getName());
        holder.number.setText(bean.getNumber());
        holder.title.setText(bean.getTitle());
        holder.content.setText(bean.getContent());
        // Holders are reused, so setting a listener on every bind replaces the one left by the
        // previous bean.
        holder.linearLayout.setOnClickListener(bean.getListener());

    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    class RemoveId extends RecyclerView.ViewHolder{

        @BindView(R.id.user_img)
        ImageView userImg;
        @BindView(R.id.user_name)
        TextView userName;
        @BindView(R.id.number)
        TextView number;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.content)
        TextView content;
        @BindView(R.id.linear)
        LinearLayout linearLayout;



        public RemoveId(@NonNull View itemView) {
            super(itemView);
            // Fills the BindView fields from itemView, so they are ready before the first
            // onBindViewHolder.
            ButterKnife.bind(this, itemView);

        }
    }
}
