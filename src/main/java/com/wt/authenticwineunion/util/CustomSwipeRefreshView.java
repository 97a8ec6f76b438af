/*
 * SwipeRefreshLayout that also raises a load-more callback from a RecyclerView's scroll events.
 * The refreshing flag doubles as the loading lock: it is set before onLoad and checked before each
 * trigger.
 */
package com.wt.authenticwineunion.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * 下拉刷新 + 上拉加载更多：列表向上滑到底时回调OnLoadListener.onLoad()。
 * 加载期间显示刷新圈，调用方setRefreshing(false)后才会再次触发加载。
 */
public class CustomSwipeRefreshView extends SwipeRefreshLayout {

    public CustomSwipeRefreshView(Context context) {
        super(context);
    }

    public CustomSwipeRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Each call adds another scroll listener, so calling it twice on the same list fires onLoad
     * twice per trigger.
     */
    public void onLoadMore(RecyclerView recyclerView, final OnLoadListener listener) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                // 只在向上滑动且已到底部时加载
                if (dy > 0 && !rv.canScrollVertically(1) && !isRefreshing() && listener != null) {
                    // Set before onLoad so scroll events arriving during the load see
                    // isRefreshing() and do not trigger again.
                    setRefreshing(true);
                    listener.onLoad();
                }
            }
        });
    }

    public interface OnLoadListener {
        void onLoad();
    }
}
