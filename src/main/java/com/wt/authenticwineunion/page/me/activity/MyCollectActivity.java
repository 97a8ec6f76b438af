/*
 * Shows the user's saved items in two tabs, each with its own RecyclerView and adapter. Tapping a
 * tab header first resets both headers' style, then highlights the chosen one, swaps which list is
 * visible and calls initData for that tab. initData asks the presenter to load the data and
 * installs a fresh adapter over a list taken from CollectPresenter's static accessors. The
 * presenter built in initPresenter calls back into initData through initRemove and initRemove2.
 * Success refreshes the first adapter and Failed refreshes the second.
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
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.free.statuslayout.manager.StatusLayoutManager;
import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.base.BaseActivity;
import com.wt.authenticwineunion.page.course.contract.Contract;
import com.wt.authenticwineunion.page.me.adapter.Collect1Adapter;
import com.wt.authenticwineunion.page.me.adapter.Collect2Adapter;
import com.wt.authenticwineunion.presenter.CollectPresenter;

public class MyCollectActivity extends BaseActivity<CollectPresenter> implements Contract {

    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.view1)
    ImageView view1;
    @BindView(R.id.linear_item1)
    LinearLayout linearItem1;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.view2)
    ImageView view2;
    @BindView(R.id.linear_item2)
    LinearLayout linearItem2;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.recycler_view2)
    RecyclerView recyclerView2;
    @BindView(R.id.title_back_linear)
    LinearLayout titleBackLinear;
    @BindView(R.id.user_img)
    ImageView userImg;
    @BindView(R.id.user_name)
    TextView userName;
    /**
     * Created in initData(1), which initView calls, so it is set before any later refresh of tab
     * 1.
     */
    private Collect1Adapter adapter1;
    /**
     * Created only when tab 2 is first loaded, either by a tap on linear_item2 or by the
     * presenter's initRemove2 callback.
     */
    private Collect2Adapter adapter2;

    @Override
    protected void initStatusLayout() {
        // The status layout wraps activity_my_collect and switches straight to its content, so
        // this class never shows a loading or empty state.
        statusLayoutManager = StatusLayoutManager.newBuilder(this)
                .contentView(R.layout.activity_my_collect)
                .build();
        statusLayoutManager.showContent();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        titleBackLinear.setOnClickListener(view->finish());
        // Tab 1 is the starting tab, so its data is requested and adapter1 is built as soon as the
        // views exist.
        initData(1);
    }

    //初始化数据
    private void initData(int int_item){
        // The load request goes out before the adapter is built; a value other than 1 or 2 still
        // sends the request but attaches no adapter.
        mPresenter.loadMyCollect(int_item);
        if(int_item==1){
            // Each call builds a new adapter and layout manager, so returning to a tab replaces
            // the old adapter instead of reusing it; the list comes from a static accessor, so
            // whatever that list holds is what notifyDataSetChanged shows.
            adapter1 = new Collect1Adapter(CollectPresenter.getList4Instance());
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(adapter1);
        }else if(int_item==2){
            adapter2 = new Collect2Adapter(CollectPresenter.getList5Instance());
            recyclerView2.setLayoutManager(new LinearLayoutManager(this));
            recyclerView2.setAdapter(adapter2);
        }
    }

    @Override
    public CollectPresenter initPresenter() {
        // The anonymous subclass lets the presenter trigger a reload of the matching tab:
        // initRemove reloads tab 1 and initRemove2 reloads tab 2.
        return new CollectPresenter(){
            @Override
            public void initRemove2() {
                MyCollectActivity.this.initData(2);
            }

            @Override
            public void initRemove() {
                MyCollectActivity.this.initData(1);
            }
        };
    }

    @OnClick({R.id.linear_item1, R.id.linear_item2})
    public void onViewClicked(View view) {
        // Both headers are reset before the tapped one is styled; in the other order the reset
        // would wipe out the new highlight.
        initStyle();
        switch (view.getId()) {
            case R.id.linear_item1:
                // Hiding the other list before showing this one leaves exactly one RecyclerView
                // visible.
                recyclerView2.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                text1.setTextSize(18);
                text1.setTextColor(getResources().getColor(R.color.chengse2));
                view1.setVisibility(View.VISIBLE);
                initData(1);
                break;
            case R.id.linear_item2:
                recyclerView.setVisibility(View.GONE);
                recyclerView2.setVisibility(View.VISIBLE);
                text2.setTextSize(18);
                text2.setTextColor(getResources().getColor(R.color.chengse2));
                view2.setVisibility(View.VISIBLE);
                initData(2);
                break;
        }
    }
    //样式
    private void initStyle(){
        // Unselected style is size 16, colour chengse and an INVISIBLE indicator, which still
        // takes up its space, so the headers don't shift when the selection moves.
        text1.setTextSize(16);
        text1.setTextColor(getResources().getColor(R.color.chengse));
        view1.setVisibility(View.INVISIBLE);
        text2.setTextSize(16);
        text2.setTextColor(getResources().getColor(R.color.chengse));
        view2.setVisibility(View.INVISIBLE);
    }

    @Override
    public void Success() {
        // Refreshes only the tab-1 adapter.
        adapter1.notifyDataSetChanged();
    }

    @Override
    public void Failed() {
        // Refreshes only the tab-2 adapter, which exists only after initData(2) has run.
        adapter2.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields and the tab click handler after the base class's
        // onCreate has run.
        ButterKnife.bind(this);
    }
}
