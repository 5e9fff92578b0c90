/*
 * Checks that pasingBluetoothPedalModelData turns a read reply into the pedal's mode, MIDI
 * channel, five key types with their toggles, and TRS value. The reply helper puts a 13-byte block
 * after a copy of the current-model read request's header. The first test varies the block, and
 * the second sets the status byte to non-zero.
 */
package com.quariZa.communication;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Map;

public class FootCtrlCommunicationTest {

    private final FootCtrlCommunication footCtrlCommunication = new FootCtrlCommunication();

    /**
     * A read reply: the request header echoed with the payload length, status 0, then the 13-byte block.
     */
    private byte[] reply(byte[] block) {
        // Bytes from HEAD_LEN up to RES_HEAD_LEN stay zero, so the status byte at HEAD_LEN reads
        // as success unless a test sets it.
        byte[] reply = new byte[Communication.RES_HEAD_LEN + block.length];
        System.arraycopy(footCtrlCommunication.bluetoothPedalReadCurrentModel(), 0, reply, 0, Communication.HEAD_LEN);
        System.arraycopy(block, 0, reply, Communication.RES_HEAD_LEN, block.length);
        return reply;
    }

    @Test
    public void theBlockGivesModeChannelKeysAndTrsWithTypesClampedToTheirTableLength() {
        // mode, channel, (type, toggle) x 5, trs; types past the tables: keys 1..4 have 130 rows, key 5 has 134
        byte[] block = {6, 2, 7, 1, (byte) 129, 0, (byte) 130, 1, (byte) 200, 0, (byte) 131, 1, 1};
        Map<String, Object> map = footCtrlCommunication.pasingBluetoothPedalModelData(reply(block));
        assertEquals(6, map.get("mode"));
        assertEquals(2, map.get("midiChannel"));
        assertEquals(1, map.get("trsMidi"));
        // The types sit at indexes 2, 4, 6, 8 and 10. Key 4's 200 is held at 130, while key 5's
        // 131 passes because its bound is 134.
        assertArrayEquals(new int[]{7, 129, 130, 130, 131}, (int[]) map.get("typeArr"));
        assertArrayEquals(new int[]{1, 0, 1, 0, 1}, (int[]) map.get("toggleArr"));

        // Index 10 is key 5's type, so 250 is held at 134 rather than at 130.
        block[10] = (byte) 250;
        assertEquals(134, ((int[]) footCtrlCommunication.pasingBluetoothPedalModelData(reply(block)).get("typeArr"))[4]);
    }

    @Test
    public void aRefusedReplyGivesZeros() {
        byte[] refused = reply(new byte[13]);
        // A non-zero status byte right after the header marks the read as refused, and the fields
        // checked below are then expected to read zero.
        refused[Communication.HEAD_LEN] = 1;
        Map<String, Object> map = footCtrlCommunication.pasingBluetoothPedalModelData(refused);
        assertEquals(0, map.get("mode"));
        assertEquals(0, map.get("midiChannel"));
        assertEquals(0, map.get("trsMidi"));
        assertArrayEquals(new int[5], (int[]) map.get("typeArr"));
    }
}
