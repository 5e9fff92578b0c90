/*
 * Parses a fixed-size user data block into two SmcMixerUsr records. Each byte is wrapped in an
 * AddrU8 that keeps its absolute offset in the block and a clamp range. setUsrData must run before
 * any slot field is read, because the constructor only creates empty records whose AddrU8 fields
 * start null. Each record has a fixed stride. Inside it, track buttons, globe buttons, knobs and
 * sliders sit at fixed base offsets with fixed per-slot sizes.
 */
package com.quariZa.entity.SmcMixerEntry;

import com.quariZa.entity.addrData.AddrU8;

public class SmcMixerEntry {
    /**
     * The whole block is exactly two records of USR_SIZE bytes: 2 × 3141 = 6282.
     */
    public final int USR_ARR_SIZE = 0x188a; // 6282
    public final int USR_SIZE = 0xc45; // 3141

    public SmcMixerUsr[] usr = new SmcMixerUsr[2];

    public SmcMixerEntry() {
        for (int i = 0; i < usr.length; i++) {
            usr[i] = new SmcMixerUsr();
        }
    }

    public void setUsrData(byte[] usrData) {
        // Any other length is ignored without error, so earlier AddrU8 objects (or nulls) stay in
        // place.
        if (usrData.length != USR_ARR_SIZE) return;

        for (int i = 0; i < usr.length; i++) {
            int offset = i * USR_SIZE;

            for (int j = 0; j < usr[i].track.length; j++) {
                // Button slots are 0x47 = 71 bytes: type, ch, three dat, len, 64 val and softled
                // (1+1+3+1+64+1 = 71); for example, track 2 of record 1 starts at 3141 + 142 =
                // 3283.
                int locOffset = offset + j * 0x47;

                // Bytes are sign-extended, then masked and clamped by AddrU8, so a stored −1
                // becomes 255 and then clamps to type 5.
                usr[i].track[j].type = new AddrU8(usrData[locOffset], locOffset, 0, 5);
                locOffset++;
                usr[i].track[j].ch = new AddrU8(usrData[locOffset], locOffset, 0, 15);

                for (int k = 0; k < 3; k++) {
                    locOffset++;
                    usr[i].track[j].dat[k] = new AddrU8(usrData[locOffset], locOffset, 0, 127);
                }

                // val部
                locOffset++;
                usr[i].track[j].sys.len = new AddrU8(usrData[locOffset], locOffset,  0, 127);
                for (int k = 0; k < 64; k++) {
                    locOffset++;
                    // The val bytes use the two-argument constructor, so they keep the full 0..255
                    // range.
                    usr[i].track[j].sys.val[k] = new AddrU8(usrData[locOffset], locOffset);
                }

                locOffset++;
                usr[i].track[j].softled = new AddrU8(usrData[locOffset], locOffset, 0, 255);
            }

            for (int j = 0; j < usr[i].globe.length; j++) {
                // Globe buttons follow the 32 track slots: 32 × 71 = 2272 = 0x8e0.
                int locOffset = offset + 0x8e0 + j * 0x47;

                usr[i].globe[j].type = new AddrU8(usrData[locOffset], locOffset, 0, 5);
                locOffset++;
                usr[i].globe[j].ch = new AddrU8(usrData[locOffset], locOffset, 0, 15);

                for (int k = 0; k < 3; k++) {
                    locOffset++;
                    usr[i].globe[j].dat[k] = new AddrU8(usrData[locOffset], locOffset, 0, 127);
                }

                // val部
                locOffset++;
                usr[i].globe[j].sys.len = new AddrU8(usrData[locOffset], locOffset, 0, 127);
                for (int k = 0; k < 64; k++) {
                    locOffset++;
                    usr[i].globe[j].sys.val[k] = new AddrU8(usrData[locOffset], locOffset);
                }

                locOffset++;
                usr[i].globe[j].softled = new AddrU8(usrData[locOffset], locOffset, 0, 255);
            }

            for (int j = 0; j < usr[i].knob.length; j++) {
                // Knobs start after the 11 globe slots: 0x8e0 + 11 × 71 = 3053 = 0xbed; each knob
                // is 6 bytes: type, curve, ch and three dat.
                int locOffset = offset + 0xbed + j * 6;

                usr[i].knob[j].type = new AddrU8(usrData[locOffset], locOffset, 0, 3);
                locOffset++;
                usr[i].knob[j].curve = new AddrU8(usrData[locOffset], locOffset, 0, 4);
                locOffset++;
                usr[i].knob[j].ch = new AddrU8(usrData[locOffset], locOffset, 0, 15);

                for (int k = 0; k < 3; k++) {
                    locOffset++;
                    usr[i].knob[j].dat[k] = new AddrU8(usrData[locOffset], locOffset, 0, 127);
                }
            }

            for (int j = 0; j < usr[i].slider.length; j++) {
                // Sliders follow the 8 knobs at 0xbed + 48 = 0xc1d, 5 bytes each; the last ends at
                // 0xc1d + 40 = 0xc45, exactly USR_SIZE.
                int locOffset = offset + 0xc1d + j * 5;

                usr[i].slider[j].type = new AddrU8(usrData[locOffset], locOffset, 0, 3);
                locOffset++;
                usr[i].slider[j].ch = new AddrU8(usrData[locOffset], locOffset, 0, 15);

                for (int k = 0; k < 3; k++) {
                    locOffset++;
                    usr[i].slider[j].dat[k] = new AddrU8(usrData[locOffset], locOffset, 0, 127);
                }
            }
        }
    }
}
