/*
 * Shows a policy page in a WebView. initView picks the title from the type extra and asks the
 * presenter for that type's page. The presenter answers through setLoadUrl, which loads the
 * address.
 */
package com.wt.authenticwineunion.page.me.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.free.statuslayout.manager.StatusLayoutManager;
import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.base.BaseActivity;
import com.wt.authenticwineunion.delegate.InviteRulesDelegate;
import com.wt.authenticwineunion.presenter.RegisterPresenter;
import com.wt.authenticwineunion.widget.TitleView;

/**
 * 协议页面：int extra "type" 为 2 显示隐私政策，3 显示用户协议。
 * 页面地址由 auth_info 接口返回（RegisterPresenter.loadUserXieyi），回调 setLoadUrl 后在 WebView 中打开。
 */
public class InviteRulesActivity extends BaseActivity<RegisterPresenter> implements InviteRulesDelegate {
    @BindView(R.id.guize)
    WebView mWebView;
    @BindView(R.id.title_view)
    TitleView titleView;

    @Override
    protected void initStatusLayout() {
        statusLayoutManager = StatusLayoutManager.newBuilder(this)
                .contentView(R.layout.activity_invite_rules)
                .build();
        statusLayoutManager.showContent();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // A missing extra gives 3, the user agreement; any value other than 2 gets that title but
        // is still sent to the presenter as it is.
        int type = getIntent().getIntExtra("type", 3);
        titleView.setTitleCotent(type == 2 ? "隐私政策" : "用户协议");
        // JavaScript and the client are set before the request, so they are in place when
        // setLoadUrl first loads a page.
        mWebView.getSettings().setJavaScriptEnabled(true);
        // 页面内的链接留在本页打开
        mWebView.setWebViewClient(new WebViewClient());
        mPresenter.loadUserXieyi(type);
    }

    @Override
    public RegisterPresenter initPresenter() {
        return new RegisterPresenter(this);
    }

    @Override
    public void setLoadUrl(String url) {
        mWebView.loadUrl(url);
    }
}
