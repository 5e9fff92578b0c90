package com.symevik.data;

import android.bluetooth.BluetoothDevice;

/**
 * A Bluetooth LE device seen in a scan or connected by MAC. The name is taken once, at construction.
 */
public class BleDevice {
    private final BluetoothDevice device;
    private final String name;

    public BleDevice(BluetoothDevice device) {
        this.device = device;
        this.name = device.getName();
    }

    public String getName() {
        return name;
    }

    public String getMac() {
        return device.getAddress();
    }

    public BluetoothDevice getDevice() {
        return device;
    }
}
