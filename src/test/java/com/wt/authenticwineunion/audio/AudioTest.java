package com.wt.authenticwineunion.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.wt.authenticwineunion.FloatingPlayService;
import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.TestServer;
import com.wt.authenticwineunion.TimerService;
import com.wt.authenticwineunion.page.buys.activity.CourseDetailsActivity;
import com.wt.authenticwineunion.page.buys.activity.PlayAudio2Activity;
import com.wt.authenticwineunion.page.buys.activity.PlayAudio3Activity;
import com.wt.authenticwineunion.page.main.MainActivity;
import com.wt.authenticwineunion.page.me.DownloadService;
import com.wt.authenticwineunion.page.me.activity.CourseActivity;
import com.wt.authenticwineunion.page.me.activity.MyDownloadActivity;
import com.wt.authenticwineunion.page.playmusic.MediaService;
import com.wt.authenticwineunion.page.playmusic.PlayMusicAct;
import com.wt.authenticwineunion.page.playmusic.PlayMusicActivity;
import com.wt.authenticwineunion.page.practice.activity.CommentTwoActivity;
import com.wt.authenticwineunion.playm.SingletonMp;
import com.wt.authenticwineunion.presenter.CourseDetailsPresenter;
import com.wt.authenticwineunion.util.DlgPurchase;

import backend.BackendServer;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadows.util.DataSource;

/** Audio jobs on the real screens, against the backend stand-in and Robolectric's media player. */
@RunWith(RobolectricTestRunner.class)
public class AudioTest {

