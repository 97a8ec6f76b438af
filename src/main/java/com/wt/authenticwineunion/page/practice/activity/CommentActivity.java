/*
 * Comment-writing screen whose behavior is chosen by the str1 extra: lecture comment, course
 * comment, practice comment, reply or course reply. In each mode the title bar's left send text
 * reads contentEt and posts it, through CourseDetailsPresenter.addComment for most modes or a
 * direct OkHttp request to Constant.ADD_COMMENT for lecture comments. The rating bar stores its
 * value in pinfen, and the rating area topbanyuan stays visible only in the dati mode, which sends
 * that rating and forwards it on success. Success decides per mode whether to close the screen and
 * where to go next.
 */
package com.wt.authenticwineunion.page.practice.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.free.statuslayout.manager.StatusLayoutManager;
import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.base.BaseActivity;
import com.wt.authenticwineunion.page.buys.activity.CourseDetailsActivity;
import com.wt.authenticwineunion.page.course.contract.Contract;
import com.wt.authenticwineunion.presenter.CourseDetailsPresenter;
import com.wt.authenticwineunion.util.Constant;
import com.wt.authenticwineunion.util.IntentUtil;
import com.wt.authenticwineunion.util.JsonUtils;
import com.wt.authenticwineunion.util.MyStringCallback;
import com.wt.authenticwineunion.util.NetWorkUtil;
import com.wt.authenticwineunion.util.SharedUtils;
import com.wt.authenticwineunion.util.ToastUtil;
import com.wt.authenticwineunion.widget.TitleView;

import okhttp3.Call;

import org.json.JSONObject;

