/*
 * Loads practice exercises and Q&A entries into three static lists that views read through the
 * getter methods. loadPracticeList empties all three and fetches exercises of the requested kind.
 * Kind 3 fills the ranking list (list2), and any other kind fills the home list (list). Only after
 * that request succeeds does it fetch answers into list3. view.Success is called once, at the end
 * of the second request, so list or list2 is already filled by then. A failure at either step
 * calls view.Failed instead.
 */
package com.wt.authenticwineunion.presenter;

import com.google.gson.Gson;
import com.wt.authenticwineunion.base.BasePresenter;
import com.wt.authenticwineunion.model.bean.PracticeList2FooterBean;
import com.wt.authenticwineunion.model.bean.PracticeList2Header2Bean;
import com.wt.authenticwineunion.model.bean.PracticeListBean;
import com.wt.authenticwineunion.model.netbean.ExercisesBean;
import com.wt.authenticwineunion.model.netbean.NGoodAnswerBean;
import com.wt.authenticwineunion.page.course.contract.Contract;
import com.wt.authenticwineunion.page.practice.activity.PracticeDetails2Activity;
import com.wt.authenticwineunion.page.practice.activity.PracticeDetailsActivity;
import com.wt.authenticwineunion.util.Constant;
import com.wt.authenticwineunion.util.IntentUtil;
import com.wt.authenticwineunion.util.JsonUtils;
import com.wt.authenticwineunion.util.MyStringCallback;
import com.wt.authenticwineunion.util.NetWorkUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

//进入练习详情或进入开始答题Presenter
public class PracticeListPresenter extends BasePresenter<Contract> {


    /**
     * 首页练习数据源
     */
    private static List<PracticeListBean> list = new ArrayList<>();
    /**
     * 练习榜数据源
     */
    private static List<PracticeList2Header2Bean> list2 = new ArrayList<>();
    /**
     * 对话分类数据源
     */
    private static List<PracticeList2FooterBean> list3 = new ArrayList<>();

    /**
     * Returns the live static list, so contents change as responses arrive.
     */
    public static List<PracticeListBean> getListInstance() {

        return list;
    }


    /**
     * Returns the live ranking list, which is filled only when the kind passed in is 3.
     */
    public static List<PracticeList2Header2Bean> getList2Instance() {
        return list2;
    }

    /**
     * Returns the live answer list, which loadPracticeList fills after the exercise request
     * succeeds.
     */
    public static List<PracticeList2FooterBean> getList3Instance() {
        return list3;
    }


