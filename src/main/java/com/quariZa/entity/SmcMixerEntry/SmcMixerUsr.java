/*
 * Holds one user record's slots: 32 track buttons, 11 globe buttons, 8 knobs and 8 sliders. The
 * constructor fills every array with empty objects, so SmcMixerEntry.setUsrData can assign their
 * fields by index without null checks.
 */
package com.quariZa.entity.SmcMixerEntry;

public class SmcMixerUsr {
    public SmcBtnPara[] track = new SmcBtnPara[32];
    public SmcBtnPara[] globe = new SmcBtnPara[11];
    public SmcEncoderPara[] knob = new SmcEncoderPara[8];
    public SmcSpPara[] slider = new SmcSpPara[8];

    public SmcMixerUsr() {
        for (int i = 0; i < track.length; i++) {
            track[i] = new SmcBtnPara();
        }

        for (int i = 0; i < globe.length; i++) {
            globe[i] = new SmcBtnPara();
        }

        for (int i = 0; i < knob.length; i++) {
            knob[i] = new SmcEncoderPara();
        }

        for (int i = 0; i < slider.length; i++) {
            slider[i] = new SmcSpPara();
        }
    }
}
