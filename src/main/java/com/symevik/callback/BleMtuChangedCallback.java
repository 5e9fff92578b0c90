/*
 * Abstract receiver for an MTU change, reporting the new MTU or a BleException on failure.
 */
package com.symevik.callback;

import com.symevik.exception.BleException;

public abstract class BleMtuChangedCallback extends BleBaseCallback {
    public abstract void onSetMTUFailure(BleException exception);

    public abstract void onMtuChanged(int mtu);
}
