/*
 * Shows downloaded audio items read from the local SQLite table "goodsinfo" in one list, and on a
 * second tab a list whose adapter comes from CourseDetailsPresenter. initView opens the database
 * and calls showAllData, which refills the static list4 from every row and binds it through
 * initData(1). The shared click listener, handed to the adapter, reads a row index from the
 * clicked view's tag. A delete click removes that row from the table and from list4. A play click
 * queues an IsPayBean in CourseDetailsPresenter.list5 and starts FloatingPlayService with the
 * row's details.
 */
package com.wt.authenticwineunion.page.me.activity;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.free.statuslayout.manager.StatusLayoutManager;
import com.wt.authenticwineunion.FloatingPlayService;
import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.app.MyApplication;
import com.wt.authenticwineunion.base.BaseActivity;
import com.wt.authenticwineunion.model.bean.DownloadBean;
import com.wt.authenticwineunion.model.bean.IsPayBean;
import com.wt.authenticwineunion.page.me.DownloadService;
import com.wt.authenticwineunion.page.me.adapter.DownloadAdapter;
import com.wt.authenticwineunion.page.playmusic.DlowInfo;
import com.wt.authenticwineunion.page.playmusic.sqlite.DatabaseHelper;
import com.wt.authenticwineunion.presenter.CourseDetailsPresenter;
import com.wt.authenticwineunion.widget.TitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * desc : 用于  我的下载 功能的 V层
 * <p>
 */