    /**
     * 加载练习列表
     */
    public void loadPracticeList(final int i) {
        // All three lists are cleared up front, even though a given call fills only one of list or
        // list2. A call with kind 3 therefore leaves list empty, and any other kind leaves list2
        // empty.
        list.clear();
        list2.clear();
        list3.clear();
        // The kind parameter i is the second argument to getExercises, between fixed values 1 and
        // 0.
        NetWorkUtil.OkhttpUtils(Constant.GET_EXERCISES, JsonUtils.getExercises(1,i,0),new MyStringCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {
                // A transport failure of the first request reports failure, and no answer request
                // is made.
                view.Failed();
            }

            @Override
            public void onResponse(String response, int id) {
                ExercisesBean nAllExerciseBean  = new Gson().fromJson(response, ExercisesBean.class);
                if(nAllExerciseBean.getCode()==200){
                    // On code 200, getData() is iterated without a null check.
                    for (int j = 0; j < nAllExerciseBean.getData().size(); j++) {
                        ExercisesBean.DataBean dataBean = nAllExerciseBean.getData().get(j);
                        // Chooses the target list from the requested kind. For example,
                        // loadPracticeList(3) builds PracticeList2Header2Bean rows for list2.
                        if(i==3) {
                            PracticeList2Header2Bean practiceList2Header2Bean = new PracticeList2Header2Bean();
                            practiceList2Header2Bean.img = dataBean.getTeacher().getPerson_img1();
                            practiceList2Header2Bean.name = dataBean.getTeacher().getTeacher();
                            practiceList2Header2Bean.title = dataBean.getDescription();
                            practiceList2Header2Bean.number1 = dataBean.getTiaozhan_num();
                            practiceList2Header2Bean.number2 = dataBean.getScore_num();
                            practiceList2Header2Bean.number3 = dataBean.getGood_num();
                            practiceList2Header2Bean.linear = null;
                            // The intent opens PracticeDetailsActivity with the exercise id, the
                            // same target the non-ranking branch uses.
                            practiceList2Header2Bean.toChallenge = IntentUtil.initIntent1(PracticeDetailsActivity.class, dataBean.getId());
                            list2.add(practiceList2Header2Bean);
                        }else{

                            // The fourth constructor argument is always 1 here. The intent again
                            // carries the exercise id.
                            PracticeListBean bean = new PracticeListBean
                                    (dataBean.getTeacher().getPerson_img1(), dataBean.getTiaozhan_num(), dataBean.getTeacher().getTeacher()
                                            , 1, dataBean.getTitle(), dataBean.getDescription(), IntentUtil.initIntent1(PracticeDetailsActivity.class, dataBean.getId()));
                            list.add(bean);
                        }
                    }
                    //获取问答
                    NetWorkUtil.OkhttpUtils(Constant.GET_USER_ANSWER, JsonUtils.getUserAnswer(1,3,0,1),new MyStringCallback() {
                        // This answer request is nested in the exercise callback, so it is sent
                        // only after the exercise request returned 200. Its arguments 1, 3, 0, 1
                        // are fixed.
                        @Override
                        public void onResponse(String response, int id) {
                            NGoodAnswerBean nNGoodAnswerBean  = new Gson().fromJson(response, NGoodAnswerBean.class);
                            if(nNGoodAnswerBean.getCode()==200){
                                // A null topic_person list skips the loop but still ends in
                                // Success, leaving list3 empty.
                                if (nNGoodAnswerBean.getData().getTopic_person() != null) {

                                    // This loop's i hides the captured kind parameter i inside
                                    // this callback.
                                    for (int i = 0; i<nNGoodAnswerBean.getData().getTopic_person().size(); i++) {
                                        NGoodAnswerBean.DataBean.TopicPersonBean dateBean =  nNGoodAnswerBean.getData().getTopic_person().get(i);
                                        PracticeList2FooterBean practiceList2FooterBean = new PracticeList2FooterBean();
                                        practiceList2FooterBean.img = dateBean.getHead_img();
                                        practiceList2FooterBean.name = dateBean.getNickname();
                                        practiceList2FooterBean.title = dateBean.getTitle();
                                        practiceList2FooterBean.content = dateBean.getContent();
                                        practiceList2FooterBean.number1 =  dateBean.getSee_num();
                                        practiceList2FooterBean.number2 = dateBean.getComment_num();
                                        practiceList2FooterBean.who = dateBean.getTeacher();

                                        // star is parsed as a float, so "4.5" becomes 4.5f. A null
                                        // value or a non-number throws before Success is reached,
                                        // and the view is then told neither outcome.
                                        practiceList2FooterBean.starNumber = Float.parseFloat(dateBean.getStar());
                                        String detailId = ""+dateBean.getId();
                                        String star = dateBean.getStar();
                                        // The detail intent carries the answer id and its star
                                        // text, both as strings.
                                        practiceList2FooterBean.listener = IntentUtil.initIntent1(PracticeDetails2Activity.class, detailId,  ""+star);
                                        list3.add(practiceList2FooterBean);
                                    }
                                }
                                // Success is called once, after all answer rows have been added.
                                view.Success();

                            }else{
                                // A non-200 answer reply reports failure, although list or list2
                                // keep the rows already added.
                                view.Failed();
                            }

                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // A transport failure of the answer request also reports failure, with
                            // exercise rows already in place.
                            view.Failed();
                        }
                    });

                }else{
                    // A non-200 exercise reply reports failure before any answer request is made.
                    view.Failed();
                }
            }
        });
    }


    /**
     * 加载问答
     */
    public void loadAnswer() {

    }

}
