/*
 * Records the connected Bluetooth device: its name, the pdf and firmware versions and URLs, the
 * BleDevice itself, and the control fragment that goes with it. The fragment is never set
 * directly. Each time the name changes through setBleDevice or setName, the fragment is looked up
 * again with BleHandle.getFragmentByName, so the name and the fragment stay paired.
 */
package com.quariZa.entity.other;

import com.quariZa.bluetooth.BleHandle;
import com.quariZa.fragment.ControlBaseFragment;
import com.symevik.data.BleDevice;

public class DeviceInfo {
    private String name; //设置设备的蓝牙名字
    private int pdfVersion; // 固件pdf版本
    private String pdfUrl;
    private int firmwareVersion;
    private String firmwareUrl;// 固件升级包url
    private BleDevice bleDevice; // 蓝牙设备
    private ControlBaseFragment controlFragment; // 控制操作的Fragment

    /**
     * clear resets the strings to empty and the versions to 0 and drops the device, but it leaves
     * controlFragment as it was. getControlFragment keeps returning the last fragment until
     * setName or setBleDevice runs.
     */
    public void clear() {
        name = "";
        pdfVersion = 0;
        pdfUrl = "";
        firmwareVersion = 0;
        firmwareUrl = "";
        bleDevice = null;
    }

    public ControlBaseFragment getControlFragment() {
        return controlFragment;
    }

    public int getPdfVersion() {
        return pdfVersion;
    }

    /**
     * A null Integer becomes 0, the same value that clear() uses, so unboxing never throws here.
     * setFirmwareVersion follows the same rule.
     */
    public void setPdfVersion(Integer pdfVersion) {
        this.pdfVersion = pdfVersion == null ? 0 : pdfVersion;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }

    public void setPdfUrl(String pdfUrl) {
        this.pdfUrl = pdfUrl;
    }

    public String getFirmwareUrl() {
        return firmwareUrl;
    }

    public void setFirmwareUrl(String firmwareUrl) {
        this.firmwareUrl = firmwareUrl;
    }

    public int getFirmwareVersion() {
        return firmwareVersion;
    }

    public void setFirmwareVersion(Integer firmwareVersion) {
        this.firmwareVersion = firmwareVersion == null ? 0 : firmwareVersion;
    }

    public String getName() {
        return name;
    }

    public BleDevice getBleDevice() {
        return bleDevice;
    }

    /**
     * bleDevice must not be null, because getName is called on it at once. The name and the
     * fragment lookup both come from that device's name.
     */
    public void setBleDevice(BleDevice bleDevice) {
        this.bleDevice = bleDevice;
        this.name = bleDevice.getName();
        setName(bleDevice.getName());
        controlFragment = BleHandle.getFragmentByName(name);
    }

    /**
     * Changing the name looks up the control fragment again, so getControlFragment follows the new
     * name.
     */
    public void setName(String name) {
        this.name = name;
        controlFragment = BleHandle.getFragmentByName(name);
    }
}
