/*
 * Base holder for one row type: it binds the subclass's annotated views on construction, and
 * subclasses fill them from a T model in bindHolder.
 */
package com.wt.authenticwineunion.page.me.demo;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public abstract class TypeAbstractViewHolder<T> extends RecyclerView.ViewHolder {
    public TypeAbstractViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public abstract void bindHolder(T data);

}
