/*
 * Shows one row per study level with its status, credit threshold and badge. onBindViewHolder
 * branches first on the bean's type (1, 2 or 3) and then on its level text (小学, 初中, 高中 or 大学).
 * Type 1 congratulates the user on the degree, and types 2 and 3 state the credits still needed.
 * Each level maps to a fixed threshold of 99, 180, 260 or 480 credits and its own badge image. The
 * holder keeps the layout's original text colours so that a row reused after a type 3 row can get
 * them back.
 */
package com.wt.authenticwineunion.page.me.adapter;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.app.MyApplication;
import com.wt.authenticwineunion.model.bean.StudyBean;

import java.util.List;

public class StudyAdapter extends RecyclerView.Adapter<StudyAdapter.RemoveId> {
    private List<StudyBean>beans;
    public StudyAdapter(List<StudyBean> beans){
        this.beans=beans;
    }
    @Override
    public RemoveId onCreateViewHolder(ViewGroup viewGroup, int i) {
        final LayoutInflater inflater=LayoutInflater.from(viewGroup.getContext());
        View view=inflater.inflate(R.layout.recyclerview_study,viewGroup,false);
        RemoveId itemHolder=new RemoveId(view);
        return itemHolder;
    }

    @Override
    public void onBindViewHolder(RemoveId itemHolder, int i) {
        StudyBean bean=beans.get(i);
        // Holders are recycled, so each branch must set every view it uses. A type other than 1 to
        // 3 sets nothing, and the row keeps the previous row's content.
        if (bean.getType()==1){
            itemHolder.xuefen.setTextColor(MyApplication.getContext().getResources().getColor(R.color.chengse));
            itemHolder.text.setTextColor(itemHolder.textColors);
            itemHolder.text.setText("恭喜您已获得"+bean.getText()+"学位");
            itemHolder.xiaoxueImg.setImageResource(R.drawable.huode2);
            // Level text outside the four values leaves the previous row's threshold and badge in
            // place, and a null text throws at equals.
            if (bean.getText().equals("小学")){
                itemHolder.xuefen.setText("99学分");
                itemHolder.xuewei.setImageResource(R.drawable.hbox17);
            }else if (bean.getText().equals("初中")){
                itemHolder.xuefen.setText("180学分");
                itemHolder.xuewei.setImageResource(R.drawable.hbox18);
            }else if (bean.getText().equals("高中")){
                itemHolder.xuefen.setText("260学分");
                itemHolder.xuewei.setImageResource(R.drawable.hbox19);
            }else if (bean.getText().equals("大学")){
                itemHolder.xuefen.setText("480学分");
                itemHolder.xuewei.setImageResource(R.drawable.hbox20);
            }
        }else if (bean.getType()==2){
            itemHolder.xuefen.setTextColor(MyApplication.getContext().getResources().getColor(R.color.chengse));
            itemHolder.text.setTextColor(itemHolder.textColors);
            itemHolder.xiaoxueImg.setImageResource(R.drawable.gongdu2);
            // Example: level 高中 with 40 credits left shows 还需要40学分可获得高中学位, 260学分 and the hbox19
            // badge.
            if (bean.getText().equals("小学")){
                itemHolder.text.setText("还需要"+bean.getXuefen()+"学分可获得小学学位");
                itemHolder.xuefen.setText("99学分");
                itemHolder.xuewei.setImageResource(R.drawable.hbox17);
            }else if (bean.getText().equals("初中")){
                itemHolder.text.setText("还需要"+bean.getXuefen()+"学分可获得中学学位");
                itemHolder.xuefen.setText("180学分");
                itemHolder.xuewei.setImageResource(R.drawable.hbox18);
            }else if (bean.getText().equals("高中")){
                itemHolder.text.setText("还需要"+bean.getXuefen()+"学分可获得高中学位");
                itemHolder.xuefen.setText("260学分");
                itemHolder.xuewei.setImageResource(R.drawable.hbox19);
            }else if (bean.getText().equals("大学")){
                itemHolder.text.setText("还需要"+bean.getXuefen()+"学分可获得大学学位");
                itemHolder.xuefen.setText("480学分");
                itemHolder.xuewei.setImageResource(R.drawable.hbox20);
            }
        }else if (bean.getType()==3){
            // Only type 3 recolours the main text. Types 1 and 2 restore the layout's colour.
            itemHolder.xuefen.setTextColor(MyApplication.getContext().getResources().getColor(R.color.colorAccent));
            // Type 3 uses its own status icon and the _1 variant of each level's badge.
            itemHolder.xiaoxueImg.setImageResource(R.drawable.kaishi2);
            itemHolder.text.setTextColor(MyApplication.getContext().getResources().getColor(R.color.colorAccent));
            if (bean.getText().equals("小学")){
                itemHolder.text.setText("还需要"+bean.getXuefen()+"学分可获得小学学位");
                itemHolder.xuefen.setText("99学分");
                itemHolder.xuewei.setImageResource(R.drawable.hbox17_1);
            }else if (bean.getText().equals("初中")){
                itemHolder.text.setText("还需要"+bean.getXuefen()+"学分可获得中学学位");
                itemHolder.xuefen.setText("180学分");
                itemHolder.xuewei.setImageResource(R.drawable.hbox18_1);
            }else if (bean.getText().equals("高中")){
                itemHolder.text.setText("还需要"+bean.getXuefen()+"学分可获得高中学位");
                itemHolder.xuefen.setText("260学分");
                itemHolder.xuewei.setImageResource(R.drawable.hbox19_1);
            }else if (bean.getText().equals("大学")){
                itemHolder.text.setText("还需要"+bean.getXuefen()+"学分可获得大学学位");
                itemHolder.xuefen.setText("480学分");
                itemHolder.xuewei.setImageResource(R.drawable.hbox20_1);
            }
        }
    }

    @Override
    public int getItemCount() {
        // The row count follows the bean list, which is kept by reference.
        return beans.size();
    }
    class RemoveId extends RecyclerView.ViewHolder{
        @BindView(R.id.xiaoxue_img)
        ImageView xiaoxueImg;
        @BindView(R.id.xuefen)
        TextView xuefen;
        @BindView(R.id.xuewei)
        ImageView xuewei;
        @BindView(R.id.text)
        TextView text;
        @BindView(R.id.linear)
        LinearLayout linear;
        /**
         * Text colours that the row layout gives the text view, read once before any bind changes
         * them.
         */
        ColorStateList textColors;
        public RemoveId(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            // This must come after ButterKnife.bind, because text is null until then.
            textColors=text.getTextColors();
        }
    }
}
