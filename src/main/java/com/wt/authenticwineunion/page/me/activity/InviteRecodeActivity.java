/*
 * Shows the user's invite records in a list and lets them filter the list by a start and end date
 * picked from scroll wheels in a bottom popup. The first load asks the presenter for records with
 * empty bounds. Success() then only refreshes the adapter, which was built on the presenter's
 * shared list. Tapping the left title text builds the popup and dims the window. Wheel
 * scroll-finish listeners turn the start and end wheel positions into date strings. The OK button
 * sends both strings back to the presenter, and the popup's dismiss listener restores the window
 * brightness.
 */
package com.wt.authenticwineunion.page.me.activity;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.free.statuslayout.manager.StatusLayoutManager;
import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.base.BaseActivity;
import com.wt.authenticwineunion.page.course.contract.Contract;
import com.wt.authenticwineunion.page.me.adapter.InviteAdapter;
import com.wt.authenticwineunion.presenter.InvitePresenter;
import com.wt.authenticwineunion.util.ToastUtil;
import com.wt.authenticwineunion.util.wheelview.OnWheelChangedListener;
import com.wt.authenticwineunion.util.wheelview.OnWheelScrollListener;
import com.wt.authenticwineunion.util.wheelview.WheelView;
import com.wt.authenticwineunion.util.wheelview.adapter.NumericWheelAdapter;
import com.wt.authenticwineunion.widget.TitleView;

import java.util.Calendar;

public class InviteRecodeActivity extends BaseActivity<InvitePresenter> implements Contract {
    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Used only as the anchor for showAtLocation; the popup is placed against this view's window
     * at bottom centre, not inside the layout.
     */
    @BindView(R.id.linear1)
    LinearLayout linearLayout;
    private InviteAdapter adapter;
    /* * 控件  * */
    private WheelView wl_start_year, wl_start_month, wl_start_day;      //开始日期
    private WheelView wl_end_year, wl_end_month, wl_end_day;            //结束日期
    private TextView tv_ok;                 //确定
    private TextView tv_start_time;         //开始时间
    private TextView tv_end_time;           //结束时间
    /**
     * Shared by the start and end day wheels: both day adapters read these to size their day
     * range. Each year or month change listener overwrites them, and curMonth is 1-based.
     */
    private int curYear;
    private int curMonth;
    private PopupWindow popupWindow;
    private RelativeLayout rl_main;
    /**
     * Both stay null until a scroll finishes on the matching wheels, and the OK button needs both.
     * The format is year-month-day with no zero padding, e.g. "2024-3-5". They are fields, so a
     * range picked in an earlier popup survives into the next one.
     */
    private String starTime=null;
    private String endTime=null;

