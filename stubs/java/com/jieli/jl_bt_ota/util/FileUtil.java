package com.jieli.jl_bt_ota.util;

import android.content.Context;

import java.io.File;

/**
 * Stand-in for JieLi's OTA SDK file helper (com.jieli.jl_bt_ota.util.FileUtil).
 */
public class FileUtil {

    /**
     * Builds &lt;app storage&gt;/appName/dirName/subDirName[/fileName], creating the folders; null parts are left out.
     */
    public static String splicingFilePath(Context context, String appName, String dirName, String subDirName, String fileName) {
        File root = context.getExternalFilesDir(null);
        File dir = root != null ? root : context.getFilesDir();
        for (String part : new String[]{appName, dirName, subDirName}) {
            if (part != null) {
                dir = new File(dir, part);
            }
        }
        dir.mkdirs();
        return fileName == null ? dir.getPath() : new File(dir, fileName).getPath();
    }
}
