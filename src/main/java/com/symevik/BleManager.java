/*
 * Wraps android.bluetooth for the app. One lazily made instance holds the application context set
 * by init and a map of connected devices. A scan runs at most one at a time and is ended by a
 * delayed runnable. connect builds a Connection, which is that device's GATT callback, and the
 * Connection joins the map only once its services are discovered; notify, setMtu, write and
 * getBluetoothGatt look devices up there, so they act only after onConnectSuccess. Each Connection
 * queues write packets and sends the next only after the platform confirms the previous one.
 */
package com.symevik;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.os.Handler;
import android.os.Looper;

import com.symevik.callback.BleGattCallback;
import com.symevik.callback.BleMtuChangedCallback;
import com.symevik.callback.BleNotifyCallback;
import com.symevik.callback.BleScanCallback;
import com.symevik.callback.BleWriteCallback;
import com.symevik.data.BleDevice;
import com.symevik.exception.BleException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The app's Bluetooth LE helper on android.bluetooth: scan, connect, notify, MTU and write, one connection per
 * device (by MAC). Every callback arrives on the main looper.
 */
public class BleManager {

    /**
     * Scan length in ms; scanEnd is posted this long after the scan starts.
     */
    private static final long SCAN_PERIOD = 10000;
    /**
     * Milliseconds from connect until a connection whose services are still undiscovered is
     * failed.
     */
    private static final long CONNECT_TIMEOUT = 10000;
    /**
     * Client Characteristic Configuration descriptor; writing ENABLE_NOTIFICATION_VALUE to it
     * makes the peer start notifying.
     */
    private static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    private static BleManager instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Holds only connections whose services were discovered, keyed by MAC, so a later success for
     * the same MAC replaces the entry; close removes it.
     */
    private final Map<String, Connection> connections = new HashMap<>();
    /**
     * Set by init; connectGatt needs it, so init must come before connect.
     */
    private Application context;
    /**
     * Non-null exactly while a scan runs; it is the runnable that ends that scan.
     */
    private Runnable scanEnd;

    public static BleManager getInstance() {
        if (instance == null) {
            instance = new BleManager();
        }
        return instance;
    }

    public void init(Application app) {
        context = app;
        connections.clear();
    }

