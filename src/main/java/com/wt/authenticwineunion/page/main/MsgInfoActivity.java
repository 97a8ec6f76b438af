/*
 * Shows one news item's detail screen. onStart posts the item id from the launching intent to the
 * detail endpoint, and a successful reply fills the counters, share fields and comment list, then
 * sets up the WebView and loads the article's detail URL into it. The article like button and each
 * comment's like button post to the same like endpoint; on success they refetch the whole detail,
 * so counts and like icons come from the server. The share button opens a dialog whose choice
 * sends the title, text, image and link saved by the last detail load to one social platform.
 * Tapping the comment box opens a separate comment screen, and because onStart refetches,
 * returning from it reloads the comments.
 */
package com.wt.authenticwineunion.page.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.free.statuslayout.manager.StatusLayoutManager;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.base.BaseActivity;
import com.wt.authenticwineunion.base.BasePresenter;
import com.wt.authenticwineunion.model.bean.NewDetaBean;
import com.wt.authenticwineunion.model.netbean.NUserInfoBean;
import com.wt.authenticwineunion.page.practice.activity.CommentActivity;
import com.wt.authenticwineunion.util.Constant;
import com.wt.authenticwineunion.util.GlideUtils;
import com.wt.authenticwineunion.util.JsonUtils;
import com.wt.authenticwineunion.util.MyStringCallback;
import com.wt.authenticwineunion.util.NetWorkUtil;
import com.wt.authenticwineunion.util.PictureWatermark;
import com.wt.authenticwineunion.util.SharedUtils;
import com.wt.authenticwineunion.util.ToastUtil;
import com.wt.authenticwineunion.recycleview.CommonAdapter;
import com.wt.authenticwineunion.recycleview.ViewHolder;
import com.wt.authenticwineunion.widget.ShareDialog;
import com.wt.authenticwineunion.widget.TitleView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runs without a presenter; apart from the title passed in the intent, the bound views are filled
 * by network callbacks.
 */
public class MsgInfoActivity extends BaseActivity {

