/*
 * Wraps a signed byte with its address, clamping writes to a range and notifying data-binding
 * observers only when the stored value changes.
 */
package com.quariZa.entity.addrData;

import androidx.databinding.Bindable;

public class AddrI8 extends BaseDataAddr {
    private int min = Byte.MIN_VALUE;
    private int max = Byte.MAX_VALUE;

    @Bindable
    public byte getData() { return data; }
    public boolean setData(byte data) {
        // Returns false when the clamped value equals the current one; with range −10..10, writing
        // 50 stores 10.
        byte newData = (byte) Math.min(Math.max(data, min), max);
        if (this.data == newData) return false;
        this.data = newData;
        notifyChange();
        return true;
    }

    private byte data;

    public AddrI8(byte data, long addr) {
        this.setData(data);
        this.addr = addr;
    }

    /**
     * min and max are set before setData so the initial value is clamped to them.
     */
    public AddrI8(byte data, long addr, int min, int max) {
        this.min = min;
        this.max = max;
        this.setData(data);
        this.addr = addr;
    }
}
