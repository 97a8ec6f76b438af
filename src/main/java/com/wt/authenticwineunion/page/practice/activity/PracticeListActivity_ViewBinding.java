/*
 * Connects PracticeListActivity's recycler view and title view to views found by id, and clears
 * them in unbind. Both lookups are required and fail with an exception naming the field if the id
 * is absent or the class differs. A second unbind throws IllegalStateException.
 */
package com.wt.authenticwineunion.page.practice.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.widget.TitleView;

public class PracticeListActivity_ViewBinding implements Unbinder {
  private PracticeListActivity target;

  public PracticeListActivity_ViewBinding(PracticeListActivity target) {
    // With no explicit source, the decor view is searched, which needs the content view already
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public PracticeListActivity_ViewBinding(PracticeListActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
  }

  @Override
  public void unbind() {
    PracticeListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated unbind throws instead of running
    // again.
    this.target = null;

    target.recyclerView = null;
    target.titleView = null;
  }
}