    @BindView(R.id.ti_tx)
    TitleView tiTx;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_conten)
    TextView tvConten;
    @BindView(R.id.tv_view)
    TextView tvView;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_view_num)
    TextView tvViewNum;
    @BindView(R.id.tv_dianz_num)
    TextView tvDianzNum;
    @BindView(R.id.tv_dianz_pinglun)
    TextView tvDianzPinglun;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.dianzan)
    ImageView dianzan;
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.ok)
    TextView ok;
    @BindView(R.id.et)
    EditText et;
    /**
     * Rebuilt by setAdapter on every successful detail load; it wraps listPojos, so clearing that
     * list and notifying changes what the rows show.
     */
    private CommonAdapter<NewDetaBean.DataPojo.CommentPojo.ListPojo> adapter;
    /**
     * Item id read from the intent in initView; the like click parses it with Integer.parseInt, so
     * it must be a decimal integer string.
     */
    private String wzId;
    private List<NewDetaBean.DataPojo.CommentPojo.ListPojo> listPojos = new ArrayList<>();
    /**
     * 1 when the last detail reply said the current user already liked the article; it stays 0
     * until the first reply, so a tap before then still sends a like request.
     */
    private int isLaud;
    private ShareDialog dialog;
    /**
     * This field and the three below it are set only on infoMsg's success path and are null until
     * then, so sharing before the detail loads passes nulls to the platform.
     */
    private String title;
    private String urlImg;
    private String sharUrl;
    private String content;

    @Override
    public BasePresenter initPresenter() {
        // No presenter is created; every request is made directly from this activity through
        // NetWorkUtil.
        return null;
    }

    /**
     * Requests page 1 of the item detail for the stored user id and, on success, rebuilds every
     * dynamic part of the screen; like and comment successes call it again so server counts
     * replace local state.
     */
    private void infoMsg(String id) {
        JSONObject object = new JSONObject();
        try {
            object.put("id", id);
            object.put("uid", SharedUtils.getuId());
            object.put("page", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        System.out.println("idid=" + id);
        NetWorkUtil.OkhttpUtils(Constant.MSG_INFO, object.toString(), new MyStringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                System.out.println("ex");
                ToastUtil.showToast("加载失败，请稍后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                System.out.println("ss=" + response);
                NewDetaBean bean;
                try {
                    // A body Gson cannot parse ends the callback quietly, without a toast.
                    bean = new Gson().fromJson(response, NewDetaBean.class);
                } catch (JsonParseException e) {
                    return;
                }
                // Only code 200 with data updates the screen. Anything else leaves the previous
                // content untouched, with no message.
                if (bean != null && bean.getCode() == 200 && bean.getData() != null) {
                    // From here on, detail and comment are read without null checks, so both must
                    // be present whenever data is.
                    isLaud = bean.getData().getDetail().getIsLaud();
                    if (isLaud == 1) {
                        dianzan.setImageResource(R.drawable.dianzan233);
                    } else {
                        dianzan.setImageResource(R.drawable.box55);
                    }
                    tvViewNum.setText(bean.getData().getDetail().getView() + "人看过");
                    tvDianzNum.setText(bean.getData().getDetail().getClickNum());
                    tvDianzPinglun.setText(bean.getData().getComment().getCount());
                    title = "资讯详情";
                    content = bean.getData().getDetail().getTitle();
                    sharUrl = bean.getData().getDetail().getShareUrl();
                    // The image URL goes through PictureWatermark.compressImage before it is kept
                    // for the QQ and WeChat shares.
                    urlImg = PictureWatermark.compressImage(bean.getData().getDetail().getImgurl());
                    // createTime is in seconds; appending three zeros turns it into milliseconds
                    // for stampToDate, e.g. "1500000000" becomes "1500000000000".
                    tvTime.setText(stampToDate(bean.getData().getDetail().getCreateTime() + "000"));

                    tvView.setText(bean.getData().getComment().getCount() + "人评论");
                    // The list is cleared before refilling. A null comment list leaves it empty.
                    listPojos.clear();
                    if (bean.getData().getComment().getList() != null) {
                        listPojos.addAll(bean.getData().getComment().getList());
                    }
                    // Order matters: setSettings hides the WebView and installs its client before
                    // the detail URL is requested below. setSettings ends by loading a local asset
                    // page, and the detail loadUrl follows it at once.
                    setAdapter();
                    setSettings();
                    webView.setEnabled(false);
                    webView.clearView();//清除页面数据
                    webView.loadUrl(bean.getData().getDetail().getDetailUrl());
                    System.out.println("url=" + bean.getData().getDetail().getDetailUrl());
                }
            }
        });
    }

    /**
     * Installs a new adapter over listPojos each time it runs; nested scrolling is off so the
     * comment list moves with the surrounding page instead of scrolling on its own.
     */
    private void setAdapter() {
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        rvContent.setNestedScrollingEnabled(false);
        adapter = new CommonAdapter<NewDetaBean.DataPojo.CommentPojo.ListPojo>(this, R.layout.item_list_new, listPojos) {
            @Override
            protected void convert(ViewHolder holder, NewDetaBean.DataPojo.CommentPojo.ListPojo listPojo, int position) {
                ImageView iv_head = holder.getView(R.id.iv_head);
                ImageView ivZ = holder.getView(R.id.iv_zhan);
                TextView tvTme = holder.getView(R.id.tv_time);
                // Only a non-null, non-empty URL is passed to the image loader.
                if (listPojo.getHeadImg() != null && !"".equals(listPojo.getHeadImg())) {
                    GlideUtils.loadUrl(listPojo.getHeadImg(), iv_head);
                }
                holder.setText(R.id.tv_name, listPojo.getNickname());
                holder.setText(R.id.tv_c, listPojo.getContent());
                // Each row shows both an absolute date and a relative age; the age compares the
                // current time in seconds with createTime, which must parse as a long.
                holder.setText(R.id.tv_sdf_time, stampToDate(listPojo.getCreateTime() + "000"));
                getTimeDifference(System.currentTimeMillis() / 1000, Long.parseLong(listPojo.getCreateTime()), tvTme);
                holder.setText(R.id.tv_dianz_num, listPojo.getClickNum());
                if (listPojo.getIsLaud() == 0) {
                    ivZ.setImageResource(R.drawable.box55);
                } else {
                    ivZ.setImageResource(R.drawable.dianzan233);
                }
                // A comment can be liked once from here. The local flag is set to 1 as soon as the
                // request is sent, so a second tap shows the already-liked toast even before the
                // reply arrives.
                holder.setOnClickListener(R.id.iv_zhan, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listPojo.getIsLaud() == 0) {
                            // Sends the comment id and its author's uid, both parsed as integers.
                            dianzan1(6, Integer.parseInt(listPojo.getId()), listPojo.getUid(), ivZ);
                            listPojo.setIsLaud(1);
                        } else {
                            ToastUtil.showToast("已经点过赞了");
                        }
                    }
                });
                System.out.println("star=" + listPojo.getStar());
                if (listPojo.getIsLaud() == 0) {
                    ivZ.setImageResource(R.drawable.box55);
                } else {
                    ivZ.setImageResource(R.drawable.dianzan233);
                }
            }
        };
        rvContent.setAdapter(adapter);
    }

    /**
     * Loads the given URL with cache-first settings, then requests the current user's info; a code
     * 200 reply is only logged, and any other code shows the server message.
     */
    private void initWebView(String url) {
        webView.loadUrl(url);
        //设置WebView的背景颜色
        webView.setBackgroundColor(Color.parseColor("#ffffff"));
        WebSettings settings = webView.getSettings();
        //设置WebView支持Javascript
        settings.setJavaScriptEnabled(true);
        //优先使用缓存
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webView.setWebChromeClient(new WebChromeClient() {
        });
        //重写WebViewClient
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap bitmap) {

                super.onPageStarted(view, url, bitmap);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
        NetWorkUtil.OkhttpUtils(Constant.GET_USER_INFO, JsonUtils.getUserInfo(SharedUtils.getuId()),
                new MyStringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        System.out.println("s=" + response);
                        NUserInfoBean bean = new Gson().fromJson(response, NUserInfoBean.class);
                        if (bean.getCode() == 200) {
                            System.out.println("===123" + bean.getData().getHeadimg());

                        } else {
                            ToastUtil.showToast(bean.getMsg());
                        }
                    }
                });

    }

    /**
     * Hides the WebView and configures it for the detail page: JavaScript, DOM storage and
     * database on, wide viewport with overview mode, no cache, and mixed content in compatibility
     * mode on API 21 and above.
     */
    private void setSettings() {
        webView.setVisibility(View.GONE);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);

        webSettings.setDefaultTextEncodingName("UTF-8");
        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webSettings.setUseWideViewPort(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setBlockNetworkImage(false);//加载图片
        webSettings.setDatabaseEnabled(true);//开启数据库


        // The app-private "database" directory also serves as the geolocation database path.
        String cacheDirPath = getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();
        //2.设置定位
        webSettings.setGeolocationEnabled(true);
        webSettings.setGeolocationDatabasePath(cacheDirPath);//设置定位数据库的路径
        webSettings.setDomStorageEnabled(true);

        webSettings.setPluginState(WebSettings.PluginState.ON);
        //3.允许访问文件
        webSettings.setAllowFileAccess(true);
        //4.不使用缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //允许在WebView中长按
        webView.setLongClickable(true);
        //监听长按事件
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            // Returning true consumes every long press, so the WebView's own long-press handling
            // does not run.
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        // Replaces any client set earlier. Links containing sina.cn are loaded into this same
        // view; returning false for the others lets the WebView load them itself.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.toString().contains("sina.cn")) {
                    view.loadUrl(url);
                    return true;
                }
                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // The view was hidden at the start of setSettings and becomes visible only when a
                // page finishes, so a page is not shown mid-load.
                webView.setVisibility(View.VISIBLE);
                super.onPageFinished(view, url);
            }
        });
        webView.getSettings().setDefaultTextEncodingName("utf-8");
        // First page requested after setup; infoMsg calls loadUrl with the detail URL right after
        // setSettings returns.
        webView.loadUrl("file:///android_asset/changes.html");
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, not just the first, so coming back from the comment screen reloads
        // counts and comments.
        infoMsg(getIntent().getStringExtra("id"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields from the window's views; it runs after super.onCreate, which
        // must already have put the layout in place or the required lookups fail.
        ButterKnife.bind(this);
    }

    @Override
    protected void initStatusLayout() {
        // Supplies act_msg_info as the content layout through the status layout manager.
        statusLayoutManager = StatusLayoutManager.newBuilder(this).contentView(R.layout.act_msg_info).build();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        tiTx.setTitleCotent("资讯详情");
        wzId = getIntent().getStringExtra("id");
        tvTitle.setText(getIntent().getStringExtra("title"));
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shaerGo();
            }
        });
        // Liking is one-way from this button: when the last detail reply reported a like, only a
        // toast is shown; otherwise a type 5 like is sent for the article id.
        dianzan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isLaud == 1) {
                    ToastUtil.showToast("已经点过赞了");
                } else {
                    dianzan(5, Integer.parseInt(wzId));
                }
            }
        });
        // The box cannot take focus from touch, so a tap goes to the click listener, which opens
        // CommentActivity with the article id instead of editing text here.
        et.setFocusableInTouchMode(false);
        et.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), CommentActivity.class);
                intent.putExtra("id", "" + wzId);
                intent.putExtra("str1", "9");
                intent.putExtra("type", "6");
                startActivity(intent);
            }
        });
    }

    /**
     * Sends a like of the given type for the given id with 0 as target user. On code 200 the icon
     * follows the server message (the unliked drawable if it contains 取消), the comment list is
     * emptied and the detail is refetched; any other code only shows the message.
     */
    private void dianzan(int type, int id) {
        NetWorkUtil.OkhttpUtils(Constant.ADD_LICK, JsonUtils.addLick(type, id, 0, SharedUtils.getuId()), new MyStringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject object = new JSONObject(response);
                    if (object.optInt("code") == 200) {
                        if (object.optString("msg").contains("取消")) {
                            dianzan.setImageResource(R.drawable.box55);
                        } else {
                            dianzan.setImageResource(R.drawable.dianzan233);
                        }
                        ToastUtil.showToast(object.optString("msg"));
                        // Clearing and notifying empties the rows until infoMsg's reply refills
                        // them; adapter is null if no detail has loaded yet, hence the check.
                        listPojos.clear();
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                        infoMsg(getIntent().getStringExtra("id"));
                    } else {
                        ToastUtil.showToast(object.optString("msg"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtil.showToast("操作失败");
                }

            }
        });
    }

    /**
     * Likes a comment: sends type 6 with the comment id, its author's uid and the current user.
     * Success empties the list and refetches; a reply that is not valid JSON shows a failure toast
     * and also refetches, which restores each row's like state from the server.
     */
    private void dianzan1(int type, int id, String uid, ImageView zan) {
        NetWorkUtil.OkhttpUtils(Constant.ADD_LICK, JsonUtils.addLick(6, id, Integer.parseInt(uid), SharedUtils.getuId()), new MyStringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject object = new JSONObject(response);
                    if (object.optInt("code") == 200) {
                        ToastUtil.showToast(object.optString("msg"));
                        listPojos.clear();
                        infoMsg(getIntent().getStringExtra("id"));
                        // infoMsg is asynchronous, so this notify shows the emptied list until its
                        // reply arrives.
                        adapter.notifyDataSetChanged();
                    } else {
                        ToastUtil.showToast(object.optString("msg"));
                    }
                } catch (Exception e) {
                    ToastUtil.showToast("点赞失败");
                    infoMsg(getIntent().getStringExtra("id"));
                }

            }
        });
    }


    /**
     * Opens a new share dialog with the poster entry and tv_song hidden. Choices 0 to 3 go to
     * Weibo, QQ, WeChat friends and WeChat Moments and close the dialog; any other value is
     * ignored and leaves it open.
     */
    private void shaerGo() {
        dialog = new ShareDialog(this);
        dialog.show();
        LinearLayout shareHaibao = (LinearLayout) dialog.findViewById(R.id.ll_share_haibao);
        TextView tv_song = (TextView) dialog.findViewById(R.id.tv_song);
        tv_song.setVisibility(View.GONE);
        shareHaibao.setVisibility(View.GONE);
        dialog.setOnShareListener(type -> {
            switch (type) {
                case 0://微博分享
                    Weibo();
                    dialog.dismiss();
                    break;
                case 1://qq分享
                    shareQQ();
                    dialog.dismiss();
                    break;
                case 2://微信好友分享
                    shareWeChatMomments(null);
                    dialog.dismiss();
                    break;
                case 3://朋友圈分享
                    sharePengMomments(null);
                    dialog.dismiss();
                    break;
            }
        });
    }

    /**
     * Shares a web-page post to Sina Weibo with only title and text; with no listener, the result
     * is not reported back.
     */
    private void Weibo() {
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(Platform.SHARE_WEBPAGE);
        sp.setTitle(title);
        sp.setText(content);
        Platform sina = ShareSDK.getPlatform(SinaWeibo.NAME);
        sina.setPlatformActionListener(null);
        sina.share(sp);
    }

    /**
     * Uses the fixed screen title with the detail title as text and the share URL as site link; no
     * listener is set, so success or failure is not reported.
     */
    private void shareQQ() {
        Platform.ShareParams sp = new Platform.ShareParams();
        // The title link is set to the share URL and the image to the image URL.
        sp.setShareType(Platform.SHARE_IMAGE);
        sp.setTitle(title);
        sp.setTitleUrl(sharUrl); // 标题的超链接
        sp.setText(content);
        sp.setImageUrl(urlImg);
        sp.setSite("真酒联盟");
        sp.setSiteUrl(sharUrl);
        Platform qq = ShareSDK.getPlatform(QQ.NAME);
        qq.setPlatformActionListener(null);
        qq.share(sp);
    }

    /**
     * 朋友圈分享
     */
    private void sharePengMomments(PlatformActionListener listener) {
        // Registers the WeChat Moments dev-info map with ShareSDK on every call before sharing.
        // The web page uses the detail title as both title and text, the share URL as link and the
        // compressed image URL as picture; the caller's listener, null from the dialog, receives
        // the result.
        HashMap<String, Object> dataa = new HashMap<>();
        dataa.put("Id", "6");
        dataa.put("SortId", "6");
        dataa.put("AppId", "YOUR_WECHAT_APP_ID");
        dataa.put("AppSecret", "YOUR_WECHAT_APP_SECRET");
        dataa.put("BypassApproval", false);
        dataa.put("Enable", true);
        ShareSDK.setPlatformDevInfo(WechatMoments.NAME, dataa);
        Platform platformSina = ShareSDK.getPlatform(WechatMoments.NAME);
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setShareType(Platform.SHARE_WEBPAGE);
        shareParams.setTitle(content);
        shareParams.setTitleUrl(urlImg); // 标题的超链接
        shareParams.setText(content);
        shareParams.setImageUrl(urlImg);
        shareParams.setUrl(sharUrl);

        platformSina.setPlatformActionListener(listener);
        platformSina.share(shareParams);
    }

    /**
     * 微信好友分享
     */
    private void shareWeChatMomments(PlatformActionListener listener) {
        // Same setup for WeChat friends under Wechat.NAME; only text, link and image URLs are set
        // on the share parameters.
        HashMap<String, Object> dataa = new HashMap<>();
        dataa.put("Id", "6");
        dataa.put("SortId", "6");
        dataa.put("AppId", "YOUR_WECHAT_APP_ID");//微信应用id
        dataa.put("AppSecret", "YOUR_WECHAT_APP_SECRET");
        dataa.put("BypassApproval", false);
        dataa.put("Enable", true);
        ShareSDK.setPlatformDevInfo(Wechat.NAME, dataa);
        Platform platformSina = ShareSDK.getPlatform(Wechat.NAME);
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setShareType(Platform.SHARE_WEBPAGE);
        shareParams.setTitleUrl(urlImg); // 标题的超链接
        shareParams.setText(content);
        shareParams.setImageUrl(urlImg);
        shareParams.setUrl(sharUrl);
        platformSina.setPlatformActionListener(listener);
        platformSina.share(shareParams);
    }


    /**
     * 添加评论
     */
    public void addAnswerComment(int id, String content) {
        // Posts a comment of type 4 for the given id and, on code 200, refetches the detail so the
        // new comment shows; other codes and unparseable replies only show a toast.
        Log.d("TGA", "" + JsonUtils.addComment(id, 0, 1, SharedUtils.getuId(), 0, content, 0.0F));
        NetWorkUtil.OkhttpUtils(Constant.ADD_COMMENT, JsonUtils.addComment(id, 0, 4, SharedUtils.getuId(), 0, content, 0.0F), new MyStringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject object = new JSONObject(response);
                    String msg = object.optString("msg");
                    int code = object.optInt("code");
                    if (code == 200) {
                        ToastUtil.showToast(msg);
                        infoMsg(getIntent().getStringExtra("id"));
                    } else {
                        ToastUtil.showToast(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtil.showToast("操作失败");
                }
            }
        });
    }

    /**
     * Formats a millisecond timestamp string as yyyy/MM/dd in the device's default time zone; a
     * string that is not a valid long throws NumberFormatException from new Long.
     */
    public static String stampToDate(String s) {
        String res;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd");
        // s 为毫秒时间戳
        Long lt = new Long(s);
        Date date = new Date(lt);
        res = simpleDateFormat.format(date);
        return res;
    }

    // 按秒级时间戳之差显示“多久之前”
    private void getTimeDifference(long nowTime, long endTime, TextView tvView) {
        // Inputs are seconds, so the gap is scaled to milliseconds; e.g. a 3700 s gap gives
        // 3,700,000 ms, which splits into day 0, hour 1, minute 1, second 40 and shows 1小时前.
        long diff = (nowTime - endTime) * 1000;
        //根据时间差的毫秒数拆分出天、时、分、秒
        long day = diff / (1000 * 60 * 60 * 24);
        long hour = (diff % (1000 * 60 * 60 * 24) / (1000 * 60 * 60));
        long minute = (diff % (1000 * 60 * 60 * 24) % (1000 * 60 * 60) / (1000 * 60));
        long second = (diff % (1000 * 60 * 60 * 24) % (1000 * 60 * 60) % (1000 * 60) / 1000);
        System.out.println(day + "天" + hour + "小时" + minute + "分" + second + "秒");
        // The largest non-zero unit wins: a 90000 s gap gives day 1 and 1天前; under 60 s every unit
        // but seconds is 0, giving 刚刚.
        if (day != 0) {
            tvView.setText(day + "天前");
        } else if (hour != 0) {
            tvView.setText(hour + "小时前");
        } else if (minute != 0) {
            tvView.setText(minute + "分钟前");
        } else {
            tvView.setText("刚刚");
        }
    }
}
