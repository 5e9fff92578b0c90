/*
 * Holds the pitch settings, channel and speed, which setUsrData reads from offsets 81 and 82.
 */
package com.quariZa.entity.smk25Mini;

import com.quariZa.entity.addrData.AddrU8;

/**
 * Pitch Parameter Class
 */

public class Smk25MiniPitch {
    private AddrU8 speed; // Speed
    private AddrU8 ch; // Channel

    public Smk25MiniPitch() {
    }

    /**
     * Sets only the channel; speed stays null until setSpeed.
     */
    public Smk25MiniPitch(AddrU8 ch) {
        this.ch = ch;
    }

    public AddrU8 getCh() {
        return ch;
    }

    public void setCh(AddrU8 ch) {
        this.ch = ch;
    }

    public AddrU8 getSpeed() {
        return speed;
    }

    public void setSpeed(AddrU8 speed) {
        this.speed = speed;
    }
}
