/*
 * Shows a paged course list whose source depends on the extras it was started with. str1 selects a
 * mode, str2 gives a title or the search marker "6", and str3 gives a type id. initView picks the
 * mode, and initData starts the first load and builds the adapter over CoursePresenter's static
 * list5. The pull-down and pull-up listeners reload or fetch further pages using the shared
 * typeId, page and key_word fields. The presenter reports back through Success or Failed, and both
 * only notify the adapter of a change.
 */
package com.wt.authenticwineunion.page.course.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.free.statuslayout.manager.StatusLayoutManager;
import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.base.BaseActivity;
import com.wt.authenticwineunion.page.buys.adapter.BuysAdapter;
import com.wt.authenticwineunion.page.course.contract.Contract;
import com.wt.authenticwineunion.page.course.presenter.CoursePresenter;
import com.wt.authenticwineunion.util.CustomSwipeRefreshView;
import com.wt.authenticwineunion.util.IntentUtil;
import com.wt.authenticwineunion.widget.TitleView;

public class ClassesActivity extends BaseActivity<CoursePresenter> implements Contract {

    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshView)
    CustomSwipeRefreshView refreshView;
    private BuysAdapter adapter;
    /**
     * Search term sent with each load-more request; it stays empty in the type-based modes, so
     * loadCourseList5 receives an empty keyword there.
     */
    private String key_word = "";
    /**
     * Current page for load-more; it is reset to 1 on pull-down and incremented before each
     * load-more request, so the first load-more asks for page 2.
     */
    private int page = 1;
    /**
     * Course type used by both listeners; it is set from str3 in modes 1 to 3 and to 0 in every
     * other mode.
     */
    int typeId;
    @Override
    protected void initStatusLayout() {
        statusLayoutManager = StatusLayoutManager.newBuilder(this)
                .contentView(R.layout.activity_classes)
                .build();
        statusLayoutManager.showContent();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        Intent intent = getIntent();
        String str1 = intent.getStringExtra("str1");
        String str2 = intent.getStringExtra("str2");
        String str3 = intent.getStringExtra("str3");
        // str1 is tested first; the search branch checks str2 only after str1 matched none of "1"
        // to "5", because in search mode str1 carries the keyword itself, e.g. str1 "wine" with
        // str2 "6".
        if (!"".equals(str1)) {
            // Modes 1 to 3 behave the same: str2 becomes the title, and str3, which must parse as
            // an integer, becomes the type id.
            if (str1.equals("1")){
                titleView.setTitleCotent(str2);
                initData(Integer.parseInt(str3));
                typeId=Integer.parseInt(str3);
            }else   if (str1.equals("2")){
                titleView.setTitleCotent(str2);
                initData(Integer.parseInt(str3));
                typeId=Integer.parseInt(str3);
            }else   if (str1.equals("3")){
                titleView.setTitleCotent(str2);
                initData(Integer.parseInt(str3));
                typeId=Integer.parseInt(str3);
            }else if (str1.equals("4")){
                initData(0);
                typeId=0;
                titleView.setTitleCotent("课程专区");
            }else  if (str1.equals("5")){
                titleView.setTitleCotent("为你推荐");
                initData(0);
                typeId=0;
            }else if (str2.equals("6")){
                titleView.setTitleCotent("搜索课程");
                mPresenter.loadCourseList2(str1);
                typeId=0;
                key_word=str1;
                adapter = new BuysAdapter(CoursePresenter.getList5Instance());
                recyclerView.setLayoutManager(new LinearLayoutManager(this));
                recyclerView.setAdapter(adapter);
            }



        }

    }

    /**
     * Starts the type-based load, builds BuysAdapter over the presenter's list5, then attaches
     * both listeners; initView calls it for modes 1 to 5.
     */
    private void initData(int type) {
        mPresenter.loadCourseList2(type);
        adapter = new BuysAdapter(CoursePresenter.getList5Instance());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        //设置刷新监听
        refreshView.setOnRefreshListener(onRefreshListener);
        refreshView.onLoadMore(recyclerView, onLoadListener);
    }

    @Override
    public CoursePresenter initPresenter() {
        return new CoursePresenter();
    }

    /**
     * 下拉监听
     */
    private SwipeRefreshLayout.OnRefreshListener onRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        // Reloads page 1 for the current typeId; the spinner is turned off after a fixed one
        // second rather than when the response arrives.
        @Override
        public void onRefresh() {
            // 下拉刷新重置页数
            page = 1;
            // 执行刷新动作
            mPresenter.loadCourseList2(typeId);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // 刷新完毕后，设置结束
                    refreshView.setRefreshing(false);
                }
            }, 1000);
        }
    };

    /**
     * 上拉监听
     */
    private CustomSwipeRefreshView.OnLoadListener onLoadListener = new CustomSwipeRefreshView.OnLoadListener() {
        // Requests the next page with typeId and key_word; page has already been advanced when the
        // call is made and is not stepped back if the request fails.
        @Override
        public void onLoad() {
            // 上拉加载更多需要将页数++
            page++;
            mPresenter.loadCourseList5(typeId, page,key_word);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // 加载完毕后，设置结束
                    refreshView.setRefreshing(false);
                }
            }, 1000);
        }
    };

    /**
     * Only notifies the adapter, so the new rows must already be in the list the adapter was built
     * with.
     */
    @Override
    public void Success() {
       adapter.notifyDataSetChanged();
    }

    /**
     * Failed also redraws, so the list shows whatever the presenter's list holds at that moment.
     */
    @Override
    public void Failed() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After leaving a search result, this opens SearchActivity again (the search screen finished
        // itself when it opened the result).
        if ("6".equals(getIntent().getStringExtra("str2"))) {
            IntentUtil.initIntent2(SearchActivity.class);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
