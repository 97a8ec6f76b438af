/*
 * Narrows MultiItemTypeAdapter to one layout: the view type is ignored and every row inflates
 * mLayoutId.
 */
package com.wt.authenticwineunion.recycleview;

import android.content.Context;

import java.util.List;

/**
 * 单一布局的列表adapter：每一行都用layoutId，子类只写convert。
 */
public abstract class CommonAdapter<T> extends MultiItemTypeAdapter<T> {
    protected int mLayoutId;

    public CommonAdapter(Context context, int layoutId, List<T> datas) {
        super(context, datas);
        mLayoutId = layoutId;
    }

    /**
     * The viewType argument is not used, so every holder comes from the same layout.
     */
    @Override
    protected int getItemLayout(int viewType) {
        return mLayoutId;
    }
}
