package com.quariZa;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.ScanResult;

import org.robolectric.shadows.ShadowBluetoothGatt;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Stand-in for the Bluetooth LE hardware the app drives (any device of BleHandle.BLE_DEVICE_CONFIGS), played on
 * Robolectric's Bluetooth shadows. It advertises its name to scans, serves service ae40 (requests written to ae41,
 * replies notified on ae42) and the OTA service ae00 (keeps what is written to ae01; ae02 can be notified), keeps a
 * byte image per memory region (0x04 global flash, 0x05 user flash, 0x06 RAM; unsigned 32-bit addresses), answers
 * reads from it, applies and acks writes, answers the 0x11 query with "<name>_<version>", records MIDI packets, and
 * refuses a request when told to. Packets: [op][type][addr u32][len u16][data], MIDI [0x03][len][midi]; replies
 * echo the first 6 bytes, then len = payload length, a status byte (0 = OK) and the payload.
 * Use: {@code DeviceStandIn device = DeviceStandIn.advertise("SMK25", 12);} before the app scans (or connects to
 * {@code device.device()}), then {@code device.region(5)}, {@code device.midi()}, {@code device.refuseNext()}.
 */
public class DeviceStandIn {

    private static final UUID SERVICE = UUID.fromString("0000ae40-0000-1000-8000-00805f9b34fb");
    private static final UUID WRITE = UUID.fromString("0000ae41-0000-1000-8000-00805f9b34fb");
    private static final UUID NOTIFY = UUID.fromString("0000ae42-0000-1000-8000-00805f9b34fb");
    private static final UUID OTA_SERVICE = UUID.fromString("0000ae00-0000-1000-8000-00805f9b34fb");
    private static final UUID OTA_WRITE = UUID.fromString("0000ae01-0000-1000-8000-00805f9b34fb");
    private static final UUID OTA_NOTIFY = UUID.fromString("0000ae02-0000-1000-8000-00805f9b34fb");
    private static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    private static int count;

    private final String name;
    private final int version;
    private final BluetoothDevice device;
    private final Map<Integer, Region> regions = new HashMap<>();
    private final List<byte[]> requests = new ArrayList<>();
    private final List<byte[]> midi = new ArrayList<>();
    private final ByteArrayOutputStream ota = new ByteArrayOutputStream();
    private boolean refuseNext;

