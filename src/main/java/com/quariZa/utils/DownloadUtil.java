/*
 * Streams a URL's body to a file on OkHttp's threads and posts progress, success and failure to
 * the main looper. One shared instance holds a single client and a main-looper handler. download
 * only enqueues the call and returns at once, so all results come later as posts; progress posts
 * come in read order, before the success post.
 */
package com.quariZa.utils;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a file on OkHttp's own threads and reports on the main looper.
 */
public class DownloadUtil {

    /**
     * Made on the first get call and reused afterwards, so every download shares one client.
     */
    private static DownloadUtil downloadUtil;
    private final OkHttpClient okHttpClient = new OkHttpClient();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static DownloadUtil get() {
        if (downloadUtil == null) {
            downloadUtil = new DownloadUtil();
        }
        return downloadUtil;
    }

    /**
     * Creates destFileDir and overwrites destFileDir/destFileName. The progress (0..100) comes from the
     * Content-Length the server sends; a reply other than 2xx fails.
     */
    public void download(String url, String destFileDir, String destFileName, OnDownloadListener listener) {
        okHttpClient.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Network failures and the errors rethrown from onResponse both end up here, so
                // the listener always hears on the main thread.
                handler.post(() -> listener.onDownloadFailed(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                File dir = new File(destFileDir);
                // The result is ignored; a directory that already exists is fine, and a failure
                // shows up when the file is opened.
                dir.mkdirs();
                File file = new File(dir, destFileName);
                // Try-with-resources closes the body and stream on every path, the non-2xx throw
                // included.
                try (ResponseBody body = response.body(); InputStream is = body.byteStream()) {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code() + " " + url);
                    }
                    long total = body.contentLength();
                    long sum = 0;
                    byte[] buf = new byte[2048];
                    int len;
                    try (FileOutputStream fos = new FileOutputStream(file)) {
                        while ((len = is.read(buf)) != -1) {
                            fos.write(buf, 0, len);
                            sum += len;
                            // Example: total 1000 and sum 512 gives 51. An unknown length (-1) or
                            // an empty body reports 0 throughout.
                            int progress = total > 0 ? (int) (sum * 100 / total) : 0;
                            // progress is a fresh local for each chunk, so each post carries that
                            // chunk's value; at most one post per 2048-byte read.
                            handler.post(() -> listener.onDownloading(progress));
                        }
                    }
                    // Posted only after the output stream has closed, so the listener sees the
                    // whole file.
                    handler.post(() -> listener.onDownloadSuccess(file));
                } catch (IOException e) {
                    // Calls this callback's own onFailure, so HTTP status, read and write errors
                    // all reach onDownloadFailed.
                    onFailure(call, e);
                }
            }
        });
    }

    public interface OnDownloadListener {
        void onDownloadSuccess(File file);

        /**
         * progress runs from 0 to 100
         */
        void onDownloading(int progress);

        void onDownloadFailed(Exception e);
    }
}
