/*
 * Shows one course audio item. It reads the course and audio ids from the launching Intent, has
 * AudioPresenter load the poster, course detail and audio detail directly into the bound views,
 * fetches the comment count and sets up a share dialog. The presenter supplies the previous and
 * next audio ids, which are reloaded into the same views. When the audio id is "localPlay", none
 * of the presenter, comment or share setup runs, and only number2 is filled from the Intent. The
 * view fields are filled by ButterKnife and stay usable only between binding and unbind.
 */
package com.wt.authenticwineunion.page.buys.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.free.statuslayout.manager.StatusLayoutManager;
import com.google.gson.Gson;
import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.base.BaseActivity;
import com.wt.authenticwineunion.model.netbean.NCommentBean;
import com.wt.authenticwineunion.page.course.contract.Contract;
import com.wt.authenticwineunion.page.practice.activity.CommentActivity;
import com.wt.authenticwineunion.presenter.AudioPresenter;
import com.wt.authenticwineunion.util.Constant;
import com.wt.authenticwineunion.util.IntentUtil;
import com.wt.authenticwineunion.util.JsonUtils;
import com.wt.authenticwineunion.util.MyStringCallback;
import com.wt.authenticwineunion.util.NetWorkUtil;
import com.wt.authenticwineunion.util.ShareView;
import com.wt.authenticwineunion.util.ToastUtil;
import com.wt.authenticwineunion.widget.ShareDialog;
import com.wt.authenticwineunion.widget.TitleView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.Call;

