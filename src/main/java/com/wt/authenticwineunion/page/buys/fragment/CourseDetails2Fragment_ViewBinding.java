package com.wt.authenticwineunion.page.buys.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wt.authenticwineunion.R;

/**
 * Binds the annotated views of CourseDetails2Fragment; each lookup throws if the id is
 * missing or the view has another type.
 */
public class CourseDetails2Fragment_ViewBinding implements Unbinder {
  private CourseDetails2Fragment target;

  public CourseDetails2Fragment_ViewBinding(CourseDetails2Fragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CourseDetails2Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
