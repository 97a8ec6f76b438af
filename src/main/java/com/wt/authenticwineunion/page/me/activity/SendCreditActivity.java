/*
 * Collects two inputs and sends them through UserPresenter.loadSendCredit. initView puts
 * initIntentData() into number1 and number3 and puts the "str2" extra into number2. Tapping
 * allCredit copies initIntentData() into editText1, and the button sends both trimmed fields.
 */
package com.wt.authenticwineunion.page.me.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.free.statuslayout.manager.StatusLayoutManager;
import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.base.BaseActivity;
import com.wt.authenticwineunion.presenter.UserPresenter;
import com.wt.authenticwineunion.widget.TitleView;

public class SendCreditActivity extends BaseActivity<UserPresenter> {
    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.number1)
    TextView number1;
    @BindView(R.id.number2)
    TextView number2;
    @BindView(R.id.editText1)
    EditText editText1;
    @BindView(R.id.number3)
    TextView number3;
    @BindView(R.id.all_credit)
    TextView allCredit;
    @BindView(R.id.editText2)
    EditText editText2;
    @BindView(R.id.button)
    Button button;


    @Override
    protected void initStatusLayout() {
        statusLayoutManager = StatusLayoutManager.newBuilder(this)
                .contentView(R.layout.activity_send_credit)
                .build();
        statusLayoutManager.showContent();
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        titleView.setTitleCotent("赠送学分");
        String str2 = getIntent().getStringExtra("str2");
        number1.setText(initIntentData());
        number2.setText(str2);
        number3.setText(initIntentData());
        allCredit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Fills the first field with the same value shown in number1 and number3,
                // replacing anything the user typed.
                editText1.setText(initIntentData());
            }
        });
    }

    @Override
    public UserPresenter initPresenter() {
        // Each activity instance creates its own UserPresenter.
        return new UserPresenter();
    }


    @OnClick(R.id.button)
    public void onViewClicked() {
        // Both values are trimmed before the check, so input made only of spaces counts as empty.
        String editText1Des = editText1.getText().toString().trim();
        String editText2Des = editText2.getText().toString().trim();
        // Sends only when both fields are non-empty. For example, editText1 "5" with editText2 ""
        // makes no call and shows nothing.
        if(!editText1Des.equals("")&&!editText2Des.equals("")){
            mPresenter.loadSendCredit(editText1Des,editText2Des);
        }
    }
}
