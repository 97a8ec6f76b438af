/*
 * Attaches the seven list1 views of a CourseList4Holder by resource id and releases them on
 * unbind.
 */
package com.wt.authenticwineunion.model.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wt.authenticwineunion.R;

public class CourseList4Holder_ViewBinding implements Unbinder {
    private CourseList4Holder target;

    /**
     * Each findRequiredViewAsType call throws IllegalStateException when the id is absent from
     * source or the view is not of the named class. Here list1Linear must be a LinearLayout, while
     * CourseNewHolder binds the same id as a RelativeLayout.
     */
    public CourseList4Holder_ViewBinding(CourseList4Holder target, View source) {
        this.target = target;

        target.list1Img = Utils.findRequiredViewAsType(source, R.id.list1_img, "field 'list1Img'", ImageView.class);
        target.list1Title = Utils.findRequiredViewAsType(source, R.id.list1_title, "field 'list1Title'", TextView.class);
        target.list1Content = Utils.findRequiredViewAsType(source, R.id.list1_content, "field 'list1Content'", TextView.class);
        target.list1Content2 = Utils.findRequiredViewAsType(source, R.id.list1_content2, "field 'list1Content2'", TextView.class);
        target.list1Content3 = Utils.findRequiredViewAsType(source, R.id.list1_content3, "field 'list1Content3'", TextView.class);
        target.list1Look = Utils.findRequiredViewAsType(source, R.id.list1_look, "field 'list1Look'", TextView.class);
        target.list1Linear = Utils.findRequiredViewAsType(source, R.id.list1_linear, "field 'list1Linear'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CourseList4Holder target = this.target;
        // target doubles as the bound flag. It is nulled first, so a repeated unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the holder's references to the row's views.
        target.list1Img = null;
        target.list1Title = null;
        target.list1Content = null;
        target.list1Content2 = null;
        target.list1Content3 = null;
        target.list1Look = null;
        target.list1Linear = null;
    }
}
