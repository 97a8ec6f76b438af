/*
 * Shows one answer together with its replies. initView parses a JSON string from initIntentData
 * into a single NAnserListBean list item and fills the header views from it. It then turns each
 * son_list entry into a CommentListBean for CommentListAdapter. initData instead fetches the
 * comment list for a question id through NetWorkUtil and writes into the same header views and the
 * same lists field. No presenter is used, so initPresenter returns null.
 */
package com.wt.authenticwineunion.page.course.activity;

import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.free.statuslayout.manager.StatusLayoutManager;
import com.google.gson.Gson;
import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.base.BaseActivity;
import com.wt.authenticwineunion.base.BasePresenter;
import com.wt.authenticwineunion.model.bean.CommentListBean;
import com.wt.authenticwineunion.model.netbean.NAnserListBean;
import com.wt.authenticwineunion.page.course.adapter.CommentListAdapter;
import com.wt.authenticwineunion.util.Constant;
import com.wt.authenticwineunion.util.GlideUtils;
import com.wt.authenticwineunion.util.JsonUtils;
import com.wt.authenticwineunion.util.MyStringCallback;
import com.wt.authenticwineunion.util.NetWorkUtil;
import com.wt.authenticwineunion.widget.TitleView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 查看评论界面
 */
public class CommentListActivity extends BaseActivity {

    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.user_img)
    ImageView userImg;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private CommentListAdapter adapter;
    /**
     * Reply rows shared by the adapter and both loaders; the code only appends to this list and
     * never clears it.
     */
    private List<CommentListBean> lists = new ArrayList<>();

    @Override
    protected void initStatusLayout() {
        statusLayoutManager = StatusLayoutManager.newBuilder(this)
                .contentView(R.layout.activity_comment_list)
                .build();
        statusLayoutManager.showContent();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        titleView.setTitleCotent("查看评论");
        //获取传来的评论数据
        Log.i("toby", "initView: " + initIntentData());
        // initIntentData is called again here, so the logged value and s come from two separate
        // calls.
        String s = initIntentData();
        // The JSON must describe a single list item rather than a whole response, and its head_img
        // must be present because equals is called on it.
        NAnserListBean.DataBean.ListBean anserListBean = new Gson().fromJson(s, NAnserListBean.DataBean.ListBean.class);
        // An empty head_img skips image loading and leaves the image view as the layout set it.
        if (!anserListBean.getHead_img().equals("")) {
            GlideUtils.loadUrl(anserListBean.getHead_img(), userImg, GlideUtils.optionCircleCrop);
        }
        userName.setText(anserListBean.getNickname());
        content.setText(anserListBean.getContent());
        // Replies are read only when the raw JSON text contains the key son_list; for example, an
        // item whose son_list holds two replies yields two CommentListBean rows.
        if (s.contains("son_list")){
            for (int i=0;i<anserListBean.getSon_list().size();i++){
                NAnserListBean.DataBean.ListBean.SonListBean listBean=anserListBean.getSon_list().get(i);
                CommentListBean commentBean = new CommentListBean(listBean.getNickname(),listBean.getContent());
                lists.add(commentBean);
            }
        }

        // The adapter receives the lists field after it has been filled, so no notify call is
        // needed here.
        adapter = new CommentListAdapter(lists);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    private void initData(String q_id) {
        Log.i("tobys", "initData: "+q_id );
        // Requests comments for q_id, with the remaining getCommentList2 arguments fixed as shown.
        NetWorkUtil.OkhttpUtils(Constant.GET_COMMENT_LIST, JsonUtils.getCommentList2(q_id, "", "3", ""), new MyStringCallback() {
            @Override
            public void onResponse(String response, int id) {
                NAnserListBean listBean = new Gson().fromJson(response, NAnserListBean.class);
                // Only a code of 200 with a non-null list is used; any other response, and
                // onError, leave the screen unchanged.
                if (listBean.getCode() == 200) {
                    if (listBean.getData().getList() != null) {
                        // Each item overwrites the header views, so after the loop they show the
                        // last item in the list.
                        for (int i=0;i<listBean.getData().getList().size();i++){
                            NAnserListBean.DataBean.ListBean anserListBean = listBean.getData().getList().get(i);
                            if (!anserListBean.getHead_img().equals("")) {
                                GlideUtils.loadUrl(anserListBean.getHead_img(), userImg, GlideUtils.optionCircleCrop);
                            }
                            userName.setText(anserListBean.getNickname());
                            content.setText(anserListBean.getContent());

                            // Replies from every item are appended to lists, but the adapter is
                            // not notified here.
                            if (anserListBean.getSon_list()!=null){
                                for (int i1 = 0; i1 < anserListBean.getSon_list().size(); i1++) {
                                    NAnserListBean.DataBean.ListBean.SonListBean son_list = anserListBean.getSon_list().get(i1);
                                    CommentListBean commentBean = new CommentListBean(son_list.getNickname(),son_list.getContent());
                                    lists.add(commentBean);
                                }
                            }

                        }
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });

    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }
}
