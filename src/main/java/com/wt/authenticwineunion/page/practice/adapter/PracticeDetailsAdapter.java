/*
 * Shows three sections in one RecyclerView: header rows of type 1, a second header kind of type 2,
 * and footer rows of type 5. addList keeps the three bean lists and builds itemType, which holds
 * one view type per row, plus a map from each type to the adapter position where its section
 * begins. getItemCount and getItemViewType read itemType, and onBindViewHolder subtracts the
 * section start from the adapter position to find the bean to bind.
 */
package com.wt.authenticwineunion.page.practice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.model.bean.PracticeDetailsHeader2Bean;
import com.wt.authenticwineunion.model.bean.PracticeDetailsHeaderBean;
import com.wt.authenticwineunion.model.bean.PracticeList2FooterBean;
import com.wt.authenticwineunion.model.viewholder.PracticeDetailsHeader2Holder;
import com.wt.authenticwineunion.model.viewholder.PracticeDetailsHeaderHolder;
import com.wt.authenticwineunion.model.viewholder.PracticeFooterHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PracticeDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater inflater;
    //头部 展示
    private List <PracticeDetailsHeaderBean> list1;
    //内容 展示
    private List <PracticeDetailsHeader2Bean> list2;
    //底部 展示
    private List <PracticeList2FooterBean> list3;

    //这里设置返回类型
    private List<Integer> itemType = new ArrayList <>();
    /**
     * Keyed by view type (1, 2 or 5); each value is the adapter position of that section's first
     * row.
     */
    private Map <Integer,Integer> position = new HashMap <>();

    public PracticeDetailsAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    public void addList(List <PracticeDetailsHeaderBean> list1,
                        List <PracticeDetailsHeader2Bean> list2,
                        List <PracticeList2FooterBean> list3){
        this.list1=list1;
        this.list2=list2;
        this.list3=list3;

        addTypeList(1,list1);
        addTypeList(2,list2);
        // Footers use type 5 and the same PracticeFooterHolder and layout as the last section of
        // PracticeList2Adapter.
        addTypeList(5,list3);
    }

    /**
     * 记录 模块 索引位置
     * @param n 类型
     * @param list 数据
     */
    public void addTypeList(int n,List list){
        // Taking itemType.size() before appending makes each section start right after the rows
        // already added, and a null list throws NullPointerException at size().
        position.put(n,itemType.size());
        for (int i=0 ; i<list.size() ; i++){
            itemType.add(n);
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType){
            case 1:
                return new PracticeDetailsHeaderHolder(inflater.inflate(R.layout.recyclerview_practice_details_header3, parent, false));
            case 2:
                return new PracticeDetailsHeader2Holder(inflater.inflate(R.layout.item_practice_detalils, parent, false));
            case 5:
                return new PracticeFooterHolder(inflater.inflate(R.layout.recyclerview_practice2, parent, false));

        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int viewType=getItemViewType(position);
        // The field is read through this because the parameter named position hides it. With sizes
        // 1, 2 and 1, itemType is [1,2,2,5], so position 3 gives type 5, start 3, and list3 index
        // 0.
        int positions=position-this.position.get(viewType);
        switch (viewType){
            case 1:
                ((PracticeDetailsHeaderHolder)holder).binHolder(list1.get(positions));
                break;
            case 2:
                ((PracticeDetailsHeader2Holder)holder).binHolder(list2.get(positions));
                break;
            case 5:
                ((PracticeFooterHolder)holder).binHolder(list3.get(positions));
                break;

        }
    }

    @Override
    public int getItemViewType(int position) {
        return itemType.get(position);
    }

    @Override
    public int getItemCount() {
        return itemType.size();
    }
}
