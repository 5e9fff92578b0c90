/*
 * Abstract receiver for a read, reporting the bytes read on success or a BleException otherwise.
 */
package com.symevik.callback;

import com.symevik.exception.BleException;

public abstract class BleReadCallback extends BleBaseCallback {
    public abstract void onReadSuccess(byte[] data);

    public abstract void onReadFailure(BleException exception);
}
