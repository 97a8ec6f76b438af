/*
 * Wires PlayMusicAct's view fields and its click handler to the layout with ButterKnife utilities.
 * The constructor looks up each id under the source view and casts it to the field's type. Eleven
 * of the views also get a DebouncingOnClickListener that forwards to onViewClicked, and those
 * views are kept in private fields so unbind can detach the listeners. unbind nulls all twenty-six
 * target fields and the listeners, and it throws if called again.
 */
package com.wt.authenticwineunion.page.playmusic;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.widget.TitleView;

public class PlayMusicAct_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private PlayMusicAct target;

  /**
   * Each clickable view is kept here as well as in the activity field, because unbind nulls the
   * activity fields before it removes the listeners.
   */
  private View tuiView;

  private View lastView;

  private View playView;

  private View nextView;

  private View linear233View;

  private View toCommentView;

  private View pinlunBuyView;

  private View likeimgBuyView;

  private View likeBuyView;

  private View fenxiangView;

  private View linearBottomView;

  public PlayMusicAct_ViewBinding(PlayMusicAct target) {
    // Searches the whole window's decor view, so the activity must already have set its content
    // view or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public PlayMusicAct_ViewBinding(final PlayMusicAct target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes this throw, with the quoted field name in the
    // message.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    target.userImg = Utils.findRequiredViewAsType(source, R.id.user_img, "field 'userImg'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.title2 = Utils.findRequiredViewAsType(source, R.id.title2, "field 'title2'", TextView.class);
    target.newTime = Utils.findRequiredViewAsType(source, R.id.new_time, "field 'newTime'", TextView.class);
    target.allTime = Utils.findRequiredViewAsType(source, R.id.all_time, "field 'allTime'", TextView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", SeekBar.class);
    // Reused for each clickable view; every block below finds the view once, casts it into the
    // field and hangs the listener on that same view.
    View view;
    view = Utils.findRequiredView(source, R.id.tui, "field 'tui' and method 'onViewClicked'");
    target.tui = Utils.castView(view, R.id.tui, "field 'tui'", LinearLayout.class);
    tuiView = view;
    // Eleven views share this pattern and all of them call the same onViewClicked, which has to
    // tell them apart by v.getId(); the debouncing listener ignores further clicks until its reset
    // runs on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.last, "field 'last' and method 'onViewClicked'");
    target.last = Utils.castView(view, R.id.last, "field 'last'", ImageView.class);
    lastView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.play, "field 'play' and method 'onViewClicked'");
    target.play = Utils.castView(view, R.id.play, "field 'play'", ImageView.class);
    playView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onViewClicked'");
    target.next = Utils.castView(view, R.id.next, "field 'next'", ImageView.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // jin, like the first eight fields, is bound without a click listener.
    target.jin = Utils.findRequiredViewAsType(source, R.id.jin, "field 'jin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear233, "field 'linear233' and method 'onViewClicked'");
    target.linear233 = Utils.castView(view, R.id.linear233, "field 'linear233'", LinearLayout.class);
    linear233View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The content field is a WebView, while content2 below is a plain TextView.
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", WebView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.content2 = Utils.findRequiredViewAsType(source, R.id.content2, "field 'content2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toComment, "field 'toComment' and method 'onViewClicked'");
    target.toComment = Utils.castView(view, R.id.toComment, "field 'toComment'", TextView.class);
    toCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.dianzanBuy = Utils.findRequiredViewAsType(source, R.id.dianzan_buy, "field 'dianzanBuy'", ImageView.class);
    target.number1Buy = Utils.findRequiredViewAsType(source, R.id.number1_buy, "field 'number1Buy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pinlun_buy, "field 'pinlunBuy' and method 'onViewClicked'");
    target.pinlunBuy = Utils.castView(view, R.id.pinlun_buy, "field 'pinlunBuy'", LinearLayout.class);
    pinlunBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.likeimg_buy, "field 'likeimgBuy' and method 'onViewClicked'");
    target.likeimgBuy = Utils.castView(view, R.id.likeimg_buy, "field 'likeimgBuy'", ImageView.class);
    likeimgBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.number2Buy = Utils.findRequiredViewAsType(source, R.id.number2_buy, "field 'number2Buy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.like_buy, "field 'likeBuy' and method 'onViewClicked'");
    target.likeBuy = Utils.castView(view, R.id.like_buy, "field 'likeBuy'", LinearLayout.class);
    likeBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fenxiang, "field 'fenxiang' and method 'onViewClicked'");
    target.fenxiang = Utils.castView(view, R.id.fenxiang, "field 'fenxiang'", LinearLayout.class);
    fenxiangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The bottom bar is the last clickable view bound; its listener forwards to the same
    // onViewClicked handler.
    view = Utils.findRequiredView(source, R.id.linear_bottom, "field 'linearBottom' and method 'onViewClicked'");
    target.linearBottom = Utils.castView(view, R.id.linear_bottom, "field 'linearBottom'", LinearLayout.class);
    linearBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PlayMusicAct target = this.target;
    // A second call fails here, since the first call has already set the stored target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected even if the activity object is kept alive.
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
    target.rv = null;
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

    // Removing the listeners drops the anonymous classes that capture target, so views that
    // outlive the activity no longer keep it reachable.
    tuiView.setOnClickListener(null);
    tuiView = null;
    lastView.setOnClickListener(null);
    lastView = null;
    playView.setOnClickListener(null);
    playView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    linear233View.setOnClickListener(null);
    linear233View = null;
    toCommentView.setOnClickListener(null);
    toCommentView = null;
    pinlunBuyView.setOnClickListener(null);
    pinlunBuyView = null;
    likeimgBuyView.setOnClickListener(null);
    likeimgBuyView = null;
    likeBuyView.setOnClickListener(null);
    likeBuyView = null;
    fenxiangView.setOnClickListener(null);
    fenxiangView = null;
    linearBottomView.setOnClickListener(null);
    linearBottomView = null;
  }
}
