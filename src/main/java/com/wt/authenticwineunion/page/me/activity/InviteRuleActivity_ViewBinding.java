/*
 * Butter Knife view binding for InviteRuleActivity: it copies the title bar and two rule text
 * views from the layout into the activity's fields, and unbind() nulls them.
 */
package com.wt.authenticwineunion.page.me.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.widget.TitleView;

public class InviteRuleActivity_ViewBinding implements Unbinder {
    private InviteRuleActivity target;

    public InviteRuleActivity_ViewBinding(InviteRuleActivity target) {
        // The one-argument form searches the window's decor view, so the content view must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    public InviteRuleActivity_ViewBinding(InviteRuleActivity target, View source) {
        this.target = target;

        target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
        target.rule1 = Utils.findRequiredViewAsType(source, R.id.rule1, "field 'rule1'", TextView.class);
        target.rule2 = Utils.findRequiredViewAsType(source, R.id.rule2, "field 'rule2'", TextView.class);
    }

    @Override
    public void unbind() {
        InviteRuleActivity target = this.target;
        // Clearing target first makes a repeated unbind fail with IllegalStateException rather
        // than silently running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;
        target.rule1 = null;
        target.rule2 = null;
    }
}
