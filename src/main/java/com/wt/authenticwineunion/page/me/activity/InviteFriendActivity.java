/*
 * Shows an invite-a-friend screen with the user's name and an invite QR image taken from the
 * user-info response, and renders the card layout relative_al112 into a bitmap on demand. Each of
 * the three bottom buttons calls createImage. The save button writes that bitmap as a JPEG into a
 * folder on external storage and asks the media scanner to index it. The two share buttons pass it
 * through initFileBack to a numbered file and hand that path to the ShareSDK Wechat or
 * WechatMoments platform. IMAGE_WIDTH and IMAGE_HEIGHT are shared: a background thread replaces
 * them with the card's laid-out size, and createImage uses them.
 */
package com.wt.authenticwineunion.page.me.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.free.statuslayout.manager.StatusLayoutManager;
import com.google.gson.Gson;
import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.base.BaseActivity;
import com.wt.authenticwineunion.model.netbean.NUserInfoBean;
import com.wt.authenticwineunion.presenter.InvitePresenter;
import com.wt.authenticwineunion.util.Constant;
import com.wt.authenticwineunion.util.GlideUtils;
import com.wt.authenticwineunion.util.IntentUtil;
import com.wt.authenticwineunion.util.JsonUtils;
import com.wt.authenticwineunion.util.MyStringCallback;
import com.wt.authenticwineunion.util.NetWorkUtil;
import com.wt.authenticwineunion.util.ShareView2;
import com.wt.authenticwineunion.util.SharedUtils;
import com.wt.authenticwineunion.util.ToastUtil;
import com.wt.authenticwineunion.widget.TitleView;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;

/**
 * The presenter comes from initPresenter and is used here only for loadUserInfo; the rest of the
 * data loading is done directly by getUserInfo.
 */
