/*
 * Wires CourseDetailsActivity to its layout through Butter Knife. The constructor looks up each
 * required view under a root view and casts it into the activity's fields. For eleven of those
 * views it also installs a debounced click listener that forwards to target.onViewClicked, and
 * keeps the view in a private field so unbind can detach that listener later. The binding must be
 * constructed after the layout is in place, and unbind may run only once; after it, every bound
 * field on the activity is null.
 */
package com.wt.authenticwineunion.page.buys.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.widget.TitleView;

public class CourseDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Activity that receives the bound fields; unbind sets this to null, and a null value marks
     * the binding as already cleared.
     */
    private CourseDetailsActivity target;

    /**
     * Clickable views kept only so unbind can remove their listeners; the constructor fills each
     * one as it attaches that view's listener.
     */
    private View view7f0900b9;
    private View view7f0900ba;
    private View view7f0900bb;
    private View view7f090184;
    private View view7f0900fd;
    private View view7f09024d;
    private View view7f090098;
    private View view7f090100;
    private View view7f090185;
    private View view7f0900fe;
    private View view7f090246;

    /**
     * Uses the window's decor view as the search root, so any view in the activity's window can be
     * found; the content layout must already be set or the first lookup throws.
     */
    public CourseDetailsActivity_ViewBinding(CourseDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Looks up views under source in a fixed order and stops at the first failure:
     * Utils.findRequiredView throws IllegalStateException naming the field when an id is absent,
     * and Utils.castView throws when the view has another type. So a layout missing, for example,
     * R.id.pinlun ends construction partway through. target is final because every anonymous
     * listener below captures it.
     */
    public CourseDetailsActivity_ViewBinding(final CourseDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
        // findRequiredView followed by castView is used instead of findRequiredViewAsType when the
        // view also needs a listener, because the untyped view stays in the local view for
        // setOnClickListener.
        view = Utils.findRequiredView(source, R.id.fragment1, "field 'tfragment1' and method 'onViewClicked'");
        target.tfragment1 = Utils.castView(view, R.id.fragment1, "field 'tfragment1'", TextView.class);
        view7f0900b9 = view;
        // DebouncingOnClickListener drops a click that arrives before the previous one has been
        // dispatched, so a quick double tap reaches onViewClicked once. Every listener here passes
        // the clicked view on, so onViewClicked must tell the sources apart from v; for example, a
        // tap on fragment2 arrives with v equal to tfragment2.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fragment2, "field 'tfragment2' and method 'onViewClicked'");
        target.tfragment2 = Utils.castView(view, R.id.fragment2, "field 'tfragment2'", TextView.class);
        view7f0900ba = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fragment3, "field 'tfragment3' and method 'onViewClicked'");
        target.tfragment3 = Utils.castView(view, R.id.fragment3, "field 'tfragment3'", TextView.class);
        view7f0900bb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Field and id names differ here and below: number1 reads R.id.number133, number2 reads
        // R.id.number233, number21 reads R.id.number2 and number111 reads R.id.number1, so
        // renaming either side must keep these pairs.
        target.number1 = Utils.findRequiredViewAsType(source, R.id.number133, "field 'number1'", TextView.class);
        view = Utils.findRequiredView(source, R.id.pinlun, "field 'pinlun' and method 'onViewClicked'");
        target.pinlun = Utils.castView(view, R.id.pinlun, "field 'pinlun'", LinearLayout.class);
        view7f090184 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.likeimg = Utils.findRequiredViewAsType(source, R.id.likeimg, "field 'likeimg'", ImageView.class);
        target.number2 = Utils.findRequiredViewAsType(source, R.id.number233, "field 'number2'", TextView.class);
        target.number21 = Utils.findRequiredViewAsType(source, R.id.number2, "field 'number21'", TextView.class);
        view = Utils.findRequiredView(source, R.id.like, "field 'like' and method 'onViewClicked'");
        target.like = Utils.castView(view, R.id.like, "field 'like'", LinearLayout.class);
        view7f0900fd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.number3 = Utils.findRequiredViewAsType(source, R.id.number3, "field 'number3'", TextView.class);
        target.number111 = Utils.findRequiredViewAsType(source, R.id.number1, "field 'number111'", TextView.class);
        target.number4 = Utils.findRequiredViewAsType(source, R.id.number4, "field 'number4'", TextView.class);
        target.xuefen = Utils.findRequiredViewAsType(source, R.id.xuefen, "field 'xuefen'", LinearLayout.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
        target.currentlook = Utils.findRequiredViewAsType(source, R.id.currentlook, "field 'currentlook'", TextView.class);
        target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
        target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'frameLayout'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.toPinlun_buy, "field 'toPinlunBuy' and method 'onViewClicked'");
        target.toPinlunBuy = Utils.castView(view, R.id.toPinlun_buy, "field 'toPinlunBuy'", FrameLayout.class);
        view7f09024d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // dianzan_buy, likeimg_buy, pinlun_buy and like_buy all forward to the same onViewClicked
        // as the controls above.
        view = Utils.findRequiredView(source, R.id.dianzan_buy, "field 'dianzanBuy' and method 'onViewClicked'");
        target.dianzanBuy = Utils.castView(view, R.id.dianzan_buy, "field 'dianzanBuy'", ImageView.class);
        view7f090098 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.number1Buy = Utils.findRequiredViewAsType(source, R.id.number1_buy, "field 'number1Buy'", TextView.class);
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
        target.noBuy = Utils.findRequiredViewAsType(source, R.id.no_buy, "field 'noBuy'", LinearLayout.class);
        target.yesBuy = Utils.findRequiredViewAsType(source, R.id.yes_buy, "field 'yesBuy'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.pinlun_buy, "field 'pinBuy' and method 'onViewClicked'");
        target.pinBuy = Utils.castView(view, R.id.pinlun_buy, "field 'pinBuy'", LinearLayout.class);
        view7f090185 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The field lickBuy is bound to R.id.like_buy.
        view = Utils.findRequiredView(source, R.id.like_buy, "field 'lickBuy' and method 'onViewClicked'");
        target.lickBuy = Utils.castView(view, R.id.like_buy, "field 'lickBuy'", LinearLayout.class);
        view7f0900fe = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.number1img = Utils.findRequiredViewAsType(source, R.id.number1_img, "field 'number1img'", ImageView.class);
        // toBuys gets a listener but no activity field, so the binding reaches it only through
        // view7f090246 and the click it forwards.
        view = Utils.findRequiredView(source, R.id.toBuys, "method 'onViewClicked'");
        view7f090246 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        CourseDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to views once the layout is torn
        // down.
        target.titleView = null;
        target.tfragment1 = null;
        target.tfragment2 = null;
        target.tfragment3 = null;
        target.number1 = null;
        target.pinlun = null;
        target.likeimg = null;
        target.number2 = null;
        target.number21 = null;
        target.like = null;
        target.bg = null;
        target.title = null;
        target.number3 = null;
        target.number111 = null;
        target.number4 = null;
        target.xuefen = null;
        target.content = null;
        target.currentlook = null;
        target.date = null;
        target.frameLayout = null;
        target.toPinlunBuy = null;
        target.dianzanBuy = null;
        target.number1Buy = null;
        target.likeimgBuy = null;
        target.number2Buy = null;
        target.noBuy = null;
        target.yesBuy = null;
        target.pinBuy = null;
        target.lickBuy = null;
        target.number1img = null;

        // Removing each listener releases the anonymous listener, which holds the activity through
        // the captured target; each field is then nulled so the binding itself keeps no view.
        view7f0900b9.setOnClickListener(null);
        view7f0900b9 = null;
        view7f0900ba.setOnClickListener(null);
        view7f0900ba = null;
        view7f0900bb.setOnClickListener(null);
        view7f0900bb = null;
        view7f090184.setOnClickListener(null);
        view7f090184 = null;
        view7f0900fd.setOnClickListener(null);
        view7f0900fd = null;
        view7f09024d.setOnClickListener(null);
        view7f09024d = null;
        view7f090098.setOnClickListener(null);
        view7f090098 = null;
        view7f090100.setOnClickListener(null);
        view7f090100 = null;
        view7f090185.setOnClickListener(null);
        view7f090185 = null;
        view7f0900fe.setOnClickListener(null);
        view7f0900fe = null;
        view7f090246.setOnClickListener(null);
        view7f090246 = null;
    }
}
