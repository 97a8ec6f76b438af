/*
 * Looks up the toPractice text view in a row and stores it in PracticeHeader3Holder's textView
 * field. unbind clears that field and its own target, so a second unbind throws.
 */
package com.wt.authenticwineunion.model.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wt.authenticwineunion.R;

public class PracticeHeader3Holder_ViewBinding implements Unbinder {
    private PracticeHeader3Holder target;

    @UiThread
    public PracticeHeader3Holder_ViewBinding(PracticeHeader3Holder target, View source) {
        this.target = target;

        // If toPractice is missing or is not a TextView, this fails with the field name in the
        // message.
        target.textView = Utils.findRequiredViewAsType(source, R.id.toPractice, "field 'textView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PracticeHeader3Holder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textView = null;
    }
}
