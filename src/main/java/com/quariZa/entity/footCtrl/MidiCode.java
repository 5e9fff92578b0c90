/*
 * Holds one MIDI code as five bytes and clamps every value on its way in: isEnable to 0..1,
 * channel to 0..15, type and both data bytes to 0..127. The constructor and each setter take ints
 * and clamp before casting to byte, while clear and copy write the fields directly.
 */
package com.quariZa.entity.footCtrl;

public class MidiCode {
    private byte isEnable = 0;
    private byte channel = 0;
    private byte type = 0;
    private byte data1 = 0;
    private byte data2 = 0;

    public MidiCode() {
    }

    public MidiCode(int enable, int channel, int type, int data1, int data2) {    //enable=0/1,channel:(0~15),other:(0~127)
        this.isEnable = (byte) Math.max(Math.min(1, enable), 0);

        // Clamping before the cast keeps values in range; channel 20 becomes 15, and type 200
        // becomes 127 rather than the negative byte -56.
        this.channel = (byte) Math.max(Math.min(15, channel), 0);
        this.type = (byte) Math.max(Math.min(127, type), 0);
        this.data1 = (byte) Math.max(Math.min(127, data1), 0);
        this.data2 = (byte) Math.max(Math.min(127, data2), 0);
    }

    /**
     * Zeroes channel, type and both data bytes but leaves isEnable untouched, so an enabled code
     * stays enabled with zeroed data.
     */
    public void clear() {
        this.channel = 0;
        this.type = 0;
        this.data1 = 0;
        this.data2 = 0;
    }

    /**
     * Reads the other instance's fields directly, so m must not be null; no clamping is needed
     * because every write path already clamps.
     */
    public void copy(MidiCode m) {
        this.isEnable = m.isEnable;
        this.channel = m.channel;
        this.type = m.type;
        this.data1 = m.data1;
        this.data2 = m.data2;
    }

    public byte getIsEnable() {
        return isEnable;
    }

    public void setIsEnable(int isEnable) {
        this.isEnable = (byte) Math.max(Math.min(1, isEnable), 0);
    }

    public byte getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = (byte) Math.max(Math.min(15, channel), 0);
    }

    public byte getType() {
        return type;
    }

    public void setType(int type) {
        this.type = (byte) Math.max(Math.min(127, type), 0);
    }

    public byte getData1() {
        return data1;
    }

    public void setData1(int data1) {
        this.data1 = (byte) Math.max(Math.min(127, data1), 0);
    }

    public byte getData2() {
        return data2;
    }

    public void setData2(int data2) {
        this.data2 = (byte) Math.max(Math.min(127, data2), 0);
    }
}
