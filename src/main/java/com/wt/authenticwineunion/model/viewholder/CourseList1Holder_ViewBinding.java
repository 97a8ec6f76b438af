/*
 * Connects a CourseList1Holder to the views of its row layout and later disconnects them. The
 * constructor looks up each of the eighteen fields by resource id and stores it on the holder.
 * unbind clears the same fields and may run only once per binding. The holder's binHolder relies
 * on the constructor having run, since it uses every field without null checks.
 */
package com.wt.authenticwineunion.model.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.wt.authenticwineunion.R;

public class CourseList1Holder_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which marks that the bindings were already cleared.
     */
    private CourseList1Holder target;

    public CourseList1Holder_ViewBinding(CourseList1Holder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException when the id is missing from source
        // or the view has another type, and the quoted field name goes into that message. A layout
        // change that drops or retypes any of these ids therefore fails at bind time, not later in
        // binHolder.
        target.soso = Utils.findRequiredViewAsType(source, R.id.soso, "field 'soso'", LinearLayout.class);
        target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", ImageView.class);
        target.bgabanner = Utils.findRequiredViewAsType(source, R.id.bgabanner, "field 'bgabanner'", BGABanner.class);
        target.title1 = Utils.findRequiredViewAsType(source, R.id.title1, "field 'title1'", TextView.class);
        target.number1 = Utils.findRequiredViewAsType(source, R.id.number1, "field 'number1'", TextView.class);
        target.linear1 = Utils.findRequiredViewAsType(source, R.id.linear1, "field 'linear1'", LinearLayout.class);
        target.title2 = Utils.findRequiredViewAsType(source, R.id.title2, "field 'title2'", TextView.class);
        target.number2 = Utils.findRequiredViewAsType(source, R.id.number2, "field 'number2'", TextView.class);
        target.linear2 = Utils.findRequiredViewAsType(source, R.id.linear2, "field 'linear2'", LinearLayout.class);
        target.title3 = Utils.findRequiredViewAsType(source, R.id.title3, "field 'title3'", TextView.class);
        target.number3 = Utils.findRequiredViewAsType(source, R.id.number3, "field 'number3'", TextView.class);
        target.linear3 = Utils.findRequiredViewAsType(source, R.id.linear3, "field 'linear3'", LinearLayout.class);
        target.title4 = Utils.findRequiredViewAsType(source, R.id.title4, "field 'title4'", TextView.class);
        target.linear4 = Utils.findRequiredViewAsType(source, R.id.linear4, "field 'linear4'", LinearLayout.class);
        target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
        target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", LinearLayout.class);
        target.title5 = Utils.findRequiredViewAsType(source, R.id.title5, "field 'title5'", TextView.class);
        target.linear5 = Utils.findRequiredViewAsType(source, R.id.linear5, "field 'linear5'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CourseList1Holder target = this.target;
        // Reading and nulling target first makes a second unbind call fail fast instead of
        // touching the holder again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping every view reference lets the row's views be collected even if the holder
        // itself stays reachable.
        target.soso = null;
        target.message = null;
        target.bgabanner = null;
        target.title1 = null;
        target.number1 = null;
        target.linear1 = null;
        target.title2 = null;
        target.number2 = null;
        target.linear2 = null;
        target.title3 = null;
        target.number3 = null;
        target.linear3 = null;
        target.title4 = null;
        target.linear4 = null;
        target.text = null;
        target.text2 = null;
        target.title5 = null;
        target.linear5 = null;
    }
}
