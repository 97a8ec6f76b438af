package com.wt.authenticwineunion.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.TestServer;
import com.wt.authenticwineunion.page.main.MainActivity;
import com.wt.authenticwineunion.page.me.activity.CreditActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** "Me" tab jobs (issue 13) on the real screens against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MeTest {

    @Before
    public void setUp() {
        TestServer.loggedIn(1);
    }

    /** J13: the tab shows the profile and counters and opens its screens. */
    @Test
    public void meTab() {
        Activity main = me();
        assertEquals("品鉴学员", text(main, R.id.username));
        assertEquals("5", text(main, R.id.xuefen_num));
        assertEquals("小学", text(main, R.id.xueji));
        click(main.findViewById(R.id.xuefen));
        assertStarted(CreditActivity.class, "5");
    }

    private static Activity me() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.tab4_linear));
        TestServer.waitUntil(() -> !text(main, R.id.username).isEmpty() && !text(main, R.id.xuefen_num).isEmpty());
        return main;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void click(View v) {
        assertNotNull(v);
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next screen started (IntentUtil starts them from the application), checking its str1. */
    private static Intent assertStarted(Class<?> cls, String str1) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(cls.getName(), next.getComponent().getClassName());
        if (str1 != null) {
            assertEquals(str1, next.getStringExtra("str1"));
        }
        return next;
    }

    /** Lays the screen out and returns the first shown view whose text contains s. */
    private static View find(Activity a, String s) {
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return find(root, s);
    }

    private static View find(View v, String s) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(s)) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), s);
            if (f != null) {
                return f;
            }
        }
        return null;
    }
}
