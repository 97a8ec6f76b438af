/*
 * Starts file downloads through the system DownloadManager and reports their progress by broadcast
 * to the receiver class in MyDownloadActivity. Each start command enqueues one download and
 * appends a Bean to list. It also posts a handler message that runs getProcess. getProcess reads
 * byte counts through getFileValue and records finished or vanished ids in longList. While some
 * download is unfinished, it broadcasts the whole list and schedules another poll three seconds
 * later. Once every tracked id is finished, it sends a single broadcast carrying "tag" and
 * schedules nothing more.
 */
package com.wt.authenticwineunion.page.me;

import android.app.DownloadManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;
import android.webkit.URLUtil;

import com.wt.authenticwineunion.util.ToastUtil;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class DownloadService extends Service {
    /**
     * Both kinds of progress broadcast carry this action, and they also name the receiver class
     * explicitly.
     */
    public static String BROADCAST_ACTION = "com.wt.authenticwineunion.page.me.DownloadService";
    long downloadId;
    /**
     * apkUrl2, title, name and time keep the extras of the latest start command only; each
     * download keeps its own copy in its Bean.
     */
    String apkUrl2 = "";
    String title;
    String name;
    String time;
    /**
     * Assigned in startDownload. getFileValue depends on it, so a poll must not run before the
     * first download is enqueued; onStartCommand keeps this order by posting the message after
     * startDownload.
     */
    DownloadManager downloadManager;
    // 用于保存全部文件下载id及与其对应下载的基本信息
    private ArrayList<Bean> list = new ArrayList<>();
    // 用于保存全部下载完成文件的ID
    private List<Long> longList = new ArrayList<>();

    String apkUrl = null;
    private int count = 0;
    private boolean tag = false;

    /**
     * Any message, whatever its what value, triggers one poll, because dispatchMessage itself is
     * overridden. Every start command posts its own message, so several starts can keep several
     * poll chains running at the same time.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            // 查询下载进度并发送广播
            getProcess();
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service cannot be bound; it is driven only by start intents.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent enqueues nothing and schedules no poll.
        if (intent != null) {
            apkUrl2 = intent.getStringExtra("downloadUrl");
            title = intent.getStringExtra("title");
            name = intent.getStringExtra("name");
            time = intent.getStringExtra("time");
            startDownload(apkUrl2, title, name, time);
            // The first poll runs one second after the download is enqueued.
            mHandler.sendEmptyMessageDelayed(100, 1000);
        }

        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Refreshes sumCount and currentCount in every Bean, then decides between a progress broadcast
     * and a completion broadcast. DownloadManager reports -1 as the total while the size is
     * unknown, so the sumCount >= 0 test below keeps a fresh download from counting as done.
     * Without it, current 0 >= total -1 would pass. Example: total 2048 and current 2048 adds the
     * id; total 2048 and current 1024 does not.
     */
    private void getProcess() {
        for (int i = 0; i < list.size(); i++) {

            Bean bean = list.get(i);
            Long id = bean.downloadId;
            // getFileValue returns null when the query finds no row, so a download removed from
            // DownloadManager is counted as finished.
            String sumValue = getFileValue(id, 1);
            String currentValue = getFileValue(id, 2);
            if (sumValue == null || currentValue == null) {
                if (!longList.contains(id)) {
                    longList.add(id);
                }
                continue;
            }
            // Both values are digit strings read from integer columns of the download row.
            long sumCount = Long.parseLong(sumValue);
            Log.v("MyService" , "总进度 is " + sumCount);
            long currentCount = Long.parseLong(currentValue);
            bean.sumCount = sumCount;
            bean.currentCount = currentCount;

            Message message = Message.obtain();
            message.obj = id;

            // 已下载完成的任务只记录一次
            if (sumCount >= 0 && currentCount >= sumCount && !longList.contains(id)) {

                longList.add(id);
            }
        }
        // longList only receives ids taken from list, and never twice, so equal sizes mean every
        // tracked download is finished. Finished ids stay in longList, so a later start command
        // only has to wait for its own new download.
        if (longList.size() == list.size()) {
            //如果下载进程 和 下载完成的任务的数量一致  那么发送一个广播说进度全部OK了
            Intent downladIntent = new Intent();
            //设置接收广播的类名
            ComponentName componentName =
                    new ComponentName(this, "com.wt.authenticwineunion.page.me.activity.MyDownloadActivity" +
                            "$MyReceiver");
            downladIntent.setComponent(componentName);
            // The completion broadcast carries only this flag, not the list of beans.
            downladIntent.putExtra("tag", true);

            downladIntent.setAction(BROADCAST_ACTION);
            sendBroadcast(downladIntent);
        } else {
            //没有全部完成就继续发消息 继续接受下载的情况

            mHandler.sendEmptyMessageDelayed(100, 3000);//3s更新一次
            // The next poll is scheduled before the progress broadcast is sent. The broadcast
            // passes the full list through the Serializable extra "bean", so Bean and all its
            // fields must stay Serializable.
            Intent downladIntent = new Intent();

            //传递下载的所有数据
            downladIntent.putExtra("bean", list);
            downladIntent.setAction(BROADCAST_ACTION);
            //设置接收广播的类名
            ComponentName componentName =
                    new ComponentName(this, "com.wt.authenticwineunion.page.me.activity.MyDownloadActivity" +
                            "$MyReceiver");
            downladIntent.setComponent(componentName);
            //发送广播
            sendBroadcast(downladIntent);

        }
    }

    @Override
    public void onCreate() {
        super.onCreate();


    }

    /**
     * 开始下载
     */
    public void startDownload(String apkUrl, String title, String name, String time) {
        // Fetched again on every start; each call sets the field that getFileValue queries.
        downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
        Log.v("MyService","当前进度 is " + apkUrl);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(apkUrl));
        // Each download is written to "JMGG" under the public Download directory, named from its
        // URL (Android 10+ only accepts a standard public directory here).
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,  "JMGG/" + URLUtil.guessFileName(apkUrl, null, null));

        // 真正开始下载数据
        long downloadId = downloadManager.enqueue(request);
        // The toast appears as soon as the download is queued, before any progress is known.
        ToastUtil.showToast("开始下载");
        // 将全部下载进程信息封装成一个类
        Bean bean = new Bean();
        bean.apkUrl2 = apkUrl;
        bean.time = time;
        bean.title = title;
        bean.name = name;
        // 将下载id添加进bean，这样就可以从数据库查询到当前下载对象的进度信息
        bean.downloadId = downloadId;
        // Entries are never removed while the service lives. Starting the same URL twice gives two
        // beans, each with its own download id.
        list.add(bean);

    }

    public int getSpeed() {

        return 0;
    }

    /**
     * 得到下载文件的信息
     */
    private String getFileValue(long id, int i) {
        // Looks up the single row for id and returns one value chosen by i. With 1 it returns the
        // total byte count and with 2 the bytes downloaded, both as the raw column strings. With 3
        // it returns total/100 formatted to two decimals, and with 4 the total in MiB as a plain
        // double string. Any other i returns null. If no row matches, every value stays null,
        // which getProcess takes as a finished download.
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(id);
        // 查询当前下载记录
        Cursor cursor = downloadManager.query(query);
        DecimalFormat df5 = new DecimalFormat("0.00");
        String file_name = null;
        String local_uri = null;
        String status = null;
        String mu_size = null;
        String zon_size = null;
        String jin_du = null;
        String zon_du = null;
        String fileSize2 = null;
        String fileSize4 = null;
        // Filtering by id yields at most one row, so the values kept are those of that row.
        while (cursor.moveToNext()) {
            //历史ID
            file_name = cursor.getString(cursor.getColumnIndex("_id"));
            //文件名称
            file_name = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_TITLE));
            //本地保存路径
            local_uri = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
            //文件下载状态
            status = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
            //已经下载的字节数
            mu_size = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
            //总需下载的字节数
            zon_size = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));

            double a = Double.parseDouble(zon_size);
            double b = Double.parseDouble(mu_size);

            // 文件大小
            double fileSize = a / 100;
            // Example: a total of 5242880 bytes gives fileSize1 = 5.0, so selector 4 returns
            // "5.0".
            double fileSize1 = a / 1024 / 1024;
            double nowSize = b / 1024 / 1024;

            Log.d("Allllllll", "文件大小" + fileSize + "M");
            Log.d("Allllllll", "文件大小" + fileSize1 + "M");
            Log.d("Allllllll", "现在到了" + nowSize + "Mb");
            Log.d("Allllllll", "现在下载进度" + nowSize / (fileSize / 1024 / 1024) + "%");

            // DecimalFormat("0.00") always gives two decimals; for example, 2048 becomes
            // "2048.00".
            jin_du = df5.format(a);
            zon_du = df5.format(b);
            fileSize2 = df5.format(fileSize);
            String fileSize3 = df5.format(b);
            fileSize4 = String.valueOf(fileSize1);

            Log.d("Allllllllee", "zonSize" + zon_size);
            Log.d("Allllllllee", "muSize" + mu_size);

        }

        cursor.close();

        // getProcess only ever asks for selectors 1 and 2.
        if (i == 1) {

            return zon_size;
        } else if (i == 2) {
            return mu_size;
        } else if (i == 3) {
            return fileSize2;
        } else if (i == 4) {
            return fileSize4;
        }
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops every pending poll message, so no poll touches the manager after the service is
        // destroyed. The download records in list are left as they are.
        mHandler.removeCallbacksAndMessages(null);
        count = 0;
        tag = true;
        Log.v("MyService", "on destroy");
    }

    /**
     * One tracked download. downloadId links the Bean to its DownloadManager row, and the two
     * counts are overwritten on every poll before the list is broadcast to the receiver.
     */
    public static class Bean implements Serializable, Comparable<Bean> {
        // 下载id
        public long downloadId;
        // 下载地址
        public String apkUrl2;
        // 下载文件的标题
        public String title;
        public String name;
        public String time;
        // 已经下载的大小
        public long currentCount;
        // 总共的大小
        public long sumCount;

        @Override
        public int compareTo(Bean o) {
            return o.apkUrl2 == this.apkUrl2 ? 0 : 1;
        }

        @Override
        public String toString() {
            return "Bean{" +
                    "downloadId=" + downloadId +
                    ", apkUrl2='" + apkUrl2 + '\'' +
                    ", title='" + title + '\'' +
                    ", name='" + name + '\'' +
                    ", time='" + time + '\'' +
                    ", currentCount=" + currentCount +
                    ", sumCount=" + sumCount +
                    '}';
        }
    }

}