    @Override
    protected void initStatusLayout() {
        statusLayoutManager = StatusLayoutManager.newBuilder(this).contentView(R.layout.activity_invite_recode).build();
        statusLayoutManager.showContent();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        titleView.setTitleCotent("邀请记录");
        titleView.setTitleCotentLeft("筛选");
        titleView.setTitleLeftTextColor(R.color.white);
        titleView.setTitleLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPop();
                makeWindowDark();
            }
        });
        // Empty strings for both bounds mean no date range has been chosen yet for this first
        // load.
        mPresenter.loadInviteRecode("","");
        // The adapter wraps the presenter's shared list object, so Success() only has to notify
        // it. Results must be written into that same list instance to appear.
        adapter = new InviteAdapter(InvitePresenter.getList1Instance());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);


    }

    @Override
    public InvitePresenter initPresenter() {

        return new InvitePresenter();
    }

    @Override
    public void Success() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void Failed() {

    }
    /* * 显示弹框  * */
    private void showPop(){
        // Each call inflates a fresh layout and a fresh PopupWindow, so the wheels start again at
        // today's date every time the filter is opened.
        LayoutInflater mLayoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = mLayoutInflater.inflate(R.layout.pop_term_select,null);
        tv_start_time=(TextView) view.findViewById(R.id.tv_start_time);
        tv_ok=(TextView)  view.findViewById(R.id.tv_ok);
        tv_end_time=(TextView) view.findViewById(R.id.tv_end_time);
        // Focusable (last argument true) so the popup takes input. A transparent ColorDrawable(0)
        // background together with outside-touchable lets a tap outside close it.
        popupWindow =new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT,true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(true);
        initWheelView(view);
                /* * 确定  * */
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If either end is missing, the popup stays open and a toast asks for a complete
                // selection. Only a full pair reloads the list and closes the popup.
                if (starTime!=null&&endTime!=null) {
                    mPresenter.loadInviteRecode(starTime,endTime);
                    popupWindow.dismiss();
                }else {
                    ToastUtil.showToast("请选择完整再确认！");
                }
            }
        });

        //设置pop消失时的监听
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs however the popup closes (OK, outside tap or back), so it always undoes the
                // dimming from makeWindowDark.
                makeWindowLight();
            }
        });
        popupWindow.showAtLocation(linearLayout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,0,0);
    }
    /* * 让屏幕变暗  * */
    private void makeWindowDark(){
        // Alpha 0.5 dims the whole activity window behind the popup. makeWindowLight sets it back
        // to 1 on dismiss.
        final Window window = getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.alpha = 0.5f;
        window.setAttributes(windowParams);
    }
    /* * 初始化滚轮布局控件  * */
    private void initWheelView(View view){
                /* * 时间初始化  * */
        Calendar c = Calendar.getInstance();
        // Calendar.MONTH counts from 0, hence the +1; March gives 2, stored as 3.
        curYear = c.get(Calendar.YEAR);
        curMonth = c.get(Calendar.MONTH)+1;//月

        int curDate = c.get(Calendar.DATE);//日
                /* * 开始时间  * */
        wl_start_year=(WheelView) view.findViewById(R.id.wl_start_year);
        wl_start_month=(WheelView) view.findViewById(R.id.wl_start_month);
        wl_start_day=(WheelView) view.findViewById(R.id.wl_start_day);
                /* * 年  * */
        NumericWheelAdapter numericWheelAdapter1 =new NumericWheelAdapter(this, 2000, 2100);
        numericWheelAdapter1.setLabel(" ");
        wl_start_year.setViewAdapter(numericWheelAdapter1);
        numericWheelAdapter1.setTextColor(R.color.black);
        numericWheelAdapter1.setTextSize(20);
        wl_start_year.setCyclic(true);//是否可循环滑动
        wl_start_year.addScrollingListener(startScrollListener);
        wl_start_year.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // newValue is the wheel index. The day wheel is rebuilt so that, for example,
                // February shows 28 or 29 days for the new year.
                curYear=newValue+2000;
                initStartDayAdapter();
            }
        });
                /* * 月  * */
        NumericWheelAdapter numericWheelAdapter2=new NumericWheelAdapter(this, 1, 12, "%02d");
        numericWheelAdapter2.setLabel(" ");
        wl_start_month.setViewAdapter(numericWheelAdapter2);
        numericWheelAdapter2.setTextColor(R.color.black);
        numericWheelAdapter2.setTextSize(20);
        wl_start_month.setCyclic(true);
        wl_start_month.addScrollingListener(startScrollListener);
        wl_start_month.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // Index 0 is January. The year is read from this side's own year wheel because
                // curYear may last have been set by the end-year wheel.
                curMonth=newValue+1;
                curYear=wl_start_year.getCurrentItem()+2000;
                initStartDayAdapter();
            }
        });
                /* * 日：根据当月天数展示  * */
        initStartDayAdapter();
                /* * 结束时间  * */
        wl_end_year=(WheelView) view.findViewById(R.id.wl_end_year);
        wl_end_month=(WheelView) view.findViewById(R.id.wl_end_month);
        wl_end_day=(WheelView) view.findViewById(R.id.wl_end_day);
                /* * 年  * */
        NumericWheelAdapter numericWheelAdapter11 =new NumericWheelAdapter(this, 2000, 2100);
        numericWheelAdapter11.setLabel(" ");
        wl_end_year.setViewAdapter(numericWheelAdapter11);
        numericWheelAdapter11.setTextColor(R.color.black);
        numericWheelAdapter11.setTextSize(20);
        wl_end_year.setCyclic(true);//是否可循环滑动
        wl_end_year.addScrollingListener(endScrollListener);
        wl_end_year.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                curYear=newValue+2000;
                initEndDayAdapter();
            }
        });
                /* * 月  * */
        NumericWheelAdapter numericWheelAdapter22=new NumericWheelAdapter(this, 1, 12, "%02d");
        numericWheelAdapter22.setLabel(" ");
        wl_end_month.setViewAdapter(numericWheelAdapter22);
        numericWheelAdapter22.setTextColor(R.color.black);
        numericWheelAdapter22.setTextSize(20);
        wl_end_month.setCyclic(true);
        wl_end_month.addScrollingListener(endScrollListener);
        wl_end_month.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                curMonth=newValue+1;
                curYear=wl_end_year.getCurrentItem()+2000;
                initEndDayAdapter();
            }
        });
                /* * 日：根据当月天数展示  * */
        initEndDayAdapter();
                /* * 设置初始值：当天  * */
        wl_start_year.setCurrentItem(curYear-2000);
        // Initial positions use the same offsets: on 2024-03-05 the year index is 24, the month
        // index 2 and the day index 4. The day wheels were already sized for the current month, so
        // curDate-1 is within range.
        wl_start_month.setCurrentItem(curMonth-1);
        wl_start_day.setCurrentItem(curDate-1);
        wl_end_year.setCurrentItem(curYear-2000);
        wl_end_month.setCurrentItem(curMonth-1);
        wl_end_day.setCurrentItem(curDate-1);


    }
    /* * 让屏幕变亮  * */
    private void makeWindowLight() {
        final Window window = getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.alpha = 1f;
        window.setAttributes(windowParams);
    }
    /* * 开始时间：根据年份和月份展示天  * */
    private void initStartDayAdapter(){
        // Replaces the whole day adapter with days 1..getDay(curYear, curMonth), shown two-digit.
        // For curYear 2023 and curMonth 2, that is 01 to 28.
        NumericWheelAdapter numericWheelAdapter3 =new NumericWheelAdapter(this, 1,getDay(curYear,curMonth), "%02d");
        numericWheelAdapter3.setLabel(" ");
        wl_start_day.setViewAdapter(numericWheelAdapter3);
        numericWheelAdapter3.setTextColor(R.color.black);
        numericWheelAdapter3.setTextSize(20);
        wl_start_day.setCyclic(true);
        wl_start_day.addScrollingListener(startScrollListener);
    }
    /* * 获取当月天数  * */
    public int getDay(int year,int month) {
        // Starts at 30 and computes a leap flag before the month switch picks the final count.
        int day = 30;
        boolean flag = false;
        // February gets 29 days in Gregorian leap years. For example, 2024 gives 29
        // and 2023 and 2100 give 28.
        switch (year % 4) {
            case 0:
                flag = year % 100 != 0 || year % 400 == 0;
                break;
            default:
                flag = false;
                break;
        }
        // Expects months 1 to 12. April, June, September, November and any out-of-range value give
        // 30.
        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                day = 31;
                break;
            case 2:
                day = flag ? 29 : 28;
                break;
            default:
                day = 30;
                break;
        }
        return day;
    }
    /* * 滚动时改变时间状态  * */
    OnWheelScrollListener startScrollListener =new OnWheelScrollListener() {
        @Override
        public void onScrollingStarted(WheelView wheel) {

        }
        @Override
        public void onScrollingFinished(WheelView wheel) {
            int n_year = wl_start_year.getCurrentItem() + 2000;//年
            int n_month = wl_start_month.getCurrentItem() + 1;//月
            int n_day = wl_start_day.getCurrentItem() + 1;//日

            // Wheel items 24, 2, 4 give "2024-3-5": no zero padding, even though the wheels
            // display "03" and "05".
            tv_start_time.setText(n_year+ "-" + n_month+ "-" + n_day);
            starTime= n_year+ "-" + n_month+ "-" + n_day;
        }
    };
    /* * 根据年份和月份展示天数  * */
    private void initEndDayAdapter(){
        NumericWheelAdapter numericWheelAdapter33 =new NumericWheelAdapter(this, 1,getDay(curYear,curMonth), "%02d");
        numericWheelAdapter33.setLabel(" ");
        wl_end_day.setViewAdapter(numericWheelAdapter33);
        numericWheelAdapter33.setTextColor(R.color.black);
        numericWheelAdapter33.setTextSize(20);
        wl_end_day.setCyclic(true);
        wl_end_day.addScrollingListener(endScrollListener);
    }

    /* * 时间切换监听  * */
    OnWheelScrollListener endScrollListener =new OnWheelScrollListener() {
        @Override
        public void onScrollingStarted(WheelView wheel) {

        }
        @Override
        public void onScrollingFinished(WheelView wheel) {
            int n_year = wl_end_year.getCurrentItem() + 2000;//年
            int n_month = wl_end_month.getCurrentItem() + 1;//月
            int n_day = wl_end_day.getCurrentItem() + 1;//日
            // The label uses slashes ("2024/3/5"), while the value sent to loadInviteRecode uses
            // dashes ("2024-3-5").
            tv_end_time.setText( n_year + "/" + n_month + "/" + n_day);
            endTime=n_year + "-" + n_month + "-" + n_day;
        }
    };

}
