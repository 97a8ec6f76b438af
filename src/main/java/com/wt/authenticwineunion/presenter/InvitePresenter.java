/*
 * Drives the invite screen: sharing an invite image to WeChat, storing the user's profile and QR
 * address, and listing invite records. Sharing is a chain: initNetWorkImg uploads a file and keeps
 * the returned id in imgid. It then passes that id and the type to addInviteImg, whose reply picks
 * shareWeChatMomments for type 1 or sharePengyouMomments for type 2. loadInviteRecode fills the
 * static list1 with records for a time range, splitting each creation timestamp into a date string
 * (initDate) and a time string (initDate2). loadUserInfo writes nickname, avatar and QR address
 * into SharedUtils.
 */
package com.wt.authenticwineunion.presenter;

import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.google.gson.Gson;
import com.wt.authenticwineunion.base.BasePresenter;
import com.wt.authenticwineunion.model.bean.InviteBean;
import com.wt.authenticwineunion.model.netbean.NInviteBean;
import com.wt.authenticwineunion.model.netbean.NShareInviteBean;
import com.wt.authenticwineunion.model.netbean.NUserInfoBean;
import com.wt.authenticwineunion.page.course.contract.Contract;
import com.wt.authenticwineunion.util.Constant;
import com.wt.authenticwineunion.util.JsonUtils;
import com.wt.authenticwineunion.util.MyStringCallback;
import com.wt.authenticwineunion.util.NetWorkUtil;
import com.wt.authenticwineunion.util.SharedUtils;
import com.wt.authenticwineunion.util.ToastUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

public class InvitePresenter extends BasePresenter<Contract> {
    /**
     * Static and shared by all instances; loadInviteRecode clears and refills it, and
     * getList1Instance returns this same object.
     */
    private static List<InviteBean> list1 = new ArrayList<>();
    /**
     * Id from the last successful upload; set only in initNetWorkImg and read through getImgId.
     */
    private int imgid;

    public static List<InviteBean> getList1Instance() {
        return list1;
    }

