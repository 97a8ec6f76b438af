/*
 * Shows invite records as rows of three texts. onCreateViewHolder inflates the credit row layout
 * into a RemoveId holder that ButterKnife fills. onBindViewHolder writes the bean's two dates and
 * its xuefen value into that holder. The bean list is kept by reference and also gives the row
 * count.
 */
package com.wt.authenticwineunion.page.me.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.model.bean.InviteBean;

import java.util.List;

public class InviteAdapter extends RecyclerView.Adapter<InviteAdapter.RemoveId>{
    private List<InviteBean>beans;
    public InviteAdapter(List<InviteBean> beans){
        this.beans=beans;
    }
    @Override
    public RemoveId onCreateViewHolder(ViewGroup viewGroup, int i) {
        final LayoutInflater inflater=LayoutInflater.from(viewGroup.getContext());
        View view=inflater.inflate(R.layout.recyclerview_credit,viewGroup,false);
        RemoveId itemHolder=new RemoveId(view);
        return itemHolder;
    }

    @Override
    public void onBindViewHolder(final RemoveId itemHolder, int i) {
        InviteBean bean=beans.get(i);
        itemHolder.date.setText(bean.getDate1());
        itemHolder.date2.setText(bean.getDate2());
        // Every bind overwrites all three texts, so a recycled row never keeps stale values.
        itemHolder.text2.setText(bean.getXuefen());
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }
    /**
     * Holder whose three fields ButterKnife fills in its constructor from the inflated row.
     */
    class RemoveId extends RecyclerView.ViewHolder{
        @BindView(R.id.date)
        TextView date;
        @BindView(R.id.date2)
        TextView date2;
        @BindView(R.id.text2)
        TextView text2;
        public RemoveId(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
