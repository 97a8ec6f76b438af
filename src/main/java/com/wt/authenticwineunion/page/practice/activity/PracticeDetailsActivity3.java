/*
 * Shows practice details with a single-list adapter. The layout and setup are the same as
 * PracticeDetailsActivity, but it loads through loadPracticeDetailss and feeds only the
 * presenter's first list to the adapter. The "str1" extra is the course id passed to the
 * presenter. Content is shown immediately, and Failed does nothing, so the registered loading and
 * error views are never shown by this class.
 */
package com.wt.authenticwineunion.page.practice.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.free.statuslayout.manager.StatusLayoutManager;
import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.base.BaseActivity;
import com.wt.authenticwineunion.page.course.contract.Contract;
import com.wt.authenticwineunion.page.practice.adapter.PracticeDetailsAdapter3;
import com.wt.authenticwineunion.presenter.PracticeDetailsPresenter;
import com.wt.authenticwineunion.widget.TitleView;

import java.util.ArrayList;

/*练习详情*/
public class PracticeDetailsActivity3 extends BaseActivity<PracticeDetailsPresenter> implements Contract {

    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private PracticeDetailsAdapter3 adapter;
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
        // Missing "str1" gives a null courseId. It is handed to the presenter as an unparsed
        // string.
        courseId = intent.getStringExtra("str1");
        Log.d("TGA", "initView: "+courseId);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Created and attached before the load, so Success can rely on it.
        adapter = new PracticeDetailsAdapter3(this);
        recyclerView.setAdapter(adapter);
        courseId.equals("");
        mPresenter.loadPracticeDetailss(courseId);
    }

    @Override
    public PracticeDetailsPresenter initPresenter() {
        return new PracticeDetailsPresenter();
    }


    @Override
    public void Success() {
        // Only the first presenter list is used, unlike PracticeDetailsActivity, which also passes
        // the second and third. The adapter gets a copy, as another load refills the shared list.
        adapter.addList(new ArrayList<>(mPresenter.getListInstance()));
        adapter.notifyDataSetChanged();

    }

    @Override
    public void Failed() {

    }
}
