/*
 * Shows a full-screen editor for one MIDI code slot and writes the result back into the caller's
 * objects on save. The constructor loads the struct into the channel, data1 and data2 buttons, the
 * type radio group and a hex text field for the SysEx buffer. The keypad listener, the radio
 * listener and the save handler then share `curType` and `currentEditInput`. Each edit refreshes a
 * one-line summary through `updateCurrentMidiCodeText`. Save parses the hex text back into `sysEx`
 * or writes the number fields into the struct, sets the type, notifies the callback and closes.
 */
package com.quariZa.fragment.FootControl2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.quariZa.R;
import com.quariZa.customControl.NumKeyPadView;
import com.quariZa.entity.fc2.MidiCodeStruct;

public class EditAdvMode2InfoPopupWindow extends PopupWindow {
    Context context;
    RadioGroup type;
    Button channel;
    Button data1;
    Button data2;
    View channelContainer;
    View data1Container;
    View data2Container;
    NumKeyPadView numKeyPad;
    /**
     * Zero-based slot number; it is only used to print the 1-based "[n]" prefix in the summary.
     */
    int currentMidiCodeIndex;
    /**
     * Which number field the keypad feeds: 0 channel, 1 data1, 2 data2. The starting -1 makes
     * keypad input change nothing until a field is tapped.
     */
    int currentEditInput = -1;
    TextView tvMidiInfo;
    /**
     * The shared SysEx buffer. Index 0 holds the byte count and the payload follows. Save writes
     * into this same array rather than a copy, so the caller sees the change.
     */
    byte[] sysEx;//编辑sysEx数据


    private final int CHANNEL_NUM = 16;
    private final int SYS_MODE = 4;
    private final int PC_MODE = 0;
    TextView tvCustomMidiCode;
    EditText etCustomMidiCode;
    public final String[] MIDI_TYPE = {"PC", "CC", "Note ON", "Note OFF", "SysEx"};

    public EditAdvMode2InfoPopupWindow(Context context, int currentMidiCodeIndex, MidiCodeStruct midiCodeStruct, byte[] sysEx, EditAdvMode2InfoPopupWindowCallback editAdvMode2InfoPopupWindowCallback) {
        super();
        View contentView = LayoutInflater.from(context).inflate(R.layout.fc2_edit_adv2_midi_info_layout, null);
        this.sysEx = sysEx;
        this.currentMidiCodeIndex = currentMidiCodeIndex;
        this.context = context;
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);// 获取焦点

        Button back = contentView.findViewById(R.id.back);
        channel = contentView.findViewById(R.id.channel);
        channelContainer = contentView.findViewById(R.id.channelContainer);
        data1Container = contentView.findViewById(R.id.data1Container);
        data2Container = contentView.findViewById(R.id.data2Container);
        type = contentView.findViewById(R.id.type);
        data1 = contentView.findViewById(R.id.data1);
        data2 = contentView.findViewById(R.id.data2);
        numKeyPad = contentView.findViewById(R.id.numKeyPad);
        tvMidiInfo = contentView.findViewById(R.id.tvMidiInfo);
        Button cancel = contentView.findViewById(R.id.cancel);
        Button save = contentView.findViewById(R.id.save);
        tvCustomMidiCode = contentView.findViewById(R.id.tvCustomMidiCode);
        etCustomMidiCode = contentView.findViewById(R.id.etCustomMidiCode);

