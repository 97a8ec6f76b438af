/*
 * Shows a practice record as one RecyclerView built from seven lists laid end to end: a header
 * list and a content list for each of three sections, then one more content list. addList stores
 * the lists and, for each list in order, records where its rows start and appends one type number
 * per element to types. getItemViewType and getItemCount read types, onCreateViewHolder picks the
 * holder and layout by type, and onBindViewHolder subtracts the type's start to index into the
 * right list. addList must run before the list is shown, on an instance whose types is still
 * empty.
 */
package com.wt.authenticwineunion.page.me.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.model.bean.LookRecodeBean;
import com.wt.authenticwineunion.model.bean.PracticeList2HeaderBean;
import com.wt.authenticwineunion.model.viewholder.LookRecode1Holder;
import com.wt.authenticwineunion.model.viewholder.LookRecode2Holder;
import com.wt.authenticwineunion.model.viewholder.LookRecode3Holder;
import com.wt.authenticwineunion.model.viewholder.LookRecode3_1Holder;
import com.wt.authenticwineunion.page.me.activity.ITest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 查看练习记录  适配器
 */

public abstract class LookRecodeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ITest {
    private List<PracticeList2HeaderBean> list1;//专业品评
    private List<LookRecodeBean> list2;//专业品评内容
    private List<PracticeList2HeaderBean> list3;//品酒技能测试
    private List<LookRecodeBean> list4;//品酒技能测试内容

    private List<PracticeList2HeaderBean> list5;//综合品评
    private List<LookRecodeBean> list6;//综合品评内容

    private List<LookRecodeBean> list7;//复测

    private List<Integer> ints =new ArrayList<>();
    private Map<Integer, Integer> position = new HashMap<>();//保存列表中类型所在位置
    /**
     * Holds one entry per adapter row: the type, 1 to 7, of the list the row comes from. Its
     * length is the item count.
     */
    private List<Integer> types = new ArrayList<>();

    private LayoutInflater inflater;

    public LookRecodeAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    /*设置数据源*/
    public void addList(List<PracticeList2HeaderBean> list1,List<LookRecodeBean> list2
            ,List<PracticeList2HeaderBean> list3,List<LookRecodeBean> list4,List<PracticeList2HeaderBean> list5
            ,List<LookRecodeBean> list6,List<LookRecodeBean> list7){
        this.list1=list1;
        this.list2=list2;
        this.list3=list3;
        this.list4=list4;
        this.list5=list5;
        this.list6=list6;
        this.list7=list7;

        // These calls must stay in this order, because each list's start position is the size of
        // types after all earlier lists were appended.
        addTypeList(1,list1);//专业品评
        addTypeList(2,list2);//专业品评内容
        addTypeList(3,list3);//品酒技能测试
        addTypeList(4,list4);//品酒技能测试内容

        addTypeList(5,list5);//综合品评
        addTypeList(6,list6);//综合品评内容

        addTypeList(7,list7);//复测
    }

    private void addTypeList(int type, List list){
        // The start is recorded before appending. Example: list1 with 1 element, list2 with 3 and
        // list3 with 1 give starts 1→0, 2→1 and 3→4, and types [1,2,2,2,3]. An empty list gets the
        // same start as the next list and no rows. A null list throws at size().
        position.put(type, types.size());
            for (int i=0;i<list.size();i++){
                types.add(type);
            }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType){
            case 1://专业品评标题
                return new LookRecode1Holder(inflater.inflate(R.layout.item_textone,parent,false));
            case 2://专业品评内容
                return new LookRecode3Holder(inflater.inflate(R.layout.recyclerview_look_recode,parent,false));
            case 3://品酒技能测试标题
                return new LookRecode2Holder(inflater.inflate(R.layout.item_textone,parent,false));
            case 4://品酒技能测试内容
                return new LookRecode3Holder(inflater.inflate(R.layout.recyclerview_look_recode,parent,false));

            case 5://综合品评标题
                return new LookRecode2Holder(inflater.inflate(R.layout.item_textone,parent,false));
            case 6://综合品评内容
                return new LookRecode3Holder(inflater.inflate(R.layout.recyclerview_look_recode,parent,false));
            case 7://复测
                return new LookRecode3_1Holder(inflater.inflate(R.layout.recyclerview_delete,parent,false));
            default:
                // Types only ever hold 1 to 7, so getItemViewType never leads to this branch.
                return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position1) {
        int viewType = getItemViewType(position1);//找到当前布局
        // Converts the adapter position into an index within the type's own list. With the starts
        // above, adapter position 3 is type 2, which gives index 3 - 1 = 2 in list2.
        int position = position1 - this.position.get(viewType);//实际数据位置

        switch (viewType){
            case 1:
                ((LookRecode1Holder)holder).binHolder(list1.get(position));
                break;
            case 2:
                ((LookRecode3Holder)holder).binHolder(list2.get(position));
                break;
            case 3:
                ((LookRecode2Holder)holder).binHolder(list3.get(position));
                break;
            case 4:
                ((LookRecode3Holder)holder).binHolder(list4.get(position));
                break;

            case 5:
                ((LookRecode2Holder)holder).binHolder(list5.get(position));
                break;
            case 6:
                ((LookRecode3Holder)holder).binHolder(list6.get(position));
                break;
            case 7:
                ((LookRecode3_1Holder)holder).binHolder(list7.get(position));
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return types.get(position);
    }

    @Override
    public int getItemCount() {
        return types.size();
    }

    /*删除*/
    public void removeList2(int position){
        list2.remove(position);
        // types is cleared before addList, which only appends, so rows are not counted twice.
        // addList also overwrites each start in the position map.
        types.clear();
        addList(list1,list2,list3,list4,list5,list6,list7);
        this.notifyItemRemoved(position);
        // Every start after list2's has shifted by one, so all rows are redrawn.
        this.notifyDataSetChanged();
    }
}
