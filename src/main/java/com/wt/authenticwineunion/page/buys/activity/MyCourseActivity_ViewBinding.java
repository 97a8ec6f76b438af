/*
 * Binds titleView and toCourse from a root view into MyCourseActivity and clears them on unbind.
 * No listeners are attached, so unbind only resets the two fields.
 */
package com.wt.authenticwineunion.page.buys.activity;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.widget.TitleView;

public class MyCourseActivity_ViewBinding implements Unbinder {
    private MyCourseActivity target;

    public MyCourseActivity_ViewBinding(MyCourseActivity target) {
        // The decor view root requires the content layout to be set already, or
        // findRequiredViewAsType throws for title_view.
        this(target, target.getWindow().getDecorView());
    }

    public MyCourseActivity_ViewBinding(MyCourseActivity target, View source) {
        this.target = target;

        target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
        target.toCourse = Utils.findRequiredViewAsType(source, R.id.toCourse, "field 'toCourse'", Button.class);
    }

    @Override
    public void unbind() {
        MyCourseActivity target = this.target;
        // A second unbind throws because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;
        target.toCourse = null;
    }
}
