/*
 * Binds the four views of the answer-editing screen into Comment2Activity fields and clears them
 * again on unbind.
 */
package com.wt.authenticwineunion.page.practice.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.widget.TitleView;

public class Comment2Activity_ViewBinding implements Unbinder {
  private Comment2Activity target;

  @UiThread
  public Comment2Activity_ViewBinding(Comment2Activity target) {
    // Searches the whole window from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Comment2Activity_ViewBinding(Comment2Activity target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another type throws
    // IllegalStateException naming the quoted field.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    target.biaoti = Utils.findRequiredViewAsType(source, R.id.biaoti, "field 'biaoti'", EditText.class);
    target.neiron = Utils.findRequiredViewAsType(source, R.id.neiron, "field 'neiron'", EditText.class);
    target.text_count = Utils.findRequiredViewAsType(source, R.id.text_count, "field 'text_count'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Comment2Activity target = this.target;
    // unbind may run only once; a null target marks a binding already cleared, and a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.biaoti = null;
    target.neiron = null;
    target.text_count = null;
  }
}
