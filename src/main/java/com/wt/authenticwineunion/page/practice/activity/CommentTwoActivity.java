/*
 * A comment-entry screen. The user types text and presses the left title item, which sends that
 * text and two ids from the launching Intent to the comment endpoint. The server's JSON reply
 * decides what happens next. A code of 200 shows the message and closes the screen; any other code
 * shows the message and keeps the screen open. Only the EditText text and the Intent extras "str3"
 * and "id" feed the request.
 */
package com.wt.authenticwineunion.page.practice.activity;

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
import com.wt.authenticwineunion.presenter.CourseDetailsPresenter;
import com.wt.authenticwineunion.util.Constant;
import com.wt.authenticwineunion.util.JsonUtils;
import com.wt.authenticwineunion.util.MyStringCallback;
import com.wt.authenticwineunion.util.NetWorkUtil;
import com.wt.authenticwineunion.util.SharedUtils;
import com.wt.authenticwineunion.util.ToastUtil;
import com.wt.authenticwineunion.widget.TitleView;

import okhttp3.Call;

import org.json.JSONObject;

public class CommentTwoActivity extends BaseActivity<CourseDetailsPresenter> {
    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.ratingBar)
    RatingBar bar;
    @BindView(R.id.contentEt)
    EditText contentEt;
    @BindView(R.id.topbanyuan)
    RelativeLayout topbanyuan;
    private String number = "";
    private String str2 = "";
    private String str3 = "";
    private String content = "";
    private String courseSon = "";
    private String type = "";
    private float pinfen = 0;

    @Override
    protected void initStatusLayout() {
        statusLayoutManager = StatusLayoutManager.newBuilder(this)
                .contentView(R.layout.activity_comment)
                .build();
        statusLayoutManager.showContent();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        titleView.setTitleCotent("评论");
        // The left title item carries the send label, and its click listener below is the only way
        // a comment is sent.
        titleView.setTitleCotentLeft("发送");
        titleView.setTitleLeftTextColor(R.color.white);
        // The topbanyuan block of the layout is hidden on this screen.
        topbanyuan.setVisibility(View.GONE);
        titleView.setTitleLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The extras are read at click time rather than cached. "str3" becomes
                // courseAnswerId and "id" becomes courseSubjectAnswerId.
                addAnswerComment(getIntent().getStringExtra("str3"),getIntent().getStringExtra("id"),contentEt.getText().toString());
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields, which initView and the send listener dereference.
        ButterKnife.bind(this);
    }

    /*添加练习评价*/
    public void addAnswerComment(String courseAnswerId,String courseSubjectAnswerId,String content) {
        // Both ids go through Integer.parseInt, which throws NumberFormatException if an extra is
        // missing or is not a decimal integer, so a bad Intent fails on the send click. The logged
        // body passes 1 as the third argument while the request below passes 2, so this log line
        // is not the exact payload sent.
        Log.d("TGA", "" + JsonUtils.addComment(Integer.parseInt(courseAnswerId),Integer.parseInt(courseSubjectAnswerId), 1, SharedUtils.getuId(), 0, content, 0));
        NetWorkUtil.OkhttpUtils(Constant.ADD_COMMENT,
                JsonUtils.addComment(Integer.parseInt(courseAnswerId),Integer.parseInt(courseSubjectAnswerId), 2, SharedUtils.getuId(), 0, content, 0), new MyStringCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        // Any exception from parsing the reply is caught and ignored, leaving the
                        // screen open with no message.
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String approveMsg = jsonObject.optString("msg");

                            // optInt does not throw on a missing key. A reply with no code reads
                            // as 0 and takes the else branch.
                            if (jsonObject.optInt("code") == 200) {
                                ToastUtil.showToast(approveMsg);
                                // finish() runs only on code 200, so after a rejected comment the
                                // user can edit the text and send again.
                                finish();
                            } else {
                                ToastUtil.showToast(approveMsg);
                            }
                        } catch (Exception e) {
                        }
                    }

                    // Transport failures show a message: the screen stays open and the typed
                    // text stays in the field.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtil.showToast("评论发送失败");
                    }
                });
    }

    @Override
    public CourseDetailsPresenter initPresenter() {
        return new CourseDetailsPresenter();
    }
}
