/*
 * Assigns FloatingPlayService's four injected view fields from a given inflated layout and clears
 * them on unbind. ButterKnife.bind(this, view) in the service reaches this constructor, so each
 * call repoints the fields at the newest overlay. findRequiredViewAsType fails when an ID is
 * missing or has the wrong type.
 */
package com.wt.authenticwineunion;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FloatingPlayService_ViewBinding implements Unbinder {
  private FloatingPlayService target;

  public FloatingPlayService_ViewBinding(FloatingPlayService target, View source) {
    this.target = target;

    target.src = Utils.findRequiredViewAsType(source, R.id.src, "field 'src'", ImageView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", ImageView.class);
    target.stop = Utils.findRequiredViewAsType(source, R.id.stop, "field 'stop'", ImageView.class);
    target.stop_service = Utils.findRequiredViewAsType(source, R.id.stop_service, "field 'stop_service'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FloatingPlayService target = this.target;
    // unbind may run once per binding; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.src = null;
    target.delete = null;
    target.stop = null;
    target.stop_service = null;
  }
}
