/*
 * Fetches the current user's message list from the server and turns each entry into a MessageBean
 * held in one static list, which views read through getList1Instance; it also loads a single
 * message's title and body straight into two TextViews. loadMessageList empties the list and asks
 * for page 1, while loadMessageList1 appends whatever page it is given without clearing. Paging
 * therefore has to start with loadMessageList and then move on through increasing page numbers.
 * The list is static, so every instance of this presenter fills and shares the same one.
 */
package com.wt.authenticwineunion.presenter;

import android.widget.TextView;

import com.google.gson.Gson;
import com.wt.authenticwineunion.base.BasePresenter;
import com.wt.authenticwineunion.model.netbean.NMessageBean;
import com.wt.authenticwineunion.model.netbean.NMessageDetail;
import com.wt.authenticwineunion.page.course.contract.Contract;
import com.wt.authenticwineunion.page.logo.activity.MessageBean;
import com.wt.authenticwineunion.page.logo.activity.MessageDetailsActivity;
import com.wt.authenticwineunion.util.Constant;
import com.wt.authenticwineunion.util.IntentUtil;
import com.wt.authenticwineunion.util.JsonUtils;
import com.wt.authenticwineunion.util.MyStringCallback;
import com.wt.authenticwineunion.util.NetWorkUtil;
import com.wt.authenticwineunion.util.SharedUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

//消息管理presenter
public class MessagePresenter extends BasePresenter<Contract> {

    /**
     * 消息列表数据
     */
    private static List<MessageBean> list1 = new ArrayList<>();

    /**
     * Returns the live shared list rather than a copy, so callers see items as the callbacks add
     * them.
     */
    public static List<MessageBean> getList1Instance() {
        return list1;
    }

    public void loadMessageList() {
        // The list is cleared as soon as the request is sent, not when the reply arrives, so a
        // view that reads it in between finds it empty.
        list1.clear();


        // Requests page 1 with a page size of 10 for the user id stored in SharedUtils.
        NetWorkUtil.OkhttpUtils(Constant.GET_MESSAGE_LIST, JsonUtils.getMessageList(SharedUtils.getuId(),1,10),
                new MyStringCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        NMessageBean nMessageBean = new Gson().fromJson(response, NMessageBean.class);
                        // When the code is not 200 or data is null, the list stays empty after the
                        // clear above and the view gets no callback.
                        if (nMessageBean.getCode() == 200) {
                            if (nMessageBean.getData() != null) {

                                for (int i = 0; i < nMessageBean.getData().size(); i++) {
                                    NMessageBean.DataBean dataBean = nMessageBean.getData().get(i);
                                    // add_time arrives as a string and is parsed as a long before
                                    // initDate6 formats it. A non-numeric value throws
                                    // NumberFormatException and stops the loop partway through.
                                    // The detail intent carries the message id.
                                    MessageBean messageBean = new MessageBean(dataBean.getTitle(), dataBean.getMessage(), initDate6(Long.parseLong(dataBean.getAdd_time())), dataBean.getSee_status(),dataBean.getType(),
                                            IntentUtil.initIntent1(MessageDetailsActivity.class, dataBean.getId()));
                                    list1.add(messageBean);
                                    // Success runs once for each message added. Three messages
                                    // give three calls, and an empty data list gives none.
                                    view.Success();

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
     * Appends the requested page, 10 items per page, to the list that loadMessageList started.
     * Asking for the same page twice adds its items twice.
     */
    public void loadMessageList1(int pagerNumber) {
        NetWorkUtil.OkhttpUtils(Constant.GET_MESSAGE_LIST, JsonUtils.getMessageList(SharedUtils.getuId(),pagerNumber,10),
                new MyStringCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        NMessageBean nMessageBean = new Gson().fromJson(response, NMessageBean.class);
                        if (nMessageBean.getCode() == 200) {
                            if (nMessageBean.getData() != null) {

                                for (int i = 0; i < nMessageBean.getData().size(); i++) {
                                    NMessageBean.DataBean dataBean = nMessageBean.getData().get(i);
                                    MessageBean messageBean = new MessageBean(dataBean.getTitle(), dataBean.getMessage(), initDate6(Long.parseLong(dataBean.getAdd_time())), dataBean.getSee_status(),dataBean.getType(),
                                            IntentUtil.initIntent1(MessageDetailsActivity.class, dataBean.getId()));
                                    list1.add(messageBean);
                                    view.Success();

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
     * 查看消息详情
     */
    public void loadMessageDetail(String id, TextView title, TextView content) {
        // Inside onResponse, the int parameter id hides this method's String id. The message id is
        // used only to build the request body.
        NetWorkUtil.OkhttpUtils(Constant.GET_MESSAGE_DETAIL, JsonUtils.getMessageDetail(SharedUtils.getuId(), id),
                new MyStringCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        NMessageDetail nMessageDetail = new Gson().fromJson(response, NMessageDetail.class);
                        // On code 200, getData() is dereferenced without a null check.
                        if (nMessageDetail.getCode() == 200) {

                            title.setText(nMessageDetail.getData().getTitle());
                            content.setText(nMessageDetail.getData().getMessage());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                });
    }


}
