/*
 * Shows one practice answer in a list and offers collecting it and opening the comment screen.
 * initView attaches the adapter and starts presenter.loadAnswer; the presenter later calls
 * Success, which hands its fourth and fifth lists to the adapter and redraws. The collect icon is
 * passed to the presenter along with the parsed id, and tapping it asks the presenter to add a
 * collection.
 */
package com.wt.authenticwineunion.page.practice.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.free.statuslayout.manager.StatusLayoutManager;
import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.base.BaseActivity;
import com.wt.authenticwineunion.page.course.contract.Contract;
import com.wt.authenticwineunion.page.practice.adapter.PracticeDetails2Adapter;
import com.wt.authenticwineunion.presenter.PracticeDetailsPresenter;
import com.wt.authenticwineunion.util.IntentUtil;
import com.wt.authenticwineunion.widget.TitleView;

public class PracticeDetails2Activity extends BaseActivity<PracticeDetailsPresenter> implements Contract {
    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.toComment)
    TextView toComment;
    private PracticeDetails2Adapter adapter;
    @BindView(R.id.shouc)
    ImageView shouc;
    @BindView(R.id.fenxiang)
    ImageView fenxiang;

    @Override
    protected void initStatusLayout() {
        statusLayoutManager = StatusLayoutManager.newBuilder(this)
                .contentView(R.layout.activity_practice_details2)
                .build();
        statusLayoutManager.showContent();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        titleView.setTitleCotent("练习");
        Intent intent = getIntent();
        // str1 is captured by the comment click lambda below; str2 is sent only to loadAnswer.
        String str1 = intent.getStringExtra("str1");
        String str2 = intent.getStringExtra("str2");
        // The adapter is attached before the load starts, so Success always has an adapter to
        // fill.
        adapter = new PracticeDetails2Adapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // initIntentData() comes from BaseActivity. Its string must parse as an int, or
        // NumberFormatException is thrown during setup.
        mPresenter.loadAnswer(Integer.parseInt(initIntentData()), shouc,str2);
        toComment.setOnClickListener(view -> {
            // Hands CommentActivity.class, "dati" and str1 to IntentUtil.initIntent2 to open the
            // comment screen.
            IntentUtil.initIntent2(CommentActivity.class, "dati",str1);
        });
    }

    @Override
    public PracticeDetailsPresenter initPresenter() {
        return new PracticeDetailsPresenter();
    }


    @Override
    public void Success() {
        // Both lists go to addList in one call, then notifyDataSetChanged redraws every row, since
        // no changed range is tracked.
        adapter.addList(mPresenter.getList4Instance(), mPresenter.getList5Instance());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void Failed() {

    }

    @OnClick({R.id.fenxiang, R.id.shouc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.shouc:
                // The presenter already holds shouc from loadAnswer, so the collect action needs
                // no arguments here.
                mPresenter.addAnswerCollect();
                break;
            case R.id.fenxiang:
                break;
        }
    }
}
