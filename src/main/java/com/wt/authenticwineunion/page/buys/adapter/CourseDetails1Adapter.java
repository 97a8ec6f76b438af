/*
 * Lists the lessons of a course as rows of the recyclerview_course_details_content layout. Each
 * holder binds its views when it is built. onBindViewHolder fills the texts from the bean at that
 * position and attaches the bean's play and download listeners. Visibility of the shiting image
 * depends on the static CourseDetailsPresenter.buy value as well as on each bean, so rows bound
 * before that value changes keep their old state until they are rebound.
 */
package com.wt.authenticwineunion.page.buys.adapter;

import android.content.Context;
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
import com.wt.authenticwineunion.model.bean.CourseDetails1Bean;
import com.wt.authenticwineunion.presenter.CourseDetailsPresenter;

import java.util.List;

public class CourseDetails1Adapter extends RecyclerView.Adapter<CourseDetails1Adapter.RemoveId> {

    private List<CourseDetails1Bean> beans;
    private Context context;

    public CourseDetails1Adapter(List<CourseDetails1Bean> beans, Context context) {
        this.beans = beans;
        this.context = context;
    }

    @NonNull
    @Override
    public RemoveId onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_course_details_content,parent,false);
        return new RemoveId(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RemoveId holder, int position) {
        CourseDetails1Bean courseDetails1Bean = beans.get(position);
        holder.number.setText(courseDetails1Bean.getNumber());
        holder.title.setText(courseDetails1Bean.getTitle());
        holder.shiting.setVisibility(courseDetails1Bean.getIsShiting());
        holder.number1.setText(courseDetails1Bean.getNumber1());
        holder.date.setText(courseDetails1Bean.getDate());
        holder.download.setOnClickListener(courseDetails1Bean.getDownloadlistener());

        holder.playLinear.setOnClickListener(courseDetails1Bean.getListener());
        // Decides the final visibility of the shiting image, overriding the value set from
        // getIsShiting above. The image is shown only when buy is 2 and the bean's listen_status
        // is "1". For example, buy 2 with status "0" hides it, and any other buy value hides it
        // whatever the status.
        if (CourseDetailsPresenter.buy==2){
            holder.shiting.setVisibility(View.VISIBLE);
            // With buy equal to 2, a null listen_status throws here, since equals is called on it.
            if (courseDetails1Bean.getListen_status().equals("1")){
                holder.shiting.setVisibility(View.VISIBLE);
            }else {
                holder.shiting.setVisibility(View.GONE);
            }
        }else {
            holder.shiting.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

   class RemoveId extends RecyclerView.ViewHolder{

       @BindView(R.id.number)
       TextView number;
       @BindView(R.id.title)
       TextView title;
       @BindView(R.id.shiting)
       ImageView shiting;
       @BindView(R.id.number1)
       TextView number1;
       @BindView(R.id.date)
       TextView date;
       @BindView(R.id.play_linear)
       LinearLayout playLinear;
       @BindView(R.id.download)
       public LinearLayout download;

       public RemoveId(@NonNull View itemView) {
           super(itemView);
           ButterKnife.bind(this,itemView);
       }
   }
}
