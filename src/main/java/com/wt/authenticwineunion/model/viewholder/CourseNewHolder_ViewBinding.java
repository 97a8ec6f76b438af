/*
 * Attaches the seven list1 views of a CourseNewHolder by resource id and releases them on unbind.
 */
package com.wt.authenticwineunion.model.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wt.authenticwineunion.R;

public class CourseNewHolder_ViewBinding implements Unbinder {
    private CourseNewHolder target;

    /**
     * list1Linear is looked up as a RelativeLayout. If the layout holds another type under that
     * id, findRequiredViewAsType throws IllegalStateException naming the field, as it does for a
     * missing id.
     */
    public CourseNewHolder_ViewBinding(CourseNewHolder target, View source) {
        this.target = target;

        target.list1Img = Utils.findRequiredViewAsType(source, R.id.list1_img, "field 'list1Img'", ImageView.class);
        target.list1Title = Utils.findRequiredViewAsType(source, R.id.list1_title, "field 'list1Title'", TextView.class);
        target.list1Content = Utils.findRequiredViewAsType(source, R.id.list1_content, "field 'list1Content'", TextView.class);
        target.list1Content2 = Utils.findRequiredViewAsType(source, R.id.list1_content2, "field 'list1Content2'", TextView.class);
        target.list1Content3 = Utils.findRequiredViewAsType(source, R.id.list1_content3, "field 'list1Content3'", TextView.class);
        target.list1Look = Utils.findRequiredViewAsType(source, R.id.list1_look, "field 'list1Look'", TextView.class);
        target.list1Linear = Utils.findRequiredViewAsType(source, R.id.list1_linear, "field 'list1Linear'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        CourseNewHolder target = this.target;
        // A second unbind throws because target is nulled before the fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the holder keeps no view references, so binHolder must not run on it again.
        target.list1Img = null;
        target.list1Title = null;
        target.list1Content = null;
        target.list1Content2 = null;
        target.list1Content3 = null;
        target.list1Look = null;
        target.list1Linear = null;
    }
}
