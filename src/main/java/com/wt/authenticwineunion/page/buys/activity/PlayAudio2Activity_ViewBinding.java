/*
 * Wires PlayAudio2Activity to its layout through Butter Knife. The constructor finds each required
 * view under a root and casts it into the activity's fields. For ten of them it attaches a
 * debounced listener that forwards the clicked view to target.onViewClicked, and keeps those ten
 * views privately so unbind can detach their listeners. Construction needs the full layout in
 * place, and unbind may run once; afterwards every bound field on the activity is null.
 */
package com.wt.authenticwineunion.page.buys.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.widget.TitleView;

public class PlayAudio2Activity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the binding as already released.
     */
    private PlayAudio2Activity target;

    /**
     * Only the clickable views are kept here, so unbind can still reach them after the activity's
     * fields are nulled.
     */
    private View view7f09025a;
    private View view7f0900f9;
    private View view7f090186;
    private View view7f090153;
    private View view7f0900f4;
    private View view7f090106;
    private View view7f090249;
    private View view7f090185;
    private View view7f090100;
    private View view7f0900af;

    /**
     * Searches the window's decor view, so the content layout must already be set or the first
     * lookup throws.
     */
    public PlayAudio2Activity_ViewBinding(PlayAudio2Activity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Lookups run in source order and throw IllegalStateException at the first id that is absent
     * or of the wrong type, naming the field in the message. target is final because every
     * listener captures it.
     */
    public PlayAudio2Activity_ViewBinding(final PlayAudio2Activity target, View source) {
        this.target = target;

        View view;
        target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
        target.userImg = Utils.findRequiredViewAsType(source, R.id.user_img, "field 'userImg'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.title2 = Utils.findRequiredViewAsType(source, R.id.title2, "field 'title2'", TextView.class);
        target.newTime = Utils.findRequiredViewAsType(source, R.id.new_time, "field 'newTime'", TextView.class);
        target.allTime = Utils.findRequiredViewAsType(source, R.id.all_time, "field 'allTime'", TextView.class);
        // progress and seekBar are only stored as fields; no listener is attached to either here.
        target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
        target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", SeekBar.class);
        // tui, last, play, next, jin and linear233 all share one handler. A tap on play reaches
        // onViewClicked with v equal to the play ImageView, so the activity must branch on the
        // view it receives.
        view = Utils.findRequiredView(source, R.id.tui, "field 'tui' and method 'onViewClicked'");
        target.tui = Utils.castView(view, R.id.tui, "field 'tui'", LinearLayout.class);
        view7f09025a = view;
        // The debouncing listener ignores a click that arrives before the previous one has been
        // dispatched, so rapid taps reach the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.last, "field 'last' and method 'onViewClicked'");
        target.last = Utils.castView(view, R.id.last, "field 'last'", ImageView.class);
        view7f0900f9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.play, "field 'play' and method 'onViewClicked'");
        target.play = Utils.castView(view, R.id.play, "field 'play'", ImageView.class);
        view7f090186 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onViewClicked'");
        target.next = Utils.castView(view, R.id.next, "field 'next'", ImageView.class);
        view7f090153 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.jin, "field 'jin' and method 'onViewClicked'");
        target.jin = Utils.castView(view, R.id.jin, "field 'jin'", TextView.class);
        view7f0900f4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.linear233, "field 'linear233' and method 'onViewClicked'");
        target.linear233 = Utils.castView(view, R.id.linear233, "field 'linear233'", LinearLayout.class);
        view7f090106 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // content is bound as a WebView, while content2 is a TextView under its own id.
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", WebView.class);
        target.content2 = Utils.findRequiredViewAsType(source, R.id.content2, "field 'content2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.toComment, "field 'toComment' and method 'onViewClicked'");
        target.toComment = Utils.castView(view, R.id.toComment, "field 'toComment'", TextView.class);
        view7f090249 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // dianzanBuy and number1Buy are only fields here, with no click listener, unlike the
        // dianzan_buy binding in CourseDetailsActivity_ViewBinding.
        target.dianzanBuy = Utils.findRequiredViewAsType(source, R.id.dianzan_buy, "field 'dianzanBuy'", ImageView.class);
        target.number1Buy = Utils.findRequiredViewAsType(source, R.id.number1_buy, "field 'number1Buy'", TextView.class);
        view = Utils.findRequiredView(source, R.id.pinlun_buy, "field 'pinlunBuy' and method 'onViewClicked'");
        target.pinlunBuy = Utils.castView(view, R.id.pinlun_buy, "field 'pinlunBuy'", LinearLayout.class);
        view7f090185 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.likeimg_buy, "field 'likeimgBuy' and method 'onViewClicked'");
        target.likeimgBuy = Utils.castView(view, R.id.likeimg_buy, "field 'likeimgBuy'", ImageView.class);
        view7f090100 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.number2Buy = Utils.findRequiredViewAsType(source, R.id.number2_buy, "field 'number2Buy'", TextView.class);
        // likeBuy binds like_buy as a plain field, while pinlun_buy, likeimg_buy and fenxiang
        // forward clicks.
        target.likeBuy = Utils.findRequiredViewAsType(source, R.id.like_buy, "field 'likeBuy'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.fenxiang, "field 'fenxiang' and method 'onViewClicked'");
        target.fenxiang = Utils.castView(view, R.id.fenxiang, "field 'fenxiang'", LinearLayout.class);
        view7f0900af = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // linearBottom is the last lookup, so a layout without it throws only after every listener
        // above has been attached.
        target.linearBottom = Utils.findRequiredViewAsType(source, R.id.linear_bottom, "field 'linearBottom'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Reads target into a local and nulls the field first, so a repeated call throws while
        // this call still clears the activity.
        PlayAudio2Activity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the view fields leaves the activity with no references into the released
        // layout.
        target.titleView = null;
        target.userImg = null;
        target.title = null;
        target.title2 = null;
        target.newTime = null;
        target.allTime = null;
        target.progress = null;
        target.seekBar = null;
        target.tui = null;
        target.last = null;
        target.play = null;
        target.next = null;
        target.jin = null;
        target.linear233 = null;
        target.content = null;
        target.content2 = null;
        target.toComment = null;
        target.dianzanBuy = null;
        target.number1Buy = null;
        target.pinlunBuy = null;
        target.likeimgBuy = null;
        target.number2Buy = null;
        target.likeBuy = null;
        target.fenxiang = null;
        target.linearBottom = null;

        // Each listener is removed before its field is nulled, because the anonymous listener
        // holds the activity through target and would otherwise stay reachable from the view.
        view7f09025a.setOnClickListener(null);
        view7f09025a = null;
        view7f0900f9.setOnClickListener(null);
        view7f0900f9 = null;
        view7f090186.setOnClickListener(null);
        view7f090186 = null;
        view7f090153.setOnClickListener(null);
        view7f090153 = null;
        view7f0900f4.setOnClickListener(null);
        view7f0900f4 = null;
        view7f090106.setOnClickListener(null);
        view7f090106 = null;
        view7f090249.setOnClickListener(null);
        view7f090249 = null;
        view7f090185.setOnClickListener(null);
        view7f090185 = null;
        view7f090100.setOnClickListener(null);
        view7f090100 = null;
        view7f0900af.setOnClickListener(null);
        view7f0900af = null;
    }
}
