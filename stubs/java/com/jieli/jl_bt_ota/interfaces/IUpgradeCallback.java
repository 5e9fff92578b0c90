package com.jieli.jl_bt_ota.interfaces;

import com.jieli.jl_bt_ota.model.base.BaseError;

/**
 * Stand-in for JieLi's OTA SDK upgrade callback (com.jieli.jl_bt_ota.interfaces.IUpgradeCallback), in the
 * one-argument onNeedReconnect form the app was written for. Progress type 0 checks the file, 1 sends it.
 */
public interface IUpgradeCallback {
    void onStartOTA();

    void onNeedReconnect(String address);

    void onProgress(int type, float progress);

    void onStopOTA();

    void onCancelOTA();

    void onError(BaseError error);
}
