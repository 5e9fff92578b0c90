/*
 * Groups the global settings that Smk25MiniEntry.setGlobData fills: key curve and input mode as
 * single bytes, plus a Shift and an Arp object that receive their own fields.
 */
package com.quariZa.entity.smk25Mini;

import com.quariZa.entity.addrData.AddrU8;
import com.quariZa.entity.midikeyboard.Arp;
import com.quariZa.entity.midikeyboard.Shift;

/**
 * Global Parameter Class
 */

public class Smk25MiniGlob {
    private AddrU8 keyCurve; // Key curve
    private Shift shift; // Shift
    private Arp arp; //Arp
    private AddrU8 inputMode; //input mode

    /**
     * Creates Shift and Arp so setGlobData can write into them; keyCurve and inputMode stay null
     * until set.
     */
    public Smk25MiniGlob() {
        this.shift = new Shift();
        this.arp = new Arp();
    }

    /**
     * Stores the parts as given; a null shift or arp here makes setGlobData throw.
     */
    public Smk25MiniGlob(AddrU8 keyCurve, Shift shift, Arp arp, AddrU8 inputMode) {
        this.keyCurve = keyCurve;
        this.shift = shift;
        this.arp = arp;
        this.inputMode = inputMode;
    }

    public AddrU8 getKeyCurve() {
        return keyCurve;
    }

    public void setKeyCurve(AddrU8 keyCurve) {
        this.keyCurve = keyCurve;
    }

    public Shift getShift() {
        return shift;
    }

    public void setShift(Shift shift) {
        this.shift = shift;
    }

    public Arp getArp() {
        return arp;
    }

    public void setArp(Arp arp) {
        this.arp = arp;
    }

    public AddrU8 getInputMode() {
        return inputMode;
    }

    public void setInputMode(AddrU8 inputMode) {
        this.inputMode = inputMode;
    }
}
