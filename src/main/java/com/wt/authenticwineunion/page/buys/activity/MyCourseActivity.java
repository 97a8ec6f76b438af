/*
 * Builds a screen from activity_my_course inside a StatusLayoutManager that shows content
 * immediately. It sets the title, makes the title's third icon open a share dialog, and makes the
 * toCourse button open CourseDetailsActivity through the listener IntentUtil.initIntent1 returns.
 */
package com.wt.authenticwineunion.page.buys.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.free.statuslayout.manager.StatusLayoutManager;
import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.base.BaseActivity;
import com.wt.authenticwineunion.base.BasePresenter;
import com.wt.authenticwineunion.util.IntentUtil;
import com.wt.authenticwineunion.widget.ShareDialog;
import com.wt.authenticwineunion.widget.TitleView;

public class MyCourseActivity extends BaseActivity {


    /**
     * Filled by MyCourseActivity_ViewBinding; initView dereferences both fields, so they must be
     * bound before it runs.
     */
    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.toCourse)
    Button toCourse;

    private ShareDialog shareDialog;

    @Override
    protected void initStatusLayout() {
        statusLayoutManager = StatusLayoutManager.newBuilder(this)
                .contentView(R.layout.activity_my_course)
                .build();
        statusLayoutManager.showContent();
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        // One ShareDialog is made per initView and reused by every tap on the title icon.
        shareDialog = new ShareDialog(this);

        titleView.setTitleCotent("我的课程");
        titleView.setTitle3Img(R.drawable.box15, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareDialog.show();
            }
        });

        toCourse.setOnClickListener(IntentUtil.initIntent1(CourseDetailsActivity.class));

    }

    /**
     * No presenter is created for this screen.
     */
    @Override
    public BasePresenter initPresenter() {
        return null;
    }
}
