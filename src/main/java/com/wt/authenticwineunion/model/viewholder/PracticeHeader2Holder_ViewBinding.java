/*
 * Connects PracticeHeader2Holder's eight view fields to the views inside one row, and later
 * releases them. The constructor looks up each id in the source view and stores the result in the
 * holder. unbind sets those same fields to null.
 */
package com.wt.authenticwineunion.model.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wt.authenticwineunion.R;

public class PracticeHeader2Holder_ViewBinding implements Unbinder {
    private PracticeHeader2Holder target;

    @UiThread
    public PracticeHeader2Holder_ViewBinding(PracticeHeader2Holder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or if the view has another type, and
        // the message names the quoted field. A layout that drops or changes one of these views
        // therefore fails here, not later in binHolder.
        target.userImg = Utils.findRequiredViewAsType(source, R.id.user_img, "field 'userImg'", ImageView.class);
        target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
        target.toChallenge = Utils.findRequiredViewAsType(source, R.id.toChallenge, "field 'toChallenge'", TextView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.number1 = Utils.findRequiredViewAsType(source, R.id.number1, "field 'number1'", TextView.class);
        target.number2 = Utils.findRequiredViewAsType(source, R.id.number2, "field 'number2'", TextView.class);
        target.number3 = Utils.findRequiredViewAsType(source, R.id.number3, "field 'number3'", TextView.class);
        target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PracticeHeader2Holder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Because target is cleared before the fields are, a second unbind reaches the null check
        // above and throws.
        this.target = null;

        target.userImg = null;
        target.userName = null;
        target.toChallenge = null;
        target.title = null;
        target.number1 = null;
        target.number2 = null;
        target.number3 = null;
        target.linear = null;
    }
}
