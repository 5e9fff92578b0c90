/*
 * Groups the five AddrU8 values of one MIDI code; reset zeroes each one and copy takes each value
 * from another instance, both through setData on the existing objects, so every field must already
 * be assigned before either is called.
 */
package com.quariZa.entity.fc2;

import com.quariZa.entity.addrData.AddrU8;

public class MidiCodeStruct {
    public AddrU8 isEnable;
    public AddrU8 channel;
    public AddrU8 type;
    public AddrU8 data1;
    public AddrU8 data2;

    public void reset() {
        isEnable.setData(0);
        channel.setData(0);
        type.setData(0);
        data1.setData(0);
        data2.setData(0);
    }

    public void copy(MidiCodeStruct data) {
        isEnable.setData(data.isEnable.getData());
        channel.setData(data.channel.getData());
        type.setData(data.type.getData());
        data1.setData(data.data1.getData());
        data2.setData(data.data2.getData());
    }
}
