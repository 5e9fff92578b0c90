/*
 * Downloads a URL into a directory and can resume a partial download. downloadFile first runs
 * checkDownloadFile on a new thread, which asks the server for the total size and whether it
 * honours byte ranges. The same thread then writes into a ".tmp" file, starting from that file's
 * current length, and renames it to the target name once it is complete. Every IDownloadFile
 * callback therefore runs on that background thread, not on the caller's thread.
 */
package com.quariZa.utils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * okhttp 断点续传下载管理类
 */
public class WGDownloadManager {

    /**
     * Internal result of the size check: the total length (-1 when unknown) and whether ranges are
     * supported.
     */
    private interface ICheckDownloadFile {
        void onResult(long contentLength, boolean isRange);
        void onError(String message);
    }

    /**
     * 下载文件回调接口
     */
    public interface IDownloadFile {
        /**
         * Called once the size check succeeds, before any file checks.
         */
        void onBegin(long contentLength, boolean isRange);

        /**
         * progress is a percentage of fileSize. Both sizes count the whole file, including bytes
         * kept from an earlier attempt.
         */
        void onProgress(int progress, long downloadedSize, long fileSize);

        /**
         * downloadedSize counts only the bytes fetched in this call; 0 means the file was already
         * complete.
         */
        void onFinish(long downloadedSize);

        void onError(String message);
    }

    public void downloadFile(String url, String targetPath, String targetName, IDownloadFile callback) {
        checkDownloadFile(url, new ICheckDownloadFile() {
            public void onResult(final long contentLength, boolean isRange){
                if (null != callback) {
                    callback.onBegin(contentLength, isRange);
                }

                RandomAccessFile accessFile = null;
                Response response = null;
                try {
                    File dirFile = new File(targetPath);
                    if (!dirFile.exists()) {
                        dirFile.mkdirs();
                    }

                    // An existing target whose length equals the reported size is treated as done,
                    // and nothing is fetched.
                    File targetFile = new File(dirFile, targetName);
                    if (targetFile.exists()
                            && targetFile.length() == contentLength) {
                        if (null != callback) {
                            callback.onFinish(0);
                        }
                        return;
                    }

                    File tmpFile = new File(dirFile, targetName + ".tmp");
                    long tempFileSize = 0;
                    if (tmpFile.exists()) {
                        tempFileSize = tmpFile.length();
                    }

                    // A temp file that is already full size is simply renamed to the target name.
                    if (tmpFile.exists()
                            && tempFileSize == contentLength) {
                        if (targetFile.exists()) {
                            targetFile.delete();
                        }
                        tmpFile.renameTo(targetFile);
                        if (null != callback) {
                            callback.onFinish(0);
                        }
                        return;
                    }

                    // Without range support a partial temp file cannot be resumed, so it is
                    // discarded and the download restarts at byte 0.
                    if (!isRange && tmpFile.exists()) {
                        tmpFile.delete();
                        tempFileSize = 0;
                    }

                    // Mode "rwd" writes file content through to storage on each write. Seeking to
                    // the temp length places new bytes after those already kept.
                    accessFile = new RandomAccessFile(tmpFile, "rwd");
                    accessFile.seek(tempFileSize);

                    OkHttpClient okHttpClient = new OkHttpClient();
                    // Asks only for the missing tail, for example "bytes=4096-" when 4096 bytes
                    // are already on disk.
                    String range = "bytes=" + tempFileSize + "-";
                    Request request = new Request.Builder().url(url).addHeader("Range", range).build();
                    response = okHttpClient.newCall(request).execute();
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    InputStream inputStream = response.body().byteStream();
                    byte[] buffer = new byte[1024 * 5];
                    long downloadSize = 0;
                    boolean isFinished = false;
                    while (!isFinished) {
                        int len = inputStream.read(buffer);
                        // At end of stream the download counts as finished only if the size was
                        // unknown. If a known size was not reached, the temp file is left for a
                        // later resume, and neither onFinish nor onError is called.
                        if (len == -1) {
                            isFinished = contentLength < 0;
                            break;
                        }
                        //写入文件
                        accessFile.write(buffer, 0, len);
                        //临时文件已下载的大小
                        tempFileSize += len;
                        //本次下载的字节数
                        downloadSize += len;
                        // Percent of the whole file: 512000 of 1024000 bytes gives 50. With an
                        // unknown size of -1 the value is negative.
                        int progress = (int) ((tempFileSize / (double)(contentLength) * 100));
                        // With a known size the loop stops as soon as the temp file reaches it,
                        // even if the stream has more data.
                        isFinished = contentLength >= 0 && tempFileSize >= contentLength;
                        if (null != callback) {
                            callback.onProgress(progress, tempFileSize, contentLength);
                        }
                    }
                    accessFile.close();
                    response.close();

                    // The existing target is deleted first so the rename can take its name.
                    if (isFinished) {
                        if (targetFile.exists()) {
                            targetFile.delete();
                        }
                        tmpFile.renameTo(targetFile);
                        if (null != callback) {
                            callback.onFinish(downloadSize);
                        }
                    }
                }catch (Exception e) {
                    // Any failure, including a non-2xx status, closes the response and the file
                    // and reports the message through onError. The temp file is kept.
                    if (null != response) {
                        response.close();
                    }
                    if (null != accessFile) {
                        try {
                            accessFile.close();
                        } catch (IOException ignored) {
                        }
                    }
                    if (null != callback) {
                        callback.onError(e.getLocalizedMessage());
                    }
                }
            }

            public void onError(String message){
                if (null != callback) {
                    callback.onError(message);
                }
            }
        });
    }

    /**
     * Sends a one-byte range request to learn the size. A Content-Range header such as "bytes
     * 0-0/1048576" marks range support and gives the total after the slash. "*" there means
     * unknown (-1), and a header value with no slash gives 0.
     */
    private void checkDownloadFile(final String url, final ICheckDownloadFile checkDownloadFile) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    boolean isRange = false;
                    long contentLength = 0;

                    OkHttpClient okHttpClient = new OkHttpClient();
                    Request request = new Request.Builder().url(url).addHeader("Range", "bytes=0-0").build();
                    Response response = okHttpClient.newCall(request).execute();
                    Headers headers = response.headers();
                    for (int i = 0; i < headers.size(); i++){
                        String header = headers.name(i);
                        if (header.equalsIgnoreCase("Content-Range")) {
                            String str = headers.get(header) + "";
                            int pos = str.indexOf("/");
                            if (pos > 0) {
                                str = str.substring(pos + 1);
                            } else {
                                str = "0";
                            }
                            isRange = true;
                            contentLength = "*".equals(str) ? -1 : Long.parseLong(str);
                            break;
                        }
                    }
                    response.close();

                    // Without Content-Range, a second full GET is made only to read the body's
                    // Content-Length, which OkHttp reports as -1 when it is absent. The response
                    // is closed without reading the body.
                    if (!isRange) {
                        Request request2 = new Request.Builder().url(url).build();
                        Response response2 = new OkHttpClient().newCall(request2).execute();
                        contentLength = response2.body().contentLength();
                        response2.close();
                    }

                    // The result is delivered on this background thread, where downloadFile then
                    // performs the whole transfer.
                    if (null != checkDownloadFile) {
                        checkDownloadFile.onResult(contentLength, isRange);
                    }
                } catch (Exception e) {
                    if (null != checkDownloadFile) {
                        checkDownloadFile.onError(e.getLocalizedMessage());
                    }
                }
            }
        }).start();
    }


}
