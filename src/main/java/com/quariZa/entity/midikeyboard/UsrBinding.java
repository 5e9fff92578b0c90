/*
 * Holds the display state of a MIDI keyboard settings view: the selected pad, knob and psr
 * indices, their label texts, and the option arrays that the bound views show. Every getter is
 * @Bindable. Every setter stores its value and then calls the inherited notifyPropertyChanged with
 * a fixed integer id, so a bound view refreshes only that one property. The option arrays start
 * out pointing at shared arrays in Global.BluetoothPedalCustomCommand, and several fields hold the
 * same array until a setter replaces one of them.
 */
package com.quariZa.entity.midikeyboard;

import androidx.databinding.Bindable;

import com.quariZa.Global.Global;
import com.quariZa.entity.addrData.BaseDataAddr;

public class UsrBinding extends BaseDataAddr {
    /**
     * The selected indices start at 0, the int default, until setPadIndex, setKnobIndex or
     * setPsrIndex is called.
     */
    private int padIndex;
    private int knobIndex;

    /**
     * padNoteStr and keyBedMcpStr start as the same OCTAVE array reference. A change to one of its
     * elements shows through both getters, while their setters swap the reference instead.
     */
    private String[] padNoteStr = Global.BluetoothPedalCustomCommand.OCTAVE;
    private String[] keyBedMcpStr = Global.BluetoothPedalCustomCommand.OCTAVE;
    /**
     * These are the default label texts returned before any setter overrides them.
     */
    private String padNoteText="CC";
    private String padMinText ="Min Vel";
    private String padMaxText ="Max Vel";

    /**
     * knobCCStr, modCCStr and psrCCStr likewise share the one MIDI_STR array until a setter
     * replaces one of them.
     */
    private String[] knobCCStr = Global.BluetoothPedalCustomCommand.MIDI_STR;
    private String knobMinText="Min";
    private String knobMaxText="Max";
    private String[] modCCStr=Global.BluetoothPedalCustomCommand.MIDI_STR;

    private int psrIndex;
    private String psrCCText="CC";
    private String[] psrCCStr=Global.BluetoothPedalCustomCommand.MIDI_STR;
    private String psrValue1Text="Value1";
    private String psrValue2Text="Value2";
    @Bindable
    public int getPadIndex() {
        return padIndex;
    }
    @Bindable
    public int getKnobIndex() {
        return knobIndex;
    }
    @Bindable
    public String[] getPadNoteStr() {
        return padNoteStr;
    }
    @Bindable
    public String getPadNoteText() {
        return padNoteText;
    }
    @Bindable
    public String getPadMinText() {
        return padMinText;
    }
    @Bindable
    public String getPadMaxText() {
        return padMaxText;
    }
    @Bindable
    public String[] getKeyBedMcpStr() {
        return keyBedMcpStr;
    }
    @Bindable
    public String[] getKnobCCStr() {
        return knobCCStr;
    }
    @Bindable
    public String getKnobMinText() {
        return knobMinText;
    }
    @Bindable
    public String getKnobMaxText() {
        return knobMaxText;
    }
    @Bindable
    public String[] getModCCStr() {
        return modCCStr;
    }
    @Bindable
    public int getPsrIndex() {
        return psrIndex;
    }
    @Bindable
    public String getPsrCCText() {
        return psrCCText;
    }
    @Bindable
    public String[] getPsrCCStr() {
        return psrCCStr;
    }
    @Bindable
    public String getPsrValue1Text() {
        return psrValue1Text;
    }

    @Bindable
    public String getPsrValue2Text() {
        return psrValue2Text;
    }

    // The numbers passed to notifyPropertyChanged are the generated data binding property ids.
    public void setPsrValue1Text(String psrValue1Text) {
        this.psrValue1Text = psrValue1Text;
        notifyPropertyChanged(19);
    }

    public void setPsrValue2Text(String psrValue2Text) {
        this.psrValue2Text = psrValue2Text;
        notifyPropertyChanged(20);
    }

    public void setPsrCCText(String psrCCText) {
        this.psrCCText = psrCCText;
        notifyPropertyChanged(17);
    }

    public void setPsrCCStr(String[] psrCCStr) {
        this.psrCCStr = psrCCStr;
        notifyPropertyChanged(16);
    }

    /**
     * Id 18 lies between psrCCText at 17 and psrValue1Text at 19, which keeps to the alphabetical
     * order.
     */
    public void setPsrIndex(int psrIndex) {
        this.psrIndex = psrIndex;
        notifyPropertyChanged(18);
    }

    public void setModCCStr(String[] modCCStr) {
        this.modCCStr = modCCStr;
        notifyPropertyChanged(10);
    }

    public void setKnobMinText(String knobMinText) {
        this.knobMinText = knobMinText;
        notifyPropertyChanged(8);
    }

    public void setKnobMaxText(String knobMaxText) {
        this.knobMaxText = knobMaxText;
        notifyPropertyChanged(7);
    }

    public void setKnobCCStr(String[] knobCCStr) {
        this.knobCCStr = knobCCStr;
        notifyPropertyChanged(5);
    }

    /**
     * Id 4 is the lowest one used here. Id 9 belongs to no setter in this class.
     */
    public void setKeyBedMcpStr(String[] keyBedMcpStr) {
        this.keyBedMcpStr = keyBedMcpStr;
        notifyPropertyChanged(4);
    }

    public void setPadMinText(String padMinText) {
        this.padMinText = padMinText;
        notifyPropertyChanged(13);
    }

    public void setPadMaxText(String padMaxText) {
        this.padMaxText = padMaxText;
        notifyPropertyChanged(12);
    }

    public void setPadNoteStr(String[] padNoteStr) {
        this.padNoteStr = padNoteStr;
        notifyPropertyChanged(14);
    }

    public void setPadNoteText(String padNoteText) {
        this.padNoteText = padNoteText;
        notifyPropertyChanged(15);
    }

    /**
     * padIndex uses 11, just after modCCStr at 10.
     */
    public void setPadIndex(int padIndex) {
        this.padIndex = padIndex;
        notifyPropertyChanged(11);
    }

    public void setKnobIndex(int knobIndex) {
        this.knobIndex = knobIndex;
        notifyPropertyChanged(6);
    }
}
