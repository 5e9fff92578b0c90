/*
 * Holds the settings of one foot-controller entry: a state clamped to 0..MAX_MODE, a user channel
 * and five user values, a TRS MIDI byte, five CustomData blocks, two 4×128 SysEx tables and a
 * 16-byte customKeyboard array. Field initialisers allocate zeroed arrays and the no-argument
 * constructor fills customData with fresh CustomData objects. The full constructor and the setters
 * keep the caller's arrays by reference instead, and the getters hand back the live arrays.
 */
package com.quariZa.entity.footCtrl;

public class FootCtrlEntry {

    /**
     * Upper bound for state, shared by the full constructor and setState.
     */
    private final int MAX_MODE = 10;

    private byte state = 0;// 0-10

    private byte usrChan = 0x0;
    private int[] usr = new int[5];
    private byte trsMidi = 0x0;
    private CustomData[] customData = new CustomData[5];
    private byte[][] sysExA = new byte[4][128];
    private byte[][] sysExB = new byte[4][128];

    private byte[] customKeyboard = new byte[16];

    public FootCtrlEntry() {
        for (int i = 0; i < customData.length; i++) {
            customData[i] = new CustomData();
        }
    }

    // state is clamped to 0..MAX_MODE, the rest is taken as given
    public FootCtrlEntry(byte state, byte usrChan, int[] usr, byte trsMidi, CustomData[] customData, byte[][] sysExA, byte[][] sysExB,byte[] customKeyboard) {
        this.state = (byte) Math.max(Math.min(MAX_MODE, state), 0);
        this.usrChan = usrChan;
        this.usr = usr;
        this.trsMidi = trsMidi;
        this.customData = customData;
        this.sysExA = sysExA;
        this.sysExB = sysExB;

        this.customKeyboard = customKeyboard;
    }

    public byte[] getCustomKeyboard() {
        return customKeyboard;
    }

    public void setCustomKeyboard(byte[] customKeyboard) {
        this.customKeyboard = customKeyboard;
    }


    /**
     * Returns the live two-dimensional array, so writes through it change this entry.
     */
    public byte[][] getSysExA() {
        return sysExA;
    }

    public void setSysExA(byte[][] sysExA) {
        this.sysExA = sysExA;
    }

    public byte[][] getSysExB() {
        return sysExB;
    }

    public void setSysExB(byte[][] sysExB) {
        this.sysExB = sysExB;
    }

    public byte getUsrChan() {
        return usrChan;
    }

    public void setUsrChan(byte usrChan) {
        this.usrChan = usrChan;
    }

    public int[] getUsr() {
        return usr;
    }

    public void setUsr(int[] usr) {
        this.usr = usr;
    }


    public byte getState() {
        return state;
    }

    public void setState(int state) {
        // Clamping happens on the int before the narrowing cast, so setState(300) stores 10 rather
        // than the wrapped byte 44.
        this.state = (byte) Math.max(Math.min(MAX_MODE, state), 0);
    }



    public byte getTrsMidi() {
        return trsMidi;
    }

    public void setTrsMidi(byte trsMidi) {
        this.trsMidi = trsMidi;
    }



    public CustomData[] getCustomData() {
        return customData;
    }

    public void setCustomData(CustomData[] customData) {
        this.customData = customData;
    }
}
