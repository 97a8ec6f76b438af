/*
 * Robolectric tests that drive the Me tab and its sub-screens through the real activities. These
 * cover credits, transfers, invites, collections, exercises, browsing history, certificate,
 * counselor and study levels. Each test logs a user in through TestServer.loggedIn, builds
 * activities, clicks views and waits on conditions with TestServer.waitUntil, because replies
 * arrive asynchronously. The private helpers are the shared entry points: me rebuilds MainActivity
 * on the fourth tab, open launches any activity from an intent, and post sends a request through
 * the app's NetWorkUtil and waits for the reply. Tests that count rows create a fresh student with
 * newStudent, so they work on a user of their own.
 */
package com.wt.authenticwineunion.me;

import static com.wt.authenticwineunion.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.TestServer;
import com.wt.authenticwineunion.FloatingPlayService;
import com.wt.authenticwineunion.page.buys.activity.CourseDetailsActivity;
import com.wt.authenticwineunion.page.main.MainActivity;
import com.wt.authenticwineunion.page.me.activity.BookActivity;
import com.wt.authenticwineunion.page.me.activity.CourseActivity;
import com.wt.authenticwineunion.page.me.activity.CreditActivity;
import com.wt.authenticwineunion.page.me.activity.InviteFriendActivity;
import com.wt.authenticwineunion.page.me.activity.InviteRecodeActivity;
import com.wt.authenticwineunion.page.me.activity.InviteRuleActivity;
import com.wt.authenticwineunion.page.me.activity.LookRecodeActivity;
import com.wt.authenticwineunion.page.me.activity.MyCollectActivity;
import com.wt.authenticwineunion.page.me.activity.MyDataActivity;
import com.wt.authenticwineunion.page.me.activity.MyExeriseActivity;
import com.wt.authenticwineunion.page.me.activity.MyFDYActivity;
import com.wt.authenticwineunion.page.me.activity.OpenSchoolRollActivity;
import com.wt.authenticwineunion.page.me.activity.SendCreditActivity;
import com.wt.authenticwineunion.page.me.activity.SettingActivity;
import com.wt.authenticwineunion.page.practice.activity.PracticeDetails2Activity;
import com.wt.authenticwineunion.util.Constant;
import com.wt.authenticwineunion.util.JsonUtils;
import com.wt.authenticwineunion.util.MyStringCallback;
import com.wt.authenticwineunion.util.NetWorkUtil;
import com.wt.authenticwineunion.util.SharedUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.Call;

