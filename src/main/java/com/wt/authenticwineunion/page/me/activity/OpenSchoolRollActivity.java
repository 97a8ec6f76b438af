/*
 * Lists entries in a RecyclerView through StudyAdapter, with UserPresenter as the data source.
 * initView asks the presenter to load the list, then builds the adapter over the list returned by
 * UserPresenter.getList6Instance(). The presenter reports back through the Contract callbacks:
 * Success() redraws the adapter and Failed() does nothing.
 */
package com.wt.authenticwineunion.page.me.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.free.statuslayout.manager.StatusLayoutManager;
import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.base.BaseActivity;
import com.wt.authenticwineunion.page.course.contract.Contract;
import com.wt.authenticwineunion.page.me.adapter.StudyAdapter;
import com.wt.authenticwineunion.presenter.UserPresenter;
import com.wt.authenticwineunion.widget.TitleView;

public class OpenSchoolRollActivity extends BaseActivity<UserPresenter> implements Contract {

    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private StudyAdapter adapter;
    @Override
    protected void initStatusLayout() {
        statusLayoutManager = StatusLayoutManager.newBuilder(this)
                .contentView(R.layout.activity_open_school_roll)
                .build();
        statusLayoutManager.showContent();
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        titleView.setTitleCotent("开通学籍");
        mPresenter.loadStudyList();
        adapter = new StudyAdapter(UserPresenter.getList6Instance());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public UserPresenter initPresenter() {
        return new UserPresenter();
    }

    @Override
    public void Success() {
        // No data is passed here; the adapter redraws from the list object it was given in
        // initView.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void Failed() {

    }
}
