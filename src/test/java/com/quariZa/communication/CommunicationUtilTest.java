package com.quariZa.communication;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.quariZa.DeviceStandIn;
import com.quariZa.bluetooth.BleHandle;
import com.quariZa.callback.Callback;
import com.symevik.BleManager;
import com.symevik.data.BleDevice;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class CommunicationUtilTest {

    private DeviceStandIn device;
    private CommunicationUtil communicationUtil;
    private final List<Object> results = new ArrayList<>();

    // Every result the app's callbacks get, in order: writes give a Boolean, reads and queries [Boolean, byte[]]
    private final Callback.BleCommunicationCallback callback = new Callback.BleCommunicationCallback() {
        @Override
        public void writeDataCallback(boolean writeSuccess) {
            results.add(writeSuccess);
        }

        @Override
        public void readDataCallback(boolean readSuccess, byte[] data) {
            results.add(new Object[]{readSuccess, data});
        }

        @Override
        public void queryDataCallback(boolean queryResult, byte[] data) {
            results.add(new Object[]{queryResult, data});
        }
    };

    private static byte[] bytes(int len, int first) {
        byte[] data = new byte[len];
        for (int i = 0; i < len; i++) {
            data[i] = (byte) (first + i);
        }
        return data;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private byte[] readResult(int i) {
        Object[] result = (Object[]) results.get(i);
        assertEquals(true, result[0]);
        return (byte[]) result[1];
    }

    @Before
    public void connect() {
        device = DeviceStandIn.advertise("SMK25", 12);
        BleManager.getInstance().init(RuntimeEnvironment.getApplication());
        BleHandle.connectDeviceInfo.setBleDevice(new BleDevice(device.device()));
        communicationUtil = new CommunicationUtil();
        communicationUtil.connect(results::add);
        idle();
        assertEquals(List.of(true), results);
        results.clear();
    }

    // As ControlBaseFragment.initialize: connect (in setUp), then the 0x11 query gives the device's name and version
    @Test
    public void queryGivesNameAndVersion() {
        communicationUtil.queryData((byte) 0x11, callback);
        idle();
        Map<String, String> nameAndVer = Communication.parsingResNameAndVer(readResult(0));
        assertEquals("SMK25", nameAndVer.get("name"));
        assertEquals("12", nameAndVer.get("version"));
    }

    // 300 bytes go in three chunks to region 4 at 0x80000000 (an int literal, as OTAFragment passes it)
    @Test
    public void splitWriteLandsAtItsAddressInItsRegion() {
        byte[] data = bytes(300, 1);
        communicationUtil.splitWriteData((byte) 0x04, data, 0x80000000, callback);
        idle();
        assertEquals(List.of(true), results);
        assertEquals(3, device.requests().size());
        assertArrayEquals(data, device.region(4).get(0x80000000L, 300));
        assertArrayEquals(new byte[300], device.region(5).get(0x80000000L, 300));
    }

    // A split read hands over exactly the payload asked for; a raw read longer than a notification comes whole
    @Test
    public void readsReturnExactlyTheBytesAskedFor() {
        byte[] image = bytes(1000, 7);
        device.region(5).set(0, image);
        communicationUtil.splitReadData((byte) 0x05, 100, 300, callback);
        communicationUtil.readData(Communication.makeReadPacket(0, 1000), callback);
        idle();
        assertArrayEquals(Arrays.copyOfRange(image, 100, 400), readResult(0));
        assertArrayEquals(image, Communication.parsingResData(readResult(1)));
    }

    // The save command: a zero-length split write still reaches the device, as one packet
    @Test
    public void zeroLengthWriteIsOnePacket() {
        communicationUtil.splitWriteData((byte) 0x05, new byte[0], 0, callback);
        idle();
        assertEquals(List.of(true), results);
        assertEquals(1, device.requests().size());
        assertArrayEquals(Communication.makeWritePacketByType((byte) 0x05, new byte[0], 0), device.requests().get(0));
    }

    // MIDI goes without waiting for a reply; a late ack to a NotRes write is not taken for the next request's reply
    @Test
    public void notResSendsWithoutWaiting() {
        communicationUtil.writeDataToBleNotRes(Communication.makeWriteMidiPacket(new byte[]{(byte) 0xB0, 0x07, 0x64}, 3));
        communicationUtil.writeDataToBleNotRes(Communication.makeWritePacketToRAM(new byte[]{5}, 3));
        communicationUtil.splitReadData((byte) 0x06, 3, 1, callback);
        idle();
        assertEquals(1, device.midi().size());
        assertArrayEquals(new byte[]{(byte) 0xB0, 0x07, 0x64}, device.midi().get(0));
        assertArrayEquals(new byte[]{5}, readResult(0));
    }

    // A refused request reports false and ends its split; the next request goes on
    @Test
    public void refusedRequestReportsFalse() {
        device.refuseNext();
        communicationUtil.splitWriteData((byte) 0x05, bytes(300, 1), 0, callback);
        communicationUtil.splitReadData((byte) 0x05, 0, 4, callback);
        idle();
        assertEquals(false, results.get(0));
        assertEquals(2, device.requests().size());
        assertArrayEquals(new byte[4], readResult(1));
    }
}
