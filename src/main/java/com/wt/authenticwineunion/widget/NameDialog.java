/*
 * A centered nickname dialog: the constructor sizes the window, onCreate inflates the layout and
 * binds the two buttons to onClick, and confirming sends the trimmed name to
 * Constant.UPDATE_USER_INFO. The reply is shown as a toast, and only code 200 saves the name
 * locally, updates the profile screen's static nickname view and closes the dialog.
 */
package com.wt.authenticwineunion.widget;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.page.me.activity.MyDataActivity;
import com.wt.authenticwineunion.util.Constant;
import com.wt.authenticwineunion.util.JsonUtils;
import com.wt.authenticwineunion.util.MyStringCallback;
import com.wt.authenticwineunion.util.NetWorkUtil;
import com.wt.authenticwineunion.util.ScreenUtils;
import com.wt.authenticwineunion.util.SharedUtils;
import com.wt.authenticwineunion.util.ToastUtil;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * 修改昵称：确定后提交到服务器（edit_user的nickname），成功后更新本地保存的昵称和资料页的昵称。
 * setDefultEdit要在show()之后调用。
 */
public class NameDialog extends BaseDialog {
    private EditText editText;

    public NameDialog(Context context) {
        super(context, R.style.dialog_share);
        setCanceledOnTouchOutside(true);
        getWindow().setBackgroundDrawableResource(R.color.titleback);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Four fifths of the value ScreenUtils.CallPhoneWidth returns, so 1080 gives 864, with the
        // height following the content.
        params.width = ScreenUtils.CallPhoneWidth(context) * 4 / 5;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
        getWindow().setGravity(Gravity.CENTER);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_name_edit);
        // editText exists only after onCreate, which runs on the first show(), so calling
        // setDefultEdit before that would dereference null.
        editText = findViewById(R.id.name_dialog_edit);
        findViewById(R.id.name_dialog_cancel).setOnClickListener(this);
        findViewById(R.id.name_dialog_ok).setOnClickListener(this);
    }

    public void setDefultEdit(String name) {
        editText.setText(name);
        // Places the cursor after the prefilled name.
        editText.setSelection(editText.getText().length());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.name_dialog_cancel) {
            dismiss();
        } else if (v.getId() == R.id.name_dialog_ok) {
            String name = editText.getText().toString().trim();
            // Input made only of whitespace trims to empty and sends no request.
            if (name.equals("")) {
                ToastUtil.showToast("请输入昵称");
                return;
            }
            initNetWorkName(name);
        }
    }

    private void initNetWorkName(final String name) {
        NetWorkUtil.OkhttpUtils(Constant.UPDATE_USER_INFO, JsonUtils.updateUserInfo(SharedUtils.getuId(), 2, 0, name, ""), new MyStringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtil.showToast("修改失败");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject jo = new JSONObject(response);
                    ToastUtil.showToast(jo.optString("msg"));
                    // On any other code the dialog stays open with the server's message shown, so
                    // the user can edit the name and retry.
                    if (jo.optInt("code") == 200) {
                        SharedUtils.setName(name);
                        // Checked for null so the update works when no profile screen view is set.
                        if (MyDataActivity.nicheng != null) {
                            MyDataActivity.nicheng.setText(name);
                        }
                        dismiss();
                    }
                } catch (Exception e) {
                    // Also covers a reply that is not valid JSON.
                    ToastUtil.showToast("修改失败");
                }
            }
        });
    }
}
