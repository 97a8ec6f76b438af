/*
 * Lists Collect2Bean entries in a RecyclerView using the recyclerview_practice2_1 row. Each row is
 * wrapped in a RemoveId holder whose fields ButterKnife fills at construction. onBindViewHolder
 * reads the bean at the row's position and writes its user, rating, text, dates, counts and two
 * click listeners into those fields. The item count is read from the caller's list each time, so
 * changes to that list must be reported to the adapter.
 */
package com.wt.authenticwineunion.page.me.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.model.bean.Collect2Bean;
import com.wt.authenticwineunion.util.GlideUtils;

import java.util.List;

public class Collect2Adapter extends RecyclerView.Adapter<Collect2Adapter.RemoveId> {
    private List<Collect2Bean> beans;

    public Collect2Adapter(List<Collect2Bean> beans) {
        this.beans = beans;
    }

    @NonNull
    @Override
    public RemoveId onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recyclerview_practice2_1, viewGroup, false);
        return new RemoveId(inflate);
    }


    @Override
    public void onBindViewHolder(@NonNull RemoveId removeId, int i) {
        Collect2Bean collect2Bean = beans.get(i);

        // The user image goes through GlideUtils with optionCircleCrop as the third argument,
        // unlike the two-argument loads used for the other rows.
        GlideUtils.loadUrl(collect2Bean.getUserimg(), removeId.userImg, GlideUtils.optionCircleCrop);

        removeId.userName.setText(collect2Bean.getUsername());
        removeId.who.setText(collect2Bean.getLaoshi());
        removeId.starNum.setText(collect2Bean.getStarnum());
        // Marking the bar as an indicator stops touches from changing the shown rating.
        removeId.ratingBar.setIsIndicator(true);
        // The starnum string is used both as label text and as the rating. Integer.parseInt needs
        // a whole number, so "4" gives a rating of 4, while "4.5" or an empty value throws
        // NumberFormatException during bind.
        removeId.ratingBar.setRating(Integer.parseInt(collect2Bean.getStarnum()));
        removeId.title.setText(collect2Bean.getTitle());
        removeId.content.setText(collect2Bean.getContent());
        removeId.date1.setText(collect2Bean.getDate1());
        removeId.date2.setText(collect2Bean.getDate2());
        removeId.number1.setText(collect2Bean.getLooknum());
        removeId.number2.setText(collect2Bean.getCommentnum());
        // Listeners are reassigned on each bind so that a recycled row carries the handlers of its
        // current bean.
        removeId.deleteImg.setOnClickListener(collect2Bean.getListener1());
        removeId.linear.setOnClickListener(collect2Bean.getListener2());

    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    /**
     * Holds thirteen row views; ButterKnife.bind in the constructor must run before
     * onBindViewHolder touches any of them.
     */
    class RemoveId extends RecyclerView.ViewHolder {
        @BindView(R.id.user_img)
        ImageView userImg;
        @BindView(R.id.user_name)
        TextView userName;
        @BindView(R.id.who)
        TextView who;
        @BindView(R.id.delete_img)
        ImageView deleteImg;
        @BindView(R.id.ratingBar)
        RatingBar ratingBar;
        @BindView(R.id.star_num)
        TextView starNum;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.content)
        TextView content;
        @BindView(R.id.date1)
        TextView date1;
        @BindView(R.id.date2)
        TextView date2;
        @BindView(R.id.number1)
        TextView number1;
        @BindView(R.id.number2)
        TextView number2;
        @BindView(R.id.linear)
        LinearLayout linear;

        public RemoveId(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
