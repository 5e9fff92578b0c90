/*
 * Wraps an unsigned byte with its address; writes are masked to 0..255, clamped to min..max, and
 * fire a data-binding change only when the value differs.
 */
package com.quariZa.entity.addrData;

import androidx.databinding.Bindable;

public class AddrU8 extends BaseDataAddr {
    private int min = 0;
    private int max = 0xff;

    @Bindable
    public int getData() { return data; }
    /**
     * Reinterprets the stored value as signed, so 200 reads as −56.
     */
    @Bindable
    public byte getByteData() { return (byte) data; }
    public boolean setData(int data) {
        // A sign-extended byte −1 is masked to 255 before clamping.
        int newData = Math.min(Math.max(data & 0xff, min), max);
        if (this.data == newData) return false;
        this.data = newData;
        notifyChange();
        return true;
    }

    private int data;

    public AddrU8(int data, long addr) {
        this.setData(data);
        this.addr = addr;
    }

    public AddrU8(int data, long addr, int min, int max) {
        this.min = min;
        this.max = max;
        this.setData(data);
        this.addr = addr;
    }
}
