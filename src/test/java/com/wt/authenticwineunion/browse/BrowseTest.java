/*
 * Drives the app's course browsing screens under Robolectric against TestServer, checking what
 * each screen shows and which screen each tap starts. A test opens a screen with build or open and
 * waits on TestServer.waitUntil through rows, home or settle until replies have landed. It then
 * lays rows out with row, taps with click and takes the started intent with next, often feeding
 * that intent back into open to follow the flow. setUp runs before every test, and tests acting as
 * user 2 call loggedIn(2) themselves. post reads the token saved in shared preferences, so it only
 * makes sense after a login.
 */
package com.wt.authenticwineunion.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mbg.library.RefreshRelativeLayout;
import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.TestServer;
import com.wt.authenticwineunion.page.MsgListAct;
import com.wt.authenticwineunion.page.buys.activity.CourseDetailsActivity;
import com.wt.authenticwineunion.page.course.activity.ClassesActivity;
import com.wt.authenticwineunion.page.course.activity.SearchActivity;
import com.wt.authenticwineunion.page.logo.activity.MessageActivity;
import com.wt.authenticwineunion.page.logo.activity.MessageDetailsActivity;
import com.wt.authenticwineunion.page.main.MainActivity;
import com.wt.authenticwineunion.page.main.MsgInfoActivity;
import com.wt.authenticwineunion.page.practice.activity.CommentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** Course browsing jobs on the real screens against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BrowseTest {

    /**
     * Runs before each test, so every test starts with the server started and loggedIn(1) applied.
     */
    @Before
    public void setUp() {
        TestServer.start();
        TestServer.loggedIn(1);
    }

    /**
     * Points the intent at cls on the application, so a fresh Intent and one caught by next both
     * work. setup() takes the activity through create, start and resume, and the controller is
     * returned so a test can drive later lifecycle steps itself.
     */
    private static <T extends Activity> ActivityController<T> build(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls)).setup();
    }

    /**
     * Keeps only the resumed activity when the test needs no further lifecycle control.
     */
    private static <T extends Activity> T open(Class<T> cls, Intent intent) {
        return build(cls, intent).get();
    }

    /** The screen started last from the activity (or, for null, from the application context). */
    private static Intent next(Activity from, Class<?> cls) {
        // getNextStartedActivity removes the start it returns, so each call consumes one start. A
        // null from means the app started the screen through the application context. If nothing
        // was started, intent is null and getComponent throws, failing the test.
        Intent intent = from == null ? shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()
                : shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static void click(View v) {
        // Idling the main looper runs whatever the click posted before the test asserts anything.
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void idleFor(long ms) {
        // Advances the main looper clock by ms and runs the delayed posts that fall due in that
        // window; the tests use it to let timed work started by a refresh or load-more run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Lets replies that change nothing visible arrive. */
    private static void settle() {
        // There is no visible change to wait on here, so this polls through waitUntil until 500 ms
        // of wall time have passed.
        long end = System.currentTimeMillis() + 500;
        TestServer.waitUntil(() -> System.currentTimeMillis() > end);
    }

    private static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    private static String text(View v, int id) {
        // Throws if the id is missing from v or is not a TextView, so a wrong id fails loudly
        // rather than reading empty text.
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** Lays the list out tall, and returns the row at pos. */
    private static View row(RecyclerView rv, int pos) {
        // Robolectric does not lay views out on its own, so this scrolls pos into range and then
        // measures and lays out at 1080x4000 exactly. The tall height binds many rows at once. If
        // pos is not bound, the holder is null and itemView throws.
        rv.scrollToPosition(pos);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** Waits until the list has n rows. */
    private static RecyclerView rows(RecyclerView rv, int n) {
        // Waits for an attached adapter whose count is exactly n, so a list still growing past n
        // keeps the wait going; the same list is returned for chaining.
        TestServer.waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == n);
        return rv;
    }

    /**
     * Reads SwipeRefreshLayout's private mListener by reflection and calls onRefresh directly,
     * skipping the drag gesture; the field name is fixed by the androidx class.
     */
    private static void pullDown(SwipeRefreshLayout v) {
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(v, "mListener")).onRefresh();
    }

    /** Scrolls up at the end of the list, as CustomSwipeRefreshView's load-more listens for. */
    private static void pullUp(RecyclerView rv) {
        // Laying out the last row puts the list at its end before every registered scroll listener
        // is told of a 10-pixel upward scroll (dy 10).
        row(rv, rv.getAdapter().getItemCount() - 1);
        List<RecyclerView.OnScrollListener> ls = ReflectionHelpers.getField(rv, "mScrollListeners");
        for (RecyclerView.OnScrollListener l : ls) {
            l.onScrolled(rv, 0, 10);
        }
    }

    /** The home list once the categories and the news rows are in. */
    private static RecyclerView home(MainActivity main) {
        // Waits for the full 13 rows and for row 0 to show its category title, so callers can read
        // both the row count and the header's contents.
        RecyclerView rv = main.findViewById(R.id.recycler_view);
        TestServer.waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 13
                && "侍酒与搭配".equals(text(row(rv, 0), R.id.title4)));
        return rv;
    }

    /** A reply of the stand-in, asked directly with the stored token (to check server state). */
    private static String post(String path, String json) throws Exception {
        // A missing token defaults to the empty string. The Authorization header prefixes it with
        // the fixed string shown, and start() here supplies the server whose url the path is
        // appended to.
        String token = RuntimeEnvironment.getApplication().getSharedPreferences("save_current", Context.MODE_PRIVATE)
                .getString("token", "");
        Request req = new Request.Builder().url(TestServer.start().url() + path).header("Authorization", "gamea_" + token)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        // Runs synchronously on the test thread and reads the whole reply body as a string.
        return new OkHttpClient().newCall(req).execute().body().string();
    }

    @Test
    public void homePageOpensBannerCoursesSearchAndMessages() {
        // Row layout on the home list: 0 is the header with banner and tiles, 1 and 2 are courses,
        // 4 and 9 are title rows, 6 is a recommended course and 10 is a news row.
        MainActivity main = open(MainActivity.class, new Intent());
        RecyclerView rv = home(main);
        View header = row(rv, 0);
        assertEquals("葡萄酒入门", text(header, R.id.title1));
        assertEquals("2", text(header, R.id.number1));
        click(((ViewGroup) header.findViewById(R.id.bgabanner)).getChildAt(1));
        // Banner and course taps start from the application context while the news row starts from
        // main, which is why next is given null or main.
        assertEquals("5", next(null, CourseDetailsActivity.class).getStringExtra("str1"));
        assertEquals("葡萄酒的第一课", text(row(rv, 1), R.id.list2_title));
        click(row(rv, 2).findViewById(R.id.list2_linear));
        assertEquals("2", next(null, CourseDetailsActivity.class).getStringExtra("str1"));
        assertEquals("为你推荐", text(row(rv, 4), R.id.text));
        click(row(rv, 6).findViewById(R.id.list1_linear));
        assertEquals("3", next(null, CourseDetailsActivity.class).getStringExtra("str1"));
        assertEquals("学员结业证书说明", text(row(rv, 10), R.id.list1_title));
        assertTrue(text(row(rv, 10), R.id.list1_look).matches("\\d{3,}天前"));
        click(row(rv, 10).findViewById(R.id.list1_linear));
        assertEquals("203", next(main, MsgInfoActivity.class).getStringExtra("id"));
        rv.getAdapter().notifyItemChanged(4); // the two title rows each keep their own link
        click(row(rv, 4).findViewById(R.id.text2));
        assertEquals("5", next(null, ClassesActivity.class).getStringExtra("str1"));
        click(row(rv, 9).findViewById(R.id.text2));
        next(main, MsgListAct.class);
        header = row(rv, 0);
        click(header.findViewById(R.id.soso));
        next(null, SearchActivity.class);
        click(header.findViewById(R.id.message));
        next(null, MessageActivity.class);

        // The refresh empties the adapter at once, and home then waits for all 13 rows and the
        // header title to come back.
        pullDown(main.findViewById(R.id.refreshView));
        assertEquals(0, rv.getAdapter().getItemCount());
        home(main);
    }

    @Test
    public void categoryTileListsItsCoursesAndOpensOne() {
        MainActivity main = open(MainActivity.class, new Intent());
        click(row(home(main), 0).findViewById(R.id.linear4));
        Intent tile = next(null, ClassesActivity.class);
        assertEquals("4", tile.getStringExtra("str3"));
        ActivityController<ClassesActivity> c = build(ClassesActivity.class, tile);
        ClassesActivity list = c.get();
        assertEquals("侍酒与搭配", text(list, R.id.title_content));
        RecyclerView rv = rows(list.findViewById(R.id.recycler_view), 1);
        assertEquals("餐酒搭配指南", text(row(rv, 0), R.id.list1_title));
        click(row(rv, 0).findViewById(R.id.list1_linear));
        assertEquals("6", next(null, CourseDetailsActivity.class).getStringExtra("str1"));
        // Drains every start recorded so far, so the assertNull below can only see a start caused
        // by the back press.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // drop what the app started before
        }
        c.get().onBackPressed();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // The header's text2 opens the unfiltered course list, titled differently and holding 6
        // rows.
        click(row(home(main), 0).findViewById(R.id.text2));
        ClassesActivity all = open(ClassesActivity.class, next(null, ClassesActivity.class));
        assertEquals("课程专区", text(all, R.id.title_content));
        rows(all.findViewById(R.id.recycler_view), 6);
    }

    @Test
    public void loadMoreAtTheEndKeepsTheListAndRefreshReloadsIt() {
        ClassesActivity list = open(ClassesActivity.class, new Intent().putExtra("str1", "5"));
        RecyclerView rv = rows(list.findViewById(R.id.recycler_view), 6);
        // Cleared first, so the toast awaited below can only come from this load-more.
        ShadowToast.reset();
        pullUp(rv);
        TestServer.waitUntil(() -> "没有数据！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(6, rv.getAdapter().getItemCount());
        // Lets the delayed work from load-more finish before the pull-down, so the two do not
        // overlap.
        idleFor(1100);
        pullDown(list.findViewById(R.id.refreshView));
        // The refresh may first clear and then refill the list, so settle gives it time before the
        // count is checked. Six rows rather than twelve shows the refresh replaced the rows
        // instead of appending them.
        settle();
        rows(rv, 6);
    }

    @Test
    public void searchByTypedHotAndHistoryWords() {
        SearchActivity search = open(SearchActivity.class, new Intent());
        ViewGroup hot = search.findViewById(R.id.flowLayout2);
        // Seven hot words arrive. Tapping text1 swaps in another set, recognised by its different
        // first word, and a tapped word is passed as str1.
        TestServer.waitUntil(() -> hot.getChildCount() == 7);
        assertEquals("葡萄酒", ((TextView) hot.getChildAt(0)).getText().toString());
        click(search.findViewById(R.id.text1));
        TestServer.waitUntil(() -> hot.getChildCount() == 7 && "霞多丽".equals(((TextView) hot.getChildAt(0)).getText().toString()));
        click(hot.getChildAt(1));
        assertEquals("侍酒", next(null, ClassesActivity.class).getStringExtra("str1"));

        ((EditText) search.findViewById(R.id.editText)).setText("波尔多");
        // Searching typed text finishes SearchActivity and starts the course list with str2 set to
        // "6"; the matching list holds one course.
        click(search.findViewById(R.id.soso));
        assertTrue(search.isFinishing());
        Intent found = next(null, ClassesActivity.class);
        assertEquals("6", found.getStringExtra("str2"));
        RecyclerView rv = rows(open(ClassesActivity.class, found).findViewById(R.id.recycler_view), 1);
        assertEquals("法国波尔多产区", text(row(rv, 0), R.id.list1_title));

        SearchActivity again = open(SearchActivity.class, new Intent());
        ViewGroup history = again.findViewById(R.id.flowLayout);
        // A new SearchActivity shows the last search first in its history row, so the history
        // outlives the activity that wrote it.
        assertEquals("波尔多", ((TextView) history.getChildAt(0)).getText().toString());
        click(history.getChildAt(0));
        assertEquals("波尔多", next(null, ClassesActivity.class).getStringExtra("str1"));
    }

    @Test
    public void searchWithNoMatchShowsAnEmptyList() {
        // Reset before opening, because the empty reply can arrive while the activity is being set
        // up.
        ShadowToast.reset();
        ClassesActivity list = open(ClassesActivity.class, new Intent().putExtra("str1", "香槟").putExtra("str2", "6"));
        TestServer.waitUntil(() -> "没有数据！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, ((RecyclerView) list.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }

    @Test
    public void purchasedTabListsRecentCoursesAndSaysWhenNoneBought() throws Exception {
        TestServer.loggedIn(2);
        // Creates a study record for user 2 through the server before the tab opens, so the recent
        // list has exactly one row; the reply only has to contain "200".
        assertTrue(post("/App/Course/addxx_recode", "{\"uid\":2,\"course_sonid\":113}").contains("200"));
        MainActivity main = open(MainActivity.class, new Intent());
        click(main.findViewById(R.id.tab3_linear));
        // The tab's fragment is found by the tag "tagtab3" once tab3_linear is tapped.
        View tab = main.getSupportFragmentManager().findFragmentByTag("tagtab3").getView();
        RecyclerView recent = rows(tab.findViewById(R.id.recycler_view), 1);
        assertEquals("品鉴四步法", text(row(recent, 0), R.id.list1_title));
        click(row(recent, 0).findViewById(R.id.list1_linear));
        assertEquals("5", next(null, CourseDetailsActivity.class).getStringExtra("str1"));
        ShadowToast.reset();
        // The buys tab shows recycler_view2 even when it is empty, and the toast marks the empty
        // reply.
        click(tab.findViewById(R.id.buys));
        TestServer.waitUntil(() -> "无数据".equals(ShadowToast.getTextOfLatestToast()));
        RecyclerView bought = tab.findViewById(R.id.recycler_view2);
        assertEquals(View.VISIBLE, bought.getVisibility());
        assertEquals(0, bought.getAdapter().getItemCount());
    }

    @Test
    public void newsListDetailLikeCommentAndShare() {
        MainActivity main = open(MainActivity.class, new Intent());
        click(row(home(main), 0).findViewById(R.id.linear5));
        Intent listIntent = next(main, MsgListAct.class);
        rows(open(MsgListAct.class, listIntent).findViewById(R.id.rv), 3);
        // Opening the same intent a second time must again show exactly 3 rows, not 6.
        MsgListAct news = open(MsgListAct.class, listIntent); // a second visit starts afresh
        RecyclerView rv = rows(news.findViewById(R.id.rv), 3);
        RefreshRelativeLayout pull = news.findViewById(R.id.radio);
        // Neither refresh direction may change the count: it stays 3 after each.
        pull.startNegativeRefresh();
        idleFor(600);
        settle();
        assertEquals(3, rv.getAdapter().getItemCount());
        pull.startPositiveRefresh();
        idleFor(300);
        rows(rv, 3);
        assertEquals("2024年份波尔多期酒开售", text(row(rv, 2), R.id.list1_title));
        click(row(rv, 2));
        Intent infoIntent = next(news, MsgInfoActivity.class);
        assertEquals("201", infoIntent.getStringExtra("id"));

        ActivityController<MsgInfoActivity> c = build(MsgInfoActivity.class, infoIntent);
        MsgInfoActivity info = c.get();
        assertEquals("2024年份波尔多期酒开售", text(info, R.id.tv_title));
        // Accepts either of the two dates, so the check passes on both days.
        TestServer.waitUntil(() -> text(info, R.id.tv_time).matches("2024/05/(29|30)"));
        assertTrue(text(info, R.id.tv_view_num).endsWith("人看过"));
        String likes = text(info, R.id.tv_dianz_num);
        click(info.findViewById(R.id.dianzan));
        TestServer.waitUntil(() -> "点赞成功".equals(ShadowToast.getTextOfLatestToast()));
        // Integer arithmetic and then string concatenation, so a count of "7" must become "8".
        TestServer.waitUntil(() -> text(info, R.id.tv_dianz_num).equals(Integer.parseInt(likes) + 1 + ""));

        click(info.findViewById(R.id.et));
        Intent write = next(info, CommentActivity.class);
        assertEquals("9", write.getStringExtra("str1"));
        CommentActivity comment = open(CommentActivity.class, write);
        ((EditText) comment.findViewById(R.id.contentEt)).setText("期待今年的酒");
        click(comment.findViewById(R.id.title_right));
        TestServer.waitUntil(comment::isFinishing);
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        // Cycling the activity through stop and restart lets it reload on the way back, so the new
        // comment and the count of 1 show up.
        c.pause().stop().restart().resume();
        RecyclerView comments = rows(info.findViewById(R.id.rv_content), 1);
        assertEquals("1", text(info, R.id.tv_dianz_pinglun));
        assertEquals("期待今年的酒", text(row(comments, 0), R.id.tv_c));
        click(row(comments, 0).findViewById(R.id.iv_zhan));
        TestServer.waitUntil(() -> "点赞成功".equals(ShadowToast.getTextOfLatestToast())
                && comments.getAdapter().getItemCount() == 1 && "1".equals(text(row(comments, 0), R.id.tv_dianz_num)));

        click(info.findViewById(R.id.share));
        // Choosing a share target dismisses the share dialog.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ll_share_wechat));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void studyMessagesListMoreAndDetailMarksRead() throws Exception {
        TestServer.loggedIn(2);
        MessageActivity list = open(MessageActivity.class, new Intent());
        RecyclerView rv = rows(list.findViewById(R.id.recycler_view), 3);
        assertEquals("练习提醒", text(row(rv, 0), R.id.message_title));
        // Load-more at the end of a 3-message list leaves 3 rows once the 1100 ms of delayed work
        // and settle have passed.
        pullUp(rv);
        idleFor(1100);
        settle();
        assertEquals(3, rv.getAdapter().getItemCount());
        // [^}]* keeps the match inside one JSON object, so see_status 0 must belong to message 501
        // itself.
        String unread = ".*\"id\":\"501\"[^}]*\"see_status\":0.*";
        assertTrue(post("/App/Member/message_list", "{\"uid\":2,\"page\":1,\"num\":10}").matches(unread));

        click(row(rv, 2));
        Intent detail = next(null, MessageDetailsActivity.class);
        assertEquals("501", detail.getStringExtra("str1"));
        MessageDetailsActivity d = open(MessageDetailsActivity.class, detail);
        TestServer.waitUntil(() -> "欢迎加入".equals(text(d, R.id.message_title)));
        assertTrue(text(d, R.id.message_content).startsWith("欢迎来到"));
        // Only the ":0" of see_status occurs in the pattern, so this yields the same check with
        // see_status 1, proving that opening the detail marked the message read.
        String read = unread.replace(":0", ":1");
        assertTrue(post("/App/Member/message_list", "{\"uid\":2,\"page\":1,\"num\":10}").matches(read));
    }
}
