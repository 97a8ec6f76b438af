/*
 * Shows a bottom sheet of five text items and passes the tapped item's index, 0 to 4, to a
 * listener. ButterKnife connects the item fields and the click method, and onCreate binds it to
 * the inflated layout. As a result, clicks arrive in onViewClicked rather than through
 * setOnClickListener calls in this class. Only the fifth item closes the sheet itself, and closing
 * after the other items is left to the caller.
 */
package com.wt.authenticwineunion.widget;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.util.ScreenUtils;

public class TimerDialog extends BaseDialog{
    private Context context;
    private View mView;
    private int position;

    /**
     * Must be set before any item is tapped, because onViewClicked calls it for every item.
     */
    private OnShareListener onShareListener;

    @BindView(R.id.item1)
    TextView item1;
    @BindView(R.id.item2)
    TextView item2;
    @BindView(R.id.item3)
    TextView item3;
    @BindView(R.id.item4)
    TextView item4;
    @BindView(R.id.item5)
    TextView item5;

    private final  int WX_POSITION = 0;
    private final  int FRIEND_POSITION = 1;
    private final  int QQ_POSITION = 2;
    private final  int QZONE_POSITION = 3;
    private  final  int QZONE_POSTER = 4;

    public TimerDialog(Context context) {
        super(context, R.style.dialog_share);
        this.context = context;

        setCanceledOnTouchOutside(true);
        getWindow().setBackgroundDrawableResource(R.color.titleback);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ScreenUtils.CallPhoneWidth(context);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
        getWindow().setGravity(Gravity.BOTTOM);
    }

    public OnShareListener getOnShareListener() {
        return onShareListener;
    }

    public void setOnShareListener(OnShareListener onShareListener) {
        this.onShareListener = onShareListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            mView = LayoutInflater.from(context).inflate(R.layout.dialog_timer, null);
            // Binding against the inflated mView rather than the window lets this step run before
            // setContentView. ButterKnife then uses the binding constructor that takes a source
            // view.
            ButterKnife.bind(this, mView);
            setContentView(mView);
            setUpView(mView);
            setListener();
            setData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void setData() {

    }

    private void setUpView(View mView) {

    }
    private void setListener(){

    }

    /**
     * Example: tapping item3 stores 2 and reports 2 while the sheet stays open. Tapping item5
     * dismisses first and then reports 4.
     */
    @OnClick({R.id.item1, R.id.item2, R.id.item3, R.id.item4, R.id.item5})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.item1:
                position = 0;
                break;
            case R.id.item2:
                position = 1;
                break;
            case R.id.item3:
                position = 2;
                break;
            case R.id.item4:
                position = 3;
                break;
            case R.id.item5:
                position = 4;
                dismiss();
                break;
        }
        onShareListener.onShareListener(position);
    }

    @Override
    public void show() {
        // Set after super.show(), so the animations apply to the window that is now showing.
        super.show();
        getWindow().setWindowAnimations(R.style.dialogWindowAnim);
        getWindow().setGravity(Gravity.BOTTOM);
    }

    public interface OnShareListener {
        void onShareListener(int sharePosition);
    }

}