/** "Me" tab jobs on the real screens against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MeTest {

    /**
     * Every test starts as user 1; tests that need another user call loggedIn again before
     * building the screens that load that user's data.
     */
    @Before
    public void setUp() {
        TestServer.loggedIn(1);
    }

    /** The tab shows the profile, credits and level, and its shortcuts open their screens. */
    @Test
    public void meTab() {
        // The tab must have finished loading name and credits before any of the checks below,
        // which me() waits for.
        Activity main = me();
        assertEquals("品鉴学员", text(main, R.id.username));
        assertEquals("小学", text(main, R.id.xueji));
        // The credit count is read once here and then expected to reach both the credit screen and
        // the gift screen through assertStarted.
        String credits = text(main, R.id.xuefen_num);
        click(main.findViewById(R.id.xuefen));
        assertStarted(CreditActivity.class, credits);
        click(main.findViewById(R.id.liwu_linear));
        assertStarted(SendCreditActivity.class, credits);
        click(main.findViewById(R.id.goFriend));
        assertStarted(InviteFriendActivity.class, null);
        click(main.findViewById(R.id.myCollect));
        assertStarted(MyCollectActivity.class, null);
        click(main.findViewById(R.id.linxi));
        assertStarted(MyExeriseActivity.class, null);
        click(main.findViewById(R.id.guankanlishi));
        assertStarted(LookRecodeActivity.class, null);
        click(main.findViewById(R.id.openSchoolRoll2));
        // The counselor screen gets its WeChat id as the str2 extra, the same id that counselor()
        // later expects on the clipboard.
        assertEquals("wine_union_fudao", assertStarted(MyFDYActivity.class, null).getStringExtra("str2"));
        click(main.findViewById(R.id.setting_img));
        assertStarted(SettingActivity.class, null);
    }

    /** From settings, the profile screen changes the nickname, the sex and the avatar (camera). */
    @Test
    public void editProfile() {
        // Runs as user 2, whose nickname and sex are changed here and restored at the end.
        TestServer.loggedIn(2);
        Activity main = me();
        click(main.findViewById(R.id.setting_img));
        Activity setting = open(SettingActivity.class, assertStarted(SettingActivity.class, null));
        click(setting.findViewById(R.id.item1));
        MyDataActivity data = open(MyDataActivity.class, assertStarted(MyDataActivity.class, null));
        // Waits for the profile to load before editing, so the rename starts from the known
        // nickname.
        TestServer.waitUntil(() -> "酒友小李".equals(text(data, R.id.nicheng)));
        rename(data, "小李品酒");
        click(data.findViewById(R.id.item3));
        // Sex is picked in a dialog; R.id.nan is the choice that yields the 男 checked below.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.nan));
        TestServer.waitUntil(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("男", text(data, R.id.sex));
        // Camera and storage permissions are granted first so the avatar flow can go on to the
        // camera intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(data.findViewById(R.id.item1));
        // The avatar dialog reuses the R.id.nan id for its camera choice, as the next line expects
        // an IMAGE_CAPTURE intent to be started for result.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.nan));
        Intent camera = shadowOf(data).getNextStartedActivityForResult().intent;
        assertEquals("android.media.action.IMAGE_CAPTURE", camera.getAction());
        // Toasts are reset so the wait below sees the upload's success toast and not the one left
        // over from the sex change.
        ShadowToast.reset();
        // The result carries a 40x40 ARGB_8888 bitmap in the data extra, the form in which the
        // camera intent returns a thumbnail.
        shadowOf(data).receiveResult(camera, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888)));
        TestServer.waitUntil(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        // A freshly built tab reloads the profile, so the new name shows that the rename reached
        // the server.
        Activity again = me();
        assertEquals("小李品酒", text(again, R.id.username));
        // The stored avatar URL must point at an upload path once the photo has been sent; the URL
        // itself is the failure message.
        assertTrue(SharedUtils.getHeadimg(), SharedUtils.getHeadimg().contains("/uploads/"));
        // Restores nickname and sex (nv), so user 2 looks the same to the other tests.
        rename(data, "酒友小李");
        click(data.findViewById(R.id.item3));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.nv));
    }

    /** The credit list shows current and total credits and the earned rows. */
    @Test
    public void credits() {
        Activity main = me();
        click(main.findViewById(R.id.xuefen));
        Activity credit = open(CreditActivity.class, assertStarted(CreditActivity.class, null));
        // Waits for a known earned row so the list has loaded before the numbers are compared.
        TestServer.waitUntil(() -> find(credit, "邀请好友注册") != null);
        // The current credits on the credit screen must equal the count on the tab.
        assertEquals(text(main, R.id.xuefen_num), text(credit, R.id.number1));
        // The total must be at least 5, matching the +5 row asserted next.
        assertTrue(Integer.parseInt(text(credit, R.id.number2)) >= 5);
        assertNotNull(find(credit, "+5"));
    }

    /** Tabs: after +2 from one student and -1 to another, 收入 and 支出 list their own row, 全部 both, each once. */
    @Test
    public void creditTabs() {
        // A fresh student, so its credit history holds only the two transfers made here.
        int uid = newStudent("13900000031");
        // User 1 sends 2 credits to the new student, addressed by student number 100000 + uid; for
        // example, uid 7 becomes 100007.
        post(Constant.SEND_SCORE, JsonUtils.sendScore(1, "2", String.valueOf(100000 + uid)));
        // The new student then sends 1 credit to student 100002, giving exactly one income and one
        // expense row.
        post(Constant.SEND_SCORE, JsonUtils.sendScore(uid, "1", "100002"));
        TestServer.loggedIn(uid);
        click(me().findViewById(R.id.xuefen));
        Activity credit = open(CreditActivity.class, assertStarted(CreditActivity.class, null));
        RecyclerView list = credit.findViewById(R.id.recycler_view);
        // The all tab has 3 adapter items for 2 transfers and each filtered tab has 2 for 1, so
        // every list holds one item beyond its rows.
        TestServer.waitUntil(() -> list.getAdapter().getItemCount() == 3);
        // Cycling the tabs twice checks that switching back neither duplicates rows nor keeps rows
        // from the tab before.
        for (int i = 0; i < 2; i++) {
            click(find(credit, "收入"));
            TestServer.waitUntil(() -> list.getAdapter().getItemCount() == 2 && find(credit, "+2") != null);
            assertNull(find(credit, "-1"));
            click(find(credit, "支出"));
            TestServer.waitUntil(() -> list.getAdapter().getItemCount() == 2 && find(credit, "-1") != null);
            assertNull(find(credit, "+2"));
            click(find(credit, "全部"));
            TestServer.waitUntil(() -> list.getAdapter().getItemCount() == 3 && find(credit, "+2") != null && find(credit, "-1") != null);
        }
    }

    /** Giving one credit to student 100002 lowers this balance and raises the receiver's. */
    @Test
    public void sendCredits() {
        // The receiver's balance is read first; the final check relies on user 2 holding student
        // number 100002.
        TestServer.loggedIn(2);
        int before2 = Integer.parseInt(text(me(), R.id.xuefen_num));
        TestServer.loggedIn(1);
        Activity main = me();
        int before1 = Integer.parseInt(text(main, R.id.xuefen_num));
        click(main.findViewById(R.id.liwu_linear));
        Activity send = open(SendCreditActivity.class, assertStarted(SendCreditActivity.class, null));
        // The sender's balance is passed to the send screen and shown there as number1.
        assertEquals(before1 + "", text(send, R.id.number1));
        ((EditText) send.findViewById(R.id.editText1)).setText("1");
        ((EditText) send.findViewById(R.id.editText2)).setText("100002");
        click(send.findViewById(R.id.button));
        TestServer.waitUntil(() -> "赠送成功".equals(ShadowToast.getTextOfLatestToast()));
        // me() rebuilds the tab, so this count comes fresh from the server after the transfer.
        assertEquals(before1 - 1 + "", text(me(), R.id.xuefen_num));
        TestServer.loggedIn(2);
        assertEquals(before2 + 1 + "", text(me(), R.id.xuefen_num));
    }

    /** Rule: a refused transfer shows the server's msg. */
    @Test
    public void sendCreditsRefused() {
        // Opened directly, with 5 as the balance in str1, without going through the tab.
        Activity send = open(SendCreditActivity.class, new Intent().putExtra("str1", "5"));
        ((EditText) send.findViewById(R.id.editText1)).setText("1");
        ((EditText) send.findViewById(R.id.editText2)).setText("999999");
        click(send.findViewById(R.id.button));
        // 999999 is an unknown student number; the toast must show the server's msg text.
        TestServer.waitUntil(() -> "学号不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Invite rules: poster with name, save and share; the records and the rules open from it. */
    @Test
    public void inviteFriends() throws Exception {
        Activity main = me();
        click(main.findViewById(R.id.goFriend));
        Activity invite = open(InviteFriendActivity.class, assertStarted(InviteFriendActivity.class, null));
        assertEquals("我是品鉴学员", text(invite, R.id.username));
        // The poster is saved into this fixed folder name under external storage.
        File folder = new File(Environment.getExternalStorageDirectory(), "真酒联盟");
        assertTrue(folder.createNewFile()); // a file where the folder goes: the save fails, and says so
        click(invite.findViewById(R.id.linear_bendi));
        // Only the failure toast may appear; showedToast checks that no success toast was shown at
        // any point.
        assertEquals("保存失败", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowToast.showedToast("保存成功"));
        // With the blocking file gone, the same click must now create the folder and write an
        // image into it.
        assertTrue(folder.delete());
        click(invite.findViewById(R.id.linear_bendi));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        File[] saved = folder.listFiles();
        assertTrue(saved != null && saved.length > 0);
        // Sharing to WeChat writes the poster to tph0oto.jpeg at the storage root first, which is
        // checked by its size.
        click(invite.findViewById(R.id.linear_weixin));
        assertTrue(new File(Environment.getExternalStorageDirectory(), "tph0oto.jpeg").length() > 0);
        click(invite.findViewById(R.id.invite_rule));
        Activity rule = open(InviteRuleActivity.class, assertStarted(InviteRuleActivity.class, null));
        assertEquals("邀请规则", text(rule, R.id.title_content));
        // The invite screen's title-right button opens the records, not the rules.
        click(invite.findViewById(R.id.title_right));
        assertStarted(InviteRecodeActivity.class, null);
    }

    /** The invite records, then a date range in the future (both dates scrolled) lists none. */
    @Test
    public void inviteRecordsFilter() {
        Activity rec = open(InviteRecodeActivity.class, new Intent());
        RecyclerView list = rec.findViewById(R.id.recycler_view);
        // The records must load first; otherwise an empty list would satisfy the final check by
        // itself.
        TestServer.waitUntil(() -> list.getAdapter().getItemCount() > 0);
        View pop = filter(rec);
        // Moving the start year and end year wheels by one item each gives the future range, which
        // has no records.
        scroll(pop.findViewById(R.id.wl_start_year));
        scroll(pop.findViewById(R.id.wl_end_year));
        click(pop.findViewById(R.id.tv_ok));
        TestServer.waitUntil(() -> list.getAdapter().getItemCount() == 0);
    }

    /** Rule: confirming with only the start date picked is refused. */
    @Test
    public void inviteFilterNeedsBothDates() {
        Activity rec = open(InviteRecodeActivity.class, new Intent());
        View pop = filter(rec);
        // Only the start day wheel is moved, so the end date stays unpicked.
        scroll(pop.findViewById(R.id.wl_start_day));
        click(pop.findViewById(R.id.tv_ok));
        assertEquals("请选择完整再确认！", ShadowToast.getTextOfLatestToast());
        // After the refusal the popup is still showing, so the user can finish picking.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    }

    /** Collected course and answer; a row opens, the delete icon removes it. */
    @Test
    public void collections() {
        TestServer.loggedIn(2);
        // Course 1 (type 1) and answer 401 (type 2) are collected for user 2; collect repeats
        // until the add takes effect.
        collect(1, 1);
        collect(401, 2);
        Activity col = open(MyCollectActivity.class, new Intent());
        TestServer.waitUntil(() -> find(col, "葡萄酒的第一课") != null);
        click(find(col, "葡萄酒的第一课"));
        assertStarted(CourseDetailsActivity.class, "1");
        // The delete icon sits two parents above the title text, in the row's layout.
        click(((View) find(col, "葡萄酒的第一课").getParent().getParent()).findViewById(R.id.delete_img));
        TestServer.waitUntil(() -> find(col, "葡萄酒的第一课") == null);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // linear_item2 switches the list to the collected answers.
        click(col.findViewById(R.id.linear_item2));
        TestServer.waitUntil(() -> find(col, "一款智利赤霞珠") != null);
        click(find(col, "一款智利赤霞珠"));
        assertStarted(PracticeDetails2Activity.class, "401");
    }

    /** My answers; one opens its details; the second tab loads. */
    @Test
    public void myExercises() {
        TestServer.loggedIn(2);
        Activity ex = open(MyExeriseActivity.class, new Intent());
        TestServer.waitUntil(() -> find(ex, "一款智利赤霞珠") != null);
        click(find(ex, "一款智利赤霞珠"));
        assertStarted(PracticeDetails2Activity.class, "401");
        click(ex.findViewById(R.id.linear2));
        // The second tab may be empty for this user, so either a row or the no-data toast ends the
        // wait.
        TestServer.waitUntil(() -> find(ex, "一款智利赤霞珠") != null || "暂无数据！".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Today's history with its sections; a row opens the course summary (study starts the player); edit deletes ticked rows. */
    @Test
    public void browsingHistory() {
        TestServer.loggedIn(2);
        // Adds a study record of course 1 with audio 101 for user 2, so today's section has a row.
        post(Constant.ADD_STUDY_RECORD, JsonUtils.addStudyRecode("1", 2, "101", 1));
        Activity h = open(LookRecodeActivity.class, new Intent());
        TestServer.waitUntil(() -> find(h, "葡萄酒的第一课") != null);
        // All three section headers are expected, even though only today's section is sure to hold
        // a row.
        assertNotNull(find(h, "今天"));
        assertNotNull(find(h, "一周内"));
        assertNotNull(find(h, "更早"));
        click(find(h, "葡萄酒的第一课"));
        Activity course = open(CourseActivity.class, assertStarted(CourseActivity.class, "1"));
        TestServer.waitUntil(() -> "葡萄酒的第一课".equals(text(course, R.id.text_course_title)));
        click(course.findViewById(R.id.toCourse));
        // Studying starts FloatingPlayService rather than an activity, and passes on the audio id
        // from the record.
        Intent play = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(FloatingPlayService.class.getName(), play.getComponent().getClassName());
        assertEquals("101", play.getStringExtra("audioId"));
        // title_right switches the history into edit mode, which shows each row's checkbox.
        click(h.findViewById(R.id.title_right));
        // Waits until the row's checkbox is visible before ticking it.
        TestServer.waitUntil(() -> find(h, "葡萄酒的第一课") != null
                && ((View) find(h, "葡萄酒的第一课").getParent().getParent()).findViewById(R.id.checkbox).getVisibility() == View.VISIBLE);
        ((View) find(h, "葡萄酒的第一课").getParent().getParent()).findViewById(R.id.checkbox).performClick();
        click(find(h, "删除"));
        // The 今天 header must stay while its row is gone.
        TestServer.waitUntil(() -> find(h, "今天") != null && find(h, "葡萄酒的第一课") == null);
    }

    /** Select-all: with two courses in the history, 编辑 → 全选 → 删除 empties it, on screen and on the server. */
    @Test
    public void browsingHistorySelectAll() {
        int uid = newStudent("13900000032");
        TestServer.loggedIn(uid);
        // Two records for two courses, on a fresh user so the history holds nothing else.
        post(Constant.ADD_STUDY_RECORD, JsonUtils.addStudyRecode("1", uid, "101", 1));
        post(Constant.ADD_STUDY_RECORD, JsonUtils.addStudyRecode("2", uid, "104", 1));
        click(me().findViewById(R.id.guankanlishi));
        Activity h = open(LookRecodeActivity.class, assertStarted(LookRecodeActivity.class, null));
        TestServer.waitUntil(() -> find(h, "葡萄酒的第一课") != null && find(h, "常见葡萄品种") != null);
        click(h.findViewById(R.id.title_right));
        TestServer.waitUntil(() -> find(h, "常见葡萄品种") != null
                && ((View) find(h, "常见葡萄品种").getParent().getParent()).findViewById(R.id.checkbox).getVisibility() == View.VISIBLE);
        // 全选 must tick every row; the check on one row waits for the list to rebind.
        click(find(h, "全选"));
        TestServer.waitUntil(() -> find(h, "常见葡萄品种") != null
                && ((CheckBox) ((View) find(h, "常见葡萄品种").getParent().getParent()).findViewById(R.id.checkbox)).isChecked());
        click(find(h, "删除"));
        TestServer.waitUntil(() -> find(h, "今天") != null && find(h, "葡萄酒的第一课") == null && find(h, "常见葡萄品种") == null);
        // The server's history for this user must hold no titled entries once the delete is done.
        assertFalse(post(Constant.GET_LOOK_RECODE, JsonUtils.getLookRecode(1, 20, uid)).contains("title"));
    }

    /** Edit: a row ticked and unticked again stays when another is deleted, and the list stays in edit mode. */
    @Test
    public void browsingHistoryUntickedRowStays() {
        int uid = newStudent("13900000033");
        TestServer.loggedIn(uid);
        post(Constant.ADD_STUDY_RECORD, JsonUtils.addStudyRecode("1", uid, "101", 1));
        post(Constant.ADD_STUDY_RECORD, JsonUtils.addStudyRecode("2", uid, "104", 1));
        Activity h = open(LookRecodeActivity.class, new Intent());
        TestServer.waitUntil(() -> find(h, "葡萄酒的第一课") != null && find(h, "常见葡萄品种") != null);
        click(h.findViewById(R.id.title_right));
        TestServer.waitUntil(() -> find(h, "常见葡萄品种") != null && checkbox(h, "常见葡萄品种").getVisibility() == View.VISIBLE);
        // Ticking the first row twice leaves it unticked, so the delete must not remove it.
        checkbox(h, "葡萄酒的第一课").performClick();
        checkbox(h, "葡萄酒的第一课").performClick();
        checkbox(h, "常见葡萄品种").performClick();
        click(find(h, "删除"));
        TestServer.waitUntil(() -> find(h, "今天") != null && find(h, "常见葡萄品种") == null);
        // The surviving row's checkbox is still visible, which shows the list stayed in edit mode
        // after deleting.
        assertEquals(View.VISIBLE, checkbox(h, "葡萄酒的第一课").getVisibility());
        // The server still lists the unticked course, so only ticked rows were sent for deletion.
        assertTrue(post(Constant.GET_LOOK_RECODE, JsonUtils.getLookRecode(1, 20, uid)).contains("葡萄酒的第一课"));
    }

    /**
     * Finds a row's checkbox two parents above its title text; throws NullPointerException when no
     * view shows that title.
     */
    private static View checkbox(Activity h, String title) {
        return ((View) find(h, title).getParent().getParent()).findViewById(R.id.checkbox);
    }

    /** Dot: a rating of the user's answer shows the dot beside 练习 until the user opens 我的练习. */
    @Test
    public void newAnswerCommentDot() {
        // User 1 comments on answer 401; the dot is then expected for user 2, the answer's owner.
        post(Constant.ADD_COMMENT, JsonUtils.addComment(401, 0, 3, 1, 0, "描述很准确", 4));
        TestServer.loggedIn(2);
        Activity main = me();
        assertEquals(View.VISIBLE, main.findViewById(R.id.isLook).getVisibility());
        click(main.findViewById(R.id.linxi));
        Activity ex = open(MyExeriseActivity.class, assertStarted(MyExeriseActivity.class, null));
        TestServer.waitUntil(() -> find(ex, "一款智利赤霞珠") != null);
        // A fresh tab, built after My exercises was opened, has the dot INVISIBLE rather than
        // GONE.
        assertEquals(View.INVISIBLE, me().findViewById(R.id.isLook).getVisibility());
    }

    /** The certificate is generated (202: rendered, uploaded, add_bookimg) and then shown. */
    @Test
    public void certificate() {
        Activity main = me();
        AtomicReference<Intent> book = new AtomicReference<>();
        // The certificate is generated asynchronously, so each poll clicks again; a started intent
        // without a str1 image URL is discarded and retried.
        TestServer.waitUntil(() -> {
            click(main.findViewById(R.id.openSchoolRoll));
            Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            book.set(i);
            return i != null && i.getStringExtra("str1") != null;
        });
        assertEquals(BookActivity.class.getName(), book.get().getComponent().getClassName());
        assertTrue(book.get().getStringExtra("str1").contains("/uploads/"));
        Activity b = open(BookActivity.class, book.get());
        // str2 carries the credit figure that the certificate screen shows.
        assertEquals(book.get().getStringExtra("str2"), text(b, R.id.text_xuefen));
        click(b.findViewById(R.id.share));
    }

    /** Rule: level_info 203 (no level) shows that there is no certificate. */
    @Test
    public void noCertificate() {
        // User 99 is the one with no level, per the rule above.
        TestServer.loggedIn(99);
        // str1 set to 3 opens MainActivity straight on the screen holding openSchoolRoll, without
        // the tab click that me() uses.
        Activity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("str1", "3")).setup().get();
        // Clicks repeat until the no-certificate toast appears, since level info may arrive only
        // after the first click.
        TestServer.waitUntil(() -> {
            click(main.findViewById(R.id.openSchoolRoll));
            return "暂无证书".equals(ShadowToast.getTextOfLatestToast());
        });
    }

    /** Counselor QR and WeChat id; the id is copied and the QR saved. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void counselor() {
        Activity main = me();
        click(main.findViewById(R.id.openSchoolRoll2));
        Activity fdy = open(MyFDYActivity.class, assertStarted(MyFDYActivity.class, null));
        assertEquals("或复制搜索微信号：wine_union_fudao", text(fdy, R.id.content));
        click(fdy.findViewById(R.id.content));
        ClipboardManager cm = (ClipboardManager) fdy.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("wine_union_fudao", cm.getText().toString());
        // Creates DCIM/Camera so that saving the QR image has a folder to write into.
        new File(Environment.getExternalStorageDirectory(), "DCIM/Camera").mkdirs();
        // A long press on the QR image triggers the save.
        fdy.findViewById(R.id.erweima).performLongClick();
        assertEquals("二维码已保存到相册", ShadowToast.getTextOfLatestToast());
    }

    /** The study levels with what is reached and what is still needed. */
    @Test
    public void studyLevels() {
        Activity s = open(OpenSchoolRollActivity.class, new Intent());
        TestServer.waitUntil(() -> find(s, "恭喜您已获得小学学位") != null);
        // The middle-level row must begin with 还需要, the text for what is still needed.
        assertTrue(((TextView) find(s, "可获得中学学位")).getText().toString().startsWith("还需要"));
        assertNotNull(find(s, "可获得大学学位"));
    }

    // ------------------------------------------------------------------ helpers

    private static Activity me() {
        // Builds a new MainActivity on every call, so each caller sees freshly loaded server data
        // rather than a cached screen.
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.tab4_linear));
        // Returns only once name and credits are non-empty, so callers can read loaded values
        // directly.
        TestServer.waitUntil(() -> !text(main, R.id.username).isEmpty() && !text(main, R.id.xuefen_num).isEmpty());
        return main;
    }

    /** A new student, as an SMS-code login makes one for a new phone; returns its uid. */
    private static int newStudent(String phone) {
        // Requests an SMS code, reads it back from TestServer, then logs in with it; the server
        // creates the student on that login.
        post(Constant.GET_YZM, JsonUtils.getYzm(phone, 2));
        String reply = post(Constant.GET_CODE, JsonUtils.getCode(phone, Integer.parseInt(TestServer.start().lastCode(phone)), "", "device"));
        // Throws if data or uid is missing from the reply, for example when the code is refused.
        return new JsonParser().parse(reply).getAsJsonObject().getAsJsonObject("data").get("uid").getAsInt();
    }

    private static void rename(Activity data, String name) {
        // Opens the nickname dialog, submits the name and waits until the profile shows it.
        click(data.findViewById(R.id.item2));
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.name_dialog_edit)).setText(name);
        click(d.findViewById(R.id.name_dialog_ok));
        TestServer.waitUntil(() -> name.equals(text(data, R.id.nicheng)));
    }

    /** Opens the date popup of the invite records. */
    private static View filter(Activity rec) {
        click(rec.findViewById(R.id.title_right));
        // The popup is taken from the application's latest popup window, so it must be the one
        // just opened by title_right.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        return pop.getContentView();
    }

    /** Drags a wheel up by one item and lets it settle. */
    private static void scroll(View wheel) {
        // One wheel item is taken as twice 20sp in pixels; with a scaled density of 1 that is 40
        // px, so the drag goes from y=200 to y=160.
        float item = 2 * TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20, wheel.getResources().getDisplayMetrics());
        long t = SystemClock.uptimeMillis();
        // DOWN, MOVE and UP share one down time and span 1000 ms, making a slow drag rather than a
        // fling.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 200, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10, 200 - item, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, 10, 200 - item, 0));
        // Idles the main looper for 2 seconds so the wheel settles on its item before the values
        // are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** Collects (type 1 course, 2 answer) for the logged-in user; the call toggles, so it is repeated after an un-collect. */
    private static void collect(int id, int type) {
        // The loop has an empty body: a reply containing 取消 means the call removed the collection,
        // so it posts again to add it back.
        while (post(Constant.ADD_COLLECT, JsonUtils.addCollect(id, type, SharedUtils.getuId())).contains("取消")) {
        }
    }

    /** Posts like the app does and returns the reply. */
    private static String post(String path, String json) {
        // Holds the reply across the callback thread, and stays null until one of the callbacks
        // runs.
        AtomicReference<String> reply = new AtomicReference<>();
        NetWorkUtil.OkhttpUtils(path, json, new MyStringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Errors are stored as the exception's text, so the wait still ends and the error
                // comes back as the reply.
                reply.set("" + e);
            }

            @Override
            public void onResponse(String response, int id) {
                reply.set(response);
            }
        });
        TestServer.waitUntil(() -> reply.get() != null);
        return reply.get();
    }

    private static <T extends Activity> T open(Class<T> cls, Intent intent) {
        // setClass points the intent at cls, so callers can pass an intent returned by
        // assertStarted or a bare new Intent.
        return Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls)).setup().get();
    }
}
