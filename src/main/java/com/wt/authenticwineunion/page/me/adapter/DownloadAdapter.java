/*
 * Shows DlowInfo entries in a RecyclerView of recyclerview_download rows, all sharing one click
 * listener supplied by the caller. onBindViewHolder writes each entry's image, title, teacher
 * text, audio time and download count into the ButterKnife-bound views. It then tags the delete
 * icon and the row container with the row index, so the shared listener can read the tag from the
 * clicked view to tell which entry was hit.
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
import com.wt.authenticwineunion.page.playmusic.DlowInfo;
import com.wt.authenticwineunion.util.GlideUtils;

import java.util.List;

public class DownloadAdapter extends RecyclerView.Adapter<DownloadAdapter.DownloadViewHolder1> {
    private List<DlowInfo> beans;
    private View.OnClickListener listener;
    public DownloadAdapter(List<DlowInfo> beans, View.OnClickListener listener) {
        this.beans = beans;
        this.listener = listener;
    }

    @NonNull
    @Override
    public DownloadViewHolder1 onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        DownloadViewHolder1 holder=new DownloadViewHolder1(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recyclerview_download,viewGroup,false));

            return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull DownloadViewHolder1 holder, int i) {
        DlowInfo info = beans.get(i);
            GlideUtils.loadUrl(info.getImgUrl(),holder.list1Img);
            holder.list1Title.setText(info.getTitle());
        // getLaoshiName must contain "--" followed by text, since index 1 is read. For "A--B--C"
        // the parts are A, B and C.
        String[] laoshi = info.getLaoshiName().split("--");
        String[] split = laoshi[1].split("--");

        // Splitting "B" again on "--" leaves ["B"], so split[0] is the segment between the first
        // and second "--", here "B".
        holder.list1Content2.setText(split[0]);
            holder.time.setText(info.getAudio_time());
            holder.baifenbi.setText(info.getDown_num());
            //给删除点击事件添加一个tag值
            holder.imgDelte.setTag(i);
            // The tag is the index at bind time, so the listener receives the position the row had
            // when it was last bound.
            holder.imgDelte.setOnClickListener(listener);
            //给item加一个tag值
            holder.list1Linear.setTag(i);
            // The row and the delete icon carry the same index and the same listener, so the
            // listener has to tell them apart from the View it is given.
            holder.list1Linear.setOnClickListener(listener);
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    class DownloadViewHolder1 extends RecyclerView.ViewHolder{
        @BindView(R.id.list1_img)
        ImageView list1Img;
        @BindView(R.id.list1_title)
        TextView list1Title;
        @BindView(R.id.list1_content2)
        TextView list1Content2;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.baifenbi)
        TextView baifenbi;
        @BindView(R.id.fen)
        TextView fen;
        @BindView(R.id.list1_look)
        TextView list1Look;
        @BindView(R.id.img_delte)
        ImageView imgDelte;
        @BindView(R.id.list1_linear)
        LinearLayout list1Linear;


        public DownloadViewHolder1(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
