/*
 * Binds PlayAudioActivity's annotated fields to the views in its layout and routes clicks on nine
 * of those views to onViewClicked. The constructor looks each view up once and stores it in the
 * activity's field. For each clickable view it also keeps its own reference, so unbind can detach
 * that view's listener later. unbind clears every field and listener and can succeed only once per
 * binding. The layout must contain every listed id, because each lookup is a required one.
 */
package com.wt.authenticwineunion.page.buys.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.widget.TitleView;

public class PlayAudioActivity_ViewBinding implements Unbinder {
  private PlayAudioActivity target;

  private View tuiClick;
  private View lastClick;
  private View playClick;
  private View nextClick;
  private View jinClick;
  private View toCommentClick;
  private View pinlunClick;
  private View likeClick;
  private View fenxiangClick;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set when
   * this runs.
   */
  public PlayAudioActivity_ViewBinding(PlayAudioActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call throws IllegalStateException naming the field when the id is missing or
   * the view has the wrong type. A layout change therefore fails at bind time rather than later
   * through a null field.
   */
  public PlayAudioActivity_ViewBinding(final PlayAudioActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    target.userImg = Utils.findRequiredViewAsType(source, R.id.user_img, "field 'userImg'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.title2 = Utils.findRequiredViewAsType(source, R.id.title2, "field 'title2'", TextView.class);
    target.newTime = Utils.findRequiredViewAsType(source, R.id.new_time, "field 'newTime'", TextView.class);
    target.allTime = Utils.findRequiredViewAsType(source, R.id.all_time, "field 'allTime'", TextView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    // Clickable views are first found as plain Views so that one reference can be cast into the
    // activity field and also kept in tuiClick for unbinding.
    view = Utils.findRequiredView(source, R.id.tui, "field 'tui' and method 'onViewClicked'");
    target.tui = Utils.castView(view, R.id.tui, "field 'tui'", ImageView.class);
    tuiClick = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until a reset it posts to the
    // main thread after the first click has run. A fast double tap therefore reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.last, "field 'last' and method 'onViewClicked'");
    target.last = Utils.castView(view, R.id.last, "field 'last'", ImageView.class);
    lastClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.play, "field 'play' and method 'onViewClicked'");
    target.play = Utils.castView(view, R.id.play, "field 'play'", ImageView.class);
    playClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onViewClicked'");
    target.next = Utils.castView(view, R.id.next, "field 'next'", ImageView.class);
    nextClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jin, "field 'jin' and method 'onViewClicked'");
    target.jin = Utils.castView(view, R.id.jin, "field 'jin'", ImageView.class);
    jinClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.content2 = Utils.findRequiredViewAsType(source, R.id.content2, "field 'content2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toComment, "field 'toComment' and method 'onViewClicked'");
    target.toComment = Utils.castView(view, R.id.toComment, "field 'toComment'", TextView.class);
    toCommentClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.number1 = Utils.findRequiredViewAsType(source, R.id.number1, "field 'number1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pinlun, "field 'pinlun' and method 'onViewClicked'");
    target.pinlun = Utils.castView(view, R.id.pinlun, "field 'pinlun'", LinearLayout.class);
    pinlunClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.number2 = Utils.findRequiredViewAsType(source, R.id.number2, "field 'number2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.like, "field 'like' and method 'onViewClicked'");
    target.like = Utils.castView(view, R.id.like, "field 'like'", LinearLayout.class);
    likeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fenxiang, "field 'fenxiang' and method 'onViewClicked'");
    target.fenxiang = Utils.castView(view, R.id.fenxiang, "field 'fenxiang'", LinearLayout.class);
    fenxiangClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PlayAudioActivity target = this.target;
    // target is cleared before anything else, so a second unbind call fails this check and throws
    // before it reaches the already nulled click views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is set to null, so activity code that runs after unbind, such as a late
    // network callback, sees null views.
    target.titleView = null;
    target.userImg = null;
    target.title = null;
    target.title2 = null;
    target.newTime = null;
    target.allTime = null;
    target.progress = null;
    target.tui = null;
    target.last = null;
    target.play = null;
    target.next = null;
    target.jin = null;
    target.content = null;
    target.content2 = null;
    target.toComment = null;
    target.number1 = null;
    target.pinlun = null;
    target.number2 = null;
    target.like = null;
    target.fenxiang = null;

    // Each kept view loses its listener, because the anonymous listeners hold the activity as
    // target and would otherwise keep it reachable through the views.
    tuiClick.setOnClickListener(null);
    tuiClick = null;
    lastClick.setOnClickListener(null);
    lastClick = null;
    playClick.setOnClickListener(null);
    playClick = null;
    nextClick.setOnClickListener(null);
    nextClick = null;
    jinClick.setOnClickListener(null);
    jinClick = null;
    toCommentClick.setOnClickListener(null);
    toCommentClick = null;
    pinlunClick.setOnClickListener(null);
    pinlunClick = null;
    likeClick.setOnClickListener(null);
    likeClick = null;
    fenxiangClick.setOnClickListener(null);
    fenxiangClick = null;
  }
}
