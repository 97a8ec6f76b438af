/*
 * Fills PracticeDetailsActivity3's titleView and recyclerView fields from a root view and clears
 * them again on unbind. The one-argument constructor uses the activity window's decor view as that
 * root, so it needs the content view already set. Each lookup throws if the id is absent or the
 * view has another type.
 */
package com.wt.authenticwineunion.page.practice.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.widget.TitleView;

/**
 * Binds the annotated views of PracticeDetailsActivity3; each lookup throws if the id is
 * missing or the view has another type.
 */
public class PracticeDetailsActivity3_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private PracticeDetailsActivity3 target;

  public PracticeDetailsActivity3_ViewBinding(PracticeDetailsActivity3 target) {
    this(target, target.getWindow().getDecorView());
  }

  public PracticeDetailsActivity3_ViewBinding(PracticeDetailsActivity3 target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PracticeDetailsActivity3 target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views after unbinding.
    target.titleView = null;
    target.recyclerView = null;
  }
}
