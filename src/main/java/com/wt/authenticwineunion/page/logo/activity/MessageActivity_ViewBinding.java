/*
 * Fills MessageActivity's title, list and refresh view fields from the layout, throwing with the
 * field name if an id is absent or has another type; unbind clears them and throws on a second
 * call.
 */
package com.wt.authenticwineunion.page.logo.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.util.CustomSwipeRefreshView;
import com.wt.authenticwineunion.widget.TitleView;

/**
 * Binds the annotated views of MessageActivity; each lookup throws if the id is
 * missing or the view has another type.
 */
public class MessageActivity_ViewBinding implements Unbinder {
  private MessageActivity target;

  /**
   * Uses the decor view as the root, so the content view must already be set.
   */
  public MessageActivity_ViewBinding(MessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MessageActivity_ViewBinding(MessageActivity target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refreshView, "field 'refreshView'", CustomSwipeRefreshView.class);
  }

  @Override
  public void unbind() {
    MessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what makes a repeated unbind throw.
    this.target = null;

    target.titleView = null;
    target.recyclerView = null;
    target.refreshView = null;
  }
}
