/*
 * Edits a keyboard's user settings through a data-bound screen. onCreateView inflates the layout
 * and passes it the UsrBinding, the Smk25MiniUsr and Smk25MiniGlob models and this fragment as
 * listener, and it limits the numeric fields to 0 to 127. Layout callbacks go through setNum, the
 * *DataChange methods, setSysEx and the mode handlers. These write into AddrU8/AddrI8 fields and
 * send them through mc when setData returns true, and they show, hide or relabel rows. Any method
 * that touches binding needs onCreateView to have run first, since binding is assigned only there.
 */
package com.quariZa.fragment.smk25Mini;

import static java.lang.Math.max;
import static java.lang.Math.min;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.quariZa.Global.Global;
import com.quariZa.R;
import com.quariZa.communication.Smk25MiniCommunication;
import com.quariZa.databinding.Smk25miniUsrFragmentBinding;
import com.quariZa.entity.addrData.AddrI8;
import com.quariZa.entity.addrData.AddrU8;
import com.quariZa.entity.midikeyboard.Sys;
import com.quariZa.entity.midikeyboard.UsrBinding;
import com.quariZa.entity.smk25Mini.Smk25MiniGlob;
import com.quariZa.entity.smk25Mini.Smk25MiniUsr;
import com.quariZa.utils.NumEditFilter;
import com.quariZa.utils.StringUtils;

public class Smk25MiniUsrFragment extends Fragment {
    private Smk25miniUsrFragmentBinding binding;
    /**
     * Holds screen-only state: the selected knob and button indexes, row labels and the CC string
     * list. Setting it sends nothing to the device.
     */
    private UsrBinding usrBinding;
    private final Smk25MiniUsr usr;
    private final Smk25MiniGlob glob;
    private final Smk25MiniCommunication mc;


    public Smk25MiniUsrFragment(Smk25MiniUsr usr, Smk25MiniGlob glob, Smk25MiniCommunication mc) {
        this.usr = usr;
        this.glob = glob;
        this.mc = mc;
        usrBinding = new UsrBinding();
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.smk25mini_usr_fragment, container, false);
        binding.setUsrBinding(usrBinding);
        binding.setListener(this);
        binding.setData(usr);
        binding.setGlobData(glob);

        // All of these fields share one filter array, so each accepts only the MIDI data range 0
        // to 127.
        InputFilter[] InputFilterNum = new InputFilter[1];
        InputFilterNum[0] = new NumEditFilter(0, 127);
        binding.keybedMinVel.setFilters(InputFilterNum);
        binding.keybedMaxVel.setFilters(InputFilterNum);
        binding.knobMinVal.setFilters(InputFilterNum);
        binding.knobMaxVal.setFilters(InputFilterNum);
        binding.keybedMaxVel.setFilters(InputFilterNum);
        binding.modCCVal.setFilters(InputFilterNum);
        binding.modMinVal.setFilters(InputFilterNum);
        binding.modMaxVal.setFilters(InputFilterNum);

        binding.sustainCCVal.setFilters(InputFilterNum);
        binding.sustainUpVal.setFilters(InputFilterNum);
        binding.sustainDownVal.setFilters(InputFilterNum);

