/*
 * Abstract receiver for notification setup, reporting success or a BleException failure, plus each
 * changed characteristic value as raw bytes.
 */
package com.symevik.callback;

import com.symevik.exception.BleException;

public abstract class BleNotifyCallback extends BleBaseCallback {
    public abstract void onNotifySuccess();

    public abstract void onNotifyFailure(BleException exception);

    public abstract void onCharacteristicChanged(byte[] data);
}
