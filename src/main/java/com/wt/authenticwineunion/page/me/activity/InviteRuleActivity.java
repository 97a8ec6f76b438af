/*
 * A static invite-rules screen that sets its title and has no presenter; its layout is wrapped by
 * the status layout manager and shown at once.
 */
package com.wt.authenticwineunion.page.me.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.free.statuslayout.manager.StatusLayoutManager;
import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.base.BaseActivity;
import com.wt.authenticwineunion.base.BasePresenter;
import com.wt.authenticwineunion.widget.TitleView;

public class InviteRuleActivity extends BaseActivity {
    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.rule1)
    TextView rule1;
    @BindView(R.id.rule2)
    TextView rule2;
    @Override
    protected void initStatusLayout() {
        statusLayoutManager = StatusLayoutManager.newBuilder(this).contentView(R.layout.activity_invite_rule).build();
        statusLayoutManager.showContent();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        titleView.setTitleCotent("邀请规则");
    }

    @Override
    public BasePresenter initPresenter() {
        // Returning null means this screen has no presenter, so it must not call into mPresenter.
        return null;
    }
}
