/*
 * Loads exercise, answer and comment data over HTTP, parses each JSON reply with Gson, and turns
 * it into row beans held in static lists that the screens read through the static getters. The
 * loadPracticeDetail methods fill list1 with an exercise header row and then send a second request
 * whose answers fill list2 with a count row and list3 with one row per answer.
 * loadPracticeDetailss fills only list1, with one row per exercise. loadAnswer fills list4 with an
 * answer header and list5 with its comments, and records the ids that addAnswerCollect and
 * getAnswerId use later, so it must succeed before they have anything to act on. Because the lists
 * and ids are static, every instance shares them and each load replaces what the previous one
 * left; the view is told through Success or Failed once the rows are ready.
 */
package com.wt.authenticwineunion.presenter;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.base.BasePresenter;
import com.wt.authenticwineunion.model.bean.LianxiInfo;
import com.wt.authenticwineunion.model.bean.PracticeDetails2ContentBean;
import com.wt.authenticwineunion.model.bean.PracticeDetails2HeaderBean;
import com.wt.authenticwineunion.model.bean.PracticeDetailsHeader2Bean;
import com.wt.authenticwineunion.model.bean.PracticeDetailsHeaderBean;
import com.wt.authenticwineunion.model.bean.PracticeList2FooterBean;
import com.wt.authenticwineunion.model.netbean.ExercisesBean;
import com.wt.authenticwineunion.model.netbean.NAnswerBean;
import com.wt.authenticwineunion.model.netbean.NAnswerDetailBean;
import com.wt.authenticwineunion.model.netbean.NAnserListBean;
import com.wt.authenticwineunion.page.course.activity.CommentListActivity;
import com.wt.authenticwineunion.page.course.contract.Contract;
import com.wt.authenticwineunion.page.practice.activity.CommentActivity;
import com.wt.authenticwineunion.page.practice.activity.Comment2Activity;
import com.wt.authenticwineunion.page.practice.activity.PracticeDetails2Activity;
import com.wt.authenticwineunion.page.practice.activity.PracticeDetailsActivity3;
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

import org.json.JSONObject;

/**
 * The view field used throughout comes from BasePresenter; the load methods call its Success only
 * after the rows for the screen are in the static lists, so the view can read them at that point.
 */
public class PracticeDetailsPresenter extends BasePresenter<Contract> {
    /**
     * Exercise header rows for the practice screens; each loadPracticeDetail* method clears and
     * refills it, and being static it is shared by every presenter instance.
     */
    private static List<PracticeDetailsHeaderBean> list1 = new ArrayList<>();
    /**
     * Answer rows, one per topic_person entry of the answers request chained after an exercise
     * load.
     */
    private static List<PracticeList2FooterBean> list3 = new ArrayList<>();
    /**
     * Count row for the answers section; each answers response adds one row whose number is the
     * answer count, or "0" when topic_person is null.
     */
    private static List<PracticeDetailsHeader2Bean> list2 = new ArrayList<>();

    /**
     * Returns the shared list itself, not a copy, so the caller sees later clears and additions
     * made by any load.
     */
    public static List<PracticeDetailsHeaderBean> getListInstance() {
        return list1;
    }

    public static List<PracticeDetailsHeader2Bean> getList2Instance() {
        return list2;
    }

    public static List<PracticeList2FooterBean> getList3Instance() {
        return list3;
    }


    /**
     * Header rows of the answer detail screen, filled by loadAnswer.
     */
    public static List<PracticeDetails2HeaderBean> getList4Instance() {
        return list4;
    }


    /**
     * Comment rows of the answer detail screen, filled by loadAnswer after its header row.
     */
    public static List<PracticeDetails2ContentBean> getList5Instance() {
        return list5;
    }


    /**
     * Package-private static; loadAnswer clears list4 and list5 before it sends its request.
     */
    static List<PracticeDetails2HeaderBean> list4 = new ArrayList<>();
    static List<PracticeDetails2ContentBean> list5 = new ArrayList<>();
    private static List<PracticeDetails2ContentBean> list6 = new ArrayList<>();


