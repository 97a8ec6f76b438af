/*
 * Attaches the seven views of a CourseList2Holder row by resource id and detaches them on unbind,
 * which may run only once.
 */
package com.wt.authenticwineunion.model.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wt.authenticwineunion.R;

public class CourseList2Holder_ViewBinding implements Unbinder {
    private CourseList2Holder target;

    /**
     * Each lookup throws IllegalStateException if source lacks the id or the view has another
     * type, and the message names the field. Here list2Linear must be a LinearLayout.
     */
    public CourseList2Holder_ViewBinding(CourseList2Holder target, View source) {
        this.target = target;

        target.list2Img = Utils.findRequiredViewAsType(source, R.id.list2_img, "field 'list2Img'", ImageView.class);
        target.list2Title = Utils.findRequiredViewAsType(source, R.id.list2_title, "field 'list2Title'", TextView.class);
        target.list2Content = Utils.findRequiredViewAsType(source, R.id.list2_content, "field 'list2Content'", TextView.class);
        target.list2Content2 = Utils.findRequiredViewAsType(source, R.id.list2_content2, "field 'list2Content2'", TextView.class);
        target.list2Content3 = Utils.findRequiredViewAsType(source, R.id.list2_content3, "field 'list2Content3'", TextView.class);
        target.list2Look = Utils.findRequiredViewAsType(source, R.id.list2_look, "field 'list2Look'", TextView.class);
        target.list2Linear = Utils.findRequiredViewAsType(source, R.id.list2_linear, "field 'list2Linear'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CourseList2Holder target = this.target;
        // Clearing target before the fields makes a repeated unbind throw rather than run twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields leaves the holder holding no views after unbind.
        target.list2Img = null;
        target.list2Title = null;
        target.list2Content = null;
        target.list2Content2 = null;
        target.list2Content3 = null;
        target.list2Look = null;
        target.list2Linear = null;
    }
}
