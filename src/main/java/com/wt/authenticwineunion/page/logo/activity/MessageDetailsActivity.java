/*
 * Shows one message: the title bar text is set, and the presenter receives the intent data
 * together with the two text views, which it fills itself.
 */
package com.wt.authenticwineunion.page.logo.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.free.statuslayout.manager.StatusLayoutManager;
import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.base.BaseActivity;
import com.wt.authenticwineunion.presenter.MessagePresenter;
import com.wt.authenticwineunion.widget.TitleView;

/**
 * 消息详情：str1 为消息id，标题和内容由 MessagePresenter.loadMessageDetail 填入。
 */
public class MessageDetailsActivity extends BaseActivity<MessagePresenter> {
    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.message_title)
    TextView messageTitle;
    @BindView(R.id.message_content)
    TextView messageContent;

    /**
     * The layout is set through the status manager and shown at once; no loading or error state is
     * used on this screen.
     */
    @Override
    protected void initStatusLayout() {
        statusLayoutManager = StatusLayoutManager.newBuilder(this)
                .contentView(R.layout.activity_message_details)
                .build();
        statusLayoutManager.showContent();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        titleView.setTitleCotent("消息详情");
        // Passing the views means this activity keeps no copy of the message; the views show
        // whatever the presenter writes into them.
        mPresenter.loadMessageDetail(initIntentData(), messageTitle, messageContent);
    }

    @Override
    public MessagePresenter initPresenter() {
        return new MessagePresenter();
    }
}
