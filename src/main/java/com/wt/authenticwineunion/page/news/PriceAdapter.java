/*
 * Displays recharge amounts as a list of cards, each showing the same price value twice, once with
 * a credits suffix and once with a yuan suffix. The caller owns the list and supplies a click
 * listener. Binding tags both the card and its inner layout with the adapter position, and the
 * inner layout gets the caller's listener, which reads that tag to learn which entry was tapped.
 * An entry whose sort is "1" is drawn as selected and every other entry as unselected, so the
 * caller changes the selection by editing sort values and refreshing.
 */
package com.wt.authenticwineunion.page.news;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wt.authenticwineunion.R;

import java.util.ArrayList;

public class PriceAdapter extends RecyclerView.Adapter<PriceAdapter.ViewHolder> implements View.OnClickListener {

/**
 * The caller's list is held by reference, so edits it makes followed by a notify call show up in
 * the grid.
 */
private ArrayList<Priceinfo> mList;
private Context mContext;
private View.OnClickListener listener;

public PriceAdapter(Context context, ArrayList<Priceinfo> lists, View.OnClickListener listener){
        this.mContext=context;
        this.mList=lists;
        this.listener=listener;
        }

@Override
public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_price, parent,false);
        ViewHolder holder=new ViewHolder(view);
        view.setOnClickListener(this);
        return holder;
        }

@Override
public void onBindViewHolder(final ViewHolder holder, int position) {
        // The position tag is read back by onClick here and by the caller's listener on
        // linear_all, so a tag from an earlier bind would report the wrong item.
        holder.itemView.setTag(position);
        holder.text_price.setText(mList.get(position).getPrice()+"学分");
        holder.text_price1.setText(mList.get(position).getPrice()+"元");
        holder.linear_all.setTag(position);
        holder.linear_all.setOnClickListener(listener);
        // Only the string "1" marks an entry as chosen; any other value gets the unselected style,
        // and a null sort would throw here.
        if(mList.get(position).getSort().equals("1")){
            holder.linear_all.setBackgroundResource(R.drawable.btn_price);
            holder.text_price.setTextColor(mContext.getResources().getColor(R.color.white));
            holder.text_price1.setTextColor(mContext.getResources().getColor(R.color.white));
        }else{
            holder.linear_all.setBackgroundResource(R.drawable.btn_price_kong);
            holder.text_price.setTextColor(mContext.getResources().getColor(R.color.chengse));
            holder.text_price1.setTextColor(mContext.getResources().getColor(R.color.chengse));
        }

        }

//定义接口
public static interface OnItemClickListener {
    void onItemClick(View view , int position);
}
private PriceAdapter.OnItemClickListener mOnItemClickListener=null;
public void setOnItemClickListener(PriceAdapter.OnItemClickListener listener) {
    this.mOnItemClickListener = listener;
}
@Override
public int getItemCount() {
        return mList.size();
        }


@Override
public void onClick(View view) {
        // Clicks on the item view are forwarded only after setOnItemClickListener has supplied a
        // listener, and the position comes from the tag set in onBindViewHolder.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取position
            mOnItemClickListener.onItemClick(view,(int)view.getTag());
        }
        }

public static class ViewHolder extends RecyclerView.ViewHolder {
    TextView text_price,text_price1;
    LinearLayout linear_all;

    public ViewHolder(View itemView) {
        super(itemView);
        text_price= itemView.findViewById(R.id.text_price);
        linear_all= itemView.findViewById(R.id.linear_all);
        text_price1= itemView.findViewById(R.id.text_price1);
    }
}
}
