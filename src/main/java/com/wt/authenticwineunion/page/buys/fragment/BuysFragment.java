/*
 * Shows purchased courses in two tabs, "lately" and "buys", each with its own RecyclerView.
 * initData2 asks CoursePresenter to load list type 1 or 2, builds a BuysAdapter over the
 * presenter's static list, and attaches it to the RecyclerView for that type. Success from
 * Contract refreshes whichever adapter was built last. Clicking a tab recolors both labels, swaps
 * which RecyclerView is visible, and calls initData2 again for that type.
 */
package com.wt.authenticwineunion.page.buys.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.free.statuslayout.manager.StatusLayoutManager;
import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.base.BaseFragment;
import com.wt.authenticwineunion.model.bean.CourseBean;
import com.wt.authenticwineunion.page.buys.adapter.BuysAdapter;
import com.wt.authenticwineunion.page.course.contract.Contract;
import com.wt.authenticwineunion.presenter.CoursePresenter;
import com.wt.authenticwineunion.widget.TitleView;

import java.util.ArrayList;
import java.util.List;

public class BuysFragment extends BaseFragment<CoursePresenter> implements Contract {

    private BuysAdapter adapter;

    private List<CourseBean> lists = new ArrayList<>();



    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @Override
    protected void initStatusLayout() {
        statusLayoutManager = StatusLayoutManager.newBuilder(getContext())
                .contentView(R.layout.fragment_buys)
                .build();
        statusLayoutManager.showContent();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        titleView.setTitleCotent("已购区");
        titleView.titlebackLinear.setVisibility(View.GONE);
        // The first tab loads on start; recyclerView2 keeps whatever visibility the layout gives
        // it.
        initData2(1);


    }

    @BindView(R.id.lately)
    TextView lately;
    @BindView(R.id.buys)
    TextView buys;
    @BindView(R.id.recycler_view2)
    RecyclerView recyclerView2;

    private void initData2(int type) {
        mPresenter.loadBuyCourseList(type);
        // Both types read the presenter's one list, so the type only chooses the RecyclerView; for
        // example, type 2 attaches the adapter to recyclerView2.
        adapter = new BuysAdapter(CoursePresenter.getList1Instance());
        // Any type other than 1 or 2 builds the adapter but attaches it nowhere.
        if (type==1) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
        else if(type==2){
            recyclerView2.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView2.setAdapter(adapter);
            adapter.notifyDataSetChanged();

        }

    }
    @Override
    public CoursePresenter getPresenter() {
        return new CoursePresenter();
    }
    @OnClick({R.id.lately,  R.id.buys})
    public void onViewClicked(View view) {
        // Both labels are reset to chengse2 first; the matching case below then turns the chosen
        // one black.
        lately.setTextColor(ContextCompat.getColor(view.getContext(), R.color.chengse2));
        buys.setTextColor(ContextCompat.getColor(view.getContext(), R.color.chengse2));
        lists.clear();
        switch (view.getId()) {

            case R.id.lately:
                recyclerView2.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                lately.setTextColor(ContextCompat.getColor(view.getContext(), R.color.black));
                buys.setTextColor(ContextCompat.getColor(view.getContext(), R.color.chengse2));
                initData2(1);
                break;
            case R.id.buys:
                recyclerView.setVisibility(View.GONE);
                recyclerView2.setVisibility(View.VISIBLE);
                lately.setTextColor(ContextCompat.getColor(view.getContext(), R.color.chengse2));
                buys.setTextColor(ContextCompat.getColor(view.getContext(), R.color.black));
                initData2(2);
                break;
                default:
                    break;

        }
    }

    @Override
    public void Success() {
        // Refreshes only the adapter from the latest initData2 call; after a tab switch, the other
        // RecyclerView's adapter gets no notify.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void Failed() {

    }
}
