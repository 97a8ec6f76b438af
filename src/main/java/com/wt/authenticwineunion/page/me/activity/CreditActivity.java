/*
 * Shows credit records in a RecyclerView through CreditAdapter, with the data loaded by
 * UserPresenter. initView creates the adapter with three tab callbacks, and each one reloads
 * records of one type for the value from initIntentData. initData then requests type 1 and
 * attaches the adapter. When the presenter calls Success or Failed, the adapter receives the
 * presenter's two static lists and redraws.
 */
package com.wt.authenticwineunion.page.me.activity;

import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.free.statuslayout.manager.StatusLayoutManager;
import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.base.BaseActivity;
import com.wt.authenticwineunion.page.course.contract.Contract;
import com.wt.authenticwineunion.page.me.adapter.CreditAdapter;
import com.wt.authenticwineunion.presenter.UserPresenter;

public class CreditActivity extends BaseActivity<UserPresenter> implements Contract {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Created in initView with its three tab callbacks and attached to the list in initData.
     */
    private CreditAdapter adapter;

    @Override
    protected void initStatusLayout() {
        statusLayoutManager = StatusLayoutManager.newBuilder(this)
                .contentView(R.layout.activity_credit)
                .build();
        statusLayoutManager.showContent();
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        // The three tabs (全部, 收入, 支出) load the records of type 1, 3 and 2.
        adapter = new CreditAdapter(this) {
            @Override
            public void initListener21() {
                mPresenter.loadCreditDetail(1, initIntentData());
            }

            @Override
            public void initListener22() {
                mPresenter.loadCreditDetail(3, initIntentData());
            }

            @Override
            public void initListener23() {
                mPresenter.loadCreditDetail(2, initIntentData());
            }
        };

        // The list starts with type 1, the same type as the first tab.
        initData(1);
    }

    @Override
    public UserPresenter initPresenter() {
        return new UserPresenter();
    }

    private void initData(int position) {
        Log.d("tga", "initData: type"+position+"xuefen"+initIntentData());
        // The request is sent before the adapter is attached; its results reach the screen only
        // through Success or Failed.
        mPresenter.loadCreditDetail(position,initIntentData());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void Success() {
        adapter.addList(UserPresenter.getList1Instance(),UserPresenter.getList2Instance());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void Failed() {

        // Failed does the same as Success, so the list shows whatever the static lists hold at
        // that moment.
        adapter.addList(UserPresenter.getList1Instance(),UserPresenter.getList2Instance());
        adapter.notifyDataSetChanged();
    }
}
