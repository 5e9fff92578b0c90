package com.quariZa.entity.irbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.nio.charset.StandardCharsets;

public class IRBoxEntryTest {

    @Test
    public void readsNameAndPatchBlocksOfExactSizeAndRefusesOthers() {
        IRBoxEntry entry = new IRBoxEntry();
        assertFalse(entry.setNameData(new byte[543]));
        assertFalse(entry.setData(new byte[8191]));
        assertEquals("UNKNOWN", entry.irBox.nameArr[0]);
        assertNull(entry.irBox.head.cabon);

        byte[] names = new byte[544];
        put(names, 0, "Ca\u0001b\u007Fx");                 // control and DEL bytes are dropped
        put(names, 31 * 17, "ABCDEFGHIJKLMNOPQ");          // all 17 bytes, no terminator
        assertTrue(entry.setNameData(names));
        assertEquals("(1)Cabx", entry.irBox.nameArr[0]);
        assertEquals("(2)UNKNOWN", entry.irBox.nameArr[1]);
        assertEquals("(32)ABCDEFGHIJKLMNOPQ", entry.irBox.nameArr[31]);

        byte[] patch = new byte[8192];
        put(patch, 0, "Amp");
        patch[17] = 1;                  // cabon
        patch[43] = 100;                // cad.lvl
        patch[44] = 0x55;               // first IR byte
        patch[7168 + 8] = 1;            // enable LP
        patch[7182] = (byte) -120;      // peakDb[0]
        patch[7190] = (byte) 0xE8;      // peakHz[0] = 1000, little-endian
        patch[7191] = 0x03;
        patch[7206] = 0x10;             // hpHz = 16: clamped to 20
        assertTrue(entry.setData(patch));
        assertEquals(1, entry.irBox.head.cabon.getData());
        assertEquals(17, entry.irBox.head.cabon.getAddr());
        assertEquals(100, entry.irBox.cad.lvl.getData());
        assertEquals(43, entry.irBox.cad.lvl.getAddr());
        assertEquals(24, entry.irBox.cad.magic[0].getAddr());
        assertEquals(0x55, entry.irBox.cad.ir_ram[0]);
        assertEquals(1, entry.irBox.eq.enable[8].getData());
        assertEquals(-120, entry.irBox.eq.peakDb[0].getData());
        assertEquals(1000, entry.irBox.eq.peakHz[0].getData());
        assertEquals(7190, entry.irBox.eq.peakHz[0].getAddr());
        assertEquals(20, entry.irBox.eq.hpHz.getData());

        assertFalse(entry.setData(new byte[8193]));
        assertFalse(entry.setNameData(new byte[545]));
        assertEquals(100, entry.irBox.cad.lvl.getData());
        assertEquals("(1)Cabx", entry.irBox.nameArr[0]);
    }

    private static void put(byte[] block, int offset, String text) {
        byte[] bytes = text.getBytes(StandardCharsets.US_ASCII);
        System.arraycopy(bytes, 0, block, offset, bytes.length);
    }
}