        return binding.getRoot();
    }


    /**
     * Takes the text of the checked button, or of the last one if several are checked. It hides
     * all four panels and then shows the one whose string matches. If no button is checked or the
     * text matches none of the four strings, every panel stays hidden.
     */
    public void itemSelectChange(RadioGroup rg) {
        String str = "";
        for (int i = 0; i < rg.getChildCount(); i++) {
            RadioButton rb = (RadioButton) rg.getChildAt(i);
            if (rb.isChecked()) {
                str = rb.getText().toString();
            }
        }

        binding.knobs.setVisibility(View.GONE);
        binding.keybed.setVisibility(View.GONE);
        binding.mps.setVisibility(View.GONE);
        binding.ppr.setVisibility(View.GONE);

        if (str.equals(getString(R.string.keybed))) {
            binding.keybed.setVisibility(View.VISIBLE);
        } else if (str.equals(getString(R.string.knob))) {
            binding.knobs.setVisibility(View.VISIBLE);
        } else if (str.equals(getString(R.string.utility))) {
            binding.mps.setVisibility(View.VISIBLE);
        } else if (str.equals(getString(R.string.sus))) {
            binding.ppr.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Clamps the parsed text into [min, max] before storing it. With min 0 and max 127, text
     * giving 200 becomes 127 and text giving -5 becomes 0.
     */
    public void setNum(
            CharSequence ch,
            AddrU8 data,
            int min,
            int max) {

        String str = ch.toString();
        int value = min(max, max(StringUtils.getNum(str), min));
        U8DataChange(value, data);
    }


    /**
     * Sends the field through the user-area path only when setData returns true.
     */
    public void U8DataChange(int value, AddrU8 dataAddr) {
        if (dataAddr.setData(value)) {
            mc.sendUsrU8(dataAddr);
        }
    }

    /**
     * Same check as U8DataChange, but the field goes out with sendGlobU8.
     */
    public void GlobU8DataChange(int value, AddrU8 dataAddr) {
        if (dataAddr.setData(value)) {
            mc.sendGlobU8(dataAddr);
        }
    }

    /**
     * The int is narrowed to a byte first, so values outside -128..127 wrap; for example, 200
     * becomes -56.
     */
    public void I8DataChange(int value, AddrI8 dataAddr) {
        if (dataAddr.setData((byte) value)) {
            mc.sendUsrI8(dataAddr);
        }
    }


    /**
     * Only records which knob is being edited; nothing is sent.
     */
    public void knobChange(int value) {
        usrBinding.setKnobIndex(value);
    }


    /**
     * Restores the default min/max labels before the switch, so a previous type 3 does not leave
     * its left/right labels behind. Types 1 and 2 hide the CC row, and 0 and 3 show it. Any other
     * value leaves its visibility as it was.
     */
    public void knobTypeChange(int value) {
        U8DataChange(value, usr.getEncoderPara().getType());

        usrBinding.setKnobMinText(getString(R.string.min));
        usrBinding.setKnobMaxText(getString(R.string.max));

        switch (value) {
            case 0:
                binding.knobCCLayout.setVisibility(View.VISIBLE);
                break;
            case 1:
            case 2:
                binding.knobCCLayout.setVisibility(View.GONE);
                break;
            case 3:
                binding.knobCCLayout.setVisibility(View.VISIBLE);
                usrBinding.setKnobMinText(getString(R.string.leftStr));
                usrBinding.setKnobMaxText(getString(R.string.rightStr));
                break;
        }
    }


    /**
     * Only records which button is being edited; nothing is sent.
     */
    public void psrChange(int value) {
        usrBinding.setPsrIndex(value);
    }

    /**
     * Parses the hex text and compares it with the stored length and bytes. Only when they differ
     * does it write the new length and bytes and send the message, so retyping the same bytes with
     * different spacing sends nothing.
     */
    public void setSysEx(CharSequence ch, Sys sysEx) {
        String str = ch.toString();


        byte[] data = x16StringToByte(str);

        boolean isChange = false;

        // A length difference alone counts as a change, so the byte comparison runs only when the
        // lengths are equal.
        if (sysEx.getLen().getData() != data.length) {
            isChange = true;
        } else {
            for (int i = 0; i < data.length; i++) {
                // The cast brings the stored value into the same signed range as the parsed bytes,
                // so a stored 255 equals a parsed -1.
                if ((byte) (sysEx.getVal()[i].getData()) != data[i]) {
                    isChange = true;
                    break;
                }
            }
        }
        if (isChange) {
            // Entries past the new length keep their old values, but getSysEx reads only up to the
            // length, so they are not shown.
            sysEx.getLen().setData(data.length);
            for (int i = 0; i < data.length; i++) {
                sysEx.getVal()[i].setData(data[i]);
            }
            mc.sendSysEx(sysEx);
        }
    }

    /**
     * Returns the stored message as upper-case hex pairs, each followed by a space; for example,
     * bytes 10 and 255 give "0A FF ".
     */
    public String getSysEx(Sys sysEx) {
        return byteToX16String(sysEx.getVal(), sysEx.getLen().getData());
    }

    /**
     * Copies every entry but formats only the first num. Masking with 0xff prints a negative byte
     * as two hex digits, and values below 0x10 get a leading zero.
     */
    private String byteToX16String(AddrU8[] inputData, int num) {
        int[] data = new int[inputData.length];

        for (int i = 0; i < data.length; i++) {
            data[i] = inputData[i].getData();
        }

        StringBuilder str = new StringBuilder();
        for (int i = 0; i < num; i++) {
            if ((data[i] & 0xff) < 0x10) {
                str.append("0").append(Integer.toHexString(data[i] & 0xff)).append(" ");
            } else {
                str.append(Integer.toHexString(data[i] & 0xff)).append(" ");
            }
        }

        return str.toString().toUpperCase();
    }


    // Parses pairs of hex digits into at most 64 bytes; a non-hex character drops a pending half byte.
    private byte[] x16StringToByte(String input) {
        byte outputLen = 0;
        byte tempDataLen = 0;
        byte data = 0;
        byte[] buf = new byte[64];
        byte[] output;
        char[] x16Char = {'0', '1', '2', '3', '4', '5', '6', '7',
                '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

        // Whitespace, including newlines, is removed first, so spaces between or inside digit
        // pairs never reset a pending half byte.
        input = input.toUpperCase().replaceAll("\\s", "").replaceAll("\\n", "");


        // Keeping at most 128 characters allows at most 64 pairs, which fits buf.
        char[] str = input.substring(0, min(64 * 2, input.length())).toCharArray();


        for (char c : str) {
            boolean isFind = false;
            for (byte i = 0; i < 16; i++) {
                if (x16Char[i] == c) {
                    // The first digit of a pair sets the high nibble and the second adds the low
                    // one. For "FF", data is (byte) 240, which is -16; then -16 + 15 gives -1, the
                    // bit pattern 0xFF.
                    if (tempDataLen == 0) {
                        tempDataLen = 1;
                        data = (byte) (i * 16);
                    } else {
                        tempDataLen = 0;
                        buf[outputLen++] = (byte) (data + i);
                        data = 0;
                    }
                    isFind = true;
                    break;
                }
            }

            if (!isFind) {
                tempDataLen = 0;
                data = 0;
            }
        }

        // A trailing unpaired digit is dropped, so "123" yields the single byte 0x12.
        output = new byte[outputLen];
        System.arraycopy(buf, 0, output, 0, outputLen);

        return output;
    }

    /**
     * Saves the port to the global settings. The pedal type, CC, up, down and channel rows are
     * shown only for value 0 and hidden for any other value.
     */
    public void pedalPortChange(int value, AddrU8 dataAddr) {
        GlobU8DataChange(value, dataAddr);
        int v = value == 0 ? View.VISIBLE : View.GONE;

        binding.pedalType.setVisibility(v);
        binding.pedalCC.setVisibility(v);
        binding.pedalUp.setVisibility(v);
        binding.pedalDown.setVisibility(v);
        binding.pedalCh.setVisibility(v);

    }

    /**
     * Writes the five pedal fields into the local model, ignoring setData's results. It then sends
     * the same five values, in the same order, as one block of length 5 that starts at the type
     * field's address.
     */
    public void setSustainPedalMode() {
        usr.getPedalPara().getType().setData(0);
        usr.getPedalPara().getCh().setData(0);
        usr.getPedalPara().getDat()[0].setData(64);
        usr.getPedalPara().getDat()[1].setData(0);
        usr.getPedalPara().getDat()[2].setData(127);

        // This byte array has to match the values set above, or the model and the device will hold
        // different settings.
        mc.sendDataToDevice((byte) 5, usr.getPedalPara().getType().getAddr(),new byte[]{0,0,64,0,127});
    }

    /**
     * First sets every row visible, hides the SysEx row and restores the default labels and the
     * MIDI_STR list, so no earlier mode's layout lingers. Modes 1, 2 and values above 5 keep these
     * defaults. Mode 0 hides the second value, and mode 3 uses the lsb, msb and program labels.
     * Mode 4 shows only the SysEx row. Mode 5 keeps the channel and CC rows, labels CC with the
     * note string and uses the OCTAVE list.
     */
    public void psrModeChange(int value) {
        U8DataChange(value, usr.getBtnPara().getType());

        binding.psrChannelLayout.setVisibility(View.VISIBLE);
        binding.psrCCLayout.setVisibility(View.VISIBLE);

        binding.psrValue1.setVisibility(View.VISIBLE);
        binding.psrValue2.setVisibility(View.VISIBLE);
        binding.psrValue1Layout.setVisibility(View.VISIBLE);
        binding.psrValue2Layout.setVisibility(View.VISIBLE);

        binding.sysExLayout.setVisibility(View.GONE);

        usrBinding.setPsrCCText(getString(R.string.cc));
        usrBinding.setPsrValue1Text(getString(R.string.value1));
        usrBinding.setPsrValue2Text(getString(R.string.value2));
        usrBinding.setPsrCCStr(Global.BluetoothPedalCustomCommand.MIDI_STR);

        switch (value) {
            case 0:
                binding.psrValue2Layout.setVisibility(View.GONE);
                break;
            case 3:
                usrBinding.setPsrCCText(getString(R.string.lsb));
                usrBinding.setPsrValue1Text(getString(R.string.msb));
                usrBinding.setPsrValue2Text(getString(R.string.program));
                break;
            case 4:
                binding.sysExLayout.setVisibility(View.VISIBLE);

                binding.psrChannelLayout.setVisibility(View.GONE);
                binding.psrCCLayout.setVisibility(View.GONE);
                binding.psrValue1Layout.setVisibility(View.GONE);
                binding.psrValue2Layout.setVisibility(View.GONE);
                break;
            case 5:
                binding.psrChannelLayout.setVisibility(View.VISIBLE);
                binding.psrValue1Layout.setVisibility(View.GONE);
                binding.psrValue2Layout.setVisibility(View.GONE);
                usrBinding.setPsrCCText(getString(R.string.note));
                usrBinding.setPsrCCStr(Global.BluetoothPedalCustomCommand.OCTAVE);
        }
    }
}
