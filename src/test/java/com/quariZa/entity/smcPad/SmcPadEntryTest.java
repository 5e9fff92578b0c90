/*
 * Loads SmcPadEntry's 12-byte global block and its 28312-byte user block, eight users of 3539
 * bytes. It checks the decoded fields, their signedness and an address. Blocks one byte short or
 * long leave fields null before a good load and unchanged after one.
 */
package com.quariZa.entity.smcPad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class SmcPadEntryTest {

    @Test
    public void readsUserAndGlobalBlocksOfExactSizeAndRefusesOthers() {
        SmcPadEntry entry = new SmcPadEntry();
        entry.setGlobData(new byte[11]);
        entry.setUsrData(new byte[28311]);
        assertNull(entry.smcPadGlob.tempo);
        assertNull(entry.usr[0].smcPadPads[0].type);

        // tempo 0x012C = 300 little-endian, octave 3, transpose -5, preset 7, bank 1
        entry.setGlobData(new byte[]{0x2C, 0x01, 60, 2, 1, 0, 3, (byte) -5, 1, 0, 7, 1});
        assertEquals(300, entry.smcPadGlob.tempo.getData());
        assertEquals(3, entry.smcPadGlob.octave.getData());
        // Transpose is read signed, while blue (255) and ledMode (0x80 as 128) below are read
        // unsigned.
        assertEquals(-5, entry.smcPadGlob.transpose.getData());
        assertEquals(7, entry.smcPadGlob.preset.getData());
        assertEquals(1, entry.smcPadGlob.padbank.getData());
        assertEquals(11, entry.smcPadGlob.padbank.getAddr());

        byte[] usr = new byte[28312];
        // The offsets assume that each user holds 5 blocks of 23 bytes and then 16 of 6 before its
        // pads: 3539 + 115 + 96 = 3750.
        int pad0OfUser1 = 3539 + 5 * 23 + 16 * 6;
        usr[pad0OfUser1] = 6;                    // type
        usr[pad0OfUser1 + 2] = 36;               // note
        // A pad's type is at +0, its note (dat[0]) at +2, and its color from +5, so blue,
        // color[2], is at +7.
        usr[pad0OfUser1 + 7] = (byte) 255;       // blue
        // Knob 15 of user 7 is at 3539 * 7 + 115 + 90, and its dat[0] at +3.
        usr[3539 * 7 + 5 * 23 + 15 * 6 + 3] = 117; // user 7, knob 15, CC
        // Byte 22 is the last byte of user 0's first 23-byte block.
        usr[22] = (byte) 0x80;                   // user 0, button 0, ledMode
        entry.setUsrData(usr);
        assertEquals(6, entry.usr[1].smcPadPads[0].type.getData());
        assertEquals(3750, entry.usr[1].smcPadPads[0].type.getAddr());
        assertEquals(36, entry.usr[1].smcPadPads[0].dat[0].getData());
        assertEquals(255, entry.usr[1].smcPadPads[0].color[2].getData());
        assertEquals(117, entry.usr[7].smcPadKnobs[15].dat[0].getData());
        assertEquals(128, entry.usr[0].smcPadButtons[0].ledMode.getData());

        entry.setUsrData(new byte[28313]);
        entry.setGlobData(new byte[13]);
        assertEquals(36, entry.usr[1].smcPadPads[0].dat[0].getData());
        assertEquals(300, entry.smcPadGlob.tempo.getData());
    }
}
