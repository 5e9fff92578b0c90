/*
 * Scan events implemented by BleScanCallback and BleScanAndConnectCallback: whether scanning
 * started, and each device seen.
 */
package com.symevik.callback;

import com.symevik.data.BleDevice;

public interface BleScanPresenterImp {
    void onScanStarted(boolean success);

    void onScanning(BleDevice bleDevice);
}
