/*
 * Wires the play-music screen's views into PlayMusicActivity fields and routes ten clickable views
 * to its single onViewClicked handler. The constructor looks up each view id under a root view,
 * casts it to the field's type and stores it. For clickable views it also keeps the View in a
 * private field and attaches a debouncing listener. unbind reverses this: it nulls every activity
 * field, then detaches the listeners and drops the kept views, and it may run only once per
 * binding. Binding must happen after the layout is inflated, or the required lookups fail.
 */
package com.wt.authenticwineunion.page.playmusic;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.widget.TitleView;

public class PlayMusicActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private PlayMusicActivity target;

  /**
   * Kept views for the clickable ids, held only so unbind can remove the listeners set on them;
   * the matching activity fields are cleared separately.
   */
  private View tuiView;

  private View lastView;

  private View playView;

  private View nextView;

  private View jinView;

  private View linear233View;

  private View toCommentView;

  private View pinlunBuyView;

  private View likeimgBuyView;

  private View fenxiangView;

  @UiThread
  public PlayMusicActivity_ViewBinding(PlayMusicActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlayMusicActivity_ViewBinding(final PlayMusicActivity target, View source) {
    this.target = target;

    View view;
    // title_view is the only optional lookup: if the layout lacks it, titleView is left null
    // instead of throwing, so activity code must null-check it. Every other lookup here throws
    // IllegalStateException naming the quoted field when the id is missing.
    target.titleView = Utils.findOptionalViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    target.userImg = Utils.findRequiredViewAsType(source, R.id.user_img, "field 'userImg'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.title2 = Utils.findRequiredViewAsType(source, R.id.title2, "field 'title2'", TextView.class);
    target.newTime = Utils.findRequiredViewAsType(source, R.id.new_time, "field 'newTime'", TextView.class);
    target.allTime = Utils.findRequiredViewAsType(source, R.id.all_time, "field 'allTime'", TextView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", SeekBar.class);
    // For clickable views the plain View is found first and then cast, so the same instance can be
    // stored in tuiView and given the listener.
    view = Utils.findRequiredView(source, R.id.tui, "field 'tui' and method 'onViewClicked'");
    target.tui = Utils.castView(view, R.id.tui, "field 'tui'", LinearLayout.class);
    tuiView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous one's handling has
    // finished on the main thread, so a fast double tap reaches onViewClicked once. The activity
    // tells the buttons apart by the clicked view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.last, "field 'last' and method 'onViewClicked'");
    target.last = Utils.castView(view, R.id.last, "field 'last'", ImageView.class);
    lastView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.play, "field 'play' and method 'onViewClicked'");
    target.play = Utils.castView(view, R.id.play, "field 'play'", ImageView.class);
    playView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onViewClicked'");
    target.next = Utils.castView(view, R.id.next, "field 'next'", ImageView.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jin, "field 'jin' and method 'onViewClicked'");
    target.jin = Utils.castView(view, R.id.jin, "field 'jin'", TextView.class);
    jinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear233, "field 'linear233' and method 'onViewClicked'");
    target.linear233 = Utils.castView(view, R.id.linear233, "field 'linear233'", LinearLayout.class);
    linear233View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // content must exist in the layout as a WebView; if the id names another widget class the cast
    // throws instead of binding.
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", WebView.class);
    target.content2 = Utils.findRequiredViewAsType(source, R.id.content2, "field 'content2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toComment, "field 'toComment' and method 'onViewClicked'");
    target.toComment = Utils.castView(view, R.id.toComment, "field 'toComment'", TextView.class);
    toCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dianzanBuy = Utils.findRequiredViewAsType(source, R.id.dianzan_buy, "field 'dianzanBuy'", ImageView.class);
    target.number1Buy = Utils.findRequiredViewAsType(source, R.id.number1_buy, "field 'number1Buy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pinlun_buy, "field 'pinlunBuy' and method 'onViewClicked'");
    target.pinlunBuy = Utils.castView(view, R.id.pinlun_buy, "field 'pinlunBuy'", LinearLayout.class);
    pinlunBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.likeimg_buy, "field 'likeimgBuy' and method 'onViewClicked'");
    target.likeimgBuy = Utils.castView(view, R.id.likeimg_buy, "field 'likeimgBuy'", ImageView.class);
    likeimgBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.number2Buy = Utils.findRequiredViewAsType(source, R.id.number2_buy, "field 'number2Buy'", TextView.class);
    target.likeBuy = Utils.findRequiredViewAsType(source, R.id.like_buy, "field 'likeBuy'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.fenxiang, "field 'fenxiang' and method 'onViewClicked'");
    target.fenxiang = Utils.castView(view, R.id.fenxiang, "field 'fenxiang'", LinearLayout.class);
    fenxiangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linearBottom = Utils.findRequiredViewAsType(source, R.id.linear_bottom, "field 'linearBottom'", LinearLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayMusicActivity target = this.target;
    // A second unbind fails here instead of working on a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, so the check above catches a repeat call.
    this.target = null;

    // Nulling the activity's view fields lets the view tree be released while the activity object
    // lives on; later reads of these fields through the activity yield null.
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
    target.rv = null;

    // Each listener's anonymous class captures target, so removing it drops that reference from
    // the view. The kept view is non-null here because the constructor either assigns all ten or
    // throws.
    tuiView.setOnClickListener(null);
    tuiView = null;
    lastView.setOnClickListener(null);
    lastView = null;
    playView.setOnClickListener(null);
    playView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    jinView.setOnClickListener(null);
    jinView = null;
    linear233View.setOnClickListener(null);
    linear233View = null;
    toCommentView.setOnClickListener(null);
    toCommentView = null;
    pinlunBuyView.setOnClickListener(null);
    pinlunBuyView = null;
    likeimgBuyView.setOnClickListener(null);
    likeimgBuyView = null;
    fenxiangView.setOnClickListener(null);
    fenxiangView = null;
  }
}
