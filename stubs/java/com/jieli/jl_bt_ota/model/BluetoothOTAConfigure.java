package com.jieli.jl_bt_ota.model;

/**
 * Stand-in for JieLi's OTA SDK options (com.jieli.jl_bt_ota.model.BluetoothOTAConfigure). The stand-in manager
 * uses the MTU and the firmware file path; the other options are accepted and have no effect on it.
 */
public class BluetoothOTAConfigure {

    private int mtu = 23;
    private String firmwareFilePath;

    public void setPriority(int priority) {
    }

    public void setUseAuthDevice(boolean useAuthDevice) {
    }

    public void setBleIntervalMs(int bleIntervalMs) {
    }

    public void setTimeoutMs(int timeoutMs) {
    }

    public void setNeedChangeMtu(boolean needChangeMtu) {
    }

    public void setUseJLServer(boolean useJLServer) {
    }

    public int getMtu() {
        return mtu;
    }

    public void setMtu(int mtu) {
        this.mtu = mtu;
    }

    public String getFirmwareFilePath() {
        return firmwareFilePath;
    }

    public void setFirmwareFilePath(String firmwareFilePath) {
        this.firmwareFilePath = firmwareFilePath;
    }
}
