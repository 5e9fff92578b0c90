package com.quariZa.entity.fc2;

import com.quariZa.entity.addrData.AddrU8;

/**
 * The FootCtrlPlus settings, read in one block from global flash (type 0x04). Every field keeps the offset it was
 * read from, in this order: mode, MIDI channel, TRS, the five custom controls (type, toggle), the four advanced
 * mode 1 switches (mode, codes A, codes B, sysExA, sysExB), the four advanced mode 2 switches (mode, codes, sysEx),
 * the three mix keys (type, tunerdat, hidkeydat[3], then their advanced mode 1 block) and the 16 codes of the TRS
 * interface. The popups write a whole block from its first field's address, so each block stays contiguous.
 */
public class FC2Struct {
    public static final int SIZE = 1847;

    public AddrU8 mode;
    public AddrU8 midiChannel;
    public AddrU8 trs;
    public AddrU8[] customType = new AddrU8[5];
    public AddrU8[] customToggle = new AddrU8[5];
    public AdvCustomStruct1[] advCustom1 = new AdvCustomStruct1[4];
    public AdvCustomStruct2[] advCustom2 = new AdvCustomStruct2[4];
    public MixKeyStruct[] mixKey = new MixKeyStruct[3];
    public MidiCodeStruct[] midiCodeTap = new MidiCodeStruct[16];

    private final byte[] data;
    private int locOffset = 0;

    /**
     * data must hold SIZE bytes from address 0. Values are clamped to the ranges the screens index with.
     */
    public FC2Struct(byte[] data) {
        this.data = data;
        mode = next(0, 7);
        midiChannel = next(0, 15);
        trs = next(0, 255);
        for (int i = 0; i < customType.length; i++) {
            customType[i] = next(0, 255);
            customToggle[i] = next(0, 1);
        }
        for (int i = 0; i < advCustom1.length; i++) {
            advCustom1[i] = new AdvCustomStruct1();
            setAdvCustomStruct1(advCustom1[i]);
        }
        for (int i = 0; i < advCustom2.length; i++) {
            advCustom2[i] = new AdvCustomStruct2();
            advCustom2[i].mode = next(0, 1);
            setMidiCode(advCustom2[i].midiCode, 4);
            setSysEx(advCustom2[i].sysEx);
        }
        for (int i = 0; i < mixKey.length; i++) {
            mixKey[i] = new MixKeyStruct();
            mixKey[i].type = next(0, 2);
            mixKey[i].tunerdat = next(0, 9);
            for (int j = 0; j < mixKey[i].hidkeydat.length; j++) {
                mixKey[i].hidkeydat[j] = next(0, 255);
            }
            setAdvCustomStruct1(mixKey[i].midiUsrPlus);
        }
        for (int i = 0; i < midiCodeTap.length; i++) {
            midiCodeTap[i] = new MidiCodeStruct();
        }
        // The interface codes are CC messages, so their type is the controller number
        setMidiCode(midiCodeTap, 127);
    }

    private void setAdvCustomStruct1(AdvCustomStruct1 advCustomStruct1) {
        advCustomStruct1.mode = next(0, 4);
        setMidiCode(advCustomStruct1.midiCodeA, 4);
        setMidiCode(advCustomStruct1.midiCodeB, 4);
        setSysEx(advCustomStruct1.sysExA);
        setSysEx(advCustomStruct1.sysExB);
    }

    /**
     * Each code is isEnable, channel, type, data1, data2; typeMax is 4 where the type indexes PC, CC, Note ON,
     * Note OFF, SysEx.
     */
    private void setMidiCode(MidiCodeStruct[] midiCodes, int typeMax) {
        for (MidiCodeStruct midiCode : midiCodes) {
            midiCode.isEnable = next(0, 1);
            midiCode.channel = next(0, 15);
            midiCode.type = next(0, typeMax);
            midiCode.data1 = next(0, 127);
            midiCode.data2 = next(0, 127);
        }
    }

    private void setSysEx(byte[] sysEx) {
        System.arraycopy(data, locOffset, sysEx, 0, sysEx.length);
        locOffset += sysEx.length;
    }

    private AddrU8 next(int min, int max) {
        AddrU8 field = new AddrU8(data[locOffset], locOffset, min, max);
        locOffset++;
        return field;
    }
}
