/*
 * Shows the user's watch history and toggles an edit mode from the left title text. Each toggle
 * asks the presenter to reload in mode 2 (edit) or mode 1 (normal). On Success() the activity
 * builds a new adapter and fills it from the presenter's seven static lists. A presenter subclass
 * reloads in the current mode whenever removal finishes.
 */
package com.wt.authenticwineunion.page.me.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.free.statuslayout.manager.StatusLayoutManager;
import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.base.BaseActivity;
import com.wt.authenticwineunion.model.bean.LookRecodeBean;
import com.wt.authenticwineunion.model.bean.PracticeList2HeaderBean;
import com.wt.authenticwineunion.page.course.contract.Contract;
import com.wt.authenticwineunion.page.me.adapter.LookRecodeAdapter;
import com.wt.authenticwineunion.presenter.LookRecodePresenter;
import com.wt.authenticwineunion.util.ToastUtil;
import com.wt.authenticwineunion.widget.TitleView;

import java.util.ArrayList;
import java.util.List;

public class LookRecodeActivity extends BaseActivity<LookRecodePresenter> implements Contract {
    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private LookRecodeAdapter adapter;
    List<PracticeList2HeaderBean> list1= new ArrayList<>();
    List<PracticeList2HeaderBean> list3= new ArrayList<>();
    List<PracticeList2HeaderBean> list5= new ArrayList<>();
    List<LookRecodeBean> list2= new ArrayList<>();
    List<LookRecodeBean> list4= new ArrayList<>();
    List<LookRecodeBean> list6= new ArrayList<>();
    List<LookRecodeBean> list7= new ArrayList<>();
    /**
     * 0 is normal and 1 is editing; the presenter mode sent is always editMode+1.
     */
    private int editMode=0;
    private List<Integer> positions=new ArrayList<>();
    @Override
    protected void initStatusLayout() {
        statusLayoutManager = StatusLayoutManager.newBuilder(this).contentView(R.layout.activity_look_recode).build();
        statusLayoutManager.showContent();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        titleView.setTitleCotent("观看历史");
        titleView.setTitleCotentLeft("编辑");
        titleView.setTitleLeftTextColor(R.color.white);
        // The label shows the action that will happen next: "取消" while editing, "编辑" otherwise.
        titleView.setTitleLeftClickListener(v -> {
            if (editMode ==0){
                titleView.setTitleCotentLeft("取消");
                mPresenter.loadLookeRecodeList(2,false);
                editMode++;
            }else if(editMode ==1){
                titleView.setTitleCotentLeft("编辑");
                mPresenter.loadLookeRecodeList(1,false);
                editMode--;
            }

        });
        mPresenter.loadLookeRecodeList(1,false);

    }
    private void initData(int mode,boolean flag){
         // Fills the seven adapter slots with local lists: the three section headers (today,
         // within a week, earlier) in slots 1, 3 and 5, empty item lists in slots 2, 4 and 6, and
         // slot 7 holding one bean.
         adapter = new LookRecodeAdapter(this) {
            @Override
            public void initRemove() {
               initData(1,false);

            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        list1.clear();
        list2.clear();
        list3.clear();
        list4.clear();
        list5.clear();
        list6.clear();
        list7.clear();
        PracticeList2HeaderBean practiceHeaderBean1 =new PracticeList2HeaderBean();
        practiceHeaderBean1.text2 = "今天";
        list1.add(practiceHeaderBean1);

        PracticeList2HeaderBean practiceHeaderBean3=new PracticeList2HeaderBean();
        practiceHeaderBean3.text2 = "一周内";
        list3.add(practiceHeaderBean3);

        PracticeList2HeaderBean practiceHeaderBean5=new PracticeList2HeaderBean();
        practiceHeaderBean5.text2 = "更早";
        list5.add(practiceHeaderBean5);
        // This last-slot bean has both listeners null.
        LookRecodeBean bean3 =new LookRecodeBean();
        bean3.listener1 = null;
        bean3.listener2 = null;
        list7.add(bean3);
        adapter.addList(list1,list2,list3,list4,list5,list6,list7);
        adapter.notifyDataSetChanged();
    }

    @Override
    public LookRecodePresenter initPresenter() {
        return new LookRecodePresenter(){
            @Override
            public void initRemove() {
                // Reloads in whichever mode is active, keeping edit mode if the user was editing.
                LookRecodeActivity.this.mPresenter.loadLookeRecodeList(editMode+1,false);
                ToastUtil.showToast("w");
            }
        };
    }

    @Override
    public void Success() {
        // A new adapter is created on each success and its initRemove does nothing. The seven
        // presenter lists are passed in the same slot order that initData uses.
        adapter= new LookRecodeAdapter(this) {
            @Override
            public void initRemove() {
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.addList(LookRecodePresenter.getpList1Instance(),
                LookRecodePresenter.getpList2Instance(),
                LookRecodePresenter.getpList3Instance(),
                LookRecodePresenter.getpList4Instance(),
                LookRecodePresenter.getpList5Instance(),
                LookRecodePresenter.getpList6Instance(),
                LookRecodePresenter.getpList7Instance());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void Failed() {

    }


}
