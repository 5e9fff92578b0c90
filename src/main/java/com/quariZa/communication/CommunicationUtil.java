package com.quariZa.communication;

import android.bluetooth.BluetoothGatt;
import android.os.Handler;
import android.os.Looper;

import com.quariZa.bluetooth.BleHandle;
import com.quariZa.callback.Callback;
import com.quariZa.config.BleEnum;
import com.symevik.BleManager;
import com.symevik.callback.BleGattCallback;
import com.symevik.callback.BleMtuChangedCallback;
import com.symevik.callback.BleNotifyCallback;
import com.symevik.callback.BleWriteCallback;
import com.symevik.data.BleDevice;
import com.symevik.exception.BleException;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * Talks to the connected device (BleHandle.connectDeviceInfo) over service ae40: requests are written to ae41,
 * replies arrive as ae42 notifications. One request is outstanding at a time, the others wait in order; a reply
 * belongs to it when it echoes its op, type and address, anything else is dropped. Split reads and writes go in
 * chunks of CHUNK_SIZE bytes. Callbacks run on the main looper.
 */
public class CommunicationUtil {

    private static final int CHUNK_SIZE = 128;
    private static final long TIMEOUT = 1000;
    // Only the interface's defaults: a failure toasts
    private static final Callback.BleCommunicationCallback DEFAULT_CALLBACK = new Callback.BleCommunicationCallback() {
    };

    private interface Reply {
        void done(boolean success, byte[] reply);
    }

    private static class Request {
        final byte[] packet;
        final Reply reply; // null: sent without waiting for a reply

        Request(byte[] packet, Reply reply) {
            this.packet = packet;
            this.reply = reply;
        }
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final LinkedList<Request> queue = new LinkedList<>();
    private final Runnable timeout = () -> finish(null);
    private Request pending;
    private final ByteArrayOutputStream received = new ByteArrayOutputStream();

    /**
     * Connects the device if needed, opens notify on ae42 and sets the MTU; false when connect or notify fails
     */
    public void connect(Callback.OpenNotify callback) {
        BleDevice bleDevice = BleHandle.connectDeviceInfo.getBleDevice();
        if (BleManager.getInstance().getBluetoothGatt(bleDevice) != null) {
            openNotify(bleDevice, callback);
            return;
        }
        BleManager.getInstance().connect(bleDevice, new BleGattCallback() {
            @Override
            public void onStartConnect() {
            }

            @Override
            public void onConnectFail(BleDevice device, BleException exception) {
                callback.openStatus(false);
            }

            @Override
            public void onConnectSuccess(BleDevice device, BluetoothGatt gatt, int status) {
                openNotify(bleDevice, callback);
            }

            @Override
            public void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status) {
            }
        });
    }

    private void openNotify(BleDevice bleDevice, Callback.OpenNotify callback) {
        queue.clear();
        pending = null;
        handler.removeCallbacks(timeout);
        BleManager.getInstance().notify(bleDevice, BleEnum.SINCO_BLE_SERVICE, BleEnum.SINCO_BLE_NOTIFICATION, new BleNotifyCallback() {
            @Override
            public void onNotifySuccess() {
                BleManager.getInstance().setMtu(bleDevice, BleEnum.BLE_MTU_MAX, new BleMtuChangedCallback() {
                    @Override
                    public void onSetMTUFailure(BleException exception) {
                        // The default MTU still carries every packet, split
                        callback.openStatus(true);
                    }

                    @Override
                    public void onMtuChanged(int mtu) {
                        callback.openStatus(true);
                    }
                });
            }

            @Override
            public void onNotifyFailure(BleException exception) {
                callback.openStatus(false);
            }

            @Override
            public void onCharacteristicChanged(byte[] data) {
                onNotify(data);
            }
        });
    }

    public void queryData(byte cmd, Callback.BleCommunicationCallback callback) {
        send(Communication.makePacket(cmd, (byte) 0, 0, 0, new byte[0]), callback::queryDataCallback);
    }

    /**
     * Hands the raw reply (header and status included) to readDataCallback
     */
    public void readData(byte[] packet, Callback.BleCommunicationCallback callback) {
        send(packet, callback::readDataCallback);
    }

    public void writeDataToBle(byte[] packet) {
        writeDataToBle(packet, DEFAULT_CALLBACK);
    }

    public void writeDataToBle(byte[] packet, Callback.BleCommunicationCallback callback) {
        send(packet, (success, reply) -> callback.writeDataCallback(success));
    }

