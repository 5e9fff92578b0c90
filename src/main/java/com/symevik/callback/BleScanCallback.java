/*
 * Scan listener whose onLeScan does nothing by default and whose completion delivers the list of
 * found devices.
 */
package com.symevik.callback;

import com.symevik.data.BleDevice;

import java.util.List;

public abstract class BleScanCallback implements BleScanPresenterImp {
    public abstract void onScanFinished(List<BleDevice> scanResultList);

    public void onLeScan(BleDevice bleDevice) {
    }
}
