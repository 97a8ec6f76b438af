/*
 * Screen for writing a practice answer with a title and body and sending it through
 * AnswerPresenter. Two ids arrive as intent extras, and the title bar's left text acts as the send
 * button. The screen closes only when the presenter reports Success.
 */
package com.wt.authenticwineunion.page.practice.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.free.statuslayout.manager.StatusLayoutManager;
import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.base.BaseActivity;
import com.wt.authenticwineunion.page.course.contract.Contract;
import com.wt.authenticwineunion.presenter.AnswerPresenter;
import com.wt.authenticwineunion.util.ToastUtil;
import com.wt.authenticwineunion.widget.TitleView;

public class Comment2Activity extends BaseActivity<AnswerPresenter> implements Contract {

    @BindView(R.id.title_view)
    TitleView titleView;
    /**
     * Ids read from the str1 and str2 extras; both must be integer text when send is tapped, since
     * they are parsed there.
     */
    private String id = "";
    private String courseId = "";
    @BindView(R.id.biaoti)
    EditText biaoti;
    @BindView(R.id.neiron)
    EditText neiron;
    @BindView(R.id.text_count)
    TextView text_count;
    private String title = "";
    private String content = "";

    @Override
    protected void initStatusLayout() {
        // The status layout always shows content; no loading or error state is used on this
        // screen.
        statusLayoutManager = StatusLayoutManager.newBuilder(this).contentView(R.layout.activity_comment2).build();
        statusLayoutManager.showContent();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        titleView.setTitleCotent("编辑练习题");
        titleView.setTitleCotentLeft("发送");
        Intent intent = getIntent();
        id = intent.getStringExtra("str1");
        courseId = intent.getStringExtra("str2");
        titleView.setTitleLeftTextColor(R.color.white);

        neiron.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length only, and the watcher itself sets no limit; for
                // example, 12 characters shows 12/500字.
                text_count.setText(s.length() + "/500字");
            }
        });

        titleView.setTitleLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                title = biaoti.getText().toString().trim();
                content = neiron.getText().toString().trim();
                // Both fields are trimmed first, so whitespace-only input counts as empty and
                // nothing is sent.
                if (title.equals("")||content.equals("")){
                    ToastUtil.showToast("请输入完整后再提交！");
                }else {
                    // The screen closes in Success, once the server has accepted the answer.
                    mPresenter.addAnswer(title,content,Integer.parseInt(id),Integer.parseInt(courseId));
                }
            }
        });
    }

    @Override
    public AnswerPresenter initPresenter() {
        return new AnswerPresenter();
    }

    @Override
    public void Success() {
        finish();
    }

    /**
     * On failure the screen stays open with the typed text intact, so the user can send again.
     */
    @Override
    public void Failed() {

    }
}
