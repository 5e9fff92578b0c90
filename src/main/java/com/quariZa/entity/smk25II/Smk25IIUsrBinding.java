/*
 * Holds the labels, option lists and selected indices that views bind to through Android data
 * binding. Getters are marked @Bindable, and each setter stores its value and then calls
 * notifyPropertyChanged with a fixed integer id so bound views re-read the property. Defaults give
 * labels such as "CC", "Min Vel" and "Value1" and point the option lists at shared arrays from
 * Global. Setters only store and notify; none of them changes any other field.
 */
package com.quariZa.entity.smk25II;

import androidx.databinding.Bindable;

import com.quariZa.Global.Global;
import com.quariZa.entity.addrData.BaseDataAddr;

public class Smk25IIUsrBinding extends BaseDataAddr {
    /**
     * Selected indices for pad, knob and psr; they start at 0, and the setters store any int,
     * including negative ones, without checking.
     */
    private int padIndex;
    private int knobIndex;
    private int psrIndex;
    /**
     * padNoteStr and keyBedMcpStr start as the same array object, so writing into one's elements
     * changes the other; the setters replace the reference instead.
     */
    private String[] padNoteStr = Global.BluetoothPedalCustomCommand.OCTAVE;
    private String[] keyBedMcpStr = Global.BluetoothPedalCustomCommand.OCTAVE;
    private String padNoteText = "CC";
    private String padMinText = "Min Vel";
    private String padMaxText = "Max Vel";
    /**
     * knobCCStr, modCCStr and psrCCStr all begin as the same MIDI_STR array, with the same sharing
     * caveat.
     */
    private String[] knobCCStr = Global.BluetoothPedalCustomCommand.MIDI_STR;
    private String knobMinText = "Min";
    private String knobMaxText = "Max";

    private String[] modCCStr = Global.BluetoothPedalCustomCommand.MIDI_STR;
    private String psrCCText = "CC";
    private String[] psrCCStr = Global.BluetoothPedalCustomCommand.MIDI_STR;
    private String psrValue1Text = "Value1";
    private String psrValue2Text = "Value2";

    public Smk25IIUsrBinding() {

    }

    @Bindable
    public int getPadIndex() {
        return this.padIndex;
    }

    @Bindable
    public int getKnobIndex() {
        return this.knobIndex;
    }

    @Bindable
    public String[] getPadNoteStr() {
        return this.padNoteStr;
    }

    @Bindable
    public String getPadNoteText() {
        return this.padNoteText;
    }

    @Bindable
    public String getPadMinText() {
        return this.padMinText;
    }

    @Bindable
    public String getPadMaxText() {
        return this.padMaxText;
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

    /**
     * The literal passed to notifyPropertyChanged must match the id data binding assigns to the
     * paired getter; a mismatched number refreshes the wrong property or none.
     */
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
        // Notification fires even when the same array is passed again, so bound views re-read the
        // list on every call.
        this.psrCCStr = psrCCStr;
        notifyPropertyChanged(16);
    }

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
     * Changing padIndex only updates this field and notifies; padNoteText and the other pad labels
     * stay as they were until set separately.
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
