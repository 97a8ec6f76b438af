/*
 * Shows a list of Collect1Bean items in a RecyclerView, one inflated recyclerview_list1_2 row per
 * bean. onCreateViewHolder inflates a row and wraps it in RemoveId, whose constructor fills its
 * view fields through ButterKnife. onBindViewHolder then copies the bean at that position into
 * those views. The adapter keeps a reference to the caller's list, so the row count follows that
 * list's current size.
 */
package com.wt.authenticwineunion.page.me.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.model.bean.Collect1Bean;
import com.wt.authenticwineunion.util.GlideUtils;

import java.util.List;

public class Collect1Adapter extends RecyclerView.Adapter<Collect1Adapter.RemoveId> {

    private List<Collect1Bean> beans;

    public Collect1Adapter(List<Collect1Bean> beans) {

        this.beans = beans;
    }

    @NonNull
    @Override
    public RemoveId onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Passing the parent with attachToRoot false gives the row layout params from the
        // RecyclerView while leaving the attaching to the RecyclerView itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recyclerview_list1_2, viewGroup, false);
        return new RemoveId(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RemoveId removeId, int i) {
        Collect1Bean collect1Bean = beans.get(i);
        // The bean's img value is handed to GlideUtils as the image source for this row's
        // ImageView.
        GlideUtils.loadUrl(collect1Bean.getImg(),removeId.img);
        removeId.title1.setText(collect1Bean.getTitle1());
        removeId.title2.setText(collect1Bean.getTitle2());
        removeId.title3.setText(collect1Bean.getTitle3());
        removeId.title4.setText(collect1Bean.getTitle4());
        removeId.title5.setText(collect1Bean.getTitle5());
        removeId.jieshu.setText(collect1Bean.getJieshu());

        // Both listeners come from the bean and are set again on every bind, so a recycled holder
        // drops the handlers of the bean it showed before. A null listener leaves the view with no
        // click handler.
        removeId.deleteImg.setOnClickListener(collect1Bean.getListener1());

        removeId.list1Linear.setOnClickListener(collect1Bean.getListener2());

    }

    @Override
    public int getItemCount() {

        return beans.size();
    }

    /**
     * Holds the row's nine views; the fields are package-visible so the separate binding class can
     * assign and clear them.
     */
    class RemoveId extends RecyclerView.ViewHolder{
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.title1)
        TextView title1;
        @BindView(R.id.title2)
        TextView title2;
        @BindView(R.id.jieshu)
        TextView jieshu;
        @BindView(R.id.title3)
        TextView title3;
        @BindView(R.id.title4)
        TextView title4;
        @BindView(R.id.title5)
        TextView title5;
        @BindView(R.id.delete_img)
        ImageView deleteImg;
        @BindView(R.id.list1_linear)
        LinearLayout list1Linear;

        public RemoveId(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
