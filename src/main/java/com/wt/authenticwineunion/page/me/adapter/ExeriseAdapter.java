/*
 * Shows a list of exercise records in a RecyclerView, one row per bean. onCreateViewHolder
 * inflates the row layout and wraps it in a RemoveId holder whose fields ButterKnife fills.
 * onBindViewHolder copies the bean at the given index into those views, and getItemCount sizes the
 * list from the same bean list. The list is kept by reference, so a caller that edits it must
 * notify the adapter before rows change.
 */
package com.wt.authenticwineunion.page.me.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.model.bean.ExeriseBean;
import com.wt.authenticwineunion.util.GlideUtils;

import java.util.List;

public class ExeriseAdapter extends RecyclerView.Adapter<ExeriseAdapter.RemoveId>{
    private List<ExeriseBean>beans;
    public ExeriseAdapter(List<ExeriseBean> beans){
        this.beans=beans;
    }
    @Override
    public RemoveId onCreateViewHolder(ViewGroup viewGroup, int i) {
        final LayoutInflater inflater=LayoutInflater.from(viewGroup.getContext());
        // attachToRoot is false because RecyclerView adds the row to its parent itself. The parent
        // is passed only so the row's layout params are resolved against it.
        View view=inflater.inflate(R.layout.recyclerview_practice2_1,viewGroup,false);
        RemoveId itemHolder=new RemoveId(view);
        return itemHolder;
    }

    @Override
    public void onBindViewHolder(final RemoveId itemHolder, int i) {
        ExeriseBean exeriseBean=beans.get(i);
        // The delete icon is hidden on every bind, not only on creation, so a recycled row never
        // shows it.
        itemHolder.deleteImg.setVisibility(View.INVISIBLE);
        // An empty image string skips loading and clears the picture left by the previous row.
        // A null string throws here.
        if (!exeriseBean.getImg().equals("")){
            GlideUtils.loadUrl(exeriseBean.getImg(), itemHolder.userImg, GlideUtils.optionCircleCrop);
        } else {
            GlideUtils.loadLocation(R.drawable.nav5, itemHolder.userImg, GlideUtils.optionCircleCrop);
        }
        itemHolder.userName.setText(exeriseBean.getUsername());
        itemHolder.who.setText(exeriseBean.getWhoname());
        itemHolder.title.setText(exeriseBean.getTitle());
        itemHolder.content.setText(exeriseBean.getContent());
        itemHolder.date1.setText(exeriseBean.getDate1());
        itemHolder.date2.setText(exeriseBean.getDate2());
        itemHolder.number1.setText(exeriseBean.getNumber1());
        itemHolder.number2.setText(exeriseBean.getNumber2());
        // Each row's container takes the click listener carried by its bean, replacing the
        // listener from whichever row this holder showed before.
        itemHolder.linear.setOnClickListener(exeriseBean.getListener());
        // Five stars shown as an indicator only, so touching the bar cannot change the score.
        itemHolder.ratingBar.setNumStars(5);
        itemHolder.ratingBar.setRating(exeriseBean.getNumber3());
        itemHolder.ratingBar.setIsIndicator(true);
        // Concatenating with an empty string turns the numeric score into text in Java's default
        // number format before it reaches setText.
        itemHolder.starNum.setText(""+exeriseBean.getNumber3());
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }
    class RemoveId extends RecyclerView.ViewHolder{
        @BindView(R.id.user_img)
        ImageView userImg;
        @BindView(R.id.user_name)
        TextView userName;
        @BindView(R.id.who)
        TextView who;
        @BindView(R.id.delete_img)
        ImageView deleteImg;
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
        @BindView(R.id.ratingBar)
        RatingBar ratingBar;
        @BindView(R.id.star_num)
        TextView starNum;
        public RemoveId(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
