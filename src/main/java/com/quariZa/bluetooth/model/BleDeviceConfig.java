/*
 * Describes a Bluetooth device entry: a final name and image id, a changeable direct-connect flag,
 * and a BleDevice attached after construction through the setter.
 */
package com.quariZa.bluetooth.model;

import com.symevik.data.BleDevice;

public class BleDeviceConfig {
    //蓝牙名称
    public final String name;
    //是否直接连接
    public boolean  directConnected;
    //图片id
    public final int imageId;

    private BleDevice bleDevice;

    public BleDevice getBleDevice() {
        return bleDevice;
    }

    public void setBleDevice(BleDevice bleDevice) {
        this.bleDevice = bleDevice;
    }

    public BleDeviceConfig(String name,boolean directConnected,int imageId){
        this.name=name;
        this.directConnected=directConnected;
        this.imageId=imageId;
    }

    /**
     * Leaves this instance unchanged; the new config gets the same name, flag and image id but is
     * bound to the given device.
     */
    public BleDeviceConfig copy(BleDevice bleDevice){
        BleDeviceConfig bleDeviceConfig=new BleDeviceConfig(name,directConnected,imageId);
        bleDeviceConfig.setBleDevice(bleDevice);
        return bleDeviceConfig;
    }
}
