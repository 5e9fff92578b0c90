/*
 * Holds one slider slot's type, channel and three data bytes.
 */
package com.quariZa.entity.SmcMixerEntry;

import com.quariZa.entity.addrData.AddrU8;

public class SmcSpPara {
    public AddrU8 ch;
    public AddrU8 type;
    public AddrU8[] dat = new AddrU8[3];
}
