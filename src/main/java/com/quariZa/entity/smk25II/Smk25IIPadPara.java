/*
 * Holds one pad's settings as address-tagged bytes: type, channel, three data bytes, three color
 * bytes, an LED byte and a sys block. Smk25IIEntry fills them from a 74-byte slice of a user
 * block.
 */
package com.quariZa.entity.smk25II;

import com.quariZa.entity.addrData.AddrU8;
import com.quariZa.entity.midikeyboard.Sys;

public class Smk25IIPadPara {
    private AddrU8 type;//Pad Type
    private AddrU8 ch;// Channel
    private AddrU8[] dat;// Data1-3[3]
    private AddrU8[] color;//Color[3]
    private AddrU8 led;//LED Setting
    /**
     * 名字 对应字节序号 宽度1byte
     * LEN 9 1
     * VAL 10 64
     */
    private Sys sys;

    public Smk25IIPadPara() {
        // Both arrays get three slots whose elements stay null, like the scalar fields, until the
        // loader fills them; sys is created here so the loader can call its setters.
        dat = new AddrU8[3];
        color = new AddrU8[3];
        sys = new Sys();
    }

    public AddrU8 getLed() {
        return led;
    }

    public void setLed(AddrU8 led) {
        this.led = led;
    }

    public Sys getSys() {
        return sys;
    }

    public void setSys(Sys sys) {
        this.sys = sys;
    }

    public AddrU8 getType() {
        return type;
    }

    public void setType(AddrU8 type) {
        this.type = type;
    }

    public AddrU8 getCh() {
        return ch;
    }

    public void setCh(AddrU8 ch) {
        this.ch = ch;
    }

    public AddrU8[] getDat() {
        return dat;
    }

    public void setDat(AddrU8[] dat) {
        this.dat = dat;
    }

    public AddrU8[] getColor() {
        return color;
    }

    public void setColor(AddrU8[] color) {
        this.color = color;
    }
}
