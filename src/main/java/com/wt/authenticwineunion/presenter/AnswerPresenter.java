/*
 * Submits an answer to the ADD_ANSWER endpoint, with the stored user id and the four arguments
 * turned into a request body by JsonUtils. The response's code field picks the outcome: 200 shows
 * the server msg and calls view.Success. Any other code only shows msg. A body that can't be
 * parsed shows a fixed toast and calls view.Failed. Network errors are only logged.
 */
package com.wt.authenticwineunion.presenter;

import android.util.Log;

import com.wt.authenticwineunion.base.BasePresenter;
import com.wt.authenticwineunion.page.course.contract.Contract;
import com.wt.authenticwineunion.util.Constant;
import com.wt.authenticwineunion.util.JsonUtils;
import com.wt.authenticwineunion.util.MyStringCallback;
import com.wt.authenticwineunion.util.NetWorkUtil;
import com.wt.authenticwineunion.util.SharedUtils;
import com.wt.authenticwineunion.util.ToastUtil;

import okhttp3.Call;

import org.json.JSONObject;

public class AnswerPresenter extends BasePresenter<Contract> {


    public void addAnswer(String tuee_star, String ctontetn, int sster, int practiceId) {
        // The body is built twice, once for the log and once for the request, so both calls must
        // get the same arguments.
        Log.d("TGA", "onError: "+JsonUtils.addAnswer(SharedUtils.getuId(),tuee_star,ctontetn,sster,practiceId));
        NetWorkUtil.OkhttpUtils(Constant.ADD_ANSWER,
                JsonUtils.addAnswer(SharedUtils.getuId(), tuee_star, ctontetn, sster, practiceId),
                new MyStringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        Log.d("TGA", "onError: "+e.getMessage());
                    }
                    @Override
                    public void onResponse(String s, int i) {
                        // Both branches show the server's msg; only an accepted answer reports
                        // Success.
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            // optInt gives 0 when code is missing, so such a response counts as a
                            // rejection.
                            int code = jsonObject.optInt("code");
                            if (code == 200) {
                                ToastUtil.showToast(jsonObject.optString("msg"));
                                view.Success();
                            } else {
                                ToastUtil.showToast(jsonObject.optString("msg"));
                            }

                        } catch (Exception e) {
                            // 异常
                            Log.d("TGA", "onResponse: "+e.getMessage());
                            ToastUtil.showToast("提交失败");
                            view.Failed();
                        }
                    }
                });
    }


}
