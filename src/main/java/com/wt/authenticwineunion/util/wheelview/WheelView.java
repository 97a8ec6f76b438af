/*
 * Vertical wheel picker drawn by hand: the current item sits in the centre row with neighbours
 * above and below, and offset shifts all rows for partial scrolling. Touch moves and the
 * Scroller-driven fling both feed scrollBy, which moves offset and steps currentItem whenever half
 * an item is crossed, calling the changed listeners through setCurrentItem. When the fling ends,
 * finishScrolling drops the leftover offset so the wheel rests on a whole item and reports the end
 * of scrolling. Row height and wanted size all derive from the adapter's text size.
 */
package com.wt.authenticwineunion.util.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.Scroller;

import com.wt.authenticwineunion.util.wheelview.adapter.NumericWheelAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 竖直滚轮选择器：中间一行是当前项，上下各显示两项；拖动或甩动改变当前项，
 * 松手后停在整项上。当前项改变时回调OnWheelChangedListener，滚动开始/结束时回调OnWheelScrollListener。
 */
public class WheelView extends View {
    private static final int VISIBLE_ITEMS = 5;
    private NumericWheelAdapter adapter;
    /**
     * Index into the adapter's items; kept within range by setCurrentItem, or -1 after an empty
     * adapter is set.
     */
    private int currentItem;
    /**
     * When true, indices wrap around both ends; when false, scrolling stops at the first and last
     * item.
     */
    private boolean cyclic;
    /** 内容向上移动的距离（像素），不足半项 */
    private float offset;
    /**
     * Touch y of the previous event, used to turn each move into a delta.
     */
    private float lastY;
    /**
     * Scroller y already applied; the fling starts at 0, so each frame applies getCurrY minus
     * this.
     */
    private int lastFlingY;
    /**
     * True from touch down until finishScrolling, so the started and finished callbacks fire once
     * per gesture.
     */
    private boolean scrolling;
    private final Scroller scroller;
    private VelocityTracker velocityTracker;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<>();

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setViewAdapter(NumericWheelAdapter adapter) {
        this.adapter = adapter;
        // Clamps the index when the new adapter has fewer items; an empty adapter leaves it at -1.
        if (currentItem >= adapter.getItemsCount()) {
            currentItem = adapter.getItemsCount() - 1;
        }
        offset = 0;
        requestLayout();
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        if (adapter == null || adapter.getItemsCount() == 0) return;
        int count = adapter.getItemsCount();
        if (cyclic) {
            // Wraps into range, including negatives: with 12 items, -1 becomes 11 and 13 becomes
            // 1.
            index = ((index % count) + count) % count;
        } else if (index < 0 || index >= count) {
            return;
        }
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            // Iterates a copy so a listener may add or remove listeners; currentItem already holds
            // the new value when they run.
            for (OnWheelChangedListener l : new ArrayList<>(changingListeners)) {
                l.onChanged(this, old, currentItem);
            }
            invalidate();
        }
    }

    private float textSizePx() {
        // Falls back to 18sp when no adapter is set.
        int sp = adapter != null ? adapter.getTextSize() : 18;
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
    }

    private int itemHeight() {
        // Each row is twice the text height: 18sp at density 3 is 54px text and 108px rows.
        return (int) (textSizePx() * 2);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Wants four text heights of width and five rows of height (540px in the example), within
        // what the parent allows.
        int width = resolveSize((int) (textSizePx() * 4), widthMeasureSpec);
        int height = resolveSize(itemHeight() * VISIBLE_ITEMS, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (adapter == null || adapter.getItemsCount() == 0) return;
        int count = adapter.getItemsCount();
        int itemHeight = itemHeight();
        paint.setTextSize(textSizePx());
        float centerY = getHeight() / 2f;
        // ascent is negative, so this is the offset from baseline to the text's vertical middle;
        // subtracting it centres each row's text on its y.
        float baseline = (paint.descent() + paint.ascent()) / 2;
        // Runs from -3 to 3: one row beyond the five visible on each side, so partly scrolled-in
        // rows are drawn too.
        for (int i = -VISIBLE_ITEMS / 2 - 1; i <= VISIBLE_ITEMS / 2 + 1; i++) {
            int index = currentItem + i;
            if (cyclic) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            paint.setColor(adapter.getTextColor());
            // Alpha is set after the colour because setColor also resets alpha; neighbours get 110
            // of 255.
            paint.setAlpha(i == 0 ? 255 : 110);
            // Row i's centre is centerY + i*itemHeight - offset; with offset 30 every row sits
            // 30px higher.
            canvas.drawText(adapter.getItemText(index), getWidth() / 2f, centerY + i * itemHeight - offset - baseline, paint);
        }
    }

    /** 内容移动dy像素，越过半项时当前项前进/后退一项 */
    private void scrollBy(float dy) {
        if (adapter == null || adapter.getItemsCount() == 0) return;
        int itemHeight = itemHeight();
        // Positive dy moves content up, toward later items.
        offset += dy;
        // With 108px rows, offset 60 passes 54, so it becomes -48 and the next item becomes
        // current: it now sits 48px below centre, 60px up from its old place.
        while (offset > itemHeight / 2f) {
            // At the last item of a non-cyclic wheel the move is dropped and any fling stopped, so
            // the wheel cannot run past the end.
            if (!cyclic && currentItem >= adapter.getItemsCount() - 1) {
                offset = 0;
                scroller.forceFinished(true);
                break;
            }
            offset -= itemHeight;
            setCurrentItem(currentItem + 1);
        }
        // Same rule downward: offset below minus half a row steps back one item.
        while (offset < -itemHeight / 2f) {
            if (!cyclic && currentItem <= 0) {
                offset = 0;
                scroller.forceFinished(true);
                break;
            }
            offset += itemHeight;
            setCurrentItem(currentItem - 1);
        }
        invalidate();
    }

    private final Runnable flingRunnable = new Runnable() {
        @Override
        public void run() {
            // getCurrY is the total distance since the fling began; only the change since the last
            // frame is applied.
            if (scroller.computeScrollOffset()) {
                int y = scroller.getCurrY();
                scrollBy(y - lastFlingY);
                lastFlingY = y;
                // Runs again on the next animation frame until the Scroller reports it has
                // finished.
                postOnAnimation(this);
            } else {
                finishScrolling();
            }
        }
    };

    private void finishScrolling() {
        // The leftover offset is under half a row, so dropping it snaps the current item to the
        // centre.
        offset = 0;
        invalidate();
        if (scrolling) {
            scrolling = false;
            for (OnWheelScrollListener l : new ArrayList<>(scrollingListeners)) {
                l.onScrollingFinished(this);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false here lets a disabled or empty wheel pass touches on to its parent.
        if (!isEnabled() || adapter == null) return false;
        if (velocityTracker == null) velocityTracker = VelocityTracker.obtain();
        velocityTracker.addMovement(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Stops a scrolling parent from taking over the gesture while the wheel is
                // dragged.
                getParent().requestDisallowInterceptTouchEvent(true);
                // A new touch halts a running fling so the finger takes control at once.
                scroller.forceFinished(true);
                removeCallbacks(flingRunnable);
                lastY = event.getY();
                if (!scrolling) {
                    scrolling = true;
                    for (OnWheelScrollListener l : new ArrayList<>(scrollingListeners)) {
                        l.onScrollingStarted(this);
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger up makes lastY larger than the new y, giving positive dy and
                // later items.
                scrollBy(lastY - event.getY());
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Velocity in pixels per second.
                velocityTracker.computeCurrentVelocity(1000);
                // Negated so an upward swipe gives a positive value, matching scrollBy's
                // direction.
                int velocity = (int) -velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                // The fling starts at y = 0, so the frame deltas start from zero too.
                lastFlingY = 0;
                // The y bounds are wide enough to stop nothing; the list ends are enforced in
                // scrollBy.
                scroller.fling(0, 0, 0, velocity, 0, 0, -Integer.MAX_VALUE / 2, Integer.MAX_VALUE / 2);
                // Posted even for a slow release, so every gesture reaches finishScrolling and
                // snaps to a whole item.
                post(flingRunnable);
                break;
        }
        // Consuming ACTION_DOWN is needed to receive the move and up events of the gesture.
        return true;
    }
}
