/*
 * Drives the course details screen and the screens it leads to through Robolectric, against a
 * backend that TestServer starts before each test with user 1 logged in. Helpers open an activity
 * from an intent, take the intent the app last started from the application context, wait until a
 * details screen has loaded, and build list rows with the list's own adapter so that a row can be
 * read and clicked. The tests cover a course's lesson, practice and comment tabs, collecting and
 * liking, commenting and replying, sharing and saving a poster, buying without enough balance, and
 * recharging. Every click drains the main looper before the test asserts anything, and server
 * replies are awaited with TestServer.waitUntil.
 */
package com.wt.authenticwineunion.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.TestServer;
import com.wt.authenticwineunion.page.buys.activity.CourseDetailsActivity;
import com.wt.authenticwineunion.page.buys.activity.SubmitOrderActivity;
import com.wt.authenticwineunion.page.course.activity.CommentListActivity;
import com.wt.authenticwineunion.page.news.RechargeActivity;
import com.wt.authenticwineunion.page.playmusic.PlayMusicAct;
import com.wt.authenticwineunion.page.practice.activity.CommentActivity;
import com.wt.authenticwineunion.util.DlgPurchase;
import com.wt.authenticwineunion.widget.ShareDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** Course details jobs on the real screens against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CourseDetailsTest {

    @Before
    public void setUp() {
        TestServer.start();
        // Server data is shared across tests, so counts and balances can carry over from one test
        // to the next; the buying test reads credits live for this reason.
        TestServer.loggedIn(1);
    }

    private static <T extends Activity> T open(Class<T> cls, Intent intent) {
        // setClass replaces whatever component the intent held, so an intent the app recorded, or
        // a bare new Intent(), is aimed at cls; setup() takes the activity through create, start
        // and resume so its views exist.
        return Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls)).setup().get();
    }

    /** The screen the app started last (IntentUtil starts from the application context). */
    private static <T extends Activity> T next(Class<T> cls) {
        // Read from the application's shadow, not an activity's, because the app starts these
        // screens from the application context; each call consumes one recorded intent, so
        // successive calls see later starts.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Fails when the app started a different screen first, rather than silently opening the
        // wrong one.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return open(cls, intent);
    }

    private static CourseDetailsActivity details(String id) {
        CourseDetailsActivity a = open(CourseDetailsActivity.class, new Intent().putExtra("str1", id));
        // linear_all turns visible only after the first course reply has been bound.
        TestServer.waitUntil(() -> a.findViewById(R.id.linear_all).getVisibility() == View.VISIBLE);
        // The pause lets the second course load land before the test asserts, so it cannot
        // overwrite values in the middle of a check.
        settle();
        return a;
    }

    /** Lets the replies still on their way (the screen loads the course twice) arrive. */
    private static void settle() {
        // A fixed 300 ms wall-clock pause, written as a waitUntil condition that becomes true once
        // the deadline has passed.
        long end = System.currentTimeMillis() + 300;
        TestServer.waitUntil(() -> System.currentTimeMillis() > end);
    }

    private static void click(View v) {
        v.performClick();
        // Idling runs the tasks the click posted (dialogs, fragment switches, started intents) so
        // that the next line can see their effects.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Row i of the list in the tab fragment with the tag, once it has at least n rows. */
    private static View row(FragmentActivity a, String tag, int n, int i) {
        // The fragment is looked up again on each poll, and the condition holds only once its
        // adapter exists and has at least n items.
        TestServer.waitUntil(() -> {
            RecyclerView rv = a.getSupportFragmentManager().findFragmentByTag(tag).getView().findViewById(R.id.recycler_view);
            return rv.getAdapter() != null && rv.getAdapter().getItemCount() >= n;
        });
        // The row is built rather than taken from the laid-out list, so that an index past the
        // visible area works too.
        return bound(a.getSupportFragmentManager().findFragmentByTag(tag).getView().findViewById(R.id.recycler_view), i);
    }

    /** Row i as the list's own adapter makes and binds it. */
    @SuppressWarnings("unchecked")
    private static View bound(RecyclerView rv, int i) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> ad = rv.getAdapter();
        // Passing the item's view type makes a multi-type adapter inflate the matching layout;
        // bindViewHolder then fills it and sets the adapter's click listeners, which performClick
        // fires even though the view is never attached.
        RecyclerView.ViewHolder h = ad.createViewHolder(rv, ad.getItemViewType(i));
        ad.bindViewHolder(h, i);
        return h.itemView;
    }

    @Test
    public void detailsShowLessonsPracticeAndComments() {
        CourseDetailsActivity a = details("1");
        // The title and count come from the server's data for course 1.
        assertEquals("葡萄酒的第一课", text(a, R.id.title));
        assertEquals("30", text(a, R.id.number1));
        // The lesson tab needs three rows; row 0 shows the shiting marker and row 1 hides it.
        View lesson1 = row(a, "tagtab1", 3, 0);
        // The lesson count label is filled in asynchronously, after the list, so it has to be
        // polled.
        TestServer.waitUntil(() -> "共3节课".equals(text(a, R.id.coursenum)));
        assertEquals("什么是葡萄酒", ((TextView) lesson1.findViewById(R.id.title)).getText().toString());
        assertEquals(View.VISIBLE, lesson1.findViewById(R.id.shiting).getVisibility());
        assertEquals(View.GONE, row(a, "tagtab1", 3, 1).findViewById(R.id.shiting).getVisibility());
        click(lesson1.findViewById(R.id.play_linear));
        // This start goes through the activity, so the activity's shadow records it, not the
        // application's.
        assertEquals(PlayMusicAct.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        click(a.findViewById(R.id.fragment2));
        row(a, "tagtab2", 2, 0);
        click(a.findViewById(R.id.fragment3));
        // Opening the comment tab shows the yes_buy block.
        assertEquals(View.VISIBLE, a.findViewById(R.id.yes_buy).getVisibility());
    }

    /** A rotation brings the open tab back, one fragment per tab. */
    @Test
    public void recreatedDetailsKeepOneFragmentPerTab() {
        ActivityController<CourseDetailsActivity> ctl = Robolectric.buildActivity(CourseDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CourseDetailsActivity.class).putExtra("str1", "1")).setup();
        click(ctl.get().findViewById(R.id.fragment3));
        // recreate destroys the activity and builds a new one from its saved state.
        ctl.recreate();
        settle();
        FragmentManager fm = ctl.get().getSupportFragmentManager();
        // Only tabs 1 and 3 were ever opened, so exactly two tab fragments means the restore added
        // no duplicates.
        assertEquals(2, fm.getFragments().stream().filter(f -> f.getTag() != null && f.getTag().startsWith("tagtab")).count());
        assertTrue(fm.findFragmentByTag("tagtab3").isVisible() && !fm.findFragmentByTag("tagtab1").isVisible());
    }

    @Test
    public void collectAndLikeToggleWithTheReply() {
        CourseDetailsActivity a = details("2");
        // The numbers are read before toggling: collecting raises number233 by one, and collecting
        // again brings it back.
        int collects = Integer.parseInt(text(a, R.id.number233)), likes = Integer.parseInt(text(a, R.id.number133));
        click(a.findViewById(R.id.like));
        TestServer.waitUntil(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(collects + 1 + "", text(a, R.id.number233));
        click(a.findViewById(R.id.like));
        TestServer.waitUntil(() -> "取消收藏成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(collects + "", text(a, R.id.number233));
        click(a.findViewById(R.id.fragment3));
        click(a.findViewById(R.id.pinlun_buy));
        TestServer.waitUntil(() -> "点赞成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(likes + 1 + "", text(a, R.id.number1_buy));
        // Opening a fresh details screen shows the raised like count, so the like was stored on
        // the server and not only in the view.
        assertEquals(likes + 1 + "", details("2").<TextView>findViewById(R.id.number133).getText().toString());
    }

    @Test
    public void commentReplyAndThread() {
        CourseDetailsActivity a = details("3");
        click(a.findViewById(R.id.fragment3));
        click(a.findViewById(R.id.toPinlun_buy));
        CommentActivity c = next(CommentActivity.class);
        ((EditText) c.findViewById(R.id.contentEt)).setText("左岸讲得清楚");
        click(c.findViewById(R.id.title_right));
        TestServer.waitUntil(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()));
        // After the comment is posted the app reopens course details, which next() picks up.
        CourseDetailsActivity back = next(CourseDetailsActivity.class);
        click(back.findViewById(R.id.fragment3));
        View comment = row(back, "tagtab3", 1, 0);
        assertEquals("左岸讲得清楚", ((TextView) comment.findViewById(R.id.content)).getText().toString());
        click(comment.findViewById(R.id.pinlun));
        CommentActivity reply = next(CommentActivity.class);
        // The reply button passes huipinlun2 in str1 to the comment screen.
        assertEquals("huipinlun2", reply.getIntent().getStringExtra("str1"));
        // Resetting keeps the earlier identical toast from satisfying the next wait.
        ShadowToast.reset();
        ((EditText) reply.findViewById(R.id.contentEt)).setText("同意");
        click(reply.findViewById(R.id.title_right));
        TestServer.waitUntil(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()));
        CourseDetailsActivity again = next(CourseDetailsActivity.class);
        // After the reply, the app returns to course 3's details.
        assertEquals("3", again.getIntent().getStringExtra("str1"));
        click(again.findViewById(R.id.fragment3));
        View thread = row(again, "tagtab3", 1, 0);
        // number3 on the thread row counts its replies: one after the single reply.
        assertEquals("1", ((TextView) thread.findViewById(R.id.number3)).getText().toString());
        click(thread.findViewById(R.id.linear));
        CommentListActivity list = next(CommentListActivity.class);
        assertEquals("左岸讲得清楚", text(list, R.id.content));
        RecyclerView replies = list.findViewById(R.id.recycler_view);
        assertEquals(1, replies.getAdapter().getItemCount());
    }

    @Test
    public void shareAndPoster() throws Exception {
        CourseDetailsActivity a = details("1");
        click(a.findViewById(R.id.title_img));
        // The sheet is taken as the most recent dialog; the same instance is reused for every
        // later tap.
        ShareDialog share = (ShareDialog) ShadowDialog.getLatestDialog();
        click(share.findViewById(R.id.ll_share_qq));
        // Choosing QQ dismisses the sheet.
        assertFalse(share.isShowing());
        click(a.findViewById(R.id.title_img));
        click(share.findViewById(R.id.ll_share_haibao));
        Dialog poster = ShadowDialog.getLatestDialog();
        TextView user = poster.findViewById(R.id.username);
        // The user name on the poster is filled in from a server reply, so it has to be polled.
        TestServer.waitUntil(() -> user.getText().length() > 0);
        assertEquals("葡萄酒的第一课", ((TextView) poster.findViewById(R.id.title)).getText().toString());
        File folder = new File(Environment.getExternalStorageDirectory(), "品鉴学堂");
        assertTrue(folder.createNewFile()); // a file where the folder goes: the save fails, and says so
        poster.findViewById(R.id.relative_al112).performLongClick();
        assertEquals("保存失败", ShadowToast.getTextOfLatestToast());
        // showedToast searches every toast shown, so this proves the failed save never also
        // claimed success.
        assertFalse(ShadowToast.showedToast("保存成功"));
        assertTrue(folder.delete());
        poster.findViewById(R.id.relative_al112).performLongClick();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // One .jpg, not two, shows that the failed attempt left no file behind.
        File[] saved = new File(Environment.getExternalStorageDirectory(), "品鉴学堂").listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".jpg") && saved[0].length() > 0);
        // 取消 only closes the sheet: no share, no poster again
        click(a.findViewById(R.id.title_img));
        click(share.findViewById(R.id.btn_share_cancel));
        assertFalse(share.isShowing());
        // The latest dialog is still the sheet, so cancelling opened no poster or other dialog.
        assertSame(share, ShadowDialog.getLatestDialog());
    }

    @Test
    public void buyingWithoutBalanceLeavesTheCourseUnbought() {
        CourseDetailsActivity a = details("4");
        click(a.findViewById(R.id.toBuys));
        SubmitOrderActivity order = next(SubmitOrderActivity.class);
        TestServer.waitUntil(() -> "新世界产区巡礼".equals(text(order, R.id.list1_title)));
        // The user has no balance, which is what makes the purchase fail below.
        assertEquals("0", text(order, R.id.text_banlance));
        // the user's credits (other tests may have spent some on the shared stand-in)
        ((EditText) order.findViewById(R.id.no_img)).setText(text(order, R.id.all_xuefen));
        click(order.findViewById(R.id.goBuy));
        TestServer.waitUntil(() -> "余额不足,请先充值".equals(ShadowToast.getTextOfLatestToast()));
        click(order.findViewById(R.id.text_recharge));
        // The recharge link leads to the recharge screen.
        next(RechargeActivity.class);
        // still unbought: the paid lesson offers the purchase dialog, whose "buy" opens the order again
        CourseDetailsActivity again = details("4");
        click(row(again, "tagtab1", 3, 1).findViewById(R.id.play_linear));
        Dialog dlg = ShadowDialog.getLatestDialog();
        // Tapping the paid lesson row brings up a DlgPurchase that is showing.
        assertTrue(dlg instanceof DlgPurchase && dlg.isShowing());
        click(dlg.findViewById(R.id.text_buy));
        Intent reorder = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("4", reorder.getStringExtra("str1"));
        // The order intent carries the course id in str1 and the string 50 in str3.
        assertEquals("50", reorder.getStringExtra("str3"));
    }

    @Test
    public void rechargeHandsOrderToPaymentStandInsAndBalanceStays() {
        RechargeActivity r = open(RechargeActivity.class, new Intent());
        RecyclerView prices = r.findViewById(R.id.recycler_list);
        // The price list has six options once the server has replied.
        TestServer.waitUntil(() -> prices.getAdapter().getItemCount() == 6);
        assertEquals("0", text(r, R.id.text_banlance));
        // Selects the third option (index 2) before paying.
        click(bound(prices, 2).findViewById(R.id.linear_all));
        click(r.findViewById(R.id.goBuy));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.select_zfb));
        TestServer.waitUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        // A failed Alipay payment leaves the recharge screen open.
        assertFalse(r.isFinishing());
        click(r.findViewById(R.id.goBuy));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.select_wx));
        TestServer.waitUntil(() -> "请在微信中完成支付".equals(ShadowToast.getTextOfLatestToast()));
        RechargeActivity again = open(RechargeActivity.class, new Intent());
        RecyclerView list = again.findViewById(R.id.recycler_list);
        TestServer.waitUntil(() -> list.getAdapter().getItemCount() == 6);
        // A fresh recharge screen still shows 0, so neither payment attempt credited the balance.
        assertEquals("0", text(again, R.id.text_banlance));
    }
}
