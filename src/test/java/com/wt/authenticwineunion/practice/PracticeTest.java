/*
 * Robolectric tests for the practice screens: the practice tab, all practices, question and answer
 * details, posting answers, ratings, comments, replies and a teacher's exercises. Each test starts
 * as user 1, builds the activities it needs, clicks through the Screens helpers and waits with
 * TestServer.waitUntil for replies. Screens pass an id in str1 and a second value, such as a star
 * rating or a comment mode, in str2. The helpers question, answer and comment open screens with
 * these extras. Two tests call notifyDataSetChanged on a list to check that its rows still bind
 * after another screen has reloaded data.
 */
package com.wt.authenticwineunion.practice;

import static com.wt.authenticwineunion.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.TestServer;
import com.wt.authenticwineunion.page.course.activity.CommentListActivity;
import com.wt.authenticwineunion.page.main.MainActivity;
import com.wt.authenticwineunion.page.practice.activity.Comment2Activity;
import com.wt.authenticwineunion.page.practice.activity.CommentActivity;
import com.wt.authenticwineunion.page.practice.activity.PracticeDetails2Activity;
import com.wt.authenticwineunion.page.practice.activity.PracticeDetailsActivity;
import com.wt.authenticwineunion.page.practice.activity.PracticeDetailsActivity3;
import com.wt.authenticwineunion.page.practice.activity.PracticeListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Practice jobs on the real screens against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PracticeTest {

    @Before
    public void setUp() {
        // Every practice test runs as user 1.
        TestServer.loggedIn(1);
    }

    /** The practice tab's challenge cards, featured answers and the link to all practices. */
    @Test
    public void practiceTab() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // tab2_linear switches MainActivity to the practice tab.
        click(main.findViewById(R.id.tab2_linear));
        TestServer.waitUntil(() -> find(main, "浏览") != null);
        click(find(main, "去挑战"));
        // The challenge card opens practice 301 for answering.
        assertStarted(PracticeDetailsActivity.class, "301");
        click(find(main, "浏览"));
        // A featured answer opens with a positive answer id in str1.
        assertTrue(Integer.parseInt(assertStarted(PracticeDetails2Activity.class, null).getStringExtra("str1")) > 0);
        click(find(main, "查看全部练习"));
        assertStarted(PracticeListActivity.class, null);
    }

    /** B16: opening all practices reloads the shared lists; the tab still rebinds its rows. */
    @Test
    public void practiceTabSurvivesAllPractices() {
        // str1 set to 1 opens MainActivity directly on the practice tab.
        Activity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("str1", "1")).setup().get();
        TestServer.waitUntil(() -> find(main, "浏览") != null);
        // PracticeListActivity is built while the tab is still alive, so both have loaded their
        // lists.
        Activity all = Robolectric.buildActivity(PracticeListActivity.class).setup().get();
        TestServer.waitUntil(() -> find(all, "左岸还是右岸") != null);
        // The tab's list is the RecyclerView two levels above the 本期练习 header.
        RecyclerView list = (RecyclerView) find(main, "本期练习").getParent().getParent();
        // Forcing a rebind after the other screen's load must still show the challenge button.
        list.getAdapter().notifyDataSetChanged();
        assertNotNull(find(main, "去挑战"));
    }

    /** All practices; a row opens the question. */
    @Test
    public void allPractices() {
        Activity all = Robolectric.buildActivity(PracticeListActivity.class).setup().get();
        TestServer.waitUntil(() -> find(all, "左岸还是右岸") != null);
        assertNotNull(find(all, "练习品鉴四步法"));
        click(find(all, "左岸还是右岸"));
        assertStarted(PracticeDetailsActivity.class, "302");
    }

    /** A question with its answers; an answer opens its details. */
    @Test
    public void question() {
        Activity q = question("301");
        TestServer.waitUntil(() -> find(q, "一款智利赤霞珠") != null);
        assertNotNull(find(q, "用上第一课学到的词汇。"));
        click(find(q, "一款智利赤霞珠"));
        // parseFloat throws unless str2 holds a number, so the answer must be opened with a
        // numeric star value.
        Float.parseFloat(assertStarted(PracticeDetails2Activity.class, "401").getStringExtra("str2"));
    }

    /** Answer the question; after the answer is accepted it is in the question's list. */
    @Test
    public void answerQuestion() {
        ActivityController<PracticeDetailsActivity> ctl = Robolectric.buildActivity(PracticeDetailsActivity.class,
                new Intent().putExtra("str1", "303")).setup();
        TestServer.waitUntil(() -> find(ctl.get(), "去答题") != null);
        click(find(ctl.get(), "去答题"));
        Activity edit = Robolectric.buildActivity(Comment2Activity.class, assertStarted(Comment2Activity.class, "303")).setup().get();
        // The question screen is paused and stopped while answering, then restarted below to check
        // that it reloads its answers on return.
        ctl.pause().stop();
        ((EditText) edit.findViewById(R.id.biaoti)).setText("我的四步法笔记");
        ((EditText) edit.findViewById(R.id.neiron)).setText("樱桃和香草");
        // The count follows the body: 樱桃和香草 is 5 characters, against a limit of 500.
        assertEquals("5/500字", ((TextView) edit.findViewById(R.id.text_count)).getText().toString());
        click(edit.findViewById(R.id.title_right));
        // The edit screen finishing is the sign that the server accepted the answer.
        TestServer.waitUntil(edit::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        ctl.restart().start().resume();
        TestServer.waitUntil(() -> find(ctl.get(), "我的四步法笔记") != null);
    }

    /** Rule: an empty title or body is refused and the screen stays. */
    @Test
    public void answerNeedsTitleAndBody() {
        Activity edit = Robolectric.buildActivity(Comment2Activity.class,
                new Intent().putExtra("str1", "303").putExtra("str2", "5")).setup().get();
        ((EditText) edit.findViewById(R.id.biaoti)).setText("标题");
        ((EditText) edit.findViewById(R.id.neiron)).setText("   ");
        click(edit.findViewById(R.id.title_right));
        assertEquals("请输入完整后再提交！", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
    }

    /** An answer's details; like (toggle read from the reply's msg), collect, comment. */
    @Test
    public void answerDetails() {
        Activity a = answer("0");
        View like = a.findViewById(R.id.click1);
        TextView count = like.findViewById(R.id.number3);
        // The starting like count, read so that the toggle can be checked in both directions.
        int n = Integer.parseInt(count.getText().toString());
        click(like);
        TestServer.waitUntil(() -> ("" + (n + 1)).equals(count.getText().toString()));
        assertEquals("点赞成功", ShadowToast.getTextOfLatestToast());
        click(like);
        TestServer.waitUntil(() -> ("" + n).equals(count.getText().toString()));
        assertEquals("取消点赞成功", ShadowToast.getTextOfLatestToast());
        ImageView star = a.findViewById(R.id.shouc);
        click(star);
        // Collecting toggles, so the toast may say either collected or uncollected; the star icon
        // is then checked against whichever one appeared.
        TestServer.waitUntil(() -> ShadowToast.getTextOfLatestToast().contains("收藏"));
        boolean undone = ShadowToast.getTextOfLatestToast().contains("取消");
        assertEquals(undone ? R.drawable.box56 : R.drawable.start_2, shadowOf(star.getDrawable()).getCreatedFromResId());
        click(a.findViewById(R.id.toComment));
        // The comment screen opens in dati mode, with the answer id 401 in str2.
        Intent c = assertStarted(CommentActivity.class, "dati");
        assertEquals("401", c.getStringExtra("str2"));
    }

    /** Rate and comment an answer, like the comment, reply to it and read the thread. */
    @Test
    public void rateCommentAndReply() {
        Activity c = comment("dati", "401");
        ((RatingBar) c.findViewById(R.id.ratingBar)).setRating(4);
        ((EditText) c.findViewById(R.id.contentEt)).setText("香气描述很准确");
        click(c.findViewById(R.id.title_right));
        TestServer.waitUntil(c::isFinishing);
        // After rating, the answer screen reopens with the 4-star rating as the string 4.0.
        assertEquals("4.0", assertStarted(PracticeDetails2Activity.class, "401").getStringExtra("str2"));
        Activity a = answer("4.0");
        TestServer.waitUntil(() -> find(a, "香气描述很准确") != null);
        // A comment row is the direct parent of its text view.
        View row = (View) find(a, "香气描述很准确").getParent();
        click(row.findViewById(R.id.dianzan));
        // A fresh comment's like count goes to 1.
        TestServer.waitUntil(() -> "1".equals(((TextView) row.findViewById(R.id.number2)).getText().toString()));
        click(row.findViewById(R.id.pinlun));
        // Replying to a comment opens the comment screen in huipinlun mode.
        Intent r = assertStarted(CommentActivity.class, "huipinlun");
        Activity reply = Robolectric.buildActivity(CommentActivity.class, r).setup().get();
        ((EditText) reply.findViewById(R.id.contentEt)).setText("谢谢老师");
        click(reply.findViewById(R.id.title_right));
        TestServer.waitUntil(reply::isFinishing);
        Activity again = answer("4.0");
        TestServer.waitUntil(() -> find(again, "谢谢老师") != null);
        // Clicking the comment opens its thread, which must contain the reply.
        click(find(again, "香气描述很准确"));
        Activity thread = Robolectric.buildActivity(CommentListActivity.class, assertStarted(CommentListActivity.class, null)).setup().get();
        assertNotNull(find(thread, "谢谢老师"));
    }

    /** The answer's teacher link lists that teacher's exercises; a row opens its answer screen, and the list stays after answering. */
    @Test
    public void teacherExercises() {
        Activity a = answer("0");
        click(find(a, "点击查看王雅老师练习题"));
        // The teacher link opens that teacher's exercises with id 1 in str1.
        Activity t = Robolectric.buildActivity(PracticeDetailsActivity3.class, assertStarted(PracticeDetailsActivity3.class, "1")).setup().get();
        TestServer.waitUntil(() -> find(t, "左岸还是右岸") != null);
        click(find(t, "描述你喝过的一款葡萄酒"));
        Activity edit = Robolectric.buildActivity(Comment2Activity.class, assertStarted(Comment2Activity.class, "301")).setup().get();
        ((EditText) edit.findViewById(R.id.biaoti)).setText("老师的练习题");
        ((EditText) edit.findViewById(R.id.neiron)).setText("黑醋栗");
        click(edit.findViewById(R.id.title_right));
        TestServer.waitUntil(edit::isFinishing);
        Activity q = question("301");
        TestServer.waitUntil(() -> find(q, "老师的练习题") != null);
        // After answering, a rebind must keep both rows and their clicks: 302 still opens
        // answering, and 301's row remains.
        RecyclerView list = (RecyclerView) find(t, "左岸还是右岸").getParent().getParent();
        list.getAdapter().notifyDataSetChanged();
        click(find(t, "左岸还是右岸"));
        assertStarted(Comment2Activity.class, "302");
        assertNotNull(find(t, "描述你喝过的一款葡萄酒"));
    }

    /**
     * Opens a question with its id in str1.
     */
    private static Activity question(String id) {
        return Robolectric.buildActivity(PracticeDetailsActivity.class, new Intent().putExtra("str1", id)).setup().get();
    }

    /**
     * Opens answer 401 with the given star value and returns only after the answer has loaded.
     */
    private static Activity answer(String star) {
        Activity a = Robolectric.buildActivity(PracticeDetails2Activity.class,
                new Intent().putExtra("str1", "401").putExtra("str2", star)).setup().get();
        TestServer.waitUntil(() -> find(a, "一款智利赤霞珠") != null);
        return a;
    }

    /**
     * Opens the comment screen with a mode in str1 and the target id in str2.
     */
    private static Activity comment(String mode, String id) {
        return Robolectric.buildActivity(CommentActivity.class,
                new Intent().putExtra("str1", mode).putExtra("str2", id)).setup().get();
    }
}
