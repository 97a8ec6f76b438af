/*
 * Shows the course page as a two-column grid inside a status layout that starts on a loading view.
 * initView starts presenter loads, installs a span lookup that gives certain view types a full
 * row, and attaches an empty adapter. When Success is called, the fragment fills that adapter from
 * CoursePresenter's static lists plus a one-item title list, then switches to the content view.
 * Failed switches to the network-error view instead. Pull-to-refresh repeats the same setup with a
 * fresh adapter and hides the spinner after a fixed second.
 */
package com.wt.authenticwineunion.page.course.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.free.statuslayout.manager.StatusLayoutManager;
import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.base.BaseFragment;
import com.wt.authenticwineunion.model.bean.CourseList3Bean;
import com.wt.authenticwineunion.page.course.adapter.CourseAdapter;
import com.wt.authenticwineunion.page.course.contract.Contract;
import com.wt.authenticwineunion.page.course.presenter.CoursePresenter;
import com.wt.authenticwineunion.util.CustomSwipeRefreshView;

import java.util.ArrayList;
import java.util.List;

public class CourseFragment extends BaseFragment<CoursePresenter> implements Contract {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Two columns; the span lookup set in initView and onRefresh decides which rows take both.
     */
    private GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
    private CourseAdapter adapter;
    /**
     * Holds exactly one title entry, built in initView and passed to the adapter by Success as its
     * fifth list.
     */
    private List<CourseList3Bean> newTitle = new ArrayList<>();

    @BindView(R.id.refreshView)
    CustomSwipeRefreshView refreshView;

    @Override
    protected void initStatusLayout() {
        statusLayoutManager = StatusLayoutManager.newBuilder(getContext())
                .contentView(R.layout.fragment_course)
                .loadingView(R.layout.loading_layout)
                .netWorkErrorView(R.layout.loading_error_layout)
                .build();
        // The loading view stays up until Success or Failed switches the layout.
        statusLayoutManager.showLoading();
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        CourseList3Bean title = new CourseList3Bean();
        title.text = "资料馆";

        // Clearing before adding keeps the list at one item even if initView runs again.
        newTitle.clear();
        newTitle.add(title);
        // These two loads and loadCourseList(2) further down are the same three that onRefresh
        // issues.
        mPresenter.loadClassesList();
        mPresenter.newMsg(1, 10);

        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Types 1, 3, 4, 100 and 200 span all columns and any other type spans one; with 2
                // columns, a type-1 row fills the width while two type-2 items sit side by side.
                int viewType = recyclerView.getAdapter().getItemViewType(position);
                switch (viewType) {
                    case 1:
                        return manager.getSpanCount();
                    case 3:
                        return manager.getSpanCount();
                    case 4:
                        return manager.getSpanCount();
                    case 200:
                        return manager.getSpanCount();
                    case 100:
                        return manager.getSpanCount();
                    default:
                        return 1;
                }
            }
        });
        // Starts empty; Success fills it through addList.
        adapter = new CourseAdapter(getContext(),new ArrayList<>());

        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        mPresenter.loadCourseList(2);

        // The listener field is set by the instance initializer, so it is already non-null when
        // initView runs.
        refreshView.setOnRefreshListener(onRefreshListener);
    }

    //刷新监听
    private SwipeRefreshLayout.OnRefreshListener onRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {

        @Override
        public void onRefresh() {
            // Refresh repeats initView's loads and layout setup rather than reusing the current
            // adapter.
            mPresenter.loadClassesList();
            mPresenter.newMsg(1, 10);
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int viewType = recyclerView.getAdapter().getItemViewType(position);
                    switch (viewType) {
                        case 1:
                            return manager.getSpanCount();
                        case 3:
                            return manager.getSpanCount();
                        case 4:
                            return manager.getSpanCount();
                        case 200:
                            return manager.getSpanCount();
                        case 100:
                            return manager.getSpanCount();
                        default:
                            return 1;
                    }
                }
            });
            // A new empty adapter replaces the old rows instead of appending to them; Success
            // writes into whatever adapter this field holds.
            adapter = new CourseAdapter(getContext(),new ArrayList<>());

            recyclerView.setLayoutManager(manager);
            recyclerView.setAdapter(adapter);
            mPresenter.loadCourseList(2);

            // The spinner is hidden after 1000 ms whether or not the loads have finished; the
            // no-argument Handler posts to the looper of the thread running onRefresh.
            new Handler().postDelayed(() -> {
                refreshView.setRefreshing(false);
            }, 1000);
        }
    };

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public CoursePresenter getPresenter() {
        // Returns a new presenter on every call.
        return new CoursePresenter();
    }

    @Override
    public void Success() {
        Log.i("toby","Success: "+CoursePresenter.getList1Instance().size());
        CoursePresenter.getList1Instance();
        Log.i("toby", "getList3Instance: " + CoursePresenter.getList3Instance().size());
        // The adapter receives the four presenter lists, the title list and the newMsg data in
        // this order.
        adapter.addList(
                CoursePresenter.getList1Instance(),
                CoursePresenter.getList2Instance(),
                CoursePresenter.getList3Instance(),
                CoursePresenter.getList4Instance(),
                newTitle,
                CoursePresenter.getNewMsg());
        // Tells the RecyclerView to redraw after the adapter's data changed.
        adapter.notifyDataSetChanged();
        statusLayoutManager.showContent();
    }

    @Override
    public void Failed() {
        // Shows the netWorkErrorView layout configured in initStatusLayout.
        statusLayoutManager.showError();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only delegates to the base class, as do onResume and onDestroyView.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
