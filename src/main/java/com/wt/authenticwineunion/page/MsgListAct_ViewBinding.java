/*
 * Attaches MsgListAct's title view, recycler view and refresh layout by id and clears them again
 * in unbind. A second call to unbind throws because target is already null.
 */
package com.wt.authenticwineunion.page;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mbg.library.RefreshRelativeLayout;
import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.widget.TitleView;

public class MsgListAct_ViewBinding implements Unbinder {
    private MsgListAct target;

    @UiThread
    public MsgListAct_ViewBinding(MsgListAct target) {
        // With no source given, the ids are searched in the window's decor view, which contains
        // every view of the activity.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MsgListAct_ViewBinding(MsgListAct target, View source) {
        this.target = target;

        target.tiTx = Utils.findRequiredViewAsType(source, R.id.ti_tx, "field 'tiTx'", TitleView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        // This field is filled from the id radio, so the layout must give that id to a
        // RefreshRelativeLayout.
        target.refreshRelativeLayout = Utils.findRequiredViewAsType(source, R.id.radio, "field 'refreshRelativeLayout'", RefreshRelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MsgListAct target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tiTx = null;
        target.rv = null;
        target.refreshRelativeLayout = null;
    }
}
