package com.jieli.jl_bt_ota.impl;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.jieli.jl_bt_ota.interfaces.IUpgradeCallback;
import com.jieli.jl_bt_ota.model.BluetoothOTAConfigure;
import com.jieli.jl_bt_ota.model.base.BaseError;

import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

/**
 * Stand-in for JieLi's OTA SDK (jl_bt_ota, com.jieli.jl_bt_ota.impl.BluetoothOTAManager), which no registry here
 * serves. startOTA, on a worker thread, opens the firmware file named by the options (onError if it can't), reads
 * it (progress type 0), then sends it to the device in chunks of mtu - 3 bytes through the app's sendDataToDevice
 * (progress type 1); every IUpgradeCallback call runs on the main looper. JieLi's own upgrade protocol is not spoken.
 */
public abstract class BluetoothOTAManager {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private BluetoothOTAConfigure option;
    private int mtu = 23;

    public BluetoothOTAManager(Context context) {
    }

    public BluetoothOTAConfigure getBluetoothOption() {
        return option;
    }

    public abstract BluetoothDevice getConnectedDevice();

    public abstract BluetoothGatt getConnectedBluetoothGatt();

    public abstract void connectBluetoothDevice(BluetoothDevice device);

    public abstract void disconnectBluetoothDevice(BluetoothDevice device);

    public abstract boolean sendDataToDevice(BluetoothDevice device, byte[] data);

    public abstract void errorEventCallback(BaseError error);

    public void configure(BluetoothOTAConfigure option) {
        this.option = option;
        mtu = option.getMtu();
    }

    public void release() {
        option = null;
    }

    /**
     * The stand-in does not track the link: the app's sendDataToDevice does the sending.
     */
    public void onBtDeviceConnection(BluetoothDevice device, int status) {
    }

    public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
        if (status == BluetoothGatt.GATT_SUCCESS) {
            this.mtu = mtu;
        }
    }

    /**
     * The stand-in waits for no reply from the device, so what it notifies is dropped.
     */
    public void onReceiveDeviceData(BluetoothDevice device, byte[] data) {
    }

    public void startOTA(IUpgradeCallback callback) {
        String path = getBluetoothOption().getFirmwareFilePath();
        int chunk = mtu - 3;
        new Thread(() -> {
            File file = new File(path);
            byte[] data = new byte[(int) file.length()];
            try (InputStream in = new FileInputStream(file)) {
                handler.post(callback::onStartOTA);
                for (int off = 0, n; off < data.length; off += n) {
                    n = in.read(data, off, Math.min(chunk, data.length - off));
                    if (n < 0) {
                        throw new EOFException(path);
                    }
                    float progress = (off + n) * 100f / data.length;
                    handler.post(() -> callback.onProgress(0, progress));
                }
            } catch (IOException e) {
                BaseError error = new BaseError(BaseError.ERR_FILE, BaseError.SUB_ERR_FILE_NOT_FOUND, e.toString());
                handler.post(() -> callback.onError(error));
                return;
            }
            for (int off = 0; off < data.length; off += chunk) {
                int end = Math.min(off + chunk, data.length);
                if (!sendDataToDevice(getConnectedDevice(), Arrays.copyOfRange(data, off, end))) {
                    BaseError error = new BaseError(BaseError.ERR_SEND, BaseError.SUB_ERR_SEND_FAILED, "send failed at byte " + off);
                    handler.post(() -> callback.onError(error));
                    return;
                }
                float progress = end * 100f / data.length;
                handler.post(() -> callback.onProgress(1, progress));
            }
            handler.post(callback::onStopOTA);
        }).start();
    }
}
