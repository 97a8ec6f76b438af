/*
 * Shows a paged list of messages from the NEW_MSG_LIST endpoint in a RecyclerView wrapped in a
 * pull-to-refresh layout. initView requests page 1. A pull down clears the list and asks for page
 * 1 again, and a pull up raises page and asks for the next page. Each successful reply appends its
 * rows to the static newMsg list. The adapter displays that list, and the item click reads it to
 * open MsgInfoActivity. The adapter is built on the first reply that carries data and is reused
 * after that.
 */
package com.wt.authenticwineunion.page;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.free.statuslayout.manager.StatusLayoutManager;
import com.google.gson.Gson;
import com.mbg.library.DefaultNegativeRefreshers.NegativeRefresherWithNodata;
import com.mbg.library.DefaultPositiveRefreshers.PositiveRefresherWithText;
import com.mbg.library.IRefreshListener;
import com.mbg.library.RefreshRelativeLayout;
import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.base.BaseActivity;
import com.wt.authenticwineunion.base.BasePresenter;
import com.wt.authenticwineunion.model.bean.NewMsgListBean;
import com.wt.authenticwineunion.page.main.MsgInfoActivity;
import com.wt.authenticwineunion.recycleview.CommonAdapter;
import com.wt.authenticwineunion.recycleview.MultiItemTypeAdapter;
import com.wt.authenticwineunion.recycleview.ViewHolder;
import com.wt.authenticwineunion.util.Constant;
import com.wt.authenticwineunion.util.GlideUtils;
import com.wt.authenticwineunion.util.JsonUtils;
import com.wt.authenticwineunion.util.MyStringCallback;
import com.wt.authenticwineunion.util.NetWorkUtil;
import com.wt.authenticwineunion.widget.TitleView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class MsgListAct extends BaseActivity implements IRefreshListener {

    @BindView(R.id.ti_tx)
    TitleView tiTx;
    @BindView(R.id.rv)
    RecyclerView rv;
    private CommonAdapter<NewMsgListBean.DataBean> adapter;
    /**
     * Static, so its rows are kept from one visit to the next until initView or a pull down clears
     * them.
     */
    private static List<NewMsgListBean.DataBean> newMsg = new ArrayList<>();
    /**
     * The last page requested, starting at 1. A pull up raises it, and a failed request for the
     * newest page lowers it again.
     */
    private int page = 1;
    @BindView(R.id.radio)
    RefreshRelativeLayout refreshRelativeLayout;

    @Override
    protected void initStatusLayout() {
        statusLayoutManager = StatusLayoutManager.newBuilder(this).contentView(R.layout.act_list_msg).build();
        statusLayoutManager.showContent();
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        tiTx.setTitleCotent("资料馆");

        rv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        rv.setNestedScrollingEnabled(false);
        // The first page is requested before the refresh listener is attached; the shared list
        // still holds an earlier visit's rows, so it starts empty.
        newMsg.clear();
        newMsg(page, 10);
        setRefreshLayout();
    }

    private void setRefreshLayout() {
        refreshRelativeLayout.setPositiveRefresher(new PositiveRefresherWithText(false));
        refreshRelativeLayout.setNegativeRefresher(new NegativeRefresherWithNodata(false));
        refreshRelativeLayout.setNegativeOverlayUsed(false);
        refreshRelativeLayout.setPositiveOverlayUsed(false);
        // Enables pull up, which is what loads further pages through onNegativeRefresh.
        refreshRelativeLayout.setNegativeEnable(true);

        refreshRelativeLayout.addRefreshListener(this);
    }

    // 最新
    public void newMsg(int page, int pageSize) {
        // Sends the page and page size through JsonUtils.getSearch and handles the reply in the
        // callback. The parameter page shadows the field, so in the callback page is the requested
        // page and MsgListAct.this.page is the current one.
        NetWorkUtil.OkhttpUtils(
                Constant.NEW_MSG_LIST,
                JsonUtils.getSearch(page, pageSize),
                new MyStringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        System.out.println("========================");
                        // Rolls back only when page 1 was not the one requested and the failed
                        // page is still the newest request. Example: a pull up moves page from 2
                        // to 3, and the page-3 request fails, so page returns to 2. If a pull down
                        // has already reset page to 1, the old failure no longer matches and page
                        // is left alone.
                        if (page > 1 && MsgListAct.this.page == page) {
                            MsgListAct.this.page = page - 1;
                        }
                    }

                    @Override
                    public void onResponse(String s, int id) {
                        System.out.println("s=" + s);
                        NewMsgListBean bean1 = new Gson().fromJson(s, NewMsgListBean.class);

                        // Rows are used only when the code is 200 and data is non-null. Any other
                        // reply leaves the list unchanged.
                        if (bean1.getCode() == 200) {

                            if (bean1.getData() != null) {
                                // Rows are appended, so page 2 follows page 1. A pull down empties
                                // the list first, so page 1 is not added twice.
                                newMsg.addAll(bean1.getData());
                                // The adapter is built once over newMsg. Later pages rely on the
                                // notifyDataSetChanged call below to show their rows.
                                if (adapter == null) {
                                    adapter = new CommonAdapter<NewMsgListBean.DataBean>(
                                            MsgListAct.this.getApplicationContext(), R.layout.recyclerview_list_new, newMsg
                                    ) {
                                        @Override
                                        protected void convert(ViewHolder holder, NewMsgListBean.DataBean dataBean, int i) {

                                            ImageView imageView = holder.getView(R.id.list1_img);
                                            GlideUtils.loadUrl(dataBean.getImgurl(), imageView);
                                            holder.setText(R.id.list1_title, dataBean.getTitle());
                                            holder.setText(R.id.list1_content, dataBean.getDescriptions());
                                        }
                                    };
                                    rv.setAdapter(adapter);
                                }
                                adapter.notifyDataSetChanged();
                                System.out.println("newSNum=" + newMsg.size());

                                // The listener is set again on every successful reply and replaces
                                // the earlier one. It looks up newMsg by position, so the list
                                // order must match the order shown.
                                adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

                                        Intent intent = new Intent(getApplicationContext(), MsgInfoActivity.class);
                                        intent.putExtra("id", "" + newMsg.get(position).getId());
                                        intent.putExtra("title", newMsg.get(position).getTitle());
                                        // Each extra is passed as a String. The id, content, view
                                        // and status values are converted by string concatenation.
                                        intent.putExtra("content", "" + newMsg.get(position).getContent());
                                        intent.putExtra("view", "" + newMsg.get(position).getView());
                                        intent.putExtra("status", "" + newMsg.get(position).getStatus());
                                        startActivity(intent);
                                    }

                                    @Override
                                    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                                        return false;
                                    }
                                });

                            }
                            System.out.println("=========1111");
                        }
                    }
                });
    }

    @Override
    public void onPositiveRefresh() {
        // After a 200 ms delay, the list is emptied and the empty list is shown before page 1 is
        // requested again.
        refreshRelativeLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                newMsg.clear();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                page = 1;
                newMsg(page, 10);
                // The refresh indicator is completed as soon as the request is sent, not when the
                // reply arrives.
                refreshRelativeLayout.positiveRefreshComplete();

            }
        }, 200);
    }

    @Override
    public void onNegativeRefresh() {
        // A pull up waits 500 ms and then requests the next page, and newMsg appends the new rows.
        refreshRelativeLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Page goes up before the request and goes back down if that request fails, so
                // the next pull asks for the same page again.
                page++;
                newMsg(page, 10);
                refreshRelativeLayout.negativeRefreshComplete();
            }
        }, 500);
    }
}
