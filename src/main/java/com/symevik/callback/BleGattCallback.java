/*
 * Extends Android's BluetoothGattCallback with abstract connection hooks for the start of a
 * connect, a failure with a BleException, success with the BluetoothGatt and a status, and
 * disconnection with a flag for whether it was active.
 */
package com.symevik.callback;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;

import com.symevik.data.BleDevice;
import com.symevik.exception.BleException;

public abstract class BleGattCallback extends BluetoothGattCallback {
    public abstract void onStartConnect();

    public abstract void onConnectFail(BleDevice bleDevice, BleException exception);

    public abstract void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status);

    public abstract void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status);
}
