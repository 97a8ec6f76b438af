package com.lzy.okserver.download;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.GetRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Stand-in for OkServer's DownloadTask: downloads the request's URL on OkHttp into the folder,
 * file name = last segment of the URL, on its own thread. pause() stops it, start() resumes it
 * with a Range request. Listeners are called on the main thread: onStart, onProgress (about every
 * 300 ms and at the end), then onFinish or onError. There is no queue and no database, so
 * priority() and save() only return the task.
 */
public class DownloadTask {

    private static final OkHttpClient client = new OkHttpClient();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public final Progress progress = new Progress();
    private final GetRequest request;
    private final File folder;
    private final List<DownloadListener> listeners = new CopyOnWriteArrayList<>();
    private boolean running;
    private volatile boolean paused;
    private volatile boolean finished;

    public DownloadTask(String tag, GetRequest request, File folder) {
        this.request = request;
        this.folder = folder;
        progress.tag = tag;
    }

    public DownloadTask priority(int priority) {
        return this;
    }

    public DownloadTask save() {
        return this;
    }

    public DownloadTask register(DownloadListener listener) {
        // Listeners are kept in a list here, so registering two listeners with the same tag calls
        // both; OkServer keys them by tag, so the later one replaces the earlier.
        listeners.add(listener);
        return this;
    }

    public synchronized void start() {
        if (running) {
            return;
        }
        final File file = new File(folder, fileName(request.url));
        if (finished && file.exists()) {
            post(l -> l.onFinish(file, progress));
            return;
        }
        running = true;
        paused = false;
        // Each start gets a thread of its own, so any number of tasks download at once; OkServer
        // runs tasks on a pool of three threads by default.
        new Thread(() -> download(file)).start();
    }

    public void pause() {
        paused = true;
    }

    private void download(File file) {
        progress.filePath = file.getAbsolutePath();
        post(l -> l.onStart(progress));
        try {
            folder.mkdirs();
            // 暂停后继续：文件长度与已下载字节一致时从断点续传
            long offset = file.exists() && file.length() == progress.currentSize ? progress.currentSize : 0;
            Request.Builder builder = new Request.Builder().url(request.url);
            if (offset > 0) {
                builder.header("Range", "bytes=" + offset + "-");
            }
            try (Response response = client.newCall(builder.build()).execute()) {
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code());
                }
                if (response.code() != 206) {
                    offset = 0;
                }
                ResponseBody body = response.body();
                progress.totalSize = body.contentLength() < 0 ? -1 : offset + body.contentLength();
                progress.currentSize = offset;
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file, offset > 0)) {
                    byte[] buf = new byte[8192];
                    long lastTime = System.currentTimeMillis();
                    long lastSize = offset;
                    int n;
                    while (!paused && (n = in.read(buf)) != -1) {
                        out.write(buf, 0, n);
                        progress.currentSize += n;
                        long now = System.currentTimeMillis();
                        if (now - lastTime >= 300) {
                            progress.speed = (progress.currentSize - lastSize) * 1000 / (now - lastTime);
                            lastTime = now;
                            lastSize = progress.currentSize;
                            progress.fraction = progress.totalSize > 0 ? (float) progress.currentSize / progress.totalSize : 0;
                            post(l -> l.onProgress(progress));
                        }
                    }
                }
            }
            progress.speed = 0;
            if (!paused) {
                finished = true;
                progress.totalSize = progress.currentSize;
                progress.fraction = 1;
            }
            post(l -> l.onProgress(progress));
            if (!paused) {
                post(l -> l.onFinish(file, progress));
            }
        } catch (IOException e) {
            progress.speed = 0;
            post(l -> l.onError(progress));
        } finally {
            synchronized (this) {
                running = false;
            }
        }
    }

    private interface Event {
        void call(DownloadListener listener);
    }

    private void post(Event event) {
        mainHandler.post(() -> {
            for (DownloadListener l : listeners) {
                event.call(l);
            }
        });
    }

    /**
     * The name comes from the URL alone; OkServer first tries the response's Content-Disposition
     * header.
     */
    private static String fileName(String url) {
        String path = url.split("[?#]")[0];
        String name = path.substring(path.lastIndexOf('/') + 1);
        return name.isEmpty() ? "download" : name;
    }
}
