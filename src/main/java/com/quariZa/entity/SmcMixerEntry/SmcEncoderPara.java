/*
 * Holds one knob slot's byte fields, filled by SmcMixerEntry from the user block.
 */
package com.quariZa.entity.SmcMixerEntry;

import com.quariZa.entity.addrData.AddrU8;

public class SmcEncoderPara {
    public AddrU8 ch;
    public AddrU8 curve;
    public AddrU8 type;
    public AddrU8[] dat = new AddrU8[3];
}
