/*
 * Fills and clears ClassesActivity's three view fields for ButterKnife. The constructor looks up
 * each field by id in the source view, which defaults to the window's decor view. unbind nulls
 * those fields and the stored target, so the binding no longer holds the activity's views.
 */
package com.wt.authenticwineunion.page.course.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.util.CustomSwipeRefreshView;
import com.wt.authenticwineunion.widget.TitleView;

public class ClassesActivity_ViewBinding implements Unbinder {
  private ClassesActivity target;

  public ClassesActivity_ViewBinding(ClassesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClassesActivity_ViewBinding(ClassesActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the source view or the view has
    // another type; the quoted field name goes into that error message.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refreshView, "field 'refreshView'", CustomSwipeRefreshView.class);
  }

  @Override
  public void unbind() {
    ClassesActivity target = this.target;
    // A second unbind call fails fast with IllegalStateException because the first call already
    // cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.recyclerView = null;
    target.refreshView = null;
  }
}
