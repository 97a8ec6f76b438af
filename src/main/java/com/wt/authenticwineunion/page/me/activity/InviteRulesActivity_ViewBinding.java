/*
 * Butter Knife view binding for InviteRulesActivity: it assigns the WebView and title bar found by
 * id to the activity's fields, and unbind() releases them once.
 */
package com.wt.authenticwineunion.page.me.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.widget.TitleView;

public class InviteRulesActivity_ViewBinding implements Unbinder {
  private InviteRulesActivity target;

  public InviteRulesActivity_ViewBinding(InviteRulesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InviteRulesActivity_ViewBinding(InviteRulesActivity target, View source) {
    this.target = target;

    // The WebView is looked up under the layout id guize, which differs from the field name
    // mWebView.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.guize, "field 'mWebView'", WebView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
  }

  @Override
  public void unbind() {
    InviteRulesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.titleView = null;
  }
}
