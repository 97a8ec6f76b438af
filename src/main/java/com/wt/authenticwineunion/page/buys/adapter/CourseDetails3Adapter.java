/*
 * Shows one list of practice-detail content items, each as a type 2 row built by
 * PracticeDetails2ContentHolder. addList records one entry per item in types, and records the
 * index where type 2 starts in position. onBindViewHolder subtracts that start from the adapter
 * position to find the item in list2. addList does not notify the RecyclerView, so the caller
 * refreshes it afterwards.
 */
package com.wt.authenticwineunion.page.buys.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.model.bean.PracticeDetails2ContentBean;
import com.wt.authenticwineunion.model.viewholder.PracticeDetails2ContentHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CourseDetails3Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    //课程详情的适配器
    private LayoutInflater inflater;
    private List<Integer> types = new ArrayList<>();
    /**
     * Maps each view type to the adapter position of its first row.
     */
    private Map<Integer, Integer> position = new HashMap<>();
    private List<PracticeDetails2ContentBean> list2;

    public CourseDetails3Adapter(Context context){
        this.inflater = LayoutInflater.from(context);

    }

    public void addList(   List<PracticeDetails2ContentBean> list2) {
        this.list2 = list2;
        addTypeList(2,list2);
    }



    public void addTypeList(int type, List list) {
        // Each call appends to types but overwrites the start for the type, so offsets stay right
        // only while each type is added once.
        position.put(type,types.size());
        for (int i = 0; i < list.size(); i++) {
            types.add(type);
        }

    }



    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType){
            case 2:
                return new PracticeDetails2ContentHolder(inflater.inflate(R.layout.recyclerview_practice_detalis_content2,parent,false) );
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        // With three items, types is [2, 2, 2] and the start is 0, so position 1 reads
        // list2.get(1).
        int i = position - this.position.get(type);
        switch (type){
            case 2:
                ((PracticeDetails2ContentHolder) holder).binHolder(list2.get(i));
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
}
