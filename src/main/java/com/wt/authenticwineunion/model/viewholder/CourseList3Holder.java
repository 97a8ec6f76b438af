package com.wt.authenticwineunion.model.viewholder;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.base.BaseViewHolder;
import com.wt.authenticwineunion.model.bean.CourseList3Bean;
import com.wt.authenticwineunion.page.MsgListAct;

public class CourseList3Holder extends BaseViewHolder<CourseList3Bean> {
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.tv_type)
    TextView tvtype;
    @BindView(R.id.text2)
    LinearLayout text2;
    private static  Context context;
    /**
     * Static, so setConten changes behavior for every instance; each row keeps the type it was
     * bound with.
     */
    private  static int type;

    public static void setConten(Context context,int type) {
        CourseList3Holder.context=context.getApplicationContext();
        CourseList3Holder.type=type;
    }

    public CourseList3Holder(View itemView) {
        super(itemView);
    }

    @Override
    public void binHolder(CourseList3Bean data) {
        text.setText(data.text);
       // type 10 uses the bean's listener, and type 100 opens MsgListAct from the clicked view.
       // With any other type, clicking text2 does nothing.
       final int type = CourseList3Holder.type;
       if(type == 10){
           text2.setOnClickListener(data.listener);
       }else {
           text2.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                   if(type == 100){
                       Intent intent = new Intent(view.getContext(), MsgListAct.class);
                       view.getContext().startActivity(intent);
                   }
               }
           });
       }

    }
}
