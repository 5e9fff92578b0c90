/*
 * Holds a mode byte, sixteen MIDI code entries created up front, and a raw 16-byte sysEx buffer.
 */
package com.quariZa.entity.fc2;

import com.quariZa.entity.addrData.AddrU8;

public class AdvCustomStruct2 {
    public AddrU8 mode;
    public MidiCodeStruct[] midiCode = new MidiCodeStruct[16];
    public byte[] sysEx = new byte[16];

    public AdvCustomStruct2() {
        for (int i = 0; i < midiCode.length; i++) {
            midiCode[i] = new MidiCodeStruct();
        }
    }
}
