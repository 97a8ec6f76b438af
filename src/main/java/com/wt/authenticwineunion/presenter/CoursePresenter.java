/*
 * Fetches the first page of 20 purchased courses of a given type for the logged-in user and turns
 * each entry into a CourseBean row. The rows go into the static list1, which the view reads
 * through getList1Instance after Success() is called. Each load empties the list before the
 * request goes out, so the view sees only the latest response.
 */
package com.wt.authenticwineunion.presenter;

import com.google.gson.Gson;
import com.wt.authenticwineunion.base.BasePresenter;
import com.wt.authenticwineunion.model.bean.CourseBean;
import com.wt.authenticwineunion.model.netbean.NBuyCourseBean;
import com.wt.authenticwineunion.page.buys.activity.CourseDetailsActivity;
import com.wt.authenticwineunion.page.course.contract.Contract;
import com.wt.authenticwineunion.util.Constant;
import com.wt.authenticwineunion.util.IntentUtil;
import com.wt.authenticwineunion.util.JsonUtils;
import com.wt.authenticwineunion.util.MyStringCallback;
import com.wt.authenticwineunion.util.NetWorkUtil;
import com.wt.authenticwineunion.util.SharedUtils;
import com.wt.authenticwineunion.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/*
 * 课程界面的P层
 * 方法：请求数据（分类获取数据）
 * list1:存储课程数据的集合
 * */
public class CoursePresenter extends BasePresenter<Contract> {
    /**
     * Static, so every instance and every caller of getList1Instance share this one list object,
     * which each load clears and refills in place.
     */
    public static List<CourseBean> list1 = new ArrayList<>();

    public static List<CourseBean> getList1Instance() {
        return list1;
    }

    //购买课程的数据(网络数据：type)
    public void loadBuyCourseList(int type) {
        // Cleared before the request, so on a non-200 code the list stays empty and the view is
        // not notified.
        list1.clear();
        //网络请求获取课程信息
        NetWorkUtil.OkhttpUtils(Constant.GET_BUY_LIST, JsonUtils.getBuyList(1, 20, type, SharedUtils.getuId()), new MyStringCallback() {
            @Override
            public void onResponse(String response, int id) {
                NBuyCourseBean bean = new Gson().fromJson(response, NBuyCourseBean.class);
                if (bean.getCode() == 200) {
                    if (bean.getData() != null) {
                        for (int i = 0; i < bean.getData().size(); i++) {
                            NBuyCourseBean.DataBean dataBean = bean.getData().get(i);
                            // The fifth argument joins lesson count and price, e.g. 12 lessons at
                            // 99 gives "12讲 | 99学分"; the last is built by IntentUtil.initIntent1
                            // from CourseDetailsActivity and the course id.
                            CourseBean courseBean = new CourseBean(dataBean.getPerson_img2(), dataBean.getTitle(), dataBean.getBrief(), dataBean.getTeacher(),
                                    dataBean.getCourse_nums() + "讲" + " | " + dataBean.getNew_price() + "学分", dataBean.getStudy_person() + "", IntentUtil.initIntent1(CourseDetailsActivity.class, dataBean.getId()));
                            list1.add(courseBean);
                        }
                        view.Success();
                    } else {
                        // Null data shows a toast and skips Success, so the view is not told the
                        // list was emptied.
                        ToastUtil.showToast("无数据");
                    }
                }

            }

            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtil.showToast("网络请求失败");
                // Success is called on network failure too, with list1 left empty by the clear
                // above.
                view.Success();
            }
        });
    }

}
