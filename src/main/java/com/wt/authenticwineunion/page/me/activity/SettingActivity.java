/*
 * Turns taps on the settings rows into screen changes, a logout or one of two dialogs. initView
 * hides item2, item3 and their separators when SharedUtils.getPhone() is empty. It then asks the
 * presenter to load data and builds the DlgY and TipsDialog, with this activity as their listener.
 * onViewClicked handles the seven bound taps, and choices made in the dialogs come back through
 * onCall. The bindings are made in onCreate through ButterKnife.
 */
package com.wt.authenticwineunion.page.me.activity;

import android.app.DownloadManager;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.free.statuslayout.manager.StatusLayoutManager;
import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.base.BaseActivity;
import com.wt.authenticwineunion.page.login.activity.InputCodeActivity;
import com.wt.authenticwineunion.page.login.activity.LoginActivity;
import com.wt.authenticwineunion.presenter.UserPresenter;
import com.wt.authenticwineunion.util.ActivityUtil;
import com.wt.authenticwineunion.util.DlgY;
import com.wt.authenticwineunion.util.IntentUtil;
import com.wt.authenticwineunion.util.SharedUtils;
import com.wt.authenticwineunion.util.TipsDialog;
import com.wt.authenticwineunion.widget.TitleView;

public class SettingActivity extends BaseActivity<UserPresenter> implements DlgY.OnClick, TipsDialog.OnClick {
    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.item1)
    RelativeLayout item1;
    @BindView(R.id.item2)
    RelativeLayout item2;
    @BindView(R.id.item3)
    RelativeLayout item3;

    @BindView(R.id.button)
    Button button;
    private String zhengshu = "";
    @BindView(R.id.progress)
    ProgressBar progressBar;
    @BindView(R.id.text)
    TextView textView;
    @BindView(R.id.item2view)
    View item2view;
    @BindView(R.id.item3view)
    View item3view;
    @BindView(R.id.no_img1)
    ImageView noImg1;
    @BindView(R.id.no_img2)
    ImageView noImg2;
    @BindView(R.id.no_img4)
    ImageView noImg4;
    @BindView(R.id.item4)
    RelativeLayout item4;
    @BindView(R.id.no_img3)
    ImageView noImg3;
    @BindView(R.id.item_zhuxiao)
    RelativeLayout item_zhuxiao;
    private DlgY dlgY;
    private TipsDialog dlgY1;

    @Override
    protected void initStatusLayout() {
        statusLayoutManager = StatusLayoutManager.newBuilder(this)
                .contentView(R.layout.activity_setting)
                .build();
        statusLayoutManager.showContent();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        titleView.setTitleCotent("设置");
        // An empty stored phone hides the rows that open InputCodeActivity with "1" and "2", while
        // item4, which passes "3", stays visible.
        if (SharedUtils.getPhone().equals("")) {
            item2.setVisibility(View.GONE);
            item3.setVisibility(View.GONE);
            item2view.setVisibility(View.GONE);
            item3view.setVisibility(View.GONE);
        }

        // Passes this activity to the presenter; item1 later reads getReCode() and getBookUrl()
        // from the same presenter.
        mPresenter.loadBookImg(this);
        // Both dialogs report back to this activity, which is passed as their listener.
        dlgY = new DlgY(this, this);
        dlgY1 = new TipsDialog(this, this);
    }

    @Override
    public UserPresenter initPresenter() {
        return new UserPresenter();
    }

    @OnClick({R.id.item1, R.id.item2, R.id.item3, R.id.button, R.id.ll_ys, R.id.item4, R.id.item_zhuxiao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.item1:
                Log.d("TGA", "onViewClicked: " + mPresenter.getBookUrl());
                // The two values are read from the presenter at tap time and passed on to
                // MyDataActivity.
                IntentUtil.initIntent2(MyDataActivity.class, mPresenter.getReCode(), mPresenter.getBookUrl());
                break;
            case R.id.item2:
                // item2, item3 and item4 open the same activity and differ only in the mode string
                // "1", "2" or "3".
                IntentUtil.initIntent2(InputCodeActivity.class, "1");
                break;
            case R.id.item3:
                IntentUtil.initIntent2(InputCodeActivity.class, "2");
                break;
            case R.id.item4:
                IntentUtil.initIntent2(InputCodeActivity.class, "3");
                break;
            case R.id.button:
                SharedUtils.deleteUser();
                startActivity(new Intent(this, LoginActivity.class));
                ActivityUtil.finishAll(LoginActivity.class);
                break;
            // item_zhuxiao opens the TipsDialog and ll_ys opens the DlgY; nothing else happens
            // until a choice comes back through onCall.
            case R.id.item_zhuxiao:
                dlgY1.show();
                break;
            case R.id.ll_ys:
                dlgY.show();
                break;
            default:
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Creates SettingActivity_ViewBinding, which looks up every bound view from the window's
        // decor view and attaches the seven click listeners.
        ButterKnife.bind(this);
    }

    long downloadId;
    DownloadManager downloadManager;


    /**
     * 1 opens the privacy policy (InviteRulesActivity type 2), 2 the user agreement (type 3). Any
     * other value only closes the dialog.
     */
    @Override
    public void onCall(int to) {
        if (to == 1) {
            Intent intent = new Intent(this, InviteRulesActivity.class);
            intent.putExtra("type", 2);
            startActivity(intent);
        } else if (to == 2) {
            Intent intent = new Intent(this, InviteRulesActivity.class);
            intent.putExtra("type", 3);
            startActivity(intent);
        }
        // Reached for every value of to, so dlgY closes after an activity is started as well as on
        // any other choice.
        dlgY.dismiss();
    }
}
