/*
 * Binder for CourseDetailsListActivity that assigns its RecyclerView either from the window's
 * decor view or from a given root, and clears it again in unbind. It can be called only once the
 * layout has been set on the activity.
 */
package com.wt.authenticwineunion.page.buys.demo;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wt.authenticwineunion.R;

/**
 * Binds the annotated views of CourseDetailsListActivity; each lookup throws if the id is
 * missing or the view has another type.
 */
public class CourseDetailsListActivity_ViewBinding implements Unbinder {
  private CourseDetailsListActivity target;

  public CourseDetailsListActivity_ViewBinding(CourseDetailsListActivity target) {
    // Searches the whole window, so setContentView must already have run or the lookup below
    // throws.
    this(target, target.getWindow().getDecorView());
  }

  public CourseDetailsListActivity_ViewBinding(CourseDetailsListActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CourseDetailsListActivity target = this.target;
    // Calling unbind twice fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
