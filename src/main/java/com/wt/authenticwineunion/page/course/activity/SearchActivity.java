/*
 * Runs the course search screen. Pressing Enter in the text field, tapping the search icon, or
 * tapping a tag opens ClassesActivity in search mode with the keyword and the marker "6". Local
 * history from SharedUtils fills flowLayout once in initView. Hot words requested through
 * CoursePresenter.loadHotSearch fill flowLayout2 on each Success call, read from the presenter's
 * static list6. Only the search icon saves the keyword to history and finishes this screen, and
 * ClassesActivity reopens this screen on back when in search mode.
 */
package com.wt.authenticwineunion.page.course.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.free.statuslayout.manager.StatusLayoutManager;
import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.base.BaseActivity;
import com.wt.authenticwineunion.page.course.contract.Contract;
import com.wt.authenticwineunion.page.course.presenter.CoursePresenter;
import com.wt.authenticwineunion.util.IntentUtil;
import com.wt.authenticwineunion.util.SharedUtils;
import com.wt.authenticwineunion.util.ToastUtil;
import com.wt.authenticwineunion.widget.FlowLayout;

import java.util.HashSet;

//搜索界面
public class SearchActivity extends BaseActivity<CoursePresenter> implements Contract {

    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.editText)
    EditText editText;
    @BindView(R.id.soso)
    ImageView soso;
    @BindView(R.id.linear1)
    LinearLayout linear1;
    @BindView(R.id.flowLayout)
    FlowLayout flowLayout;
    @BindView(R.id.flowLayout2)
    FlowLayout flowLayout2;
    @BindView(R.id.linear2)
    LinearLayout linear2;
    private int isClick = 1;

    @Override
    protected void initStatusLayout() {
        statusLayoutManager = StatusLayoutManager.newBuilder(this)
                .contentView(R.layout.activity_search)
                .build();
        statusLayoutManager.showContent();

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Requests hot words with arguments 1 and 7, while text1 asks again with 2 and 7; results
        // arrive through Success.
        mPresenter.loadHotSearch(1,7);
        // Only the Enter key-down event triggers a search, and returning false lets the EditText
        // still handle the key itself.
        editText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                //获取点击事件
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (editText.getText().toString().equals("")) {
                    } else {
                        // Whitespace-only input passes the first check but trims to empty, so no
                        // results screen is opened.
                        String key = editText.getText().toString().trim();
                        if (!key.equals("")) {
                            // Unlike the search icon, Enter neither adds the keyword to history
                            // nor finishes this screen.
                            IntentUtil.initIntent2(ClassesActivity.class, key, "6");
                            editText.setText("");

                        }
                    }
                }
                return false;
            }
        });
        // History tags are built once here, so entries added later appear only when this activity
        // is created again.
        if (SharedUtils.getHotSearch() != null) {
            Log.d("TGA", "initView: " + SharedUtils.getHotSearch().size());
            // One params object is shared by every tag, so all tags get the same margins.
            final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(FlowLayout.LayoutParams.WRAP_CONTENT, FlowLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(10, 5, 10, 25);
            if (flowLayout != null) {
                flowLayout.removeAllViews();   //清除子item
            }
            int count = SharedUtils.getHotSearch().size() / 6;
            ("" + SharedUtils.getHotSearch().size() / 6).contains(".");

            // Tags follow the iteration order of the collection SharedUtils returns, which for a
            // HashSet is not the order the words were searched in.
            for (final String str : SharedUtils.getHotSearch()) {
                Log.d("TGA", "initView: " + str);
                TextView tv = new TextView(SearchActivity.this);
                tv.setPadding(28, 10, 28, 10);
                tv.setText(str);
                tv.setMaxEms(10);
                tv.setSingleLine();
                tv.setTextColor(getResources().getColor(R.color.text_color1));
                tv.setBackgroundResource(R.drawable.banyuan);//设置背景
                tv.setLayoutParams(params);
                flowLayout.addView(tv, params);
                //流布局的点击事件
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each tag captures its own string, so tapping it searches exactly that
                        // text without updating history.
                        IntentUtil.initIntent2(ClassesActivity.class, str, "6");
                    }
                });
            }
        }
    }

    @Override
    public CoursePresenter initPresenter() {
        return new CoursePresenter();
    }


    /**
     * The switch acts only on the back, search, text1 and text2 ids; clicks on the two flow
     * layouts match no case and do nothing.
     */
    @OnClick({R.id.title_back, R.id.soso, R.id.text1, R.id.text2, R.id.flowLayout, R.id.flowLayout2})
    public void onViewClicked(View view) {
        // The trimmed keyword is read on every click, but only the search case uses it.
        String key = editText.getText().toString().trim();
        switch (view.getId()) {
            case R.id.title_back:
                    finish();
                break;
            case R.id.soso:
                // Empty or whitespace-only input does nothing.
                if (!key.equals("")){
                    //添加本地数据
                    if (SharedUtils.getHotSearch() != null) {
                        if (SharedUtils.getHotSearch().size()>0) {
                            for (String str : SharedUtils.getHotSearch()) {
                                SharedUtils.hotSearch.add(str);
                            }
                            SharedUtils.hotSearch.add(key);
                            SharedUtils.createUser(SharedUtils.hotSearch);
                        }else {
                            SharedUtils.hotSearch.add(key);
                            SharedUtils.createUser(SharedUtils.hotSearch);
                        }
                    }else {
                        SharedUtils.hotSearch=new HashSet<>();
                        SharedUtils.hotSearch.add(key);
                        SharedUtils.createUser(SharedUtils.hotSearch);
                    }
                    // This screen finishes right after opening the results screen, so going back
                    // relies on ClassesActivity reopening search.
                    IntentUtil.initIntent2(ClassesActivity.class, key, "6");
                    editText.setText("");
                    finish();
                }
                break;
            case R.id.text1:
                mPresenter.loadHotSearch(2,7);
                break;
            case R.id.text2:
                ToastUtil.showToast("2");
                break;

        }
    }

    @Override
    public void Success() {
        final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(FlowLayout.LayoutParams.WRAP_CONTENT, FlowLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(10, 5, 10, 25);
        if (flowLayout2 != null) {
            flowLayout2.removeAllViews();   //清除子item
        }
        int count = CoursePresenter.getList6Instance().size() / 6;
        ("" + CoursePresenter.getList6Instance().size() / 6).contains(".");
        // Tag views are rebuilt from scratch on each Success, so a repeated load replaces the tags
        // rather than adding to them.
        for (int i=0;i<CoursePresenter.getList6Instance().size();i++) {
            //动态创建流布局
            TextView tv = new TextView(SearchActivity.this);
            tv.setPadding(28, 10, 28, 10);
            tv.setText(CoursePresenter.getList6Instance().get(i));
            tv.setMaxEms(10);
            tv.setSingleLine();
            tv.setTextColor(getResources().getColor(R.color.text_color1));
            tv.setBackgroundResource(R.drawable.banyuan);//设置背景
            tv.setLayoutParams(params);
            // position is copied into a final local for the listener, and the word is read from
            // the presenter's list at click time, so a later load can change which word a tag
            // opens.
            final int position = i;
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntentUtil.initIntent2(ClassesActivity.class, CoursePresenter.getList6Instance().get(position), "6");

                }
            });
            flowLayout2.addView(tv, params);
        }
    }

    /**
     * A failed load leaves the current hot-word tags as they are.
     */
    @Override
    public void Failed() {

    }
}
