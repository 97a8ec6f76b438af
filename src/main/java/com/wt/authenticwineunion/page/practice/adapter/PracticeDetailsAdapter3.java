/*
 * Shows a single list of PracticeDetailsHeaderBean rows with the lianxi_list layout. It uses the
 * same type table and section-start map as the other practice adapters, but only type 1 is ever
 * registered, so every row gets a PracticeDetailsHeaderHolder3.
 */
package com.wt.authenticwineunion.page.practice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.model.bean.PracticeDetailsHeaderBean;
import com.wt.authenticwineunion.model.viewholder.PracticeDetailsHeaderHolder3;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PracticeDetailsAdapter3 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater inflater;
    //头部 展示
    private List <PracticeDetailsHeaderBean> list1;

    //这里设置返回类型
    private List<Integer> itemType = new ArrayList <>();
    /**
     * Holds only key 1 after addList, with value 0 on the first call.
     */
    private Map <Integer,Integer> position = new HashMap <>();

    public PracticeDetailsAdapter3(Context context) {
        inflater = LayoutInflater.from(context);
    }

    public void addList(List <PracticeDetailsHeaderBean> list1
                       ){
        this.list1=list1;

        // The item count stays 0 until this runs.
        addTypeList(1,list1);

    }

    /**
     * 记录 模块 索引位置
     * @param n 类型
     * @param list 数据
     */
    public void addTypeList(int n,List list){
        // After one call to addList the start of type 1 is 0, so adapter positions equal list1
        // indices.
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
                return new PracticeDetailsHeaderHolder3(inflater.inflate(R.layout.lianxi_list, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int viewType=getItemViewType(position);
        // With three beans, position 2 gives 2 minus 0, which is list1 index 2.
        int positions=position-this.position.get(viewType);
        switch (viewType){
            case 1:
                ((PracticeDetailsHeaderHolder3)holder).binHolder(list1.get(positions));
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
