/*
 * Shows one list screen whose rows come from two kinds of sample model. initStatusLayout uses
 * activity_demo as the content view and shows it at once. initView gives the RecyclerView a
 * vertical LinearLayoutManager and a DemoApater. initData then hands the adapter three items of
 * each kind and refreshes it. No presenter is created for this screen.
 */
package com.wt.authenticwineunion.page.me.demo;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.free.statuslayout.manager.StatusLayoutManager;
import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.base.BaseActivity;
import com.wt.authenticwineunion.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class DemoActivity extends BaseActivity {
    private DemoApater adapter;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void initStatusLayout() {
        statusLayoutManager = StatusLayoutManager.newBuilder(this)
                .contentView(R.layout.activity_demo)
                .build();
        statusLayoutManager.showContent();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The adapter must be assigned before initData runs, because initData writes into it.
        adapter = new DemoApater(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        initData();
    }

    private void initData() {
        List<DemoModel1> lists = new ArrayList<>();
        List<DemoModel2> lists2 = new ArrayList<>();
        // Each pass appends the loop index to fixed prefixes, so the pass with i = 1 gives number1
        // "221" and number2 "331".
        for (int i = 0; i < 3; i++) {
            DemoModel1 model1 = new DemoModel1();
            model1.name = "张三" + i;
            model1.number1 = "22" + i;
            model1.number2 = "33" + i;
            model1.title = "从android的入门到精通需要经过幔帐的过程，第一。。。";
            lists.add(model1);
        }
        for (int i = 0; i < 3; i++) {
            DemoModel2 model2 = new DemoModel2();
            model2.name = "李四" + i;
            model2.number1 = "21" + i;
            model2.number2 = "13" + i;
            model2.title = "从java的入门到精通需要经过幔帐的过程，第一。。。";
            lists2.add(model2);
        }
        // The first list is passed first, so its three items take positions 0 to 2 and the second
        // list's items take positions 3 to 5.
        adapter.addList(lists, lists2);
        // addList does not notify the view itself, so the list only redraws because of this call.
        adapter.notifyDataSetChanged();
    }
}
