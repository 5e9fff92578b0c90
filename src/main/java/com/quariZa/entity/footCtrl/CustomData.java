/*
 * Holds a mode and two sixteen-slot MidiCode arrays, A and B. The no-argument constructor fills
 * both arrays with default MidiCode objects, while the other constructor and the setters store the
 * caller's arrays as given.
 */
package com.quariZa.entity.footCtrl;

public class CustomData {
    private byte mode = 0; // 0-4
    private MidiCode[] midiCodeA = new MidiCode[16];    //modeA midi_struct
    private MidiCode[] midiCodeB = new MidiCode[16];    //modeB midi_struct

    public CustomData() {
        for (int i = 0; i < midiCodeA.length; i++) {
            midiCodeA[i] = new MidiCode();
        }
        for (int i = 0; i < midiCodeB.length; i++) {
            midiCodeB[i] = new MidiCode();
        }
    }

    public CustomData(int mode, MidiCode[] midiCodeA, MidiCode[] midiCodeB) {
        // Clamped to 0..4 before the cast: mode 7 stores 4, mode -2 stores 0.
        this.mode = (byte) Math.max(Math.min(4, mode), 0);

        // Arrays are kept by reference, neither copied nor length-checked, so later changes the
        // caller makes to them show up here.
        this.midiCodeA = midiCodeA;
        this.midiCodeB = midiCodeB;
    }

    public byte getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = (byte) Math.max(Math.min(4, mode), 0);
    }

    public MidiCode[] getMidiCodeA() {
        return midiCodeA;
    }

    public void setMidiCodeA(MidiCode[] midiCodeA) {
        this.midiCodeA = midiCodeA;
    }

    public MidiCode[] getMidiCodeB() {
        return midiCodeB;
    }

    public void setMidiCodeB(MidiCode[] midiCodeB) {
        this.midiCodeB = midiCodeB;
    }
}
