/*
 * Butter Knife view binding for InviteRecodeActivity: it finds the title bar, record list and
 * anchor layout by id, casts them into the activity's fields, and unbind() clears them again.
 */
package com.wt.authenticwineunion.page.me.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.widget.TitleView;

public class InviteRecodeActivity_ViewBinding implements Unbinder {
    private InviteRecodeActivity target;

    public InviteRecodeActivity_ViewBinding(InviteRecodeActivity target) {
        // Without an explicit root view, ids are looked up from the activity's window decor view.
        this(target, target.getWindow().getDecorView());
    }

    public InviteRecodeActivity_ViewBinding(InviteRecodeActivity target, View source) {
        this.target = target;

        target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linear1, "field 'linearLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        InviteRecodeActivity target = this.target;
        // A second unbind throws, because the target reference is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;
        target.recyclerView = null;
        target.linearLayout = null;
    }
}
