/*
 * Presents a bottom sheet with five share tiles and a cancel button, and passes the chosen tile's
 * index, 0 to 4, to a listener after closing the sheet. The same layout holds a poster panel.
 * initPoster fills that panel with the user's name, a fixed line of text and a QR code that ZXing
 * draws from a URL. All view fields are assigned in onCreate, which Android runs on the first
 * show(). For that reason, initPoster, visibilityPoster and nyc need the dialog to have been shown
 * once. Every show() also hides the save image.
 */
package com.wt.authenticwineunion.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.util.ScreenUtils;
import com.wt.authenticwineunion.util.SharedUtils;

import java.util.Hashtable;

public class ShareDialog extends BaseDialog {

    private Context context;
    private View mView;
    private LinearLayout mLlShareWeChat;
    private LinearLayout mLlShareFriend;
    private LinearLayout mLlShareQQ;
    private LinearLayout mLlShareQQSpace;
    private LinearLayout mLlSharePoster;
    private Button mBtnCancel;
    private TextView text;
    private TextView day;
    private TextView user;

    private OnShareListener onShareListener;
    /**
     * Index of the last tile tapped. It persists between clicks, so an unmatched id reports the
     * previous value.
     */
    private int position;

    private final  int WX_POSITION = 0;
    private final  int FRIEND_POSITION = 1;
    private final  int QQ_POSITION = 2;
    private final  int QZONE_POSITION = 3;
    private  final  int QZONE_POSTER = 4;

