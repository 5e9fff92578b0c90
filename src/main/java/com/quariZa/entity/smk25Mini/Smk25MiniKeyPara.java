/*
 * Holds the key settings that setUsrData fills from offsets 0 to 4 of the user block: channel,
 * octave, transpose, and a min and a max value. Octave and transpose use the signed wrapper and
 * the other three the unsigned one.
 */
package com.quariZa.entity.smk25Mini;

import com.quariZa.entity.addrData.AddrI8;
import com.quariZa.entity.addrData.AddrU8;

/**
 * Key Parameter Class
 */

public class Smk25MiniKeyPara {
    private AddrU8 ch; //Channel
    /**
     * Signed, unlike channel, min and max, so the byte at offset 1 is kept as AddrI8.
     */
    private AddrI8 octave; //Octave
    private AddrI8 transpose; //Transpose
    private AddrU8 min; // Keyboard minimum value
    private AddrU8 max; // Keyboard max value

    /**
     * Leaves every field null until setUsrData or a setter provides it.
     */
    public Smk25MiniKeyPara() {
    }

    public Smk25MiniKeyPara(AddrU8 ch, AddrI8 octave, AddrI8 transpose, AddrU8 min, AddrU8 max) {
        this.ch = ch;
        this.octave = octave;
        this.transpose = transpose;
        this.min = min;
        this.max = max;
    }

    public AddrU8 getCh() {
        return ch;
    }

    public void setCh(AddrU8 ch) {
        this.ch = ch;
    }

    public AddrI8 getOctave() {
        return octave;
    }

    public void setOctave(AddrI8 octave) {
        this.octave = octave;
    }

    public AddrI8 getTranspose() {
        return transpose;
    }

    public void setTranspose(AddrI8 transpose) {
        this.transpose = transpose;
    }

    public AddrU8 getMin() {
        return min;
    }

    public void setMin(AddrU8 min) {
        this.min = min;
    }

    public AddrU8 getMax() {
        return max;
    }

    public void setMax(AddrU8 max) {
        this.max = max;
    }
}
