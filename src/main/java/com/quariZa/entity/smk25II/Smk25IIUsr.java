/*
 * Groups one user preset: key settings, 16 encoders, 32 pads, pitch bend, mod wheel and pedal,
 * each as its own parameter object. The constructor allocates every array element, so the loader
 * in Smk25IIEntry can write into them by index without null checks.
 */
package com.quariZa.entity.smk25II;

import com.quariZa.entity.midikeyboard.EncoderPara;
import com.quariZa.entity.midikeyboard.KeyPara;
import com.quariZa.entity.midikeyboard.ModPara;
import com.quariZa.entity.midikeyboard.PedalPara;
import com.quariZa.entity.midikeyboard.PitchPara;

public class Smk25IIUsr {
    private KeyPara keyPara;//Key Parameter
    private EncoderPara[] encoderPara;//Encoder Parameter
    private Smk25IIPadPara[] padPara;//SMK Pad Parameter
    private PitchPara pitchPara;//Pitch Bender Parameter
    private ModPara modPara;//Mod Wheel Parameter
    private PedalPara pedalPara;//Pedal Parameter

    public Smk25IIUsr() {
        keyPara = new KeyPara();
        // Sixteen encoders and 32 pads match the counts setUsrData walks; replacing these arrays
        // through the setters with shorter ones makes that loader go out of bounds.
        encoderPara = new EncoderPara[16];
        for (int i = 0; i < encoderPara.length; i++)
            encoderPara[i] = new EncoderPara();
        padPara = new Smk25IIPadPara[32];
        for (int i = 0; i < padPara.length; i++)
            padPara[i] = new Smk25IIPadPara();
        // Pitch, mod and pedal objects are created up front because setUsrData calls their setters
        // directly instead of assigning new instances.
        pitchPara = new PitchPara();
        modPara = new ModPara();
        pedalPara = new PedalPara();
    }

    public KeyPara getKeyPara() {
        return keyPara;
    }

    public void setKeyPara(KeyPara keyPara) {
        this.keyPara = keyPara;
    }

    public EncoderPara[] getEncoderPara() {
        return encoderPara;
    }

    public void setEncoderPara(EncoderPara[] encoderPara) {
        this.encoderPara = encoderPara;
    }

    public Smk25IIPadPara[] getPadPara() {
        return padPara;
    }

    public void setPadPara(Smk25IIPadPara[] padPara) {
        this.padPara = padPara;
    }

    public PitchPara getPitchPara() {
        return pitchPara;
    }

    public void setPitchPara(PitchPara pitchPara) {
        this.pitchPara = pitchPara;
    }

    public ModPara getModPara() {
        return modPara;
    }

    public void setModPara(ModPara modPara) {
        this.modPara = modPara;
    }

    public PedalPara getPedalPara() {
        return pedalPara;
    }

    public void setPedalPara(PedalPara pedalPara) {
        this.pedalPara = pedalPara;
    }
}
