/*
 * Drives a course-detail screen and its audio downloads. Each request posts a body from JsonUtils
 * through NetWorkUtil, reads the response with Gson, and writes results into views, static lists
 * and static strings that other screens read through the static getters. Audio files are fetched
 * with OkDownload: each task's listener adds a row to list3 in onStart, refreshes it in
 * onProgress, and in onFinish moves it to list4 and inserts a row into the SQLite table
 * "goodsinfo" through addData. showAllData reloads list_down from that table, and the download
 * buttons check that list before starting. The 22-argument loadCourseDetail must run before
 * addCollect, addLick, getAllSuty or getMoney, because it sets the counters and price they read.
 */
package com.wt.authenticwineunion.presenter;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadListener;
import com.lzy.okserver.download.DownloadTask;
import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.app.MyApplication;
import com.wt.authenticwineunion.base.BasePresenter;
import com.wt.authenticwineunion.model.bean.CourseDetails1Bean;
import com.wt.authenticwineunion.model.bean.DownloadWinBean;
import com.wt.authenticwineunion.model.bean.DownloadingBean;
import com.wt.authenticwineunion.model.bean.IsPayBean;
import com.wt.authenticwineunion.model.bean.PracticeDetails2ContentBean;
import com.wt.authenticwineunion.model.netbean.ExercisesBean;
import com.wt.authenticwineunion.model.netbean.NAnserListBean;
import com.wt.authenticwineunion.model.netbean.NCourseDetailBean;
import com.wt.authenticwineunion.model.netbean.NPosterBean;
import com.wt.authenticwineunion.page.buys.activity.CourseDetailsActivity;
import com.wt.authenticwineunion.page.buys.activity.PlayAudio2Activity;
import com.wt.authenticwineunion.page.buys.activity.PlayAudio3Activity;
import com.wt.authenticwineunion.page.course.activity.CommentListActivity;
import com.wt.authenticwineunion.page.course.contract.Contract;
import com.wt.authenticwineunion.page.me.adapter.Download2Adapter;
import com.wt.authenticwineunion.page.playmusic.PlayMusicAct;
import com.wt.authenticwineunion.page.playmusic.sqlite.DatabaseHelper;
import com.wt.authenticwineunion.page.practice.activity.CommentActivity;
import com.wt.authenticwineunion.util.Constant;
import com.wt.authenticwineunion.util.GlideUtils;
import com.wt.authenticwineunion.util.IntentUtil;
import com.wt.authenticwineunion.util.JsonUtils;
import com.wt.authenticwineunion.util.MyStringCallback;
import com.wt.authenticwineunion.util.NetWorkUtil;
import com.wt.authenticwineunion.util.SharedUtils;
import com.wt.authenticwineunion.util.ToastUtil;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * The presenter inherits the view field it calls Success and Failed on from BasePresenter. Most of
 * its outputs live in static fields, so every instance shares the last values any instance wrote.
 */
public class CourseDetailsPresenter extends BasePresenter<Contract> {

    /**
     * Holds the comment rows built by loadCommentList, which clears it before each request.
     * Because the field is static, the adapter that got it through getList1Instance keeps the same
     * object and sees each refill.
     */
    private static List<PracticeDetails2ContentBean> list1 = new ArrayList<>();
    public static List<PracticeDetails2ContentBean> getList1Instance() {
        return list1;
    }

    /**
     * Holds the chapter rows built by the four-argument loadCourseDetail: one CourseDetails1Bean
     * per sub-item, in server order.
     */
    static List<CourseDetails1Bean> list2 = new ArrayList<>();
    public static List<CourseDetails1Bean> getList2Instance() {
        return list2;
    }


    /**
     * Holds the rows of downloads in progress. onStart appends a row keyed by the download URL,
     * onProgress updates every row whose URL equals the task tag, and onFinish removes the first
     * matching row.
     */
    static List<DownloadingBean> list3 = new ArrayList<>();
    public static List<DownloadingBean> getList3Instance() {
        return list3;
    }
    /**
     * Points at the row created by the latest onStart. Every listener writes this one field, but
     * the row has already been added to list3 by the time the next onStart replaces it.
     */
    DownloadingBean downloadingBean;
    private Intent serviceintent;
    /**
     * Rebuilt over list3 on every onStart, so onProgress and onFinish notify whichever adapter was
     * made last. It stays null until the first download starts, and getDownload2Adapter returns
     * null until then.
     */
    static Download2Adapter adapter2;

    public static Download2Adapter getDownload2Adapter() {
        return adapter2;
    }

    /**
     * Holds the finished-download rows, which each onFinish of the tracked downloads appends to.
     * Nothing in this class removes rows from it.
     */
    static List<DownloadWinBean> list4=new ArrayList<>();
    public static List<DownloadWinBean> getList4Instance() {
        return list4;
    }
    /**
     * Holds the playlist: one IsPayBean per sub-item of the current course, in server order.
     * PlayMusicAct receives the whole list. addCollect and addLick change only its first entry.
     */
    public static  List<IsPayBean> list5 =new ArrayList<>();
    public static List<IsPayBean> getAudioMap(){
        return list5;
    }

