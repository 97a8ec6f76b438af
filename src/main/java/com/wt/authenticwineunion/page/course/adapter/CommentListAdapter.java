/*
 * Shows one reply per row from the list given to the constructor; each row is inflated once per
 * holder and refilled by position on every bind.
 */
package com.wt.authenticwineunion.page.course.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.model.bean.CommentListBean;

import java.util.List;

/**
 * 查看评论界面的回复列表：每行显示回复人昵称和回复内容。
 */
public class CommentListAdapter extends RecyclerView.Adapter<CommentListAdapter.RemoveId> {
    /**
     * Held by reference and never copied, so the caller's later changes appear once it notifies
     * the adapter; a null list fails in getItemCount.
     */
    private List<CommentListBean> list;

    public CommentListAdapter(List<CommentListBean> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public RemoveId onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        return new RemoveId(LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_comment_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RemoveId holder, int position) {
        CommentListBean bean = list.get(position);
        holder.name.setText(bean.getNickname());
        holder.content.setText(bean.getContent());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class RemoveId extends RecyclerView.ViewHolder {
        TextView name;
        TextView content;

        /**
         * Both text views are found once here, so binding only sets text.
         */
        RemoveId(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.comment_name);
            content = itemView.findViewById(R.id.comment_content);
        }
    }
}
