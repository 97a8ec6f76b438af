/*
 * Shows a practice-detail list inside a fragment. The hosting activity passes two strings, "str1"
 * and "str2", in the argument bundle. initView hands them to PracticeDetailsPresenter. When the
 * presenter calls back Success, the adapter is filled from three lists that the presenter exposes
 * through static getters. Because results come only through those static getters, this fragment
 * shares that state with any other screen using the same presenter.
 */
package com.wt.authenticwineunion.page.buys.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.free.statuslayout.manager.StatusLayoutManager;
import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.base.BaseFragment;
import com.wt.authenticwineunion.page.course.contract.Contract;
import com.wt.authenticwineunion.page.practice.adapter.PracticeDetailsAdapter;
import com.wt.authenticwineunion.presenter.PracticeDetailsPresenter;

public class CourseDetails2Fragment extends BaseFragment<PracticeDetailsPresenter> implements Contract {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
private PracticeDetailsAdapter adapter;
    @Override
    protected void initStatusLayout() {
        statusLayoutManager = StatusLayoutManager.newBuilder(getContext())
                .contentView( R.layout.recyclerview_coursedetails3)
                .build();
        statusLayoutManager.showContent();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
       Bundle bundle=getArguments();//从activity传过来的Bundle
        if(bundle!=null){
          String str1= bundle.getString("str1");
                  String str2=   bundle.getString("str2");
            // The layout manager and adapter are attached only when arguments exist, so with no
            // bundle the list is never wired up and adapter stays null.
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            adapter=new PracticeDetailsAdapter(getContext());
            recyclerView.setAdapter(adapter);
            // str2 must be present in the bundle because equals is called on it; an empty str2 and
            // a non-empty one both lead to loadPracticeDetail with str1.
            if (str2.equals("")){
                mPresenter.loadPracticeDetail(str1,"");
            }else {
                mPresenter.loadPracticeDetail(str1,str2);
            }

        }
    }

    @Override
    public PracticeDetailsPresenter getPresenter() {
        return new PracticeDetailsPresenter();
    }


    @Override
    public void Success() {
        // The three result lists are read straight from the presenter's static getters rather than
        // from the callback, and then the whole list is redrawn.
        adapter.addList(PracticeDetailsPresenter.getListInstance(),PracticeDetailsPresenter.getList2Instance(),PracticeDetailsPresenter.getList3Instance());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void Failed() {

    }

}
