/*
 * Full-screen popup that edits one MIDI code entry. The entry is edited either as a channel and
 * data values entered with a numeric key pad, or as a hex SysEx string. The constructor loads the
 * entry into the widgets. After that, listeners keep curType, the visible fields and the summary
 * line in step while the user edits. Nothing reaches the MidiCodeStruct or the shared sysEx buffer
 * until save. Save stores the parsed hex bytes or the channel and data values, records the type,
 * passes the struct to the callback and closes. Cancel and back only dismiss.
 */
package com.quariZa.fragment.FootControl2;

import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.quariZa.R;
import com.quariZa.customControl.NumKeyPadView;
import com.quariZa.entity.fc2.MidiCodeStruct;

public class MixKeyInfoPopupWindow extends PopupWindow {
    /****** view component ********/
    Context context;
    View channelContainer, data1Container, data2Container;
    Button channel, data1, data2;
    RadioGroup type;
    NumKeyPadView numKeyPad;
    TextView tvMidiInfo, tvCustomMidiCode;
    EditText etCustomMidiCode;

    /**
     * Field the key pad writes into: 0 channel, 1 data1, 2 data2. While it is -1, key pad values
     * change no field.
     */
    int currentEditInput  = -1;
    int currentMidiCodeIndex;
    /**
     * Type picked in the radio group; it is written to the struct only on save.
     */
    int curType;
    /**
     * Type values equal both MIDI_TYPE indexes and the radio group's child positions.
     */
    final private int SYS_MODE = 4;
    final private int PC_MODE = 0;
    /**
     * Highest channel the key pad offers; channels are shown 1-based but stored 0-based.
     */
    private final int CHANNEL_NUM = 16;
    final public String[] MIDI_TYPE = {
            "PC",
            "CC",
            "Note ON",
            "Note OFF",
            "SysEx"
    };
    /**
     * Caller's buffer; save in SysEx mode overwrites it in place.
     */
    byte[] sysEx;

