/*
 * Shows a header section followed by a content section in one RecyclerView. addList stores both
 * bean lists and fills two lookups: itemType holds one view-type entry per row, and position maps
 * each type to the adapter position where its section starts. RecyclerView then reads types
 * through getItemViewType, creates holders for them, and binds each row by turning its adapter
 * position into an index within its own list.
 */
package com.wt.authenticwineunion.page.practice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.model.bean.PracticeDetails2ContentBean;
import com.wt.authenticwineunion.model.bean.PracticeDetails2HeaderBean;
import com.wt.authenticwineunion.model.viewholder.PracticeDetails2ContentHolder;
import com.wt.authenticwineunion.model.viewholder.PracticeDetails2HeaderHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PracticeDetails2Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater inflater;
    //头部 展示
    private List <PracticeDetails2HeaderBean> list1;
    //内容 展示
    private List <PracticeDetails2ContentBean> list2;

    //这里设置返回类型
    private List<Integer> itemType = new ArrayList <>();
    /**
     * Maps each view type to the adapter position of its section's first row, for example 1 to 0
     * and 2 to list1.size().
     */
    private Map <Integer,Integer> position = new HashMap <>();

    public PracticeDetails2Adapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    public void addList(List <PracticeDetails2HeaderBean> list1,
                        List <PracticeDetails2ContentBean> list2){
        this.list1=list1;
        this.list2=list2;

        // Headers are registered first so they fill positions 0 to list1.size()-1 and content rows
        // follow them; each call appends to itemType.
        addTypeList(1,list1);
        addTypeList(2,list2);
    }

    /**
     * 记录 模块 索引位置
     * @param n 类型
     * @param list 数据
     */
    public void addTypeList(int n,List list){
        // The section start is recorded before any rows are appended, so an empty list gets a
        // start but no rows.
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
                return new PracticeDetails2HeaderHolder(inflater.inflate(R.layout.recyclerview_practice_detalis_header2, parent, false));
            case 2:
                return new PracticeDetails2ContentHolder(inflater.inflate(R.layout.recyclerview_practice_detalis_content2, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int viewType=getItemViewType(position);
        // With 1 header and 3 content rows, itemType is [1,2,2,2], so position 3 gives type 2,
        // start 1, and list2 index 2.
        int positions=position-this.position.get(viewType);
        switch (viewType){
            case 1:
                ((PracticeDetails2HeaderHolder)holder).binHolder(list1.get(positions));
                break;
            case 2:
                ((PracticeDetails2ContentHolder)holder).binHolder(list2.get(positions));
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
