/*
 * Shows one news item's detail page. The item id from the launching Intent is posted to the detail
 * endpoint on every onStart, and the Gson-parsed reply fills the counters, the date, the like
 * icon, the WebView that renders the article URL, and the comment list. The comment RecyclerView's
 * adapter reads the shared listPojos list, which each refresh clears and refills. Liking the
 * article or a comment, or posting a comment, sends its own request and on success calls infoMsg
 * again, so the screen shows the server's state. Sharing uses the title, text, link and image
 * stored by the last successful detail response.
 */
package com.wt.authenticwineunion.page.main;

import android.annotation.SuppressLint;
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

import androidx.appcompat.app.AppCompatActivity;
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

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.wt.authenticwineunion.R;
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

public class MsgInfoTestActivity extends AppCompatActivity {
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
     * The share fields below stay null until a detail response with code 200 sets them, so sharing
     * before that sends a null title, text, link and image.
     */
    private String sharUrl;
    private String urlImg;
    private String title;
    private String content;
    private String wzId;
    private CommonAdapter<NewDetaBean.DataPojo.CommentPojo.ListPojo> adapter;
    private ShareDialog dialog;
    /**
     * A value of 1 means the current user has liked the article. It decides the like icon and
     * blocks a second like request from the button.
     */
    private int isLaud;
    /**
     * Backing list handed to every adapter built in setAdapter. It is cleared and refilled in
     * place, so the adapter sees each refresh without being given a new list.
     */
    private List<NewDetaBean.DataPojo.CommentPojo.ListPojo> listPojos=new ArrayList<>();