public class InviteFriendActivity extends BaseActivity<InvitePresenter> {
    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.erweima)
    ImageView erweima;
    @BindView(R.id.linear_weixin)
    LinearLayout linearWeixin;
    @BindView(R.id.linear_pengyou)
    LinearLayout linearPengyou;
    @BindView(R.id.linear_bendi)
    LinearLayout linearBendi;
    @BindView(R.id.relative_al112)
    RelativeLayout relative_al112;
    @BindView(R.id.username)
    TextView userName;
    @BindView(R.id.linear_bottom)
    LinearLayout bottomLayout;
    private Uri imageUri;/**所选图片的Uri*/
    /**
     * Suffix for share file names, increased after each initFileBack call, so successive shares
     * write tph0oto.jpeg, then tph1oto.jpeg, and so on.
     */
    private int fileIndex = 0;
    /**
     * Starting size of the rendered card, used by createImage until the delayed thread in initView
     * overwrites both values with the measured size of relative_al112.
     */
    private int IMAGE_WIDTH=1080;//自定义Bitmap图片的宽
    private int IMAGE_HEIGHT=1480;//自定义Bitmap图片的高

    @Override
    protected void initStatusLayout() {
        // Only the content state is ever shown on this screen; no loading or error view is
        // switched to.
        statusLayoutManager = StatusLayoutManager.newBuilder(this)
                .contentView(R.layout.activity_invite_friend)
                .build();
        statusLayoutManager.showContent();
    }
    private  int spare=0;
    @Override
    public void initView(Bundle savedInstanceState) {
        // The runtime check exists only from API 23 on; if either storage permission is missing,
        // both are requested with request code 101.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] mPermissionList = new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE};
            for (int i = 0; i < mPermissionList.length; i++) {
                if (checkSelfPermission(mPermissionList[i]) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(mPermissionList, 101);
                }
            }
        }
        titleView.setTitleCotent("邀请好友");
        titleView.setTitleCotentLeft("邀请记录");
       titleView.setTitleLeftTextColor(R.color.white);
        String name = SharedUtils.getName();
        // The greeting is set only when a stored name exists; otherwise the layout's own text
        // stays.
        if(!name.isEmpty()){
            userName.setText("我是"+name);
        }
        mPresenter.loadUserInfo();
        // The left title text opens the invite record screen and the rule link opens the rule
        // screen, both through listeners built by IntentUtil.
        titleView.setTitleLeftClickListener(IntentUtil.initIntent1(InviteRecodeActivity.class));
        findViewById(R.id.invite_rule).setOnClickListener(IntentUtil.initIntent1(InviteRuleActivity.class));
        Log.d("TGA","initView: "+Constant.URL+SharedUtils.getEwmUrl());
        Log.d("TGA","initView11: "+SharedUtils.getEwmUrl());
        // Runs asynchronously; the QR image and the visibility of the bottom share bar are set
        // only when the response arrives.
        getUserInfo();
        // The bitmap ShareView2 renders is recycled at once, so it never reaches a saved or shared
        // file; those always come from createImage.
        ShareView2 mShareView2 = new ShareView2(InviteFriendActivity.this);
        mShareView2.setInfo(SharedUtils.getEwmUrl(), SharedUtils.getName());
        Bitmap mBitmap2 = mShareView2.createImage();
        if (mBitmap2 != null && !mBitmap2.isRecycled()) {
            mBitmap2.recycle();
            mBitmap2 = null;
        }
        linearBendi.setOnClickListener(view -> {
            Bitmap iimage = createImage();
            saveImage(iimage);
        });
        // 延时读取布局的实际尺寸，用作生成图片的宽高
        new Thread(() -> {
            try {
                // The 500 ms pause gives the first layout pass time to run, so getWidth and
                // getHeight return the on-screen size; a click before then renders at the 1080 by
                // 1480 defaults.
                Thread.sleep(500);
                Log.i("tobysss", relative_al112.getWidth() + "L" + relative_al112.getHeight());
                this.IMAGE_WIDTH = relative_al112.getWidth();
                this.IMAGE_HEIGHT = relative_al112.getHeight();
            } catch (Exception e) {
            }
        }).start();
        // Only the file path goes to ShareSDK, which is why the bitmap can be recycled right after
        // the share call returns.
        linearPengyou.setOnClickListener(view -> {
            Bitmap iimage = createImage();
             sharePengyouMomments (initFileBack(iimage).getPath(), null);
            if (iimage != null && !iimage.isRecycled()) {
                iimage.recycle();
                iimage = null;
            }
        });
        // The friend-chat button calls shareWeChatMomments, which targets the Wechat platform; the
        // moments button above uses sharePengyouMomments.
        linearWeixin.setOnClickListener(view -> {
            Bitmap iimage = createImage();
            shareWeChatMomments  (initFileBack(iimage).getPath(), null);
            if (iimage != null && !iimage.isRecycled()) {
                iimage.recycle();
                iimage = null;
            }
        });
    }

    /**
     * Forces relative_al112 to exactly IMAGE_WIDTH by IMAGE_HEIGHT with EXACTLY measure specs,
     * lays it out at the origin, and draws it into a new ARGB_8888 bitmap owned by the caller; at
     * 1080 by 1480 that is 1080 × 1480 × 4 = 6,393,600 bytes.
     */
    public Bitmap createImage(){
        int w = View.MeasureSpec.makeMeasureSpec(IMAGE_WIDTH,View.MeasureSpec.EXACTLY);
        int h = View.MeasureSpec.makeMeasureSpec(IMAGE_HEIGHT,View.MeasureSpec.EXACTLY);

        //measure the view
        relative_al112.measure(w, h);
        //layout the view
        relative_al112.layout(0, 0, IMAGE_WIDTH, IMAGE_HEIGHT);
        //create bitmap
        Bitmap bitmap = Bitmap.createBitmap(IMAGE_WIDTH, IMAGE_HEIGHT, Bitmap.Config.ARGB_8888);
        relative_al112.setDrawingCacheEnabled(true);
        relative_al112.buildDrawingCache();
        //draw the view onto the bitmap
        Canvas canvas = new Canvas(bitmap);
        relative_al112.draw(canvas);
        return bitmap;
    }

      /**
       * Uses the view's current size rather than the IMAGE_* fields, and fills the canvas white
       * first so transparent areas come out white.
       */
      private Bitmap loadBitmapFromView(View v) {
        int w = v.getWidth();
        int h = v.getHeight();

        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);

        c.drawColor(Color.WHITE);
        v.layout(0, 0, w, h);
        v.draw(c);

        return bmp;

    }

    /**
     * 分享给微信好友
     */
    public static void shareWeChatMomments(String image, PlatformActionListener pl) {

        // Developer info is registered again on every share, replacing whatever was set for this
        // platform before; Enable true turns the platform on and BypassApproval false keeps the
        // normal client share flow.
        HashMap<String, Object> map = new HashMap<>();
        map.put("Id", "6");
        map.put("SortId", "6");
        map.put("AppId", "YOUR_WECHAT_APP_ID");
        map.put("AppSecret", "YOUR_WECHAT_APP_SECRET");
        map.put("BypassApproval", false);
        map.put("Enable", true);
        ShareSDK.setPlatformDevInfo(Wechat.NAME, map);
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        Platform.ShareParams sp = new Platform.ShareParams();
        // Shares a single local image by path; both callers pass null for pl.
        sp.setShareType(Platform.SHARE_IMAGE);
        sp.setImagePath(image);

        wechat.setPlatformActionListener(pl); // 设置分享事件回调

        wechat.share(sp);
    }
    /**
     * 分享微信朋友圈
     */
    public static void sharePengyouMomments(String image, PlatformActionListener pl) {
        // Same configuration as shareWeChatMomments but registered and used for the WechatMoments
        // platform.
        HashMap<String, Object> map = new HashMap<>();
        map.put("Id", "6");
        map.put("SortId", "6");
        map.put("AppId", "YOUR_WECHAT_APP_ID");
        map.put("AppSecret", "YOUR_WECHAT_APP_SECRET");
        map.put("BypassApproval", false);
        map.put("Enable", true);
        ShareSDK.setPlatformDevInfo(WechatMoments.NAME, map);
        Platform wechat = ShareSDK.getPlatform(WechatMoments.NAME);
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(Platform.SHARE_IMAGE);
        sp.setImagePath(image);

        wechat.setPlatformActionListener(pl); // 设置分享事件回调

        wechat.share(sp);
    }
    private void saveImage(Bitmap bmp) {
        try {
            String file = "真酒联盟";
            // The folder sits at the root of external storage and is created on first save.
            File filess = new File(Environment.getExternalStorageDirectory() + "/" + file);
            // 判断文件夹是否存在,如果不存在就创建
            if (!filess.exists()) {
                filess.mkdirs();
            }

            File appDir;
            // Files are named by the current millisecond timestamp, so two saves in the same
            // millisecond would map to the same file.
            appDir = new File(filess, System.currentTimeMillis() + ".jpg");
            if (!appDir.exists()) {
                appDir.createNewFile();
            } else {
                ToastUtil.showToast("该图片已存在");
            }

            // compress runs at quality 100.
            FileOutputStream fos = new FileOutputStream(appDir, false);
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.close();
            ToastUtil.showToast("保存成功");
            //发送广播，更新图库
            Uri uri = Uri.fromFile(appDir);
            // The scan broadcast makes the new file show up in the gallery without waiting for a
            // full media scan.
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
        } catch (FileNotFoundException e) {
            Log.i("toby", "saveImage: " + e.getMessage());
            e.printStackTrace();
            ToastUtil.showToast("请允许应用使用权限");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                String[] mPermissionList = new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE};
                for (int i = 0; i < mPermissionList.length; i++) {
                    if (checkSelfPermission(mPermissionList[i]) != PackageManager.PERMISSION_GRANTED) {
                        requestPermissions(mPermissionList, 101);
                    }
                }
            }
        } catch (IOException e) {
            // Any other I/O failure only shows the save-failed toast.
            e.printStackTrace();
            ToastUtil.showToast("保存失败");
        }

    }

    /**
     * Returns true if the path already exists, otherwise the result of creating it and any missing
     * parent folders.
     */
    private boolean fileIsExist(String strFile) {
        File f = new File(strFile);
        if (!f.exists()) {
            return f.mkdirs();
        }
        return true;
    }

    @Override
    public InvitePresenter initPresenter() {
        return new InvitePresenter();
    }

    /**
     * Writes the bitmap PNG-compressed at full quality to a file in the external storage root,
     * named from fileIndex, and returns that File whether or not the write succeeded.
     */
    private File initFileBack(Bitmap bitmap) {
        File file = new File(Environment.getExternalStorageDirectory() + File.separator + "tph" + fileIndex + "oto" + ".jpeg");
        try (BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
            bos.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Increased after the write, so the first call uses index 0.
        fileIndex++;
        return file;
    }

    private void getUserInfo(){
        // Posts the stored user id as JSON to the user-info endpoint; errors are ignored and the
        // screen keeps its current state.
        NetWorkUtil.OkhttpUtils(Constant.GET_USER_INFO, JsonUtils.getUserInfo(SharedUtils.getuId()), new MyStringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                NUserInfoBean nUserInfoBean= new Gson().fromJson(response,NUserInfoBean.class);
                if(nUserInfoBean.getData()!=null){
                    // visit_ewm is a path relative to Constant.URL and is loaded by Glide into the
                    // QR view.
                    GlideUtils.loadUrl(Constant.URL+nUserInfoBean.getData().getVisit_ewm(),erweima);
                    // The bottom share bar is shown only when down_status is 1; any other value
                    // hides it.
                    if(nUserInfoBean.getData().getDown_status()==1){
                        bottomLayout.setVisibility(View.VISIBLE);
                    }else {
                        bottomLayout.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must follow super.onCreate, because it looks the views up in the content that is
        // set by then.
        ButterKnife.bind(this);
    }

}
