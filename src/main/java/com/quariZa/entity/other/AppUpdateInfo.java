package com.quariZa.entity.other;

import java.util.ArrayList;
import java.util.List;

/**
 * The server's UpdateInfo.json, read by Gson: {"appVer": 26, "content": ["…", "…"]}. needUpdate is
 * not sent; StartActivity sets it from appVer.
 */
public class AppUpdateInfo {
    private int appVer;
    private boolean needUpdate;
    private List<String> content = new ArrayList<>(); // what changed, one row each in UpdateAppInfoDialog

    public int getAppVer() {
        return appVer;
    }

    public boolean isNeedUpdate() {
        return needUpdate;
    }

    public void setNeedUpdate(boolean needUpdate) {
        this.needUpdate = needUpdate;
    }

    public List<String> getContent() {
        return content;
    }
}