    public MixKeyInfoPopupWindow(Context context, int currentMidiCodeIndex, MidiCodeStruct midicode, byte[] sysEx, MixKeyInfoPopupWindowCallback updateCallback){
        View view = LayoutInflater.from(context).inflate(R.layout.fc2_mix_key_midi_info_layout,null);

        this.sysEx = sysEx;
        /****** view component ********/
        Button back;
        Button cancel;
        Button save;
        this.currentMidiCodeIndex = currentMidiCodeIndex;
        this.context = context;
        /**** init popup window ******/
        setContentView(view);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        // Focusable so the hex EditText can take keyboard input.
        setFocusable(true);

        /**** connect compo nent to view ****/
        back = (Button) view.findViewById(R.id.back);
        channel = view.findViewById(R.id.channel);
        channelContainer = view.findViewById(R.id.channelContainer);
        data1Container = view.findViewById(R.id.data1Container);
        data2Container = view.findViewById(R.id.data2Container);
        type = view.findViewById(R.id.type);
        data1 = view.findViewById(R.id.data1);
        data2 = view.findViewById(R.id.data2);
        numKeyPad = view.findViewById(R.id.numKeyPad);
        tvMidiInfo = view.findViewById(R.id.tvMidiInfo);
        // Lets the summary scroll when a long SysEx string overflows it.
        tvMidiInfo.setMovementMethod(ScrollingMovementMethod.getInstance());
        cancel = view.findViewById(R.id.cancel);
        save = view.findViewById(R.id.save);
        tvCustomMidiCode = view.findViewById(R.id.tvCustomMidiCode);
        etCustomMidiCode = view.findViewById(R.id.etCustomMidiCode);

        /**** set current data to component ****/
        this.curType = midicode.type.getData();
        setViewVisibility(this.curType);

        ((RadioButton)this.type.getChildAt(midicode.type.getData())).setChecked(true);

        // A stored channel of 9 is shown as 10.
        this.channel.setText(String.valueOf(midicode.channel.getData() + 1));
        this.data1.setText(String.valueOf(midicode.data1.getData()));
        this.data2.setText(String.valueOf(midicode.data2.getData()));
        // Filled even while hidden, so switching to SysEx shows the stored bytes.
        etCustomMidiCode.setText(byteToX16String(getSysEx()));

        /**** set up listener for component ****/
        this.type.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The checked child's position gives the type. If no button is checked, the
                // handler returns and the type is left as it was.
                int v = -1;
                for (int i = 0; i < type.getChildCount(); i++) {
                    RadioButton rd = (RadioButton) type.getChildAt(i);
                    if (rd.isChecked()) {
                        v = i;
                        break;
                    }
                }
                if (v == -1) {
                    return;
                }

                curType = v;
                setViewVisibility(v);

                updateCurrentMidiCodeText();
            }
        });

        save.setOnClickListener(v -> {
            // Copies the parsed bytes, with the count at index 0, into the caller's buffer, cut to
            // its length and zero-filled past it. Example: a 4-byte buffer and "F0 01 02 03 04"
            // parse to count 5. Only count, F0, 01 and 02 fit, so the count is then lowered to 3.
            if(curType == SYS_MODE){
                int i;
                byte[] tmp = x16StringToByte(etCustomMidiCode.getText().toString());
                for(i=0;i<sysEx.length;i++){
                    if(i<tmp.length){
                        this.sysEx[i] = tmp[i];
                    }
                    else{
                        this.sysEx[i] = 0;
                    }
                }
                // The count covers only the bytes that fit
                this.sysEx[0] = (byte) Math.min(tmp[0], this.sysEx.length - 1);
            } else {
                // Channel text is 1-based, so "10" stores 9. In SysEx mode the channel and data
                // fields keep their old values.
                midicode.channel.setData(Integer.parseInt(String.valueOf(channel.getText())) - 1);
                int data1 = Integer.parseInt(String.valueOf(this.data1.getText()));
                int data2 = Integer.parseInt(String.valueOf(this.data2.getText()));
                midicode.data1.setData(data1);
                midicode.data2.setData(data2);
            }
            // Type is written in both modes, and the callback receives the same struct that was
            // edited in place.
            midicode.type.setData(this.curType);
            updateCallback.update(midicode);
            this.dismiss();
        });
        /**** cancel button *******/
        cancel.setOnClickListener(v -> this.dismiss());

        // For the channel, 1 is added back before display. With no field selected, only the
        // summary refreshes.
        numKeyPad.setKeyPadListener(v -> {
            if(currentEditInput == 0){
                channel.setText(String.valueOf(v + 1));
            } else if(currentEditInput == 1){
                data1.setText(String.valueOf(v));
            }else if(currentEditInput == 2){
                data2.setText(String.valueOf(v));
            }
            updateCurrentMidiCodeText();
        });

        /** select the field edited by the key pad **/

        channel.setOnClickListener(v -> {
            editMidiCodeFocus(0);
        });
        data1.setOnClickListener(v -> {
            editMidiCodeFocus(1);
        });
        data2.setOnClickListener(v -> {
            editMidiCodeFocus(2);
        });

        /** back button **/
        back.setOnClickListener(v->this.dismiss());

        /**** init state *******/
        updateCurrentMidiCodeText();
    }

    /**
     * PC shows the channel and data1. SysEx shows only the hex editor and closes the key pad. Any
     * other type shows the channel and both data fields.
     */
    void setViewVisibility(int type){
        if(type  == PC_MODE) {
            channelContainer.setVisibility(View.VISIBLE);
            data1Container.setVisibility(View.VISIBLE);
            data2Container.setVisibility(View.GONE);
            tvCustomMidiCode.setVisibility(View.GONE);
            etCustomMidiCode.setVisibility(View.GONE);
        } else if(type  == SYS_MODE){
            channelContainer.setVisibility(View.GONE);
            data1Container.setVisibility(View.GONE);
            data2Container.setVisibility(View.GONE);
            tvCustomMidiCode.setVisibility(View.VISIBLE);
            etCustomMidiCode.setVisibility(View.VISIBLE);
            numKeyPad.close();
        } else {
            channelContainer.setVisibility(View.VISIBLE);
            data1Container.setVisibility(View.VISIBLE);
            data2Container.setVisibility(View.VISIBLE);
            tvCustomMidiCode.setVisibility(View.GONE);
            etCustomMidiCode.setVisibility(View.GONE);
        }
    }

    /**
     * Reads the button texts and curType instead of the struct, so unsaved edits are previewed.
     * The SysEx line, however, shows the stored buffer, not the text being typed. A type out of
     * range leaves the name blank.
     */
    public void updateCurrentMidiCodeText() {
        String channelText = String.valueOf(channel.getText());
        String data1Text = String.valueOf(data1.getText());
        String data2Text = String.valueOf(data2.getText());
        String typeName = "";
        if(curType >= 0 && curType <MIDI_TYPE.length) {
            typeName = MIDI_TYPE[curType];
        }
        if(curType  == SYS_MODE){
            tvMidiInfo.setText("send:" + byteToX16String(getSysEx()));
        }else {
            tvMidiInfo.setText("[" + (currentMidiCodeIndex+1) + "]" +
                    "   " + channelText +
                    "   " + typeName +
                    "   " + data1Text +
                    "   " + data2Text);
        }
    }

    private byte[] getSysEx(){
        return sysEx;
    }

    /**
     * Turns the count-prefixed buffer into spaced uppercase hex; a count of 0 gives an empty
     * string.
     */
    private String byteToX16String(byte[] bytesValue) {
        StringBuilder sbReturnValue = new StringBuilder();
        int nStringLen = (bytesValue[0] & 0xFF);
        for (int i = 1; i < nStringLen + 1 ; i++) {
            if ((bytesValue[i] & 0xFF) < 16) {
                sbReturnValue.append("0")
                        .append(Integer.toHexString(bytesValue[i] & 0xFF))
                        .append(" ");
            } else {
                sbReturnValue.append(Integer.toHexString(bytesValue[i] & 0xFF)).append(" ");
            }
        }
        return sbReturnValue.toString().toUpperCase();
    }

    /**
     * Returns a 128-byte array with the parsed byte count at index 0 and the bytes after it.
     * Whitespace is removed, and each pair of hex digits becomes one byte. A non-hex character
     * drops a pending single high digit, as does the end of the input. Example: "F0 1G23" gives
     * [2, F0, 23].
     */
    private byte[] x16StringToByte(String str) {
        char[] value_X = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
        char[] chReadyToConvertorString = str.toUpperCase()
                .replaceAll("\\s", "")
                .replaceAll("\\n", "")
                .toCharArray();
        int nValueH = 0;
        boolean bStartConverting = false;
        int nByteArrayPointer = 1;
        byte[] bytesReturnValue = new byte[128];
        for (char c : chReadyToConvertorString) {
            // Stops after 127 bytes, since index 0 holds the count.
            if (nByteArrayPointer - 1 == 127) {
                break;
            }
            byte tmp;
            boolean isMappingGet = false;
            for (tmp = 0; tmp < 16; tmp++) {
                if (value_X[tmp] == c) {
                    if (bStartConverting) {
                        // nValueH already holds the high digit times 16, so 'A' then '5' gives 160
                        // + 5 = 0xA5.
                        bytesReturnValue[nByteArrayPointer++] = (byte) (nValueH + tmp);
                        bStartConverting = false;
                    } else {
                        nValueH = tmp * 16;
                        bStartConverting = true;
                    }
                    isMappingGet = true;
                    break;
                }
            }
            if (!isMappingGet && bStartConverting) {
                bStartConverting = false;
                nValueH = 0;
            }
        }
        // The count fits a byte because it never exceeds 127.
        bytesReturnValue[0] = (byte) (nByteArrayPointer - 1);
        return bytesReturnValue;
    }

    /**
     * First resets all three fields to the normal color and the key pad to 0..127 with no offset.
     * Then, for the chosen field, it loads that field's text into the pad and highlights it. For
     * the channel it narrows the range to 1..16 with offset -1.
     */
    private void editMidiCodeFocus(int component_number){
        currentEditInput= component_number;
        channel.setTextColor(context.getResources().getColor(R.color.dominantHue));
        data1.setTextColor(context.getResources().getColor(R.color.dominantHue));
        data2.setTextColor(context.getResources().getColor(R.color.dominantHue));
        numKeyPad.setScope(0,127);
        numKeyPad.setOffset(0);
        if(currentEditInput== 0){
            numKeyPad.setScope(1, CHANNEL_NUM);
            numKeyPad.setValue(String.valueOf(channel.getText()));
            numKeyPad.setOffset(-1);
            channel.setTextColor(context.getResources().getColor(R.color.accent));
        } else if(currentEditInput== 1){
            numKeyPad.setValue(String.valueOf(data1.getText()));
            data1.setTextColor(context.getResources().getColor(R.color.accent));
        }else if(currentEditInput== 2){
            numKeyPad.setValue(String.valueOf(data2.getText()));
            data2.setTextColor(context.getResources().getColor(R.color.accent));
        }
        numKeyPad.show();
    }
}
