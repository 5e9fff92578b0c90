/*
 * Holds a length byte and a 64-entry value buffer for one button.
 */
package com.quariZa.entity.SmcMixerEntry;

import com.quariZa.entity.addrData.AddrU8;

public class SmcSys {
    public AddrU8 len;
    public AddrU8[] val = new AddrU8[64];
}
