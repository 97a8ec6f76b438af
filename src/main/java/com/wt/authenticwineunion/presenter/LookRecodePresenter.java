/*
 * Loads the user's watch history, builds rows grouped into today, within a week and earlier, and
 * deletes selected records. loadLookeRecodeList empties the seven static lists and courseIds, adds
 * one header bean to each header list, then fills the matching row lists from the response. It
 * ends with a footer bean whose listeners either reload with every box ticked or delete the ticked
 * ids. Row checkboxes add and remove ids in courseIds. A delete sends one request per id and
 * counts open requests in pending, calling initRemove once the count reaches zero.
 */
package com.wt.authenticwineunion.presenter;

import com.google.gson.Gson;
import com.wt.authenticwineunion.base.BasePresenter;
import com.wt.authenticwineunion.model.bean.LookRecodeBean;
import com.wt.authenticwineunion.model.bean.PracticeList2HeaderBean;
import com.wt.authenticwineunion.model.netbean.NLookRecodeBean;
import com.wt.authenticwineunion.page.course.contract.Contract;
import com.wt.authenticwineunion.page.me.activity.CourseActivity;
import com.wt.authenticwineunion.page.me.activity.ITest;
import com.wt.authenticwineunion.util.Constant;
import com.wt.authenticwineunion.util.IntentUtil;
import com.wt.authenticwineunion.util.JsonUtils;
import com.wt.authenticwineunion.util.MyStringCallback;
import com.wt.authenticwineunion.util.NetWorkUtil;
import com.wt.authenticwineunion.util.SharedUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/*
 * 学习记录的p层
 * */
public abstract class LookRecodePresenter extends BasePresenter<Contract> implements ITest {
    //存储集合,按时间（今天、一周内、更早）分组存储观看记录的标题与课程数据
    private static List<PracticeList2HeaderBean> plist1 = new ArrayList<>();
    /**
     * Headers go in plist1, plist3 and plist5; the matching rows go in plist2, plist4 and plist6.
     */
    private static List<PracticeList2HeaderBean> plist3 = new ArrayList<>();
    private static List<PracticeList2HeaderBean> plist5 = new ArrayList<>();
    private static List<LookRecodeBean> plist2 = new ArrayList<>();
    private static List<LookRecodeBean> plist4 = new ArrayList<>();
    private static List<LookRecodeBean> plist6 = new ArrayList<>();
    /**
     * Holds only the footer bean, added after a successful load.
     */
    private static List<LookRecodeBean> plist7 = new ArrayList<>();
    /*
     * 课程id集合
     * */
    private List<String> courseIds = new ArrayList<>();
    // 尚未返回的删除请求数
    private int pending = 0;

    public static List<PracticeList2HeaderBean> getpList1Instance() {
        return plist1;
    }

    public static List<PracticeList2HeaderBean> getpList3Instance() {
        return plist3;
    }

    public static List<PracticeList2HeaderBean> getpList5Instance() {
        return plist5;
    }

    public static List<LookRecodeBean> getpList2Instance() {
        return plist2;
    }

    public static List<LookRecodeBean> getpList4Instance() {
        return plist4;
    }

    public static List<LookRecodeBean> getpList6Instance() {
        return plist6;
    }

    public static List<LookRecodeBean> getpList7Instance() {
        return plist7;
    }

