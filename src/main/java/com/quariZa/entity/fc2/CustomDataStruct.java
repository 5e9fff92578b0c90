/*
 * Holds a mode byte and two parallel sets of sixteen MIDI code entries, A and B, both filled by
 * one constructor loop.
 */
package com.quariZa.entity.fc2;

import com.quariZa.entity.addrData.AddrU8;

public class CustomDataStruct {
    public AddrU8 mode;
    public MidiCodeStruct[] midiCodeA = new MidiCodeStruct[16];
    public MidiCodeStruct[] midiCodeB = new MidiCodeStruct[16];

    public CustomDataStruct() {
        for (int i = 0; i < midiCodeA.length; i++) {
            midiCodeA[i] = new MidiCodeStruct();
            midiCodeB[i] = new MidiCodeStruct();
        }
    }
}
