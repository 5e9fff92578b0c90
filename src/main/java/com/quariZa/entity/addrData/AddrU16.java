/*
 * Wraps a 16-bit unsigned value with its address; writes are masked, clamped and notify observers
 * only on change.
 */
package com.quariZa.entity.addrData;

public class AddrU16 extends BaseDataAddr {
    public int getData() { return data; }
    public boolean setData(int data) {
        // Masking comes first, so −1 becomes 65535 and then clamps to max.
        int newData = Math.min(Math.max(data & 0xffff, min), max);
        if (this.data == newData) return false;
        this.data = newData;
        notifyChange();
        return true;
    }

    private int data;
    private int min = 0;
    private int max = 0xffff;

    public AddrU16(int data, long addr) {
        this.setData(data);
        this.addr = addr;
    }

    /**
     * Bounds are assigned before setData so the first value respects them.
     */
    public AddrU16(int data, long addr, int min, int max) {
        this.min = min;
        this.max = max;
        this.setData(data);
        this.addr = addr;
    }
}
