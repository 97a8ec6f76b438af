/*
 * Shows two bean lists, Credit1Bean rows then Credit2Bean rows, one after the other in a single
 * RecyclerView as view types 1 and 2. addList records the lists and rebuilds types, which holds
 * one view type per row, and position, which holds the row where each type starts. getItemViewType
 * and onBindViewHolder use these to map a row back to an index in its own list. Type 1 rows get a
 * Credit1Holder whose three listener hooks forward to the adapter, and type 2 rows use a plain
 * Credit2Holder.
 */
package com.wt.authenticwineunion.page.me.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.model.bean.Credit1Bean;
import com.wt.authenticwineunion.model.bean.Credit2Bean;
import com.wt.authenticwineunion.model.viewholder.Credit1Holder;
import com.wt.authenticwineunion.model.viewholder.Credit2Holder;
import com.wt.authenticwineunion.model.viewholder.ICredit2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//---------------------抽象adapter----------------------
    public abstract class CreditAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ICredit2 {

    private List<Credit1Bean> list1;
    private List<Credit2Bean> list2;

    /**
     * Before addList runs this is empty, so the count is 0 and the still-null lists are never
     * read.
     */
    private List<Integer> types = new ArrayList<>();
    /**
     * Maps a view type to the index of its first row in types. onBindViewHolder's parameter
     * shadows this field's name, which is why it is reached there as this.position.
     */
    private Map<Integer,Integer> position=new HashMap<>();
    private LayoutInflater inflater;

    public CreditAdapter(Context context) {
        inflater=LayoutInflater.from(context);
    }


    /**
     * Each call rebuilds types from the new lists. Example: three beans and five give
     * types [1,1,1,2,2,2,2,2], with start 0 for type 1 and start 3 for type 2.
     */
    public void addList(List<Credit1Bean> list1, List<Credit2Bean> list2){
        this.list1 = list1;
        this.list2 = list2;
        // No notify call is made here, so a list already on screen updates only once the caller
        // reports the change.
        types.clear();
        addTypeList(1,list1);
        addTypeList(2,list2);
    }

    private void addTypeList(int viewType, List list) {
        // The start is taken before any rows are added, so it equals the number of rows already
        // present; an empty list1 gives both types a start of 0. A null list throws at
        // list.size().
        position.put(viewType,types.size());
        for (int i = 0; i <list.size() ; i++) {
            types.add(viewType);
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType){
            case 1:
               // The three hooks of this header holder call the adapter's initListener21,
               // initListener22 and initListener23, tying the header's actions to this adapter
               // instance.
               return new Credit1Holder(inflater.inflate(R.layout.recyclerview_credit_header,parent,false)){
                    @Override
                    public void initListener1() {
                         CreditAdapter.this.initListener21();
                    }

                    @Override
                    public void initListener2() {
                        CreditAdapter.this.initListener22();
                    }

                    @Override
                    public void initListener3() {
                        CreditAdapter.this.initListener23();
                    }
                };
            case 2:
                return new Credit2Holder(inflater.inflate(R.layout.recyclerview_credit,parent,false));
        }
        // types only ever holds 1 or 2, so this null is not returned for any view type that
        // getItemViewType produces.
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int itemViewType = getItemViewType(position);
        // Example: with types [1,1,1,2,2], row 4 has type 2, whose start is 3, so list2.get(1) is
        // bound.
        int typePosition=position-this.position.get(itemViewType);
        switch (itemViewType){
            case 1:
                ((Credit1Holder)holder).binHolder(list1.get(typePosition));
                break;
            case 2:
                ((Credit2Holder)holder).binHolder(list2.get(typePosition));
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
