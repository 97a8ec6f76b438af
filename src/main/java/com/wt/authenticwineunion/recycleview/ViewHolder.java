/*
 * RecyclerView holder that looks up child views by id once and keeps them in a SparseArray keyed
 * by id. The chained setters go through getView, so they share that cache and return the holder
 * for fluent calls in convert.
 */
package com.wt.authenticwineunion.recycleview;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 通用ViewHolder：按id缓存子view，提供常用的设置方法。
 */
public class ViewHolder extends RecyclerView.ViewHolder {
    /**
     * Per-holder cache; holders are reused by RecyclerView, so cached views stay valid across
     * binds of the same row layout.
     */
    private SparseArray<View> mViews = new SparseArray<>();

    public ViewHolder(View itemView) {
        super(itemView);
    }

    public static ViewHolder createViewHolder(Context context, ViewGroup parent, int layoutId) {
        return new ViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    /**
     * 通过id取子view（找过的会缓存）
     */
    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        // A null hit, whether not yet looked up or cached as not found, falls through to
        // findViewById again.
        View view = mViews.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        // Unchecked cast: a wrong expected type fails with ClassCastException at the caller's
        // assignment, not here.
        return (V) view;
    }

    public ViewHolder setText(int viewId, String text) {
        // The id must resolve to a TextView or subclass, otherwise the cast throws; an unknown id
        // gives a NullPointerException on setText.
        TextView tv = getView(viewId);
        tv.setText(text);
        return this;
    }

    public ViewHolder setVisible(int viewId, boolean visible) {
        // Hidden means GONE, so the view also gives up its layout space.
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public ViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }
}
