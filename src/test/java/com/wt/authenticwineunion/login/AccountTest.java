/*
 * Drives the start, login, registration, WeChat, agreement, password, phone-change, settings and
 * main-tab flows through Robolectric against a BackendServer started by TestServer. The server is
 * kept so that tests can read the last SMS code sent to a phone instead of receiving a text. Each
 * test grants phone-state and storage permissions first; the WeChat tests supply a profile through
 * a system property that is cleared afterwards. Helpers launch through the package's launch
 * intent, wait for the app to start a given class while skipping other intents, open that screen,
 * and create logged-in users by calling RegisterPresenter directly. Outcomes are checked through
 * SharedUtils (uid, phone, token), toasts and started intents.
 */
package com.wt.authenticwineunion.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.TestServer;
import com.wt.authenticwineunion.page.login.activity.InputCodeActivity;
import com.wt.authenticwineunion.page.login.activity.InputPhoneActivity;
import com.wt.authenticwineunion.page.login.activity.Login2Activity;
import com.wt.authenticwineunion.page.login.activity.LoginActivity;
import com.wt.authenticwineunion.page.login.activity.LoginCodeActivity;
import com.wt.authenticwineunion.page.login.activity.RegisterActivity;
import com.wt.authenticwineunion.page.login.activity.RegisterCodeActivity;
import com.wt.authenticwineunion.page.login.activity.RepasswordActivity;
import com.wt.authenticwineunion.page.main.MainActivity;
import com.wt.authenticwineunion.page.me.activity.InviteRulesActivity;
import com.wt.authenticwineunion.page.me.activity.SettingActivity;
import com.wt.authenticwineunion.presenter.RegisterPresenter;
import com.wt.authenticwineunion.util.SharedUtils;

import backend.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

