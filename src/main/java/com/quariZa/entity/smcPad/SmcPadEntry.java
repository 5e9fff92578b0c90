/*
 * Turns two fixed-size byte blocks read from a pad controller into objects of fields, where each
 * byte is wrapped together with its offset in the block and, mostly, a pair of limits. setUsrData
 * walks one 28312-byte block across 8 user slots, each holding 5 buttons, 16 knobs and 128 pads.
 * setGlobData maps a 12-byte block onto the global settings. The constructors build the nested
 * objects, but every Addr field stays null until the matching set method gets input of the right
 * length.
 */
package com.quariZa.entity.smcPad;

import com.quariZa.communication.Communication;
import com.quariZa.entity.addrData.AddrI8;
import com.quariZa.entity.addrData.AddrU16;
import com.quariZa.entity.addrData.AddrU8;

public class SmcPadEntry {

    /**
     * These are inner, non-static classes, so each one is created from an enclosing instance,
     * which the constructors here do.
     */
    public class SmcPadUser {
        public class SmcPadSys {
            public AddrU8 len;
            /**
             * sys holds a length byte and 16 value slots. Only len gets limits (0 to 127); the
             * values are made with the two-argument AddrU8 constructor.
             */
            public AddrU8[] val = new AddrU8[16];
        }

        public class SmcPadButton {
            public AddrU8 type;
            public AddrU8 ch;
            public AddrU8[] dat = new AddrU8[3];
            public SmcPadSys sys;
            public AddrU8 ledMode;
            public SmcPadButton(){
                sys = new SmcPadSys();
            }
        }

        public class SmcPadPad {
            public AddrU8 type;
            public AddrU8 ch;
            public AddrU8[] dat = new AddrU8[3];
            public AddrU8[] color = new AddrU8[3];
            public AddrU8 softLed;
            public SmcPadSys sys;

            public SmcPadPad(){
                sys = new SmcPadSys();
            }
        }

        public class SmcPadKnob {
            public AddrU8 type;
            public AddrU8 curve;
            public AddrU8 ch;
            public AddrU8[] dat = new AddrU8[3];
        }

        /**
         * The counts 5, 16 and 128 fix how many records setUsrData reads per user, so they must
         * match the device layout.
         */
        public SmcPadButton[] smcPadButtons = new SmcPadButton[5];
        public SmcPadKnob[] smcPadKnobs = new SmcPadKnob[16];
        public SmcPadPad[] smcPadPads = new SmcPadPad[128];

        public SmcPadUser() {

            for (int i = 0; i < smcPadButtons.length; i++) {
                smcPadButtons[i] = new SmcPadButton();
            }

            for (int i = 0; i < smcPadKnobs.length; i++) {
                smcPadKnobs[i] = new SmcPadKnob();
            }

            for (int i = 0; i < smcPadPads.length; i++) {
                smcPadPads[i] = new SmcPadPad();
            }
        }
    }

    public class SmcPadGlob {
        public AddrU16 tempo;
        public AddrU8 swing;
        public AddrU8 time;
        public AddrU8 sync;
        public AddrU8 latch;
        public AddrU8 octave;
        public AddrI8 transpose;
        public AddrU8 padcurve;
        public AddrU8 padaft;
        public AddrU8 preset;
        public AddrU8 padbank;
    }

    /**
     * There are 8 user slots, and each gets its own full set of buttons, knobs and pads.
     */
    public SmcPadUser[] usr = new SmcPadUser[8];
    public SmcPadGlob smcPadGlob = new SmcPadGlob();

    /**
     * 28312 is 8 users times 3539 bytes, where 3539 = 5×23 (buttons) + 16×6 (knobs) + 128×26
     * (pads).
     */
    public final int USR_ARR_SIZE = 28312;
    /**
     * 12 bytes: two for tempo, then one each for the ten other globals.
     */
    public final int GLOB_SIZE = 12;

    public SmcPadEntry() {

        for (int i = 0; i < usr.length; i++) {
            usr[i] = new SmcPadUser();
        }
    }

