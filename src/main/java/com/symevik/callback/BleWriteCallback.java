/*
 * Abstract receiver for a write, reporting progress as current and total with the bytes just
 * written, or a BleException failure.
 */
package com.symevik.callback;

import com.symevik.exception.BleException;

public abstract class BleWriteCallback extends BleBaseCallback {
    public abstract void onWriteSuccess(int current, int total, byte[] justWrite);

    public abstract void onWriteFailure(BleException exception);
}
