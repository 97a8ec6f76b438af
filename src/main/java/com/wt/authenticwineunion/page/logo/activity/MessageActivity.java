/*
 * Pages study messages into a RecyclerView. initView builds the adapter over the presenter's list,
 * asks for the first page, and hooks up pull-to-refresh and load-more. The presenter fills that
 * list, and the Success and Failed callbacks only redraw it. page holds the last page requested:
 * refresh resets it and load-more advances it.
 */
package com.wt.authenticwineunion.page.logo.activity;

import android.os.Bundle;
import android.os.Handler;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.free.statuslayout.manager.StatusLayoutManager;
import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.base.BaseActivity;
import com.wt.authenticwineunion.page.course.contract.Contract;
import com.wt.authenticwineunion.presenter.MessagePresenter;
import com.wt.authenticwineunion.recycleview.CommonAdapter;
import com.wt.authenticwineunion.recycleview.ViewHolder;
import com.wt.authenticwineunion.util.CustomSwipeRefreshView;
import com.wt.authenticwineunion.widget.TitleView;

/**
 * 学习消息列表：下拉刷新重新取第1页，上拉加载下一页；点一条消息打开 MessageDetailsActivity（str1 = 消息id）。
 * 列表就是 MessagePresenter 的共享列表，每次加载后只需刷新adapter。
 */
public class MessageActivity extends BaseActivity<MessagePresenter> implements Contract {
    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshView)
    CustomSwipeRefreshView refreshView;
    private CommonAdapter<MessageBean> adapter;
    private int page = 1;

    @Override
    protected void initStatusLayout() {
        statusLayoutManager = StatusLayoutManager.newBuilder(this)
                .contentView(R.layout.activity_message)
                .build();
        statusLayoutManager.showContent();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        titleView.setTitleCotent("消息");
        // The adapter is given the list object itself, so rows change only when the presenter
        // edits that list and a notify call follows.
        adapter = new CommonAdapter<MessageBean>(this, R.layout.recyclerview_message, MessagePresenter.getList1Instance()) {
            @Override
            protected void convert(ViewHolder holder, MessageBean messageBean, int position) {
                holder.setText(R.id.message_title, messageBean.getTitle());
                holder.setText(R.id.message_content, messageBean.getMessage());
                holder.setText(R.id.message_date, messageBean.getDate());
                // Setting the listener on every bind replaces the one left from a recycled row, so
                // a tap acts on the message now shown in that row.
                holder.itemView.setOnClickListener(messageBean.getListener());
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        mPresenter.loadMessageList();
        refreshView.setOnRefreshListener(onRefreshListener);
        refreshView.onLoadMore(recyclerView, onLoadListener);
    }

    @Override
    public MessagePresenter initPresenter() {
        return new MessagePresenter();
    }

    //下拉刷新：回到第1页
    private SwipeRefreshLayout.OnRefreshListener onRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // Reset before the request so a later load-more continues from page 2.
            page = 1;
            mPresenter.loadMessageList();
            // This redraw runs before the new data arrives; any later redraw comes through Success
            // or Failed.
            adapter.notifyDataSetChanged();
            // The spinner is hidden after a fixed 1000 ms whatever the request's outcome; the
            // Handler posts to the main looper because it is created on the UI thread.
            new Handler().postDelayed(() -> refreshView.setRefreshing(false), 1000);
        }
    };

    //上拉加载：下一页接在后面
    private CustomSwipeRefreshView.OnLoadListener onLoadListener = new CustomSwipeRefreshView.OnLoadListener() {
        @Override
        public void onLoad() {
            // With page 1 loaded, the first pull up requests page 2 and the next one page 3.
            page++;
            mPresenter.loadMessageList1(page);
            new Handler().postDelayed(() -> refreshView.setRefreshing(false), 1000);
        }
    };

    @Override
    public void Success() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void Failed() {
        adapter.notifyDataSetChanged();
    }
}
