/*
 * Lists the comments for one course. The id from the argument bundle goes to
 * CourseDetailsPresenter.loadCommentList. On the Success callback the adapter is filled from the
 * presenter's static first list and redrawn. Unlike the practice fragment, the adapter and layout
 * manager are set up whether or not arguments exist.
 */
package com.wt.authenticwineunion.page.buys.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.free.statuslayout.manager.StatusLayoutManager;
import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.base.BaseFragment;
import com.wt.authenticwineunion.page.buys.adapter.CourseDetails3Adapter;
import com.wt.authenticwineunion.page.course.contract.Contract;
import com.wt.authenticwineunion.presenter.CourseDetailsPresenter;

public class CourseDetails3Fragment extends BaseFragment<CourseDetailsPresenter> implements Contract {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
 private CourseDetails3Adapter adapter;

    @Override
    protected void initStatusLayout() {
        statusLayoutManager = StatusLayoutManager.newBuilder(getContext())
                .contentView( R.layout.fragment_coursedetails3)
                .build();
        statusLayoutManager.showContent();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        Bundle bundle=getArguments();//从activity传过来的Bundle
        if(bundle!=null){
            String str1= bundle.getString("str1");
            System.out.println("str1="+str1);
            // The same parsed id fills both integer parameters, so str1 must be a decimal integer
            // string such as "12", or parseInt throws NumberFormatException.
            mPresenter.loadCommentList(Integer.parseInt(str1),Integer.parseInt(str1),getActivity());

        }
         // The adapter is created whether or not a bundle was passed, so the list is always
         // attached and stays empty until Success adds rows.
         adapter = new CourseDetails3Adapter(getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public CourseDetailsPresenter getPresenter() {
        return new CourseDetailsPresenter();
    }

    @Override
    public void Success() {
        adapter.addList(CourseDetailsPresenter.getList1Instance());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void Failed() {

    }




}
