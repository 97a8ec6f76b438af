/*
 * Imitates BGABanner with stacked ImageViews shown one at a time by visibility, so pages change
 * only on the timer and cannot be swiped, unlike the real banner, which pages through a ViewPager.
 */
package cn.bingoogolapple.bgabanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the BGABanner library: a banner view with one ImageView page per model, filled by
 * the Adapter. One page shows at a time with its tip below it; the pages turn every 3 s while the
 * banner is attached, and a tap on a page goes to the Delegate.
 */
public class BGABanner extends FrameLayout {

    private static final long INTERVAL = 3000;

    private Adapter adapter;
    private Delegate delegate;
    private final List<ImageView> pages = new ArrayList<>();
    private List<String> tips;
    private final TextView tipView;
    private int current;

    private final Runnable autoPlay = new Runnable() {
        @Override
        public void run() {
            if (pages.size() > 1) {
                showPage((current + 1) % pages.size());
            }
            postDelayed(this, INTERVAL);
        }
    };

    public BGABanner(Context context) {
        this(context, null);
    }

    public BGABanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        tipView = new TextView(context);
        addView(tipView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    @SuppressWarnings("unchecked")
    public void setData(List<? extends Object> models, List<String> tips) {
        for (ImageView page : pages) {
            removeView(page);
        }
        pages.clear();
        this.tips = tips;
        int count = models == null ? 0 : models.size();
        for (int i = 0; i < count; i++) {
            final int position = i;
            final Object model = models.get(i);
            ImageView page = new ImageView(getContext());
            page.setScaleType(ImageView.ScaleType.CENTER_CROP);
            page.setOnClickListener(v -> {
                if (delegate != null) {
                    delegate.onBannerItemClick(this, v, model, position);
                }
            });
            addView(page, pages.size(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            pages.add(page);
            if (adapter != null) {
                adapter.fillBannerItem(this, page, model, position);
            }
        }
        showPage(0);
    }

    private void showPage(int position) {
        current = position;
        for (int i = 0; i < pages.size(); i++) {
            pages.get(i).setVisibility(i == position ? VISIBLE : GONE);
        }
        tipView.setText(tips != null && position < tips.size() ? tips.get(position) : null);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        postDelayed(autoPlay, INTERVAL);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(autoPlay);
        super.onDetachedFromWindow();
    }

    public interface Adapter<V extends View, M> {
        void fillBannerItem(BGABanner banner, V itemView, M model, int position);
    }

    public interface Delegate<V extends View, M> {
        void onBannerItemClick(BGABanner banner, V itemView, M model, int position);
    }
}