public class PlayAudioActivity extends BaseActivity<AudioPresenter> implements Contract {
    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.user_img)
    ImageView userImg;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.title2)
    TextView title2;
    @BindView(R.id.new_time)
    TextView newTime;
    @BindView(R.id.all_time)
    TextView allTime;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.tui)
    ImageView tui;
    @BindView(R.id.last)
    ImageView last;
    @BindView(R.id.play)
    ImageView play;
    @BindView(R.id.next)
    ImageView next;
    @BindView(R.id.jin)
    ImageView jin;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.content2)
    TextView content2;
    @BindView(R.id.toComment)
    TextView toComment;
    @BindView(R.id.number1)
    TextView number1;
    @BindView(R.id.pinlun)
    LinearLayout pinlun;
    @BindView(R.id.number2)
    TextView number2;
    @BindView(R.id.like)
    LinearLayout like;
    @BindView(R.id.fenxiang)
    LinearLayout fenxiang;
    /**
     * Comes from initIntentData and is parsed with Integer.parseInt for every presenter call, so
     * it must hold digits on the non-local path or a NumberFormatException is thrown.
     */
    private String courseId = null;
    private String audioId = null;
    /**
     * Read from the "str3" extra only on the non-local path and passed unchanged to
     * CommentActivity.
     */
    private String coursenSon = null;
    private ShareDialog dialog;
    @Override
    protected void initStatusLayout() {
        // Only a content view and a loading view are registered, and content is shown at once, so
        // this method never switches to the loading view.
        statusLayoutManager = StatusLayoutManager.newBuilder(this)
                .contentView(R.layout.activity_play_audio)
                .loadingView(R.layout.loading_layout)
                .build();
        statusLayoutManager.showContent();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        System.out.println("====================================123456");
        courseId = initIntentData();
        Intent intent = getIntent();
        // The "str2" extra is required: if it is missing, audioId stays null and the equals check
        // below throws NullPointerException.
        audioId = intent.getStringExtra("str2");
        String s = intent.getStringExtra("str4");
        System.out.println("aid="+audioId);
        number2.setText(s);
        // The "localPlay" value skips all presenter loading, the comment count request and the
        // share setup.
        if (!audioId.equals("localPlay")){
            coursenSon = intent.getStringExtra("str3");
            mPresenter.loadPoster(Integer.parseInt(courseId));
            mPresenter.loadCourseDetail(Integer.parseInt(courseId));
            // The presenter is given the views themselves so it can fill title, text, times,
            // progress and button images, and this activity keeps no copy of the audio data.
            mPresenter.loadAudioDetail(courseId, audioId,title,content,play,this,progress,allTime,newTime,tui,jin,content2,userImg);
            initComent();
            // dialog is only created on this branch. In local playback it stays null, and tapping
            // fenxiang then does nothing in onViewClicked.
            dialog = new ShareDialog(this);
            dialog.setOnShareListener(new ShareDialog.OnShareListener() {
                @Override
                public void onShareListener(int position) {
                    // Positions 0 to 3 all open the same ShareSDK panel. Position 4 builds a
                    // ShareView and a poster, then shows a toast. Any other position does nothing.
                    switch (position) {
                        case 0:
                            showShare();
                            break;
                        case 1:
                            showShare();
                            break;
                        case 2:
                            showShare();
                            break;
                        case 3:
                            showShare();
                            break;
                        case 4:
                            new ShareView(PlayAudioActivity.this);
                            dialog.initPoster("航利", "2", "www.baidu.com");
                            ToastUtil.showToast("已保存至相册");
                            break;
                    }
                }
            });
            titleView.setBackImg(R.drawable.box17);
            titleView.setTitle3Img(R.drawable.box16, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.show();
                }
            });
        }
    }

    @Override
    public AudioPresenter initPresenter() {
        return new AudioPresenter();
    }


    @Override
    public void Failed() {
    }

    @Override
    public void Success() {

    }


    @OnClick({R.id.fenxiang, R.id.last, R.id.next, R.id.toComment,R.id.jin,R.id.pinlun,R.id.like,R.id.tui,R.id.play})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.last:
               // Reloads using the id that loadLastSong returns and passes the same views, so the
               // screen refills in place. audioId is not updated, so toComment still uses the
               // audio opened from the Intent.
               mPresenter.loadAudioDetail(courseId, mPresenter.loadLastSong(),title,content,play,this,progress,allTime,newTime,tui,jin,content2,userImg);
                break;

            case R.id.next:
               mPresenter.loadAudioDetail(courseId, mPresenter.loadNextSong(),title,content,play,this,progress,allTime,newTime,tui,jin,content2,userImg);
                break;
            case R.id.toComment:
                //去评论
                IntentUtil.initIntent2(CommentActivity.class,courseId,this.audioId,coursenSon);
                break;
            case R.id.fenxiang:
                if (dialog != null) {
                    dialog.show();
                }
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Title, link and text are read from the presenter at tap time, so they reflect whatever it
     * holds then. The same share URL serves as both the title URL and the page URL.
     */
    private void showShare() {
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();

        //分享标题
        oks.setTitle(mPresenter.getCourseTitle());
        //分享链接
        oks.setTitleUrl(mPresenter.getCourseShareUrl());
        //分享文本
        oks.setText(mPresenter.getCourseContent());
        //分享图片
        oks.setImageUrl("http://f1.sharesdk.cn/imgs/2014/02/26/owWpLZo_638x960.jpg");
        oks.setUrl(mPresenter.getCourseShareUrl());
        // 启动分享GUI
        oks.show(this);
    }

    /**
     * Writes the bitmap as PNG at quality 100 and returns the absolute path. On an I/O error the
     * exception is only printed and the same path is still returned.
     */
    private String saveImage(Bitmap bitmap) {
        // The file name is fixed, so each save replaces the previous image in DCIM.
        File file = new File(Environment.getExternalStorageDirectory().getPath() + "/DCIM", "shareImage.png");
        if(file.exists()){
            file.delete();
        }
        FileOutputStream out ;
        try{
            out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
        }
        catch (FileNotFoundException e)
        {
            e.printStackTrace();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        return file.getAbsolutePath();
    }
    private void initComent(){
        // Parses audioId as an int, which is why this is called only on the non-local path, where
        // audioId is not "localPlay".
        NetWorkUtil.OkhttpUtils(Constant.GET_COMMENT_LIST, JsonUtils.getCommentList(Integer.parseInt(audioId), 2), new MyStringCallback() {
            @Override
            public void onResponse(String response, int id) {
                NCommentBean nCommentBean = new Gson().fromJson(response, NCommentBean.class);
                // Only response code 200 updates number1: it shows the size of the returned list,
                // or "0" when the list is null. Any other code, or a call to the empty onError,
                // leaves the count unchanged.
                if (nCommentBean.getCode()==200){
                    if (nCommentBean.getData().getList()!=null){
                        number1.setText(nCommentBean.getData().getList().size()+"");
                    }else {
                        number1.setText("0");
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
    }
}