public class CommentActivity extends BaseActivity<CourseDetailsPresenter> implements Contract {
    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.contentEt)
    EditText contentEt;
    @BindView(R.id.ratingBar)
    RatingBar bar;
    @BindView(R.id.topbanyuan)
    RelativeLayout topbanyuan;
    private String number = "";
    private String str2 = "";
    private String str3 = "";
    private String content = "";
    private String courseSon = "";
    private String type = "";
    /**
     * Last rating chosen on the bar; it stays 0 until the user rates, so an unrated practice
     * comment sends 0.
     */
    private float pinfen = 0;

    @Override
    protected void initStatusLayout() {
        statusLayoutManager = StatusLayoutManager.newBuilder(this).contentView(R.layout.activity_comment).build();
        statusLayoutManager.showContent();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        titleView.setTitleCotent("评论");
        titleView.setTitleCotentLeft("发送");
        titleView.setTitleLeftTextColor(R.color.white);

        Intent intent = getIntent();
        type = intent.getStringExtra("type");
        number = intent.getStringExtra("str1");
        str2 = intent.getStringExtra("str2");
        str3 = intent.getStringExtra("str3");
        Log.d("TGA", number + str2);

        // Fires on every change; a rating of 3.5 shows +3.5 and is stored for later sends.
        bar.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            ToastUtil.showToast("+" + rating);
            pinfen = rating;
        });
        // Mode 9 hides the rating area and posts through addAnswerComment, which needs an integer
        // id extra.
        if (number.equals("9")) {
//讲座中评论
            topbanyuan.setVisibility(View.GONE);
            titleView.setTitleLeftClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (contentEt.getText().toString() == null || "".equals(contentEt.getText().toString())) {
                        ToastUtil.showToast("请输入评论内容");
                    } else {
                        addAnswerComment(Integer.parseInt(getIntent().getStringExtra("id")), contentEt.getText().toString());
                    }

                }
            });

        } else if (number.equals("2")) {
//课程评论
            topbanyuan.setVisibility(View.GONE);
            // A non-empty comment is sent with str2 as both ids, but the screen opens
            // CourseDetailsActivity for str2 and finishes right away, whether or not anything was
            // sent and before Success arrives.
            titleView.setTitleLeftClickListener(view -> {
                content = contentEt.getText().toString();
                if (!content.equals("")) {
                    mPresenter.addComment(Integer.parseInt(str2), Integer.parseInt(str2),1, 0,0, content);
                }


                IntentUtil.initIntent2(CourseDetailsActivity.class, str2);
                finish();


            });
        } else if (courseSon.equals("courseSon")) {
            content = contentEt.getText().toString();
            if (!content.equals("")) {
                if (pinfen != 0.0) {
                    mPresenter.addComment(Integer.parseInt(number), Integer.parseInt(str2), 2,0, pinfen, content);
                }
            }

        } else if (number.equals("dati")) {
//练习题
            titleView.setTitleLeftClickListener(view -> {
                content = contentEt.getText().toString();
                if (!content.equals("")) {
                    Log.d("TGA", "" + Integer.parseInt(str2));
                    mPresenter.addComment(Integer.parseInt(str2), Integer.parseInt(str2),  3,0,pinfen, content);
                }
            });

        } else if (number.equals("huipinlun")) {
//回复评论
            topbanyuan.setVisibility(View.GONE);
            titleView.setTitleLeftClickListener(view -> {
                content = contentEt.getText().toString();
                if (!content.equals("")) {
                    // Passes str2 for the two ids and for the fourth argument too, with rating 0;
                    // Success closes the screen in this mode.
                    mPresenter.addComment(Integer.parseInt(str2), Integer.parseInt(str2),  3, Integer.parseInt(str2), 0,content);
                }
            });
        } else if (number.equals("huipinlun2")) {
//课程回复评论
            topbanyuan.setVisibility(View.GONE);
            titleView.setTitleLeftClickListener(view -> {
                content = contentEt.getText().toString();
                if (!content.equals("")) {
                    // The screen jumps to course details for str3 and finishes as soon as the
                    // request is started, without waiting for Success; empty text keeps it open.
                    mPresenter.addComment(Integer.parseInt(str2), Integer.parseInt(str2),1, Integer.parseInt(str2), 0,content);
                    IntentUtil.initIntent2(CourseDetailsActivity.class, str3);
                    finish();

                }
            });
        }

    }

    /**
     * 添加讲座评论
     */
    public void addAnswerComment(int answerId, String content) {
            Log.d("TGA",""+JsonUtils.addComment( answerId, 0,1, SharedUtils.getuId(), 0, content, 0));
        // Posts the comment with the answer id, the stored user id from SharedUtils and a third
        // argument of 4; the callback decides whether the screen closes.
        NetWorkUtil.OkhttpUtils(Constant.ADD_COMMENT, JsonUtils.addComment( answerId,0, 4, SharedUtils.getuId(),0, content, 0), new MyStringCallback() {
            @Override
            public void onResponse(String response, int id) {
                // Non-200 codes show the server message and keep the screen open; parse errors are
                // ignored.
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String msg = jsonObject.optString("msg");
                    if (jsonObject.optInt("code")==200){
                        ToastUtil.showToast(msg);
                        finish();
                    }else {
                        ToastUtil.showToast(msg);
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // A network failure keeps the screen and its text, so the user can retry.
                ToastUtil.showToast("评论发送失败，请检查网络后重试");
            }
        });
    }

    @Override
    public CourseDetailsPresenter initPresenter() {
        return new CourseDetailsPresenter();
    }

    @Override
    public void Success() {
        Log.d("TGA", "number===" + number);
        // In practice mode the rating is passed on as text: 4.0f becomes "4.0", and an unrated
        // comment gives "0.0".
        if (number.equals("dati")) {
            IntentUtil.initIntent2(PracticeDetails2Activity.class, str2, ""+pinfen);
            finish();
        }else if (number.equals("2") || number.equals("huipinlun")){
            finish();
        }
    }


    /**
     * A failure leaves the screen open with the text kept.
     */
    @Override
    public void Failed() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields through CommentActivity_ViewBinding, using the window's decor
        // view as the root.
        ButterKnife.bind(this);
    }
}
