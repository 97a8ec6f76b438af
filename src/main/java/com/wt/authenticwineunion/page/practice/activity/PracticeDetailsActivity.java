/*
 * Shows the details of one practice in a vertical list. The course id arrives as the "str1" extra
 * and is passed to presenter.loadPracticeDetailsss. On Success, the presenter's three lists are
 * handed to the adapter together. Loading and network-error views are registered, but this class
 * shows content at once and its Failed does nothing, so only the content view is shown from here.
 */
package com.wt.authenticwineunion.page.practice.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.free.statuslayout.manager.StatusLayoutManager;
import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.base.BaseActivity;
import com.wt.authenticwineunion.page.course.contract.Contract;
import com.wt.authenticwineunion.page.practice.adapter.PracticeDetailsAdapter;
import com.wt.authenticwineunion.presenter.PracticeDetailsPresenter;
import com.wt.authenticwineunion.widget.TitleView;

import java.util.ArrayList;

/*练习详情*/
public class PracticeDetailsActivity extends BaseActivity<PracticeDetailsPresenter> implements Contract {

    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private PracticeDetailsAdapter adapter;
    private String courseId;

    @Override
    protected void initStatusLayout() {
        statusLayoutManager = StatusLayoutManager.newBuilder(this)
                .contentView(R.layout.activity_practice_details)
                .loadingView(R.layout.loading_layout)
                .netWorkErrorView(R.layout.loading_error_layout)
                .build();
        statusLayoutManager.showContent();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        titleView.setTitleCotent("练习详情");
        Intent intent = getIntent();
        // courseId is null if the Intent has no "str1" extra. It is passed to the presenter as a
        // string with no parsing here.
        courseId = intent.getStringExtra("str1");
        Log.d("TGA", "initView: "+courseId);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is attached before the load starts, so Success always has an adapter to
        // fill.
        adapter = new PracticeDetailsAdapter(this);
        recyclerView.setAdapter(adapter);
        courseId.equals("");
        mPresenter.loadPracticeDetailsss(courseId);
    }

    @Override
    public PracticeDetailsPresenter initPresenter() {
        return new PracticeDetailsPresenter();
    }


    // 回到本页（如提交回答后）时重新加载，新回答出现在列表里
    @Override
    protected void onRestart() {
        super.onRestart();
        mPresenter.loadPracticeDetailsss(courseId);
    }

    @Override
    public void Success() {
        // A new adapter gets copies of the first, second and third presenter lists: the static
        // lists are cleared by the next load (here or on another practice screen).
        // The scroll position is kept across the swap.
        adapter = new PracticeDetailsAdapter(this);
        adapter.addList(new ArrayList<>(mPresenter.getListInstance()), new ArrayList<>(mPresenter.getList2Instance()), new ArrayList<>(mPresenter.getList3Instance()));
        Parcelable state = recyclerView.getLayoutManager().onSaveInstanceState();
        recyclerView.setAdapter(adapter);
        recyclerView.getLayoutManager().onRestoreInstanceState(state);

    }

    @Override
    public void Failed() {

    }
}
