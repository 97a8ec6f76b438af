/*
 * Sets up the practice tab: it builds a status layout around the practice content view, titles the
 * screen and asks the presenter to load practice list type 3. When the presenter reports Success
 * through Contract, the fragment fills the adapter. It passes three fixed one-item sections plus
 * copies of the presenter's static lists 2 and 3, then redraws. Failures change nothing on screen.
 */
package com.wt.authenticwineunion.page.practice.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.free.statuslayout.manager.StatusLayoutManager;
import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.base.BaseFragment;
import com.wt.authenticwineunion.model.bean.PracticeList2CotentBean;
import com.wt.authenticwineunion.model.bean.PracticeList2Header3Bean;
import com.wt.authenticwineunion.model.bean.PracticeList2HeaderBean;
import com.wt.authenticwineunion.page.course.contract.Contract;
import com.wt.authenticwineunion.page.practice.activity.PracticeListActivity;
import com.wt.authenticwineunion.page.practice.adapter.PracticeList2Adapter;
import com.wt.authenticwineunion.presenter.PracticeListPresenter;
import com.wt.authenticwineunion.util.IntentUtil;
import com.wt.authenticwineunion.widget.TitleView;

import java.util.ArrayList;
import java.util.List;

public class PracticeFragment extends BaseFragment<PracticeListPresenter> implements Contract {

    private PracticeList2Adapter adapter;

    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @Override
    protected void initStatusLayout() {
        // The error and network-error states share one layout, and showContent runs at once, so
        // the loading view is not shown here.
        statusLayoutManager = StatusLayoutManager.newBuilder(getContext())
                .contentView(R.layout.fragment_practice)
                .errorView(R.layout.loading_error_layout)
                .loadingView(R.layout.loading_layout)
                .netWorkErrorView(R.layout.loading_error_layout)
                .build();
        statusLayoutManager.showContent();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        titleView.setTitleCotent("练习");

        // Starts the asynchronous request; the presenter fills its static lists and then calls
        // Success on this fragment.
        mPresenter.loadPracticeList(3);
        adapter = new PracticeList2Adapter(getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public PracticeListPresenter getPresenter() {
        // Each call returns a new presenter.
        return new PracticeListPresenter();
    }

    @Override
    public void Success() {
        // Each of these three sections holds exactly one bean, so the adapter always gets one
        // header, one header3 row and one content row around the server lists.
        List<PracticeList2HeaderBean> list1 = new ArrayList<>();
        List<PracticeList2Header3Bean> list2 = new ArrayList<>();
        List<PracticeList2CotentBean> list3 = new ArrayList<>();

        PracticeList2HeaderBean b1 = new PracticeList2HeaderBean();
        b1.text = null;
        list1.add(b1);

        PracticeList2Header3Bean b2 = new PracticeList2Header3Bean();
        // Tapping the header3 row opens PracticeListActivity through the click listener that
        // IntentUtil builds.
        b2.listener = IntentUtil.initIntent1(PracticeListActivity.class);
        list2.add(b2);

        PracticeList2CotentBean b3 = new PracticeList2CotentBean();
        b3.listener = null;
        list3.add(b3);

        // The two middle lists are copied from the static presenter storage: another screen's load
        // (PracticeListActivity) clears and refills it under this adapter.
        adapter.addList(list1, new ArrayList<>(PracticeListPresenter.getList2Instance()), list2, list3, new ArrayList<>(PracticeListPresenter.getList3Instance()));
        // The whole list is redrawn, because addList replaces every section at once.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void Failed() {

    }
}