    /**
     * Sizes the sheet to the width from ScreenUtils.CallPhoneWidth with a wrapped height. show()
     * keeps the bottom gravity set here.
     */
    public ShareDialog(Context context) {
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
        // requestWindowFeature must come before setContentView, and the lookups in setUpView go
        // through the dialog, so they need the content view. Exceptions are only printed, which
        // leaves later fields unset.
        try {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            mView = LayoutInflater.from(context).inflate(R.layout.dialog_share, null);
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
     * The poster, QR image, text and save views are also found here. Every public method that
     * touches them depends on this method having run.
     */
    private void setUpView(View mView) {
        mLlShareWeChat = (LinearLayout) findViewById(R.id.ll_share_wechat);
        mLlShareFriend = (LinearLayout) findViewById(R.id.ll_share_friend);
        mLlShareQQ = (LinearLayout) findViewById(R.id.ll_share_qq);
        mLlShareQQSpace = (LinearLayout) findViewById(R.id.ll_share_qq_space);
        mLlSharePoster = (LinearLayout) findViewById(R.id.ll_share_haibao);
        mBtnCancel = (Button) findViewById(R.id.btn_share_cancel);
        saveImg = findViewById(R.id.save_img);
        linear_all = mView.findViewById(R.id.linear_all);

        //配置自己的信息
        poster = findViewById(R.id.poster);
        erweima = findViewById(R.id.erweima);
        text = findViewById(R.id.text);
        day = findViewById(R.id.day);
        user = findViewById(R.id.user);
    }

    /**
     * Removes the poster tile from the sheet, so position 4 can no longer be chosen.
     */
    public void visibilityPoster() {
        mLlSharePoster.setVisibility(View.GONE);
    }

    /**
     * Hold the requested QR size first, then the encoder's actual size, which the pixel loop and
     * the bitmap use.
     */
    private int qrWidth, qrHeight;
    /**
     * Tapping the fixed text line hides the poster and closes the dialog. A null or empty QrUrl
     * leaves whatever QR image was shown before.
     */
    public void initPoster(String sign,String user_name,String QrUrl) {
        text.setOnClickListener(view -> {
            poster.setVisibility(View.GONE);
            dismiss();
        });
        poster.setVisibility(View.VISIBLE);
        user.setText("我是" + SharedUtils.getName() + "用户");
        day.setText("我在真酒联盟学习了1天");

        createQRcodeImage(QrUrl);
    }

    private void setListener() {
        mLlShareWeChat.setOnClickListener(this);
        mLlShareFriend.setOnClickListener(this);
        mLlShareQQ.setOnClickListener(this);
        mLlShareQQSpace.setOnClickListener(this);
        mBtnCancel.setOnClickListener(this);
        mLlSharePoster.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Example: tapping the QQ tile sets 2. If a listener is set, the sheet closes, the poster
        // is hidden and 2 is sent.
        switch (v.getId()) {
            case R.id.ll_share_wechat:
                position = WX_POSITION;
                break;
            case R.id.ll_share_friend:
                position = FRIEND_POSITION;
                break;
            case R.id.ll_share_qq:
                position = QQ_POSITION;
                break;
            case R.id.ll_share_qq_space:
                position = QZONE_POSITION;
                break;
            case R.id.ll_share_haibao:
                position = QZONE_POSTER;
                break;
            // Cancel only closes the sheet; no target is reported.
            case R.id.btn_share_cancel:
                dismiss();
                return;
        }
        // Both branches dismiss the sheet and report when a listener exists. The difference is
        // that choosing the poster tile (4) leaves the poster panel visible, while any other tile
        // hides it. With no listener, a tap only closes the sheet.
        if (onShareListener != null && position != QZONE_POSTER) {
            //尝试关闭dialog
            dismiss();
            if(poster.getVisibility() == View.VISIBLE) {
                poster.setVisibility(View.GONE);
            }
            onShareListener.onShareListener(position);
        } else {
            dismiss();
            if (onShareListener != null) {
                onShareListener.onShareListener(position);
            }
        }
    }

    @Override
    public void show() {
        super.show();
        getWindow().setWindowAnimations(R.style.dialogWindowAnim);
        getWindow().setGravity(Gravity.BOTTOM);
        // Runs on every show, so the save image starts hidden each time the sheet opens.
        yc();
    }

    public interface OnShareListener {
        void onShareListener(int sharePosition);
    }
    private LinearLayout linear_all;

    /**
     * Hides the linear_all container. Like the other view setters, it needs onCreate to have run.
     */
    public void nyc(){
        linear_all.setVisibility(View.GONE);
    }
    public void yc() {saveImg.setVisibility(View.GONE);};

    private LinearLayout poster;
    private ImageView saveImg;
    private ImageView erweima;
    private void createQRcodeImage(String url) {
        // The QR code is requested at 28 by 25 pixels; the bitmap takes the size the encoder
        // returns and the image view scales it up.
        qrWidth = 28;
        qrHeight = 25;

        // Returns before encoding, so qrWidth and qrHeight keep the 28 by 25 request and the image
        // view is left untouched.
        if (url == null || "".equals(url) || url.length() < 1) {
            return;
        }
        Hashtable<EncodeHintType, String> hst = new Hashtable<>();
        // Sets the encoder's character set, so URLs with non-ASCII characters are encoded as UTF-8
        // bytes.
        hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
        // 图像数据转换，使用了矩阵转换
        BitMatrix bitMatrix = null;
        try {
            bitMatrix = new QRCodeWriter().encode(url, BarcodeFormat.QR_CODE, qrWidth, qrHeight, hst);
            // The sizes are read back from the matrix because the encoder may return a larger one
            // than requested. The pixel array and the bitmap must match the matrix exactly.
            qrWidth = bitMatrix.getWidth();
            qrHeight = bitMatrix.getHeight();
            // One int per module: a matrix 33 wide and 33 high needs 1089 entries.
            int[] pixels = new int[qrWidth * qrHeight];
            // 下面这里按照二维码的算法，逐个生成二维码的图片，
            // 两个for循环是图片横列扫描的结果
            for (int y = 0; y < qrHeight; y++) {
                for (int x = 0; x < qrWidth; x++) {
                    if (bitMatrix.get(x, y)) {
                        // Row-major index: the slot is y * qrWidth + x. Set bits
                        // become opaque black and clear bits opaque white.
                        pixels[y * qrWidth + x] = 0xff000000;
                    } else
                        pixels[y * qrWidth + x] = 0xffffffff;
                }
            }
            // 生成二维码图片的格式
            Bitmap bitmap = Bitmap.createBitmap(qrWidth, qrHeight, Bitmap.Config.ARGB_8888);
            // Offset 0 and stride qrWidth copy the array row by row, so row 2 of a 33-wide code
            // starts at index 66.
            bitmap.setPixels(pixels, 0, qrWidth, 0, 0, qrWidth, qrHeight);
            erweima.setImageBitmap(bitmap);
        } catch (WriterException e) {
            // An encoding failure is only printed, and the previous image stays.
            e.printStackTrace();
        }
    }
}
