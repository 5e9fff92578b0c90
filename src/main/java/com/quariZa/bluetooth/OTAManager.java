/*
 * Adapts the OTA library's BluetoothOTAManager to the app's BleManager stack, supplying the
 * connected device, its GATT, connection events, incoming notifications and outgoing writes. One
 * lazily created instance is configured in init, and all device state comes from
 * BleHandle.connectDeviceInfo. When the library asks to connect, a delayed RE_CONNECT message
 * starts up to four attempts on the main looper. Each attempt connects by address, enables
 * notifications on the ae02 characteristic and requests an MTU of 243, and only then reports the
 * device as connected. Writes go to the ae01 characteristic and block the caller until the write
 * callbacks report every byte sent or a failure.
 */
package com.quariZa.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.quariZa.MainActivity;
import com.symevik.BleManager;
import com.symevik.callback.BleGattCallback;
import com.symevik.callback.BleMtuChangedCallback;
import com.symevik.callback.BleNotifyCallback;
import com.symevik.callback.BleWriteCallback;
import com.symevik.data.BleDevice;
import com.symevik.exception.BleException;
import com.jieli.jl_bt_ota.impl.BluetoothOTAManager;
import com.jieli.jl_bt_ota.model.BluetoothOTAConfigure;
import com.jieli.jl_bt_ota.model.base.BaseError;

public class OTAManager extends BluetoothOTAManager {

    /**
     * Message code for one connection attempt; connect requests and connect failures schedule it,
     * and a successful connection removes any that are pending.
     */
    private static final int RE_CONNECT = 10001;
    private static OTAManager otaManager;
    private BluetoothOTAConfigure bluetoothOption;
    private BluetoothDevice reConnectDevice;//重连设备
    private int reConnectCount;//重连次数

