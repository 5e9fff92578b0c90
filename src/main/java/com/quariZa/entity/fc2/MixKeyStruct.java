/*
 * Groups a key's type and tuner bytes, a custom MIDI block, and three key data slots that start
 * out null.
 */
package com.quariZa.entity.fc2;

import com.quariZa.entity.addrData.AddrU8;

public class MixKeyStruct {
    public AddrU8      type;
    public AddrU8      tunerdat;
    public AdvCustomStruct1 midiUsrPlus;
    public AddrU8[]    hidkeydat;
    public MixKeyStruct(){
        hidkeydat = new AddrU8[3];
        midiUsrPlus = new AdvCustomStruct1();
    }
}
