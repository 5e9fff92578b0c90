/*
 * Builds FC2Struct from blocks of FC2Struct.SIZE bytes and checks its layout and its clamping. In
 * the first test each byte holds its own index, so a field's data identifies where it was read
 * from. In the second test every byte is 200, so each field shows its upper bound.
 */
package com.quariZa.entity.fc2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Arrays;

public class FC2StructTest {

    @Test
    public void everyFieldKeepsItsOffsetAndEachPopupBlockIsContiguous() {
        // SIZE works out to 1847: the tap codes start at 1767 and take 16 codes of 5 bytes each.
        byte[] block = new byte[FC2Struct.SIZE];
        for (int i = 0; i < block.length; i++) {
            block[i] = (byte) i;
        }
        FC2Struct fc2 = new FC2Struct(block);

        assertEquals(2, fc2.trs.getAddr());
        assertEquals(2, fc2.trs.getData());
        // Controls are type/toggle pairs from 3, so control 5 is at 3 + 2 * 4 = 11 and 12.
        assertEquals(11, fc2.customType[4].getAddr());
        assertEquals(12, fc2.customToggle[4].getAddr());
        // Advanced mode 1, switch 2: mode, 16 codes A, 16 codes B, sysExA, sysExB from 13 + 193
        AdvCustomStruct1 adv1 = fc2.advCustom1[1];
        assertEquals(206, adv1.mode.getAddr());
        assertEquals(207, adv1.midiCodeA[0].isEnable.getAddr());
        // 207 + 16 * 5 - 1 = 286, so each MIDI code is 5 bytes with data2 last.
        assertEquals(286, adv1.midiCodeA[15].data2.getAddr());
        assertEquals(287, adv1.midiCodeB[0].isEnable.getAddr());
        assertArrayEquals(Arrays.copyOfRange(block, 367, 383), adv1.sysExA);
        assertArrayEquals(Arrays.copyOfRange(block, 383, 399), adv1.sysExB);
        // Advanced mode 2, switch 4: mode, 16 codes, sysEx
        AdvCustomStruct2 adv2 = fc2.advCustom2[3];
        // Mode 2 blocks are 1 + 80 + 16 = 97 bytes: 785 + 3 * 97 = 1076.
        assertEquals(1076, adv2.mode.getAddr());
        assertEquals(1156, adv2.midiCode[15].data2.getAddr());
        assertArrayEquals(Arrays.copyOfRange(block, 1157, 1173), adv2.sysEx);
        // Mix key C: type, tunerdat, hidkeydat[3], then its advanced mode 1 block
        MixKeyStruct mixKey = fc2.mixKey[1];
        // Mix keys are 2 + 3 + 193 = 198 bytes from 1173, so key C starts at 1371 and the three
        // keys end at 1767.
        assertEquals(1371, mixKey.type.getAddr());
        assertEquals(1375, mixKey.hidkeydat[2].getAddr());
        // 1375 does not fit in a byte, so both sides are compared as bytes: 1375 - 5 * 256 = 95.
        assertEquals((byte) 1375, (byte) mixKey.hidkeydat[2].getData());
        assertEquals(1376, mixKey.midiUsrPlus.mode.getAddr());
        assertEquals(1767, fc2.midiCodeTap[0].isEnable.getAddr());
        assertEquals(FC2Struct.SIZE - 1, fc2.midiCodeTap[15].data2.getAddr());
    }

    @Test
    public void valuesAreClampedToTheRangesTheScreensIndexWith() {
        byte[] block = new byte[FC2Struct.SIZE];
        Arrays.fill(block, (byte) 200);
        FC2Struct fc2 = new FC2Struct(block);

        assertEquals(7, fc2.mode.getData());
        assertEquals(15, fc2.midiChannel.getData());
        assertEquals(4, fc2.advCustom1[0].mode.getData());
        assertEquals(1, fc2.advCustom2[0].mode.getData());
        // A switch code's type indexes PC..SysEx; an interface code's type is its controller number
        assertEquals(4, fc2.advCustom1[0].midiCodeB[3].type.getData());
        assertEquals(127, fc2.midiCodeTap[3].type.getData());
        assertEquals(2, fc2.mixKey[2].type.getData());
        assertEquals(9, fc2.mixKey[2].tunerdat.getData());
        // Custom control types are not clamped here, so 200 passes through.
        assertEquals(200, fc2.customType[0].getData());
    }
}
