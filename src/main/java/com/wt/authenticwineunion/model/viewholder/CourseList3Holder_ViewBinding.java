/*
 * Attaches text, tvtype and text2 of a CourseList3Holder by resource id and releases them on
 * unbind.
 */
package com.wt.authenticwineunion.model.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wt.authenticwineunion.R;

public class CourseList3Holder_ViewBinding implements Unbinder {
    private CourseList3Holder target;

    /**
     * A missing id or a wrong view type throws IllegalStateException here, before binHolder can
     * use the fields.
     */
    public CourseList3Holder_ViewBinding(CourseList3Holder target, View source) {
        this.target = target;

        target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
        target.tvtype = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvtype'", TextView.class);
        target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CourseList3Holder target = this.target;
        // A second unbind on the same binding throws, because target was already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.text = null;
        target.tvtype = null;
        target.text2 = null;
    }
}
