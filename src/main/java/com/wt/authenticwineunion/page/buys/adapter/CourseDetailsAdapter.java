/*
 * Builds a course details list from three sections in a fixed order: header beans as type 1,
 * second-header beans as type 2 and footer beans as type 5. addList stores the three lists,
 * appends one type entry per item in that order and records where each section starts. Each row's
 * type then picks its holder and layout, and the start offset turns the adapter position into an
 * index within that section's list. addList does not notify the RecyclerView.
 */
package com.wt.authenticwineunion.page.buys.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.model.bean.PracticeDetailsHeader2Bean;
import com.wt.authenticwineunion.model.bean.PracticeDetailsHeaderBean;
import com.wt.authenticwineunion.model.bean.PracticeList2FooterBean;
import com.wt.authenticwineunion.model.viewholder.PracticeDetailsHeader2Holder2;
import com.wt.authenticwineunion.model.viewholder.PracticeDetailsHeaderHolder;
import com.wt.authenticwineunion.model.viewholder.PracticeFooterHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CourseDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    //课程详情的适配器
    private LayoutInflater inflater;
    private List<Integer> types = new ArrayList<>();
    /**
     * Start position of each section, keyed by view type.
     */
    private Map<Integer, Integer> position = new HashMap<>();
    private List<PracticeDetailsHeaderBean> list1;
    private List<PracticeDetailsHeader2Bean> list2;
    private List<PracticeList2FooterBean> list3;

    public CourseDetailsAdapter(Context context){
        this.inflater = LayoutInflater.from(context);

    }

    public void addList(   List<PracticeDetailsHeaderBean> list1, List<PracticeDetailsHeader2Bean> list2
    , List<PracticeList2FooterBean> list3) {
        this.list1 = list1;
        this.list2 = list2;
        this.list3 = list3;
        addTypeList(1,list1);
        addTypeList(2,list2);
        // The order of these calls fixes the section order on screen and the recorded starts.
        addTypeList(5,list3);
    }



    public void addTypeList(int type, List list) {
        // An empty list still records a start, equal to the current size, but adds no rows. A null
        // list throws on size().
        position.put(type,types.size());
        for (int i = 0; i < list.size(); i++) {
            types.add(type);
        }

    }



    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType){
            case 1:
                return new PracticeDetailsHeaderHolder(inflater.inflate(R.layout.recyclerview_practice_details_header3,parent,false) );
            case 2:
                return new PracticeDetailsHeader2Holder2(inflater.inflate(R.layout.item_practice_detalils1,parent,false) );
            case 5:
                return new PracticeFooterHolder(inflater.inflate(R.layout.recyclerview_practice2,parent,false) );
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        // With 1 header, 3 second-header and 1 footer item, types is [1, 2, 2, 2, 5] and the
        // starts are 1→0, 2→1 and 5→4. Position 3 is therefore type 2 and reads list2.get(2), and
        // position 4 reads list3.get(0).
        int i = position - this.position.get(type);
        switch (type){
            case 1:
                ((PracticeDetailsHeaderHolder) holder).binHolder(list1.get(i));
                break;
            case 2:
                ((PracticeDetailsHeader2Holder2) holder).binHolder(list2.get(i));
                break;

            case 5:
                ((PracticeFooterHolder) holder).binHolder(list3.get(i));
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
