/*
 * Binds PlayAudio3Activity's annotated fields to the views in the activity's layout and sends
 * clicks on the five player buttons to onViewClicked. The constructor looks up each view by id,
 * and a required view that is missing or of the wrong type makes it throw. unbind nulls the fields
 * and removes the click listeners, and it may run only once.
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
import com.wt.authenticwineunion.widget.CircleImageView;
import com.wt.authenticwineunion.widget.TitleView;

public class PlayAudio3Activity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; when it is null, the bindings have already been cleared.
   */
  private PlayAudio3Activity target;

  /**
   * The five clickable views are kept here so that unbind can remove their listeners after the
   * activity's fields are nulled.
   */
  private View viewTui;

  private View viewLast;

  private View viewPlay;

  private View viewNext;

  private View viewJin;

  public PlayAudio3Activity_ViewBinding(PlayAudio3Activity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public PlayAudio3Activity_ViewBinding(final PlayAudio3Activity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    target.userImg = Utils.findRequiredViewAsType(source, R.id.user_img, "field 'userImg'", CircleImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.title2 = Utils.findRequiredViewAsType(source, R.id.title2, "field 'title2'", TextView.class);
    target.newTime = Utils.findRequiredViewAsType(source, R.id.new_time, "field 'newTime'", TextView.class);
    target.allTime = Utils.findRequiredViewAsType(source, R.id.all_time, "field 'allTime'", TextView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    // One lookup serves both the field and the click method, so the error text names both if the
    // view is missing.
    view = Utils.findRequiredView(source, R.id.tui, "field 'tui' and method 'onViewClicked'");
    target.tui = Utils.castView(view, R.id.tui, "field 'tui'", ImageView.class);
    viewTui = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a fast double tap seeks or skips only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.last, "field 'last' and method 'onViewClicked'");
    target.last = Utils.castView(view, R.id.last, "field 'last'", ImageView.class);
    viewLast = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.play, "field 'play' and method 'onViewClicked'");
    target.play = Utils.castView(view, R.id.play, "field 'play'", ImageView.class);
    viewPlay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onViewClicked'");
    target.next = Utils.castView(view, R.id.next, "field 'next'", ImageView.class);
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.jin, "field 'jin' and method 'onViewClicked'");
    target.jin = Utils.castView(view, R.id.jin, "field 'jin'", ImageView.class);
    viewJin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.content2 = Utils.findRequiredViewAsType(source, R.id.content2, "field 'content2'", TextView.class);
    target.toComment = Utils.findRequiredViewAsType(source, R.id.toComment, "field 'toComment'", TextView.class);
    target.number1 = Utils.findRequiredViewAsType(source, R.id.number1, "field 'number1'", TextView.class);
    target.pinlun = Utils.findRequiredViewAsType(source, R.id.pinlun, "field 'pinlun'", LinearLayout.class);
    target.number2 = Utils.findRequiredViewAsType(source, R.id.number2, "field 'number2'", TextView.class);
    target.like = Utils.findRequiredViewAsType(source, R.id.like, "field 'like'", LinearLayout.class);
    target.fenxiang = Utils.findRequiredViewAsType(source, R.id.fenxiang, "field 'fenxiang'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PlayAudio3Activity target = this.target;
    // A second unbind call fails here rather than touching views that are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Removing the listeners stops the kept views from calling back into the activity after
    // unbinding.
    viewTui.setOnClickListener(null);
    viewTui = null;
    viewLast.setOnClickListener(null);
    viewLast = null;
    viewPlay.setOnClickListener(null);
    viewPlay = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
    viewJin.setOnClickListener(null);
    viewJin = null;
  }
}
