/*
 * Attaches the seven views of a course-details lesson row to the holder's fields and clears them
 * on unbind. Each lookup is by resource id under the row view and is cast to the field's class.
 * unbind nulls each field and the holder reference, so calling it twice throws.
 */
package com.wt.authenticwineunion.page.buys.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wt.authenticwineunion.R;

public class CourseDetails1Adapter$RemoveId_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run.
   */
  private CourseDetails1Adapter.RemoveId target;

  @UiThread
  public CourseDetails1Adapter$RemoveId_ViewBinding(CourseDetails1Adapter.RemoveId target,
      View source) {
    this.target = target;

    // Fails with a message naming the field if the row layout lacks this id or the view has
    // another class. The same holds for the six lookups after it.
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.shiting = Utils.findRequiredViewAsType(source, R.id.shiting, "field 'shiting'", ImageView.class);
    target.number1 = Utils.findRequiredViewAsType(source, R.id.number1, "field 'number1'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.playLinear = Utils.findRequiredViewAsType(source, R.id.play_linear, "field 'playLinear'", LinearLayout.class);
    target.download = Utils.findRequiredViewAsType(source, R.id.download, "field 'download'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseDetails1Adapter.RemoveId target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.number = null;
    target.title = null;
    target.shiting = null;
    target.number1 = null;
    target.date = null;
    target.playLinear = null;
    target.download = null;
  }
}