    /**
     * Scans for SCAN_PERIOD ms: onScanning once per new MAC, then onScanFinished with every device found
     */
    public void scan(BleScanCallback callback) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothLeScanner scanner = adapter == null ? null : adapter.getBluetoothLeScanner();
        // A missing adapter or scanner, or a scan already running, gives onScanStarted(false) and
        // leaves any running scan alone.
        if (scanner == null || scanEnd != null) {
            handler.post(() -> callback.onScanStarted(false));
            return;
        }
        // A fresh list per scan; onScanFinished gets this same list.
        List<BleDevice> found = new ArrayList<>();
        ScanCallback scanCallback = new ScanCallback() {
            @Override
            public void onScanResult(int callbackType, ScanResult result) {
                // The MAC check means a device that advertises many times is reported once.
                for (BleDevice bleDevice : found) {
                    if (bleDevice.getMac().equals(result.getDevice().getAddress())) return;
                }
                BleDevice bleDevice = new BleDevice(result.getDevice());
                found.add(bleDevice);
                handler.post(() -> callback.onScanning(bleDevice));
            }
        };
        // Clearing scanEnd first lets a new scan start and makes a second cancelScan do nothing;
        // posting onScanFinished puts it after the onScanning calls already queued.
        scanEnd = () -> {
            scanEnd = null;
            scanner.stopScan(scanCallback);
            handler.post(() -> callback.onScanFinished(found));
        };
        handler.post(() -> callback.onScanStarted(true));
        scanner.startScan(scanCallback);
        // The timer ends the scan after SCAN_PERIOD unless cancelScan runs scanEnd sooner.
        handler.postDelayed(scanEnd, SCAN_PERIOD);
    }

    public void cancelScan() {
        if (scanEnd != null) {
            // The pending timer is removed before running scanEnd now, so the scan is not stopped
            // and reported twice.
            handler.removeCallbacks(scanEnd);
            scanEnd.run();
        }
    }

    public BluetoothGatt connect(String mac, BleGattCallback callback) {
        return connect(new BleDevice(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac)), callback);
    }

    /**
     * onConnectSuccess comes once the services are discovered; onConnectFail on failure or after CONNECT_TIMEOUT ms
     */
    public BluetoothGatt connect(BleDevice bleDevice, BleGattCallback callback) {
        // Not in the map yet, so a device still connecting is unknown to notify, write and setMtu.
        Connection connection = new Connection(bleDevice, callback);
        handler.post(callback::onStartConnect);
        // Armed before connectGatt so even a link that never answers ends in onConnectFail;
        // discovery or close removes it.
        handler.postDelayed(connection.timeout, CONNECT_TIMEOUT);
        // autoConnect false makes a direct attempt, TRANSPORT_LE forces LE on dual-mode devices,
        // and the Connection receives the platform callbacks.
        connection.gatt = bleDevice.getDevice().connectGatt(context, false, connection, BluetoothDevice.TRANSPORT_LE);
        // If connectGatt returns null, only the timeout reports the failure.
        return connection.gatt;
    }

    /**
     * Enables notification (the 0x2902 descriptor) of a characteristic; each value it sends goes to the callback
     */
    public void notify(BleDevice bleDevice, String serviceUuid, String charUuid, BleNotifyCallback callback) {
        // An unconnected device, a missing service or characteristic, or no 0x2902 descriptor each
        // fall through to onNotifyFailure.
        Connection connection = connection(bleDevice);
        BluetoothGattCharacteristic characteristic = connection == null ? null : connection.characteristic(serviceUuid, charUuid);
        BluetoothGattDescriptor descriptor = characteristic == null ? null : characteristic.getDescriptor(CLIENT_CONFIG);
        if (descriptor != null && connection.gatt.setCharacteristicNotification(characteristic, true)) {
            // Registered before the descriptor write so onDescriptorWrite finds it; a second
            // notify on the same characteristic replaces the earlier callback.
            connection.notifyCallbacks.put(characteristic.getUuid(), callback);
            descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            if (connection.gatt.writeDescriptor(descriptor)) return;
            // A refused descriptor write brings no onDescriptorWrite, so the callback is dropped
            // and failure reported below.
            connection.notifyCallbacks.remove(characteristic.getUuid());
        }
        handler.post(() -> callback.onNotifyFailure(new BleException(-1, "notify failed: " + charUuid)));
    }

    public void setMtu(BleDevice bleDevice, int mtu, BleMtuChangedCallback callback) {
        Connection connection = connection(bleDevice);
        if (connection != null) {
            // Stored before requestMtu so onMtuChanged can take it; a second setMtu before the
            // answer replaces the first callback.
            connection.mtuCallback = callback;
            if (connection.gatt.requestMtu(mtu)) return;
            // A refused request gets no onMtuChanged, so the callback is cleared and failure
            // reported.
            connection.mtuCallback = null;
        }
        handler.post(() -> callback.onSetMTUFailure(new BleException(-1, "requestMtu failed")));
    }

    /**
     * Writes data in packets of what the MTU allows, each after the previous one is done; onWriteSuccess reports
     * each packet (current of total, and its bytes). Writes to one device are sent in the order they are made,
     * from any thread.
     */
    public void write(BleDevice bleDevice, String serviceUuid, String charUuid, byte[] data, BleWriteCallback callback) {
        // Everything runs on the main looper, so only one thread touches the packet queue, and
        // calls from any thread queue in posting order.
        handler.post(() -> {
            Connection connection = connection(bleDevice);
            BluetoothGattCharacteristic characteristic = connection == null ? null : connection.characteristic(serviceUuid, charUuid);
            if (characteristic == null) {
                callback.onWriteFailure(new BleException(-1, "no characteristic " + charUuid));
                return;
            }
            // Each ATT write spends 3 bytes on its header, so the default MTU of 23 leaves 20
            // bytes a packet.
            int size = connection.mtu - 3;
            // Ceiling division: 45 bytes at size 20 gives (45 + 19) / 20 = 3 packets of 20, 20 and
            // 5; empty data still gives one empty packet.
            int total = Math.max(1, (data.length + size - 1) / size);
            for (int i = 0; i < total; i++) {
                // current counts from 1, so the last packet has current equal to total.
                connection.packets.add(new Packet(characteristic, Arrays.copyOfRange(data, i * size, Math.min(data.length, (i + 1) * size)), i + 1, total, callback));
            }
            // If the queue holds only these packets, nothing was in flight, so sending starts
            // here; otherwise the running chain reaches them after the packets ahead.
            if (connection.packets.size() == total) connection.sendNext();
        });
    }

    public BluetoothGatt getBluetoothGatt(BleDevice bleDevice) {
        Connection connection = connection(bleDevice);
        return connection == null ? null : connection.gatt;
    }

    public void disconnectAllDevice() {
        // Iterates a copy because close removes each connection from the map; connections still
        // connecting are not in the map and are not closed here.
        for (Connection connection : new ArrayList<>(connections.values())) {
            connection.close();
            // close sets closed, so the platform's later disconnect event is ignored and this post
            // is the only onDisConnected.
            handler.post(() -> connection.callback.onDisConnected(true, connection.bleDevice, connection.gatt, BluetoothGatt.GATT_SUCCESS));
        }
    }

    private Connection connection(BleDevice bleDevice) {
        // A null device is treated like an unknown MAC.
        return bleDevice == null ? null : connections.get(bleDevice.getMac());
    }

    /**
     * One slice of one write call, carrying that call's callback and its position among the
     * slices.
     */
    private static class Packet {
        final BluetoothGattCharacteristic characteristic;
        final byte[] data;
        final int current;
        final int total;
        final BleWriteCallback callback;

        Packet(BluetoothGattCharacteristic characteristic, byte[] data, int current, int total, BleWriteCallback callback) {
            this.characteristic = characteristic;
            this.data = data;
            this.current = current;
            this.total = total;
            this.callback = callback;
        }
    }

    /**
     * One device's GATT connection; the platform's callbacks are handed to the main looper
     */
    private class Connection extends BluetoothGattCallback {
        final BleDevice bleDevice;
        final BleGattCallback callback;
        /**
         * Keyed by characteristic UUID alone, so one UUID under two services shares an entry.
         */
        final Map<UUID, BleNotifyCallback> notifyCallbacks = new HashMap<>();
        /**
         * The head is the packet in flight; it stays queued until written polls it.
         */
        final LinkedList<Packet> packets = new LinkedList<>();
        /**
         * Posted by connect and removed on discovery or close; when it fires, the attempt fails
         * with code -1.
         */
        final Runnable timeout = () -> connectFail(-1);
        BleMtuChangedCallback mtuCallback;
        BluetoothGatt gatt;
        /**
         * Default ATT MTU until onMtuChanged reports success; write reads it when splitting data.
         */
        int mtu = 23;
        /**
         * Set once services are discovered; decides how later connection-state events are read.
         */
        boolean connected;
        /**
         * Set by close; each posted platform event checks it, so nothing is reported after close.
         */
        boolean closed;

        Connection(BleDevice bleDevice, BleGattCallback callback) {
            this.bleDevice = bleDevice;
            this.callback = callback;
        }

        /**
         * UUID.fromString throws IllegalArgumentException on a malformed string; a missing service
         * gives null.
         */
        BluetoothGattCharacteristic characteristic(String serviceUuid, String charUuid) {
            BluetoothGattService service = gatt.getService(UUID.fromString(serviceUuid));
            return service == null ? null : service.getCharacteristic(UUID.fromString(charUuid));
        }

        void sendNext() {
            Packet packet = packets.peek();
            if (packet == null) return;
            packet.characteristic.setValue(packet.data);
            // A refused write is handled at once as a failed write, so the queue moves on instead
            // of waiting for a confirmation that never comes.
            if (!gatt.writeCharacteristic(packet.characteristic)) written(-1);
        }

        void written(int status) {
            // With nothing queued the event is ignored.
            Packet packet = packets.poll();
            if (packet == null) return;
            if (status == BluetoothGatt.GATT_SUCCESS) {
                packet.callback.onWriteSuccess(packet.current, packet.total, packet.data);
            } else {
                // The failed write's remaining packets are next in the queue
                while (!packets.isEmpty() && packets.peek().callback == packet.callback) packets.poll();
                packet.callback.onWriteFailure(new BleException(status, "write failed"));
            }
            // The next packet, possibly from another write call, goes out only after this
            // confirmation, keeping one write in flight.
            sendNext();
        }

        void connectFail(int status) {
            // Closing first clears the timeout and the map entry and makes later platform events
            // be ignored.
            close();
            callback.onConnectFail(bleDevice, new BleException(status, "connect failed"));
        }

        void close() {
            closed = true;
            handler.removeCallbacks(timeout);
            // A newer connection for the same MAC keeps its map entry.
            if (connections.get(bleDevice.getMac()) == this) connections.remove(bleDevice.getMac());
            // gatt is null when connectGatt returned null; there is then nothing to disconnect.
            if (gatt == null) return;
            gatt.disconnect();
            gatt.close();
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            // Posted events are checked against closed, so events for a connection closed
            // meanwhile are dropped.
            handler.post(() -> {
                if (closed) return;
                if (newState == BluetoothProfile.STATE_CONNECTED && status == BluetoothGatt.GATT_SUCCESS) {
                    // Services are discovered once; repeated connected events afterwards do
                    // nothing, and a refused discoverServices fails the attempt.
                    if (!connected && !g.discoverServices()) connectFail(status);
                } else if (connected) {
                    // After success only the disconnected state ends the link; other states are
                    // ignored.
                    if (newState != BluetoothProfile.STATE_DISCONNECTED) return;
                    close();
                    // Closed before reporting, so a notify or write from this callback finds no
                    // connection.
                    callback.onDisConnected(false, bleDevice, g, status);
                } else if (newState == BluetoothProfile.STATE_DISCONNECTED || status != BluetoothGatt.GATT_SUCCESS) {
                    // Before discovery, a drop or an error status fails the attempt; other states
                    // with a success status keep waiting.
                    connectFail(status);
                }
            });
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            handler.post(() -> {
                // Results after the first success or after close are ignored.
                if (closed || connected) return;
                if (status != BluetoothGatt.GATT_SUCCESS) {
                    connectFail(status);
                    return;
                }
                // The timeout stops and the connection joins the map before onConnectSuccess, so
                // that callback can already call notify, write or setMtu.
                handler.removeCallbacks(timeout);
                connected = true;
                connections.put(bleDevice.getMac(), this);
                callback.onConnectSuccess(bleDevice, g, status);
            });
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
            handler.post(() -> {
                // Answers are matched by characteristic UUID; descriptor writes without a
                // registered callback are ignored.
                UUID uuid = descriptor.getCharacteristic().getUuid();
                BleNotifyCallback notifyCallback = notifyCallbacks.get(uuid);
                if (notifyCallback == null) return;
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    notifyCallback.onNotifySuccess();
                } else {
                    // Dropped so no values are delivered for a characteristic whose notification
                    // was not enabled.
                    notifyCallbacks.remove(uuid);
                    notifyCallback.onNotifyFailure(new BleException(status, "descriptor write failed"));
                }
            });
        }

        @Override
        public void onMtuChanged(BluetoothGatt g, int newMtu, int status) {
            handler.post(() -> {
                // Taken and cleared first, so a second answer never reaches this callback again.
                BleMtuChangedCallback mtuChangedCallback = mtuCallback;
                mtuCallback = null;
                // The new MTU applies even with no waiting callback; packets already queued keep
                // their size, and only later write calls use it.
                if (status == BluetoothGatt.GATT_SUCCESS) mtu = newMtu;
                if (mtuChangedCallback == null) return;
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    mtuChangedCallback.onMtuChanged(newMtu);
                } else {
                    mtuChangedCallback.onSetMTUFailure(new BleException(status, "MTU change failed"));
                }
            });
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
            // Posted so the packet queue is touched only on the main looper.
            handler.post(() -> written(status));
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic characteristic, byte[] value) {
            // Copied on arrival, since the older form passes the characteristic's own value array,
            // which a later notification can overwrite.
            byte[] data = value.clone();
            handler.post(() -> {
                // Looked up when the post runs, so values after a failed enable find no callback
                // and are dropped.
                BleNotifyCallback notifyCallback = notifyCallbacks.get(characteristic.getUuid());
                if (notifyCallback != null) notifyCallback.onCharacteristicChanged(data);
            });
        }

        /**
         * Before Android 13 the platform calls only this form
         */
        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic characteristic) {
            // Routed into the newer form, so both platform paths copy and deliver values the same
            // way.
            onCharacteristicChanged(g, characteristic, characteristic.getValue());
        }
    }
}
