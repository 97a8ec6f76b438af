/*
 * Shows two lists of different model types one after the other in a single RecyclerView. addList
 * records each row's view type in `types`, one entry per adapter position. It also records in
 * `mPositions` the position where each type's block starts. onBindViewHolder subtracts that start
 * from the adapter position to get an index into the matching list, and casts the holder built by
 * onCreateViewHolder for that type.
 */
package com.wt.authenticwineunion.page.me.demo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.wt.authenticwineunion.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DemoApater extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;
    private LayoutInflater layoutInflater;
    private List<DemoModel1> list;
    private List<DemoModel2> list2;
    /**
     * There is one entry per adapter position, holding that row's view type, so its size is the
     * item count.
     */
    private List<Integer> types = new ArrayList<>();
    /**
     * Maps each view type to the first adapter position of its block; with three items of each
     * type it holds {1: 0, 2: 3}.
     */
    private Map<Integer, Integer> mPositions = new HashMap<>();

    public DemoApater(Context context) {
        layoutInflater = LayoutInflater.from(context);
    }

    /**
     * The TYPE_ONE block is recorded before the TYPE_TWO block, and that order fixes which rows
     * come first.
     */
    public void addList(List<DemoModel1> list, List<DemoModel2> list2) {
        addTypeList(TYPE_ONE, list);
        addTypeList(TYPE_TWO, list2);
        this.list = list;
        this.list2 = list2;
    }


    /**
     * Records the start offset as the current size before appending the type once per item. An
     * empty list still gets an offset but adds no rows.
     */
    public void addTypeList(int type, List items) {
        mPositions.put(type, types.size());
        for (int i = 0; i < items.size(); i++) {
            types.add(type);
        }
    }


    @Nullable
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // The viewType values come only from `types`, which holds TYPE_ONE or TYPE_TWO, so each
        // value picks a layout and a holder class that matches it.
        switch (viewType) {
            case TYPE_ONE:
                viewHolder = new OneHolder(layoutInflater.inflate(R.layout.recyclerview_practice, parent, false));
                break;
            case TYPE_TWO:
                viewHolder = new TwoHolder(layoutInflater.inflate(R.layout.recyclerview_practice2, parent, false));
                break;
            default:
                viewHolder = null;
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // For example, position 4 with blocks {1: 0, 2: 3} has type 2, start 3, and reads list2 at
        // index 1.
        int type = getItemViewType(position);
        // offset of this item within its own type's list
        position -= mPositions.get(type);
        switch (type) {
            case TYPE_ONE:
                ( (OneHolder) holder).bindHolder(list.get(position));
                break;
            case TYPE_TWO:
                ( (TwoHolder) holder).bindHolder(list2.get(position));
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Indexes `types` directly, so a position at or past its size throws
        // IndexOutOfBoundsException.
        return types.get(position);
    }

    @Override
    public int getItemCount() {
        // Equals the combined size of both lists passed to addList.
        return types.size();
    }
}
