/*
 * Base RecyclerView adapter over a list: onCreateViewHolder inflates the layout that getItemLayout
 * picks and wires click and long-click on the row, and onBindViewHolder passes the row's item and
 * index to the subclass's convert. The list is held by reference, so a caller that changes it must
 * notify the adapter itself. One listener field is shared by all rows and read at click time, so
 * setting it after rows exist still takes effect.
 */
package com.wt.authenticwineunion.recycleview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * 通用列表adapter基类：持有数据，按布局建ViewHolder，转发条目点击和长按。
 * 子类给出条目布局（getItemLayout）并在convert里填充每一行。
 */
public abstract class MultiItemTypeAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    protected Context mContext;
    /**
     * Must be non-null: getItemCount and onBindViewHolder call it directly.
     */
    protected List<T> mDatas;
    protected OnItemClickListener mOnItemClickListener;

    public MultiItemTypeAdapter(Context context, List<T> datas) {
        mContext = context;
        mDatas = datas;
    }

    /**
     * 条目布局
     */
    protected abstract int getItemLayout(int viewType);

    /**
     * 填充一行，position是该行在数据里的下标
     */
    protected abstract void convert(ViewHolder holder, T t, int position);

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Listeners are attached once per created holder, not on each bind, so recycled rows keep
        // them.
        final ViewHolder holder = ViewHolder.createViewHolder(mContext, parent, getItemLayout(viewType));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // The position is read at click time, so it follows moves and removals;
                    // RecyclerView reports NO_POSITION (-1) if the row is no longer bound to data.
                    mOnItemClickListener.onItemClick(v, holder, holder.getAdapterPosition());
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // With no listener this returns false, leaving the long press unconsumed.
                return mOnItemClickListener != null
                        && mOnItemClickListener.onItemLongClick(v, holder, holder.getAdapterPosition());
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // position equals the index into mDatas, so getItemCount and the list must stay in step.
        convert(holder, mDatas.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, RecyclerView.ViewHolder holder, int position);

        boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position);
    }
}
