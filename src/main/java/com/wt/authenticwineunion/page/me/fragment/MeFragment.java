/*
 * Shows the user's profile page and sends taps on its rows and cards to other screens. The
 * companion binding class fills the annotated view fields and routes every listed click to
 * onViewClicked, which switches on the view id to pick the target activity and the extras handed
 * to IntentUtil. Each onResume re-attaches the settings handlers and asks the UserPresenter to
 * fill the header and counters, load credit detail and load a book image. Several click cases read
 * values back from that same presenter, so what they pass along depends on what it holds when the
 * tap happens.
 */
package com.wt.authenticwineunion.page.me.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.free.statuslayout.manager.StatusLayoutManager;
import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.base.BaseFragment;
import com.wt.authenticwineunion.page.main.MainActivity;
import com.wt.authenticwineunion.page.me.activity.BookActivity;
import com.wt.authenticwineunion.page.me.activity.CreditActivity;
import com.wt.authenticwineunion.page.me.activity.InviteFriendActivity;
import com.wt.authenticwineunion.page.me.activity.LookRecodeActivity;
import com.wt.authenticwineunion.page.me.activity.MyCollectActivity;
import com.wt.authenticwineunion.page.me.activity.MyDownloadActivity;
import com.wt.authenticwineunion.page.me.activity.MyExeriseActivity;
import com.wt.authenticwineunion.page.me.activity.MyFDYActivity;
import com.wt.authenticwineunion.page.me.activity.SendCreditActivity;
import com.wt.authenticwineunion.page.me.activity.SettingActivity;
import com.wt.authenticwineunion.page.news.RechargeActivity;
import com.wt.authenticwineunion.presenter.UserPresenter;
import com.wt.authenticwineunion.util.IntentUtil;
import com.wt.authenticwineunion.util.ToastUtil;
import com.wt.authenticwineunion.widget.TitleView;

/**
 * BaseFragment is typed on UserPresenter, so mPresenter, used in onResume and in the click switch,
 * has that type, and getPresenter below supplies the instance.
 */