    /**
     * Input of the wrong length returns silently and leaves the fields unchanged, which means null
     * before the first valid call. index runs on across users, so user i starts at i×3539; user 1,
     * for example, starts at offset 3539.
     */
    public void setUsrData(byte[] bytes) {
        if (bytes.length != USR_ARR_SIZE)
            return;

        int index = 0;
        // Within each user the order is buttons, then knobs, then pads, and each record's fields
        // are read in the order declared.
        for (int i = 0; i < usr.length; i++) {
            for (int j = 0; j < usr[i].smcPadButtons.length; j++) {
                // The second argument is the byte's offset in the block. The last two are the low
                // and high limits for that field, for example 0 and 15 for ch.
                usr[i].smcPadButtons[j].type = new AddrU8(bytes[index], index, 0, 5);
                index++;
                usr[i].smcPadButtons[j].ch = new AddrU8(bytes[index], index, 0, 15);
                index++;

                for (int k = 0; k < 3; k++) {
                    usr[i].smcPadButtons[j].dat[k] = new AddrU8(bytes[index], index, 0, 127);
                    index++;
                }

                usr[i].smcPadButtons[j].sys.len = new AddrU8(bytes[index], index, 0, 127);
                index++;

                for (int k = 0; k < 16; k++) {
                    // The sys value bytes get no limits, unlike sys.len.
                    usr[i].smcPadButtons[j].sys.val[k] = new AddrU8(bytes[index], index);
                    index++;
                }

                usr[i].smcPadButtons[j].ledMode = new AddrU8(bytes[index], index, 0, 255);
                index++;
            }

            for (int j = 0; j < usr[i].smcPadKnobs.length; j++) {
                usr[i].smcPadKnobs[j].type = new AddrU8(bytes[index], index, 0, 3);
                index++;
                usr[i].smcPadKnobs[j].curve = new AddrU8(bytes[index], index, 0, 4);
                index++;
                usr[i].smcPadKnobs[j].ch = new AddrU8(bytes[index], index, 0, 15);
                index++;

                for (int k = 0; k < 3; k++) {
                    usr[i].smcPadKnobs[j].dat[k] = new AddrU8(bytes[index], index, 0, 127);
                    index++;
                }
            }

            // Each pad takes 26 bytes: type, ch, 3 dat, 3 color, softLed, sys.len and 16 sys
            // values.
            for (int j = 0; j < usr[i].smcPadPads.length; j++) {
                usr[i].smcPadPads[j].type = new AddrU8(bytes[index], index, 0, 6);
                index++;
                usr[i].smcPadPads[j].ch = new AddrU8(bytes[index], index, 0, 15);
                index++;

                for (int k = 0; k < 3; k++) {
                    usr[i].smcPadPads[j].dat[k] = new AddrU8(bytes[index], index, 0, 127);
                    index++;
                }

                for (int k = 0; k < 3; k++) {
                    usr[i].smcPadPads[j].color[k] = new AddrU8(bytes[index], index, 0, 255);
                    index++;
                }

                usr[i].smcPadPads[j].softLed = new AddrU8(bytes[index], index, 0, 255);
                index++;
                usr[i].smcPadPads[j].sys.len = new AddrU8(bytes[index], index, 0, 127);
                index++;

                for (int k = 0; k < 16; k++) {
                    usr[i].smcPadPads[j].sys.val[k] = new AddrU8(bytes[index], index);
                    index++;
                }
            }
        }
    }

    /**
     * As with setUsrData, a wrong length returns without touching smcPadGlob.
     */
    public void setGlobData(byte[] bytes) {
        if (bytes.length != GLOB_SIZE)
            return;

        // Tempo is built from bytes 0 and 1, and its offset is passed as the long 0L. The
        // single-byte fields therefore start at offset 2.
        smcPadGlob.tempo = new AddrU16(Communication.u8ArrToU16(bytes[0], bytes[1]), 0L, 30, 300);
        smcPadGlob.swing = new AddrU8(bytes[2], 2, 50, 75);
        smcPadGlob.time = new AddrU8(bytes[3], 3, 0x00, 0x07);
        smcPadGlob.sync = new AddrU8(bytes[4], 4,0, 1);
        smcPadGlob.latch = new AddrU8(bytes[5], 5,0, 1);
        smcPadGlob.octave = new AddrU8(bytes[6], 6,0, 6);
        // transpose is the only signed field, so it uses AddrI8 with limits of -16 and 16.
        smcPadGlob.transpose = new AddrI8(bytes[7], 7,-16, 16);
        smcPadGlob.padcurve = new AddrU8(bytes[8], 8,0, 3);
        smcPadGlob.padaft = new AddrU8(bytes[9], 9,0, 1);
        smcPadGlob.preset = new AddrU8(bytes[10], 10,0, 7);
        smcPadGlob.padbank = new AddrU8(bytes[11], 11,0, 1);
    }
}
