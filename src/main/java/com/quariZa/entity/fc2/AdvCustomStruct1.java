package com.quariZa.entity.fc2;

import com.quariZa.entity.addrData.AddrU8;

/**
 * One advanced mode 1 foot switch: the mode, 16 MIDI codes per group (A, B) and a SysEx buffer per group
 * (byte 0 = count). The midiCode slots are pre-created, and the SysEx buffers start zeroed. mode stays null until
 * assigned.
 */
public class AdvCustomStruct1 {
    public AddrU8 mode;
    public MidiCodeStruct[] midiCodeA = new MidiCodeStruct[16];
    public MidiCodeStruct[] midiCodeB = new MidiCodeStruct[16];
    public byte[] sysExA = new byte[16];
    public byte[] sysExB = new byte[16];

    public AdvCustomStruct1() {
        for (int i = 0; i < midiCodeA.length; i++) {
            midiCodeA[i] = new MidiCodeStruct();
            midiCodeB[i] = new MidiCodeStruct();
        }
    }
}
