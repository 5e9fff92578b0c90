/*
 * Abstract receiver for an RSSI query, reporting the value on success or a BleException on
 * failure.
 */
package com.symevik.callback;

import com.symevik.exception.BleException;

public abstract class BleRssiCallback extends BleBaseCallback {
    public abstract void onRssiFailure(BleException exception);

    public abstract void onRssiSuccess(int rssi);
}
