/*
 * Assigns LookRecodeActivity's title bar and RecyclerView from the layout, and each lookup throws
 * with the field name on a missing id or wrong type; unbind nulls both fields and throws if
 * repeated.
 */
package com.wt.authenticwineunion.page.me.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.widget.TitleView;

/**
 * Binds the annotated views of LookRecodeActivity; each lookup throws if the id is
 * missing or the view has another type.
 */
public class LookRecodeActivity_ViewBinding implements Unbinder {
  private LookRecodeActivity target;

  /**
   * Takes the window's decor view as the root, so the content view must be set before this runs.
   */
  public LookRecodeActivity_ViewBinding(LookRecodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LookRecodeActivity_ViewBinding(LookRecodeActivity target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LookRecodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail.
    this.target = null;

    target.titleView = null;
    target.recyclerView = null;
  }
}