    /*
     * 请求数据
     * state:是否是管理状态
     * isCheck:是否全选
     * */
    public void loadLookeRecodeList(int state, boolean isCheck) {
        // All lists and the selected ids are cleared first, so a reload, including the 全选 reload,
        // drops earlier ticks before new rows arrive.
        plist1.clear();
        plist2.clear();
        plist3.clear();
        plist4.clear();
        plist5.clear();
        plist6.clear();
        plist7.clear();
        courseIds.clear();
        // Headers are added before the request, so after a failed or non-200 load each header list
        // holds just its header.
        PracticeList2HeaderBean header = new PracticeList2HeaderBean();
        header.text2 = "今天";
        plist1.add(header);
        PracticeList2HeaderBean header3 = new PracticeList2HeaderBean();
        header3.text2 = "一周内";
        plist3.add(header3);
        PracticeList2HeaderBean header5 = new PracticeList2HeaderBean();
        header5.text2 = "更早";
        plist5.add(header5);
        // Asks for page 1 with a page size of 20.
        NetWorkUtil.OkhttpUtils(Constant.GET_LOOK_RECODE, JsonUtils.getLookRecode(1, 20, SharedUtils.getuId()), new MyStringCallback() {
            @Override
            public void onResponse(String response, int id) {
                //获取列表数据
                NLookRecodeBean bean = new Gson().fromJson(response, NLookRecodeBean.class);
                if (bean.getCode() == 200) {
                    if (bean.getData().getThis_day() != null) {
                        for (int i = 0; i < bean.getData().getThis_day().size(); i++) {
                            NLookRecodeBean.DataBean.ThisDayBean thisDayBean = bean.getData().getThis_day().get(i);
                            LookRecodeBean lookRecodeBean = new LookRecodeBean();
                            // Every row gets the state and isCheck passed to this load.
                            lookRecodeBean.state = state;
                            lookRecodeBean.isCheckAll = isCheck;
                            lookRecodeBean.img = thisDayBean.getTeacher().getPerson_img2();
                            lookRecodeBean.title1 = thisDayBean.getTitle();
                            lookRecodeBean.title2 = thisDayBean.getTeacher().getTeacher();
                            lookRecodeBean.title3 = "观看" + thisDayBean.getScale();
                            lookRecodeBean.title4 = thisDayBean.getCourse_nums() + "讲 | ￥" + thisDayBean.getNew_price();
                            lookRecodeBean.lookCount = thisDayBean.getStudy_num() + "人学习";
                            lookRecodeBean.listener2 = null;
                            lookRecodeBean.listener1 = IntentUtil.initIntent1(CourseActivity.class, thisDayBean.getId());
                            // Checking a box adds its id; unchecking it removes the id again.
                            lookRecodeBean.changeListener = (buttonView, isChecked) -> {
                                if (isChecked) {
                                    courseIds.add(thisDayBean.getId());
                                } else {
                                    // remove(Object) drops one matching entry, so an id added
                                    // twice would need two unticks to disappear.
                                    courseIds.remove(thisDayBean.getId());
                                }
                            };
                            plist2.add(lookRecodeBean);
                        }
                    }
                    if (bean.getData().getSeven_day() != null) {
                        for (int i = 0; i < bean.getData().getSeven_day().size(); i++) {
                            NLookRecodeBean.DataBean.SevenDayBean sevenDayBean = bean.getData().getSeven_day().get(i);
                            LookRecodeBean lookRecodeBean = new LookRecodeBean();
                            lookRecodeBean.state = state;
                            lookRecodeBean.isCheckAll = isCheck;
                            lookRecodeBean.img = sevenDayBean.getTeacher().getPerson_img2();
                            lookRecodeBean.title1 = sevenDayBean.getTitle();
                            lookRecodeBean.id = sevenDayBean.getId();
                            lookRecodeBean.title2 = sevenDayBean.getTeacher().getTeacher();
                            lookRecodeBean.title3 = "观看" + sevenDayBean.getScale();
                            lookRecodeBean.title4 = sevenDayBean.getCourse_nums() + "讲" + " | " + "￥" + sevenDayBean.getNew_price();
                            lookRecodeBean.lookCount = sevenDayBean.getStudy_num() + "人学习";
                            // xuefen casts the price to int while shou keeps it as is, so a
                            // fractional price such as 9.9 gives "9学分" and "9.9学分".
                            lookRecodeBean.xuefen = (int) sevenDayBean.getNew_price() + "学分";
                            lookRecodeBean.shou = (sevenDayBean.getNew_price()) + "学分";
                            lookRecodeBean.listener2 = null;
                            lookRecodeBean.listener1 = IntentUtil.initIntent1(CourseActivity.class, sevenDayBean.getId());
                            lookRecodeBean.changeListener = (buttonView, isChecked) -> {
                                if (isChecked) {
                                    courseIds.add(sevenDayBean.getId());
                                } else {
                                    courseIds.remove(sevenDayBean.getId());
                                }
                            };
                            plist4.add(lookRecodeBean);
                        }
                    }
                    if (bean.getData().getOld_day() != null) {
                        for (int i = 0; i < bean.getData().getOld_day().size(); i++) {
                            NLookRecodeBean.DataBean.OldDayBean oldDayBean = bean.getData().getOld_day().get(i);
                            LookRecodeBean bean1 = new LookRecodeBean();
                            bean1.state = state;
                            bean1.isCheckAll = isCheck;
                            bean1.img = oldDayBean.getTeacher().getPerson_img2();
                            bean1.title1 = oldDayBean.getTitle();
                            bean1.title2 = oldDayBean.getTeacher().getTeacher();
                            bean1.title3 = "观看" + oldDayBean.getScale();
                            bean1.title4 = oldDayBean.getCourse_nums() + "讲 | ￥" + oldDayBean.getNew_price();
                            bean1.lookCount = oldDayBean.getStudy_num() + "人学习";
                            bean1.listener1 = IntentUtil.initIntent1(CourseActivity.class, oldDayBean.getId());
                            bean1.changeListener = (buttonView, isChecked) -> {
                                if (isChecked) {
                                    courseIds.add(oldDayBean.getId());
                                } else {
                                    courseIds.remove(oldDayBean.getId());
                                }

                            };
                            plist6.add(bean1);
                        }
                    }
                    // plist7 holds a single footer bean: listener1 (全选) reloads with every row
                    // ticked, listener2 deletes every collected id.
                    LookRecodeBean bean1 = new LookRecodeBean();
                    // Reloading with isCheck true rebuilds all rows with isCheckAll set; that
                    // reload clears courseIds, so ids come back only through the row listeners.
                    bean1.listener1 = view -> loadLookeRecodeList(state, true);
                    bean1.listener2 = view -> {
                        // pending rises by the whole batch before any request is sent, so an early
                        // reply cannot reach zero too soon; e.g. three ids add 3 and initRemove
                        // runs on the third reply.
                        pending += courseIds.size();
                        for (String courseId : courseIds) {
                            // Each id gets one delete request; with an empty selection nothing is
                            // sent and initRemove is never reached.
                            if (courseIds.size() > 1) {
                                initLookRecodeDelete(courseId);
                            } else if (courseIds.size() == 1) {
                                initLookRecodeDelete(courseId);
                            }
                        }
                        // initRemove runs when every delete request has answered
                        // (initLookRecodeDelete).
                        courseIds.clear();
                    };
                    plist7.add(bean1);
                    // The view is notified only after a 200 reply, once all lists are filled.
                    view.Success();
                }
            }

            // Failures are silent: the header lists keep only their headers and the view is not
            // told.
            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });

    }

    /**
     * One request per id; each response is passed to initToast on its own. After the last one the
     * list reloads.
     */
    private void initLookRecodeDelete(String id) {
        // Inside the callback, id is the callback's int request id, which hides the String id
        // parameter.
        NetWorkUtil.OkhttpUtils(Constant.DELETE_LOOK_RECODE, JsonUtils.deleteLookRecode(SharedUtils.getuId(), id), new MyStringCallback() {
            @Override
            public void onResponse(String response, int id) {
                initToast(response);
                // The count drops on success and failure alike, so a failed delete still lets
                // initRemove run once every request has answered.
                if (--pending == 0) {
                    initRemove();
                }
            }


            @Override
            public void onError(Call call, Exception e, int id) {
                // A failed delete gets no toast but still counts toward pending.
                if (--pending == 0) {
                    initRemove();
                }
            }
        });

    }

}