        // `curType` must be set before `setViewVisibility` and the summary update, because both
        // read it.
        curType = midiCodeStruct.type.getData();
        setViewVisibility(curType);
        ((RadioButton) type.getChildAt(midiCodeStruct.type.getData())).setChecked(true);
        // The struct stores the channel 0-based and the button shows it 1-based, so stored 0
        // displays as "1". Save subtracts the 1 again.
        channel.setText(String.valueOf(midiCodeStruct.channel.getData() + 1));
        data1.setText(String.valueOf(midiCodeStruct.data1.getData()));
        data2.setText(String.valueOf(midiCodeStruct.data2.getData()));
        // The hex field is filled from the buffer even when the type is not SysEx, so switching to
        // SysEx shows the stored bytes.
        etCustomMidiCode.setText(byteToX16String(getSysEx()));
        type.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The checked index is found by scanning the children instead of using
                // `checkedId`. This relies on the radio buttons being in the same order as
                // `MIDI_TYPE`.
                int index = -1;
                for (int i = 0; i < type.getChildCount(); i++) {
                    if (((RadioButton) type.getChildAt(i)).isChecked()) {
                        index = i;
                        break;
                    }
                }
                if (index == -1) {
                    return;
                }
                // Only the type index changes here; channel and data values stay on their buttons
                // so switching back restores them.
                curType = index;
                setViewVisibility(index);
                updateCurrentMidiCodeText();
            }
        });
        save.setOnClickListener(v -> {
            // In SysEx mode only the hex text is saved. The channel, data1 and data2 fields of the
            // struct are left unchanged.
            if (curType == SYS_MODE) {
                byte[] data = x16StringToByte(etCustomMidiCode.getText().toString());
                // The parsed bytes are copied over the existing buffer and every remaining
                // position is zeroed, so no bytes from an earlier, longer message remain.
                for (int i = 0; i < this.sysEx.length; i++) {

                    if (i < data.length) {
                        this.sysEx[i] = data[i];
                    } else {
                        this.sysEx[i] = 0;
                    }
                }
                // The count covers only the bytes that fit
                this.sysEx[0] = (byte) Math.min(data[0], this.sysEx.length - 1);
            } else {
                // The 1-based channel text is turned back into the stored 0-based value, so "16"
                // is saved as 15.
                midiCodeStruct.channel.setData(Integer.parseInt(String.valueOf(channel.getText())) - 1);
                int data1V = Integer.parseInt(String.valueOf(data1.getText()));
                int data2V = Integer.parseInt(String.valueOf(data2.getText()));
                midiCodeStruct.data1.setData(data1V);
                midiCodeStruct.data2.setData(data2V);
            }
            // The type is written in both branches, so the struct always ends with the type that
            // was selected when Save was pressed.
            midiCodeStruct.type.setData(curType);
            // The struct passed in is the caller's live object and has already been changed in
            // place; the callback lets the caller react, for example by resending.
            editAdvMode2InfoPopupWindowCallback.update(midiCodeStruct);
            dismiss();
        });
        cancel.setOnClickListener(v -> {
            dismiss();
        });
        numKeyPad.setKeyPadListener((num) -> {
            // Keypad digits go to whichever field `editMidiCodeFocus` last selected; every input
            // also refreshes the summary.
            if (currentEditInput == 0) {
                //Channel 非SYS模式
                this.channel.setText(String.valueOf(num + 1));
            } else if (currentEditInput == 1) {
                this.data1.setText(String.valueOf(num));
            } else if (currentEditInput == 2) {
                this.data2.setText(String.valueOf(num));
            }
            updateCurrentMidiCodeText();
        });
        channel.setOnClickListener(v -> {
            editMidiCodeFocus(0);
        });
        data1.setOnClickListener(v -> {
            editMidiCodeFocus(1);
        });
        data2.setOnClickListener(v -> {
            editMidiCodeFocus(2);
        });
        back.setOnClickListener(v -> {
            dismiss();
        });
        // The summary is built once here so it is correct before any interaction.
        updateCurrentMidiCodeText();
    }


    /**
     * 当前选中的MIDI类型, MIDI_TYPE 的序号
     */
    int curType;

    /**
     * 根据类型,显示对应的自定义界面
     *
     * @param index
     */
    void setViewVisibility(int index) {
        //判断是否SYS类型
        if (index == PC_MODE) {
            // PC mode shows channel and data1 only, because a PC code is shown with no second data
            // byte.
            channelContainer.setVisibility(View.VISIBLE);
            data1Container.setVisibility(View.VISIBLE);
            data2Container.setVisibility(View.GONE);
            tvCustomMidiCode.setVisibility(View.GONE);
            etCustomMidiCode.setVisibility(View.GONE);
        } else if (index == SYS_MODE) {
            // SysEx mode hides all three number fields and shows the hex editor instead; the
            // keypad is closed because no number field can receive input.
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

    public void updateCurrentMidiCodeText() {
        // The summary is read back from the button texts, so it shows unsaved edits.
        String channel = (String) this.channel.getText();
        String data1 = (String) this.data1.getText();
        String data2 = (String) this.data2.getText();
        String type = "";
        if (curType >= 0 && curType < MIDI_TYPE.length) {
            type = MIDI_TYPE[curType];
        }
        //如果是SYS类型
        if (curType == SYS_MODE) {
            tvMidiInfo.setText("send:" + byteToX16String(getSysEx()));
        } else {
            // Example: slot index 0, channel "1", type CC, data1 "7", data2 "100" gives "[1]   1
            // CC   7   100".
            tvMidiInfo.setText("[" + (currentMidiCodeIndex + 1) + "]   " + channel + "   " + type + "   " + data1 + "   " + data2);
        }
    }

    private byte[] getSysEx() {
        return sysEx;
    }

    /**
     * 16进制字符串转字节数组
     * 这里全部按2位16进制解析
     *
     * @param x16String
     * @return 返回转成后的字节数组, 第0位为数据长度
     */
    private byte[] x16StringToByte(String x16String) {
        char[] chars16 = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

        // The text is upper-cased and whitespace is removed, so "f0 7f" and "F07F" parse the same.
        x16String = x16String.toUpperCase().replaceAll("\\s", "").replaceAll("\\n", "");
        // At most 128 characters are kept, which is at most 64 two-digit bytes.
        int len = Math.min(128, x16String.length());
        x16String = x16String.substring(0, len); //取长度范围内的数据
        char[] chars16Data = x16String.toCharArray(); // 字符串变数组
        byte[] hByte = new byte[128]; // 最终得出的 原始字节数组的容器
        // Writing starts at 1 because index 0 is reserved for the count.
        byte hByteCount = 1; // 字节数组序号
        boolean set16ByteHigh = false; // 是否添加16进制字节高位
        int hByteHex = 0; // 临时高位
        // Characters are paired into bytes: the first hex digit of a pair becomes the high nibble
        // and the next becomes the low nibble. Example: "F07F" gives 0xF0 then 0x7F, so index 0
        // becomes 2.
        for (char aChar : chars16Data) {
            boolean isMatch = false; //是否匹配成功
            for (byte j = 0; j < 16; j++) {
                if (chars16[j] == aChar) {
                    // A high nibble is stored as the digit times 16, so 'F' becomes 240, and the
                    // next digit is added to it.
                    if (!set16ByteHigh) {
                        set16ByteHigh = true;
                        hByteHex = j * 16;
                        isMatch = true;
                        break;
                    } else {
                        // The low digit completes the byte. The flag is cleared, so the following
                        // digit starts a new pair.
                        hByte[hByteCount++] = (byte) (j + hByteHex);
                        set16ByteHigh = false;
                        break;
                    }
                }
            }
            //高位之后匹配失败,丢弃未配对的高位
            if (!isMatch && set16ByteHigh) {
                // A character that is not a hex digit, arriving after a high nibble, drops that
                // nibble. For example, "FG0" keeps no byte from F and starts a new pair at 0.
                set16ByteHigh = false;
                hByteHex = 0;
            }
        }
        //去除多余的hByte空间数量
        byte[] finalData = new byte[hByteCount + 1];
        System.arraycopy(hByte, 0, finalData, 0, finalData.length);
        // Index 0 gets the number of bytes written, which is one less than `hByteCount`.
        finalData[0] = (byte) (hByteCount - 1); // 填写实际数据的字节长度
        return finalData;
    }

    /**
     * 字节数组(第0位为长度)转2位16进制字符串
     *
     * @param data
     * @return
     */
    private String byteToX16String(byte[] data) {
        StringBuilder sb = new StringBuilder();
        // Only the count held in `data[0]` is printed. Because the count is a signed byte, a value
        // of 128 or more makes the loop print nothing.
        for (int i = 1; i < data[0] + 1; i++) {
            //不足两位补0
            if ((data[i] & 0xFF) < 16) {
                // Values under 16 get a leading zero, so 0x07 prints as "07 ". Every byte is
                // followed by a space.
                sb.append("0").append(Integer.toHexString(data[i] & 0xFF)).append(" ");
            } else {
                sb.append(Integer.toHexString(data[i] & 0xFF)).append(" ");
            }
        }
        return sb.toString().toUpperCase();
    }

    /**
     * @param type 0:channel
     *             1:data1
     *             2:data2
     */
    private void editMidiCodeFocus(int type) {
        // The new index is set first, so the keypad listener sends later digits to this field.
        currentEditInput = type;
        channel.setTextColor(context.getResources().getColor(R.color.dominantHue));
        data1.setTextColor(context.getResources().getColor(R.color.dominantHue));
        data2.setTextColor(context.getResources().getColor(R.color.dominantHue));
        // The scope and offset are reset to the plain 0 to 127 range for data fields before the
        // channel case narrows them. Without this reset, a channel setting would carry over to
        // data1 or data2.
        numKeyPad.setScope(0, 127);
        numKeyPad.setOffset(0);
        if (type == 0) {
            //Channel 非SYS模式
            numKeyPad.setScope(1, CHANNEL_NUM);
            numKeyPad.setValue(String.valueOf(this.channel.getText()));
            // For the channel, the keypad is limited to 1 to 16 and given offset -1; the keypad
            // listener adds 1 when it writes the text.
            numKeyPad.setOffset(-1);
            channel.setTextColor(context.getResources().getColor(R.color.accent));
        } else if (type == 1) {
            numKeyPad.setValue(String.valueOf(this.data1.getText()));
            data1.setTextColor(context.getResources().getColor(R.color.accent));
        } else if (type == 2) {
            numKeyPad.setValue(String.valueOf(this.data2.getText()));
            data2.setTextColor(context.getResources().getColor(R.color.accent));
        }
        // All three buttons were reset to the normal color above, so only the selected field keeps
        // the accent color.
        numKeyPad.show();
    }

}