    /**
     * Sends in turn without waiting for a reply; a late reply is dropped
     */
    public void writeDataToBleNotRes(byte[] packet) {
        send(packet, null);
    }

    public void splitWriteData(byte type, byte[] data, long addr) {
        splitWriteData(type, data, addr, DEFAULT_CALLBACK);
    }

    public void splitWriteData(byte type, List<Byte> data, long addr) {
        splitWriteData(type, Communication.byteListToByteArr(data), addr);
    }

    /**
     * Writes in chunks (at least one, so a zero-length write is sent: it saves) and reports once
     */
    public void splitWriteData(byte type, byte[] data, long addr, Callback.BleCommunicationCallback callback) {
        split(Communication.OP_WRITE, type, data, addr, data.length, (success, payload) -> callback.writeDataCallback(success));
    }

    /**
     * Reads in chunks and hands exactly len payload bytes to readDataCallback (an empty array on failure)
     */
    public void splitReadData(byte type, long addr, int len, Callback.BleCommunicationCallback callback) {
        split(Communication.OP_READ, type, null, addr, len, callback::readDataCallback);
    }

    /**
     * Queues all chunks at once; the first failure takes the rest off the queue and reports false
     */
    private void split(byte op, byte type, byte[] data, long addr, int len, Reply done) {
        ByteArrayOutputStream payloads = new ByteArrayOutputStream();
        List<Request> chunks = new ArrayList<>();
        for (int off = 0; off == 0 || off < len; off += CHUNK_SIZE) {
            int n = Math.min(CHUNK_SIZE, len - off);
            boolean last = off + n >= len;
            byte[] packet = op == Communication.OP_WRITE
                    ? Communication.makeWritePacketByType(type, Arrays.copyOfRange(data, off, off + n), addr + off)
                    : Communication.makeReadPacketByType(type, addr + off, n);
            chunks.add(new Request(packet, (success, reply) -> {
                byte[] payload = Communication.parsingResData(reply);
                if (!success || op == Communication.OP_READ && payload.length != n) {
                    queue.removeAll(chunks);
                    done.done(false, new byte[0]);
                    return;
                }
                payloads.write(payload, 0, payload.length);
                if (last) done.done(true, payloads.toByteArray());
            }));
        }
        enqueue(chunks);
    }

    private void send(byte[] packet, Reply reply) {
        enqueue(Collections.singletonList(new Request(packet, reply)));
    }

    private void enqueue(List<Request> requests) {
        // The queue lives on the main looper: a caller on another thread (a playback timer) hands over to it
        if (Looper.myLooper() != Looper.getMainLooper()) {
            handler.post(() -> enqueue(requests));
            return;
        }
        queue.addAll(requests);
        next();
    }

    private void next() {
        while (pending == null && !queue.isEmpty()) {
            Request request = queue.poll();
            if (request.reply != null) {
                pending = request;
                received.reset();
                handler.postDelayed(timeout, TIMEOUT);
            }
            BleManager.getInstance().write(BleHandle.connectDeviceInfo.getBleDevice(), BleEnum.SINCO_BLE_SERVICE, BleEnum.SINCO_BLE_WRITE, request.packet, new BleWriteCallback() {
                @Override
                public void onWriteSuccess(int current, int total, byte[] justWrite) {
                }

                @Override
                public void onWriteFailure(BleException exception) {
                    if (pending == request) finish(null);
                }
            });
        }
    }

    /**
     * Gathers the pending request's reply (it may take several notifications) until header + len bytes are in
     */
    private void onNotify(byte[] data) {
        if (pending == null) return;
        if (received.size() == 0) {
            if (data.length < 6) return;
            for (int i = 0; i < 6; i++) {
                if (data[i] != pending.packet[i]) return;
            }
        }
        received.write(data, 0, data.length);
        byte[] reply = received.toByteArray();
        if (reply.length >= Communication.RES_HEAD_LEN
                && reply.length >= Communication.RES_HEAD_LEN + Communication.u8ArrToU16(reply[6], reply[7])) {
            finish(reply);
        }
    }

    /**
     * Completes the pending request: success when a reply with status 0 came (reply null: none came)
     */
    private void finish(byte[] reply) {
        Request request = pending;
        if (request == null) return;
        pending = null;
        handler.removeCallbacks(timeout);
        boolean success = reply != null && reply[Communication.HEAD_LEN] == 0;
        request.reply.done(success, reply == null ? new byte[0] : reply);
        next();
    }
}
