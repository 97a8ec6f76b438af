/*
 * Shows the user's exercises in one RecyclerView, with two tab headers choosing which set is
 * requested from UserPresenter. initData2 asks the presenter to load the chosen set and binds a
 * new ExeriseAdapter over the presenter's static list3 instance. The presenter reports back
 * through the Contract callbacks: Success redraws the adapter, Failed does nothing. Clicking a
 * header resets both headers, highlights the chosen one and reloads.
 */
package com.wt.authenticwineunion.page.me.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.free.statuslayout.manager.StatusLayoutManager;
import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.base.BaseActivity;
import com.wt.authenticwineunion.model.bean.ExeriseBean;
import com.wt.authenticwineunion.page.course.contract.Contract;
import com.wt.authenticwineunion.page.me.adapter.ExeriseAdapter;
import com.wt.authenticwineunion.presenter.UserPresenter;
import com.wt.authenticwineunion.widget.TitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * desc : 用于  我的练习 功能的 V层
 * <p>
 */

public class MyExeriseActivity extends BaseActivity<UserPresenter> implements Contract {

    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.linear1)
    LinearLayout linear1;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.img2)
    ImageView img2;
    @BindView(R.id.linear2)
    LinearLayout linear2;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private ExeriseAdapter adapter;
    private List<ExeriseBean> beans = new ArrayList<>();
    @Override
    protected void initStatusLayout() {
        statusLayoutManager = StatusLayoutManager.newBuilder(this).contentView(R.layout.activity_my_exerise).build();
        statusLayoutManager.showContent();
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        titleView.setTitleCotent("我的练习");
        initData2(1);
    }

    /**
     * The load is requested before the adapter is built, so the adapter may wrap a list that is
     * still being filled; Success redraws it afterwards. which is 1 or 2 here and is passed on
     * unchanged.
     */
    private void initData2(int which) {
        mPresenter.loadMeExerise(which);
        // A new adapter each call means the adapter field always refers to the one bound, which
        // Success notifies.
        adapter = new ExeriseAdapter(UserPresenter.getList3Instance());
        recyclerView.setLayoutManager(new LinearLayoutManager(MyExeriseActivity.this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public UserPresenter initPresenter() {
        return new UserPresenter();
    }

    /**
     * The first header requests set 1, the second set 2, after both headers return to the
     * unselected look.
     */
    @OnClick({R.id.linear1, R.id.linear2})
    public void onViewClicked(View view) {
        beans.clear();
        adapter.notifyDataSetChanged();
        initStyle();
        switch (view.getId()) {
            case R.id.linear1:
                text1.setTextSize(18);
                text1.setTextColor(getResources().getColor(R.color.chengse2));
                img1.setVisibility(View.VISIBLE);
                initData2(1);
                break;
            case R.id.linear2:
                text2.setTextSize(18);
                text2.setTextColor(getResources().getColor(R.color.chengse2));
                img2.setVisibility(View.VISIBLE);
                initData2(2);
                break;
        }
    }
    /**
     * Unselected look for both headers: size 16, chengse colour, indicator INVISIBLE so it keeps
     * its space; the selected header gets size 18 and chengse2.
     */
    private void    initStyle() {
        text1.setTextSize(16);
        text1.setTextColor(getResources().getColor(R.color.chengse));
        img1.setVisibility(View.INVISIBLE);
        text2.setTextSize(16);
        text2.setTextColor(getResources().getColor(R.color.chengse));
        img2.setVisibility(View.INVISIBLE);
    }

    /**
     * Redraws the whole list from the presenter's list once it reports success.
     */
    @Override
    public void Success() {
        adapter.notifyDataSetChanged();
    }

    /**
     * On failure the list is left as it was.
     */
    @Override
    public void Failed() {

    }
}
