/*
 * Holds one button slot's byte fields plus its SmcSys value buffer, all filled by SmcMixerEntry.
 */
package com.quariZa.entity.SmcMixerEntry;

import com.quariZa.entity.addrData.AddrU8;

public class SmcBtnPara {
    public AddrU8 ch;
    public AddrU8 softled;
    public AddrU8 type;
    public AddrU8[] dat = new AddrU8[3];
    public SmcSys sys = new SmcSys();
}
