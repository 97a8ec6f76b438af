/*
 * Launches InviteRuleActivity with Robolectric and checks its title and that both rule texts are
 * filled in.
 */
package com.wt.authenticwineunion.page.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.TextView;

import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.page.me.activity.InviteRuleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InviteRuleActivityTest {

    @Test
    public void showsTitleAndBothRules() {
        InviteRuleActivity activity = Robolectric.buildActivity(InviteRuleActivity.class).setup().get();
        assertEquals("邀请规则", ((TextView) activity.findViewById(R.id.title_content)).getText().toString());
        // Only non-emptiness is checked for the two rules, not their wording.
        assertFalse(((TextView) activity.findViewById(R.id.rule1)).getText().toString().isEmpty());
        assertFalse(((TextView) activity.findViewById(R.id.rule2)).getText().toString().isEmpty());
    }
}
