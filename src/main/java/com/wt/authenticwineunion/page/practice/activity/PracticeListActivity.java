/*
 * Lists all practices. The screen opens in the loading state and asks the presenter to load the
 * list. It switches to content on Success or to the network-error view on Failed. The adapter is
 * built around the presenter's own list object, so Success only has to notify it.
 */
package com.wt.authenticwineunion.page.practice.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.free.statuslayout.manager.StatusLayoutManager;
import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.base.BaseActivity;
import com.wt.authenticwineunion.page.course.contract.Contract;
import com.wt.authenticwineunion.page.practice.adapter.PracticeListAdapter;
import com.wt.authenticwineunion.presenter.PracticeListPresenter;
import com.wt.authenticwineunion.widget.TitleView;

public class PracticeListActivity extends BaseActivity<PracticeListPresenter> implements Contract {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.title_view)
    TitleView titleView;
    private PracticeListAdapter adapter;

    @Override
    protected void initStatusLayout() {
        statusLayoutManager = StatusLayoutManager.newBuilder(this)
                .contentView(R.layout.activity_practice_list)
                .loadingView(R.layout.loading_layout)
                .netWorkErrorView(R.layout.loading_error_layout)
                .build();
        // Loading is shown first because content appears only after the presenter reports Success.
        statusLayoutManager.showLoading();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        titleView.setTitleCotent("全部练习");
        // The adapter gets the presenter's list object, not a copy made here. Rows appear only if
        // loadPracticeList fills that same list before calling Success.
        adapter = new PracticeListAdapter(mPresenter.getListInstance());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        initData();
    }

    private void initData() {
        // Called once from initView, and nothing in this class calls it again after Failed.
        mPresenter.loadPracticeList(20);
    }

    @Override
    public PracticeListPresenter initPresenter() {
        return new PracticeListPresenter();
    }


    @Override
    public void Success() {
        // The adapter is notified before the content view is revealed, so the list is already
        // populated when it becomes visible.
        adapter.notifyDataSetChanged();
        statusLayoutManager.showContent();
    }

    @Override
    public void Failed() {
        statusLayoutManager.showNetWorkError();
    }

}