    /**
     * imgId is the upload id from initNetWorkImg. Type 1 shares to a WeChat chat and type 2 to
     * moments; any other type, or a non-200 code, does nothing.
     */
    public void addInviteImg(int imgId, int type) {
//上传了图片之后的地址访问
        NetWorkUtil.OkhttpUtils(Constant.ADD_INVITE_IMG, JsonUtils.addInviteImg(SharedUtils.getuId(), imgId), new MyStringCallback() {
            @Override
            public void onResponse(String response, int id) {
                NShareInviteBean bean = new Gson().fromJson(response, NShareInviteBean.class);
                if (bean.getCode() == 200) {
                    if (type==1){
                        // The full visit address is Constant.URL plus the relative visit_url. The
                        // share methods use only rnPath, as an image URL if it starts with http
                        // and as a local path otherwise.
                        shareWeChatMomments(Constant.URL + bean.getData().getVisit_url(), Constant.URL + bean.getData().getVisit_url(), "好友邀请", "您的好友邀请您注册啦！", null);
                    }else if(type==2){
                        sharePengyouMomments(Constant.URL + bean.getData().getVisit_url(), Constant.URL + bean.getData().getVisit_url(), "好友邀请", "您的好友邀请您注册啦！", null);
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                ToastUtil.showToast("分享失败");
            }
        });
    }


    public void loadUserInfo() {
        NetWorkUtil.OkhttpUtils(Constant.GET_USER_INFO, JsonUtils.getUserInfo(SharedUtils.getuId()), new MyStringCallback() {
            @Override
            public void onResponse(String response, int id) {
                NUserInfoBean bean = new Gson().fromJson(response, NUserInfoBean.class);
                if (bean.getCode() == 200) {
                    NUserInfoBean.DataBean dataBean = bean.getData();
                    // The QR address is stored as Constant.URL plus the relative visit_ewm path,
                    // next to nickname and avatar.
                    SharedUtils.createEwm(Constant.URL + dataBean.getVisit_ewm());
                    SharedUtils.createUser(dataBean.getNickname(), dataBean.getHeadimg());
                } else {
                    ToastUtil.showToast(bean.getMsg());
                }
            }

            // Network failures are ignored: nothing is stored and no toast is shown.
            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
    }

    public void initNetWorkImg(File file, final int type) {
        // Only logs whether the file exists; the upload below is sent either way.
        Log.d("initNetWorkImg: ", "" + file.exists());
        // The file is sent under its own name; the reply carries code and the new image id at its
        // top level.
        NetWorkUtil.OkhttpUtilsFile(Constant.UPDATE_IMG, file.getName(), file, new MyStringCallback() {
            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.optInt("code");
                    if (code == 200) {
                        // optInt yields 0 when the reply has no id field, and that value is still
                        // passed on to addInviteImg.
                        imgid = jsonObject.optInt("id");
                        addInviteImg(imgid, type);
                    }
                } catch (Exception e) {
                    // Shown when the reply is not valid JSON; a valid reply with a non-200 code
                    // shows nothing.
                    e.printStackTrace();
                    ToastUtil.showToast("分享失败");
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                ToastUtil.showToast("分享失败");
            }
        });
    }

    public int getImgId() {
        return imgid;
    }

    /*
     *参数1：接收日期
     * 参数2：收益日期
     */

    protected String initDate(long num) {
        // num is Unix seconds, turned into milliseconds and formatted in the device time zone;
        // splitting "yyyy-MM-dd" on '-' gives year, month and day, rejoined with 年, 月 and 日.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String format1 = format.format(num * 1000L);
        String[] split = format1.split("-");
        return split[0] + "年" + split[1] + "月" + split[2] + "日";
    }

    protected String initDate2(long num) {
        // The pattern starts with a space, so the result is a space plus 24-hour hours and minutes
        // from the same seconds value.
        SimpleDateFormat format = new SimpleDateFormat(" HH:mm");
        String format1 = format.format(num * 1000L);
        return format1;
    }

    public void loadInviteRecode(String startTime, String endTime) {
        // Cleared immediately; when the response is not 200 the list stays empty and the view is
        // not notified. A 200 without data (nothing in the range) shows the empty list.
        list1.clear();
        // Asks for page 1 with a page size of 20, bounded by the given start and end times.
        NetWorkUtil.OkhttpUtils(Constant.GET_INVITED_RECODE, JsonUtils.getInvitedRecode(SharedUtils.getuId(), SharedUtils.getUserId(), 1, 20, startTime, endTime), new MyStringCallback() {
            @Override
            public void onResponse(String response, int id) {
                NInviteBean bean = new Gson().fromJson(response, NInviteBean.class);
                if (bean.getCode() == 200) {
                    if (bean.getData() != null) {
                        for (int i = 0; i < bean.getData().size(); i++) {
                            NInviteBean.DataBean dataBean = bean.getData().get(i);
                            // create_time arrives as a string of seconds and is parsed with
                            // Long.parseLong; the date column and the time column both come from
                            // that one value.
                            InviteBean inviteBean = new InviteBean(initDate(Long.parseLong(dataBean.getCreate_time())), initDate2(Long.parseLong(dataBean.getCreate_time())), dataBean.getScore());
                            list1.add(inviteBean);
                        }
                    }
                    view.Success();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtil.showToast("加载失败");
                // Success is called on failure too, leaving the view with the list already
                // cleared.
                view.Success();
            }
        });
    }

    /**
     * 获取海报
     * @param type
     */
    public void loadPoster(int type) {
        NetWorkUtil.OkhttpUtils(Constant.GET_POSTER, JsonUtils.getPoster(SharedUtils.getuId(), type), new MyStringCallback() {
            @Override
            public void onResponse(String response, int id) {
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
    }

    /*
     *分享图片给微信好友
     */
    public static void shareWeChatMomments(String url, String rnPath, String subPath, String title, PlatformActionListener platformActionListener) {
        // The developer info is registered on every call, before getPlatform, so the platform is
        // fetched with this configuration.
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("Id", "6");
        maps.put("SortId", "6");
        maps.put("AppId", "YOUR_WECHAT_APP_ID");
        maps.put("AppSecret", "YOUR_WECHAT_APP_SECRET");
        maps.put("BypassApproval", false);
        maps.put("Enable", true);
        ShareSDK.setPlatformDevInfo(Wechat.NAME, maps);//微信分享到好友
        // 微信平台
        Platform wxPlatform = ShareSDK.getPlatform(Wechat.NAME);
        // 微信分享参数设置
        Platform.ShareParams wxp = new Platform.ShareParams();
        // Image share: only the image (local path or web address) is set; url, subPath and title are not used.
        wxp.setShareType(Platform.SHARE_IMAGE);
        // An address starting with http is given as a remote image URL; anything else, null
        // included, goes to setImagePath as a local file path.
        if (rnPath != null && rnPath.startsWith("http")) {
            wxp.setImageUrl(rnPath);
        } else {
            wxp.setImagePath(rnPath);
        }
        // addInviteImg passes null here, so that path supplies no listener for the share result.
        wxPlatform.setPlatformActionListener(platformActionListener);
        // 执行分享
        wxPlatform.share(wxp);
    }

    /*
     *分享图片到微信朋友圈
     */
    public static void sharePengyouMomments(String url, String rnPath, String subPath, String title, PlatformActionListener platformActionListener) {
        HashMap<String, Object> maps2 = new HashMap<>();
        maps2.put("Id", "6");
        maps2.put("SortId", "6");
        maps2.put("AppId", "YOUR_WECHAT_APP_ID");
        maps2.put("AppSecret", "YOUR_WECHAT_APP_SECRET");
        maps2.put("BypassApproval", false);
        maps2.put("Enable", true);
        // Same setup as shareWeChatMomments, but registered and fetched under WechatMoments, so
        // the image is posted to moments instead of a chat.
        ShareSDK.setPlatformDevInfo(WechatMoments.NAME, maps2);// 微信朋友圈分享
        Platform wxfriend = ShareSDK.getPlatform(WechatMoments.NAME);
        Platform.ShareParams wxfriendp = new Platform.ShareParams();
        wxfriendp.setShareType(Platform.SHARE_IMAGE);
        if (rnPath != null && rnPath.startsWith("http")) {
            wxfriendp.setImageUrl(rnPath);
        } else {
            wxfriendp.setImagePath(rnPath);
        }
        wxfriend.setPlatformActionListener(platformActionListener);
        // 执行分享
        wxfriend.share(wxfriendp);
    }


    //保存图片到本地
    private String saveImage(Bitmap bmp) {
        try {
            // Images go into a fixed folder under the path held in the EXTERNAL_STORAGE
            // environment variable, and the folder is created on first use.
            String path = System.getenv("EXTERNAL_STORAGE") + "/真酒联盟/";
            File dir = new File(path);
            if (!dir.exists()) {
                dir.mkdirs();  //创建文件夹
            }
            // Names come from the current millisecond, so the exists check only fires when two
            // saves share a millisecond, and the file is still written after its toast.
            File file = new File(path + System.currentTimeMillis() + ".jpg");
            boolean a = file.exists();
            if (a) {
                ToastUtil.showToast("该图片已存在");
            }

            FileOutputStream fileOutputStream = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            fileOutputStream.close();
            ToastUtil.showToast("保存成功");

            Uri uri = Uri.fromFile(file);
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtil.showToast("保存失败");
        }
        return "";
    }
}