    /**
     * Fills the views of the course header and action bar from one course-detail response. It also
     * stores the title, share URL, price, counters and purchase flag in static fields that the
     * getters and the like and collect handlers read later.
     */
    public void loadCourseDetail(TextView number31, ImageView image_bg, TextView number111,TextView number11,TextView number11Buy,ImageView number11img,ImageView number12img,TextView number21,
                                 TextView number21Buy, ImageView number21img, ImageView number22img, LinearLayout layout, LinearLayout layout1, int course_id, TextView title, TextView number1, TextView number2, TextView number3, TextView content,
                                 TextView youhui, TextView shenyushijian, NestedScrollView linear_all){

        // Sends the course id and the current user id. A network error reaches the empty onError,
        // so the views keep whatever they showed before.
        NetWorkUtil.OkhttpUtils(Constant.GET_COURSE_DETAILS, JsonUtils.getCourseDetails(course_id,SharedUtils.getuId()) ,new MyStringCallback() {
            @Override
            public void onResponse(String response, int id) {
                // The list is emptied before the response code is checked, so a non-200 response
                // leaves list5 empty even though it held the previous course before.
                list5.clear();
                NCourseDetailBean bean = new Gson().fromJson(response,NCourseDetailBean.class);
                // A non-200 code returns here before any view is touched, and linear_all then
                // stays in whatever visibility it had.
                if (bean.getCode() != 200) return;
                // topic_id is replaced only when the server sends one. Otherwise it keeps its
                // earlier value, which is "" on a new presenter.
                if (bean.getData().getTopic_id()!=null){
                    topic_id   = bean.getData().getTopic_id()+"";
                }
                for (int i3 = 0; i3 < bean.getData().getSon_list().size(); i3++) {
                    NCourseDetailBean.DataBean.SonListBean son_list2=bean.getData().getSon_list().get(i3);
                    NCourseDetailBean.DataBean data2=bean.getData();
                    // Builds one playlist entry per sub-item. The teacher text is position and
                    // name joined with "--" plus a trailing "--", so "A" and "B" become "A--B--".
                    // Here the last argument is the sub-item id, while the other loadCourseDetail
                    // passes the course id in that slot.
                    IsPayBean  bean111 = new IsPayBean(son_list2.getListen_status(),bean.getData().getTeacher().getPerson_img2(),bean.getData().getTeacher().getPosition()+"--"+bean.getData().getTeacher().getTeacher()+"--",son_list2.getListen_status(),son_list2.getAudio_url(),
                            son_list2.getTitle(),son_list2.getH_five(),son_list2.getChengfen(),Constant.URL+bean.getData().getShare_url(),
                            bean.getData().getId(),son_list2.getId(),data2.getCollect_num(),data2.getClick_num(),data2.getIs_collect(),data2.getIs_laud(),son_list2.getId());
                    list5.add(bean111);

                }
                // The code is known to be 200 at this point, so this block runs whenever the
                // method gets past the early return. It also makes the scroll container visible.
                if (bean.getCode() == 200) {
                    linear_all.setVisibility(View.VISIBLE);
                NCourseDetailBean.DataBean data = bean.getData();
                number111.setText(bean.getData().getNew_price()+"");
                // These three statics back getCourseTitle, getCourseContent and getCourseShareUrl.
                // The share URL is the relative share_url prefixed with Constant.URL.
                courseTitle = data.getTitle();
                courseContent = data.getBrief();
                courseUrl = Constant.URL + data.getShare_url();
                title.setText(data.getTitle());
                number1.setText(data.getNew_price()+"");
                // audioComemntNum takes the user's study_score, and money takes new_price as a
                // string. getAllSuty and getMoney return these two to the purchase dialog in
                // CourseDetailsActivity.
                audioComemntNum = data.getUserinfo().getStudy_score();
                money = data.getNew_price()+"";
                // These string counters are the baselines that addLick and addCollect parse and
                // step by one. If this method has never finished with code 200 they are null, the
                // parse throws, and those handlers' empty catch swallows the error.
                dianzanNum = data.getClick_num() + "";
                collectNum = data.getCollect_num();
                // Writes the share title and teacher image straight into static fields of
                // CourseDetailsActivity.
                CourseDetailsActivity.title_share=bean.getData().getTitle();
                CourseDetailsActivity.parth_url=data.getTeacher().getPerson_img2();
                // number21 and number31 both show the collect count and number3 shows the click
                // count. The like and collect branches below set number11 and number21 again with
                // the same values.
                number21.setText(data.getCollect_num());
                number31.setText(data.getCollect_num());
                number2.setText(data.getCollect_num()+"");
                number3.setText(data.getClick_num());
                content.setText(data.getBrief());
                youhui.setText(data.getSend_score()+"");
                shenyushijian.setText(data.getShengyu_times()+"");
                GlideUtils.loadUrl(data.getImgurl(), image_bg);
                // is_laud 1 selects the filled like icon and 2 the empty one. Any other value
                // leaves both like icons as they were. Both branches write the same counter texts.
                if (data.getIs_laud() == 1){
                    number11.setText(data.getClick_num());
                    number21.setText(data.getCollect_num());
                    number11Buy.setText(data.getClick_num());
                    number21Buy.setText(data.getCollect_num());
                    number11img.setImageResource(R.drawable.dianzan233);
                    number12img.setImageResource(R.drawable.dianzan233);
                }
                 else if ( data.getIs_laud() == 2) {
                    number11.setText(data.getClick_num());
                    number21.setText(data.getCollect_num());
                    number11Buy.setText(data.getClick_num());
                    number21Buy.setText(data.getCollect_num());
                    number11img.setImageResource(R.drawable.box55);
                    number12img.setImageResource(R.drawable.box55);
                }
               // is_collect 1 selects the filled collect icon. Every other value, 0 included,
               // falls to the empty icon.
               if (data.getIs_collect() ==  1){
                    number11.setText(data.getClick_num());
                    number21.setText(data.getCollect_num());
                    number11Buy.setText(data.getClick_num());
                    number21Buy.setText(data.getCollect_num());
                    number21img.setImageResource(R.drawable.shoucang233);
                    number22img.setImageResource(R.drawable.shoucang233);
                }
                else  {
                    number11.setText(data.getClick_num());
                    number21.setText(data.getCollect_num());
                    number11Buy.setText(data.getClick_num());
                    number21Buy.setText(data.getCollect_num());
                    number21img.setImageResource(R.drawable.box25);
                    number22img.setImageResource(R.drawable.box25);
                }
                // buy is static, so it reflects the last course-detail response handled by any
                // instance. It keeps its default of 2 until the first response.
                buy = data.getIs_buy();
            }
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });

    }
    /**
     * Static share data, null until the 22-argument loadCourseDetail gets a 200 response. After
     * that each such response overwrites it.
     */
    private static String courseTitle = null;
    private static String courseContent = null;
    private static String courseUrl = null;

    /**
     * Returns the static title, so any presenter instance reports the title of the course loaded
     * last.
     */
    public String getCourseTitle() {
        return courseTitle;
    }

    public String getCourseContent() {
        return courseContent;
    }

    /**
     * Returns Constant.URL plus the share path, or null before any detail response.
     */
    public String getCourseShareUrl() {
        return courseUrl;
    }

    /**
     * Fetches the course again and downloads only the sub-item whose id equals audioId. A trial
     * item is checked against the local table first. A bought formal item opens the player and
     * then downloads, and an unbought one shows the purchase dialog instead. activity_download and
     * activity are not read.
     */
    public void loadDownload(LinearLayout activity_download, int course_id, int audioId, Activity activity) {
        // Empties the chapter rows shared with the detail screen. This method adds nothing back to
        // list2.
        list2.clear();
        // Requests the same course-detail endpoint, so the purchase state and audio URLs come from
        // the server at call time, not from list5.
        NetWorkUtil.OkhttpUtils(Constant.GET_COURSE_DETAILS,JsonUtils.getCourseDetails(course_id,SharedUtils.getuId()),new MyStringCallback(){
            @Override
            public void onResponse(String response, int id) {
                NCourseDetailBean bean = new Gson().fromJson(response,NCourseDetailBean.class);
                if (bean.getCode()==200){
                    // A null son_list skips everything, and no toast or download follows.
                    if (bean.getData().getSon_list() != null) {
                        for (int i = 0; i < bean.getData().getSon_list().size(); i++) {
                            // teacher, son_list and data2 are captured by the listeners below.
                            // They are declared inside the loop so each iteration's listener keeps
                            // its own sub-item.
                            NCourseDetailBean.DataBean.TeacherBean teacher = bean.getData().getTeacher();
                            // getId() returns a String, so the comparison below parses it. A
                            // non-numeric id throws NumberFormatException out of onResponse.
                            NCourseDetailBean.DataBean.SonListBean son_list=bean.getData().getSon_list().get(i);
                            NCourseDetailBean.DataBean data2=bean.getData();
                            //只处理与传入音频id相同的子课程（播放列表 list5 不动）
                            if (Integer.parseInt(son_list.getId())==audioId){
                            //判断是否试听
                            if (son_list.getListen_status().equals("1")) {//如果是试听课
                                // The server-side download record is sent before the duplicate
                                // check, so it is posted even when the file turns out to be
                                // present already.
                                addDownloadRecode(son_list.getId());
                                // An empty list_down means showAllData found no rows, or was never
                                // called on this instance, so the download starts without querying
                                // the table.
                                if (list_down.size() == 0) {
                                    // The full URL is Constant.URL plus the relative audio path.
                                    // The same string is the OkDownload tag and the listener tag,
                                    // and onProgress and onFinish match list3 rows by it.
                                    GetRequest request = OkGo.get(Constant.URL + son_list.getAudio_url());
                                    final DownloadTask task = OkDownload.request(Constant.URL + son_list.getAudio_url(), request);
                                    // task.save() stores the task with OkDownload before the
                                    // listener is registered. register comes before start so that
                                    // onStart reaches this listener.
                                    task.priority(2);
                                    task.save();
                                    // The listener creates the list3 row in onStart, updates it in
                                    // onProgress, and in onFinish moves it to list4 and writes the
                                    // local record.
                                    DownloadListener listener = new DownloadListener(Constant.URL+son_list.getAudio_url()) {
                                        @Override
                                        public void onStart(Progress progress) {
                                            ToastUtil.showToast("开始下载");
                                            // A fresh row is created for every start, so pausing
                                            // and resuming one task can add a second row with the
                                            // same URL.
                                            downloadingBean=new DownloadingBean();
                                            downloadingBean.setUrl(progress.tag);
                                            downloadingBean.setTitle(son_list.getTitle());
                                            downloadingBean.setImg(teacher.getPerson_img2());
                                            downloadingBean.setName(teacher.getTeacher());
                                            // Download speed is set three times. The sub-item id
                                            // is overwritten first by KB/s and then by the raw
                                            // progress.speed, so the row starts out showing bytes
                                            // per second until the first onProgress.
                                            downloadingBean.setDownloadSpeed(son_list.getId());
                                            downloadingBean.setTime(son_list.getAudio_time());
                                            // fraction 0.456 gives (int)45.6 = 45. A totalSize of
                                            // 3,500,000 bytes gives 3500000/1024 = 3417, then
                                            // 3417/1024 = 3 MB, because integer division
                                            // truncates. A speed of 153,600 B/s gives 150 KB/s.
                                            int currentJd=(int)(progress.fraction*100);
                                            long totalMb=progress.totalSize / 1024 / 1024;
                                            long currenSpeed=progress.speed / 1024;
                                            downloadingBean.setProgress(currentJd);
                                            downloadingBean.setFileSize(totalMb+"");
                                            downloadingBean.setDownloadSpeed(currenSpeed+"");
                                            downloadingBean.setDownloadSpeed(progress.speed+"");
                                            downloadingBean.setStatus(1);
                                            // The pause and resume handlers capture this task. The
                                            // row's buttons therefore act on the task that created
                                            // the row.
                                            downloadingBean.setListener(v -> {
                                                task.pause();
                                            });
                                            downloadingBean.setListener1(v -> {task.start();});
                                            list3.add(downloadingBean);
                                            // The adapter is replaced on each start and wraps the
                                            // same static list3. Holders of an earlier adapter are
                                            // no longer notified.
                                            adapter2=new Download2Adapter(list3);
                                        }

                                        @Override
                                        public void onError(Progress progress) { }

                                        @Override
                                        public void onProgress(Progress progress) {
                                            // Every row whose URL equals the tag is updated, so
                                            // duplicate rows for one file move together. The pause
                                            // handler set in onStart is cleared on each tick.
                                            for (int j1=0;j1<list3.size();j1++){
                                                if (list3.get(j1).getUrl().equals(progress.tag)){
                                                    DownloadingBean bean=list3.get(j1);
                                                    int currentJd=(int)(progress.fraction*100);
                                                    long totalMb=progress.totalSize / 1024 / 1024;
                                                    long currenSpeed=progress.speed / 1024;
                                                    bean.setProgress(currentJd);
                                                    bean.setFileSize(totalMb+"");
                                                    bean.setDownloadSpeed(currenSpeed+"");
                                                    bean.setListener(null);
                                                    // Notifies the adapter built by the latest onStart
                                                    // of any listener, which is not necessarily this
                                                    // task's.
                                                    adapter2.notifyDataSetChanged();
                                                }
                                            }


                                        }

                                        @Override
                                        public void onRemove(Progress progress) {
                                        }

                                        @Override
                                        public void onFinish(File file, Progress progress) {
                                            Log.d("TGA", "onFinish: "+progress.filePath);
                                            // The finished row stores the sub-item id in Bfb and
                                            // the download count in Listen. Its second listener
                                            // opens PlayAudio3Activity with the local file path
                                            // from progress.
                                            DownloadWinBean  bean1=new DownloadWinBean();
                                            bean1.setTitle(son_list.getTitle());
                                            bean1.setName(son_list.getBrief());
                                            bean1.setBfb(son_list.getId());
                                            bean1.setImg(teacher.getPerson_img2());
                                            bean1.setListen(son_list.getDowm_num());
                                            bean1.setTime(son_list.getAudio_time());
                                            bean1.setListener(null);
                                            bean1.setListener2(IntentUtil.initIntent1(PlayAudio3Activity.class, progress.filePath));

                                            // Finds the first list3 row whose URL equals the tag.
                                            // If there is none, file2 stays -1 and removal and
                                            // notification are skipped.
                                            int file2=-1;
                                            DownloadingBean bean2;
                                            for (int j1=0;j1<list3.size();j1++){
                                            bean2=list3.get(j1);
                                            if (progress.tag.equals(bean2.getUrl())){
                                                file2=j1;
                                                break;
                                            }

                                        }
                                            if (file2>-1&&file2<list3.size()){
                                            list3.remove(file2);
                                            adapter2.notifyDataSetChanged();
                                        }
                                            // The finished row is added to list4 before addData
                                            // runs. addData inserts into goodsinfo only when no
                                            // row has the same title.
                                            list4.add(bean1);
                                            // The relative audio path goes into the audioUrl
                                            // column, which is what the duplicate checks compare
                                            // against. The course id fills both the courseId and
                                            // position columns, and the sub-item id goes to
                                            // audioId.
                                            addData(son_list.getAudio_time(), son_list.getDowm_num(), son_list.getListen_status(), bean.getData().getTeacher().getPerson_img2(), bean.getData().getTeacher().getPosition()+"--"+bean.getData().getTeacher().getTeacher()+"--", son_list.getListen_status(), son_list.getAudio_url(),
                                                    son_list.getTitle(), son_list.getH_five(),son_list.getChengfen(), Constant.URL+bean.getData().getShare_url(),
                                                    bean.getData().getId(),son_list.getId(),data2.getCollect_num(),data2.getClick_num(),data2.getIs_collect(),data2.getIs_laud(),bean.getData().getId());
                                            ToastUtil.showToast("下载完成");
                                        }
                                    };
                                    // start() runs the task that save() stored. Its progress comes
                                    // back through the listener on the tag URL.
                                    task.register(listener);
                                    task.start();
                                }  else {
                                    // The loop body ignores dataURL and queries by the sub-item's
                                    // own relative path. The break after one pass means one query
                                    // per call, whatever the size of list_down.
                                    for (int k = 0; k < list_down.size(); k++) {
                                        String dataURL = list_down.get(k);
                                        // Looks up the sub-item's relative path in the stored
                                        // audioUrl column. A count of 0 means no finished download
                                        // of this file is recorded.
                                        Cursor cursor = db.query("goodsinfo", new String[]{"audioUrl"}, "audioUrl = ?", new String[]{son_list.getAudio_url()}, null, null, null);
                                        int count = cursor.getCount();
                                        cursor.close();
                                        if(count == 0){

                                        // The same download setup as the branch taken when
                                        // list_down is empty, with the same tag and the same
                                        // listener behaviour.
                                        GetRequest request = OkGo.get(Constant.URL + son_list.getAudio_url());
                                        final DownloadTask task = OkDownload.request(Constant.URL + son_list.getAudio_url(), request);
                                        task.priority(2);
                                        task.save();
                                        // This listener updates list3, list4 and the table exactly
                                        // as the one built for an empty list_down does.
                                        DownloadListener listener = new DownloadListener(Constant.URL + son_list.getAudio_url()) {
                                            @Override
                                            public void onStart(Progress progress) {
                                                ToastUtil.showToast("开始下载");
                                                downloadingBean=new DownloadingBean();
                                                downloadingBean.setUrl(progress.tag);
                                                downloadingBean.setImg(teacher.getPerson_img2());
                                                downloadingBean.setTitle(son_list.getTitle());
                                                downloadingBean.setDownloadSpeed(son_list.getId());
                                                downloadingBean.setName(teacher.getTeacher());
                                                downloadingBean.setTime(son_list.getAudio_time());
                                                // The same truncating conversions as in the first
                                                // trial listener: percent from fraction, whole MB
                                                // from total bytes, KB/s from bytes per second.
                                                int currentJd=(int)(progress.fraction*100);
                                                long totalMb=progress.totalSize / 1024 / 1024;
                                                long currenSpeed=progress.speed / 1024;
                                                downloadingBean.setProgress(currentJd);
                                                downloadingBean.setFileSize(totalMb+"");
                                                downloadingBean.setDownloadSpeed(currenSpeed+"");
                                                downloadingBean.setDownloadSpeed(progress.speed+"");
                                                downloadingBean.setStatus(1);
                                                downloadingBean.setListener(v -> task.pause());
                                                downloadingBean.setListener1(v -> task.start());
                                                list3.add(downloadingBean);
                                                adapter2=new Download2Adapter(list3);
                                            }

                                            @Override
                                            public void onError(Progress progress) { }

                                            @Override
                                            public void onProgress(Progress progress) {
                                                // This tick updates the matching rows and notifies
                                                // the newest adapter, as in the other trial
                                                // listener.
                                                for (int j1=0;j1<list3.size();j1++){
                                                    if (list3.get(j1).getUrl().equals(progress.tag)){
                                                        DownloadingBean bean=list3.get(j1);
                                                        int currentJd=(int)(progress.fraction*100);
                                                        long totalMb=progress.totalSize / 1024 / 1024;
                                                        long currenSpeed=progress.speed / 1024;
                                                        bean.setProgress(currentJd);
                                                        bean.setFileSize(totalMb+"");
                                                        bean.setDownloadSpeed(currenSpeed+"");
                                                        bean.setListener(null);
                                                        adapter2.notifyDataSetChanged();
                                                    }
                                                }

                                            }

                                            @Override
                                            public void onRemove(Progress progress) { }

                                            @Override
                                            public void onFinish(File file, Progress progress) {
                                                Log.d("TGA", "onFinish: "+progress.filePath);
                                                DownloadWinBean  bean1=new DownloadWinBean();
                                                bean1.setTitle(son_list.getTitle());
                                                bean1.setName(son_list.getBrief());
                                                bean1.setBfb(son_list.getId());
                                                bean1.setImg(teacher.getPerson_img2());
                                                bean1.setListen(son_list.getDowm_num());
                                                bean1.setTime(son_list.getAudio_time());
                                                bean1.setListener(null);
                                                bean1.setListener2(IntentUtil.initIntent1(PlayAudio3Activity.class, progress.filePath));

                                                // Removes only the first row whose URL matches, then
                                                // notifies the adapter.
                                                int file2=-1;
                                                DownloadingBean bean2;
                                                for (int j1=0;j1<list3.size();j1++){
                                                    bean2=list3.get(j1);
                                                    if (progress.tag.equals(bean2.getUrl())){
                                                        file2=j1;
                                                        break;
                                                    }

                                                }
                                                if (file2>-1&&file2<list3.size()){
                                                    list3.remove(file2);
                                                    adapter2.notifyDataSetChanged();
                                                }
                                                // Records the finished file in list4 and in the
                                                // local table, with the same column mapping as the
                                                // other trial listener.
                                                list4.add(bean1);
                                                addData(son_list.getAudio_time(), son_list.getDowm_num(), son_list.getListen_status(), bean.getData().getTeacher().getPerson_img2(), bean.getData().getTeacher().getPosition()+"--"+bean.getData().getTeacher().getTeacher()+"--", son_list.getListen_status(), son_list.getAudio_url(),
                                                        son_list.getTitle(), son_list.getH_five(),son_list.getChengfen(), Constant.URL+bean.getData().getShare_url(),
                                                        bean.getData().getId(),son_list.getId(),data2.getCollect_num(),data2.getClick_num(),data2.getIs_collect(),data2.getIs_laud(),bean.getData().getId());
                                                ToastUtil.showToast("下载完成");
                                            }
                                        };
                                        task.register(listener);
                                        task.start();
                                        }else{
                                            // A matching audioUrl row means the file was already
                                            // downloaded, so only this toast is shown.
                                            ToastUtil.showToast("该资源已下载完成");
                                        }
                                        break;//查一次当前音频即可

                                    }
                                }
                                // Trial items end here. Without this continue, the bought-formal
                                // download block below would also run for a trial item.
                                continue;//试听课已处理，下面的下载只给已购买的正式课
                            } else {//正式课
                                    // The bought state is read from this fresh response, not from
                                    // the static buy field.
                                    if (bean.getData().getIs_buy() == 1) {//如果已经购买则跳转播放页
                                            String isPay = bean.getData().getIs_buy() + "";
                                            String audioId = son_list.getId() + "";
                                            // A bought formal item opens PlayAudio2Activity with
                                            // "1" and its sub-item id, then continues to the
                                            // download block below. One call therefore both opens
                                            // the player and starts a download.
                                            IntentUtil.initIntent2(PlayAudio2Activity.class, isPay, audioId + "");
                                    } else {
                                        //否则展示弹层
                                        CourseDetailsActivity.dialog_class(getAllSuty(),getMoney());
                                        // An unbought formal item gets only the purchase dialog,
                                        // fed by the static price and study score from the
                                        // 22-argument loadCourseDetail.
                                        continue;//未购买不下载
                                    }
                            }
                                    // The download path for bought formal items, with the same
                                    // empty-list shortcut as trial items. Its listener also logs
                                    // errors and removals, and its onFinish sets no image on the
                                    // finished row.
                                    if (list_down.size() == 0) {
                                        // The full URL again serves as both the request address
                                        // and the tag that list3 rows are matched on.
                                        GetRequest request = OkGo.get(Constant.URL + son_list.getAudio_url());
                                        final DownloadTask task = OkDownload.request(Constant.URL + son_list.getAudio_url(), request);
                                        task.priority(2);
                                        task.save();
                                        DownloadListener listener = new DownloadListener(Constant.URL+son_list.getAudio_url()) {
                                            @Override
                                            public void onStart(Progress progress) {
                                                ToastUtil.showToast("开始下载");
                                                downloadingBean=new DownloadingBean();
                                                downloadingBean.setUrl(progress.tag);
                                                downloadingBean.setImg(teacher.getPerson_img2());
                                                downloadingBean.setTitle(son_list.getTitle());
                                                downloadingBean.setName(teacher.getTeacher());
                                                downloadingBean.setDownloadSpeed(son_list.getId());
                                                downloadingBean.setTime(son_list.getAudio_time());
                                                // Progress fields are converted the same way:
                                                // truncated percent, whole MB, and KB/s.
                                                int currentJd=(int)(progress.fraction*100);
                                                long totalMb=progress.totalSize / 1024 / 1024;
                                                long currenSpeed=progress.speed / 1024;
                                                downloadingBean.setProgress(currentJd);
                                                downloadingBean.setFileSize(totalMb+"");
                                                downloadingBean.setDownloadSpeed(currenSpeed+"");
                                                downloadingBean.setDownloadSpeed(progress.speed+"");
                                                downloadingBean.setStatus(1);
                                                downloadingBean.setListener(v -> {
                                                    task.pause();
                                                });
                                                downloadingBean.setListener1(v -> {task.start();});
                                                list3.add(downloadingBean);
                                                adapter2=new Download2Adapter(list3);
                                            }

                                            @Override
                                            public void onError(Progress progress) {
                                                // Errors are only logged. The list3 row stays in
                                                // place with its last progress values.
                                                Log.d("TGA", "下载出错了");
                                            }

                                            @Override
                                            public void onProgress(Progress progress) {
                                                // Refreshes every row for this tag and clears its
                                                // pause handler, as the trial listeners do.
                                                for (int j1=0;j1<list3.size();j1++){
                                                    if (list3.get(j1).getUrl().equals(progress.tag)){
                                                        DownloadingBean bean=list3.get(j1);
                                                        int currentJd=(int)(progress.fraction*100);
                                                        long totalMb=progress.totalSize / 1024 / 1024;
                                                        long currenSpeed=progress.speed / 1024;
                                                        bean.setProgress(currentJd);
                                                        bean.setFileSize(totalMb+"");
                                                        bean.setDownloadSpeed(currenSpeed+"");
                                                        bean.setListener(null);
                                                        adapter2.notifyDataSetChanged();
                                                    }
                                                }


                                            }

                                            @Override
                                            public void onRemove(Progress progress) {
                                                // Removal is only logged, and any list3 row for this
                                                // tag remains.
                                                Log.d("TGA", "progress.currentSize222" + progress.currentSize);
                                            }

                                            @Override
                                            public void onFinish(File file, Progress progress) {
                                                // Two toasts are shown on completion, this one and
                                                // the one after the local record is written.
                                                ToastUtil.showToast("完成了下载");
                                                DownloadWinBean  bean1=new DownloadWinBean();
                                                bean1.setTitle(son_list.getTitle());
                                                bean1.setName(son_list.getBrief());
                                                bean1.setBfb(son_list.getId());
                                                bean1.setListen(son_list.getDowm_num());
                                                bean1.setTime(son_list.getAudio_time());
                                                bean1.setListener(null);
                                                bean1.setListener2(IntentUtil.initIntent1(PlayAudio3Activity.class, progress.filePath));

                                                // Looks for the row by tag. When found, removal uses
                                                // that index, so the upper bound check always
                                                // passes.
                                                int file2=-1;
                                                DownloadingBean bean2;
                                                for (int j1=0;j1<list3.size();j1++){
                                                    bean2=list3.get(j1);
                                                    if (progress.tag.equals(bean2.getUrl())){
                                                        file2=j1;
                                                        break;
                                                    }

                                                }
                                                if (file2>-1&&file2<list3.size()){
                                                    list3.remove(file2);
                                                    adapter2.notifyDataSetChanged();
                                                }
                                                // Adds the finished row to list4 and records the
                                                // file in goodsinfo, skipped there when the title
                                                // already exists.
                                                list4.add(bean1);
                                                addData(son_list.getAudio_time(), son_list.getDowm_num(), son_list.getListen_status(), bean.getData().getTeacher().getPerson_img2(), bean.getData().getTeacher().getPosition()+"--"+bean.getData().getTeacher().getTeacher()+"--", son_list.getListen_status(), son_list.getAudio_url(),
                                                        son_list.getTitle(), son_list.getH_five(),son_list.getChengfen(), Constant.URL+bean.getData().getShare_url(),
                                                        bean.getData().getId(),son_list.getId(),data2.getCollect_num(),data2.getClick_num(),data2.getIs_collect(),data2.getIs_laud(),bean.getData().getId());
                                                ToastUtil.showToast("下载完成");
                                            }
                                        };
                                        task.register(listener);
                                        task.start();

                                    }else {
                                        // The same single-query duplicate check as for trial
                                        // items, keyed on the sub-item's relative audio path.
                                        for (int k = 0; k < list_down.size(); k++) {
                                            String dataURL = list_down.get(k);
                                            // The check looks only at audioUrl, while addData
                                            // deduplicates by title. The two can disagree when
                                            // titles repeat.
                                            Cursor cursor = db.query("goodsinfo", new String[]{"audioUrl"}, "audioUrl = ?", new String[]{son_list.getAudio_url()}, null, null, null);
                                            int count = cursor.getCount();
                                            cursor.close();
                                            if(count == 0){

                                                // Starts a formal download only when the audioUrl
                                                // query found nothing.
                                                GetRequest request = OkGo.get(Constant.URL + son_list.getAudio_url());
                                                final DownloadTask task = OkDownload.request(Constant.URL + son_list.getAudio_url(), request);
                                                task.priority(2);
                                                task.save();
                                                DownloadListener listener = new DownloadListener(Constant.URL + son_list.getAudio_url()) {
                                                    @Override
                                                    public void onStart(Progress progress) {
                                                        ToastUtil.showToast("开始下载");
                                                        downloadingBean=new DownloadingBean();
                                                        downloadingBean.setUrl(progress.tag);
                                                        downloadingBean.setImg(teacher.getPerson_img2());
                                                        downloadingBean.setTitle(son_list.getTitle());
                                                        downloadingBean.setDownloadSpeed(son_list.getId());
                                                        downloadingBean.setName(teacher.getTeacher());
                                                        downloadingBean.setTime(son_list.getAudio_time());
                                                        int currentJd=(int)(progress.fraction*100);
                                                        long totalMb=progress.totalSize / 1024 / 1024;
                                                        long currenSpeed=progress.speed / 1024;
                                                        downloadingBean.setProgress(currentJd);
                                                        downloadingBean.setFileSize(totalMb+"");
                                                        downloadingBean.setDownloadSpeed(currenSpeed+"");
                                                        downloadingBean.setDownloadSpeed(progress.speed+"");
                                                        downloadingBean.setStatus(1);
                                                        // Pause and resume here use method lambdas with the
                                                        // same effect as the block lambdas above.
                                                        downloadingBean.setListener(v -> task.pause());
                                                        downloadingBean.setListener1(v -> task.start());
                                                        list3.add(downloadingBean);
                                                        adapter2=new Download2Adapter(list3);
                                                    }

                                                    @Override
                                                    public void onError(Progress progress) {
                                                        Log.d("TGA", "下载出错了");
                                                    }

                                                    @Override
                                                    public void onProgress(Progress progress) {
                                                        // Updates progress for every matching row and
                                                        // notifies the newest adapter.
                                                        for (int j1=0;j1<list3.size();j1++){
                                                            if (list3.get(j1).getUrl().equals(progress.tag)){
                                                                DownloadingBean bean=list3.get(j1);
                                                                int currentJd=(int)(progress.fraction*100);
                                                                long totalMb=progress.totalSize / 1024 / 1024;
                                                                long currenSpeed=progress.speed / 1024;
                                                                bean.setProgress(currentJd);
                                                                bean.setFileSize(totalMb+"");
                                                                bean.setDownloadSpeed(currenSpeed+"");
                                                                bean.setListener(null);
                                                                adapter2.notifyDataSetChanged();
                                                            }
                                                        }

                                                    }

                                                    @Override
                                                    public void onRemove(Progress progress) {
                                                        Log.d("TGA", "progress.currentSize222" + progress.currentSize);
                                                    }

                                                    @Override
                                                    public void onFinish(File file, Progress progress) {
                                                        // Completion toasts and bookkeeping match the other
                                                        // formal listener.
                                                        ToastUtil.showToast("完成了下载");
                                                        DownloadWinBean  bean1=new DownloadWinBean();
                                                        bean1.setTitle(son_list.getTitle());
                                                        bean1.setName(son_list.getBrief());
                                                        bean1.setBfb(son_list.getId());
                                                        bean1.setListen(son_list.getDowm_num());
                                                        bean1.setTime(son_list.getAudio_time());
                                                        bean1.setListener(null);
                                                        bean1.setListener2(IntentUtil.initIntent1(PlayAudio3Activity.class, progress.filePath));

                                                        int file2=-1;
                                                        DownloadingBean bean2;
                                                        for (int j1=0;j1<list3.size();j1++){
                                                            bean2=list3.get(j1);
                                                            if (progress.tag.equals(bean2.getUrl())){
                                                                file2=j1;
                                                                break;
                                                            }

                                                        }
                                                        // If list3 was emptied elsewhere, no row matches and
                                                        // only the list4 and table updates happen.
                                                        if (file2>-1&&file2<list3.size()){
                                                            list3.remove(file2);
                                                            adapter2.notifyDataSetChanged();
                                                        }
                                                        list4.add(bean1);
                                                        addData(son_list.getAudio_time(), son_list.getDowm_num(), son_list.getListen_status(), bean.getData().getTeacher().getPerson_img2(), bean.getData().getTeacher().getPosition()+"--"+bean.getData().getTeacher().getTeacher()+"--", son_list.getListen_status(), son_list.getAudio_url(),
                                                                son_list.getTitle(), son_list.getH_five(),son_list.getChengfen(), Constant.URL+bean.getData().getShare_url(),
                                                                bean.getData().getId(),son_list.getId(),data2.getCollect_num(),data2.getClick_num(),data2.getIs_collect(),data2.getIs_laud(),bean.getData().getId());
                                                        ToastUtil.showToast("下载完成");
                                                    }
                                                };
                                                task.register(listener);
                                                task.start();
                                            }else{
                                                // Shown when the audio path is already in goodsinfo,
                                                // and no task is created.
                                                ToastUtil.showToast("该资源已下载完成");
                                            }
                                            // Stops after the first lookup, since the query does
                                            // not depend on the loop index.
                                            break;//查一次当前音频即可

                                        }
                                    }
                            }
                        }
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });


    }
    /**
     * Rebuilds list_down from the audioUrl column of every row in goodsinfo. It reopens the
     * database through a new DatabaseHelper first when the handle is null or closed.
     */
    public  void showAllData() {
        if (db == null || !db.isOpen()) {
            dbHelper = new DatabaseHelper(MyApplication.getContext());
            db = dbHelper.getWritableDatabase();
        }
        // A new list replaces the old one, so code holding the previous list_down reference does
        // not see this reload.
        list_down = new ArrayList<String>();

        // 查询表中所有的数据
        Cursor cursor = db.query("goodsinfo", null, null, null, null, null, null,null);
        // 移动到游标开始的位置
        if(cursor.moveToFirst()){
            // moveToFirst is false for an empty table, which leaves list_down empty and makes the
            // download buttons take the no-query path.
            do {
                //遍历Cursor 中的数据，收集音频地址
                String goods_audioUrl = cursor.getString(cursor.getColumnIndex("audioUrl"));
                // The stored value is the relative path, which is the form the duplicate queries
                // compare with.
                list_down.add(goods_audioUrl);

            }while (cursor.moveToNext());
        }
        // The cursor is closed on both paths, empty table included.
        cursor.close();
    }

    /*
     * 添加数据的方法
     */
    final void addData(String minute, String listenCount, String isTry, String libraryImg, String libraryName, String isPay, String audioUrl, String libraryTitle,
                       String libraryTitle2, String libraryTitle3, String courseUrl, String slideNumber, String bookId, String courseCollectCount,
                       String courseLikeCount,int isCollection,int isLike, String position) {
        // values stays null when a row already exists, and no insert happens then.
        ContentValues values=null;
        // Duplicates are detected by title alone. A second sub-item with the same title as a
        // stored row is never inserted, even with a different audio path.
        Cursor cursor = db.query("goodsinfo", null, "title = ?", new String[]{libraryTitle}, null, null, null);
        int count = cursor.getCount();
        if(count == 0){
        // 开始组装数据
        values = new ContentValues();
        // Column names and parameter names differ. For example, courseId receives slideNumber,
        // which callers fill with the course id, and audioId receives bookId, which callers fill
        // with the sub-item id.
        values.put("Audio_time",minute);
        values.put("Down_num",listenCount);
        values.put("is_shi",isTry);
        values.put("imgUrl",libraryImg);
        values.put("laoshiName",libraryName);
        values.put("isPay",isPay);
        values.put("audioUrl",audioUrl);
        values.put("title",libraryTitle);
        values.put("content1",libraryTitle2);
        values.put("content2",libraryTitle3);
        values.put("shareUrl",courseUrl);
        values.put("courseId",slideNumber);
        values.put("audioId",bookId);
        values.put("collection",courseCollectCount);
        values.put("likes",courseLikeCount);
        // is_collection and is_like store the course's collect and laud flags as integers, taken
        // from the detail response at download time.
        values.put("is_collection",isCollection);
        values.put("is_like",isLike);
        values.put("position",position);
        // 往goodsinfo表中添加数据
        db.insert("goodsinfo", null, values);
    }
        // list_down is reloaded whether or not a row was inserted, so a new row is seen by the
        // next duplicate check. The cursor is closed after that reload.
        showAllData();
        cursor.close();

    }

    /**
     * The server's course_nums from the last four-argument loadCourseDetail response, or 0 before
     * one arrives.
     */
    int allCourseSize = 0;
    public int getAllCourseSize() {
        return allCourseSize;
    }
    /**
     * The helper and database are opened when the presenter is constructed, using the application
     * context. addData can therefore query right away, and showAllData reopens them if they are
     * closed.
     */
    public DatabaseHelper dbHelper = new DatabaseHelper(MyApplication.getContext());
    public SQLiteDatabase  db = dbHelper.getWritableDatabase();
        /**
         * Relative audio paths of stored downloads. Whether it is empty decides between starting
         * at once and querying the table first.
         */
        public ArrayList<String> list_down = new ArrayList<String>();
        /**
         * The comment thread id as a string, set by the 22-argument loadCourseDetail. It is ""
         * until a response supplies one.
         */
        public String topic_id = "";
    /**
     * Builds the playlist list5 and the chapter rows list2 for one course, then calls
     * view.Success. Each row carries a play handler and a download handler, and which handlers it
     * gets depends on whether the sub-item is a trial.
     */
    public void loadCourseDetail(ImageView image_bg, int course_id, Activity activity, Context context) {
        System.out.println("courseId="+course_id);
        // Also reopens the database if it was closed, before any button can query it.
        showAllData();//已下载列表，供下载前查重
        // Both lists are cleared at once, so the screen drops the previous course's rows before
        // the response arrives.
        list2.clear();
        list5.clear();
        NetWorkUtil.OkhttpUtils(Constant.GET_COURSE_DETAILS,JsonUtils.getCourseDetails(course_id,SharedUtils.getuId()),new MyStringCallback(){
            @Override
            public void onResponse(String response, int id) {
                NCourseDetailBean bean = new Gson().fromJson(response,NCourseDetailBean.class);
                if (bean.getCode()==200){
                    // Taken from the response before the son_list check, so it is updated even
                    // when there are no sub-items.
                    allCourseSize = bean.getData().getCourse_nums();
                    if (bean.getData().getSon_list() != null) {
                        // Cleared again inside the callback, which discards entries the other
                        // loadCourseDetail may have added since the call began.
                        list5.clear();
                        for (int i = 0; i < bean.getData().getSon_list().size(); i++) {
                            NCourseDetailBean.DataBean.TeacherBean teacher = bean.getData().getTeacher();
                            NCourseDetailBean.DataBean.SonListBean son_list=bean.getData().getSon_list().get(i);
                            NCourseDetailBean.DataBean data2=bean.getData();
                            // Playlist entry with the course id as the last argument. Index i in
                            // list5 matches index i in list2, which is what the currentposition
                            // extra relies on.
                            IsPayBean  bean1 = new IsPayBean(son_list.getListen_status(),bean.getData().getTeacher().getPerson_img2(),bean.getData().getTeacher().getPosition()+"--"+bean.getData().getTeacher().getTeacher()+"--",son_list.getListen_status(),son_list.getAudio_url(),
                                    son_list.getTitle(),son_list.getH_five(),son_list.getChengfen(),Constant.URL+bean.getData().getShare_url(),
                                    bean.getData().getId(),son_list.getId(),data2.getCollect_num(),data2.getClick_num(),data2.getIs_collect(),data2.getIs_laud(),bean.getData().getId());
                            list5.add(bean1);
                            //判断是否试听
                            if (son_list.getListen_status().equals("1")) {//如果是试听课
                                // Copied into a local because the click lambdas need an
                                // effectively final value, and i changes.
                                int position = i;
                                // The label is the 1-based index, so i = 2 gives "3.". The int
                                // argument is 0 for trial rows and 4 for formal rows. The first
                                // lambda plays and the second downloads.
                                CourseDetails1Bean bean2 = new CourseDetails1Bean(son_list.getListen_status(), (i + 1) + ".", son_list.getTitle(), son_list.getBofang_num(), son_list.getAudio_time(), 0, view -> {
                                    Intent intent = new Intent(context, PlayMusicAct.class);
                                    intent.putExtra("currentposition",position);
                                    // Passes the whole playlist, filled by the time any click
                                    // happens, with the clicked index and course id. The study
                                    // record is sent after the activity is started.
                                    intent.putExtra("list", (Serializable) list5);
                                    intent.putExtra("courseId",course_id);
                                    System.out.println("list5="+list5.size());
                                    context.startActivity(intent);
                                    addStudyRecode(course_id+"",son_list.getId()+"",1);
                                }, view -> {
                                    // A trial download sends both a download record and a study
                                    // record with audio_from 1 before checking for an existing
                                    // copy.
                                    addDownloadRecode(son_list.getId());
                                    addStudyRecode(course_id+"",son_list.getId()+"",1);
                                    // Same shortcut as in loadDownload: with no stored rows, the
                                    // download starts without a table query.
                                    if (list_down.size() == 0) {
                                        // The request URL and the task tag are the same full URL,
                                        // which is what list3 rows are matched on.
                                        GetRequest request = OkGo.get(Constant.URL + son_list.getAudio_url());
                                        final DownloadTask task = OkDownload.request(Constant.URL + son_list.getAudio_url(), request);
                                        task.priority(2);
                                        task.save();
                                        DownloadListener listener = new DownloadListener(Constant.URL+son_list.getAudio_url()) {
                                            @Override
                                            public void onStart(Progress progress) {
                                                // The row built here sets no sub-item id. Its speed
                                                // ends as raw bytes per second, because that is the
                                                // last of the speed setters.
                                                ToastUtil.showToast("开始下载");
                                                downloadingBean=new DownloadingBean();
                                                downloadingBean.setUrl(progress.tag);
                                                downloadingBean.setImg(teacher.getPerson_img2());
                                                downloadingBean.setTitle(son_list.getTitle());
                                                downloadingBean.setName(teacher.getTeacher());
                                                downloadingBean.setTime(son_list.getAudio_time());
                                                // Worked conversion: fraction 0.5 gives 50,
                                                // 10,485,760 bytes gives 10 MB, and 204,800 B/s
                                                // gives 200 KB/s.
                                                int currentJd=(int)(progress.fraction*100);
                                                long totalMb=progress.totalSize / 1024 / 1024;
                                                long currenSpeed=progress.speed / 1024;
                                                downloadingBean.setProgress(currentJd);
                                                downloadingBean.setFileSize(totalMb+"");
                                                downloadingBean.setDownloadSpeed(currenSpeed+"");
                                                downloadingBean.setDownloadSpeed(progress.speed+"");
                                                downloadingBean.setStatus(1);
                                                downloadingBean.setListener(v -> {
                                                    task.pause();
                                                });
                                                downloadingBean.setListener1(v -> {task.start();});
                                                list3.add(downloadingBean);
                                                adapter2=new Download2Adapter(list3);
                                            }

                                            @Override
                                            public void onError(Progress progress) {

                                            }

                                            @Override
                                            public void onProgress(Progress progress) {
                                                // The two log lines print the row URL and the tag
                                                // for each row compared, on every progress tick.
                                                for (int j1=0;j1<list3.size();j1++){
                                                    Log.i("toby", "list3.get(j1).getUrl(): "+list3.get(j1).getUrl());
                                                    Log.i("toby", "list3.get(j1).getUrl(): "+progress.tag);
                                                    if (list3.get(j1).getUrl().equals(progress.tag)){
                                                        DownloadingBean bean=list3.get(j1);
                                                        int currentJd=(int)(progress.fraction*100);
                                                        long totalMb=progress.totalSize / 1024 / 1024;
                                                        long currenSpeed=progress.speed / 1024;
                                                        Log.i("toby", "currentJd: "+currentJd);
                                                        bean.setProgress(currentJd);
                                                        bean.setFileSize(totalMb+"");
                                                        bean.setDownloadSpeed(currenSpeed+"");
                                                        bean.setListener(null);
                                                        adapter2.notifyDataSetChanged();
                                                    }
                                                }

                                            }

                                            @Override
                                            public void onRemove(Progress progress) {

                                            }

                                            @Override
                                            public void onFinish(File file, Progress progress) {
                                                // This finished row carries no Bfb id and no image,
                                                // unlike the rows built in loadDownload.
                                                Log.d("TGA", "onFinish: "+progress.filePath);
                                                DownloadWinBean  bean1=new DownloadWinBean();
                                                bean1.setTitle(son_list.getTitle());
                                                bean1.setName(son_list.getBrief());
                                                bean1.setListen(son_list.getDowm_num());
                                                bean1.setTime(son_list.getAudio_time());
                                                bean1.setListener(null);
                                                bean1.setListener2(IntentUtil.initIntent1(PlayAudio3Activity.class, progress.filePath));

                                                // Looks for the first row with this tag and removes
                                                // it if one is found.
                                                int file2=-1;
                                                DownloadingBean bean2;
                                                for (int j1=0;j1<list3.size();j1++){
                                                    bean2=list3.get(j1);
                                                    if (progress.tag.equals(bean2.getUrl())){
                                                        file2=j1;
                                                        break;
                                                    }

                                                }
                                                if (file2>-1&&file2<list3.size()){
                                                    list3.remove(file2);
                                                    adapter2.notifyDataSetChanged();
                                                }
                                                list4.add(bean1);
                                                // Writes the local record, which also refreshes
                                                // list_down through showAllData.
                                                addData(son_list.getAudio_time(), son_list.getDowm_num(), son_list.getListen_status(), bean.getData().getTeacher().getPerson_img2(), bean.getData().getTeacher().getPosition()+"--"+bean.getData().getTeacher().getTeacher()+"--", son_list.getListen_status(), son_list.getAudio_url(),
                                                        son_list.getTitle(), son_list.getH_five(),son_list.getChengfen(), Constant.URL+bean.getData().getShare_url(),
                                                        bean.getData().getId(),son_list.getId(),data2.getCollect_num(),data2.getClick_num(),data2.getIs_collect(),data2.getIs_laud(),bean.getData().getId());
                                                ToastUtil.showToast("下载完成");
                                            }
                                        };
                                        task.register(listener);
                                        task.start();
                                    } else {
                                        // One query by the sub-item's relative path, as in
                                        // loadDownload.
                                        for (int k = 0; k < list_down.size(); k++) {
                                            String dataURL = list_down.get(k);
                                            // Compares against the audioUrl column that addData
                                            // fills with the same relative path.
                                            Cursor cursor = db.query("goodsinfo", new String[]{"audioUrl"}, "audioUrl = ?", new String[]{son_list.getAudio_url()}, null, null, null);
                                            int count = cursor.getCount();
                                            cursor.close();
                                            if(count == 0){

                                                // Reached only when no stored row has this audio
                                                // path.
                                                GetRequest request = OkGo.get(Constant.URL + son_list.getAudio_url());
                                                final DownloadTask task = OkDownload.request(Constant.URL + son_list.getAudio_url(), request);
                                                task.priority(2);
                                                task.save();
                                                DownloadListener listener = new DownloadListener(Constant.URL+son_list.getAudio_url()) {
                                                    @Override
                                                    public void onStart(Progress progress) {
                                                        ToastUtil.showToast("开始下载");
                                                        downloadingBean=new DownloadingBean();
                                                        downloadingBean.setUrl(progress.tag);
                                                        downloadingBean.setImg(teacher.getPerson_img2());
                                                        downloadingBean.setTitle(son_list.getTitle());
                                                        downloadingBean.setName(teacher.getTeacher());
                                                        downloadingBean.setTime(son_list.getAudio_time());
                                                        // The same truncating conversions for percent, MB
                                                        // and KB/s.
                                                        int currentJd=(int)(progress.fraction*100);
                                                        long totalMb=progress.totalSize / 1024 / 1024;
                                                        long currenSpeed=progress.speed / 1024;
                                                        downloadingBean.setProgress(currentJd);
                                                        downloadingBean.setFileSize(totalMb+"");
                                                        downloadingBean.setDownloadSpeed(currenSpeed+"");
                                                        downloadingBean.setDownloadSpeed(progress.speed+"");
                                                        downloadingBean.setStatus(1);
                                                        downloadingBean.setListener(v -> {
                                                            task.pause();
                                                        });
                                                        downloadingBean.setListener1(v -> {task.start();});
                                                        list3.add(downloadingBean);
                                                        adapter2=new Download2Adapter(list3);
                                                    }

                                                    @Override
                                                    public void onError(Progress progress) {

                                                    }

                                                    @Override
                                                    public void onProgress(Progress progress) {
                                                        // Updates and logs each matching row, then notifies
                                                        // the newest adapter.
                                                        for (int j1=0;j1<list3.size();j1++){
                                                            Log.i("toby", "list3.get(j1).getUrl(): "+list3.get(j1).getUrl());
                                                            Log.i("toby", "list3.get(j1).getUrl(): "+progress.tag);
                                                            if (list3.get(j1).getUrl().equals(progress.tag)){
                                                                DownloadingBean bean=list3.get(j1);
                                                                int currentJd=(int)(progress.fraction*100);
                                                                long totalMb=progress.totalSize / 1024 / 1024;
                                                                long currenSpeed=progress.speed / 1024;
                                                                Log.i("toby", "currentJd: "+currentJd);
                                                                bean.setProgress(currentJd);
                                                                bean.setFileSize(totalMb+"");
                                                                bean.setDownloadSpeed(currenSpeed+"");
                                                                bean.setListener(null);
                                                                adapter2.notifyDataSetChanged();
                                                            }
                                                        }

                                                    }

                                                    @Override
                                                    public void onRemove(Progress progress) {

                                                    }

                                                    @Override
                                                    public void onFinish(File file, Progress progress) {
                                                        // Builds the finished row without Bfb or image, then
                                                        // moves it from list3 to list4.
                                                        Log.d("TGA", "onFinish: "+progress.filePath);
                                                        DownloadWinBean  bean1=new DownloadWinBean();
                                                        bean1.setTitle(son_list.getTitle());
                                                        bean1.setName(son_list.getBrief());
                                                        bean1.setListen(son_list.getDowm_num());
                                                        bean1.setTime(son_list.getAudio_time());
                                                        bean1.setListener(null);
                                                        bean1.setListener2(IntentUtil.initIntent1(PlayAudio3Activity.class, progress.filePath));

                                                        int file2=-1;
                                                        DownloadingBean bean2;
                                                        for (int j1=0;j1<list3.size();j1++){
                                                            bean2=list3.get(j1);
                                                            if (progress.tag.equals(bean2.getUrl())){
                                                                file2=j1;
                                                                break;
                                                            }

                                                        }
                                                        // Removal is skipped when no row matched the tag.
                                                        if (file2>-1&&file2<list3.size()){
                                                            list3.remove(file2);
                                                            adapter2.notifyDataSetChanged();
                                                        }
                                                        list4.add(bean1);
                                                        // Records the finished trial file in goodsinfo,
                                                        // skipped when the title is already stored.
                                                        addData(son_list.getAudio_time(), son_list.getDowm_num(), son_list.getListen_status(), bean.getData().getTeacher().getPerson_img2(), bean.getData().getTeacher().getPosition()+"--"+bean.getData().getTeacher().getTeacher()+"--", son_list.getListen_status(), son_list.getAudio_url(),
                                                                son_list.getTitle(), son_list.getH_five(),son_list.getChengfen(), Constant.URL+bean.getData().getShare_url(),
                                                                bean.getData().getId(),son_list.getId(),data2.getCollect_num(),data2.getClick_num(),data2.getIs_collect(),data2.getIs_laud(),bean.getData().getId());
                                                        ToastUtil.showToast("下载完成");
                                                    }
                                                };
                                                task.register(listener);
                                                task.start();
                                            }else{
                                                // The file is already recorded locally, so nothing
                                                // is downloaded.
                                                ToastUtil.showToast("该资源已下载完成");
                                            }
                                            // Ends the lookup after one query.
                                            break;//查一次当前音频即可

                                        }
                                    }
                                });
                                // Added after the handlers are built, so list2 keeps the order of
                                // son_list.
                                list2.add(bean2);
                            } else {
                                int position = i;
                                CourseDetails1Bean bean3;

                                // Formal rows use kind 4. Their handlers check the purchase flag
                                // of this response at click time.
                                bean3 = new CourseDetails1Bean(son_list.getListen_status(), (i + 1) + ".", son_list.getTitle(), son_list.getBofang_num(), son_list.getAudio_time(), 4, view -> {
                                    // Plays only if this response said the course was bought.
                                    // Otherwise it shows the purchase dialog with the static score
                                    // and price.
                                    if (bean.getData().getIs_buy() == 1) {
                                        Log.i("toby", "onClick: rrrrrrrrr");
                                        Intent intent = new Intent(context, PlayMusicAct.class);
                                        intent.putExtra("currentposition",position);
                                        intent.putExtra("list", (Serializable) list5);
                                        intent.putExtra("courseId",course_id);
                                        context.startActivity(intent);
                                        addStudyRecode(course_id+"",son_list.getId()+"",1);
                                    } else {
                                        // Uses the static study score and price from the
                                        // 22-argument loadCourseDetail. They are null if that has
                                        // not completed.
                                        CourseDetailsActivity.dialog_class(getAllSuty(),getMoney());
                                    }
                                }, view -> {
                                    if (bean.getData().getIs_buy() != 1) {//未购买不能下载正式课
                                        CourseDetailsActivity.dialog_class(getAllSuty(),getMoney());
                                        return;
                                    }
                                    // A bought formal download starts with no list_down or table
                                    // check and no download record. It creates no list3 or list4
                                    // row, so it shows up only through the local table.
                                    GetRequest request = OkGo.get(Constant.URL + son_list.getAudio_url());
                                    final DownloadTask task = OkDownload.request(Constant.URL + son_list.getAudio_url(), request);
                                    task.priority(2);
                                    task.save();
                                    // This listener only logs start, error, progress and removal,
                                    // and touches no row or adapter.
                                    DownloadListener listener = new DownloadListener(Constant.URL+son_list.getAudio_url()) {
                                        @Override
                                        public void onStart(Progress progress) {
                                            Log.d("TGA", "\"开始了下载\"");
                                        }

                                        @Override
                                        public void onError(Progress progress) {
                                            Log.d("TGA", "下载出错了");
                                        }

                                        @Override
                                        public void onProgress(Progress progress) {

                                            Log.d("TGA", "progress.currentSize" + progress.currentSize);
                                        }

                                        @Override
                                        public void onRemove(Progress progress) {
                                            Log.d("TGA", "progress.currentSize222" + progress.currentSize);
                                        }

                                        @Override
                                        public void onFinish(File file, Progress progress) {
                                            // On completion only the local record is written,
                                            // followed by one toast.
                                            addData(son_list.getAudio_time(), son_list.getDowm_num(), son_list.getListen_status(), bean.getData().getTeacher().getPerson_img2(), bean.getData().getTeacher().getPosition()+"--"+bean.getData().getTeacher().getTeacher()+"--", son_list.getListen_status(), son_list.getAudio_url(),
                                                    son_list.getTitle(), son_list.getH_five(),son_list.getChengfen(), Constant.URL+bean.getData().getShare_url(),
                                                    bean.getData().getId(),son_list.getId(),data2.getCollect_num(),data2.getClick_num(),data2.getIs_collect(),data2.getIs_laud(),bean.getData().getId());
                                            ToastUtil.showToast("完成了下载");
                                        }
                                    };
                                    task.register(listener);
                                    task.start();
                                });
                                // Formal row appended in sub-item order, like the trial rows.
                                list2.add(bean3);
                            }
                        }
                        // Logs the row count. view.Success is called only for a 200 response with
                        // a non-null son_list.
                        Log.d("TGA", "EEEE: " + list2.size());
                        view.Success();
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
    }

    /**
     * Reports a play or download of one sub-item. On code 200 nothing happens, otherwise the
     * server message is toasted, and JSON parse errors are ignored.
     */
    public void addStudyRecode(String course_id,String audio_id,int audio_from){
        NetWorkUtil.OkhttpUtils(Constant.ADD_STUDY_RECORD,JsonUtils.addStudyRecode(course_id,SharedUtils.getuId(),audio_id,audio_from), new MyStringCallback() {
            @Override
            public void onResponse(String response, int id) {
                Log.i("toby", "onResponse: "+response);
                try {
                    JSONObject object = new JSONObject(response);
                    String msg = object.optString("msg");
                    int code = object.optInt("code");
                    if (code == 200){

                    }else {
                        ToastUtil.showToast(msg);
                    }
                }catch (Exception e){

                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
            }
        });
    }

    /**
     * Toggles the course's collect state on the server with type 1. The direction in the UI is
     * decided by the exact success message: only that text counts as an uncollect, and any other
     * 200 message counts as a collect.
     */
    public void addCollect(int course_id,ImageView number22img,TextView number21){
        NetWorkUtil.OkhttpUtils(Constant.ADD_COLLECT,JsonUtils.addCollect(course_id,1,SharedUtils.getuId()),new MyStringCallback(){
            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject object = new JSONObject(response);
                    int code = object.optInt("code");
                    if (code == 200){

                        if (object.optString("msg").equals("取消收藏成功！")){
                            number22img.setImageResource(R.drawable.box25);
                            // collectNum "12" becomes "11". It must hold an integer string set by
                            // loadCourseDetail, otherwise the parse throws and the catch drops the
                            // rest of the update.
                            collectNum = (Integer.parseInt(collectNum)-1)+"";
                            number21.setText(collectNum);
                            // Only the first playlist entry gets the new state. If list5 is empty,
                            // get(0) throws after the icon and text have changed, and the toast is
                            // skipped.
                            list5.get(0).setIs_collection(0);
                            list5.get(0).setCollection(collectNum);
                        }
                        else {
                            number22img.setImageResource(R.drawable.shoucang233);
                            // "12" becomes "13". The count shown is this local tally, not a value
                            // read back from the server.
                            collectNum = (Integer.parseInt(collectNum)+1)+"";
                            number21.setText(collectNum);
                            list5.get(0).setIs_collection(1);
                            list5.get(0).setCollection(collectNum);
                        }

                        ToastUtil.showToast(object.optString("msg"));
                    }else {
                        ToastUtil.showToast(object.optString("msg"));
                    }
                }catch (Exception e){
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
    }
    /**
     * Counters and price from the last course-detail response. They stay null until then, and
     * addLick, addCollect, getAllSuty and getMoney depend on them.
     */
    private static String dianzanNum = null;
    private static String collectNum = null;
    private static String audioComemntNum = null;
    private static String money = null;
    /**
     * Purchase flag from the last detail response, 2 before any response.
     */
    public static int buy = 2;

    /**
     * Sends a like or unlike for typeIds of the given type. Like addCollect, it uses the exact
     * reply message to choose between decrementing and incrementing dianzanNum, and then updates
     * only list5's first entry.
     */
    public void addLick(int typeIds,int type,int isLick,ImageView number12img,TextView number11){
        NetWorkUtil.OkhttpUtils(Constant.ADD_LICK,JsonUtils.addLick(typeIds,type,isLick,SharedUtils.getuId()),new MyStringCallback(){
            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject object = new JSONObject(response);
                    int code = object.optInt("code");
                    if (code == 200){

                        if (object.optString("msg").equals("取消点赞成功")){
                            number12img.setImageResource(R.drawable.box55);
                            // dianzanNum "7" becomes "6". A null baseline makes the parse throw,
                            // and the empty catch leaves the icon changed but the count untouched.
                            dianzanNum = (Integer.parseInt(dianzanNum)-1)+"";
                            number11.setText(dianzanNum);
                            list5.get(0).setIs_like(0);
                            list5.get(0).setLike(dianzanNum);
                        }
                        else {
                            number12img.setImageResource(R.drawable.dianzan233);
                            dianzanNum = (Integer.parseInt(dianzanNum)+1)+"";
                            number11.setText(dianzanNum);
                            list5.get(0).setIs_like(1);
                            list5.get(0).setLike(dianzanNum);
                        }

                        ToastUtil.showToast(object.optString("msg"));
                    }else {
                        ToastUtil.showToast(object.optString("msg"));
                    }
                }catch (Exception e){
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });

    }

    /**
     * Loads page 1 of the comments for topic_id into list1. course_id is not read. view.Success
     * follows a 200 response whether or not the list is null.
     */
    public void loadCommentList(int course_id,int topic_id,Activity activity) {
        // Rows are cleared before the request, so a failed request leaves the list empty.
        list1.clear();


        NetWorkUtil.OkhttpUtils(Constant.GET_COMMENT_LIST, JsonUtils.getCommentList(topic_id,1), new MyStringCallback() {
            @Override
            public void onResponse(String response, int id) {
                Log.d("TGA", "onResponse: "+response);
                NAnserListBean bean = new Gson().fromJson(response, NAnserListBean.class);
                if (bean.getCode() == 200) {

                    if (bean.getData().getList() != null) {
                        for (int i = 0; i < bean.getData().getList().size(); i++) {
                            NAnserListBean.DataBean.ListBean listBean=bean.getData().getList().get(i);
                            PracticeDetails2ContentBean bean2 = new PracticeDetails2ContentBean();
                            bean2.id = listBean.getId();
                            // An empty head image stays empty. Any other value is copied
                            // unchanged.
                            if (listBean.getHead_img().equals("")){
                                bean2.img = "";
                            } else {
                                bean2.img = listBean.getHead_img();
                            }
                            bean2.name = listBean.getNickname();
                            // create_time must be a numeric string. Otherwise parseLong throws
                            // inside onResponse.
                            bean2.date = initDate3(Long.parseLong(listBean.getCreate_time()));
                            bean2.content = listBean.getContent();
                            // Both number1 and number2 receive the click count. number1content is
                            // fixed text.
                            bean2.number1 = listBean.getClick_num();
                            bean2.number1content = "小时前";
                            bean2.number2 = listBean.getClick_num();
                            bean2.isDz = listBean.getIs_laud();
                            // The reply button opens CommentActivity for this comment and its
                            // course, then finishes the activity passed in.
                            bean2.listener2 = view -> {
                                IntentUtil.initIntent2(CommentActivity.class, "huipinlun2",listBean.getId(),listBean.getCourse_id());
                                activity.finish();
                            };
                            // The detail handler is built now from this comment serialized back to
                            // JSON.
                            bean2.listener3 = IntentUtil.initIntent1(CommentListActivity.class,new Gson().toJson(listBean));

                            // With replies present, the row shows the reply count and the first
                            // reply's author and text, with isVisi 1. With no replies, or a null
                            // reply list, isVisi is 2.
                            if (bean.getData().getList().get(i).getSon_list() != null && !bean.getData().getList().get(i).getSon_list().isEmpty()) {
                                NAnserListBean.DataBean.ListBean.SonListBean list=bean.getData().getList().get(i).getSon_list().get(0);
                                bean2.number3 = bean.getData().getList().get(i).getSon_list().size() + "";
                                if (bean.getData().getList().get(i).getSon_list() != null){
                                    bean2.isVisi = 1;
                                    bean2.username = list.getNickname();
                                    bean2.usercontent = list.getContent();
                                }else if (bean.getData().getList().get(i).getSon_list() == null){
                                    bean2.isVisi = 2;
                                }
                            } else {
                                bean2.isVisi = 2;
                            }
                            list1.add(bean2);
                        }
                        view.Success();
                    }   else {
                        view.Success();
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
    }
    /**
     * Posts a comment or reply with star and score. Only a 200 response calls view.Success, and
     * both outcomes toast the server message.
     */
    public void addComment(int course_id,int topic_id,int comment_id,int star,float score,String content){
        // Logs the same request body that is sent on the next line.
        Log.d("TGA", ""+JsonUtils.addComment(course_id,topic_id,comment_id,SharedUtils.getuId(),star,content,score));
        NetWorkUtil.OkhttpUtils(Constant.ADD_COMMENT,JsonUtils.addComment(course_id,topic_id,comment_id,SharedUtils.getuId(),star,content,score), new MyStringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.d("TGA", ""+e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                Log.d("TGA", ""+response);
                try {
                    JSONObject object = new JSONObject(response);
                    String msg = object.optString("msg");
                    int code = object.optInt("code");
                    if (code ==200 ){
                        ToastUtil.showToast(msg);
                        view.Success();

                    }else {
                        ToastUtil.showToast(msg);
                    }
                }catch (Exception e){

                }

            }
        });
    }
    /**
     * Requests exercises with the arguments 1 and 20 and the course id, but keeps only the code.
     * The view gets Success on 200 and Failed on any other code or a network error.
     */
    public void loadPracticeList(int course_id){
        NetWorkUtil.OkhttpUtils(Constant.GET_EXERCISES,JsonUtils.getExercises(1,20,course_id),new MyStringCallback(){
            @Override
            public void onError(Call call, Exception e, int id) {
                view.Failed();
            }

            @Override
            public void onResponse(String response, int id) {
                ExercisesBean bean = new Gson().fromJson(response,ExercisesBean.class);
                if (bean.getCode() == 200){
                    view.Success();
                }   else {
                    view.Failed();
                }
            }
        });
    }
    /**
     * Tells the server this user downloaded the given sub-item and passes the raw reply to
     * initToast.
     */
    public void addDownloadRecode(String audio_id){
        NetWorkUtil.OkhttpUtils(Constant.ADD_DOWNLOAD_RECODE,JsonUtils.addDownloadRecode(SharedUtils.getuId(),audio_id), new MyStringCallback() {
            @Override
            public void onResponse(String response, int id) {
                initToast(response);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
            }
        });
    }
    /**
     * Fetches the user's download records and only logs the response.
     */
    public void loadDownloadRecode(){
        NetWorkUtil.OkhttpUtils(Constant.GET_DOWNLOAD_RECODE,JsonUtils.getDownloadRecode(SharedUtils.getuId()), new MyStringCallback() {
            @Override
            public void onResponse(String response, int id) {
                Log.i("toby", "ssssssss------>"+response);
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
    }

    /**
     * Static poster fields filled by loadPoster and read by the static getters below. They are
     * null until a 200 response with data arrives.
     */
    private static    String courseShareUrl = null;
    private static  String top = null;
    private static  String title = null;
    private   static   String day = null;
    private static String courseHb = null;

    /**
     * Static, so it can be called without a presenter. The getters read stale or null values until
     * this asynchronous response has been handled.
     */
    public static void loadPoster(int course_id, int book_id, int type) {
        NetWorkUtil.OkhttpUtils(Constant.GET_POSTER,JsonUtils.getPoster(SharedUtils.getuId(),course_id,book_id,type), new MyStringCallback() {
            @Override
            public void onResponse(String response, int id) {
                Log.e("xxxeeeeeee", "onResponse: "+response );
                NPosterBean bean = new Gson().fromJson(response,NPosterBean.class);
                // Fields change only when both the code is 200 and data is present. Otherwise the
                // previous poster stays.
                if (bean.getCode() == 200){
                    if (bean.getData() != null){
                        courseShareUrl = bean.getData().getShare_ewmurl();
                        courseHb = bean.getData().getBook_img();
                        top = bean.getData().getBrief();
                        // Study days are stored as a string, so an int 30 becomes "30".
                        day = bean.getData().getStudy_days()+"";
                        title = bean.getData().getTitle();
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
    }

    /**
     * Returns the QR share URL from the last poster response, or null before one.
     */
    public static String getQRcode() {
        return courseShareUrl;
    }
    public static String getPosterTop(){
        return top;
    }  public static String getPosterTitle(){
        return title;
    }   public static String getPosterDays(){
        return day;
    }  public static String getPoster(){
        return courseHb;
    }

    /**
     * Returns the user's study score from the 22-argument loadCourseDetail, which the purchase
     * dialog receives as its first argument.
     */
    public static String getAllSuty(){
        return audioComemntNum;
    }

    /**
     * Returns the course's new_price as a string, or null before any detail response.
     */
    public static String getMoney(){
        return money;
    }
}
