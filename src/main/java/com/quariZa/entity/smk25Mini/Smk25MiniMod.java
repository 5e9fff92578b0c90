/*
 * Holds the mod settings: channel and speed at offsets 83 and 84 of the user block, and three data
 * values at 85 to 87.
 */
package com.quariZa.entity.smk25Mini;

import com.quariZa.entity.addrData.AddrU8;

/**
 * Mod Parameter Class
 */

public class Smk25MiniMod {
    private AddrU8 speed; // Speed
    private AddrU8 ch; // Channel
    /**
     * setUsrData writes slots 0 to 2 of this array in place, so any replacement array needs at
     * least three slots.
     */
    private AddrU8 [] dat = new AddrU8[3]; // Data

    public Smk25MiniMod() {
    }

    /**
     * Sets channel and data only; speed stays null.
     */
    public Smk25MiniMod(AddrU8 ch, AddrU8[] dat) {
        this.ch = ch;
        this.dat = dat;
    }

    public AddrU8 getSpeed() {
        return speed;
    }

    public void setSpeed(AddrU8 speed) {
        this.speed = speed;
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
}
