/*
 * Abstract receiver for indication setup, reporting success or a BleException failure, then each
 * changed value as raw bytes.
 */
package com.symevik.callback;

import com.symevik.exception.BleException;

public abstract class BleIndicateCallback extends BleBaseCallback {
    public abstract void onIndicateSuccess();

    public abstract void onIndicateFailure(BleException exception);

    public abstract void onCharacteristicChanged(byte[] data);
}
