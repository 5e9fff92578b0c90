/*
 * Builds a 1000-byte FootCtrl payload by hand, placing each field at the offset
 * JNIUtils.getFootCtrlAddr gives for its name. It wraps the payload as the answer to
 * makeReadPacket(0, 1000) and checks that dataToFootCtrlEntry reads every placed value back. It
 * also checks that neighbouring slots stay zero, which shows that no field spills into the next
 * one.
 */
package com.quariZa.communication;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.quariZa.entity.footCtrl.CustomData;
import com.quariZa.entity.footCtrl.FootCtrlEntry;
import com.quariZa.entity.footCtrl.MidiCode;

import org.junit.Test;

import java.util.Arrays;

public class JNIUtilsTest {

    private static byte[] reply(byte[] request, byte[] payload) {
        // copyOf keeps the request's header and pads the rest with zeros, so the status byte at
        // HEAD_LEN is 0.
        byte[] reply = Arrays.copyOf(request, Communication.RES_HEAD_LEN + payload.length);
        // The payload length is stored little-endian in bytes 6 and 7: 1000 is 0x03E8, giving 0xE8
        // then 0x03.
        reply[6] = (byte) payload.length;
        reply[7] = (byte) (payload.length >> 8);
        System.arraycopy(payload, 0, reply, Communication.RES_HEAD_LEN, payload.length);
        return reply;
    }

    // Fields put at JNIUtils' FootCtrl offsets come back from the 1000-byte read that FootCtrlCommunication makes
    @Test
    public void footCtrlStructComesBackFromItsRead() {
        MidiCode[] codesA = new MidiCode[16];
        MidiCode[] codesB = new MidiCode[16];
        for (int i = 0; i < 16; i++) {
            codesA[i] = new MidiCode(1, i, 100 + i, i, 127 - i);
            codesB[i] = new MidiCode(i % 2, 15 - i, i, 2 * i, 3);
        }
        byte[] payload = new byte[1000];
        payload[0] = 7;
        payload[1] = 9;
        for (int i = 0; i < 5; i++) {
            // User key i is a u16 with high byte i and low byte 20 + i, written as two bytes from
            // offset 2 + 2i, so the keys fill bytes 2..11. For i = 3 that is 3 << 8 | 23 = 791.
            System.arraycopy(Communication.u16AddU8Arr(i << 8 | (20 + i)), 0, payload, 2 + 2 * i, 2);
        }
        payload[12] = 2;
        byte[] customData = JNIUtils.CustomDataToByteArr(new CustomData(3, codesA, codesB));
        System.arraycopy(customData, 0, payload, JNIUtils.getFootCtrlAddr("customData4"), customData.length);
        byte[] sysEx = {(byte) 0xF0, 0x43, 0x10, 0x4C, 0, 0, 0x7E, 0, (byte) 0xF7, 1, 2, 3, 4, 5, 6, 7};
        System.arraycopy(sysEx, 0, payload, JNIUtils.getFootCtrlAddr("sysExB[2]"), sysEx.length);
        payload[JNIUtils.getFootCtrlAddr("customKeyboard") + 4] = 0x2A;
        assertTrue(JNIUtils.getFootCtrlAddr("customKeyboard") + 16 <= payload.length);

        FootCtrlEntry entry = JNIUtils.dataToFootCtrlEntry(reply(Communication.makeReadPacket(0, 1000), payload));

        assertEquals(7, entry.getState());
        assertEquals(9, entry.getUsrChan());
        assertEquals(2, entry.getTrsMidi());
        for (int i = 0; i < 5; i++) {
            // u16ToTwoInt is expected to return the low byte first: 791 gives {23, 3}.
            assertArrayEquals(new int[]{20 + i, i}, Communication.u16ToTwoInt(entry.getUsr()[i]));
        }
        // The address named customData4 is read back as element 3 of getCustomData(), while
        // sysExB[2] maps to element 2.
        CustomData read = entry.getCustomData()[3];
        assertEquals(3, read.getMode());
        assertArrayEquals(customData, JNIUtils.CustomDataToByteArr(read));
        assertEquals(0, entry.getCustomData()[2].getMode());
        assertArrayEquals(sysEx, entry.getSysExB()[2]);
        assertArrayEquals(new byte[16], entry.getSysExA()[2]);
        assertEquals(0x2A, entry.getCustomKeyboard()[4]);

        // A refused reply has no struct to parse
        byte[] refused = reply(Communication.makeReadPacket(0, 1000), new byte[0]);
        refused[Communication.HEAD_LEN] = 1;
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> JNIUtils.dataToFootCtrlEntry(refused));
    }
}
