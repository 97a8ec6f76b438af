/*
 * Shows the details of one course, whose id arrives as the "str1" extra, and starts audio playback
 * of its first lesson. onCreate requests the details over the network. The callback refills the
 * static CourseDetailsPresenter.list5 with one IsPayBean per lesson, and on code 200 fills the
 * views and sets two static fields of CourseDetailsActivity. The play button reads the response
 * stored by that callback and starts FloatingPlayService with the first lesson, so it does nothing
 * until a response with lessons has arrived.
 */
package com.wt.authenticwineunion.page.me.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.wt.authenticwineunion.FloatingPlayService;
import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.app.MyApplication;
import com.wt.authenticwineunion.model.bean.IsPayBean;
import com.wt.authenticwineunion.model.netbean.NCourseDetailBean;
import com.wt.authenticwineunion.page.buys.activity.CourseDetailsActivity;
import com.wt.authenticwineunion.presenter.CourseDetailsPresenter;
import com.wt.authenticwineunion.util.Constant;
import com.wt.authenticwineunion.util.GlideUtils;
import com.wt.authenticwineunion.util.JsonUtils;
import com.wt.authenticwineunion.util.MyStringCallback;
import com.wt.authenticwineunion.util.NetWorkUtil;
import com.wt.authenticwineunion.util.SharedUtils;
import com.wt.authenticwineunion.widget.TitleView;

import okhttp3.Call;

public class CourseActivity extends AppCompatActivity {


    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.image_course_icon)
    ImageView imageCourseIcon;
    @BindView(R.id.text_course_title)
    TextView textCourseTitle;
    @BindView(R.id.text_xuefen)
    TextView textXuefen;
    @BindView(R.id.text_shou)
    TextView textShou;
    @BindView(R.id.text_dianzan)
    TextView textDianzan;
    @BindView(R.id.toCourse)
    Button toCourse;
    @BindView(R.id.text_content)
    TextView textContent;
    private String courseId = "";
    /**
     * Assigned only on code 200; inside the loop a local variable with the same name hides it.
     */
    NCourseDetailBean.DataBean dataBean;
    /**
     * The latest parsed response, which the play button reads later.
     */
    NCourseDetailBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_course);
        ButterKnife.bind(this);
        // The extra must be a decimal integer string; a missing or non-numeric value makes
        // Integer.parseInt below throw before any request is sent.
        courseId = getIntent().getStringExtra("str1");

        // 获取课程详情
          NetWorkUtil.OkhttpUtils(Constant.GET_COURSE_DETAILS, JsonUtils.
                getCourseDetails(Integer.parseInt(courseId), SharedUtils.getuId()), new MyStringCallback() {
            @Override
            public void onResponse(String response, int id) {

                // list5 is static, so it is emptied before parsing, and a response without data
                // leaves it empty rather than holding the previous course.
                CourseDetailsPresenter.list5.clear();

                bean = new Gson().fromJson(response, NCourseDetailBean.class);
                // The list is filled before the code check; a response without data stops here.
                if (bean.getData() == null) {
                    return;
                }
                // Entries are added in the order of son_list, so the i-th entry of list5 matches
                // the i-th lesson.
                for (int i = 0; i < bean.getData().getSon_list().size(); i++) {

                    NCourseDetailBean.DataBean.SonListBean sonListBean = bean.getData().getSon_list().get(i);
                    NCourseDetailBean.DataBean dataBean = bean.getData();

                    // The listen status and the lesson id are each passed twice. The content text
                    // joins position and teacher; for example, position P and teacher T give
                    // "P--T--".
                    IsPayBean isPayBean = new IsPayBean(sonListBean.getListen_status(), bean.getData().getTeacher().getPerson_img2()
                            , bean.getData().getTeacher().getPosition()+"--"+bean.getData().getTeacher().getTeacher()+"--", sonListBean.getListen_status(), sonListBean.getAudio_url() , sonListBean.getTitle(), sonListBean.getH_five(),
                sonListBean.getChengfen(),Constant.URL +bean.getData().getShare_url(),bean.getData().getId(),
                sonListBean.getId(), dataBean.getCollect_num()
                            , dataBean.getClick_num(),
                            dataBean.getIs_collect(), dataBean.getIs_laud(), sonListBean.getId());

                    CourseDetailsPresenter.list5.add(isPayBean);


                }

                // list5 is filled whatever the code is, as long as data exists, but the views only
                // change on code 200.
                if (bean.getCode() == 200) {

                    dataBean = bean.getData();
                    // Concatenating with "" turns the price into text whatever its type, so
                    // setText never receives a bare number.
                    textXuefen.setText(""+bean.getData().getNew_price());
                    textCourseTitle.setText(dataBean.getTitle());
                    textShou.setText(dataBean.getCollect_num());
                    textDianzan.setText(dataBean.getClick_num());
                    textContent.setText(dataBean.getBrief());
                    // These static fields keep the title and teacher image after this screen
                    // closes.
                    CourseDetailsActivity.title_share = dataBean.getTitle();
                    CourseDetailsActivity.parth_url = dataBean.getTeacher().getPerson_img2();

                    GlideUtils.loadUrl(dataBean.getImgurl(), imageCourseIcon);

                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });






        // 播放按钮
        toCourse.setOnClickListener(view -> {

            // 从第一个子课程开始播放
            if (bean == null || bean.getData() == null || bean.getData().getSon_list() == null
                    || bean.getData().getSon_list().isEmpty()) {
                return;
            }
            NCourseDetailBean.DataBean.SonListBean sonListBean = bean.getData().getSon_list().get(0);

            // The service is started through the application context, and the intent is also kept
            // in serviceintent.
            serviceintent = new Intent(MyApplication.getContext(), FloatingPlayService.class);
            serviceintent.putExtra("title", sonListBean.getTitle());
            serviceintent.putExtra("img", bean.getData().getImgurl());
            serviceintent.putExtra("content", bean.getData().getTeacher().getPosition()+"--"+bean.getData().getTeacher().getTeacher()+"--");
            serviceintent.putExtra("url",sonListBean.getAudio_url());
            serviceintent.putExtra("audioId", sonListBean.getId());

            serviceintent.putExtra("courseId", courseId+"");

            // "play" carries the course's is_buy value as a string, and "courseId" carries the id
            // received in "str1".
            serviceintent.putExtra("play", bean.getData().getIs_buy()+"");
            MyApplication.getContext().startService(serviceintent);
        });
    }

    /**
     * Holds the last intent used to start FloatingPlayService from this screen.
     */
    private Intent serviceintent;
}
