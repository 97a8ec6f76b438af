/*
 * Shows a small two-choice dialog and reports the tapped option to a listener as 0 or 1. Its two
 * option labels can be switched between two fixed pairs of text. The constructor sizes and styles
 * the window, onCreate finds and wires the views, and show() re-centers the window after it
 * appears. Two network helpers send profile updates independently of the dialog: one posts a text
 * value, and the other uploads a file and then, when the server answers with code 200, posts the
 * returned id in a second request. The results of both reach the user only as toasts.
 */
package com.wt.authenticwineunion.widget;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.util.Constant;
import com.wt.authenticwineunion.util.JsonUtils;
import com.wt.authenticwineunion.util.MyStringCallback;
import com.wt.authenticwineunion.util.NetWorkUtil;
import com.wt.authenticwineunion.util.ScreenUtils;
import com.wt.authenticwineunion.util.SharedUtils;
import com.wt.authenticwineunion.util.ToastUtil;

import java.io.File;

import okhttp3.Call;

import org.json.JSONObject;

public class SexDialog extends BaseDialog {
    private Context context;
    private View mView;
    private TextView nan;
    private TextView nv;
    private TextView quxiao;
    private int width;
    private int height;

    /**
     * Must be set before an option is tapped, because onClick calls it directly.
     */
    private OnShareListener onShareListener;
    /**
     * Holds the last reported choice. An id outside the two cases leaves it at its previous value,
     * which starts at 0.
     */
    private int position;

    private final  int WX_POSITION = 0;
    private final  int FRIEND_POSITION = 1;
    private final  int QQ_POSITION = 2;
    private final  int QZONE_POSITION = 3;
    private  final  int QZONE_POSTER = 4;
    /**
     * Width comes from ScreenUtils.CallPhoneWidth and height wraps the content. The bottom gravity
     * set here is replaced by the centered gravity in show().
     */
    public SexDialog(Context context) {
        super(context, R.style.dialog_share);
        this.context = context;
        setCanceledOnTouchOutside(true);
        getWindow().setBackgroundDrawableResource(R.color.titleback);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ScreenUtils.CallPhoneWidth(context);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
        getWindow().setGravity(Gravity.BOTTOM);
    }

    public OnShareListener getOnShareListener() {
        return onShareListener;
    }

    public void setOnShareListener(OnShareListener onShareListener) {
        this.onShareListener = onShareListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView. setUpView and setListener need
        // the content view already set, because their lookups go through the dialog. Any exception
        // here is only printed, and the label fields stay null.
        try {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            mView = LayoutInflater.from(context).inflate(R.layout.dialog_sex, null);
            setContentView(mView);
            setUpView(mView);
            setListener();
            setData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setData() {

    }

    /**
     * Lookups use the dialog rather than the mView argument, so they work only after
     * setContentView. The cancel label gets its own listener that only dismisses, so its clicks
     * never reach onClick.
     */
    private void setUpView(View mView) {
        nan = (TextView) findViewById(R.id.nan);
        quxiao = (TextView) findViewById(R.id.quxiao);
        nv = (TextView) findViewById(R.id.nv);
        quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
    /**
     * Relies on setUpView having assigned both labels. The dialog itself handles their clicks in
     * onClick.
     */
    private void setListener() {
        nan.setOnClickListener(this);
        nv.setOnClickListener(this);
    }

    /**
     * Like setImgText, this needs the labels created in onCreate, which Android runs on the first
     * show(). Only the text changes, so the reported values stay 0 and 1 with either pair.
     */
    public void setSexText() {
        nan.setText("男");
        nv.setText("女");
    }
    public void setImgText() {
        nan.setText("拍照");
        nv.setText("相册");
    }


    @Override
    public void onClick(View v) {
        // Example: tapping the nan view stores 0 and passes 0 on, and tapping nv passes 1.
        switch (v.getId()) {
            case R.id.nan:
                position = WX_POSITION;
                break;
            case R.id.nv:
                position = FRIEND_POSITION;
                break;
        }
        onShareListener.onShareListener(position);
    }

    @Override
    public void show() {
        super.show();
        // These run after super.show(), so the window animations and centered gravity override the
        // bottom gravity set in the constructor.
        getWindow().setWindowAnimations(R.style.dialogWindowAnim);
        getWindow().setGravity(Gravity.CENTER);
    }

    public interface OnShareListener {
        void onShareListener(int sharePosition);
    }

    /**
     * Sends s as the last argument of JsonUtils.updateUserInfo, along with the fixed values 3 and
     * 0. On success the server's msg field is toasted, and optString gives an empty string if that
     * field is absent. A body that is not JSON shows a fixed failure toast instead.
     */
    public void initNetWorkSex(String s) {
        NetWorkUtil.OkhttpUtils(Constant.UPDATE_USER_INFO, JsonUtils.updateUserInfo(SharedUtils.getuId(),3,0,"",s), new MyStringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A failed request is only logged, so the user sees nothing.
                Log.e("error", "error");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("ok", "ok");
                try {
                    JSONObject jo = new JSONObject(response);
                    ToastUtil.showToast(jo.optString("msg"));
                } catch (Exception e) {
                    ToastUtil.showToast("修改失败");
                }
            }
        });
    }

    /**
     * Makes two chained requests. The file is uploaded under its own name, and only a reply whose
     * code is 200 triggers the second call, which stores the returned id with updateUserInfo's
     * fixed value 1. Any other code ends the process silently.
     */
    public void initNetWorkImg(File file) {
        // Logs whether the file exists, but the upload proceeds either way.
        Log.d("initNetWorkImg: ",file.exists()+"");
        NetWorkUtil.OkhttpUtilsFile(Constant.UPDATE_IMG,file.getName(), file, new MyStringCallback() {
            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject jo = new JSONObject(response);
                    if(jo.optInt("code") == 200) {
                        // optInt yields 0 when the reply has no id, and that 0 is still sent in
                        // the second request.
                        int img_id = jo.optInt("id");
                        NetWorkUtil.OkhttpUtils(Constant.UPDATE_USER_INFO, JsonUtils.updateUserInfo(SharedUtils.getuId(),1,img_id, "", ""), new MyStringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {

                            }

                            @Override
                            public void onResponse(String response, int id) {
                                try {
                                    JSONObject jo = new JSONObject(response);
                                    ToastUtil.showToast(jo.optString("msg"));
                                } catch (Exception e) {
                                }
                            }
                        });
                    }
                } catch (Exception e) {
                    // Covers an upload reply that is not JSON. Parse errors in the second request
                    // are swallowed by its own catch.
                    Log.e("initNetWorkImg", "parse error", e);
                    ToastUtil.showToast("上传失败");
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e("initNetWorkImg", "upload error", e);
                ToastUtil.showToast("上传失败");
            }
        });
    }
}
