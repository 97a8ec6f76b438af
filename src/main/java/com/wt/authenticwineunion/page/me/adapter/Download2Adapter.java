/*
 * Displays DownloadingBean entries in a RecyclerView built from recyclerview_download2 rows.
 * ButterKnife fills the holder's views when the holder is built. Each bind copies one bean's
 * image, texts, file size, speed and progress into those views and gives the play button the
 * bean's own listener. removeData deletes an entry from the same list the adapter reads its count
 * from, then tells the RecyclerView which row went.
 */
package com.wt.authenticwineunion.page.me.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.model.bean.DownloadingBean;
import com.wt.authenticwineunion.util.GlideUtils;

import java.util.List;

public class Download2Adapter extends RecyclerView.Adapter<Download2Adapter.DownloadViewHolder2> {
    private List<DownloadingBean> list1;

    public Download2Adapter(List<DownloadingBean>list1){
        this.list1=list1;
    }

    @NonNull
    @Override
    public DownloadViewHolder2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        DownloadViewHolder2 holder = new DownloadViewHolder2(LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_download2, parent, false));

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull DownloadViewHolder2 holder, int position) {
        DownloadingBean bean=list1.get(position);
        // The progress value is an int shown against a maximum of 100, so it reads as a
        // percentage: 40 fills 40 of 100.
        int pro = bean.getProgress();
        Log.i("devlog", "onBindViewHolder: "+bean.getImg());
        GlideUtils.loadUrl(bean.getImg(),holder.list2Img);
        holder.list2Title.setText(bean.getTitle());
        holder.list2Content2.setText(bean.getName());
        holder.time2.setText(bean.getTime());
        holder.size1.setText(bean.getFileSize());
        // The unit labels are fixed strings: size is always shown in Mb and speed in kb, whatever
        // the bean holds.
        holder.size2.setText("Mb");
        holder.sudu1.setText(bean.getDownloadSpeed());
        holder.sudu2.setText("kb");
        holder.progress.setProgress(pro);
        holder.progress.setMax(100);
        // The button image is reset to zanting on every bind, so a recycled row does not keep an
        // icon set on it earlier.
        holder.image_bofang.setImageResource(R.drawable.zanting);
        holder.image_bofang.setOnClickListener(bean.getListener());
    }
    public void removeData(int position) {
        // On an empty list nothing happens. Otherwise the position must lie in 0..size-1, or
        // List.remove throws IndexOutOfBoundsException.
        if( list1.size() > 0){
            list1.remove(position);
            // notifyItemRemoved lets the RecyclerView drop and animate just that row instead of
            // redrawing every row.
            notifyItemRemoved(position);
        }
    }
    @Override
    public int getItemCount() {
        return list1.size();
    }

    class DownloadViewHolder2 extends RecyclerView.ViewHolder{
        @BindView(R.id.list2_img)
        ImageView list2Img;
        @BindView(R.id.list2_title)
        TextView list2Title;
        @BindView(R.id.list2_content2)
        TextView list2Content2;
        @BindView(R.id.time2)
        TextView time2;
        @BindView(R.id.size1)
        TextView size1;
        @BindView(R.id.size2)
        TextView size2;
        @BindView(R.id.sudu1)
        TextView sudu1;
        @BindView(R.id.sudu2)
        TextView sudu2;
        @BindView(R.id.progress)
        ProgressBar progress;
        @BindView(R.id.list2_linear)
        LinearLayout list2Linear;
        @BindView(R.id.image_bofang)
        ImageView image_bofang;


        public DownloadViewHolder2(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }


    }
}
