package com.wt.authenticwineunion.page.buys.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wt.authenticwineunion.R;

/**
 * Binds the annotated views of CourseDetails3Fragment; each lookup throws if the id is
 * missing or the view has another type.
 */
public class CourseDetails3Fragment_ViewBinding implements Unbinder {
  private CourseDetails3Fragment target;

  public CourseDetails3Fragment_ViewBinding(CourseDetails3Fragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CourseDetails3Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
