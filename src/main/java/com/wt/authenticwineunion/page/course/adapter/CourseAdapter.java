/*
 * Flattens six lists into one RecyclerView. addList appends one entry to types for each item, in a
 * fixed section order, records in mPositions where each section starts, and keeps each list in
 * lists under its type. onBindViewHolder reads the row's type, subtracts that section's start from
 * the position, and binds the item at that offset. The types list passed in serves as the
 * adapter's row list and is cleared and refilled by addList, so the caller must notify the adapter
 * afterwards.
 */
package com.wt.authenticwineunion.page.course.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.base.BaseViewHolder;
import com.wt.authenticwineunion.model.bean.CourseList1Bean;
import com.wt.authenticwineunion.model.bean.CourseList2Bean;
import com.wt.authenticwineunion.model.bean.CourseList3Bean;
import com.wt.authenticwineunion.model.bean.NewMsgListBean;
import com.wt.authenticwineunion.model.viewholder.CourseList1Holder;
import com.wt.authenticwineunion.model.viewholder.CourseList2Holder;
import com.wt.authenticwineunion.model.viewholder.CourseList3Holder;
import com.wt.authenticwineunion.model.viewholder.CourseList4Holder;
import com.wt.authenticwineunion.model.viewholder.CourseNewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 首页课程列表：头部(1)、课程专区(2，两列)、"为你推荐"标题(3)、推荐课程(4)、"资料馆"标题(100)、资讯(200)。
 * types每行一个类型，mPositions记每种类型第一行的位置（同DemoApater的写法）。
 */
public class CourseAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    public static final int TYPE_HEADER = 1;
    public static final int TYPE_AREA = 2;
    public static final int TYPE_TITLE = 3;
    public static final int TYPE_RECOMMEND = 4;
    public static final int TYPE_NEW_TITLE = 100;
    public static final int TYPE_NEW = 200;

    private Context context;
    private LayoutInflater inflater;
    private List<Integer> types;
    /**
     * Maps each type to its first row index. For example, list sizes 1, 4, 1, 3, 1, 5 give header
     * 0, area 1, title 5, recommend 6, library title 9 and news 10.
     */
    private Map<Integer, Integer> mPositions = new HashMap<>();
    private Map<Integer, List> lists = new HashMap<>();

    public CourseAdapter(Context context, List<Integer> types) {
        this.context = context;
        this.types = types;
        inflater = LayoutInflater.from(context);
    }

    /**
     * 按顺序放入六组数据；再次调用时替换上一次的内容。
     */
    public void addList(List<CourseList1Bean> list1, List<CourseList2Bean> list2, List<CourseList3Bean> list3,
                        List<CourseList2Bean> list4, List<CourseList3Bean> newTitle, List<NewMsgListBean.DataBean> newMsg) {
        types.clear();
        mPositions.clear();
        addTypeList(TYPE_HEADER, list1);
        addTypeList(TYPE_AREA, list2);
        addTypeList(TYPE_TITLE, list3);
        addTypeList(TYPE_RECOMMEND, list4);
        addTypeList(TYPE_NEW_TITLE, newTitle);
        addTypeList(TYPE_NEW, newMsg);
    }

    /**
     * Every list must be non-null because items.size() is read; an empty list still records a
     * start but adds no rows, so its type never shows.
     */
    private void addTypeList(int type, List items) {
        lists.put(type, items);
        mPositions.put(type, types.size());
        for (int i = 0; i < items.size(); i++) {
            types.add(type);
        }
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_HEADER:
                // Each holder class except the recommend holder receives the context through a
                // static setter before it is constructed.
                CourseList1Holder.setCon(context);
                return new CourseList1Holder(inflater.inflate(R.layout.recyclerview_course_header, parent, false));
            case TYPE_AREA:
                CourseList2Holder.setContent(context);
                return new CourseList2Holder(inflater.inflate(R.layout.recyclerview_course_area, parent, false));
            case TYPE_RECOMMEND:
                return new CourseList4Holder(inflater.inflate(R.layout.recyclerview_list1, parent, false));
            case TYPE_NEW:
                CourseNewHolder.setConten(context);
                return new CourseNewHolder(inflater.inflate(R.layout.recyclerview_course_new, parent, false));
            default:
                // TYPE_TITLE 与 TYPE_NEW_TITLE 共用标题行
                return new CourseList3Holder(inflater.inflate(R.layout.recyclerview_course_title, parent, false));
        }
    }

    /**
     * With the sizes above, position 7 is type 4 with start 6, so list4.get(1) is bound. Until
     * addList has run, lists is empty and binding any row fails here.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        int type = getItemViewType(position);
        // 标题行：10 用bean的监听（为你推荐），100 打开资料馆列表
        if (type == TYPE_TITLE) {
            // The title holder's mode is static, so it is set right before every title bind;
            // otherwise a title row could be bound with the mode left by the other title type.
            CourseList3Holder.setConten(context, 10);
        } else if (type == TYPE_NEW_TITLE) {
            CourseList3Holder.setConten(context, 100);
        }
        holder.binHolder(lists.get(type).get(position - mPositions.get(type)));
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
