/*
 * Shows a course header list and swaps three course-detail fragments in one frame below it.
 * initView fills a one-item list and binds it to the RecyclerView through
 * CourseDetailsListAdapter; the item's three click handlers call initVisibility with 0, 1 or 2.
 * initVisibility hides every fragment that exists, then adds the chosen one under its tag on first
 * use or shows it again, and records the choice in index. onSaveInstanceState stores index, so
 * after recreation initView finds the fragments by tag and reopens the saved tab instead of
 * creating duplicates.
 */
package com.wt.authenticwineunion.page.buys.demo;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.free.statuslayout.manager.StatusLayoutManager;
import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.base.BaseActivity;
import com.wt.authenticwineunion.base.BasePresenter;
import com.wt.authenticwineunion.page.buys.fragment.CourseDetails1Fragment;
import com.wt.authenticwineunion.page.buys.fragment.CourseDetails2Fragment;
import com.wt.authenticwineunion.page.buys.fragment.CourseDetails3Fragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CourseDetailsListActivity extends BaseActivity {

    /**
     * Backing list shared with the adapter by reference; initData adds its single item before the
     * adapter is built, so the first layout already has a row.
     */
    private List<CourseListBean> lists = new ArrayList<>();
    private CourseDetailsListAdapter adapter;

    /**
     * Null until their tab is first shown or found again after recreation; hideFragment and
     * initVisibility treat null as "not yet added to the manager".
     */
    private Fragment fragment1, fragment2, fragment3;
    private FragmentManager manager = getSupportFragmentManager();
    /**
     * Tags by tab index; the same strings are used when adding fragments and when looking them up
     * after recreation, so both uses must stay in step.
     */
    private String fragment_tag[] = {"tagtab1", "tagtab2", "tagtab3"};
    //主Fragment容器即pages
    private Map<Integer, Fragment> pages = new HashMap<>();
    //当前显示的pages索引
    private int lastIndex;
    /**
     * Tab shown last, 0 to 2; written only by initVisibility and saved under "position".
     */
    private int index;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // For example, with tab 2 open this saves 2, and after recreation initView passes 2 to
        // initVisibility.
        outState.putInt("position", index);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void initStatusLayout() {
        statusLayoutManager = StatusLayoutManager.newBuilder(this)
                .contentView(R.layout.activity_course_details_list)
                .build();
        statusLayoutManager.showContent();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initData();
        adapter = new CourseDetailsListAdapter(lists);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        // On restore, lastIndex takes the saved tab, and the manager is asked for fragments by
        // tag; fragment1..3 take the restored fragments, or null where a tab was never added.
        if (savedInstanceState != null) {

            lastIndex = savedInstanceState.getInt("position", index);
            fragment1 = manager.findFragmentByTag(fragment_tag[0]);
            fragment2 = manager.findFragmentByTag(fragment_tag[1]);
            fragment3 = manager.findFragmentByTag(fragment_tag[2]);
            pages.put(116, fragment1);
            pages.put(117, fragment2);
            pages.put(118, fragment3);
        }

        // On a fresh start lastIndex is still 0, so tab 0 (CourseDetails1Fragment) opens first;
        // after recreation it is the saved tab.
        initVisibility(lastIndex);

    }



    private void initData() {
        // Builds the only header item; its three anonymous listeners call initVisibility with 0, 1
        // and 2 in turn, and the adapter attaches the bean's listeners to views in the header.
        CourseListBean courseListBean = new CourseListBean("", "无极之道，在我内心有序", "33", "12", "333", "22", "整整的打湿远远都怀着一颗雪龙的心", "第五节课", "23分钟", null,
                //静听课程、VIP课程、课时介绍监听
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        initVisibility(0);
                    }
                }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initVisibility(1);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initVisibility(2);
            }
        });
        lists.add(courseListBean);
    }

    private void initBottom() {
    }

    private void setBottomStyle(int currentIndex) {
    }

    private void initVisibility(int currentId) {
        // One transaction per switch: all existing fragments are hidden and the chosen one is
        // added or shown, and both steps are committed together so only one tab is visible.
        FragmentTransaction transaction = manager.beginTransaction();
        hideFragment(transaction);

        switch (currentId) {
            case 0:
                if (fragment1 == null) {
                    fragment1 = new CourseDetails1Fragment();
                    // 课程 id（"str1"）与 CourseDetailsActivity 一样来自打开本页的 Intent
                    fragment1.setArguments(getIntent().getExtras());
                    transaction.add(R.id.frame_layout, fragment1, fragment_tag[0]);
                } else {
                    transaction.show(fragment1);
                }
                setBottomStyle(0);
                index = 0;
                break;

            case 1:

                if (fragment2 == null) {
                    // Unlike tab 0, this fragment is created with no arguments.
                    fragment2 = new CourseDetails2Fragment();
                    transaction.add(R.id.frame_layout, fragment2, fragment_tag[1]);
                } else {
                    transaction.show(fragment2);
                }
                setBottomStyle(1);

                index = 1;
                break;

            case 2:

                if (fragment3 == null) {
                    fragment3 = new CourseDetails3Fragment();
                    transaction.add(R.id.frame_layout, fragment3, fragment_tag[2]);
                } else {
                    transaction.show(fragment3);
                }
                setBottomStyle(2);

                index = 2;
                break;

            // Any other id commits a transaction that only hides, which leaves the frame empty and
            // index unchanged.
            default:
                break;

        }
        transaction.commit();

    }

    /**
     * Hides only fragments already created; a null field means that tab was never added, so there
     * is nothing to hide.
     */
    private void hideFragment(FragmentTransaction transaction) {
        if (fragment1 != null) {
            transaction.hide(fragment1);
        }
        if (fragment2 != null) {
            transaction.hide(fragment2);
        }
        if (fragment3 != null) {
            transaction.hide(fragment3);
        }

    }

    @Override
    public BasePresenter initPresenter() {
        // No presenter is used here; the header data is built locally in initData.
        return null;
    }

}
