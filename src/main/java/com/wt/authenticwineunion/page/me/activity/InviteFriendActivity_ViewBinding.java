/*
 * Fills the view fields of InviteFriendActivity by looking up each id under a root view and
 * casting it to the field's type, and clears those fields again on unbind. findRequiredViewAsType
 * fails, quoting the field, when an id is absent or of the wrong type, so the layout must hold all
 * eight ids.
 */
package com.wt.authenticwineunion.page.me.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.widget.TitleView;

public class InviteFriendActivity_ViewBinding implements Unbinder {
  private InviteFriendActivity target;

  public InviteFriendActivity_ViewBinding(InviteFriendActivity target) {
    // Uses the window's decor view as the root, so the whole activity hierarchy is searched.
    this(target, target.getWindow().getDecorView());
  }

  public InviteFriendActivity_ViewBinding(InviteFriendActivity target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    target.erweima = Utils.findRequiredViewAsType(source, R.id.erweima, "field 'erweima'", ImageView.class);
    target.linearWeixin = Utils.findRequiredViewAsType(source, R.id.linear_weixin, "field 'linearWeixin'", LinearLayout.class);
    target.linearPengyou = Utils.findRequiredViewAsType(source, R.id.linear_pengyou, "field 'linearPengyou'", LinearLayout.class);
    target.linearBendi = Utils.findRequiredViewAsType(source, R.id.linear_bendi, "field 'linearBendi'", LinearLayout.class);
    target.relative_al112 = Utils.findRequiredViewAsType(source, R.id.relative_al112, "field 'relative_al112'", RelativeLayout.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.username, "field 'userName'", TextView.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.linear_bottom, "field 'bottomLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    InviteFriendActivity target = this.target;
    // target is set to null on the first unbind, so a second call throws instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views once binding ends.
    target.titleView = null;
    target.erweima = null;
    target.linearWeixin = null;
    target.linearPengyou = null;
    target.linearBendi = null;
    target.relative_al112 = null;
    target.userName = null;
    target.bottomLayout = null;
  }
}