    @Before
    public void setUp() {
        TestServer.start();
        TestServer.loggedIn(1);
        // every lesson file of the stand-in: an hour of audio (no lesson ends unless a test seeks to its end), prepared at once
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3600000, 0));
        // calls in a wrong state throw as on a device (e.g. MediaService's prepare() once prepared)
        ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE));
    }

    static <T extends Activity> T open(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls)).setup().get();
    }

    static <T extends Activity> T next(Class<T> cls) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return open(cls, intent);
    }

    static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    static void toast(String text) {
        TestServer.waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    static CourseDetailsActivity details(String id) {
        return open(CourseDetailsActivity.class, new Intent().putExtra("str1", id));
    }

    /** Lesson row i of the course details list. */
    static View lesson(FragmentActivity a, int i) {
        return row(() -> a.getSupportFragmentManager().findFragmentByTag("tagtab1").getView().findViewById(R.id.recycler_view), i);
    }

    /** Row i of the list, once shown. */
    static View row(Supplier<RecyclerView> list, int i) {
        View[] row = new View[1];
        TestServer.waitUntil(() -> {
            RecyclerView rv = list.get();
            rv.scrollToPosition(i);
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 1080, 1000);
            RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(i);
            return (row[0] = h == null ? null : h.itemView) != null;
        });
        return row[0];
    }

    /** A trial lesson plays from the course details; seek, previous, sleep timer, like, collect and a lesson comment. */
    @Test
    public void playLesson() {
        CourseDetailsActivity d = details("1");
        View row = lesson(d, 0);
        int plays = Integer.parseInt(((TextView) row.findViewById(R.id.number1)).getText().toString());
        click(row.findViewById(R.id.play_linear));
        PlayMusicAct p = next(PlayMusicAct.class);
        MediaPlayer mp = SingletonMp.getMediaPlayer();
        TestServer.waitUntil(mp::isPlaying);
        assertEquals("什么是葡萄酒", text(p, R.id.title));
        assertEquals(text(d, R.id.number133), text(p, R.id.number1_buy)); // the like count
        SeekBar seek = p.findViewById(R.id.seekBar);
        shadowOf(seek).getOnSeekBarChangeListener().onStartTrackingTouch(seek);
        sleep(600); // the progress thread sees the drag and stops
        seek.setProgress(1500);
        shadowOf(seek).getOnSeekBarChangeListener().onStopTrackingTouch(seek);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(mp.getCurrentPosition() >= 1500 && mp.getCurrentPosition() < 2500);
        click(p.findViewById(R.id.last));
        assertEquals("已经是第一首了", ShadowToast.getTextOfLatestToast());
        // the sleep timer (15 minutes) pauses playback at its end; play goes on afterwards
        click(p.findViewById(R.id.linear233));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.item1));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(14));
        assertTrue(mp.isPlaying());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(90)); // its 1 s steps lag a little behind the clock
        assertTrue(!mp.isPlaying());
        assertEquals("定时器", text(p, R.id.jin));
        click(p.findViewById(R.id.play));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(mp.isPlaying());
        int likes = Integer.parseInt(text(p, R.id.number1_buy)), collects = Integer.parseInt(text(p, R.id.number2_buy));
        click(p.findViewById(R.id.pinlun_buy));
        toast("点赞成功");
        click(p.findViewById(R.id.likeimg_buy));
        toast("收藏成功");
        assertEquals(likes + 1 + "", text(p, R.id.number1_buy));
        assertEquals(collects + 1 + "", text(p, R.id.number2_buy));
        click(p.findViewById(R.id.toComment));
        Intent write = shadowOf(p).getNextStartedActivity();
        CommentTwoActivity c = open(CommentTwoActivity.class, write);
        ((EditText) c.findViewById(R.id.contentEt)).setText("讲得真好");
        click(c.findViewById(R.id.title_right));
        toast("评论成功");
        PlayMusicAct again = open(PlayMusicAct.class, p.getIntent());
        RecyclerView comments = again.findViewById(R.id.rv);
        TestServer.waitUntil(() -> comments.getAdapter() != null && comments.getAdapter().getItemCount() == 1);
        // the study record (addxx_recode) counts the play
        View after = lesson(details("1"), 0);
        assertEquals(plays + 1 + "", ((TextView) after.findViewById(R.id.number1)).getText().toString());
    }

    /** An unbought course: its paid lesson row (play and download) and the player's next offer the purchase dialog. */
    @Test
    public void unboughtCourseGatesPaidLessons() {
        CourseDetailsActivity d = details("2");
        click(lesson(d, 1).findViewById(R.id.play_linear));
        Dialog dlg = ShadowDialog.getLatestDialog();
        assertTrue(dlg instanceof DlgPurchase && dlg.isShowing());
        dlg.dismiss();
        click(lesson(d, 1).findViewById(R.id.download));
        assertTrue(dlg.isShowing());
        dlg.dismiss();
        click(lesson(d, 0).findViewById(R.id.play_linear));
        PlayMusicAct p = next(PlayMusicAct.class);
        TestServer.waitUntil(SingletonMp.getMediaPlayer()::isPlaying);
        click(p.findViewById(R.id.next));
        dlg = ShadowDialog.getLatestDialog();
        assertTrue(dlg instanceof DlgPurchase && dlg.isShowing());
        assertEquals("赤霞珠", text(p, R.id.title));
        // closed without buying: the comment goes to the lesson still on screen
        dlg.dismiss();
        click(p.findViewById(R.id.toComment));
        assertEquals("104", shadowOf(p).getNextStartedActivity().getStringExtra("str3"));
    }

    /**
     * "Play" on a studied course (CourseActivity) starts the floating mini-player; without the overlay permission the home
     * screen asks for it first. Robolectric runs services only when told, so this runs them as the system would. Returns the
     * mini-player's view; mp is the media service's player.
     */
    MediaPlayer mp;

    View startMiniPlayer(String courseId) {
        Application app = RuntimeEnvironment.getApplication();
        ShadowSettings.setCanDrawOverlays(false);
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        CourseActivity course = open(CourseActivity.class, new Intent().putExtra("str1", courseId));
        TestServer.waitUntil(() -> text(course, R.id.text_course_title).length() > 0);
        click(course.findViewById(R.id.toCourse));
        ServiceController<FloatingPlayService> floating = Robolectric.buildService(FloatingPlayService.class,
                shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        ShadowActivity.IntentForResult ask = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, ask.intent.getAction());
        assertEquals(0, ask.requestCode);
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(main).receiveResult(ask.intent, Activity.RESULT_OK, null);
        assertEquals("授权成功", ShadowToast.getTextOfLatestToast());
        // play again, now with the permission
        ServiceController<MediaService> media = Robolectric.buildService(MediaService.class).create();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MediaService.class), media.get().onBind(null));
        floating.startCommand(0, 2);
        media.withIntent(shadowOf(app).getNextStartedService()).startCommand(0, 1);
        mp = media.get().mMediaPlayer;
        // the stream is ready before the service connection arrives (a device answers getDuration() while preparing)
        shadowOf(mp).invokePreparedListener();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the service connection
        assertTrue(mp.isPlaying());
        return lastWindow();
    }

    static View lastWindow() {
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE))).getViews();
        return windows.get(windows.size() - 1);
    }

    /** The floating mini-player shows, pauses, plays, opens the full player and moves to the next lesson. */
    @Test
    public void miniPlayer() {
        View bar = startMiniPlayer("1");
        assertEquals("什么是葡萄酒", ((TextView) bar.findViewById(R.id.title)).getText().toString());
        click(bar.findViewById(R.id.stop_service));
        assertTrue(!mp.isPlaying() && bar.findViewById(R.id.delete).getVisibility() == View.VISIBLE);
        click(bar.findViewById(R.id.stop_service));
        assertTrue(mp.isPlaying());
        // the row opens the full player on the same lesson
        click(bar.findViewById(R.id.linear1));
        ActivityController<PlayMusicActivity> full = Robolectric.buildActivity(PlayMusicActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        assertEquals("什么是葡萄酒", text(full.get(), R.id.title));
        click(full.get().findViewById(R.id.play));
        assertTrue(!mp.isPlaying());
        click(full.get().findViewById(R.id.play));
        assertTrue(mp.isPlaying());
        click(full.get().findViewById(R.id.toComment));
        Intent write = shadowOf(full.get()).getNextStartedActivity();
        assertEquals("1", write.getStringExtra("id")); // course
        assertEquals("101", write.getStringExtra("str3")); // lesson
        full.pause().stop().destroy();
        assertEquals(View.VISIBLE, bar.findViewById(R.id.linear1).getVisibility());
        // at the end of the lesson the mini-player moves to the next one, which this unbought course offers for sale
        mp.seekTo(mp.getDuration() - 100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("酿造过程", ((TextView) bar.findViewById(R.id.title)).getText().toString());
        assertTrue(lastWindow().findViewById(R.id.text_buy) != null);
    }

    /** The mini-player's service closed before the overlay permission was given (so with no window) closes cleanly. */
    @Test
    public void miniPlayerClosedBeforeOverlayPermission() {
        ShadowSettings.setCanDrawOverlays(false);
        Robolectric.buildActivity(MainActivity.class).setup();
        CourseActivity course = open(CourseActivity.class, new Intent().putExtra("str1", "1"));
        TestServer.waitUntil(() -> text(course, R.id.text_course_title).length() > 0);
        click(course.findViewById(R.id.toCourse));
        Robolectric.buildService(FloatingPlayService.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService())
                .create().startCommand(0, 1).destroy();
    }

    /** 开始学习 on a studied course without lessons starts nothing, before its reply and after it. */
    @Test
    public void studiedCourseWithoutLessons() {
        CourseDetailsPresenter.list5.add(null); // the reply empties the shared lesson list
        CourseActivity course = open(CourseActivity.class, new Intent().putExtra("str1", "999"));
        click(course.findViewById(R.id.toCourse));
        TestServer.waitUntil(() -> CourseDetailsPresenter.list5.isEmpty());
        click(course.findViewById(R.id.toCourse));
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
    }

    /** The full player's download button downloads its lesson once, whatever else is downloaded. */
    @Test
    public void fullPlayerDownloadsOnce() {
        click(lesson(details("5"), 0).findViewById(R.id.download));
        TestServer.waitUntil(() -> ShadowToast.showedToast("下载完成"));
        ShadowToast.reset();
        View bar = startMiniPlayer("6");
        click(bar.findViewById(R.id.linear1));
        ActivityController<PlayMusicActivity> ctl = Robolectric.buildActivity(PlayMusicActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        PlayMusicActivity full = ctl.get();
        click(full.findViewById(R.id.tui));
        TestServer.waitUntil(() -> ShadowToast.showedToast("下载完成"));
        assertTrue(new File(Environment.getExternalStorageDirectory(), "download/lesson_116.wav").length() > 0);
        ShadowToast.reset();
        click(full.findViewById(R.id.tui));
        TestServer.waitUntil(() -> ShadowToast.showedToast("该资源已下载完成"));
        assertTrue(!ShadowToast.showedToast("开始下载"));
        // the playlist is whole: at the lesson's end the mini-player moves on to the course's next lesson
        ctl.pause().stop().destroy();
        mp.seekTo(mp.getDuration() - 100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("红酒配中餐", ((TextView) bar.findViewById(R.id.title)).getText().toString());
    }

    /** The bought-lesson player (PlayAudio2Activity) and the sleep timer: choose, close, choose again; its end stops playback. */
    @Test
    public void sleepTimerStopsPlayback() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CourseActivity course = open(CourseActivity.class, new Intent().putExtra("str1", "1"));
        TestServer.waitUntil(() -> text(course, R.id.text_course_title).length() > 0);
        // as CourseDetailsPresenter.loadDownload opens it: str1 = is_buy, str2 = lesson id
        PlayAudio2Activity p = open(PlayAudio2Activity.class, new Intent().putExtra("str1", "1").putExtra("str2", "101"));
        Field player = PlayAudio2Activity.class.getDeclaredField("mediaPlayer");
        player.setAccessible(true);
        MediaPlayer mp = (MediaPlayer) player.get(null);
        TestServer.waitUntil(mp::isPlaying); // it starts once loaded
        assertEquals("什么是葡萄酒", text(p, R.id.title));
        click(p.findViewById(R.id.linear233));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.item1)); // 15 minutes
        Intent timer = shadowOf(app).getNextStartedService();
        assertEquals(15, timer.getIntExtra("time", 0));
        click(p.findViewById(R.id.linear233));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.item4)); // close
        assertEquals(TimerService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        click(p.findViewById(R.id.linear233));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.item1));
        Robolectric.buildService(TimerService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(14));
        assertTrue(mp.isPlaying());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(65));
        assertTrue(!mp.isPlaying());
    }

    /** Download a trial lesson to a file, refuse a second download, list, play and delete it in 我的下载; the offline player plays the file. */
    @Test
    public void downloadAndPlayOffline() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CourseDetailsActivity d = details("3");
        click(lesson(d, 0).findViewById(R.id.download));
        TestServer.waitUntil(() -> ShadowToast.showedToast("下载完成") && ShadowToast.showedToast("添加下载记录成功"));
        assertTrue(ShadowToast.showedToast("开始下载"));
        File file = new File(Environment.getExternalStorageDirectory(), "download/lesson_107.wav");
        assertTrue(file.length() > 0);
        ShadowToast.reset();
        click(lesson(d, 0).findViewById(R.id.download));
        TestServer.waitUntil(() -> ShadowToast.showedToast("该资源已下载完成"));
        assertTrue(!ShadowToast.showedToast("开始下载"));
        // another course's lesson still downloads
        click(lesson(details("4"), 0).findViewById(R.id.download));
        TestServer.waitUntil(() -> ShadowToast.showedToast("下载完成"));

        MyDownloadActivity mine = open(MyDownloadActivity.class, new Intent());
        RecyclerView list = mine.findViewById(R.id.recycler_view);
        View item = row(() -> list, 0);
        assertEquals("波尔多概览", ((TextView) item.findViewById(R.id.list1_title)).getText().toString());
        click(item.findViewById(R.id.list1_linear));
        Intent play = shadowOf(app).getNextStartedService();
        assertEquals(FloatingPlayService.class.getName(), play.getComponent().getClassName());
        assertEquals("/media/audio/lesson_107.wav", play.getStringExtra("url"));
        click(mine.findViewById(R.id.linear2));
        RecyclerView downloading = mine.findViewById(R.id.recycler_view2);
        assertTrue(downloading.getAdapter() == CourseDetailsPresenter.getDownload2Adapter() && downloading.getAdapter().getItemCount() == 0);
        click(mine.findViewById(R.id.linear1));
        assertEquals(2, list.getAdapter().getItemCount());
        click(row(() -> list, 0).findViewById(R.id.img_delte));
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(1, open(MyDownloadActivity.class, new Intent()).<RecyclerView>findViewById(R.id.recycler_view).getAdapter().getItemCount());

        // the offline player, opened with the file's path as the finished download's row does
        PlayAudio3Activity offline = open(PlayAudio3Activity.class, new Intent().putExtra("str1", file.getPath()));
        Field player = PlayAudio3Activity.class.getDeclaredField("mediaPlayer");
        player.setAccessible(true);
        MediaPlayer mp = (MediaPlayer) player.get(offline);
        TestServer.waitUntil(mp::isPlaying); // it starts once loaded
        assertEquals(DataSource.toDataSource(file.getPath()), shadowOf(mp).getDataSource());
    }

    /** A bought course's paid lesson downloads into 我的下载 too (the purchase is set on the stand-in here). */
    @Test
    @SuppressWarnings("unchecked")
    public void boughtLessonDownloadIsListed() throws Exception {
        BackendServer server = TestServer.start();
        Field f = BackendServer.class.getDeclaredField("bought");
        f.setAccessible(true);
        Set<String> bought = (Set<String>) f.get(server);
        synchronized (server) {
            bought.add("1:4");
        }
        try {
            click(lesson(details("4"), 1).findViewById(R.id.download));
            TestServer.waitUntil(() -> ShadowToast.showedToast("完成了下载"));
        } finally {
            synchronized (server) {
                bought.remove("1:4");
            }
        }
        MyDownloadActivity mine = open(MyDownloadActivity.class, new Intent());
        View item = row(() -> mine.findViewById(R.id.recycler_view), 0);
        assertEquals("智利佳美娜", ((TextView) item.findViewById(R.id.list1_title)).getText().toString());
    }

    /** page.me.DownloadService hands the file to the system download manager (Robolectric's cursor can't answer its progress polls). */
    @Test
    public void downloadServiceUsesTheDownloadManager() {
        Application app = RuntimeEnvironment.getApplication();
        String url = TestServer.start().url() + "/media/audio/lesson_104.wav";
        Robolectric.buildService(DownloadService.class, new Intent().putExtra("downloadUrl", url)
                .putExtra("title", "赤霞珠").putExtra("name", "李安").putExtra("time", "00:03")).create().startCommand(0, 1);
        assertEquals("开始下载", ShadowToast.getTextOfLatestToast());
        ShadowDownloadManager dm = shadowOf((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE));
        assertEquals(1, dm.getRequestCount());
        assertEquals(Uri.parse(url), shadowOf(dm.getRequest(0)).getUri());
    }
}
