/*
 * Static helpers for Android file input and output: listing files in one directory by suffix,
 * reading a file or stream into bytes, writing bytes into a directory, and offering a file to
 * other apps through a share chooser. The two shareFile variants build an ACTION_SEND intent whose
 * URI is chosen by API level. The File variant takes its MIME type from getMimeType, while the
 * path variant sends a fixed binary type and grants read access to matching packages. No state is
 * kept between calls.
 */
package com.quariZa.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class FileUtils {

    /**
     * Only regular files directly in the directory count, and subdirectories are not searched. The
     * suffix test is case-sensitive and an empty postfix matches every file, so "log" matches
     * "a.log" and also "catalog".
     */
    public static List<String> readDirAllFileName(String filePath, String postfix) {
        List<String> fileNameArr = new ArrayList<>();

        File file = new File(filePath);
        File[] tempList = file.listFiles();
        // listFiles gives null when the path is not a readable directory, so that case becomes a
        // NullPointerException instead of an empty list.
        Objects.requireNonNull(tempList);
        for (int i = 0; i < tempList.length; i++) {
            if (tempList[i].isFile()) {
                System.out.println("文     件：" + tempList[i].getName());
                String fileName = tempList[i].getName();
                if (fileName.endsWith(postfix))
                    fileNameArr.add(fileName);
            }
        }

        return fileNameArr;
    }

    /**
     * Reads in 1024-byte chunks and boxes each byte into the list. Any exception ends the read
     * quietly: a missing file yields an empty list, and a failure midway yields the bytes read so
     * far.
     */
    public static List<Byte> readFile(String filePath) {
        String path = filePath;
        File file = new File(path);

        byte[] b = new byte[1024];   //缓冲区
        List<Byte> list = new ArrayList<>(1024);
        int len = 0;  // 读到的字节

        try (InputStream is = new FileInputStream(file)) {
            while ((len = is.read(b)) != -1) {
                for (int i = 0; i < len; i++) {
                    list.add(b[i]);
                }
            }
        } catch (Exception e) {

        }
        return list;
    }

    public static boolean saveFile(String dir, String filename, List<Byte> fileCont) {
        byte[] fileBt = new byte[fileCont.size()];
        // Unboxing throws NullPointerException if the list holds a null element.
        for (int i = 0; i < fileCont.size(); i++) {
            fileBt[i] = fileCont.get(i);
        }
        return FileUtils.saveFile(dir, filename, fileBt);
    }

    /**
     * Writes to dir + "/" + filename and replaces any existing file. Returns false if the parent
     * directories cannot be made or the write fails; an error while closing is ignored and still
     * counts as success.
     */
    public static boolean saveFile(String dir, String filename, byte[] fileCont) {
        OutputStream os = null;
        try {
            File file = new File(dir + "/" + filename);
            File fileParent = file.getParentFile();
            if (fileParent != null && !fileParent.exists()) {
                if (!fileParent.mkdirs()) {
                    return false;
                }
            }
            os = new FileOutputStream(file);
            os.write(fileCont);
            os.flush();
        } catch (FileNotFoundException e) {
            return false;
        } catch (IOException e) {
            return false;
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    // skip
                }
            }
        }
        return true;
    }

    // 分享文件
    public static void shareFile(Context context, File file) {
        if (file == null || !file.exists()) {
            return;
        }
        Intent share = new Intent(Intent.ACTION_SEND);
        Uri uri;
        if (Build.VERSION.SDK_INT >= 24) {
            uri = FileProvider.getUriForFile(context, "com.quariZa", file);
        } else {
            uri = Uri.fromFile(file);
        }
        share.putExtra(Intent.EXTRA_STREAM, uri);
        share.setType(getMimeType(file.getAbsolutePath()));
        // NEW_TASK lets a non-activity Context start the chooser; the read grant lets the
        // receiving app open the content URI.
        share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(share, "share"));
    }

    /**
     * On API 24 and above the file goes out as a content URI. The "com.quariZa" authority must
     * match a FileProvider the app declares, or getUriForFile throws.
     */
    public static void shareFile(Context context, String path) {
        File file = new File(path);
        if (!file.exists()) {
            return;
        }

        Intent share = new Intent(Intent.ACTION_SEND);
        if (Build.VERSION.SDK_INT >= 24) {
            Uri uri = FileProvider.getUriForFile(context, "com.quariZa", file);
            share.putExtra(Intent.EXTRA_STREAM, uri);
            List<ResolveInfo> resInfoList = context.getPackageManager()
                    .queryIntentActivities(share, PackageManager.MATCH_DEFAULT_ONLY);// 授权给所有系统的应用临时读取的权限
            // Each package that can take the send gets an explicit read grant on the URI, in
            // addition to the flag set on the intent below.
            for (ResolveInfo resolveInfo : resInfoList) {
                String packageName = resolveInfo.activityInfo.packageName;
                context.grantUriPermission(packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
        } else {
            share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
        }
        share.setType("application/octet-stream");
        share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(share, "分享文件"));
    }

    /**
     * Sizes the buffer from available() and reads once, then decodes the bytes as GBK and closes
     * the stream; any exception yields an empty string.
     */
    public static String readStream(InputStream inStream) {
        try {
            byte[] buffer = new byte[inStream.available()];
            int len = inStream.read(buffer);
            String result = new String(buffer, "GBK");
            inStream.close();
            return result;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Same single read as readStream, but it returns the raw bytes; an exception yields an empty
     * array.
     */
    public static byte[] readFile(InputStream inStream){
        try {
            byte[] buffer = new byte[inStream.available()];
            int len = inStream.read(buffer);
            inStream.close();
            return buffer;
        } catch (Exception e) {
            return new byte[0];
        }
    }

    private static String getMimeType(String filePath) {
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        String mime = "*/*";
        if (filePath != null) {
            try {
                mmr.setDataSource(filePath);
                mime = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE);
            } catch (RuntimeException e) {
            }
        }
        try {
            mmr.release();
        } catch (Exception e) {
        }
        return mime;
    }

}