public class MyDownloadActivity extends BaseActivity<CourseDetailsPresenter> {
    private static final String TAG = "MyDownloadActivity";
    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.view1)
    ImageView view1;
    @BindView(R.id.linear1)
    LinearLayout linear1;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.view2)
    ImageView view2;
    @BindView(R.id.linear2)
    LinearLayout linear2;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.recycler_view2)
    RecyclerView recyclerView2;
    @BindView(R.id.textview)
    TextView textview;

    private List<DownloadService.Bean> lists3 = new ArrayList<>();

    private List<DownloadService.Bean> lists31 = new ArrayList<>();
    private List<DownloadService.Bean> lists4 = new ArrayList<>();
    /**
     * Static, so one list is shared by every instance of this activity; showAllData clears and
     * refills it, and both the adapter and the click listener index into it.
     */
    private static List<DlowInfo> list4 = new ArrayList<>();
    /**
     * Opened in initView and kept for the activity's life; it must be writable because delete
     * removes rows through it.
     */
    private DatabaseHelper dbHelper;
    private SQLiteDatabase db;
    /**
     * Index of the last clicked row, written by the listener before delete reads it to pick the
     * element of list4 to drop.
     */
    int position;
    private DownloadAdapter adapter;
    /**
     * One listener serves both the delete icon and the row body; each clicked view's tag must hold
     * its row index as an Integer, or the cast fails.
     */
    private View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.img_delte://删除
                    // The index goes into the field rather than a parameter because delete reads
                    // the field to remove the list element.
                    position = (int) v.getTag();;
                    // The title selects the table rows to delete, while the list element is chosen
                    // by position.
                    delete(list4.get(position).getTitle());
                    break;
                case R.id.list1_linear://播放
                    position = (int) v.getTag();
                    // Copies the row's values into the IsPayBean constructor in its own order;
                    // likes is turned into text by string concatenation, so a like count of 3
                    // becomes "3".
                    IsPayBean downloadBean = new IsPayBean(list4.get(position).getIs_shi(),list4.get(position).getImgUrl()
                            , list4.get(position).getLaoshiName(), list4.get(position)
                            .getIsPay(), list4.get(position).getAudioUrl(), list4.get(position).getTitle()
                            , list4.get(position).getContent1(), list4.get(position).getContent2(),
                            list4.get(position).getShareUrl(), list4.get(position).getCourseId(), list4.get(position).getAudioId(),
                            list4.get(position).getCollection(), "" + list4.get(position).getLike(),
                            list4.get(position).getIs_collection(), list4.get(position).getIs_like(), list4.get(position).getPosition());
                    // Appended to the presenter's static list5; every play click adds one more
                    // entry, even for the same row.
                    CourseDetailsPresenter.list5.add(downloadBean);
                    // Started through the application context, with extras carrying what the
                    // service uses to show and play this row.
                    serviceintent = new Intent(MyApplication.getContext(), FloatingPlayService.class);
                    serviceintent.putExtra("title",list4.get(position).getTitle());
                    serviceintent.putExtra("img",list4.get(position).getImgUrl());
                    serviceintent.putExtra("content",list4.get(position).getLaoshiName());
                    serviceintent.putExtra("url",list4.get(position).getAudioUrl());
                    serviceintent.putExtra("audioId",list4.get(position).getAudioId());
                    serviceintent.putExtra("courseId",list4.get(position).getCourseId());
                    serviceintent.putExtra("play", list4.get(position).getIsPay() + "");
                    MyApplication.getContext().startService(serviceintent);
                    break;
            }
        }
    };
    /**
     * Replaced with a new Intent on every play click.
     */
    private Intent serviceintent;

    /**
     * Wraps activity_my_download in a status layout and shows the content at once, so this screen
     * never shows a loading or empty state itself.
     */
    @Override
    protected void initStatusLayout() {
        statusLayoutManager = StatusLayoutManager.newBuilder(this).contentView(R.layout.activity_my_download).build();
        statusLayoutManager.showContent();
    }

    /**
     * The database must be opened before showAllData, since that method queries db straight away.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        titleView.setTitleCotent("我的下载");
        mPresenter.loadDownloadRecode();
        dbHelper = new DatabaseHelper(MyDownloadActivity.this);
        db = dbHelper.getWritableDatabase();
        showAllData();
    }

    /**
     * Clears list4 first so that repeat calls from the first tab do not add duplicates; a table
     * with 3 rows yields a list4 of size 3 and a freshly bound adapter.
     */
    private void showAllData() {
        list4.clear();
        // No selection, grouping or ordering, so every row and column comes back in whatever order
        // SQLite returns them.
        Cursor cursor = db.query("goodsinfo", null, null, null,
                null, null, null, null);
        // On an empty table moveToFirst is false, list4 stays empty, and initData(1) still binds
        // an empty adapter.
        if (cursor.moveToFirst()) {
            do {
                // 按列名获取
                String audioTime = cursor.getString(cursor.getColumnIndex("Audio_time"));
                String downNum = cursor.getString(cursor.getColumnIndex("Down_num"));
                String is_shi = cursor.getString(cursor.getColumnIndex("is_shi"));
                String imgUrl = cursor.getString(cursor.getColumnIndex("imgUrl"));
                String laoshiName = cursor.getString(cursor.getColumnIndex("laoshiName"));
                String isPay = cursor.getString(cursor.getColumnIndex("isPay"));
                String audioUrl = cursor.getString(cursor.getColumnIndex("audioUrl"));
                String title = cursor.getString(cursor.getColumnIndex("title"));
                String content1 = cursor.getString(cursor.getColumnIndex("content1"));
                String content2 = cursor.getString(cursor.getColumnIndex("content2"));
                String shareUrl = cursor.getString(cursor.getColumnIndex("shareUrl"));
                String courseId = cursor.getString(cursor.getColumnIndex("courseId"));
                String audioId = cursor.getString(cursor.getColumnIndex("audioId"));
                String collection = cursor.getString(cursor.getColumnIndex("collection"));
                // likes, is_collection and is_like are read as integers; likes is handed to
                // DlowInfo as text.
                int like = cursor.getInt(cursor.getColumnIndex("likes"));
                int is_collection = cursor.getInt(cursor.getColumnIndex("is_collection"));
                int is_like = cursor.getInt(cursor.getColumnIndex("is_like"));
                // This local shadows the field of the same name; it is the stored column value,
                // not the clicked row index.
                String position = cursor.getString(cursor.getColumnIndex("position"));
                // is_shi is read early but passed as the last constructor argument.
                DlowInfo download = new DlowInfo(audioTime, downNum, imgUrl, laoshiName, isPay, audioUrl,
                        title, content1, content2, shareUrl, courseId, audioId, collection, "" + like,
                        is_collection, is_like, position,is_shi);
                list4.add(download);
            } while (cursor.moveToNext());
        }
        // All values have already been copied out of the cursor, so it can be closed after the
        // list is bound.
        initData(1);
        cursor.close();
    }

    /**
     * 1 binds a new DownloadAdapter over list4 to the first RecyclerView, 2 attaches the
     * presenter's adapter to the second; any other value does nothing.
     */
    private void initData(int which) {
        if (which == 1) {
            // A new adapter on every call keeps the adapter field pointing at the one currently
            // bound, which delete then notifies.
            adapter = new DownloadAdapter(MyDownloadActivity.list4, listener);
            recyclerView.setLayoutManager(new LinearLayoutManager(MyDownloadActivity.this));
            recyclerView.setAdapter(adapter);
        } else if (which == 2) {
            recyclerView2.setLayoutManager(new LinearLayoutManager(MyDownloadActivity.this));
            recyclerView2.setAdapter(CourseDetailsPresenter.getDownload2Adapter());
        }
    }


    /**
     * Deletes every table row whose title equals the argument, bound as a query parameter, then
     * drops list4 at the field position and redraws the whole list.
     */
    public void delete(String title) {
        db.delete("goodsinfo", "title = ? ", new String[]{title});
        list4.remove(position);
        adapter.notifyDataSetChanged();
    }

    /**
     * Creates the CourseDetailsPresenter this screen works with.
     */
    @Override
    public CourseDetailsPresenter initPresenter() {
        return new CourseDetailsPresenter();
    }

    @Override
    protected void onDestroy() {
        if (db != null) {
            db.close();
        }
        if (dbHelper != null) {
            dbHelper.close();
        }
        super.onDestroy();
    }

    /**
     * Both headers are reset by initStyle before the clicked one is highlighted; the first tab
     * re-reads the database on every click, the second sets DownloadBean.state and then attaches
     * its adapter.
     */
    @OnClick({R.id.linear1, R.id.linear2})
    public void onViewClicked(View view) {
        lists3.clear();
        lists4.clear();
        initStyle();
        switch (view.getId()) {
            case R.id.linear1:
                recyclerView.setVisibility(View.VISIBLE);
                recyclerView2.setVisibility(View.GONE);
                text1.setTextSize(18);
                text1.setTextColor(getResources().getColor(R.color.chengse2));
                view1.setVisibility(View.VISIBLE);
                showAllData();
                Log.d("TGA", "onViewClicked: " + lists3.size());
                break;
            case R.id.linear2:
                recyclerView2.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                text2.setTextSize(18);
                text2.setTextColor(getResources().getColor(R.color.chengse2));
                view2.setVisibility(View.VISIBLE);
                DownloadBean.state = 212;
                initData(2);
                break;
        }
    }

    /**
     * Unselected look for both headers: size 16, chengse colour, indicator INVISIBLE so it keeps
     * its space; the selected header gets size 18 and chengse2.
     */
    private void initStyle() {
        text1.setTextSize(16);
        text1.setTextColor(getResources().getColor(R.color.chengse));
        view1.setVisibility(View.INVISIBLE);
        text2.setTextSize(16);
        text2.setTextColor(getResources().getColor(R.color.chengse));
        view2.setVisibility(View.INVISIBLE);
    }
}
