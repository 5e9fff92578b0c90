/*
 * Places values at computed offsets in a 6282-byte dump of two 3141-byte presets and loads it with
 * setUsrData. It then checks the values, their absolute addresses and a clamp. Finally it feeds
 * lengths one byte short and one byte long, and expects the earlier values to stay.
 */
package com.quariZa.entity.SmcMixerEntry;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SmcMixerEntryTest {

    @Test
    public void readsTheTwoPresetDumpAndRefusesAnyOtherLength() {
        byte[] dump = new byte[6282];
        dump[3141 + 0xBED] = 3;             // preset 1, knob 0, type
        dump[3141 + 0xC1D + 7 * 5 + 4] = 99; // preset 1, slider 7, dat[2]
        dump[31 * 71 + 70] = (byte) 200;    // preset 0, track 31, softled
        dump[0x8E0 + 5] = 4;                // preset 0, globe 0, sys.len
        dump[0x8E0 + 6] = (byte) 0xF0;      // preset 0, globe 0, sys.val[0]
        dump[1] = 20;                       // preset 0, track 0, ch: clamped to 15

        SmcMixerEntry entry = new SmcMixerEntry();
        entry.setUsrData(dump);

        assertEquals(3, entry.usr[1].knob[0].type.getData());
        // Addresses count from the dump's start: 3141 + 0xBED (3053) = 6194.
        assertEquals(6194, entry.usr[1].knob[0].type.getAddr());
        assertEquals(99, entry.usr[1].slider[7].dat[2].getData());
        // 3141 + 0xC1D (3101) + 7 * 5 + 4 = 6281, the dump's last byte, so slider 7's dat[2] ends
        // preset 1.
        assertEquals(6281, entry.usr[1].slider[7].dat[2].getAddr());
        assertEquals(200, entry.usr[0].track[31].softled.getData());
        assertEquals(4, entry.usr[0].globe[0].sys.len.getData());
        assertEquals(0xF0, entry.usr[0].globe[0].sys.val[0].getData());
        assertEquals(15, entry.usr[0].track[0].ch.getData());

        byte[] shortDump = new byte[6281];
        entry.setUsrData(shortDump);
        entry.setUsrData(new byte[6283]);
        // Both wrong lengths are refused without clearing, so values from the 6282-byte load
        // remain.
        assertEquals(3, entry.usr[1].knob[0].type.getData());
        assertEquals(200, entry.usr[0].track[31].softled.getData());
    }
}
