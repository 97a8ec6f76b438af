/*
 * Lays out five consecutive sections in one RecyclerView, using view types 1 to 5 in that order.
 * addList stores the five bean lists and calls addTypeList for each, which fills itemType with one
 * type per row and records in position where each section starts. RecyclerView takes its count
 * from itemType, asks getItemViewType for each row's type, lets onCreateViewHolder pick the holder
 * and layout for that type, and onBindViewHolder converts the adapter position into an index
 * inside the matching list. addList has to run before rows are displayed.
 */
package com.wt.authenticwineunion.page.practice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.model.bean.PracticeList2CotentBean;
import com.wt.authenticwineunion.model.bean.PracticeList2FooterBean;
import com.wt.authenticwineunion.model.bean.PracticeList2Header2Bean;
import com.wt.authenticwineunion.model.bean.PracticeList2Header3Bean;
import com.wt.authenticwineunion.model.bean.PracticeList2HeaderBean;
import com.wt.authenticwineunion.model.viewholder.PracticeContentHolder;
import com.wt.authenticwineunion.model.viewholder.PracticeFooterHolder;
import com.wt.authenticwineunion.model.viewholder.PracticeHeader1Holder;
import com.wt.authenticwineunion.model.viewholder.PracticeHeader2Holder;
import com.wt.authenticwineunion.model.viewholder.PracticeHeader3Holder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PracticeList2Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater inflater;
    //头部 展示
    private List <PracticeList2HeaderBean> list1;
    //内容 展示
    private List <PracticeList2Header2Bean> list2;
    /**
     * Third, fourth and fifth sections, bound as view types 3, 4 and 5.
     */
    private List <PracticeList2Header3Bean> list3;
    private List <PracticeList2CotentBean> list4;
    private List <PracticeList2FooterBean> list5;

    //这里设置返回类型
    private List<Integer> itemType = new ArrayList <>();
    /**
     * Section start per view type; a type maps to the number of rows appended before its own.
     */
    private Map <Integer,Integer> position = new HashMap <>();

    public PracticeList2Adapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    public void addList(List <PracticeList2HeaderBean> list1,
                        List <PracticeList2Header2Bean> list2,
                        List <PracticeList2Header3Bean> list3,
                        List <PracticeList2CotentBean> list4,
                        List <PracticeList2FooterBean> list5){
        this.list1=list1;
        this.list2=list2;
        this.list3=list3;
        this.list4=list4;
        this.list5=list5;

        // The call order fixes the on-screen order of sections; moving a call moves that block of
        // rows.
        addTypeList(1,list1);
        addTypeList(2,list2);
        addTypeList(3,list3);
        addTypeList(4,list4);
        addTypeList(5,list5);
    }

    /**
     * 记录 模块 索引位置
     * @param n 类型
     * @param list 数据
     */
    private void addTypeList(int n,List list){
        // Reading the size first means an empty list still gets a start equal to the next
        // section's start, while adding no rows of its own.
        position.put(n,itemType.size());
        for (int i=0 ; i<list.size() ; i++){
            itemType.add(n);
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each case pairs a holder class with its own layout; the cast in onBindViewHolder relies
        // on the same pairing.
        switch (viewType){
            case 1:
                return new PracticeHeader1Holder(inflater.inflate(R.layout.item_practiceheader, parent, false));
            case 2:
                return new PracticeHeader2Holder(inflater.inflate(R.layout.recyclerview_practice, parent, false));
            case 3:
                return new PracticeHeader3Holder(inflater.inflate(R.layout.item_practicecotent, parent, false));
            case 4:
                return new PracticeContentHolder(inflater.inflate(R.layout.item_practicefooter, parent, false));
            case 5:
                return new PracticeFooterHolder(inflater.inflate(R.layout.recyclerview_practice2, parent, false));

        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int viewType=getItemViewType(position);
        // With list sizes 1, 1, 2, 3 and 1, itemType is [1,2,3,3,4,4,4,5] and the starts are 0, 1,
        // 2, 4 and 7; position 5 gives type 4, and 5 minus 4 is list4 index 1.
        int positions=position-this.position.get(viewType);
        switch (viewType){
            case 1:
                ((PracticeHeader1Holder)holder).binHolder(list1.get(positions));
                break;
            case 2:
                ((PracticeHeader2Holder)holder).binHolder(list2.get(positions));
                break;
            case 3:
                ((PracticeHeader3Holder)holder).binHolder(list3.get(positions));
                break;
            case 4:
                ((PracticeContentHolder)holder).binHolder(list4.get(positions));
                break;
            case 5:
                ((PracticeFooterHolder)holder).binHolder(list5.get(positions));
                break;

        }
    }

    @Override
    public int getItemViewType(int position) {
        // Throws IndexOutOfBoundsException for a position at or past itemType.size().
        return itemType.get(position);
    }

    @Override
    public int getItemCount() {
        return itemType.size();
    }
}
