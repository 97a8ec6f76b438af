/*
 * Here a layout id left at 0 adds no view; show() makes one child of rootLayout visible and the
 * rest GONE, falling back to the content view when the asked-for one is missing, and the error and
 * network-error views stand in for each other.
 */
package com.free.statuslayout.manager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for the StatusLayout library (not served by Maven Central): a root FrameLayout that
 * holds the content view and the optional loading, error and network-error views, and shows one
 * of them at a time.
 */
public class StatusLayoutManager {
    private final FrameLayout rootLayout;
    private final View contentView;
    private final View loadingView;
    private final View errorView;
    private final View netWorkErrorView;

    private StatusLayoutManager(Builder builder) {
        rootLayout = new FrameLayout(builder.context);
        contentView = add(builder.contentLayoutId);
        loadingView = add(builder.loadingLayoutId);
        errorView = add(builder.errorLayoutId);
        netWorkErrorView = add(builder.netWorkErrorLayoutId);
        show(contentView);
    }

    private View add(int layoutId) {
        if (layoutId == 0) {
            return null;
        }
        View view = LayoutInflater.from(rootLayout.getContext()).inflate(layoutId, rootLayout, false);
        rootLayout.addView(view);
        return view;
    }

    private void show(View shown) {
        if (shown == null) {
            shown = contentView;
        }
        for (int i = 0; i < rootLayout.getChildCount(); i++) {
            View child = rootLayout.getChildAt(i);
            child.setVisibility(child == shown ? View.VISIBLE : View.GONE);
        }
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public View getRootLayout() {
        return rootLayout;
    }

    public void showContent() {
        show(contentView);
    }

    public void showLoading() {
        show(loadingView);
    }

    public void showError() {
        show(errorView != null ? errorView : netWorkErrorView);
    }

    public void showNetWorkError() {
        show(netWorkErrorView != null ? netWorkErrorView : errorView);
    }

    public static class Builder {
        private final Context context;
        private int contentLayoutId;
        private int loadingLayoutId;
        private int errorLayoutId;
        private int netWorkErrorLayoutId;

        Builder(Context context) {
            this.context = context;
        }

        public Builder contentView(int layoutId) {
            contentLayoutId = layoutId;
            return this;
        }

        public Builder loadingView(int layoutId) {
            loadingLayoutId = layoutId;
            return this;
        }

        public Builder errorView(int layoutId) {
            errorLayoutId = layoutId;
            return this;
        }

        public Builder netWorkErrorView(int layoutId) {
            netWorkErrorLayoutId = layoutId;
            return this;
        }

        public StatusLayoutManager build() {
            return new StatusLayoutManager(this);
        }
    }
}
