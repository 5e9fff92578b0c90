/*
 * Groups the user settings into six parts, which setUsrData fills in this byte order: keys 0–4,
 * buttons 5–74, encoder 75–80, pitch 81–82, mod 83–87 and pedal 88–92. The key, pitch and mod
 * parts are types of this package. The button, encoder and pedal parts come from the midikeyboard
 * package. All parts are reached through getters and filled in place.
 */
package com.quariZa.entity.smk25Mini;

import com.quariZa.entity.midikeyboard.BtnPara;
import com.quariZa.entity.midikeyboard.EncoderPara;
import com.quariZa.entity.midikeyboard.PedalPara;

/**
 * User Parameter Class
 */

public class Smk25MiniUsr {
    private Smk25MiniKeyPara keyPara; // Key Para
    private BtnPara btnPara; // Btn Para
    private EncoderPara encoderPara; // Encoder Para
    private Smk25MiniPitch pitchPara; // Pitch Para
    private Smk25MiniMod modPara; // Mod Para
    private PedalPara pedalPara; // Pedal Para

    /**
     * Builds every part so setUsrData can call each getter and write into the result without null
     * checks.
     */
    public Smk25MiniUsr() {
        this.keyPara = new Smk25MiniKeyPara();
        this.btnPara = new BtnPara();
        this.encoderPara = new EncoderPara();
        this.pitchPara = new Smk25MiniPitch();
        this.modPara = new Smk25MiniMod();
        this.pedalPara = new PedalPara();
    }

    /**
     * Stores the parts as given; a null part makes setUsrData throw when it reaches that block.
     */
    public Smk25MiniUsr(Smk25MiniKeyPara keyPara, BtnPara btnPara, EncoderPara encoderPara, Smk25MiniPitch pitchPara, Smk25MiniMod modPara, PedalPara pedalPara) {
        this.keyPara = keyPara;
        this.btnPara = btnPara;
        this.encoderPara = encoderPara;
        this.pitchPara = pitchPara;
        this.modPara = modPara;
        this.pedalPara = pedalPara;
    }

    public Smk25MiniKeyPara getKeyPara() {
        return keyPara;
    }

    public void setKeyPara(Smk25MiniKeyPara keyPara) {
        this.keyPara = keyPara;
    }

    public BtnPara getBtnPara() {
        return btnPara;
    }

    public void setBtnPara(BtnPara btnPara) {
        this.btnPara = btnPara;
    }

    public EncoderPara getEncoderPara() {
        return encoderPara;
    }

    public void setEncoderPara(EncoderPara encoderPara) {
        this.encoderPara = encoderPara;
    }

    public Smk25MiniPitch getPitchPara() {
        return pitchPara;
    }

    public void setPitchPara(Smk25MiniPitch pitchPara) {
        this.pitchPara = pitchPara;
    }

    public Smk25MiniMod getModPara() {
        return modPara;
    }

    public void setModPara(Smk25MiniMod modPara) {
        this.modPara = modPara;
    }

    public PedalPara getPedalPara() {
        return pedalPara;
    }

    public void setPedalPara(PedalPara pedalPara) {
        this.pedalPara = pedalPara;
    }
}
