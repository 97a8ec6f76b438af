/*
 * First course-detail tab. It reads a course id from its arguments, asks CourseDetailsPresenter to
 * load that course each time it resumes, and on Success fills the lesson list and the lesson
 * count. Tapping linear_all toggles the lesson list and the play icon; the linear_all2 case has no
 * action. CourseDetailsListActivity passes its intent extras as this fragment's arguments.
 */
package com.wt.authenticwineunion.page.buys.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.free.statuslayout.manager.StatusLayoutManager;
import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.base.BaseFragment;
import com.wt.authenticwineunion.page.buys.adapter.CourseDetails1Adapter;
import com.wt.authenticwineunion.page.course.contract.Contract;
import com.wt.authenticwineunion.presenter.CourseDetailsPresenter;

public class CourseDetails1Fragment extends BaseFragment<CourseDetailsPresenter> implements Contract {

    private CourseDetails1Adapter adapter;

    /**
     * Course id as text under key "str1"; onResume parses it with Integer.parseInt, which throws
     * NumberFormatException for non-numeric text.
     */
    String message;

    /**
     * 点击收展课程列表
     */
    private int toggleCount = 0;

    @BindView(R.id.linear_all)
    LinearLayout linearAll;
    @BindView(R.id.linear_all2)
    LinearLayout linearAll2;
    @BindView(R.id.play)
    ImageView play;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.coursenum)
    TextView textViewl;


    @Override
    protected void initStatusLayout() {
        statusLayoutManager = StatusLayoutManager.newBuilder(getContext())
                .contentView(R.layout.fragment_coursedetails1)
                .build();
        statusLayoutManager.showContent();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        Bundle d = getArguments();
        message = d.getString("str1");
        if (d != null) {
            //从Bundle(包裹)中取出String数据
            message = d.getString("str1");

        }

    }

    @Override
    public void onResume() {

        adapter = null;
        // Runs on every resume, so coming back to this tab reloads the course; for example, "str1"
        // = "12" calls loadCourseDetail with 12, handing over the play view, activity and context.
        mPresenter.loadCourseDetail(play, Integer.parseInt(message), getActivity(), getContext());

        super.onResume();
    }

    @Override
    public CourseDetailsPresenter getPresenter() {

        return new CourseDetailsPresenter();
    }

    @OnClick({R.id.linear_all, R.id.linear_all2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_all:
                // Trace: first tap takes the count from 0 to 1, sets the play icon and hides the
                // list; second tap takes it to 2, so the else branch resets it to 0, sets box29
                // and shows the list.
                if (++toggleCount == 1) {
                    play.setImageResource(R.drawable.play);
                    recyclerView.setVisibility(View.GONE);
                } else {
                    //再次单击
                    toggleCount = 0;
                    play.setImageResource(R.drawable.box29);
                    recyclerView.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.linear_all2:
                break;

            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void Success() {
        // The adapter reads the presenter's static lesson list, and a new adapter is built on
        // every Success.
        adapter = new CourseDetails1Adapter(CourseDetailsPresenter.getList2Instance(), getContext());
        try {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(adapter);
            // For example, getAllCourseSize() returning 5 shows "共5节课".
            textViewl.setText("共" + mPresenter.getAllCourseSize() + "节课");
            Log.d("TGA","EEEE:ww "+CourseDetailsPresenter .getList2Instance().size());
        } catch (NullPointerException e) {
        }
    }

    @Override
    public void Failed() {

    }
}