public class MeFragment extends BaseFragment<UserPresenter> {
    /**
     * MeFragment_ViewBinding sets each annotated field from the inflated layout and sets it back
     * to null in unbind, so these fields are only usable between those two points.
     */
    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.xuefen)
    LinearLayout xuefen;
    @BindView(R.id.linxi)
    LinearLayout linxi;
    @BindView(R.id.wdkc)
    LinearLayout wdkc;
    @BindView(R.id.guankanlishi)
    LinearLayout guankanlishi;
    @BindView(R.id.goFriend)
    LinearLayout goFriend;
    @BindView(R.id.myDownload)
    RelativeLayout myDownload;
    @BindView(R.id.myCollect)
    RelativeLayout myCollect;
    @BindView(R.id.openSchoolRoll)
    RelativeLayout openSchoolRoll;
    @BindView(R.id.openSchoolRoll2)
    RelativeLayout openSchoolRoll2;
    @BindView(R.id.touxiang)
    ImageView touxiang;
    @BindView(R.id.username)
    TextView username;
    @BindView(R.id.xueji)
    TextView xueji;
    @BindView(R.id.xuefen_num)
    TextView xuefenNum;
    @BindView(R.id.lxi_num)
    TextView lxiNum;
    @BindView(R.id.look_num)
    TextView lookNum;
    @BindView(R.id.kec_num)
    TextView kecNum;
    @BindView(R.id.kec_num2)
    TextView kecNum2;
    @BindView(R.id.yq_num)
    TextView yqNum;
    /**
     * The field names differ from their ids here: isLook, isLook2 and isLook3 land in look1, look2
     * and look3, which onResume passes to loadUserInfo.
     */
    @BindView(R.id.isLook)
    ImageView look1;
    @BindView(R.id.isLook2)
    ImageView look2;
    @BindView(R.id.isLook3)
    ImageView look3;
    @BindView(R.id.liwu_linear)
    LinearLayout liwuLinear;
    @BindView(R.id.setting_img)
    ImageView settingImg;
    @BindView(R.id.isLook4)
    ImageView isLook4;
    @BindView(R.id.no_img1)
    ImageView noImg1;
    @BindView(R.id.no_img2)
    ImageView noImg2;
    @BindView(R.id.no_img4)
    ImageView noImg4;
    @BindView(R.id.no_img3)
    ImageView noImg3;
    private String xuefen2= null;

    /**
     * The manager is built with fragment_me as its content and switched straight to content, so
     * this screen never shows a loading or empty state through it.
     */
    @Override
    protected void initStatusLayout() {
        statusLayoutManager = StatusLayoutManager.newBuilder(getContext())
        .contentView(R.layout.fragment_me)
        .build();
        statusLayoutManager.showContent();
    }

    @Override
    public void initView(Bundle savedInsatnceState) {
        Log.i("toby", "initView: ");
    }

    /**
     * This runs on every return to the fragment, not only the first, so the counters refresh after
     * a child screen closes and both setting listeners are replaced each time.
     */
    @Override
    public void onResume() {
        super.onResume();
        // The gear image and the title bar's third image both open SettingActivity.
        settingImg.setOnClickListener(IntentUtil.initIntent1(SettingActivity.class));
        titleView.setTitle3Img(R.drawable.hbox5,IntentUtil.initIntent1(SettingActivity.class));
        // The views themselves are handed over for the presenter to fill, so this relies on the
        // binding having run first; otherwise these fields would still be null.
        mPresenter.loadUserInfo(touxiang, username, xueji, xuefenNum, lxiNum, lookNum, kecNum,kecNum2, yqNum,
                look1,look2,look3);
        mPresenter.loadCreditDetail2(1);
        mPresenter.loadBookImg(getActivity());
    }

    @Override
    public UserPresenter getPresenter() {
        return new UserPresenter();
    }

    /**
     * The twelve ids here must match the views MeFragment_ViewBinding wires; tv_phone and
     * relative_zhang get a listener but no field.
     */
    @OnClick({R.id.xuefen,R.id.goFriend,R.id.linxi ,R.id.guankanlishi,R.id.wdkc
            ,R.id.myCollect,R.id.myDownload,R.id.openSchoolRoll,R.id.liwu_linear
            ,R.id.tv_phone,R.id.relative_zhang,R.id.openSchoolRoll2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.xuefen:
                String xuefen = mPresenter.getXuefen();
                // Concatenating with "" means a null credit value arrives as the text "null"
                // rather than as a null extra.
                IntentUtil.initIntent2(CreditActivity.class,""+xuefen);
                break;
            case R.id.tv_phone:
                IntentUtil.initIntentPhone2("400000000");
                break;
            case R.id.openSchoolRoll2:
                // Passes two values the presenter holds at the time of the tap, so they are only
                // as current as its last load.
                IntentUtil.initIntent2(MyFDYActivity.class,mPresenter.getFyd_img(),
                        mPresenter.getFdy_num());
                break;
            case R.id.relative_zhang:
                IntentUtil.initIntent2(RechargeActivity.class);
                break;
            case R.id.liwu_linear:
                String xuefen2= mPresenter.getXuefen();
                // Sends both the current credit value and the value from getJileiXuefen, each read
                // from the presenter at click time.
                IntentUtil.initIntent2(SendCreditActivity.class,""+xuefen2,
                  mPresenter.getJileiXuefen());
                break;
            case R.id.wdkc:
                // Opens MainActivity again with the extra "2" instead of a dedicated screen.
                IntentUtil.initIntent2(MainActivity.class,"2");
                break;
            case R.id.myCollect:
                IntentUtil.initIntent2(MyCollectActivity.class);
                break;
            case R.id.linxi:
                IntentUtil.initIntent2(MyExeriseActivity.class);
                break;
            case R.id.guankanlishi:
                IntentUtil.initIntent2(LookRecodeActivity.class);
                break;
            case R.id.myDownload:
                IntentUtil.initIntent2(MyDownloadActivity.class);
                break;
            case R.id.openSchoolRoll:
                // Codes "200" and "202" open the same screen with the same arguments, and "203"
                // shows a toast. Any other code (or none yet) makes the click do nothing.
                if ("200".equals(mPresenter.getReCode())){
                    IntentUtil.initIntent2(BookActivity.class,mPresenter.getBookUrl(),
                            mPresenter.getAllXuefen());
                }else if ("202".equals(mPresenter.getReCode())){
                    IntentUtil.initIntent2(BookActivity.class,mPresenter.getBookUrl(),
                            mPresenter.getAllXuefen());
                }else if ("203".equals(mPresenter.getReCode())){
                    ToastUtil.showToast("暂无证书");
                }
                break;
            case R.id.goFriend:
                IntentUtil.initIntent2(InviteFriendActivity.class);
                break;
            default:
                break;
        }
    }
}