    /**
     * Requests page 1 of up to 20 exercises for courseId, builds the header row, then chains the
     * answers request keyed on the first exercise id; Success comes only from that second request.
     * A null data list, or a non-200 code on either request, produces no Success or Failed call.
     */
    public void loadPracticeDetail(String courseId) {
        NetWorkUtil.OkhttpUtils(Constant.GET_EXERCISES, JsonUtils.getExercisesDetails(1, 20, courseId), new MyStringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A failed exercises request is reported to the view as Failed, with the lists
                // left as they were.
                view.Failed();
            }

            @Override
            public void onResponse(String response, int id) {
                Log.d("TGA", "onResponse: " + response);
                // All three lists are cleared before parsing so rows from an earlier load cannot
                // mix in; this happens even when the code turns out not to be 200, which leaves
                // them empty.
                list1.clear();
                list2.clear();
                list3.clear();
                // The header row is built from the first element of data only. An empty list is
                // reported to the view as Failed.
                ExercisesBean exercisesBean = new Gson().fromJson(response, ExercisesBean.class);
                if (exercisesBean.getCode() == 200) {
                    List<ExercisesBean.DataBean> exercisesbeanList = exercisesBean.getData();
                    if (exercisesbeanList != null && exercisesbeanList.isEmpty()) {
                        view.Failed();
                    } else if (exercisesbeanList != null) {
                        PracticeDetailsHeaderBean PracticeDetailsHeaderBean = new PracticeDetailsHeaderBean();
                        PracticeDetailsHeaderBean.img=exercisesbeanList.get(0).getTeacher().getPerson_img2();
                        PracticeDetailsHeaderBean.name=exercisesbeanList.get(0).getTeacher().getTeacher();
                        // title and conent1 both take the description here, while content2 takes
                        // the brief; loadPracticeDetailss uses getTitle for title instead.
                        PracticeDetailsHeaderBean.title = exercisesbeanList.get(0).getDescription();
                        PracticeDetailsHeaderBean.conent1 = exercisesBean.getData().get(0).getDescription();
                        PracticeDetailsHeaderBean.content2 = exercisesBean.getData().get(0).getBrief();
                        // number1, number2 and number3 take tiaozhan_num, score_num and good_num
                        // of the first exercise.
                        PracticeDetailsHeaderBean.number1 = exercisesbeanList.get(0).getTiaozhan_num();
                        PracticeDetailsHeaderBean.number2 = exercisesbeanList.get(0).getScore_num();
                        PracticeDetailsHeaderBean.number3 = exercisesbeanList.get(0).getGood_num();
                        // The click listener opens Comment2Activity, passing the exercise id, its
                        // course_id and the id again.
                        PracticeDetailsHeaderBean.listener = IntentUtil.initIntent1(Comment2Activity.class, exercisesbeanList.get(0).getId(), exercisesbeanList.get(0).getCourse_id(), exercisesbeanList.get(0).getId());
                        list1.add(PracticeDetailsHeaderBean);

                        // Integer.parseInt of the exercise id sits inside this try; a non-numeric
                        // id throws NumberFormatException, which is caught here, so the answers
                        // request is not sent and the view gets neither Success nor Failed.
                        try {
                            // Asks for page 1 of up to 20 answers to the first exercise, with 0 as
                            // the last argument.
                            NetWorkUtil.OkhttpUtils(Constant.GET_USER_ANSWER, JsonUtils.getUserAnswer(1, 20, Integer.parseInt(exercisesbeanList.get(0).getId()), 0), new MyStringCallback() {
                                @Override
                                public void onResponse(String response, int id) {
                                    Log.d("dsdsdsd", "onResponse: " + response);
                                    NAnswerBean answerBean = new Gson().fromJson(response, NAnswerBean.class);
                                    // A non-200 answers code calls neither Success nor Failed and
                                    // leaves list2 and list3 empty.
                                    if (answerBean.getCode() == 200) {
                                        if (answerBean.getData().getTopic_person() != null) {

                                            PracticeDetailsHeader2Bean PracticeDetailsHeader2Bean = new PracticeDetailsHeader2Bean();
                                            // The count is the number of topic_person entries
                                            // returned; for example 3 entries give the string "3".
                                            PracticeDetailsHeader2Bean.number = answerBean.getData().getTopic_person().size() + "";
                                            // Both listeners stay null, so no click handling is
                                            // set on the count row here.
                                            PracticeDetailsHeader2Bean.listener1 = null;
                                            PracticeDetailsHeader2Bean.listener2 = null;
                                            list2.add(PracticeDetailsHeader2Bean);
                                            // One list3 row per topic_person entry, kept in the
                                            // order the server sent them.
                                            for (int i = 0; i < answerBean.getData().getTopic_person().size(); i++) {

                                                NAnswerBean.DataBean.TopicPersonBean data = answerBean.getData().getTopic_person().get(i);
                                                PracticeList2FooterBean PracticeList2FooterBean = new PracticeList2FooterBean();
                                                PracticeList2FooterBean.img = data.getHead_img();
                                                PracticeList2FooterBean.name = data.getNickname();
                                                PracticeList2FooterBean.content = data.getContent();
                                                PracticeList2FooterBean.title = data.getTitle();
                                                PracticeList2FooterBean.number1 = data.getSee_num();
                                                PracticeList2FooterBean.number2 = data.getPl_num();
                                                PracticeList2FooterBean.who = data.getTeacher();
                                                PracticeList2FooterBean.starNumber = data.getStar_num();
                                                Log.d("TGA", "ewewwewe" + data.getId());
                                                // Opens PracticeDetails2Activity with the answer id
                                                // and its star count as strings; an answer with id
                                                // 57 and star_num 4 passes "57" and "4".
                                                PracticeList2FooterBean.listener = IntentUtil.initIntent1(PracticeDetails2Activity.class, data.getId() + "", data.getStar_num() + "");
                                                list3.add(PracticeList2FooterBean);
                                            }
                                            // Success is called once, after every answer row is in
                                            // list3, so the view reads complete lists.
                                            view.Success();

                                        } else {
                                            PracticeDetailsHeader2Bean PracticeDetailsHeader2Bean = new PracticeDetailsHeader2Bean();
                                            // When topic_person is null the count row still
                                            // appears with "0", and Success is still called so the
                                            // view can show an empty answers section.
                                            PracticeDetailsHeader2Bean.number = "0";
                                            PracticeDetailsHeader2Bean.listener1 = null;
                                            PracticeDetailsHeader2Bean.listener2 = null;
                                            list2.add(PracticeDetailsHeader2Bean);
                                            view.Success();
                                        }

                                    }
                                }

                                // A failure of the answers request is reported to the view as
                                // Failed.
                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    view.Failed();
                                }
                            });
                        } catch (Exception e) {

                        }
                    }
                } else {
                    // A non-200 exercises code shows the server message as a toast; the lists stay
                    // cleared and the view is not told.
                    ToastUtil.showToast(exercisesBean.getMsg());
                }
            }
        });
    }


    /**
     * Same flow as loadPracticeDetail(courseId), but it calls GET_EXERCISES_DETAIL, whose data is
     * a single object holding details rather than a list. There is no empty-list case, and a
     * failure of the chained answers request calls nothing on the view.
     */
    public void loadPracticeDetailsss(String courseId) {
        NetWorkUtil.OkhttpUtils(Constant.GET_EXERCISES_DETAIL, JsonUtils.getExercisesDetails(1, 20, courseId), new MyStringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                view.Failed();
            }

            @Override
            public void onResponse(String response, int id) {
                Log.d("TGA", "onResponse: " + response);
                list1.clear();
                list2.clear();
                list3.clear();
                LianxiInfo exercisesBean = new Gson().fromJson(response, LianxiInfo.class);
                if (exercisesBean.getCode() == 200) {
                    LianxiInfo.DataBean exercisesbeanList = exercisesBean.getData();
                    // Only data is checked for null; details and its teacher are read directly.
                    if (exercisesbeanList != null) {
                        PracticeDetailsHeaderBean PracticeDetailsHeaderBean = new PracticeDetailsHeaderBean();
                        PracticeDetailsHeaderBean.img = exercisesbeanList.getDetails().getTeacher().getPerson_img2();
                        PracticeDetailsHeaderBean.name = exercisesbeanList.getDetails().getTeacher().getTeacher();
                        PracticeDetailsHeaderBean.title = exercisesbeanList.getDetails().getDescription();
                        // title and conent1 both take the details description, content2 the brief.
                        PracticeDetailsHeaderBean.conent1 = exercisesBean.getData().getDetails().getDescription();
                        PracticeDetailsHeaderBean.content2 = exercisesBean.getData().getDetails().getBrief();
                        PracticeDetailsHeaderBean.number1 = exercisesbeanList.getDetails().getTiaozhan_num();
                        PracticeDetailsHeaderBean.number2 = exercisesbeanList.getDetails().getScore_num();
                        PracticeDetailsHeaderBean.number3 = exercisesbeanList.getDetails().getGood_num();
                        // The listener opens Comment2Activity with the details id, its course_id
                        // and the id again.
                        PracticeDetailsHeaderBean.listener = IntentUtil.initIntent1(Comment2Activity.class, exercisesbeanList.getDetails().getId(), exercisesbeanList.getDetails().getCourse_id(), exercisesbeanList.getDetails().getId());
                        list1.add(PracticeDetailsHeaderBean);

                        try {
                            // The answers request is keyed on the details id; parseInt failure is
                            // caught below, and then no request is sent.
                            NetWorkUtil.OkhttpUtils(Constant.GET_USER_ANSWER, JsonUtils.getUserAnswer(1, 20, Integer.parseInt(exercisesbeanList.getDetails().getId()), 0), new MyStringCallback() {
                                @Override
                                public void onResponse(String response, int id) {
                                    Log.d("dsdsdsd", "onResponse: " + response);
                                    NAnswerBean answerBean = new Gson().fromJson(response, NAnswerBean.class);
                                    if (answerBean.getCode() == 200) {
                                        if (answerBean.getData().getTopic_person() != null) {

                                            PracticeDetailsHeader2Bean PracticeDetailsHeader2Bean = new PracticeDetailsHeader2Bean();
                                            // As in loadPracticeDetail, the count row shows how
                                            // many topic_person entries came back.
                                            PracticeDetailsHeader2Bean.number = answerBean.getData().getTopic_person().size() + "";
                                            PracticeDetailsHeader2Bean.listener1 = null;
                                            PracticeDetailsHeader2Bean.listener2 = null;
                                            list2.add(PracticeDetailsHeader2Bean);
                                            for (int i = 0; i < answerBean.getData().getTopic_person().size(); i++) {

                                                NAnswerBean.DataBean.TopicPersonBean data = answerBean.getData().getTopic_person().get(i);
                                                PracticeList2FooterBean PracticeList2FooterBean = new PracticeList2FooterBean();
                                                PracticeList2FooterBean.img = data.getHead_img();
                                                PracticeList2FooterBean.name = data.getNickname();
                                                PracticeList2FooterBean.content = data.getContent();
                                                PracticeList2FooterBean.title = data.getTitle();
                                                PracticeList2FooterBean.number1 = data.getSee_num();
                                                PracticeList2FooterBean.number2 = data.getPl_num();
                                                PracticeList2FooterBean.who = data.getTeacher();
                                                PracticeList2FooterBean.starNumber = data.getStar_num();
                                                Log.d("TGA", "ewewwewe" + data.getId());
                                                // Each answer row opens PracticeDetails2Activity
                                                // with the answer id and star count as strings.
                                                PracticeList2FooterBean.listener = IntentUtil.initIntent1(PracticeDetails2Activity.class, data.getId() + "", data.getStar_num() + "");
                                                list3.add(PracticeList2FooterBean);
                                            }
                                            view.Success();

                                        } else {
                                            PracticeDetailsHeader2Bean PracticeDetailsHeader2Bean = new PracticeDetailsHeader2Bean();
                                            // A null topic_person still gives a "0" count row and
                                            // Success.
                                            PracticeDetailsHeader2Bean.number = "0";
                                            PracticeDetailsHeader2Bean.listener1 = null;
                                            PracticeDetailsHeader2Bean.listener2 = null;
                                            list2.add(PracticeDetailsHeader2Bean);
                                            view.Success();
                                        }

                                    }
                                }

                                // A failed answers request here calls neither Success nor Failed;
                                // list1 already holds the header row.
                                @Override
                                public void onError(Call call, Exception e, int id) {

                                }
                            });
                        } catch (Exception e) {

                        }
                    }
                } else {
                    // A non-200 code only shows the server message; the three lists stay cleared.
                    ToastUtil.showToast(exercisesBean.getMsg());
                }
            }
        });
    }

    /**
     * Lists every exercise returned for courseId, using the getExercisesDetails1 request body, as
     * one list1 row each, with no chained answers request. Only list1 is cleared, so list2 and
     * list3 keep whatever an earlier load put there.
     */
    public void loadPracticeDetailss(String courseId) {
        NetWorkUtil.OkhttpUtils(Constant.GET_EXERCISES, JsonUtils.getExercisesDetails1(1, 20, courseId), new MyStringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                view.Failed();
            }

            @Override
            public void onResponse(String response, int id) {
                Log.d("TGA", "onResponse: " + response);
                // Only list1 is cleared; list2 and list3 are left as they are.
                list1.clear();
                ExercisesBean exercisesBean = new Gson().fromJson(response, ExercisesBean.class);
                if (exercisesBean.getCode() == 200) {
                    List<ExercisesBean.DataBean> exercisesbeanList = exercisesBean.getData();
                    // 老师的每道练习题一行
                    for (int i = 0; exercisesbeanList != null && i < exercisesbeanList.size(); i++) {
                        PracticeDetailsHeaderBean PracticeDetailsHeaderBean = new PracticeDetailsHeaderBean();
                        PracticeDetailsHeaderBean.img=exercisesbeanList.get(i).getTeacher().getPerson_img2();
                        PracticeDetailsHeaderBean.name=exercisesbeanList.get(i).getTeacher().getTeacher();
                        // Unlike the other loaders, title here comes from getTitle and conent1
                        // from the description.
                        PracticeDetailsHeaderBean.title = exercisesbeanList.get(i).getTitle();
                        PracticeDetailsHeaderBean.conent1 = exercisesBean.getData().get(i).getDescription();
                        PracticeDetailsHeaderBean.content2 = exercisesBean.getData().get(i).getBrief();
                        PracticeDetailsHeaderBean.number1 = exercisesbeanList.get(i).getTiaozhan_num();
                        PracticeDetailsHeaderBean.number2 = exercisesbeanList.get(i).getScore_num();
                        PracticeDetailsHeaderBean.number3 = exercisesbeanList.get(i).getGood_num();
                        // Each row opens Comment2Activity with its own exercise id, course_id and
                        // id again.
                        PracticeDetailsHeaderBean.listener = IntentUtil.initIntent1(Comment2Activity.class, exercisesbeanList.get(i).getId(), exercisesbeanList.get(i).getCourse_id(), exercisesbeanList.get(i).getId());
                        list1.add(PracticeDetailsHeaderBean);

                    }
                    // Success is called even when data is null or empty, which gives the view an
                    // empty list1.
                    view.Success();

                } else {
                    // A non-200 code shows the server message and calls neither Success nor
                    // Failed.
                    ToastUtil.showToast(exercisesBean.getMsg());
                }
            }
        });
    }

    /**
     * Same as loadPracticeDetail(courseId), except that the exercises request also carries uId;
     * the empty-list Failed and the Failed on an answers error behave the same way.
     */
    public void loadPracticeDetail(String courseId, String uId) {
        NetWorkUtil.OkhttpUtils(Constant.GET_EXERCISES, JsonUtils.getExercisesDetails(1, 20, courseId, uId), new MyStringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                view.Failed();
            }

            @Override
            public void onResponse(String response, int id) {
                Log.d("TGA", "onResponse: " + response);
                // All three lists are cleared before the code is checked, as in the
                // single-argument version.
                list1.clear();
                list2.clear();
                list3.clear();
                ExercisesBean exercisesBean = new Gson().fromJson(response, ExercisesBean.class);
                if (exercisesBean.getCode() == 200) {
                    List<ExercisesBean.DataBean> exercisesbeanList = exercisesBean.getData();
                    if (exercisesbeanList != null && exercisesbeanList.isEmpty()) {
                        // An empty data list is reported as Failed, with all three lists left
                        // empty.
                        view.Failed();
                    } else if (exercisesbeanList != null) {
                        PracticeDetailsHeaderBean PracticeDetailsHeaderBean = new PracticeDetailsHeaderBean();
                        PracticeDetailsHeaderBean.img=exercisesbeanList.get(0).getTeacher().getPerson_img2();
                        PracticeDetailsHeaderBean.name=exercisesbeanList.get(0).getTeacher().getTeacher();
                        PracticeDetailsHeaderBean.title = exercisesbeanList.get(0).getDescription();
                        PracticeDetailsHeaderBean.conent1 = exercisesBean.getData().get(0).getDescription();
                        PracticeDetailsHeaderBean.content2 = exercisesBean.getData().get(0).getBrief();
                        PracticeDetailsHeaderBean.number1 = exercisesbeanList.get(0).getTiaozhan_num();
                        PracticeDetailsHeaderBean.number2 = exercisesbeanList.get(0).getScore_num();
                        PracticeDetailsHeaderBean.number3 = exercisesbeanList.get(0).getGood_num();
                        // The header opens Comment2Activity with the first exercise id, its
                        // course_id and the id again.
                        PracticeDetailsHeaderBean.listener = IntentUtil.initIntent1(Comment2Activity.class, exercisesbeanList.get(0).getId(), exercisesbeanList.get(0).getCourse_id(), exercisesbeanList.get(0).getId());
                        list1.add(PracticeDetailsHeaderBean);

                        try {
                            // The answers request uses the first exercise id; parseInt failure is
                            // caught by the surrounding try.
                            NetWorkUtil.OkhttpUtils(Constant.GET_USER_ANSWER, JsonUtils.getUserAnswer(1, 20, Integer.parseInt(exercisesbeanList.get(0).getId()), 0), new MyStringCallback() {
                                @Override
                                public void onResponse(String response, int id) {
                                    Log.d("dsdsdsd", "onResponse: " + response);
                                    NAnswerBean answerBean = new Gson().fromJson(response, NAnswerBean.class);
                                    if (answerBean.getCode() == 200) {
                                        if (answerBean.getData().getTopic_person() != null) {

                                            PracticeDetailsHeader2Bean PracticeDetailsHeader2Bean = new PracticeDetailsHeader2Bean();
                                            PracticeDetailsHeader2Bean.number = answerBean.getData().getTopic_person().size() + "";
                                            PracticeDetailsHeader2Bean.listener1 = null;
                                            PracticeDetailsHeader2Bean.listener2 = null;
                                            list2.add(PracticeDetailsHeader2Bean);
                                            for (int i = 0; i < answerBean.getData().getTopic_person().size(); i++) {

                                                NAnswerBean.DataBean.TopicPersonBean data = answerBean.getData().getTopic_person().get(i);
                                                PracticeList2FooterBean PracticeList2FooterBean = new PracticeList2FooterBean();
                                                PracticeList2FooterBean.img = data.getHead_img();
                                                PracticeList2FooterBean.name = data.getNickname();
                                                PracticeList2FooterBean.content = data.getContent();
                                                PracticeList2FooterBean.title = data.getTitle();
                                                PracticeList2FooterBean.number1 = data.getSee_num();
                                                PracticeList2FooterBean.number2 = data.getPl_num();
                                                PracticeList2FooterBean.who = data.getTeacher();
                                                PracticeList2FooterBean.starNumber = data.getStar_num();
                                                Log.d("TGA", "ewewwewe" + data.getId());
                                                PracticeList2FooterBean.listener = IntentUtil.initIntent1(PracticeDetails2Activity.class, data.getId() + "", data.getStar_num() + "");
                                                list3.add(PracticeList2FooterBean);
                                            }
                                            view.Success();

                                        } else {
                                            PracticeDetailsHeader2Bean PracticeDetailsHeader2Bean = new PracticeDetailsHeader2Bean();
                                            // With no topic_person the count row still shows "0"
                                            // before Success.
                                            PracticeDetailsHeader2Bean.number = "0";
                                            PracticeDetailsHeader2Bean.listener1 = null;
                                            PracticeDetailsHeader2Bean.listener2 = null;
                                            list2.add(PracticeDetailsHeader2Bean);
                                            view.Success();
                                        }

                                    }
                                }

                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    // An answers failure is reported as Failed, with list1 already
                                    // holding the header row.
                                    view.Failed();
                                }
                            });

                        } catch (Exception e) {

                        }
                    }
                } else {
                    // A non-200 exercises code only shows the server message.
                    ToastUtil.showToast(exercisesBean.getMsg());
                }
            }
        });
    }

    /**
     * The star icon passed to the latest successful loadAnswer; addAnswerCollect swaps its image
     * after the collect request returns.
     */
    ImageView imageView_url;

    /**
     * Fetches the current user's answer detail for topicId, sets ivStart from is_collect, builds
     * the header row in list4 and stores answerId and datiId. It then chains the comment-list
     * request that fills list5 and calls Success. answerContent is shown as number1 as given by
     * the caller.
     */
    public void loadAnswer(int topicId, ImageView ivStart, String answerContent) {


        // The lists are cleared before the request is sent, so a view reading them while it is in
        // flight sees them empty.
        list4.clear();
        list5.clear();
        // Requests page 1 of up to 20 for topicId and the stored user id from SharedUtils.
        NetWorkUtil.OkhttpUtils(Constant.GET_USERS_ANSWER, JsonUtils.getUsersAnswer(1, 20, topicId, SharedUtils.getuId()), new MyStringCallback() {

            @Override
            public void onResponse(String response, int id) {
                Log.d("TGA", "onResponse: " + response);
                NAnswerDetailBean answerDetailBean = new Gson().fromJson(response, NAnswerDetailBean.class);
                if (answerDetailBean.getCode() == 200) {
                    NAnswerDetailBean.DataBean.DetailsBean details = answerDetailBean.getData().getDetails();
                    // answerId is the id that addAnswerCollect sends; it is static, so the last
                    // successful load on any instance sets it.
                    answerId = details.getId();
                    // is_collect 1 selects start_2 and any other value box56, the same two
                    // drawables addAnswerCollect switches between.
                    if (details.getIs_collect() == 1) {
                        ivStart.setImageResource(R.drawable.start_2);
                    } else {
                        ivStart.setImageResource(R.drawable.box56);
                    }
                    imageView_url = ivStart;

                    PracticeDetails2HeaderBean PracticeDetails2ContentBeanHeader = new PracticeDetails2HeaderBean();
                    PracticeDetails2ContentBeanHeader.img = details.getHead_img();
                    PracticeDetails2ContentBeanHeader.name = details.getNickname();
                    PracticeDetails2ContentBeanHeader.content = details.getContent();
                    PracticeDetails2ContentBeanHeader.title = details.getTitle();
                    // number1 is the caller's answerContent, not a field of the response.
                    PracticeDetails2ContentBeanHeader.number1 = answerContent;
                    PracticeDetails2ContentBeanHeader.number2 = details.getSee_num();
                    // number3 is the like count (click_num), which the like handler below
                    // recomputes.
                    PracticeDetails2ContentBeanHeader.number3 = details.getClick_num();
                    PracticeDetails2ContentBeanHeader.number4 = details.getPl_num();
                    // icondz keeps is_laud, and imgurl is chosen to match it: dianzan233 for 1,
                    // box55 otherwise.
                    PracticeDetails2ContentBeanHeader.icondz = details.getIs_laud();
                    if (details.getIs_laud() == 1){
                        PracticeDetails2ContentBeanHeader.imgurl = R.drawable.dianzan233;
                    }else {
                        PracticeDetails2ContentBeanHeader.imgurl = R.drawable.box55;
                    }
                    // The lambda parameter named view shadows the presenter's view field, so
                    // inside this listener view is the clicked View, not the screen's view.
                    PracticeDetails2ContentBeanHeader.listener1 = view -> {
                        // Sends a like of type 1 for this answer, passing the answer's uid and the
                        // current user id; both ids are parsed as ints.
                        NetWorkUtil.OkhttpUtils(Constant.ADD_LICK, JsonUtils.addLick(1, Integer.parseInt(details.getId()), Integer.parseInt(details.getUid()), SharedUtils.getuId()), new MyStringCallback() {
                            @Override
                            public void onResponse(String response, int id) {
                                try {
                                    JSONObject jsonObject = new JSONObject(response);
                                    if (jsonObject.optInt("code") == 200) {
                                        // a message containing "取消" means the like was withdrawn
                                        if (jsonObject.optString("msg").contains("取消")){
                                            PracticeDetails2ContentBeanHeader.icondz = 0;
                                            PracticeDetails2ContentBeanHeader.imgurl = R.drawable.box55;
                                            // The count is recomputed from the click_num loaded
                                            // with the page, less the user's own like then.
                                            PracticeDetails2ContentBeanHeader.number3 = (Integer.parseInt(details.getClick_num())-details.getIs_laud()) + "";
                                        }else {
                                            // With click_num "10" and is_laud 1 at load, a like
                                            // shows 10 and a withdrawal 9; with is_laud 0 they
                                            // show 11 and 10, so repeated taps alternate between
                                            // two values instead of drifting.
                                            PracticeDetails2ContentBeanHeader.icondz = 1;
                                            PracticeDetails2ContentBeanHeader.imgurl = R.drawable.dianzan233;
                                            PracticeDetails2ContentBeanHeader.number3 = (Integer.parseInt(details.getClick_num())-details.getIs_laud()+1) + "";
                                        }
                                        // view is the clicked like button, which holds the icon
                                        // and the count.
                                        ((ImageView) view.findViewById(R.id.icon)).setImageResource(PracticeDetails2ContentBeanHeader.imgurl);
                                        ((TextView) view.findViewById(R.id.number3)).setText(PracticeDetails2ContentBeanHeader.number3);
                                        // The server message is shown as a toast whether the like
                                        // was added or withdrawn, and also on a non-200 code.
                                        ToastUtil.showToast(jsonObject.optString("msg"));
                                    } else {
                                        ToastUtil.showToast(jsonObject.optString("msg"));
                                    }

                                } catch (Exception e) {
                                }
                            }

                            @Override
                            public void onError(Call call, Exception e, int id) {

                            }
                        });


                    };
                    // laoshiname takes the teacher's title, and listener3 opens
                    // PracticeDetailsActivity3 with the teacher id.
                    PracticeDetails2ContentBeanHeader.laoshiname = details.getTeacher().getTitle();
                    PracticeDetails2ContentBeanHeader.listener2 = null;
                    PracticeDetails2ContentBeanHeader.listener3 = IntentUtil.initIntent1(PracticeDetailsActivity3.class, details.getTeacher().getId());
                    // create_time is parsed as a long before initDate4 formats it; a non-numeric
                    // value throws NumberFormatException inside this callback.
                    PracticeDetails2ContentBeanHeader.date = initDate4(Long.parseLong(details.getCreate_time()));
                    list4.add(PracticeDetails2ContentBeanHeader);
                    // datiId holds the topic_id and is what getAnswerId returns.
                    datiId = details.getTopic_id();


                    // This log line builds a request with fixed arguments ("1", "", "3", ""), not
                    // the one actually sent below.
                    Log.d("TGA", "onResponse: " + JsonUtils.getCommentList2("1", "", "3", ""));
                    // Comments are fetched by topicId, not by the answer id, and only after the
                    // header row is in list4, so Success from this callback covers both lists.
                    NetWorkUtil.OkhttpUtils(Constant.GET_COMMENT_LIST, JsonUtils.getCommentList2(topicId + "", "", "3", ""), new MyStringCallback() {
                        @Override
                        public void onResponse(String response, int tid) {
                            Log.d("TGA", "onResponse: " + response);
                            NAnserListBean answerListBean = new Gson().fromJson(response, NAnserListBean.class);
                            if (answerListBean.getCode() == 200) {
                                if (answerListBean.getData().getList() != null) {
                                    for (int i = 0; i < answerListBean.getData().getList().size(); i++) {
                                        NAnserListBean.DataBean.ListBean data = answerListBean.getData().getList().get(i);

                                        PracticeDetails2ContentBean PracticeDetails2ContentBeanContent = new PracticeDetails2ContentBean();
                                        PracticeDetails2ContentBeanContent.id = data.getId();
                                        if (data.getHead_img().equals("")) {
                                            PracticeDetails2ContentBeanContent.img = "";
                                        } else {
                                            PracticeDetails2ContentBeanContent.img = data.getHead_img();
                                        }
                                        PracticeDetails2ContentBeanContent.name = data.getNickname();
                                        // The comment date is create_time parsed as a long and
                                        // formatted by initDate3.
                                        PracticeDetails2ContentBeanContent.date = initDate3(Long.parseLong(data.getCreate_time()));

                                        PracticeDetails2ContentBeanContent.content = data.getContent();
                                        // number1 carries click_num; number2 carries it less the
                                        // user's own like, which the holder adds back by isDz.
                                        PracticeDetails2ContentBeanContent.number1 = data.getClick_num();
                                        PracticeDetails2ContentBeanContent.number1content = "小时前";
                                        // With click_num "5" and is_laud 1, number1 is "5",
                                        // number2 is "4" and isDz is 1.
                                        PracticeDetails2ContentBeanContent.number2 = (Integer.parseInt(data.getClick_num()) - data.getIs_laud()) + "";
                                        PracticeDetails2ContentBeanContent.isDz = data.getIs_laud();
                                        PracticeDetails2ContentBeanContent.listener2 = new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // Opens CommentActivity with "huipinlun", the
                                                // comment id and topicId as a string.
                                                IntentUtil.initIntent2(CommentActivity.class, "huipinlun", data.getId(), "" + topicId);
                                            }
                                        };
                                        PracticeDetails2ContentBeanContent.listener1 = new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // Sends a like of type 2 for this comment id, with 0
                                                // in the third argument and the current user id.
                                                NetWorkUtil.OkhttpUtils(Constant.ADD_LICK, JsonUtils.addLick(2, Integer.parseInt(data.getId()), 0, SharedUtils.getuId()), new MyStringCallback() {
                                                    @Override
                                                    public void onResponse(String response, int id) {
                                                        try {
                                                            JSONObject jsonObject = new JSONObject(response);
                                                            if (jsonObject.optInt("code") == 200) {
                                                                // The same "取消" rule as the answer like; v is the
                                                                // clicked like button, which holds the icon and the
                                                                // count.
                                                                if (jsonObject.optString("msg").contains("取消")) {
                                                                    PracticeDetails2ContentBeanContent.isDz = 0;
                                                                } else {
                                                                    PracticeDetails2ContentBeanContent.isDz = 1;
                                                                }
                                                                ((ImageView) v.findViewById(R.id.icondz)).setImageResource(PracticeDetails2ContentBeanContent.isDz == 1 ? R.drawable.dianzan233 : R.drawable.box55);
                                                                ((TextView) v.findViewById(R.id.number2)).setText("" + (Integer.parseInt(PracticeDetails2ContentBeanContent.number2) + PracticeDetails2ContentBeanContent.isDz));

                                                                ToastUtil.showToast(jsonObject.optString("msg"));
                                                            } else {
                                                                ToastUtil.showToast(jsonObject.optString("msg"));
                                                            }

                                                        } catch (Exception e) {
                                                        }
                                                    }

                                                    @Override
                                                    public void onError(Call call, Exception e, int id) {

                                                    }
                                                });

                                            }
                                        };
                                        // listener3 opens CommentListActivity with the whole
                                        // comment serialized back to JSON by Gson.
                                        PracticeDetails2ContentBeanContent.listener3 = IntentUtil.initIntent1(CommentListActivity.class, new Gson().toJson(data));
                                        // When son_list has entries, the first reply is previewed
                                        // and number3 holds the reply count.
                                        if (answerListBean.getData().getList().get(i).getSon_list() != null && !answerListBean.getData().getList().get(i).getSon_list().isEmpty()) {

                                            // Only the first reply is previewed, and number3 is
                                            // the reply count; a comment with 3 replies gets "3".
                                            NAnserListBean.DataBean.ListBean.SonListBean sonListBean = answerListBean.getData().getList().get(i).getSon_list().get(0);
                                            PracticeDetails2ContentBeanContent.number3 = answerListBean.getData().getList().get(i).getSon_list().size() + "";
                                            // son_list is already known non-null inside this
                                            // branch, so isVisi is set to 1 together with the
                                            // preview name and text; comments without replies keep
                                            // the bean's own values for isVisi and number3.
                                            if (answerListBean.getData().getList().get(i).getSon_list() != null) {
                                                PracticeDetails2ContentBeanContent.isVisi = 1;
                                                PracticeDetails2ContentBeanContent.username = sonListBean.getNickname();
                                                PracticeDetails2ContentBeanContent.usercontent = sonListBean.getContent();
                                            } else {
                                                PracticeDetails2ContentBeanContent.isVisi = 2;
                                            }


                                        }

                                        list5.add(PracticeDetails2ContentBeanContent);
                                    }


                                    // Success is called once, after every comment row is in list5.
                                    view.Success();
                                } else {

                                    // A null comment list still gives Success, with only the
                                    // header row in list4; a non-200 code calls nothing on the
                                    // view.
                                    view.Success();
                                }
                            }
                        }

                        // A failed comment request calls nothing on the view, so list4 holds the
                        // header row and list5 stays empty.
                        @Override
                        public void onError(Call call, Exception e, int id) {

                        }
                    });
                }


            }

            // A failure of the answer request leaves list4 and list5 cleared and is reported to the
            // view as Failed.
            @Override
            public void onError(Call call, Exception e, int id) {
                view.Failed();
            }
        });

    }

    static String answerId = null;
    static String datiId = null;

    /**
     * Returns datiId, the topic_id saved by the last successful loadAnswer, not answerId; it is
     * null until then.
     */
    public String getAnswerId() {
        return datiId;
    }

    /**
     * Does nothing until loadAnswer has set answerId. Otherwise it sends a collect request of type
     * 2 for that answer and the current user, then switches the star icon: box56 when the message
     * contains "取消", start_2 for any other 200 reply, unchanged on a non-200 reply.
     */
    public void addAnswerCollect() {
        if (answerId != null) {
            NetWorkUtil.OkhttpUtils(Constant.ADD_COLLECT, JsonUtils.addCollect(Integer.parseInt(answerId), 2, SharedUtils.getuId()), new MyStringCallback() {
                @Override
                public void onResponse(String response, int id) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        int code = jsonObject.optInt("code");
                        if (code == 200 && jsonObject.optString("msg").contains("取消")) {
                            imageView_url.setImageResource(R.drawable.box56);
                        } else if (code == 200) {
                            imageView_url.setImageResource(R.drawable.start_2);
                        }


                    } catch (Exception e) {
                    }
                    // initToast gets the raw response text and is called even when the JSON could
                    // not be parsed.
                    initToast(response);
                }

                @Override
                public void onError(Call call, Exception e, int id) {
                }
            });
        }
    }


    /**
     * Posts content as a comment on answerId, replying to upid, with the fixed arguments 1, 0 and
     * 0 around the user id and content. On code 200 it shows the message and calls Success so the
     * view can react; any other code only shows the message.
     */
    public void addAnswerComment(int answerId, int upid, String content) {
        // Logs the same request body that is built again for the call below.
        Log.d("TGA", JsonUtils.addComment(answerId, upid, 1, SharedUtils.getuId(), 0, content, 0) + "");
        NetWorkUtil.OkhttpUtils(Constant.ADD_COMMENT, JsonUtils.addComment(answerId, upid, 1, SharedUtils.getuId(), 0, content, 0), new MyStringCallback() {

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String msg = jsonObject.optString("msg");
                    int code = jsonObject.optInt("code");
                    if (code == 200) {
                        ToastUtil.showToast(msg);
                        // Here Success signals a posted comment, not a finished load; none of the
                        // static lists change.
                        view.Success();
                    } else {
                        ToastUtil.showToast(msg);
                    }

                } catch (Exception e) {

                }

            }

            // A network failure of the comment post calls nothing on the view and shows no toast.
            @Override
            public void onError(Call call, Exception e, int id) {
            }
        });
    }

}
