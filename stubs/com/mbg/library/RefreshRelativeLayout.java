/*
 * Touch handling here works in two steps. onInterceptTouchEvent takes over a MOVE once
 * dragDirection reports a direction. onTouchEvent then starts a refresh on UP only if the finger
 * travelled at least triggerDistance (48 dp) that way. Only one refresh runs at a time, and the
 * indicator stays until neither side is refreshing.
 */
package com.mbg.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the RefreshRelativeLayout library (com.mbg.library): a layout around one scrolling
 * child. Dragging down while the child is at its top starts the positive refresh (pull-down),
 * dragging up while it is at its bottom starts the negative one (load-more); the refresher's text
 * shows at that edge until positiveRefreshComplete()/negativeRefreshComplete(). The overlay
 * settings have no effect: the text always overlays the child.
 */
public class RefreshRelativeLayout extends RelativeLayout {

    private IRefresher positiveRefresher = new DefaultPositiveRefreshers.PositiveRefresherWithText(true);
    private IRefresher negativeRefresher = new DefaultNegativeRefreshers.NegativeRefresherWithNodata(true);
    private boolean negativeEnable = true;
    private final List<IRefreshListener> listeners = new ArrayList<>();
    private boolean positiveRefreshing;
    private boolean negativeRefreshing;
    private TextView indicator;
    private float downY;
    /** +1 下拉, -1 上拉, 0 未拖动 */
    private int dragging;
    private final float triggerDistance;

    public RefreshRelativeLayout(Context context) {
        this(context, null);
    }

    public RefreshRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        triggerDistance = 48 * context.getResources().getDisplayMetrics().density;
    }

    public void setPositiveRefresher(IRefresher refresher) {
        positiveRefresher = refresher;
    }

    public void setNegativeRefresher(IRefresher refresher) {
        negativeRefresher = refresher;
    }

    public void setPositiveOverlayUsed(boolean used) {
    }

    public void setNegativeOverlayUsed(boolean used) {
    }

    public void setNegativeEnable(boolean enable) {
        negativeEnable = enable;
    }

    public void addRefreshListener(IRefreshListener listener) {
        listeners.add(listener);
    }

    /** 开始下拉刷新（拖动手势到位时调用） */
    public void startPositiveRefresh() {
        if (positiveRefreshing || negativeRefreshing) {
            return;
        }
        positiveRefreshing = true;
        showIndicator(positiveRefresher.getRefreshingText(), ALIGN_PARENT_TOP);
        for (IRefreshListener l : new ArrayList<>(listeners)) {
            l.onPositiveRefresh();
        }
    }

    /** 开始上拉加载（拖动手势到位时调用） */
    public void startNegativeRefresh() {
        if (positiveRefreshing || negativeRefreshing) {
            return;
        }
        negativeRefreshing = true;
        showIndicator(negativeRefresher.getRefreshingText(), ALIGN_PARENT_BOTTOM);
        for (IRefreshListener l : new ArrayList<>(listeners)) {
            l.onNegativeRefresh();
        }
    }

    public void positiveRefreshComplete() {
        positiveRefreshing = false;
        hideIndicator();
    }

    public void negativeRefreshComplete() {
        negativeRefreshing = false;
        hideIndicator();
    }

    private void showIndicator(String text, int edge) {
        if (indicator == null) {
            indicator = new TextView(getContext());
            indicator.setGravity(Gravity.CENTER);
        } else {
            removeView(indicator);
        }
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(edge);
        indicator.setText(text);
        addView(indicator, lp);
    }

    private void hideIndicator() {
        if (indicator != null && !positiveRefreshing && !negativeRefreshing) {
            removeView(indicator);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                dragging = dragDirection(ev.getY() - downY);
                return dragging != 0;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging == 0) {
                    dragging = dragDirection(ev.getY() - downY);
                }
                return true;
            case MotionEvent.ACTION_UP:
                float dy = ev.getY() - downY;
                if (dragging > 0 && dy >= triggerDistance) {
                    startPositiveRefresh();
                } else if (dragging < 0 && -dy >= triggerDistance) {
                    startNegativeRefresh();
                }
                dragging = 0;
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragging = 0;
                return true;
        }
        return super.onTouchEvent(ev);
    }

    /** 子View已到顶部且向下拖 → +1；已到底部且向上拖 → -1 */
    private int dragDirection(float dy) {
        View child = getChildAt(0);
        // A move shorter than a quarter of triggerDistance (12 dp) counts as no drag, so taps and
        // small jitters still reach the child.
        if (child == null || child == indicator || Math.abs(dy) < triggerDistance / 4) {
            return 0;
        }
        if (dy > 0 && !child.canScrollVertically(-1)) {
            return 1;
        }
        if (dy < 0 && negativeEnable && !child.canScrollVertically(1)) {
            return -1;
        }
        return 0;
    }
}
