/*
 * Checks the static CubeTurnerCommunication.hardware, which parsing a model reply sets from the
 * struct's last byte. It picks which slot of each pair is parsed and which addresses the write
 * packets target. reply() wraps a struct in a read reply and addr() reads a packet's address.
 */
package com.quariZa.communication;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;

import java.util.Map;

public class CubeTurnerCommunicationTest {

    @After
    public void resetHardware() {
        // hardware is static, so it is reset after each test to keep a value set here out of other
        // tests.
        CubeTurnerCommunication.hardware = 0;
    }

    /**
     * A read reply: the request header echoed with the payload length, status 0, then the 13-byte struct.
     */
    private static byte[] reply(byte[] struct) {
        byte[] reply = new byte[Communication.RES_HEAD_LEN + struct.length];
        // Only HEAD_LEN bytes of the request are copied; the bytes up to RES_HEAD_LEN stay zero.
        System.arraycopy(CubeTurnerCommunication.cubeTurnerReadCurrentModel(), 0, reply, 0, Communication.HEAD_LEN);
        System.arraycopy(struct, 0, reply, Communication.RES_HEAD_LEN, struct.length);
        return reply;
    }

    private static long addr(byte[] packet) {
        // A little-endian 32-bit address from packet bytes 2 to 5; the top byte is widened to long
        // before shifting, so a value of 0x80 or more does not turn the result negative.
        return (packet[2] & 0xFF) | (packet[3] & 0xFF) << 8 | (packet[4] & 0xFF) << 16 | (long) (packet[5] & 0xFF) << 24;
    }

    @Test
    public void theHardwareSlotPicksTheBytesReadAndTheAddressesWritten() {
        // state[2], usrchan[2], usr[hw][key][type, toggle], hardware; slot 0 holds decoys
        byte[] struct = {1, 3, 4, 9, 11, 12, 13, 14, 20, 1, 30, 0, 1};
        // The last byte, 1, selects slot 1: mode is struct[1] = 3 and the MIDI channel struct[3] =
        // 9.
        Map<String, Object> right = CubeTurnerCommunication.pasingCubeTurnerModelData(reply(struct));
        assertEquals(1, CubeTurnerCommunication.hardware);
        assertEquals(3, right.get("mode"));
        assertEquals(9, right.get("midiChannel"));
        // usr starts at byte 4 with 4 bytes a slot and 2 a key, so slot 1 gives types 20 and 30
        // (bytes 8 and 10) and toggles 1 and 0 (bytes 9 and 11).
        assertArrayEquals(new int[]{20, 30}, (int[]) right.get("typeArr"));
        assertArrayEquals(new int[]{1, 0}, (int[]) right.get("toggleArr"));
        // Write addresses follow the same layout: state[1] at 1 and usrchan[1] at 3.
        assertEquals(1, addr(CubeTurnerCommunication.cubeTurnerWriteModel((byte) 5)));
        assertEquals(3, addr(CubeTurnerCommunication.cubeTurnerWriteChannelValue((byte) 2)));
        // Key 1 in slot 1: custom at 4 + 4 + 2 = 10, toggle at 11.
        assertEquals(10, addr(CubeTurnerCommunication.cubeTurnerWriteCustomData(7, 1)));
        assertEquals(11, addr(CubeTurnerCommunication.cubeTurnerWriteToggleData(1, 1)));

        // A last byte of 0 switches parsing and addresses to slot 0.
        struct[12] = 0;
        Map<String, Object> left = CubeTurnerCommunication.pasingCubeTurnerModelData(reply(struct));
        assertEquals(0, CubeTurnerCommunication.hardware);
        assertEquals(1, left.get("mode"));
        assertEquals(4, left.get("midiChannel"));
        assertArrayEquals(new int[]{11, 13}, (int[]) left.get("typeArr"));
        assertEquals(0, addr(CubeTurnerCommunication.cubeTurnerWriteModel((byte) 5)));
        // Key 1 in slot 0: custom at 4 + 0 + 2 = 6, toggle at 7.
        assertEquals(6, addr(CubeTurnerCommunication.cubeTurnerWriteCustomData(7, 1)));
        assertEquals(7, addr(CubeTurnerCommunication.cubeTurnerWriteToggleData(1, 1)));
    }
}
