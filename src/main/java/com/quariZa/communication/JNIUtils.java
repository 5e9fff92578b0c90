/*
 * Builds name-to-offset tables for two device structs once, in a static block. It uses the
 * FootCtrl offsets to turn CustomData into bytes and to turn a read reply into a FootCtrlEntry.
 * The FootCtrl table holds only the fields from customData1 onward; the fields before it are read
 * at fixed positions.
 */
package com.quariZa.communication;

import com.quariZa.entity.footCtrl.CustomData;
import com.quariZa.entity.footCtrl.FootCtrlEntry;
import com.quariZa.entity.footCtrl.MidiCode;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Offsets of the fields inside the devices' structs, and the FootCtrl struct's conversions, in plain Java.
 * CubeTurner: state[2], usrchan[2], usr[2][2][2] (value, toggle per key, per hardware slot), hardware; 13 bytes.
 * FootCtrl: state, usrChan, usr[5] u16, trsMidi, customData1..5 (mode + 16 MIDI codes A + 16 MIDI codes B),
 * sysExA[4], sysExB[4], customKeyboard[16]; 962 bytes, within the 1000 bytes the app reads at once.
 */
public class JNIUtils {

    private static final int MIDI_CODE_SIZE = 5;
    private static final int MIDI_CODE_COUNT = 16;
    /**
     * Each block is one mode byte plus 32 codes of 5 bytes each: 1 + 2 * 16 * 5 = 161 bytes.
     */
    private static final int CUSTOM_DATA_SIZE = 1 + 2 * MIDI_CODE_COUNT * MIDI_CODE_SIZE;
    private static final int SYS_EX_SIZE = 16;
    private static final int SYS_EX_COUNT = 4;
    private static final int CUSTOM_KEYBOARD_SIZE = 16;

    private static final Map<String, Integer> CUBE_TURNER_ADDR = new HashMap<>();
    private static final Map<String, Integer> FOOT_CTRL_ADDR = new HashMap<>();

    static {
        CUBE_TURNER_ADDR.put("state", 0);
        CUBE_TURNER_ADDR.put("usrchan", 2);
        CUBE_TURNER_ADDR.put("usr", 4);
        CUBE_TURNER_ADDR.put("hardware", 12);
        CUBE_TURNER_ADDR.put("size", 13);

        // Blocks start after the 13 header bytes: customData1 at 13, customData2 at 174, up to
        // customData5 at 657. Then come sysExA[0] at 818 through sysExB[3] at 930, and
        // customKeyboard at 946, which ends at 962.
        int addr = 13;
        for (int i = 1; i <= 5; i++, addr += CUSTOM_DATA_SIZE) {
            FOOT_CTRL_ADDR.put("customData" + i, addr);
        }
        for (String sysEx : new String[]{"sysExA", "sysExB"}) {
            for (int i = 0; i < SYS_EX_COUNT; i++, addr += SYS_EX_SIZE) {
                FOOT_CTRL_ADDR.put(sysEx + "[" + i + "]", addr);
            }
        }
        FOOT_CTRL_ADDR.put("customKeyboard", addr);
    }

    /**
     * A field name with no entry makes get return null, and unboxing it throws
     * NullPointerException; getFootCtrlAddr behaves the same.
     */
    public static int getCubeTurnerStructAddr(String field) {
        return CUBE_TURNER_ADDR.get(field);
    }

    public static int getCubeTurnerStructSize() {
        return CUBE_TURNER_ADDR.get("size");
    }

    public static int getFootCtrlAddr(String field) {
        return FOOT_CTRL_ADDR.get(field);
    }

    public static byte[] CustomDataToByteArr(CustomData customData) {
        byte[] bytes = new byte[CUSTOM_DATA_SIZE];
        // Bytes follow the struct order: the mode, then 16 A codes and 16 B codes, each as enable,
        // channel, type, data1, data2. Arrays of exactly 16 fill all 161 bytes; shorter ones leave
        // zeros at the end.
        bytes[0] = customData.getMode();
        int i = 1;
        for (MidiCode[] midiCodes : new MidiCode[][]{customData.getMidiCodeA(), customData.getMidiCodeB()}) {
            for (MidiCode midiCode : midiCodes) {
                bytes[i++] = midiCode.getIsEnable();
                bytes[i++] = midiCode.getChannel();
                bytes[i++] = midiCode.getType();
                bytes[i++] = midiCode.getData1();
                bytes[i++] = midiCode.getData2();
            }
        }
        return bytes;
    }

    /**
     * Parses a reply to FootCtrlCommunication.readFootCtrlData; a refused (empty) reply throws
     */
    public static FootCtrlEntry dataToFootCtrlEntry(byte[] data) {
        byte[] res = Communication.parsingResData(data);
        int[] usr = new int[5];
        for (int i = 0; i < usr.length; i++) {
            // Each usr value is little-endian from two bytes: usr[0] from res[2] and res[3], up to
            // usr[4] from res[10] and res[11], which leaves res[12] for trsMidi.
            usr[i] = Communication.u8ArrToU16(res[2 + i * 2], res[3 + i * 2]);
        }
        CustomData[] customData = new CustomData[5];
        for (int k = 0; k < customData.length; k++) {
            int addr = getFootCtrlAddr("customData" + (k + 1));
            MidiCode[][] midiCodes = new MidiCode[2][MIDI_CODE_COUNT];
            for (int i = 0; i < 2 * MIDI_CODE_COUNT; i++) {
                int p = addr + 1 + i * MIDI_CODE_SIZE;
                // Indices 0 to 15 fill A and 16 to 31 fill B; e.g. in customData2 (offset 174), i
                // = 17 is B[1], whose bytes start at 174 + 1 + 85 = 260.
                midiCodes[i / MIDI_CODE_COUNT][i % MIDI_CODE_COUNT] = new MidiCode(res[p], res[p + 1], res[p + 2], res[p + 3], res[p + 4]);
            }
            customData[k] = new CustomData(res[addr], midiCodes[0], midiCodes[1]);
        }
        byte[][] sysExA = new byte[SYS_EX_COUNT][];
        byte[][] sysExB = new byte[SYS_EX_COUNT][];
        for (int i = 0; i < SYS_EX_COUNT; i++) {
            sysExA[i] = Arrays.copyOfRange(res, getFootCtrlAddr("sysExA[" + i + "]"), getFootCtrlAddr("sysExA[" + i + "]") + SYS_EX_SIZE);
            sysExB[i] = Arrays.copyOfRange(res, getFootCtrlAddr("sysExB[" + i + "]"), getFootCtrlAddr("sysExB[" + i + "]") + SYS_EX_SIZE);
        }
        int keyboard = getFootCtrlAddr("customKeyboard");
        // copyOfRange pads with zeros when the payload ends before keyboard + 16, but the indexed
        // reads above need at least 818 bytes.
        return new FootCtrlEntry(res[0], res[1], usr, res[12], customData, sysExA, sysExB,
                Arrays.copyOfRange(res, keyboard, keyboard + CUSTOM_KEYBOARD_SIZE));
    }
}
