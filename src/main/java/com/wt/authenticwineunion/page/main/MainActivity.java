/*
 * Runs a four-tab bottom navigation screen in which each tab shows one fragment inside a single
 * frame layout, creating that fragment the first time the tab is opened. A tab click resets every
 * tab's icon and text colour, then initVisibility hides all existing fragments, adds or shows the
 * chosen one under its fixed tag, highlights its tab and stores the position in index. That
 * position is saved with the instance state. On recreation the fragments are found again by tag,
 * so they are shown rather than added a second time. The back key sends the task to the
 * background, and a destroy that is not a configuration change ends the app's processes.
 */
package com.wt.authenticwineunion.page.main;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.free.statuslayout.manager.StatusLayoutManager;
import com.wt.authenticwineunion.FloatingPlayService;
import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.base.BaseActivity;
import com.wt.authenticwineunion.base.BasePresenter;
import com.wt.authenticwineunion.page.buys.fragment.BuysFragment;
import com.wt.authenticwineunion.page.course.fragment.CourseFragment;
import com.wt.authenticwineunion.page.me.activity.InviteFriendActivity;
import com.wt.authenticwineunion.page.me.fragment.MeFragment;
import com.wt.authenticwineunion.page.practice.fragment.PracticeFragment;
import com.wt.authenticwineunion.util.IntentUtil;
import com.wt.authenticwineunion.util.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainActivity extends BaseActivity {

    @BindView(R.id.tab1_img)
    ImageView tab1Img;
    @BindView(R.id.tab1_text)
    TextView tab1Text;
    @BindView(R.id.tab1_linear)
    LinearLayout tab1Linear;
    @BindView(R.id.tab2_img)
    ImageView tab2Img;
    @BindView(R.id.tab2_text)
    TextView tab2Text;
    @BindView(R.id.tab2_linear)
    LinearLayout tab2Linear;
    @BindView(R.id.tab3_img)
    ImageView tab3Img;
    @BindView(R.id.logo)
    ImageView logo;
    @BindView(R.id.tab3_text)
    TextView tab3Text;
    @BindView(R.id.tab3_linear)
    LinearLayout tab3Linear;
    @BindView(R.id.tab4_img)
    ImageView tab4Img;
    @BindView(R.id.tab4_text)
    TextView tab4Text;
    @BindView(R.id.tab4_linear)
    LinearLayout tab4Linear;
    /**
     * Tab to reopen when no "str1" extra is given; read from the saved "position" on recreation
     * and left at 0 otherwise, so the first tab is the default.
     */
    private int lastIndex;
    private Map<Integer, Fragment> pages;
    /**
     * Position of the tab now shown, 0 to 3; written only by initVisibility.
     */
    private int index;

    /**
     * The one manager used both for tag lookups and for every tab transaction.
     */
    private FragmentManager manager = getSupportFragmentManager();

    /**
     * One slot per tab, null until that tab is first shown or until a tagged fragment is found
     * after recreation; hideFragment and initVisibility treat null as "not added yet".
     */
    private Fragment courseFragment;
    private Fragment practiceFragment;
    private Fragment buysFragment;
    private Fragment meFragment;
    /**
     * Indexed by tab position; the tag used when a fragment is added is the same one used to find
     * it after recreation, so the two uses must stay in step.
     */
    private String[] fragment_tag = {"tagtab1", "tagtab2", "tagtab3", "tagtab4"};

    @Override
    protected void initStatusLayout() {
        // The screen starts straight on its content view, with no loading or error state shown
        // first.
        statusLayoutManager = StatusLayoutManager.newBuilder(this).contentView(R.layout.activity_main).build();
        statusLayoutManager.showContent();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putInt("position", index);// 记录上次放在当前fragment位置的int值
        super.onSaveInstanceState(outState);
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    /**
     * Set to the latest instance in initView so that finishs can close it from other classes; it
     * is null until initView has run once.
     */
    public static Activity activity;

    public static void finishs() {
        activity.finish();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        activity = this;
        pages = new HashMap<>();

        // The optional "str1" extra holds a tab position as decimal text, e.g. "2" opens the third
        // tab, and it takes precedence over any saved position.
        Intent intent = getIntent();
        String str1 = intent.getStringExtra("str1");


        // After recreation the fragment manager has already restored the fragments, so they are
        // looked up by tag and put back into the fields; with the fields left null, initVisibility
        // would add a second copy of each.
        if (savedInstanceState != null) {
            lastIndex = savedInstanceState.getInt("position", index);
            pages.put(116, courseFragment = manager.findFragmentByTag(fragment_tag[0]));  // 根据tag查找对应的Fragment
            pages.put(117, practiceFragment = manager.findFragmentByTag(fragment_tag[1]));
            pages.put(118, buysFragment = manager.findFragmentByTag(fragment_tag[2]));
            pages.put(119, meFragment = manager.findFragmentByTag(fragment_tag[3]));

        }

        // Text that is not a number makes parseInt throw; a number outside 0 to 3 hides every
        // fragment and highlights no tab.
        if (str1 != null) {
            initBottom();
            initVisibility(Integer.parseInt(str1));
        } else {
            initVisibility(lastIndex);
        }
        // While the floating play service is running, the logo gets no click listener.
        if (FloatingPlayService.isStarted){
            return;
        }
        // Tapping the logo opens the invite screen through a listener built by IntentUtil.
        logo.setOnClickListener(IntentUtil.initIntent1(InviteFriendActivity.class));
    }


    /**
     * Switches to tab id in one transaction. Example: the first tap on tab 2 creates a
     * BuysFragment and adds it with tag "tagtab3"; later taps only show that same instance again.
     */
    private void initVisibility(int id) {
        // Checked on every tab switch, so the request repeats for as long as write access stays
        // denied.
        if (ActivityCompat.checkSelfPermission(MainActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // 2345 is the request code that onRequestPermissionsResult matches.
            checkPhoto(2345);
        }
        FragmentTransaction transaction = manager.beginTransaction();
        // Hiding everything first leaves at most the chosen fragment visible once the transaction
        // is committed.
        hideFragment(transaction);

        switch (id) {
            case 0:
                if (courseFragment == null) {
                    courseFragment = new CourseFragment();
                    transaction.add(R.id.frame_layout, courseFragment, fragment_tag[0]);
                } else {
                    transaction.show(courseFragment);
                }
                setBottomStyle(0);
                index = 0;
                break;
            case 1:
                if (practiceFragment == null) {
                    practiceFragment = new PracticeFragment();
                    transaction.add(R.id.frame_layout, practiceFragment, fragment_tag[1]);
                } else {
                    transaction.show(practiceFragment);
                }
                setBottomStyle(1);
                index = 1;
                break;
            case 2:
                if (buysFragment == null) {
                    buysFragment = new BuysFragment();
                    transaction.add(R.id.frame_layout, buysFragment, fragment_tag[2]);
                } else {
                    transaction.show(buysFragment);
                }
                setBottomStyle(2);
                index = 2;
                break;
            case 3:
                if (meFragment == null) {
                    meFragment = new MeFragment();
                    transaction.add(R.id.frame_layout, meFragment, fragment_tag[3]);
                } else {
                    transaction.show(meFragment);
                }
                setBottomStyle(3);
                index = 3;
                break;
            default:
                break;
        }
        // The transaction is scheduled by commit and applied on a later main-thread pass, not at
        // once.
        transaction.commit();
    }

    /**
     * Both permissions are requested together, and their results come back in this same order.
     */
    private static String[] PERMISSIONS_STORAGE = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};

    private void checkPhoto(int requestCode) {
        ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE, requestCode);
    }

    /**
     * Only fragments that exist are hidden; a tab that was never opened has nothing to hide.
     */
    private void hideFragment(FragmentTransaction transaction) {
        if (buysFragment != null) {
            transaction.hide(buysFragment);
        }
        if (practiceFragment != null) {
            transaction.hide(practiceFragment);
        }
        if (courseFragment != null) {
            transaction.hide(courseFragment);
        }
        if (meFragment != null) {
            transaction.hide(meFragment);
        }
    }

    private long exitTime;

    /**
     * Goes to the home screen instead of finishing, so this activity and its tabs stay alive in
     * the background; if the home intent fails to start, the error is only logged.
     */
    @Override
    public void onBackPressed() {
        try {
            Intent home = new Intent(Intent.ACTION_MAIN);
            home.addCategory(Intent.CATEGORY_HOME);
            startActivity(home);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * On the back key the task is moved behind others, and every key, back included, is still
     * handed to the default handling whether or not that move threw.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            try {
                moveTaskToBack(false);
            } catch (Exception e) {
                return super.onKeyDown(keyCode, event);
            }
            return super.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Acts only on the request sent by checkPhoto, and only when both results arrived and read
     * access was granted; grantResults[1] is the write result because of the order in
     * PERMISSIONS_STORAGE.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // an interrupted request delivers empty results
        if (requestCode == 2345 && grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            int writeResult = grantResults[1];
        }
    }


    /**
     * Bound to the four tab containers; clicking the tab already shown runs the same hide and show
     * again.
     */
    @OnClick({R.id.tab1_linear, R.id.tab2_linear, R.id.tab3_linear, R.id.tab4_linear})
    public void onViewClicked(View view) {
        initBottom();
        switch (view.getId()) {
            case R.id.tab1_linear:
                initVisibility(0);
                break;
            case R.id.tab2_linear:
                initVisibility(1);
                break;
            case R.id.tab3_linear:
                initVisibility(2);
                break;
            case R.id.tab4_linear:
                initVisibility(3);
                break;
        }
    }

    /**
     * Only adds a highlight, the selected icon and the chengse colour, to one tab; initBottom has
     * to run first, or the previously selected tab stays highlighted as well.
     */
    private void setBottomStyle(int tag) {
        switch (tag) {
            case 0:
                tab1Img.setImageResource(R.drawable.hnav1_1);
                tab1Text.setTextColor(getResources().getColor(R.color.chengse));
                break;
            case 1:
                tab2Img.setImageResource(R.drawable.nav2_1);
                tab2Text.setTextColor(getResources().getColor(R.color.chengse));
                break;
            case 2:
                tab3Img.setImageResource(R.drawable.nav3_1);
                tab3Text.setTextColor(getResources().getColor(R.color.chengse));
                break;
            case 3:
                tab4Img.setImageResource(R.drawable.nav4_1);
                tab4Text.setTextColor(getResources().getColor(R.color.chengse));
                break;
        }
    }

    /**
     * Puts all four tabs back to the unselected icon and the colorAccent text colour.
     */
    private void initBottom() {
        tab1Img.setImageResource(R.drawable.nav1);
        tab2Img.setImageResource(R.drawable.nav2);
        tab3Img.setImageResource(R.drawable.nav3);
        tab4Img.setImageResource(R.drawable.nav4);

        tab1Text.setTextColor(getResources().getColor(R.color.colorAccent));
        tab2Text.setTextColor(getResources().getColor(R.color.colorAccent));
        tab3Text.setTextColor(getResources().getColor(R.color.colorAccent));
        tab4Text.setTextColor(getResources().getColor(R.color.colorAccent));
    }

    @Override
    protected void onDestroy() {
        // The base teardown runs before any process is killed.
        super.onDestroy();
        // Kills every process listed for this app except the current one, then kills the current
        // one. Destroying this activity therefore ends the whole app, unless it is only being
        // recreated for a configuration change such as a rotation.
        if (isChangingConfigurations()) {
            return;
        }
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            if (info.pid != android.os.Process.myPid()) {
                android.os.Process.killProcess(info.pid);
            }
        }
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /**
     * Request code 0 is treated as the overlay permission screen returning;
     * Settings.canDrawOverlays decides between the refusal toast and the success toast.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0) {

            if (!Settings.canDrawOverlays(MainActivity.this)) {
                ToastUtil.showToast("您拒绝了授权，在使用过程中可能导致软件无法正常使用！");
            } else {
                ToastUtil.showToast("授权成功");
            }

        }

    }


}
