/*
 * Combines the connection hooks with scan events; onLeScan does nothing by default, and scanning
 * finishes with a single BleDevice.
 */
package com.symevik.callback;

import com.symevik.data.BleDevice;

public abstract class BleScanAndConnectCallback extends BleGattCallback implements BleScanPresenterImp {

    public void onLeScan(BleDevice bleDevice) {
    }

    public abstract void onScanFinished(BleDevice scanResult);
}
