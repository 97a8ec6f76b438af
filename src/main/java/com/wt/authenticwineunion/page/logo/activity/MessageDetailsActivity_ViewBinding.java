/*
 * Binds MessageDetailsActivity's title bar and its message title and content text views, failing
 * with the field name if any id is missing or has another type; unbind nulls all three and rejects
 * a second call.
 */
package com.wt.authenticwineunion.page.logo.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.widget.TitleView;

/**
 * Binds the annotated views of MessageDetailsActivity; each lookup throws if the id is
 * missing or the view has another type.
 */
public class MessageDetailsActivity_ViewBinding implements Unbinder {
  private MessageDetailsActivity target;

  /**
   * Resolves ids against the window's decor view, which needs the content view to be set already.
   */
  public MessageDetailsActivity_ViewBinding(MessageDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MessageDetailsActivity_ViewBinding(MessageDetailsActivity target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    target.messageTitle = Utils.findRequiredViewAsType(source, R.id.message_title, "field 'messageTitle'", TextView.class);
    target.messageContent = Utils.findRequiredViewAsType(source, R.id.message_content, "field 'messageContent'", TextView.class);
  }

  @Override
  public void unbind() {
    MessageDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes the next unbind throw.
    this.target = null;

    target.titleView = null;
    target.messageTitle = null;
    target.messageContent = null;
  }
}