    /**
     * Runs on the main looper; each RE_CONNECT with a device set and reConnectCount not below zero
     * decrements the count and starts one attempt. Starting from 3, the counts 3, 2, 1 and 0 all
     * pass, so four attempts are made before -1 stops further ones.
     */
    private Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case RE_CONNECT:
                    if (reConnectDevice != null && reConnectCount >= 0) {
                        reConnectCount--;
                        connectBluetoothDevice();
                    }
                    break;
            }
            return false;
        }
    });

    @Override
    public BluetoothOTAConfigure getBluetoothOption() {
        return bluetoothOption;
    }

    private OTAManager() {
        super(MainActivity.getContext());
    }

    /**
     * The MTU of 243 equals the value the connect callbacks request with setMtu before forwarding
     * the result through onMtuChanged.
     */
    public void init() {
        bluetoothOption = new BluetoothOTAConfigure();
        bluetoothOption.setPriority(0);
        bluetoothOption.setUseAuthDevice(true);
        bluetoothOption.setBleIntervalMs(500);
        bluetoothOption.setTimeoutMs(5000);
        bluetoothOption.setMtu(243);
        bluetoothOption.setNeedChangeMtu(false);
        //使用文件升级
        bluetoothOption.setUseJLServer(false);
        //升级文件地址目录
        bluetoothOption.setFirmwareFilePath(MainActivity.OTA_UPDATE_PATH);
        // Uses the static field, so getInstance must assign otaManager before calling init, as it
        // does; otherwise this line would throw NullPointerException.
        otaManager.configure(bluetoothOption);
    }

    /**
     * Lazy creation without synchronization; the constructor passes MainActivity.getContext() to
     * the base class, so that context must exist by the first call.
     */
    public static OTAManager getInstance() {
        if (otaManager == null) {
            otaManager = new OTAManager();
            otaManager.init();
        }
        return otaManager;
    }

    /**
     * Releases the library manager and drops the singleton, so the next getInstance builds and
     * configures a fresh one.
     */
    public void clear() {
        if (otaManager != null) {
            otaManager.release();
            otaManager = null;
        }
    }

    @Override
    public BluetoothDevice getConnectedDevice() {
        if (BleHandle.connectDeviceInfo.getBleDevice() != null) {
            Log.d("OTA", "getConnectedDevice-" + BleHandle.connectDeviceInfo.getBleDevice().getDevice());
            return BleHandle.connectDeviceInfo.getBleDevice().getDevice();
        }
        return null;
    }

    @Override
    public BluetoothGatt getConnectedBluetoothGatt() {
        if (BleHandle.connectDeviceInfo.getBleDevice() == null) {
            return null;
        }
        Log.d("OTA", "getConnectedBluetoothGatt-" + BleHandle.connectDeviceInfo.getBleDevice().getDevice());
        return BleManager.getInstance().getBluetoothGatt(BleHandle.connectDeviceInfo.getBleDevice());
    }

    @Override
    public void connectBluetoothDevice(BluetoothDevice bluetoothDevice) {
        reConnectDevice = bluetoothDevice;
        reConnectCount = 3;
        handler.sendEmptyMessageDelayed(RE_CONNECT, 4000);
    }

    /**
     * One connection attempt; reConnectDevice must already be set, which the handler checks before
     * calling. The callbacks report status changes to the library through onBtDeviceConnection.
     */
    public void connectBluetoothDevice() {
        BleManager.getInstance().connect(reConnectDevice.getAddress(), new BleGattCallback() {
            @Override
            public void onStartConnect() {
                Log.e("Sinco","发送正在连接中信号");
                // Status 1 becomes 3 through changeConnectStatus.
                onBtDeviceConnection(reConnectDevice,changeConnectStatus(1));
            }

            @Override
            public void onConnectFail(BleDevice bleDevice, BleException exception) {
                // Schedules the next attempt 2000 ms later; the handler stops retrying once
                // reConnectCount drops below zero.
                handler.sendEmptyMessageDelayed(RE_CONNECT, 2000);
                Log.e("OTA", "Connect  failure Exception: " + exception);
            }

            @Override
            public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
                // Cancels any queued retry so a late RE_CONNECT cannot start another connection to
                // a device that is already connected.
                handler.removeMessages(RE_CONNECT);
                BleHandle.connectDeviceInfo.setBleDevice(bleDevice);
                // Notifications are enabled before the MTU request, and the device is reported
                // connected only after both succeed; a failure at either step disconnects every
                // device.
                BleManager.getInstance().notify(BleHandle.connectDeviceInfo.getBleDevice(), "0000ae00-0000-1000-8000-00805F9B34FB", "0000ae02-0000-1000-8000-00805F9B34FB", new BleNotifyCallback() {

                    @Override
                    public void onNotifySuccess() {
                        BleManager.getInstance().setMtu(BleHandle.connectDeviceInfo.getBleDevice(), 243, new BleMtuChangedCallback() {
                            @Override
                            public void onSetMTUFailure(BleException exception) {
                                Log.e("OTAManager","Set MTU Failure:"+exception);
                                BleManager.getInstance().disconnectAllDevice();
                            }

                            @Override
                            public void onMtuChanged(int mtu) {
                                // Status 2 becomes 1 through changeConnectStatus.
                                onBtDeviceConnection(reConnectDevice,changeConnectStatus(2));
                                Log.e("Sinco","发送连接成功信号");
                                // Hands the new MTU and status 0 to the library's own
                                // onMtuChanged, with the GATT looked up for the stored device.
                                OTAManager.getInstance().onMtuChanged(BleManager.getInstance().getBluetoothGatt(BleHandle.connectDeviceInfo.getBleDevice()),mtu,0);
                            }
                        });
                    }

                    @Override
                    public void onNotifyFailure(BleException exception) {
                        System.out.println(exception);
                        BleManager.getInstance().disconnectAllDevice();
                    }

                    @Override
                    public void onCharacteristicChanged(byte[] data) {
                        // Each notification payload goes to the library as data received from the
                        // stored device.
                        onReceiveDeviceData(BleHandle.connectDeviceInfo.getBleDevice().getDevice(), data);
                    }
                });
            }

            @Override
            public void onDisConnected(boolean isActiveDisConnected, BleDevice bleDevice, BluetoothGatt gatt, int status) {
                Log.e("Sinco","发送断开连接信号");
                // A disconnect is reported only when a device was stored, that is after a
                // connection reached onConnectSuccess.
                if (BleHandle.connectDeviceInfo.getBleDevice() == null)
                    return;
                // The device is read before clear() so the event still names it.
                OTAManager.getInstance().onBtDeviceConnection(BleHandle.connectDeviceInfo.getBleDevice().getDevice(), changeConnectStatus(0));
                BleHandle.connectDeviceInfo.clear();
            }
        });
    }

    @Override
    public void disconnectBluetoothDevice(BluetoothDevice bluetoothDevice) {
        Log.e("OTA","OTAManager:disconnectBluetoothDevice");
        BleManager.getInstance().disconnectAllDevice();
    }

    /**
     * Connects at once with the same callback chain as connectBluetoothDevice(), but leaves
     * reConnectCount as it is. With a fresh instance the count is 0, so after a failure the
     * handler makes one retry (0 passes, becomes -1) and then stops.
     */
    public void connectBluetoothDevice1(BluetoothDevice bluetoothDevice) {
        reConnectDevice = bluetoothDevice;
        BleManager.getInstance().connect(reConnectDevice.getAddress(), new BleGattCallback() {
            @Override
            public void onStartConnect() {
                Log.e("Sinco","发送正在连接中信号");
                onBtDeviceConnection(reConnectDevice,changeConnectStatus(1));
            }

            @Override
            public void onConnectFail(BleDevice bleDevice, BleException exception) {
                handler.sendEmptyMessageDelayed(RE_CONNECT, 2000);
                Log.e("OTA", "Connect  failure Exception: " + exception);
            }

            @Override
            public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
                handler.removeMessages(RE_CONNECT);
                BleHandle.connectDeviceInfo.setBleDevice(bleDevice);
                BleManager.getInstance().notify(BleHandle.connectDeviceInfo.getBleDevice(), "0000ae00-0000-1000-8000-00805F9B34FB", "0000ae02-0000-1000-8000-00805F9B34FB", new BleNotifyCallback() {

                    @Override
                    public void onNotifySuccess() {
                        BleManager.getInstance().setMtu(BleHandle.connectDeviceInfo.getBleDevice(), 243, new BleMtuChangedCallback() {
                            @Override
                            public void onSetMTUFailure(BleException exception) {
                                Log.e("OTAManager","Set MTU Failure:"+exception);
                                BleManager.getInstance().disconnectAllDevice();
                            }

                            @Override
                            public void onMtuChanged(int mtu) {
                                onBtDeviceConnection(reConnectDevice,changeConnectStatus(2));
                                Log.e("Sinco","发送连接成功信号");
                                OTAManager.getInstance().onMtuChanged(BleManager.getInstance().getBluetoothGatt(BleHandle.connectDeviceInfo.getBleDevice()),mtu,0);
                            }
                        });
                    }

                    @Override
                    public void onNotifyFailure(BleException exception) {
                        System.out.println(exception);
                        BleManager.getInstance().disconnectAllDevice();
                    }

                    @Override
                    public void onCharacteristicChanged(byte[] data) {
                        onReceiveDeviceData(BleHandle.connectDeviceInfo.getBleDevice().getDevice(), data);
                    }
                });
            }

            @Override
            public void onDisConnected(boolean isActiveDisConnected, BleDevice bleDevice, BluetoothGatt gatt, int status) {
                Log.e("Sinco","发送断开连接信号");
                if (BleHandle.connectDeviceInfo.getBleDevice() == null)
                    return;
                OTAManager.getInstance().onBtDeviceConnection(BleHandle.connectDeviceInfo.getBleDevice().getDevice(), changeConnectStatus(0));
                BleHandle.connectDeviceInfo.clear();
            }
        });
    }

    /**
     * Bytes of the current write still unconfirmed; onWriteSuccess subtracts each chunk's length.
     */
    public volatile int needSendLen = 0;
    /**
     * Set by the write callbacks and polled by sendDataToDevice; volatile so the waiting thread
     * sees updates made on the callback thread.
     */
    public volatile boolean isSendSuccess = false;
    private volatile boolean isSendFailed = false;

    @Override
    public boolean sendDataToDevice(BluetoothDevice bluetoothDevice, byte[] bytes) {
        // Only one write runs at a time, because all three flags are shared between calls.
        synchronized (this) {
            Log.e("My Tag---------->", "Send Data Len" + bytes.length);
            // If BleManager reports chunks of 243, 243 and 14 bytes for a 500-byte payload,
            // needSendLen goes 500, 257, 14, 0, and success is set at 0.
            needSendLen = bytes.length;
            isSendSuccess = false;
            isSendFailed = false;
            BleManager.getInstance().write(BleHandle.connectDeviceInfo.getBleDevice(), "0000ae00-0000-1000-8000-00805F9B34FB", "0000ae01-0000-1000-8000-00805F9B34FB", bytes, new BleWriteCallback() {
                @Override
                public void onWriteSuccess(int current, int total, byte[] justWrite) {
                    needSendLen = needSendLen - justWrite.length;
                    Log.e("My Tag---------->", "needSendLen:" + needSendLen);
                    if (needSendLen <= 0) {
                        isSendSuccess = true;
                    }
                    Log.e("My Tag---------->", "Send Data Success!");
                }

                @Override
                public void onWriteFailure(BleException exception) {
                    Log.e("My Tag---------->", "Send Data Fail!");
                    isSendFailed = true;
                }
            });
            // Polls every millisecond; the loop ends only when a callback sets success or failure
            // or the thread is interrupted.
            while (!isSendSuccess) {
                if (isSendFailed) {
                    return false;
                }
                try {
                    Thread.sleep(1);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    // Restores the interrupt flag that the caught exception cleared, then reports
                    // failure.
                    Thread.currentThread().interrupt();
                    return false;
                }
            }
            Log.e("My Tag---------->", "Return True");
            return true;
        }

    }

    @Override
    public void errorEventCallback(BaseError baseError) {
        System.out.println(baseError);
    }

    /**
     * Translates the codes used in this class into values passed to onBtDeviceConnection: 0
     * (disconnected) stays 0, 1 (connect started) becomes 3, 2 (MTU changed) becomes 1, and any
     * other input gives 0.
     */
    public static int changeConnectStatus(int blueStatus){
        switch (blueStatus){
            case 0:
                return 0;
            case 1:
                return 3;
            case 2:
                return 1;
            default:
                return 0;
        }

    }
}
