/*
 * Shows and edits the user settings of a 25-key MIDI keyboard (pads, knobs, keybed and mod/sustain
 * fields), bound to a Smk25IIUsr entity through data binding, with this fragment set as the
 * layout's listener. Each edit writes an AddrU8, AddrI8 or Sys field of the entity and passes it
 * to MidikeyboardCommunication only when the field's setData reports a change. Keybed bytes pack
 * an on/off switch in bit 7 and a 7-bit value below it. SysEx text is parsed from and rendered as
 * space-separated hex.
 */
package com.quariZa.fragment.smk25II;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.quariZa.Global.Global;
import com.quariZa.R;
import com.quariZa.communication.MidikeyboardCommunication;
import com.quariZa.databinding.Smk25iiUsrFBinding;
import com.quariZa.entity.addrData.AddrI8;
import com.quariZa.entity.addrData.AddrU8;
import com.quariZa.entity.midikeyboard.Sys;
import com.quariZa.entity.smk25II.Smk25IIUsr;
import com.quariZa.entity.smk25II.Smk25IIUsrBinding;
import com.quariZa.utils.NumEditFilter;
import com.quariZa.utils.StringUtils;

import top.defaults.colorpicker.ColorPickerPopup;

/**
 * SMK25IIUsr Fragment
 */
public class Smk25IIUsrFragment extends Fragment {
    private Smk25iiUsrFBinding binding;             //Interface Binding Instance
    /**
     * Holds view-only state (selected pad and knob index, labels) that the layout reads and
     * padTypeChange/knobTypeChange write.
     */
    private Smk25IIUsrBinding usrBinding;           //Custom Data Binding Instance
    private final Smk25IIUsr usr;                   //Custom Entities Instance
    private final MidikeyboardCommunication mc;     //Sending Class Instance

