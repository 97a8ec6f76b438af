/*
 * Connects CommentListActivity's five view fields for ButterKnife. The one-argument constructor
 * searches the window's decor view, and the two-argument one searches any given source view. Each
 * field is found by id and checked against its declared type. unbind reverses this by dropping the
 * target reference and setting every field to null.
 */
package com.wt.authenticwineunion.page.course.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.widget.TitleView;

public class CommentListActivity_ViewBinding implements Unbinder {
  private CommentListActivity target;

  public CommentListActivity_ViewBinding(CommentListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The target is stored first so that unbind can later find which activity's fields to clear.
   */
  public CommentListActivity_ViewBinding(CommentListActivity target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    target.userImg = Utils.findRequiredViewAsType(source, R.id.user_img, "field 'userImg'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CommentListActivity target = this.target;
    // Guards against unbinding twice, since the target is null only after an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.userImg = null;
    target.userName = null;
    target.content = null;
    target.recyclerView = null;
  }
}
