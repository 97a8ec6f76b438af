/*
 * Binds and releases the views of one CourseDetailsListAdapter.RemoveId holder. The constructor
 * finds fourteen views by id in the inflated row and stores each in a holder field; ButterKnife's
 * Utils throws, naming the field, if an id is missing or has the wrong type. unbind clears those
 * fields, and a second call throws.
 */
package com.wt.authenticwineunion.page.buys.demo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.widget.TitleView;

public class CourseDetailsListAdapter$RemoveId_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the binding as released.
   */
  private CourseDetailsListAdapter.RemoveId target;

  @UiThread
  public CourseDetailsListAdapter$RemoveId_ViewBinding(CourseDetailsListAdapter.RemoveId target, View source) {
    this.target = target;

    target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.number1 = Utils.findRequiredViewAsType(source, R.id.number1, "field 'number1'", TextView.class);
    target.number2 = Utils.findRequiredViewAsType(source, R.id.number2, "field 'number2'", TextView.class);
    target.number3 = Utils.findRequiredViewAsType(source, R.id.number3, "field 'number3'", TextView.class);
    target.number4 = Utils.findRequiredViewAsType(source, R.id.number4, "field 'number4'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.currentlook = Utils.findRequiredViewAsType(source, R.id.currentlook, "field 'currentlook'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    // fragment1 to fragment3 are TextViews in the header, not fragments; the adapter attaches the
    // bean's tab listeners to them.
    target.fragment1 = Utils.findRequiredViewAsType(source, R.id.fragment1, "field 'fragment1'", TextView.class);
    target.fragment2 = Utils.findRequiredViewAsType(source, R.id.fragment2, "field 'fragment2'", TextView.class);
    target.fragment3 = Utils.findRequiredViewAsType(source, R.id.fragment3, "field 'fragment3'", TextView.class);
    target.xuefen = Utils.findRequiredViewAsType(source, R.id.xuefen, "field 'xuefen'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseDetailsListAdapter.RemoveId target = this.target;
    // A second unbind throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field, so the holder no longer refers to any view of the row.
    target.bg = null;
    target.titleView = null;
    target.title = null;
    target.number1 = null;
    target.number2 = null;
    target.number3 = null;
    target.number4 = null;
    target.content = null;
    target.currentlook = null;
    target.date = null;
    target.fragment1 = null;
    target.fragment2 = null;
    target.fragment3 = null;
    target.xuefen = null;
  }
}
