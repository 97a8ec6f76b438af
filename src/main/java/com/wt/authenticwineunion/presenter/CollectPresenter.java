/*
 * Loads the user's two kinds of collection into static lists: type 1 fills list4 with course
 * beans, type 2 fills list5 with answer beans. Each bean carries a delete listener and an open
 * listener. When a list is filled, type 1 tells the view through Success and type 2 through
 * Failed. Deleting posts to DELETE_COLLECT, then hands the raw response to initToast. It then
 * reloads through initRemove or initRemove2, hooks this abstract class leaves to its subclasses.
 */
package com.wt.authenticwineunion.presenter;

import android.view.View;

import com.google.gson.Gson;
import com.wt.authenticwineunion.base.BasePresenter;
import com.wt.authenticwineunion.model.bean.Collect1Bean;
import com.wt.authenticwineunion.model.bean.Collect2Bean;
import com.wt.authenticwineunion.model.netbean.NAnswerCollectBean;
import com.wt.authenticwineunion.model.netbean.NCollect1Bean;
import com.wt.authenticwineunion.page.buys.activity.CourseDetailsActivity;
import com.wt.authenticwineunion.page.course.contract.Contract;
import com.wt.authenticwineunion.page.me.activity.ITest;
import com.wt.authenticwineunion.page.me.activity.ITest2;
import com.wt.authenticwineunion.page.practice.activity.PracticeDetails2Activity;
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

public abstract class CollectPresenter extends BasePresenter<Contract> implements ITest, ITest2 {

    /**
     * Static, so every instance and every screen reading getList4Instance sees the same live list,
     * not a copy.
     */
    private static List<Collect1Bean> list4 = new ArrayList<>();
    private static List<Collect2Bean> list5 = new ArrayList<>();

    public static List<Collect1Bean> getList4Instance() {
        return list4;
    }

    public static List<Collect2Bean> getList5Instance() {
        return list5;
    }

    public void loadMyCollect(int type) {
        // Only the list of the requested type is cleared: before the request (an empty result
        // comes back as data null) and again when its response is parsed.
        if (type == 1) {
            list4.clear();
        } else if (type == 2) {
            list5.clear();
        }
        NetWorkUtil.OkhttpUtils(Constant.GET_ME_COLLECT, JsonUtils.getMeCollect(SharedUtils.getuId(), type, 1, 20),
                new MyStringCallback() {
                    @Override
                    public void onResponse(String s, int i) {
                        if (type == 1) {
                            // Parsing happens outside any try block, and a code other than 200
                            // leaves the already cleared list empty.
                            NCollect1Bean bena = new Gson().fromJson(s, NCollect1Bean.class);
                            if (bena.getCode() == 200) {
                                if (bena.getData() != null) {
                                    list4.clear();
                                    for (int j = 0; j < bena.getData().size(); j++) {
                                        final NCollect1Bean.DataBean dataBean = bena.getData().get(j);
                                        String imgUrl=dataBean.getPerson_img2();
                                        String Title =dataBean.getTitle();
                                        String Author = dataBean.getTeacher();
                                        String Lesson =dataBean.getCourse_nums();
                                        String Hour = dataBean.getScale();
                                        // Trace: course_nums "12" and new_price "99" give "12讲 |
                                        // 99学分".
                                        String Value = dataBean.getCourse_nums() + "讲 | " + dataBean.getNew_price() + "学分";
                                        String Learn = dataBean.getStudy_person() + "人学习";
                                        // Deletion is sent to the server; the list reloads when
                                        // it has answered.
                                        View.OnClickListener listener = v -> initDeleteCourse(dataBean.getCollect_id(), 1);
                                        // Opens CourseDetailsActivity with the collected course's
                                        // id.
                                        View.OnClickListener listener1 = IntentUtil.initIntent1(CourseDetailsActivity.class
                                                , dataBean.getId()
                                        );
                                        Collect1Bean collect1Bean = new Collect1Bean(imgUrl,
                                                Title,Author,
                                                Lesson,Hour,
                                                Value,Learn,
                                                listener,listener1);
                                        list4.add(collect1Bean);
                                    }
                                    // Called only after every bean has been added, so the view
                                    // reads a complete list4.
                                    view.Success();
                                } else {
                                    ToastUtil.showToast("暂无数据！");
                                }
                            } else {
                                ToastUtil.showToast("请求失败！");
                            }
                        } else if (type == 2) {
                            NAnswerCollectBean bena1 = new Gson().fromJson(s, NAnswerCollectBean.class);
                            if (bena1.getCode() == 200) {
                                if (bena1.getData() != null) {
                                    list5.clear();
                                    for (int j = 0; j < bena1.getData().size(); j++) {
                                        final NAnswerCollectBean.DataBean dataBean = bena1.getData().get(j);
                                        String imgUrl=dataBean.getHead_img();
                                        String Name=dataBean.getNickname();
                                        String stars ="" + dataBean.getStar_num();
                                        String Tittle=dataBean.getTitle();
                                        String content=dataBean.getContent();
                                        // create_time must be a numeric string; Long.parseLong
                                        // throws otherwise, and nothing in this callback catches
                                        // it.
                                        String date=initDate(Long.parseLong(dataBean.getCreate_time()));
                                        String time = initDate2(Long.parseLong(dataBean.getCreate_time()));
                                        String SEE = dataBean.getSee_num();
                                        String commentNum = dataBean.getComment_num();


                                        View.OnClickListener listener = v -> initDeleteCourse(dataBean.getCollect_id(), 2);

                                        // Opens PracticeDetails2Activity with the answer id and
                                        // its star count as a string.
                                        View.OnClickListener listener1 = IntentUtil.initIntent1(
                                                PracticeDetails2Activity.class,
                                                dataBean.getId(), dataBean.getStar_num() + ""
                                        );

                                        Collect2Bean collect2Bean =
                                                new Collect2Bean(imgUrl,Name,
                                                "老师",stars,Tittle,content,
                                                date,time,SEE,commentNum,listener,listener1);
                                        list5.add(collect2Bean);
                                    }
                                    // Type 2 completion is reported through view.Failed, while
                                    // type 1 uses Success, so the view can tell which list was
                                    // filled.
                                    view.Failed();
                                } else {
                                    ToastUtil.showToast("暂无数据！");
                                }
                            } else {
                                ToastUtil.showToast("请求失败！");
                            }
                        }
                    }

                    // Network errors show the same toast as a non-200 code, and the list cleared
                    // at the start stays empty.
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        //请求异常
                        ToastUtil.showToast("请求失败！");
                    }
                });
    }

    /**
     * Removes one collection entry by its collect_id; the raw response is passed to initToast for
     * display, then tab type (1 courses, 2 answers) reloads.
     */
    private void initDeleteCourse(String collectId, int type) {
        NetWorkUtil.OkhttpUtils(Constant.DELETE_COLLECT, JsonUtils.deleteCollect(SharedUtils.getuId(), collectId),
                new MyStringCallback() {
                    @Override
                    public void onResponse(String s, int i) {
                        // The raw body goes to initToast whatever its code, and the reload runs
                        // whether or not the delete succeeded; every type other than 1 reloads
                        // through initRemove2.
                        initToast(s);
                        if (type == 1) {
                            initRemove();
                        } else {
                            initRemove2();
                        }
                    }

                    // On a network error nothing is shown and the list is not reloaded.
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        //请求错误
                    }
                });
    }
}