/** Issue 8: the start and the account jobs, from the launcher against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * Expected toast whenever a login or registration is tried with the consent box unticked.
     */
    private static final String CONSENT = "请允许并同意隐私政策和用户协议";
    /**
     * Kept so that tests can call lastCode for the SMS code the server sent.
     */
    private BackendServer server;

    @Before
    public void setUp() {
        server = TestServer.start();
        // Granted up front so permission requests do not interrupt the flows; one test denies the
        // phone state again to exercise the request path.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        // Cleared so that one test's WeChat profile does not reach a later test.
        System.clearProperty("sharesdk.wechat.profile");
    }

    /** Job 1: the first launch shows the chooser; with a stored user it lands on the first tab. */
    @Test
    public void start() {
        Activity login = launch();
        assertTrue(login.findViewById(R.id.wx_img).isShown() && login.findViewById(R.id.text_zhanghao).isShown());
        // With no stored user, the first launch stays on the chooser and starts no MainActivity.
        assertNull(poll(MainActivity.class));
        TestServer.loggedIn(1);
        launch();
        MainActivity main = open(MainActivity.class);
        // Once user 1 is stored, launching starts MainActivity, which opens on its first tab.
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("tagtab1").isVisible());
    }

    /** Job 2: phone + password; empty fields and a wrong password are refused with their toasts. */
    @Test
    public void passwordLogin() {
        click(launch().findViewById(R.id.text_zhanghao));
        Login2Activity a = open(Login2Activity.class);
        ((CheckBox) a.findViewById(R.id.checkbox)).setChecked(true);
        click(a.findViewById(R.id.button));
        // This toast is raised with no server call, so it can be asserted right away.
        assertEquals("请输入完整再登录！", ShadowToast.getTextOfLatestToast());
        type(a, R.id.zhanghao, "13800000001");
        type(a, R.id.mima, "654321");
        click(a.findViewById(R.id.button));
        // The wrong-password toast comes from the server reply and arrives asynchronously.
        TestServer.waitUntil(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(a, R.id.mima, "123456");
        click(a.findViewById(R.id.button));
        waitStarted(MainActivity.class);
        // A successful login stores the uid and phone that the later checks read.
        assertEquals(1, SharedUtils.getuId());
        assertEquals("13800000001", SharedUtils.getPhone());
    }

    /** Job 2 on a fresh install: one tap on 登录 asks for the phone state, and "allow" logs the user in. */
    @Test
    public void loginRunsOnceThePermissionIsAllowed() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).denyPermissions(Manifest.permission.READ_PHONE_STATE);
        click(launch().findViewById(R.id.text_zhanghao));
        Login2Activity a = open(Login2Activity.class);
        ((CheckBox) a.findViewById(R.id.checkbox)).setChecked(true);
        type(a, R.id.zhanghao, "13800000001");
        type(a, R.id.mima, "123456");
        click(a.findViewById(R.id.button));
        // Robolectric records the request but shows no dialog, so the test grants it and delivers
        // the result itself.
        ShadowActivity.PermissionsRequest ask = shadowOf(a).getLastRequestedPermission();
        shadowOf(app).grantPermissions(ask.requestedPermissions);
        // A fresh int array is all zeros, and PERMISSION_GRANTED is 0, so every requested
        // permission reads as allowed.
        a.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[ask.requestedPermissions.length]);
        waitStarted(MainActivity.class);
        assertEquals(1, SharedUtils.getuId());
    }

    /** Job 3: phone + SMS code. */
    @Test
    public void smsCodeLogin() {
        click(launch().findViewById(R.id.zh_img));
        LoginCodeActivity a = open(LoginCodeActivity.class);
        ((CheckBox) a.findViewById(R.id.checkbox)).setChecked(true);
        type(a, R.id.zhanghao, "13800000002");
        click(a.findViewById(R.id.get_yzm));
        TestServer.waitUntil(() -> server.lastCode("13800000002") != null);
        // The code is read from the server in place of an SMS.
        type(a, R.id.yzm, server.lastCode("13800000002"));
        click(a.findViewById(R.id.button));
        waitStarted(MainActivity.class);
        assertEquals(2, SharedUtils.getuId());
    }

    /** Job 4: register, then the user moves on to the login screen. */
    @Test
    public void register() {
        click(launch().findViewById(R.id.zc_img));
        RegisterActivity a = open(RegisterActivity.class);
        type(a, R.id.zhanghao, "13900000004");
        click(a.findViewById(R.id.get_yzm));
        TestServer.waitUntil(() -> server.lastCode("13900000004") != null);
        type(a, R.id.mima, "abc123");
        ((CheckBox) a.findViewById(R.id.checkbox)).setChecked(true);
        type(a, R.id.yzm, "13900000004"); // the phone typed into the code field is refused
        click(a.findViewById(R.id.button));
        assertEquals("请输入正确的验证码！", ShadowToast.getTextOfLatestToast());
        type(a, R.id.yzm, server.lastCode("13900000004"));
        click(a.findViewById(R.id.button));
        // Registering leads to the login screen and finishes the register screen, and uid stays 0
        // because registering does not log in.
        waitStarted(LoginActivity.class);
        assertTrue(a.isFinishing());
        assertEquals(0, SharedUtils.getuId());
    }

    /** Job 5: WeChat login of a bound account (code 200) enters the app. */
    @Test
    public void wechatLogin() {
        // The profile JSON is supplied through a system property; this unionid belongs to user 1,
        // as the uid check shows.
        System.setProperty("sharesdk.wechat.profile", "{\"unionid\":\"wx_demo_unionid\",\"nickname\":\"品鉴\",\"sex\":1}");
        LoginActivity a = (LoginActivity) launch();
        ((CheckBox) a.findViewById(R.id.checkbox)).setChecked(true);
        click(a.findViewById(R.id.wx_img));
        waitStarted(MainActivity.class);
        assertEquals(1, SharedUtils.getuId());
    }

    /** Rule: a 202 reply (unbound WeChat account) leads to binding a phone, which enters the app. */
    @Test
    public void wechat202LeadsToBinding() {
        System.setProperty("sharesdk.wechat.profile", "{\"unionid\":\"wx_new\",\"nickname\":\"新酒友\",\"sex\":2}");
        LoginActivity login = (LoginActivity) launch();
        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        click(login.findViewById(R.id.wx_img));
        RegisterCodeActivity a = open(RegisterCodeActivity.class);
        // The unbound unionid reaches the binding screen in str1.
        assertEquals("wx_new", a.getIntent().getStringExtra("str1"));
        type(a, R.id.zhanghao, "13900000005");
        click(a.findViewById(R.id.get_yzm));
        TestServer.waitUntil(() -> server.lastCode("13900000005") != null);
        type(a, R.id.yzm, "13900000005");
        click(a.findViewById(R.id.button));
        assertEquals("请输入正确的验证码！", ShadowToast.getTextOfLatestToast());
        type(a, R.id.yzm, server.lastCode("13900000005"));
        click(a.findViewById(R.id.button));
        waitStarted(MainActivity.class);
        assertEquals("13900000005", SharedUtils.getPhone());
        // Binding logs in as a new, non-zero user with the phone just entered.
        assertNotEquals(0, SharedUtils.getuId());
    }

    /** Job 6: the policy links (login screen, settings dialog) open the agreement pages. */
    @Test
    public void agreements() {
        click(launch().findViewById(R.id.text_zhengce));
        InviteRulesActivity rules = open(InviteRulesActivity.class);
        // The login screen's policy link opens the rules page with type 2.
        assertEquals(2, rules.getIntent().getIntExtra("type", 0));
        WebView web = rules.findViewById(R.id.guize);
        // String.valueOf keeps the check from throwing while no URL has been loaded yet.
        TestServer.waitUntil(() -> String.valueOf(shadowOf(web).getLastLoadedUrl()).endsWith("/media/html/agreement_2.html"));
        // Settings needs a logged-in user, so one is created here.
        newUser("13900000006");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(settings.findViewById(R.id.ll_ys));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_2));
        // In the settings dialog, tv_2 opens type 3 and tv_1 opens type 2.
        assertEquals(3, open(InviteRulesActivity.class).getIntent().getIntExtra("type", 0));
        click(settings.findViewById(R.id.ll_ys));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_1));
        assertEquals(2, open(InviteRulesActivity.class).getIntent().getIntExtra("type", 0));
    }

    /** Job 7: forgot password from the password login screen sets a new login password. */
    @Test
    public void resetPassword() {
        newUser("13900000007");
        // The stored user is removed so that the launch shows the chooser, while the account stays
        // on the server.
        SharedUtils.deleteUser();
        click(launch().findViewById(R.id.text_zhanghao));
        Login2Activity login2 = open(Login2Activity.class);
        type(login2, R.id.zhanghao, "13900000007");
        click(login2.findViewById(R.id.wjmm));
        // Flow flag 1 is the forgotten-password path, which ends on RepasswordActivity.
        RepasswordActivity a = open(RepasswordActivity.class, verifyCode("1", "13900000007"));
        assertEquals("1", a.getIntent().getStringExtra("str2"));
        type(a, R.id.repassword1, "new777");
        type(a, R.id.repassword2, "new777");
        click(a.findViewById(R.id.button));
        // Saving the new password returns to login, where the new password then has to work.
        waitStarted(LoginActivity.class);
        click(launch().findViewById(R.id.text_zhanghao));
        login2 = open(Login2Activity.class);
        ((CheckBox) login2.findViewById(R.id.checkbox)).setChecked(true);
        type(login2, R.id.zhanghao, "13900000007");
        type(login2, R.id.mima, "new777");
        click(login2.findViewById(R.id.button));
        waitStarted(MainActivity.class);
    }

    /** Job 8: change the bound phone, then log in again with the new one. */
    @Test
    public void changePhone() {
        int uid = newUser("13900000008");
        click(Robolectric.buildActivity(SettingActivity.class).setup().get().findViewById(R.id.item3));
        InputPhoneActivity a = open(InputPhoneActivity.class, verifyCode("2", "13900000008"));
        type(a, R.id.phone_number, "13900000018");
        // The old code is recorded first, so the wait below passes only when a new code has been
        // sent to the current phone.
        String old = server.lastCode("13900000008");
        click(a.findViewById(R.id.getCode));
        TestServer.waitUntil(() -> !server.lastCode("13900000008").equals(old));
        typeCode(a, server.lastCode("13900000008"));
        clickUntil(a.findViewById(R.id.button), LoginActivity.class);
        // Changing the phone logs the user out.
        assertEquals(0, SharedUtils.getuId());
        // Logging in with the new phone gives back the same uid, so the account moved instead of a
        // new one being made.
        assertEquals(uid, newUser("13900000018"));
    }

    /** Job 9: set the pay password. */
    @Test
    public void payPassword() {
        newUser("13900000009");
        click(Robolectric.buildActivity(SettingActivity.class).setup().get().findViewById(R.id.item4));
        // Flow flag 3 is the pay-password path, which also ends on RepasswordActivity.
        RepasswordActivity a = open(RepasswordActivity.class, verifyCode("3", "13900000009"));
        type(a, R.id.repassword1, "135790");
        type(a, R.id.repassword2, "135790");
        click(a.findViewById(R.id.button));
        TestServer.waitUntil(a::isFinishing);
        // Setting the pay password leaves the user logged in.
        assertNotEquals(0, SharedUtils.getuId());
    }

    /** Job 10: the account-deletion tips dialog, then log out. */
    @Test
    public void tipsAndLogout() {
        newUser("13900000010");
        SettingActivity a = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(a.findViewById(R.id.item_zhuxiao));
        Dialog tips = ShadowDialog.getLatestDialog();
        click(tips.findViewById(R.id.tips_ok));
        // The OK button closes the tips dialog.
        assertFalse(tips.isShowing());
        click(a.findViewById(R.id.button));
        waitStarted(LoginActivity.class);
        assertEquals(0, SharedUtils.getuId());
        // Logging out resets uid to 0 and the stored phone to an empty string.
        assertEquals("", SharedUtils.getPhone());
    }

    /** Job 11: the four tabs switch on taps and on the "str1" extra. */
    @Test
    public void mainTabs() {
        TestServer.loggedIn(1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] tabs = {R.id.tab1_linear, R.id.tab2_linear, R.id.tab3_linear, R.id.tab4_linear};
        // Tabs are tapped from the fourth down to the first, and after each tap only that tab's
        // fragment is visible.
        for (int i = 3; i >= 0; i--) {
            click(main.findViewById(tabs[i]));
            for (int j = 0; j < 4; j++) {
                assertEquals(i == j, shown(main, j));
            }
        }
        Intent toBuys = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("str1", "2");
        // The str1 extra "2" opens on the third tab, index 2.
        assertTrue(shown(Robolectric.buildActivity(MainActivity.class, toBuys).setup().get(), 2));
        // a rotation recreates the screen (the app lives on) with the restored tabs, one of each
        ActivityController<MainActivity> rotated = Robolectric.buildActivity(MainActivity.class).setup();
        click(rotated.get().findViewById(R.id.tab4_linear));
        rotated.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // The recreate reused the same process, so what is checked next is the restored fragments.
        assertFalse(ShadowProcess.wasKilled(android.os.Process.myPid()));
        for (int j = 0; j < 4; j++) {
            assertEquals(j == 3, shown(rotated.get(), j));
        }
        // Only tab 1 (the default) and tab 4 (tapped) were ever created, so a count of two means
        // no duplicates after the restore.
        assertEquals(2, rotated.get().getSupportFragmentManager().getFragments().stream().filter(f -> f.getTag() != null && f.getTag().startsWith("tagtab")).count());
    }

    /** Rule: a missing or wrong SMS code is refused. */
    @Test
    public void smsCodeRefused() {
        LoginCodeActivity a = Robolectric.buildActivity(LoginCodeActivity.class).setup().get();
        TestServer.loggedIn(0);
        ((CheckBox) a.findViewById(R.id.checkbox)).setChecked(true);
        type(a, R.id.zhanghao, "13800000002");
        click(a.findViewById(R.id.button));
        // An empty code is refused locally with a toast.
        assertEquals("请输入验证码！", ShadowToast.getTextOfLatestToast());
        type(a, R.id.yzm, "12a4");
        click(a.findViewById(R.id.button));
        // A non-numeric code is refused locally before any request is sent.
        assertEquals("请输入正确的验证码！", ShadowToast.getTextOfLatestToast());
        click(a.findViewById(R.id.get_yzm));
        TestServer.waitUntil(() -> server.lastCode("13800000002") != null);
        // Picks whichever of two six-digit codes differs from the real one, so the server rejects
        // it.
        type(a, R.id.yzm, server.lastCode("13800000002").equals("111111") ? "222222" : "111111");
        click(a.findViewById(R.id.button));
        TestServer.waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(poll(MainActivity.class));
        // A rejected code starts no main screen and stores no user.
        assertEquals(0, SharedUtils.getuId());
    }

    /** Rule: without the consent box ticked no login or registration is sent. */
    @Test
    public void consentGatesLogin() {
        Activity login = launch();
        click(login.findViewById(R.id.wx_img));
        assertEquals(CONSENT, ShadowToast.getTextOfLatestToast());
        for (Class<? extends Activity> cls : new Class[]{Login2Activity.class, LoginCodeActivity.class, RegisterActivity.class}) {
            // Reset on each pass, so a toast from the previous screen cannot satisfy this screen's
            // check.
            ShadowToast.reset();
            Activity a = Robolectric.buildActivity(cls).setup().get();
            type(a, R.id.zhanghao, "13800000001");
            click(a.findViewById(R.id.button));
            assertEquals(CONSENT, ShadowToast.getTextOfLatestToast());
        }
        // None of the four attempts got as far as the main screen.
        assertNull(poll(MainActivity.class));
    }

    // ------------------------------------------------------------------ helpers

    /** Starts the app as the launcher does and waits for the server token. */
    private static Activity launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The package's launch intent must point at LoginActivity.
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        Activity a = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        // The login screen gets a token from the server; flows started before it arrives would
        // have none.
        TestServer.waitUntil(() -> !SharedUtils.getToken().isEmpty());
        return a;
    }

    /** Logs a phone in by SMS code as the app does (the stand-in makes a new phone an account). */
    private int newUser(String phone) {
        // TestServer.loggedIn(0) runs only when no token is stored yet.
        if (SharedUtils.getToken().isEmpty()) {
            TestServer.loggedIn(0);
        }
        // The presenter is built with a null view and runs the same code request and code login
        // that the screens use.
        RegisterPresenter p = new RegisterPresenter(null);
        p.getCode(phone, 2);
        TestServer.waitUntil(() -> server.lastCode(phone) != null);
        // parseInt throws if the server's code is not numeric.
        p.loginCode(phone, Integer.parseInt(server.lastCode(phone)), "", "device", "", "");
        // The uid is read only after MainActivity has been started, which marks the end of the
        // login.
        waitStarted(MainActivity.class);
        return SharedUtils.getuId();
    }

    /** InputCodeActivity (flow flag) with the code sent to the stored phone; returns the next screen's Intent. */
    private Intent verifyCode(String flag, String phone) {
        InputCodeActivity a = open(InputCodeActivity.class);
        assertEquals(flag, a.getIntent().getStringExtra("str1"));
        TestServer.waitUntil(() -> server.lastCode(phone) != null);
        typeCode(a, server.lastCode(phone));
        // Flag 2 (phone change) leads to InputPhoneActivity; every other flag leads to
        // RepasswordActivity.
        return clickUntil(a.findViewById(R.id.button), "2".equals(flag) ? InputPhoneActivity.class : RepasswordActivity.class);
    }

    private static void typeCode(Activity a, String code) {
        ((EditText) ((ViewGroup) a.findViewById(R.id.phoneCode)).getChildAt(1)).setText(code);
        // Idling lets whatever the text change posted run before the next click.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks until the screen moves on (the code check's reply arrives asynchronously). */
    private static Intent clickUntil(View v, Class<?> cls) {
        // A one-element array lets the lambda hand back the intent it found.
        Intent[] found = new Intent[1];
        TestServer.waitUntil(() -> {
            click(v);
            // poll consumes every intent it passes over, so intents for other classes are lost to
            // later checks.
            return (found[0] = poll(cls)) != null;
        });
        return found[0];
    }

    private static boolean shown(AppCompatActivity main, int tab) {
        androidx.fragment.app.Fragment f = main.getSupportFragmentManager().findFragmentByTag("tagtab" + (tab + 1));
        // Tabs are numbered from 0 here, while their tags run from tagtab1 to tagtab4.
        return f != null && f.isVisible();
    }

    /** The next started Intent for cls, skipping others; null if none. */
    private static Intent poll(Class<?> cls) {
        Intent i;
        // Drains the application's started-intent queue until an intent for cls turns up or the
        // queue is empty.
        while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(cls.getName())) {
                return i;
            }
        }
        return null;
    }

    private static Intent waitStarted(Class<?> cls) {
        Intent[] found = new Intent[1];
        TestServer.waitUntil(() -> (found[0] = poll(cls)) != null);
        return found[0];
    }

    private static <T extends Activity> T open(Class<T> cls) {
        // Waits for the app to start cls, then builds the screen from that exact intent so its
        // extras are kept.
        return open(cls, waitStarted(cls));
    }

    private static <T extends Activity> T open(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }
}