    /**
     * The entity and sender are kept for the fragment's life; every edit method below writes into
     * usr and sends through mc.
     */
    public Smk25IIUsrFragment(Smk25IIUsr usr, MidikeyboardCommunication mc) {
        super();
        this.usr = usr;
        this.mc = mc;
        usrBinding = new Smk25IIUsrBinding();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.smk25ii_usr_f, container, false);
        // Binding the listener to this fragment is what lets layout expressions call the public
        // methods below.
        binding.setUsrBinding(usrBinding);
        binding.setListener(this);
        binding.setData(usr);
        // Caps typed MIDI fields at 0..127; the LED field gets a separate 0..255 filter.
        NumEditFilter[] filters = new NumEditFilter[]{new NumEditFilter(0, 127)};
        NumEditFilter[] ledFilters = new NumEditFilter[]{new NumEditFilter(0, 255)};
        binding.minVel.setFilters(filters);
        binding.maxVel.setFilters(filters);
        binding.keybedMinVel.setFilters(filters);
        binding.keybedMaxVel.setFilters(filters);
        binding.knobMinVal.setFilters(filters);
        binding.knobMaxVal.setFilters(filters);
        binding.keybedMaxVel.setFilters(filters);
        binding.modCCVal.setFilters(filters);
        binding.modMinVal.setFilters(filters);
        binding.modMaxVal.setFilters(filters);
        binding.sustainCCVal.setFilters(filters);
        binding.sustainUpVal.setFilters(filters);
        binding.sustainDownVal.setFilters(filters);
        binding.ledVel.setFilters(ledFilters);
        //Initial color display
        AddrU8[] color = usr.getPadPara()[0].getColor();
        binding.selectColorBtn.setBackgroundColor(Color.rgb(color[0].getData(), color[1].getData(), color[2].getData()));
        // Builds the 25 keybed rows into binding.keybed before the root view is handed back.
        createKeybed(inflater, container);
        return binding.getRoot();
    }

    /**
     * Display different contents according to the selected items
     *
     * @param radioGroup radioGroup
     */
    public void itemSelectChange(RadioGroup radioGroup) {
        // Ends with the text of the checked button; if none is checked it stays empty and no
        // section is shown.
        String radioText = "";
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            RadioButton rb = (RadioButton) radioGroup.getChildAt(i);
            if (rb.isChecked()) {
                radioText = rb.getText().toString();
            }
        }
        // All sections are hidden first so that at most one is visible after the match below.
        binding.pads.setVisibility(View.GONE);
        binding.knobs.setVisibility(View.GONE);
        binding.keybed.setVisibility(View.GONE);
        binding.mps.setVisibility(View.GONE);

        // Sections are chosen by comparing the button's displayed text with string resources, so
        // labels and resources must match.
        if (radioText.equals(getString(R.string.pad))) {
            binding.pads.setVisibility(View.VISIBLE);
        } else if (radioText.equals(getString(R.string.keybed))) {
            binding.keybed.setVisibility(View.VISIBLE);
        } else if (radioText.equals(getString(R.string.knob))) {
            binding.knobs.setVisibility(View.VISIBLE);
        } else if (radioText.equals(getString(R.string.mps))) {
            binding.mps.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Show the color picker dialog
     *
     * @param color aucColorRgb3
     */
    public void showColorDialog(AddrU8[] color) {
        new ColorPickerPopup.Builder(getActivity())
                .initialColor(Color.rgb(color[0].getData(), color[1].getData(), color[2].getData())) //Default Color
                .enableAlpha(false) //Disable transparency
                .okTitle(getString(R.string.confirm))
                .cancelTitle(getString(R.string.close))
                .showIndicator(false)
                .showValue(false)
                .build()
                .show(
                        new ColorPickerPopup.ColorPickerObserver() {
                            @Override
                            public void onColor(int color2, boolean fromUser) {
                                // Splits the picked colour into channels, e.g. 0xFF3366CC gives
                                // red 51, green 102, blue 204; the alpha byte is dropped.
                                int red = (color2 & 0x00FF0000) >> 16;
                                int green = (color2 & 0x0000FF00) >> 8;
                                int blue = color2 & 0x000000FF;
                                // Writes into the same AddrU8 objects the caller passed, so the
                                // entity's colour changes in place.
                                color[0].setData(red);
                                color[1].setData(green);
                                color[2].setData(blue);
                                binding.selectColorBtn.setBackgroundColor(Color.rgb(red, green, blue));
                                mc.sendColor(color);
                            }

                            @Override
                            public void onColorPicked(int colorInt) {
                                // OK sends the colour the button shows: onColor drops sends within 100 ms.
                                mc.sendDataToDevice((byte) 0x05, color[0].getAddr(), new byte[]{(byte) color[0].getData(), (byte) color[1].getData(), (byte) color[2].getData()});
                            }
                        }
                );
    }

    /**
     * Set bytes
     *
     * @param str      str
     * @param addrU8   AddrU8
     * @param minValue minValue
     * @param maxValue maxValue
     */
    public void setNum(CharSequence str, AddrU8 addrU8, int minValue, int maxValue) {
        // Clamps the parsed number into minValue..maxValue, e.g. "200" with 0..127 gives
        // max(200,0)=200, then min(127,200)=127.
        int value = StringUtils.getNum(str.toString());
        int min = Math.max(value, minValue);
        int max = Math.min(maxValue, min);
        U8DataChange(max, addrU8);
    }

    /**
     * Bytes data changed and sent again
     *
     * @param num    int
     * @param addrU8 AddrU8
     */
    public void U8DataChange(int num, AddrU8 addrU8) {
        // Nothing is sent when setData returns false, so unchanged values are not resent.
        if (addrU8.setData(num)) {
            mc.sendUsrU8(addrU8);
        }
    }

    /**
     * Byte-based data changes and resend
     *
     * @param num    int
     * @param addrI8 AddrI8
     */
    public void I8DataChange(int num, AddrI8 addrI8) {
        // The int is narrowed to a byte first, so 200 arrives as -56.
        if (addrI8.setData((byte) num)) {
            mc.sendUsrI8(addrI8);
        }
    }

    /**
     * Pad Selected Option Change
     *
     * @param newNum newNum
     */
    public void padChange(int newNum) {
        // Only records the index; padTypeChange uses it to pick which pad's type to write.
        usrBinding.setPadIndex(newNum);
    }

    /**
     * The settings item type
     *
     * @param num num
     */
    public void padTypeChange(int num) {
        // Writes the type to the currently selected pad, then updates the form for it.
        U8DataChange(num, usr.getPadPara()[usrBinding.getPadIndex()].getType());

        // Restores the default layout on every call because cases 3 to 6 hide parts that a later
        // choice needs again.
        binding.minValueLayout.setVisibility(View.VISIBLE);
        binding.maxValueLayout.setVisibility(View.VISIBLE);
        binding.channelLayout.setVisibility(View.VISIBLE);
        binding.padNoteStr.setVisibility(View.VISIBLE);
        binding.sysExLayout.setVisibility(View.GONE);
        switch (num) {
            case 0:
                //By default
                usrBinding.setPadNoteText(getString(R.string.note));
                usrBinding.setPadMinText(getString(R.string.minVel));
                usrBinding.setPadMaxText(getString(R.string.maxVel));
                usrBinding.setPadNoteStr(Global.BluetoothPedalCustomCommand.OCTAVE);
                break;
            case 1:
                //CC
                usrBinding.setPadNoteText(getString(R.string.cc));
                usrBinding.setPadMinText(getString(R.string.value1));
                usrBinding.setPadMaxText(getString(R.string.value2));
                usrBinding.setPadNoteStr(Global.BluetoothPedalCustomCommand.MIDI_STR);
                break;
            case 2:
                //step cc
                usrBinding.setPadNoteText(getString(R.string.cc));
                usrBinding.setPadMinText(getString(R.string.upStr));
                usrBinding.setPadMaxText(getString(R.string.downStr));
                usrBinding.setPadNoteStr(Global.BluetoothPedalCustomCommand.MIDI_STR);
                break;
            case 3:
                //Program
                usrBinding.setPadNoteText(getString(R.string.lsb));
                usrBinding.setPadMinText(getString(R.string.msb));
                usrBinding.setPadMaxText(getString(R.string.program));
                binding.padNoteStr.setVisibility(View.GONE);
                break;
            // Cases 4 to 6 leave the min/max/note labels as the previous choice set them, since
            // those views are hidden.
            case 4:
                //Velocity sensitive
                binding.minValueLayout.setVisibility(View.GONE);
                binding.maxValueLayout.setVisibility(View.GONE);
                binding.channelLayout.setVisibility(View.GONE);
                usrBinding.setPadNoteStr(Global.BluetoothPedalCustomCommand.OCTAVE);
                break;
            case 5:
            case 6:
                //SysEx
                binding.minValueLayout.setVisibility(View.GONE);
                binding.maxValueLayout.setVisibility(View.GONE);
                binding.channelLayout.setVisibility(View.GONE);
                binding.sysExLayout.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * set mackie Value
     *
     * @param str      s
     * @param it       it
     * @param minValue min
     * @param maxValue max
     */
    public void setMackie(CharSequence str, AddrU8 it, int minValue, int maxValue) {
        // Clamps the typed value like setNum, then ORs back the current bit 7 so the switch
        // survives; & binds tighter than |, e.g. stored 0x85 and input "40" give 40 | 128 = 168.
        int value = StringUtils.getNum(str.toString());
        int min = Math.max(value, minValue);
        int max = Math.min(maxValue, min);
        U8DataChange(max | it.getData() & 128, it);
    }

    /**
     * Get mackie value
     *
     * @param it it
     * @return value
     */
    public int getMackie(AddrU8 it) {
        // Returns only the low 7 bits, 0..127.
        return bitToData(it.getData())[1];
    }

    /**
     * Get mackie switch status
     *
     * @param it it
     * @return boolean
     */
    public boolean getMackieOnOff(AddrU8 it) {
        // True when bit 7 is set, for stored values 0..255.
        return bitToData(it.getData())[0] >= 1;
    }

    /**
     * mackie Switching value changes
     *
     * @param b       b
     * @param aucU8_1 aucU8-1
     */
    public void setMackieOnOff(boolean b, AddrU8 aucU8_1) {
        int mackiEa = 0;
        if (b) mackiEa = 128;
        // Keeps the low 7 bits and replaces bit 7, e.g. stored 40 with b true gives 168.
        U8DataChange(mackiEa | aucU8_1.getData() & 127, aucU8_1);
    }

    /**
     * Create Keyboard
     *
     * @param inflater  layoutInflater
     * @param container viewGroup
     */
    public void createKeybed(LayoutInflater inflater, ViewGroup container) {
        // One row per key, 25 in all, each indexed into getKeyPara().getMackie() by i.
        for (int i = 0; i < 25; i++) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.keybed_key_layout, null);
            binding.keybed.addView(view);
            TextView index = view.findViewById(R.id.index);
            // Keys are labelled from 1, while the array index starts at 0.
            index.setText((i + 1) + "");
            //Note display
            EditText mid = view.findViewById(R.id.mpcValue);
            // The text is filled before the watcher is attached, so the initial fill sends
            // nothing.
            mid.setText(String.valueOf(getMackie(usr.getKeyPara().getMackie()[i])));
            TextView text = view.findViewById(R.id.mpcText);
            // The label array is indexed by the 7-bit value, 0..127.
            text.setText(usrBinding.getKeyBedMcpStr()[getMackie(usr.getKeyPara().getMackie()[i])]);
            mid.setFilters(new NumEditFilter[]{new NumEditFilter(0, 127)});
            // A final copy of i is needed for the watcher and lambda below.
            int finalI = i;
            mid.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Writes the typed value, then refreshes the label from the stored byte rather
                    // than from the raw text.
                    setMackie(editable, usr.getKeyPara().getMackie()[finalI], 0, 127);
                    text.setText(usrBinding.getKeyBedMcpStr()[getMackie(usr.getKeyPara().getMackie()[finalI])]);
                }
            });
            //Enable Switches
            SwitchCompat switchCompat = view.findViewById(R.id.mpcSwitch);
            // Like the text, the switch state is set before its listener is attached so it sends
            // nothing on setup.
            switchCompat.setChecked(getMackieOnOff(usr.getKeyPara().getMackie()[i]));
            switchCompat.setOnCheckedChangeListener((v, isChecked) -> {
                setMackieOnOff(isChecked, usr.getKeyPara().getMackie()[finalI]);
            });
        }
    }

    /**
     * KnobBind option changes
     *
     * @param num num
     */
    public void knobChange(int num) {
        // Only records the index that knobTypeChange uses to pick the encoder.
        usrBinding.setKnobIndex(num);
    }

    /**
     * knobType option changes
     *
     * @param num num
     */
    public void knobTypeChange(int num) {
        // Writes the type to the selected encoder, then resets the labels to min/max, which only
        // case 3 replaces.
        U8DataChange(num, usr.getEncoderPara()[usrBinding.getKnobIndex()].getType());
        usrBinding.setKnobMinText(getString(R.string.min));
        usrBinding.setKnobMaxText(getString(R.string.max));
        switch (num) {
            case 0:
                //Absolute Value
                binding.knobCCLayout.setVisibility(View.VISIBLE);
                break;
            case 1:
            case 2:
                //Relative Mode, Negative Number
                binding.knobCCLayout.setVisibility(View.GONE);
                break;
            case 3:
                //TC Input
                binding.knobCCLayout.setVisibility(View.VISIBLE);
                usrBinding.setKnobMinText(getString(R.string.leftStr));
                usrBinding.setKnobMaxText(getString(R.string.rightStr));
                break;
            default:
                break;
        }
    }

    /**
     * change sysEx
     *
     * @param str   str
     * @param sysEx sysEx
     */
    public void setSysEx(CharSequence str, Sys sysEx) {
        // The parsed bytes are at most 64, since parsing keeps only the first 128 hex-stripped
        // characters.
        byte[] bytes = x16StringToByte(str.toString());
        boolean isDifferent;
        //First determine the length, the length of the same then traverse
        if (sysEx.getLen().getData() == bytes.length) {
            isDifferent = false;//Assume the arrays are the same
            for (int i = 0; i < bytes.length; i++) {
                // Stored values are cast to byte so they compare with the signed parsed bytes,
                // e.g. 240 matches -16.
                if ((byte) sysEx.getVal()[i].getData() != bytes[i]) {
                    isDifferent = true;
                    break;
                }
            }
        } else {
            isDifferent = true;
        }

        if (isDifferent) {
            // Only the first bytes.length entries are overwritten; later entries keep their old
            // values, and len limits what is rendered.
            sysEx.getLen().setData(bytes.length);
            for (int i = 0; i < bytes.length; i++) {
                sysEx.getVal()[i].setData(bytes[i]);
            }
            mc.sendSysEx(sysEx);
        }
    }

    /**
     * Get sysEx data
     *
     * @param sysEx sysEx
     * @return String
     */
    public String getSysEx(Sys sysEx) {
        // Renders only the first len bytes, so len must not exceed the val array's size.
        return byteToX16String(sysEx.getVal(), sysEx.getLen().getData());
    }

    /**
     * ByteToX16String
     *
     * @param bytes aucU8Txt64
     * @param len   acuU8
     * @return string
     */
    private String byteToX16String(AddrU8[] bytes, int len) {
        int[] ints = new int[bytes.length];
        for (int i = 0; i < ints.length; i++) {
            ints[i] = bytes[i].getData();
        }

        StringBuilder x16Str = new StringBuilder();
        for (int i = 0; i < len; i++) {
            // Pads to two digits and follows each byte with a space, e.g. 5 and 240 give "05 F0 "
            // after upper-casing.
            if ((ints[i] & 0xFF) < 16) {
                x16Str.append("0").append(Integer.toHexString(ints[i] & 0xFF)).append(" ");
            } else {
                x16Str.append(Integer.toHexString(ints[i] & 0xFF)).append(" ");
            }
        }

        return x16Str.toString().toUpperCase();
    }

    /**
     * x16String to Byte
     *
     * @param x16Str x16Str
     * @return byte[]
     */
    private byte[] x16StringToByte(String x16Str) {
        char[] chars = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
        byte temp = 0;
        byte high = 0;
        byte l = 0;
        boolean flag = true;//Describe whether high or low.
        boolean have = false;//Describe if have or not.
        // Case and whitespace are normalised before the 128-character cut, so spaces don't use up
        // the limit.
        x16Str = x16Str.toUpperCase().replaceAll("\\s", "").replace("\\n", "");
        // 128 characters make at most 64 bytes, which fits the buffer below.
        char[] c = x16Str.substring(0, Math.min(128, x16Str.length())).toCharArray();
        byte[] b = new byte[64];
        // Pairs hex digits into bytes, high first; e.g. "f0 7E x1 f7" gives F0 7E 1F, as X resets
        // the pair, 1 and F join, and the final 7 is dropped with no partner.
        for (char e : c) {
            for (byte ii = 0; ii < 16; ii++) {
                if (chars[ii] == e) {
                    have = true;
                    if (flag) {
                        // A high nibble of 8 or more wraps to a negative byte, e.g. 15*16 gives
                        // -16, and adding the low nibble still yields the right bit pattern.
                        high = (byte) (ii * 16);
                        flag = false;
                    } else {
                        temp = (byte) (high + ii);
                        b[l] = temp;
                        l++;
                        flag = true;
                    }
                    break;
                }
            }
            //A non-hex character drops a pending high nibble
            if (!have) {
                flag = true;
                high = 0;
            }
            have = false;
        }

        // Trims to the pairs actually completed.
        byte[] value = new byte[l];
        System.arraycopy(b, 0, value, 0, l);
        return value;
    }

    /**
     * Split a byte into the switch bit and the 7-bit value
     *
     * @param data data
     * @return int[]
     */
    int[] bitToData(int data) {
        // Splits a byte into bit 7 and the low 7 bits, e.g. 168 gives [1, 40].
        return new int[]{data >> 7, data & 127};
    }
}
