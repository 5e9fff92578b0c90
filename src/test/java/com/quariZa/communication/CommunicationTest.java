/*
 * Builds a 24-bit mono WAV byte by byte with Communication's little-endian writers, loads it into
 * WaveUtils, and reads WaveUtils' output back with Communication's readers. The two code paths are
 * checked against each other on the header fields and the sample bytes. It then round-trips single
 * 32-bit and 16-bit values.
 */
package com.quariZa.communication;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quariZa.utils.WaveUtils;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class CommunicationTest {

    // A WAV written with the little-endian helpers is read by WaveUtils, and what it writes back reads the same
    @Test
    public void littleEndianHelpersAgreeWithWaveUtils() {
        List<Byte> wav = new ArrayList<>();
        Communication.strAddU8Arr(wav, "RIFF");
        // The RIFF size is the 36 header bytes after this field plus 12 data bytes, so 48.
        Communication.u32AddU8Arr(wav, 36 + 12);
        Communication.strAddU8Arr(wav, "WAVE");
        Communication.strAddU8Arr(wav, "fmt ");
        Communication.u32AddU8Arr(wav, 16);
        // Format 1, PCM, then 1 channel.
        Communication.u16AddU8Arr(wav, 1);
        Communication.u16AddU8Arr(wav, 1);
        Communication.u32AddU8Arr(wav, 96000);
        // Byte rate 288000 = 96000 samples a second × 3 bytes per frame; the block align below is
        // 3 and the bit depth 24.
        Communication.u32AddU8Arr(wav, 288000);
        Communication.u16AddU8Arr(wav, 3);
        Communication.u16AddU8Arr(wav, 24);
        Communication.strAddU8Arr(wav, "data");
        // 12 data bytes = 4 samples × 3 bytes.
        Communication.u32AddU8Arr(wav, 12);
        for (int i = 0; i < 4; i++) {
            Communication.u24AddU8Arr(wav, -0x123456); // a negative 24-bit sample: AA CB ED
        }

        WaveUtils waveUtils = new WaveUtils();
        // The data length is passed along with the bytes.
        assertTrue(waveUtils.load(wav, 12));
        List<Byte> out = waveUtils.outWaveData();

        assertEquals("RIFF", Communication.u8ArrToString(out.subList(0, 4)));
        assertEquals(36 + 12, Communication.u8ArrToU32(out.subList(4, 8)));
        assertEquals("fmt ", Communication.u8ArrToString(out.subList(12, 16)));
        assertEquals(96000, Communication.u8ArrToU32(out.subList(24, 28)));
        assertEquals(24, Communication.u8ArrToU16(out.get(34), out.get(35)));
        assertEquals(12, Communication.u8ArrToU32(out.subList(40, 44)));
        // Bytes 44 to 56 are the samples after the 44-byte header, and they come back unchanged.
        assertEquals(wav.subList(44, 56), out.subList(44, 56));
        // The first sample starts with its low byte, 0xAA.
        assertEquals((byte) 0xAA, (byte) out.get(44));

        List<Byte> u32 = new ArrayList<>();
        // 0xFEDCBA98 is above Integer.MAX_VALUE, so it is passed as a long and read back as a long
        // without a sign.
        Communication.u32AddU8Arr(u32, 0xFEDCBA98L);
        assertEquals(0xFEDCBA98L, Communication.u8ArrToU32(u32));
        byte[] u16 = Communication.u16AddU8Arr(0xA1B2);
        // The low byte comes first.
        assertArrayEquals(new byte[]{(byte) 0xB2, (byte) 0xA1}, u16);
        assertEquals(0xA1B2, Communication.u8ArrToU16(u16[0], u16[1]));
        // u16ToTwoInt gives the same low-then-high order as ints.
        assertArrayEquals(new int[]{0xB2, 0xA1}, Communication.u16ToTwoInt(0xA1B2));
    }
}