    /**
     * Switches Bluetooth on and puts a device of this name in the scan results
     */
    public static DeviceStandIn advertise(String name, int version) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        DeviceStandIn standIn = new DeviceStandIn(name, version, adapter.getRemoteDevice(String.format("00:11:22:33:44:%02X", ++count & 0xFF)));
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(new ScanResult(standIn.device, null, -50, 0));
        return standIn;
    }

    private DeviceStandIn(String name, int version, BluetoothDevice device) {
        this.name = name;
        this.version = version;
        this.device = device;
        shadowOf(device).setName(name);
        shadowOf(device).setGattConnectionInterceptor(Link::new);
    }

    public BluetoothDevice device() {
        return device;
    }

    /**
     * The byte image of a memory region (type 0x04, 0x05 or 0x06)
     */
    public Region region(int type) {
        return regions.computeIfAbsent(type, t -> new Region());
    }

    /**
     * Every request received, in order, MIDI included
     */
    public List<byte[]> requests() {
        return requests;
    }

    /**
     * The MIDI bytes of each MIDI packet received
     */
    public List<byte[]> midi() {
        return midi;
    }

    /**
     * The bytes written to the OTA characteristic ae01
     */
    public byte[] ota() {
        return ota.toByteArray();
    }

    /**
     * The next request that expects a reply is refused: nothing is applied and the reply's status is 1
     */
    public void refuseNext() {
        refuseNext = true;
    }

    public static class Region {
        private final Map<Long, Byte> bytes = new HashMap<>();

        public byte[] get(long addr, int len) {
            byte[] data = new byte[len];
            for (int i = 0; i < len; i++) {
                data[i] = bytes.getOrDefault(addr + i, (byte) 0);
            }
            return data;
        }

        public void set(long addr, byte... data) {
            for (int i = 0; i < data.length; i++) {
                bytes.put(addr + i, data[i]);
            }
        }
    }

    /**
     * One GATT connection of the app to this device: wraps the app's callback to see what the app does
     */
    private class Link extends BluetoothGattCallback {
        private final BluetoothGatt gatt;
        private final BluetoothGattCallback app;
        private final BluetoothGattCharacteristic notify;
        private final Set<UUID> notifying = new HashSet<>();
        private byte[] incoming = new byte[0];
        private int mtu = 23;

        Link(BluetoothGatt gatt) {
            ShadowBluetoothGatt shadow = shadowOf(gatt);
            this.gatt = gatt;
            this.app = shadow.getGattCallback();
            notify = serve(shadow, SERVICE, WRITE, NOTIFY);
            serve(shadow, OTA_SERVICE, OTA_WRITE, OTA_NOTIFY);
            shadow.setGattCallback(this);
            shadow.notifyConnection(device.getAddress());
        }

        private BluetoothGattCharacteristic serve(ShadowBluetoothGatt shadow, UUID service, UUID write, UUID notify) {
            BluetoothGattService gattService = new BluetoothGattService(service, BluetoothGattService.SERVICE_TYPE_PRIMARY);
            gattService.addCharacteristic(new BluetoothGattCharacteristic(write,
                    BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE,
                    BluetoothGattCharacteristic.PERMISSION_WRITE));
            BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(notify, BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
            characteristic.addDescriptor(new BluetoothGattDescriptor(CLIENT_CONFIG,
                    BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
            gattService.addCharacteristic(characteristic);
            shadow.addDiscoverableService(gattService);
            shadow.allowCharacteristicNotification(characteristic);
            return characteristic;
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            app.onConnectionStateChange(g, status, newState);
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            app.onServicesDiscovered(g, status);
        }

        @Override
        public void onMtuChanged(BluetoothGatt g, int newMtu, int status) {
            if (status == BluetoothGatt.GATT_SUCCESS) mtu = newMtu;
            app.onMtuChanged(g, newMtu, status);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
            if (Arrays.equals(descriptor.getValue(), BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)) {
                notifying.add(descriptor.getCharacteristic().getUuid());
            }
            app.onDescriptorWrite(g, descriptor, status);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
            app.onCharacteristicWrite(g, characteristic, status);
            byte[] bytes = shadowOf(g).getLatestWrittenBytes();
            if (characteristic.getUuid().equals(OTA_WRITE)) {
                ota.write(bytes, 0, bytes.length);
            } else if (characteristic.getUuid().equals(WRITE)) {
                receive(bytes);
            }
        }

        /**
         * Gathers packets until a whole request is in (a request may come in several when the MTU is small)
         */
        private void receive(byte[] bytes) {
            byte[] in = Arrays.copyOf(incoming, incoming.length + bytes.length);
            System.arraycopy(bytes, 0, in, incoming.length, bytes.length);
            int size;
            while ((size = requestSize(in)) > 0 && in.length >= size) {
                handle(Arrays.copyOf(in, size));
                in = Arrays.copyOfRange(in, size, in.length);
            }
            incoming = in;
        }

        private int requestSize(byte[] in) {
            if (in.length >= 2 && in[0] == 0x03) return 2 + (in[1] & 0xFF);
            if (in.length < 8) return -1;
            return 8 + (in[0] == 0x01 ? u16(in, 6) : 0);
        }

        private void handle(byte[] request) {
            requests.add(request);
            if (request[0] == 0x03) {
                midi.add(Arrays.copyOfRange(request, 2, request.length));
                return;
            }
            if (refuseNext) {
                refuseNext = false;
                reply(request, 1, new byte[0]);
                return;
            }
            long addr = u16(request, 2) | (long) u16(request, 4) << 16;
            switch (request[0]) {
                case 0x01:
                    region(request[1]).set(addr, Arrays.copyOfRange(request, 8, request.length));
                    reply(request, 0, new byte[0]);
                    break;
                case 0x02:
                    reply(request, 0, region(request[1]).get(addr, u16(request, 6)));
                    break;
                case 0x11:
                    reply(request, 0, (name + "_" + version).getBytes(StandardCharsets.ISO_8859_1));
                    break;
                default:
                    reply(request, 1, new byte[0]);
            }
        }

        /**
         * Notifies the reply on ae42, in pieces of what the MTU allows, if the app enabled notification there
         */
        private void reply(byte[] request, int status, byte[] payload) {
            byte[] reply = new byte[9 + payload.length];
            System.arraycopy(request, 0, reply, 0, 6);
            reply[6] = (byte) payload.length;
            reply[7] = (byte) (payload.length >> 8);
            reply[8] = (byte) status;
            System.arraycopy(payload, 0, reply, 9, payload.length);
            if (!notifying.contains(NOTIFY)) return;
            for (int off = 0; off < reply.length; off += mtu - 3) {
                app.onCharacteristicChanged(gatt, notify, Arrays.copyOfRange(reply, off, Math.min(reply.length, off + mtu - 3)));
            }
        }

        private int u16(byte[] bytes, int i) {
            return (bytes[i] & 0xFF) | (bytes[i + 1] & 0xFF) << 8;
        }
    }
}