    //获取资讯详情
    private void infoMsg(String id) {
        // Request body holds the article id, the current user id and page 1, so this request only
        // ever asks for the first page of comments. A JSONException here is only printed, and the
        // body is still sent.
        JSONObject obj = new JSONObject();
        try {
            obj.put("id",id);
            obj.put("uid", SharedUtils.getuId());
            obj.put("page",1);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        System.out.println("idid=" + id);
        // Failures only show a retry toast and leave whatever the screen already shows.
        NetWorkUtil.OkhttpUtils(Constant.MSG_INFO,obj.toString(), new MyStringCallback() {
            @Override
            public void onError(Call call, Exception ex, int id) {
                System.out.println("ex");
                ToastUtil.showToast("加载失败，请稍后重试");
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onResponse(String s, int id) {
                System.out.println("ss=" + s);
                // A body that is not valid JSON, or a reply without data, leaves the screen as it
                // is. Only code 200 changes the screen, and other codes are ignored without any message.
                NewDetaBean data;
                try {
                    data = new Gson().fromJson(s, NewDetaBean.class);
                } catch (JsonParseException e) {
                    return;
                }
                if(data!=null && data.getCode()==200 && data.getData()!=null){
                    // The server's flag picks the icon: 1 shows the liked drawable, any other
                    // value shows the unliked one.
                    isLaud = data.getData().getDetail().getIsLaud();
                    if (isLaud == 1) {
                        dianzan.setImageResource(R.drawable.dianzan233);
                    } else {
                        dianzan.setImageResource(R.drawable.box55);
                    }
                    tvViewNum.setText(data.getData().getDetail().getView() + "人看过");
                    tvDianzNum.setText(data.getData().getDetail().getClickNum());
                    tvDianzPinglun.setText(data.getData().getComment().getCount());

                    // setSettings hides the WebView, configures it and installs a client that
                    // makes it visible again in onPageFinished. The detail URL loaded just after
                    // replaces the asset page that setSettings starts loading.
                    setSettings();
                    webView.clearView();
                    webView.loadUrl(data.getData().getDetail().getDetailUrl());
                    System.out.println("url="+data.getData().getDetail().getDetailUrl());

                    title = "资讯详情";
                    content = data.getData().getDetail().getTitle();
                    sharUrl = data.getData().getDetail().getShareUrl();
                    urlImg = PictureWatermark.compressImage(data.getData().getDetail().getImgurl());
                    // createTime is in seconds, and appending "000" turns it into milliseconds for
                    // stampToDate, e.g. "1700000000" becomes 1700000000000.
                    tvTime.setText(stampToDate(data.getData().getDetail().getCreateTime() + "000"));
                    tvView.setText(data.getData().getComment().getCount() + "人评论");
                    // Clearing before addAll keeps repeated refreshes, such as those after likes
                    // or comments, from duplicating comments.
                    listPojos.clear();
                    // When the list is null the old items are cleared and the adapter is rebuilt
                    // with the empty list.
                    if(data.getData().getComment().getList()!=null){
                        listPojos.addAll(data.getData().getComment().getList());
                    }
                    // Each successful response builds a fresh layout manager and adapter over the
                    // refilled list.
                    setAdapter();

                }
            }
        });
    }

    /**
     * 适配器
     */
    private void setAdapter() {
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        // With nested scrolling off, the list does not scroll on its own inside its scrolling
        // parent.
        rvContent.setNestedScrollingEnabled(false);
        adapter = new CommonAdapter<NewDetaBean.DataPojo.CommentPojo.ListPojo>(this, R.layout.item_list_new, listPojos) {
            @Override
            protected void convert(ViewHolder holder, final NewDetaBean.DataPojo.CommentPojo.ListPojo listPojo, int position) {
                ImageView headImg = holder.getView(R.id.iv_head);
                final ImageView iv_z = holder.getView(R.id.iv_zhan);
                TextView tv_dt = holder.getView(R.id.tv_time);
                // Only a non-null, non-empty URL is passed to the image loader.
                if (listPojo.getHeadImg() != null && !"".equals(listPojo.getHeadImg())) {
                    GlideUtils.loadUrl(listPojo.getHeadImg(), headImg);
                }

                //昵称
                holder.setText(R.id.tv_name, listPojo.getNickname());
                //内容
                holder.setText(R.id.tv_c, listPojo.getContent());
                //时间
                holder.setText(R.id.tv_sdf_time, stampToDate(listPojo.getCreateTime() + "000"));
                //获取时间差
                getTimeDifference(System.currentTimeMillis() / 1000, Long.parseLong(listPojo.getCreateTime()), tv_dt);
                //点赞数
                holder.setText(R.id.tv_dianz_num, listPojo.getClickNum());

                // The icon is chosen from the row's flag: 0 is unliked, any other value is liked.
                if (listPojo.getIsLaud() == 0) {
                    iv_z.setImageResource(R.drawable.box55);
                } else {
                    iv_z.setImageResource(R.drawable.dianzan233);
                }

                holder.setOnClickListener(R.id.iv_zhan, new View.OnClickListener() {
                    @SuppressLint("NewApi")
                    @Override
                    public void onClick(View v) {
                        if (listPojo.getIsLaud() == 0) {
                            // Type 6 marks a comment like. Both the comment id and the author uid
                            // are passed through Integer.parseInt, so both must be numeric
                            // strings.
                            dianzan1(6, Integer.parseInt(listPojo.getId()), listPojo.getUid(), iv_z);
                            // The row is marked liked before the server replies, so a second tap
                            // shows the "already liked" toast even if the request later fails.
                            listPojo.setIsLaud(1);
                        } else {
                            ToastUtil.showToast("已经点过赞了");
                        }
                    }
                });
                System.out.println("star=" + listPojo.getStar());

                //点赞
                if (listPojo.getIsLaud() == 0) {
                    iv_z.setImageResource(R.drawable.box55);
                } else {
                    iv_z.setImageResource(R.drawable.dianzan233);
                }
            }
        };
        rvContent.setAdapter(adapter);
    }

    private void initWebView(String url) {
        webView.loadUrl(url);
        webView.setBackgroundColor(Color.parseColor("#ffffff"));
        WebSettings webSettings = webView.getSettings();
        //支持js
        webSettings.setJavaScriptEnabled(true);
        // 优先使用缓存，没有缓存时从网络获取数据
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        //辅助 WebView 处理各种通知、请求事件
        webView.setWebChromeClient(new WebChromeClient() {});
        //辅助 WebView 处理 Html 页面的一些加载操作，回调 WebViewClient 的方法可知
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                //开始加载布局显示
                super.onPageStarted(view, url, favicon);
            }
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

            }
        });


        NetWorkUtil.OkhttpUtils(Constant.GET_USER_INFO, JsonUtils.getUserInfo(SharedUtils.getuId()), new MyStringCallback() {
            @Override
            public void onResponse(String s, int id) {
                System.out.println("s="+s);
                NUserInfoBean data = new Gson().fromJson(s, NUserInfoBean.class);
                if(data.getCode()==200){
                    System.out.println("===123"+data.getData().getHeadimg());
                }else{
                    ToastUtil.showToast(data.getMsg());
                }
            }

            @Override
            public void onError(Call call, Exception ex, int id) {
            }
        });
    }

    @SuppressLint("JavascriptInterface")
    private void setSettings() {
        // The view stays hidden until the client set below reaches onPageFinished, so a partly
        // loaded page is not shown.
        webView.setVisibility(View.GONE);
        //获得WebSettings对象
        WebSettings webSettings = webView.getSettings();
        //支持js
        webSettings.setJavaScriptEnabled(true);
        //设置编码方式
        final String encoding = "UTF-8";
        webSettings.setDefaultTextEncodingName(encoding);
        //获得焦点
        webView.requestFocusFromTouch();
        //支持HTTPS加载Https和http
        if (Build.VERSION.SDK_INT >= 21) {
            // Mixed-content mode only exists from API 21, so older devices skip the call.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        //让WebView能够响应viewport的属性
        webSettings.setUseWideViewPort(true);
        //设置布局策略为单列布局
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        //大概表示内容占满这个web
        webSettings.setLoadWithOverviewMode(true);
        //支持通过js打开新窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //不阻塞加载网络图片
        webSettings.setBlockNetworkImage(false);
        // 启用数据库存储
        webSettings.setDatabaseEnabled(true);
        // 设置定位
        String appCachePath = getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();
        // Geolocation data is kept in the app-private "database" directory.
        webSettings.setGeolocationEnabled(true);
        webSettings.setGeolocationDatabasePath(appCachePath);
        // 启用DOM存储API(localStorage)
        webSettings.setDomStorageEnabled(true);
        // 启用插件(Flash)
        webSettings.setPluginState(WebSettings.PluginState.ON);
        // 支持文件读取
        webSettings.setAllowFileAccess(true);
        //支持缩放
        webSettings.setSupportZoom(true);
        // LOAD_NO_CACHE makes each page load go to the network, which overrides any earlier cache
        // mode on these settings.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // A URL containing "sina.cn" is loaded explicitly in this same WebView and the
                // navigation is consumed. Any other URL returns false, which lets the WebView load
                // it itself.
                if(url.toString().contains("sina.cn")){
                    view.loadUrl(url);
                    return true;
                }
                return false;
            }


            @Override
            public void onPageFinished(WebView view, String url) {
                // Reveals the WebView hidden at the start of this method once a page has finished
                // loading.
                webView.setVisibility(View.VISIBLE);
                super.onPageFinished(view, url);
            }
        });
        webView.getSettings().setDefaultTextEncodingName("utf-8");
        // Loaded first, then replaced by the article URL that infoMsg loads right after this
        // method returns.
        webView.loadUrl("file:///android_asset/changes.html");
    }

    @Override
    protected void onStart() {
        super.onStart();
        //刷新数据
        infoMsg(getIntent().getStringExtra("id"));
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_msg_info);
        ButterKnife.bind(this);
        //标题
        tiTx.setTitleCotent("资讯详情");
        //获取id
        wzId = getIntent().getStringExtra("id");

        tvTitle.setText(getIntent().getStringExtra("title"));

        //分享
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shaerGo();
            }
        });
        //点赞
        dianzan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isLaud comes from the last detail response. When it is 1, tapping only shows a
                // toast, so no un-like request is sent from this button.
                if (isLaud == 1) {
                    ToastUtil.showToast("已经点过赞了");
                } else {
                    // Type 5 marks an article like, while comment likes use 6.
                    dianzan(5, Integer.parseInt(wzId));
                }
            }
        });
        // Because the field is not focusable in touch mode, a tap does not focus it or raise the
        // keyboard. The click listener opens CommentActivity instead.
        et.setFocusableInTouchMode(false);
        et.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), CommentActivity.class);
                intent.putExtra("id", "" + wzId);
                intent.putExtra("str1", "9");
                intent.putExtra("type","6");
                startActivity(intent);
            }
        });
    }

    //点赞
    private void dianzan(int idType, int idd) {

        // The third addLick argument is 0 for the article like, while comment likes pass the
        // comment author's uid there.
        NetWorkUtil.OkhttpUtils(Constant.ADD_LICK, JsonUtils.addLick(idType, idd, 0, SharedUtils.getuId()), new MyStringCallback() {
            @Override
            public void onError(Call call, Exception ex, int id) {
            }

            @Override
            public void onResponse(String s, int id) {

                try {
                    JSONObject object = new JSONObject(s);
                    final String msg = object.optString("msg");
                    int code = object.optInt("code");

                    if (code == 200) {
                        // On code 200 the reply text decides the icon: a message containing "取消"
                        // shows the unliked drawable, and any other message shows the liked one.
                        if (msg.contains("取消")) {
                            dianzan.setImageResource(R.drawable.box55);
                        } else {
                            dianzan.setImageResource(R.drawable.dianzan233);
                        }
                        ToastUtil.showToast(object.optString("msg"));
                        // The comment list is emptied and redrawn now, and the re-fetch below
                        // refills it from the server.
                        listPojos.clear();
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                        infoMsg(getIntent().getStringExtra("id"));
                    } else {
                        ToastUtil.showToast(object.optString("msg"));
                    }
                } catch (Exception e) {
                    // Any parse error, including a body that is not JSON, ends in this failure
                    // toast.
                    ToastUtil.showToast("操作失败");
                }
            }
        });
    }

    //评论点赞
    private void dianzan1(int idType, final int idd, String idds, final ImageView iv) {

        // Integer.parseInt(idds) requires the comment author's uid to be a numeric string.
        NetWorkUtil.OkhttpUtils(Constant.ADD_LICK, JsonUtils.addLick(6, idd, Integer.parseInt(idds), SharedUtils.getuId()), new MyStringCallback() {
            @Override
            public void onError(Call call, Exception ex, int id) {
            }

            @Override
            public void onResponse(String s, int id) {

                try {
                    JSONObject object = new JSONObject(s);
                    final String msg = object.optString("msg");
                    int code = object.optInt("code");

                    if (code == 200) {
                        msg.contains("取消");
                        ToastUtil.showToast(object.optString("msg"));
                        // The list is cleared and the adapter notified at once, while infoMsg
                        // refills it only when its reply arrives, so comments vanish briefly in
                        // between.
                        listPojos.clear();
                        infoMsg(getIntent().getStringExtra("id"));
                        adapter.notifyDataSetChanged();
                    } else {
                        ToastUtil.showToast(object.optString("msg"));
                    }
                } catch (Exception e) {
                    ToastUtil.showToast("点赞失败");
                    // Reloading even on failure replaces the row objects, along with the isLaud
                    // value set locally by the click, with the server's data.
                    infoMsg(getIntent().getStringExtra("id"));
                }
            }
        });
    }

    private void shaerGo() {
        // Each tap builds a new dialog and hides its poster and song entries.
        dialog = new ShareDialog(this);
        dialog.show();
        LinearLayout haibao = dialog.findViewById(R.id.ll_share_haibao);
        TextView song = dialog.findViewById(R.id.tv_song);
        song.setVisibility(View.GONE);
        haibao.setVisibility(View.GONE);
        // Share types 0 to 3 map to SinaWeibo, QQ, Wechat and WechatMoments, and the dialog is
        // dismissed after each. Any other value does nothing and leaves the dialog open.
        dialog.setOnShareListener(shareType -> {
            //分享点击
            switch (shareType) {
                case 0:
                    //微博
                    Weibo();
                    dialog.dismiss();
                    break;
                case 1:
                    //qq
                    shareQQ();
                    dialog.dismiss();
                    break;
                case 2:
                    //微信
                    shareWeChatMomments(null);
                    dialog.dismiss();
                    break;
                case 3:
                    //朋友圈
                    sharePengMomments(null);
                    dialog.dismiss();
                    break;
            }
        });
    }

    // 新浪微博分享
    private void Weibo() {
        Platform.ShareParams sp = new Platform.ShareParams();
        // A webpage share that carries only the title and text. With a null listener, the outcome
        // is not reported back here.
        sp.setShareType(Platform.SHARE_WEBPAGE);
        sp.setTitle(title);
        sp.setText(content);
        Platform plat = ShareSDK.getPlatform(SinaWeibo.NAME);
        plat.setPlatformActionListener(null);
        plat.share(sp);
    }

    // qq分享
    private void shareQQ() {
        Platform.ShareParams sp = new Platform.ShareParams();
        // An image share. The title URL and the site URL both carry the share link, and the image
        // URL carries the compressed image.
        sp.setShareType(Platform.SHARE_IMAGE);
        //标题名称
        sp.setTitle(title);
        sp.setTitleUrl(sharUrl);
        //内容
        sp.setText(content);
        // The title URL gets the share link and the image URL the image.
        sp.setImageUrl(urlImg);
        //分享的基本信息
        sp.setSite("真酒联盟");
        sp.setSiteUrl(sharUrl);
        Platform qzone = ShareSDK.getPlatform(QQ.NAME);
        qzone.setPlatformActionListener(null);
        qzone.share(sp);
    }

    //朋友圈分享
    private void sharePengMomments(PlatformActionListener platformActionListener) {
        // Developer settings for the platform are registered with ShareSDK each time, before
        // getPlatform, so they are in place for this share.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("Id", "6");
        hashMap.put("SortId", "6");
        //AppID
        hashMap.put("AppId", "YOUR_WECHAT_APP_ID");
        //你的AppSecret
        hashMap.put("AppSecret", "YOUR_WECHAT_APP_SECRET");
        hashMap.put("BypassApproval", false);
        hashMap.put("Enable", true);
        ShareSDK.setPlatformDevInfo(WechatMoments.NAME, hashMap);
        Platform wechatMoments = ShareSDK.getPlatform(WechatMoments.NAME);
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(Platform.SHARE_WEBPAGE);
        sp.setTitle(title);
        // The link itself goes in setUrl. setTitleUrl and setImageUrl both receive the compressed
        // image URL.
        sp.setTitleUrl(urlImg);
        //内容
        sp.setText(content);
        sp.setImageUrl(urlImg);
        sp.setUrl(sharUrl);

        // Callers in this class pass null, so no share result is reported back.
        wechatMoments.setPlatformActionListener(platformActionListener);
        wechatMoments.share(sp);
    }

    //微信分享
    private void shareWeChatMomments(PlatformActionListener platformActionListener) {
        // Same flow as the Moments share, but registers and uses the Wechat platform.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("Id", "6");
        hashMap.put("SortId", "6");
        //AppID
        hashMap.put("AppId", "YOUR_WECHAT_APP_ID");
        //你的AppSecret
        hashMap.put("AppSecret", "YOUR_WECHAT_APP_SECRET");
        hashMap.put("BypassApproval", false);
        hashMap.put("Enable", true);
        ShareSDK.setPlatformDevInfo(Wechat.NAME, hashMap);
        Platform wechatMoments = ShareSDK.getPlatform(Wechat.NAME);
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(Platform.SHARE_WEBPAGE);
        sp.setTitle(title);
        sp.setTitleUrl(urlImg);
        //内容
        sp.setText(content);
        sp.setImageUrl(urlImg);
        sp.setUrl(sharUrl);


        wechatMoments.setPlatformActionListener(platformActionListener);
        wechatMoments.share(sp);
    }


    //发布评论
    public void addAnswerComment(int type, String content) {
        Log.d("TGA", "" + JsonUtils.addComment(type, 0, 1, SharedUtils.getuId(), 0, content, 0f));
        // Sends the comment with the given type and text for the current user. On code 200 the
        // detail is reloaded so the new comment and count appear. Other codes show the server
        // message, and a reply that is not JSON shows the failure toast.
        NetWorkUtil.OkhttpUtils(Constant.ADD_COMMENT, JsonUtils.addComment(type, 0, 4, SharedUtils.getuId(), 0, content, 0f), new MyStringCallback() {
            @Override
            public void onError(Call call, Exception ex, int id) {
            }

            @Override
            public void onResponse(String s, int id) {
                try {
                    JSONObject object = new JSONObject(s);
                    final String msg = object.optString("msg");
                    int code = object.optInt("code");

                    if (code == 200) {
                        ToastUtil.showToast(msg);
                        // 刷新网络请求 更新评论列表
                        infoMsg(getIntent().getStringExtra("id"));

                    } else {
                        ToastUtil.showToast(msg);
                    }
                } catch (Exception e) {
                    ToastUtil.showToast("操作失败");
                }
            }
        });
    }


    //时间戳转化为日期
    public static String stampToDate(String s) {
        // Takes a millisecond timestamp as a decimal string and formats it as yyyy/MM/dd in the
        // device's default time zone. Null or non-numeric text makes new Long throw
        // NumberFormatException.
        String res;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd");
        long lt = new Long(s);
        Date date = new Date(lt);
        res = simpleDateFormat.format(date);
        return res;
    }

    //比较时间差

    private void getTimeDifference(long longTime1, long longTime2, TextView dt) {
        // 毫秒ms
        long diff = longTime1 - longTime2;
        // Both inputs are Unix seconds, so the difference is scaled to milliseconds before being
        // split into units.
        diff *= 1000;
        long diffSeconds = diff / 1000 % 60;
        // Minutes within the hour come from total minutes minus whole hours times 60. For example,
        // 3700 s gives 61 total minutes minus 60, which is 1 minute.
        long diffMinutes = diff / (60 * 1000) - (diff / (60 * 1000 * 60) * 60);
        long diffHours = diff / (60 * 60 * 1000) - (diff / (60 * 60 * 1000 * 24) * 24);
        long diffDays = diff / (60 * 60 * 1000 * 24);

        System.out.println("" + diffDays + "天" + diffHours + "小时" + diffMinutes + "分" + diffSeconds
                + "秒");
        // The largest nonzero unit wins. 90000 s gives 1 day ("1天前"), 3700 s gives 1 hour
        // ("1小时前"), and anything under 60 s leaves every unit at zero ("刚刚").
        if (diffDays != 0) {
            dt.setText(diffDays + "天前");
        } else if (diffHours != 0) {
            dt.setText(diffHours + "小时前");
        } else if (diffMinutes != 0) {
            dt.setText(diffMinutes + "分钟前");
        } else {
            dt.setText("刚刚");
        }
    }
}
