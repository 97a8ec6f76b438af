/*
 * Robolectric tests that open several demo and extra screens, send the app's broadcasts and drive
 * the copy media service, each starting from a running test server with user 1 logged in. The
 * helpers share one pattern: open builds an activity through its full setup, row forces the
 * recycler to lay out so its rows exist, and click runs the main looper so that work posted by a
 * click has finished before the asserts.
 */
package com.wt.authenticwineunion.rest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.TestServer;
import com.wt.authenticwineunion.page.buys.activity.CourseDetailsActivity;
import com.wt.authenticwineunion.page.buys.activity.MyCourseActivity;
import com.wt.authenticwineunion.page.buys.demo.CourseDetailsListActivity;
import com.wt.authenticwineunion.page.buys.fragment.CourseDetails3Fragment;
import com.wt.authenticwineunion.page.main.MsgInfoTestActivity;
import com.wt.authenticwineunion.page.buys.activity.MyReceiver;
import com.wt.authenticwineunion.page.me.demo.DemoActivity;
import com.wt.authenticwineunion.page.playmusic.MediaServiceCopy;
import com.wt.authenticwineunion.util.Constant;
import com.wt.authenticwineunion.util.ToastUtil;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.util.List;

/** Demo and extra screens, the receivers and the copy media service. */
@RunWith(RobolectricTestRunner.class)
public class RestTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        TestServer.start();
        TestServer.loggedIn(1);
    }

    private <T extends Activity> T open(Class<T> cls, Intent intent) {
        // setClass points the caller's intent at cls, so extras put on it reach the activity;
        // setup() then takes it through create, start and resume.
        return Robolectric.buildActivity(cls, intent.setClass(app, cls)).setup().get();
    }

    private static View row(Activity a, int i) {
        RecyclerView rv = a.findViewById(R.id.recycler_view);
        // A RecyclerView creates no view holders until it is measured and laid out; the 1080 by
        // 5000 box gives room for the rows these tests read. findViewHolderForAdapterPosition
        // gives null for a row that was not laid out, so asking for a later position would end in
        // a NullPointerException here.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 5000);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static void click(View v) {
        v.performClick();
        // Idling the main looper runs what the click posted, such as fragment transactions or
        // activity starts, before the caller checks the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void demoListsBothRowKinds() {
        DemoActivity demo = open(DemoActivity.class, new Intent());
        // Six items in all; position 0 and position 3 carry different name series, which shows
        // that both row kinds are bound.
        assertEquals(6, ((RecyclerView) demo.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        assertEquals("张三0", text(row(demo, 0), R.id.user_name));
        assertEquals("李四0", text(row(demo, 3), R.id.user_name));
    }

    @Test
    public void courseDetailsListSwitchesTabs() {
        CourseDetailsListActivity list = open(CourseDetailsListActivity.class, new Intent().putExtra("str1", "1"));
        View header = row(list, 0);
        assertEquals("无极之道，在我内心有序", text(header, R.id.title));
        View lessons = list.getSupportFragmentManager().findFragmentByTag("tagtab1").getView();
        // The pattern needs a positive count with no leading zero, so "共0节课" or an unfilled view
        // keeps the wait going until the lesson list has loaded.
        TestServer.waitUntil(() -> text(lessons, R.id.coursenum).matches("共[1-9]\\d*节课"));
        click(header.findViewById(R.id.fragment3));
        // Switching tabs adds the third fragment and only hides the first, which stays in the
        // manager under its tag.
        assertTrue(list.getSupportFragmentManager().findFragmentByTag("tagtab3") instanceof CourseDetails3Fragment);
        assertTrue(list.getSupportFragmentManager().findFragmentByTag("tagtab1").isHidden());
    }

    @Test
    public void myCourseSharesAndOpensCourse() {
        MyCourseActivity my = open(MyCourseActivity.class, new Intent());
        assertEquals("我的课程", text(my.findViewById(R.id.title_view), R.id.title_content));
        click(my.findViewById(R.id.toCourse));
        // getNextStartedActivity hands back the intent the click started, so no real activity has
        // to launch.
        assertEquals(CourseDetailsActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void msgInfoTestShowsNewsItem() {
        MsgInfoTestActivity info = open(MsgInfoTestActivity.class,
                new Intent().putExtra("id", "201").putExtra("title", "2024年份波尔多期酒开售"));
        View root = info.getWindow().getDecorView();
        assertEquals("2024年份波尔多期酒开售", text(root, R.id.tv_title));
        TestServer.waitUntil(() -> text(root, R.id.tv_view_num).endsWith("人看过"));
        assertTrue(text(root, R.id.tv_view).endsWith("人评论"));
    }

    @Test
    public void appRegisterRegistersWeChatOnRefresh() {
        // Clearing the field first means the assert can only pass if this broadcast set it.
        WXAPIFactory.registeredAppId = null;
        app.sendBroadcast(new Intent("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("YOUR_WECHAT_APP_ID", WXAPIFactory.registeredAppId);
    }

    @Test
    public void timerReceiverClosesAfterTenAlarms() {
        // Each alarm is idled on its own, so every onReceive finishes before the next broadcast;
        // after the tenth, the last two log lines under the tag are expected to be the ten-second
        // entry and the close entry.
        for (int i = 0; i < 10; i++) {
            app.sendBroadcast(new Intent("Action.Alarm").setPackage(app.getPackageName()));
            shadowOf(Looper.getMainLooper()).idle();
        }
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("TGA");
        assertEquals("onReceive: 10秒", logs.get(logs.size() - 2).msg);
        assertEquals("onReceive: 关闭", logs.get(logs.size() - 1).msg);
    }

    @Test
    public void myReceiverHandsSpeedToPlayer() {
        // The receiver is registered by hand, and its update callback shows a toast, so the latest
        // toast text is whatever speed the receiver passed on.
        MyReceiver receiver = new MyReceiver(); // as PlayAudio2Activity / PlayMusicActivity register it
        app.registerReceiver(receiver, new IntentFilter(Constant.SEND_GUANGBO));
        receiver.setOnUpdateUI(ToastUtil::showToast);
        app.sendBroadcast(new Intent(Constant.SEND_GUANGBO).putExtra("currentSudu", "1.5X"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1.5X", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void mediaServiceCopyTogglesPlayback() {
        // The media info gives the file path a 60000 ms duration and no preparation delay, which
        // the duration assert below relies on.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("mnt/sdcard/123.mp3"), new ShadowMediaPlayer.MediaInfo(60000, 0));
        MediaServiceCopy service = Robolectric.buildService(MediaServiceCopy.class).create().get();
        MediaServiceCopy.MyBinder binder = (MediaServiceCopy.MyBinder) service.onBind(new Intent());
        binder.play();
        assertTrue(binder.isPlaying());
        assertEquals(60000, binder.getDuration());
        // A second play call on a playing binder pauses it, so play acts as a toggle.
        binder.play();
        assertFalse(binder.isPlaying());
    }
}
