/*
 * Builds a full-width dialog that edits one pad of an SmcPad user setup: a type selector, a
 * channel, three value selectors, a soft LED value, a SysEx hex box and a color swatch. updateData
 * binds a pad entry and copies its values into the controls. Each control's handler then writes
 * the chosen value into that entry's AddrU8 field and sends the field through smcPadCommunication
 * at once. The type selection also drives switchType, which relabels and hides rows to fit the
 * chosen mode. Both updateData and an assigned smcPadCommunication are needed before the user
 * touches a control, because the handlers dereference both.
 */
package com.quariZa.fragment.smcPad;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.quariZa.R;
import com.quariZa.communication.SmcPadCommunication;
import com.quariZa.customControl.ColorPicker;
import com.quariZa.customControl.MidiComBox;
import com.quariZa.customControl.SmcInputBox;
import com.quariZa.entity.addrData.AddrU8;
import com.quariZa.entity.smcPad.SmcPadEntry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import top.defaults.colorpicker.ColorPickerPopup;

/**
 * The view tree is built once in the constructor, and the same dialog can be rebound to other pads
 * through updateData, which replaces smcPadPad and the title.
 */
public class SmcPadPadDialog extends Dialog {
    public SmcPadCommunication smcPadCommunication;
    LinearLayout contentLayout;
    /**
     * Fields initialize after super(context), so getContext() in dpToPx already works here; at
     * density 2.0 this gives 16 * 2 + 0.5 = 32.5, cut to 32 px.
     */
    private final int LINER_PADDING = dpToPx(16);
    /**
     * Null until updateData runs; every handler below reads and writes through it.
     */
    private SmcPadEntry.SmcPadUser.SmcPadPad smcPadPad;
    private MidiComBox type, channel, value1, value2, value3, led;
    private SmcInputBox smcInputBox;
    ColorPicker colorPicker;
    private TextView m_title;
    public SmcPadPadDialog(@NonNull Context context, String title) {
        super(context);
        init(context, Color.parseColor("#273c75"), title);
    }

    /**
     * requestWindowFeature has to come before setContentView, which is why it runs first. A
     * FrameLayout carrying the background color holds a vertical LinearLayout, and rows are added
     * to it in display order.
     */
    private void init(Context context, int color, String title){
        // 隐藏标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        //根布局
        FrameLayout frameLayout = new FrameLayout(context);
        frameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        //内容布局,默认高度包裹内容
        contentLayout = new LinearLayout(context);
        contentLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        contentLayout.setPadding(LINER_PADDING, LINER_PADDING, LINER_PADDING, LINER_PADDING);

        // 显示文字
        m_title = new TextView(context);
        m_title.setText(title);
        m_title.setTextSize(24);
        m_title.setTextColor(ContextCompat.getColor(context, R.color.accent));
        m_title.setGravity(Gravity.CENTER);
        contentLayout.addView(m_title);

        // List positions 0 to 6 are the type codes that switchType handles, with positions 5 and 6
        // sharing one layout. The handler stores the value, relayouts the rows, then sends.
        List<String> typeMap = Arrays.asList("Note", "CC Toggle", "Momentary", "Program", "MCP", "Custom", "Comb MCP");
        type = new MidiComBox(context, "Type", typeMap, newVal -> {
            smcPadPad.type.setData(newVal);
            switchType(newVal);
            smcPadCommunication.sendUsrU8(smcPadPad.type);
        });
        contentLayout.addView(type);

        List<String> channelMap = new ArrayList<>();
        // The entries read Channel 1 to Channel 16, but the stored value is the list position, so
        // Channel 1 is stored as 0.
        for (int i = 1; i < 17; i++) channelMap.add("Channel " + i);
        channel = new MidiComBox(context, "Channel", channelMap, newVal -> {
            smcPadPad.ch.setData(newVal);
            smcPadCommunication.sendUsrU8(smcPadPad.ch);
        });
        contentLayout.addView(channel);

        List<String> noteMap = new ArrayList<>();
        // Positions 0 to 127 label themselves, so the selected position is the data value that
        // gets stored; the spaces only pad the label. This one list backs all three value rows.
        for (int i = 0; i < 128; i++) {
            String note = "   " + Integer.toString(i) + "   ";
            noteMap.add(note);
        }

        // value1 to value3 always write dat[0] to dat[2]; only their labels and visibility change
        // with the type.
        value1 = new MidiComBox(context, "Note", noteMap, newVal -> {
            smcPadPad.dat[0].setData(newVal);
            smcPadCommunication.sendUsrU8(smcPadPad.dat[0]);
        });
        contentLayout.addView(value1);

        value2 = new MidiComBox(context, "Min", noteMap, newVal -> {
            smcPadPad.dat[1].setData(newVal);
            smcPadCommunication.sendUsrU8(smcPadPad.dat[1]);
        });
        contentLayout.addView(value2);

        value3 = new MidiComBox(context, "Max", noteMap, newVal -> {
            smcPadPad.dat[2].setData(newVal);
            smcPadCommunication.sendUsrU8(smcPadPad.dat[2]);
        });
        contentLayout.addView(value3);

        List<String> ledMap = new ArrayList<>();
        // Same labeling as noteMap, but over the full byte range 0 to 255 for the LED value.
        for (int i = 0; i < 256; i++) {
            String note = "   " + Integer.toString(i) + "   ";
            ledMap.add(note);
        }

        led = new MidiComBox(context, "Led", ledMap, newVal -> {
            smcPadPad.softLed.setData(newVal);
            smcPadCommunication.sendUsrU8(smcPadPad.softLed);
        });
        contentLayout.addView(led);

        smcInputBox = new SmcInputBox(context);
        // The SysEx text is parsed and sent only when the send button is pressed, not while
        // typing.
        smcInputBox.sender.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setSysEx(smcInputBox.editTex.getText().toString(), smcPadPad.sys);
            }
        });
        contentLayout.addView(smcInputBox);

        colorPicker = new ColorPicker(context);
        // Tapping the swatch opens a picker seeded from the pad's current RGB bytes.
        colorPicker.colorPicker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showColorDialog(smcPadPad.color);
            }
        });
        contentLayout.addView(colorPicker);
        frameLayout.addView(contentLayout);
        setContentView(frameLayout);
        // Widens the dialog window to full screen width, while its height still follows the
        // content.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(attributes);
        //设置对话框背景
        frameLayout.setBackgroundColor(color);
    }

    /**
     * dat is read as three bytes in red, green, blue order to seed the picker. Only a confirmed
     * pick changes anything, because onColor is left empty and live drags are ignored.
     */
    public void showColorDialog(AddrU8[] dat) {
        new ColorPickerPopup.Builder(getContext())
                .initialColor(Color.rgb(dat[0].getData(), dat[1].getData(), dat[2].getData())) // 默认的输入框颜色
                .enableAlpha(false) // 禁用透明度
                .okTitle("confirm")
                .cancelTitle("close")
                .showIndicator(false) // 不显示颜色指示器
                .showValue(false) // 不显示颜色值
                .build()
                .show(contentLayout, new ColorPickerPopup.ColorPickerObserver() {
                    @Override
                    public void onColor(int color, boolean fromUser) {

                    }

                    @Override
                    public void onColorPicked(int color) {
                        // Splits the picked ARGB int into bytes and drops alpha; 0xFF3366CC gives
                        // red 0x33 (51), green 0x66 (102) and blue 0xCC (204). All three are
                        // stored before sendColor sends the array, and the swatch is repainted
                        // from the stored values.
                        smcPadPad.color[0].setData((color & 0xff0000) >> 16);
                        smcPadPad.color[1].setData((color & 0xff00) >> 8);
                        smcPadPad.color[2].setData(color & 0xff);
                        smcPadCommunication.sendColor(smcPadPad.color);
                        colorPicker.colorPicker.setBackgroundColor(Color.rgb(smcPadPad.color[0].getData(),
                                smcPadPad.color[1].getData(), smcPadPad.color[2].getData()));
                    }
                });
    }

    /**
     * len is set to the parsed byte count that val holds (at most 16). Bytes from 0x80 up widen to
     * negative ints, for example 0xF0 becomes -16.
     */
    public void setSysEx(String input, SmcPadEntry.SmcPadUser.SmcPadSys sysinfo) {
        byte[] bytes = x16StringToByte(input);
        // Input beyond the capacity of val is cut so the loop below stays in range. Entries of val
        // past the new len keep their old values and are not cleared.
        bytes = Arrays.copyOf(bytes, Math.min(bytes.length, sysinfo.val.length));
        sysinfo.len.setData(bytes.length);
        for (int i = 0; i < bytes.length; i++) {
            sysinfo.val[i].setData(bytes[i]);
        }
        smcPadCommunication.sendSysEx(sysinfo);
    }

    /**
     * Follows the typeMap codes. Note, CC Toggle, Momentary and Program show the channel and all
     * three value rows under their own labels. MCP (4) shows value1 only and hides the channel.
     * Custom (5) and Comb MCP (6) show the channel and the SysEx box and hide the value rows. Any
     * other code leaves the layout as it was.
     */
    private void switchType(int type) {
        switch (type) {
            case 0: {
                //note
                value1.updateName("Note");
                value2.updateName("Min");
                value3.updateName("Max");
                channel.setVisibility(View.VISIBLE);
                smcInputBox.setVisibility(View.GONE);
                value2.setVisibility(View.VISIBLE);
                value3.setVisibility(View.VISIBLE);
                value1.setVisibility(View.VISIBLE);
            }
            break;
            case 1: {
                //CC Toggle
                value1.updateName("cc");
                value2.updateName("Value1");
                value3.updateName("Value2");
                channel.setVisibility(View.VISIBLE);
                smcInputBox.setVisibility(View.GONE);
                value2.setVisibility(View.VISIBLE);
                value3.setVisibility(View.VISIBLE);
                value1.setVisibility(View.VISIBLE);
            }
            break;
            case 2: {
                //Momentary
                value1.updateName("cc");
                value2.updateName("Up");
                value3.updateName("Down");
                channel.setVisibility(View.VISIBLE);
                smcInputBox.setVisibility(View.GONE);
                value2.setVisibility(View.VISIBLE);
                value3.setVisibility(View.VISIBLE);
                value1.setVisibility(View.VISIBLE);
            }
            break;
            case 3: {
                //Program
                value1.updateName("LSB");
                value2.updateName("MSB");
                value3.updateName("Program");
                channel.setVisibility(View.VISIBLE);
                smcInputBox.setVisibility(View.GONE);
                value2.setVisibility(View.VISIBLE);
                value3.setVisibility(View.VISIBLE);
                value1.setVisibility(View.VISIBLE);
            }
            break;
            case 4: {
                //MCP
                value1.updateName("Note");
                value2.updateName("MSB");
                value3.updateName("Program");
                channel.setVisibility(View.GONE);
                smcInputBox.setVisibility(View.GONE);
                value2.setVisibility(View.GONE);
                value3.setVisibility(View.GONE);
                value1.setVisibility(View.VISIBLE);
            }
            break;
            case 6:
            case 5: {
                //Custom Comb MCP
                value1.updateName("Note");
                value2.updateName("MSB");
                value3.updateName("Program");
                channel.setVisibility(View.VISIBLE);
                smcInputBox.setVisibility(View.VISIBLE);
                value2.setVisibility(View.GONE);
                value3.setVisibility(View.GONE);
                value1.setVisibility(View.GONE);
            }
            break;
        }
    }

    /**
     * smcPadPad is replaced first because every handler writes through it. switchType runs before
     * the selections so the right rows are visible. Each spinner is then moved to the stored
     * value, which is also its list position, and the SysEx box shows the first len bytes of
     * sys.val in hex.
     */
    public void updateData(SmcPadEntry.SmcPadUser.SmcPadPad stPad, String title) {
        smcPadPad = stPad;
        m_title.setText(title);
        switchType(stPad.type.getData());

        colorPicker.colorPicker.setBackgroundColor(Color.rgb(smcPadPad.color[0].getData(),
                smcPadPad.color[1].getData(), smcPadPad.color[2].getData()));
        type.spinner.setSelection(stPad.type.getData());
        channel.spinner.setSelection(stPad.ch.getData());
        value1.spinner.setSelection(stPad.dat[0].getData());
        value2.spinner.setSelection(stPad.dat[1].getData());
        value3.spinner.setSelection(stPad.dat[2].getData());
        led.spinner.setSelection(stPad.softLed.getData());
        smcInputBox.editTex.setText(byteToX16String(stPad.sys.val, stPad.sys.len.getData()));
    }

    /**
     * Writes each of the first length entries as two upper-case hex digits plus a space, so 240,
     * 126, 5 give "F0 7E 05 ". The & 255 maps the negative values that setSysEx can store back
     * into 0 to 255, so -16 prints as F0. length must not exceed val.length, and a length of 0
     * gives an empty string.
     */
    private String byteToX16String(AddrU8[] val, int length) {
        int[] ints = new int[val.length];
        for (int i = 0; i < val.length; i++) {
            ints[i] = val[i].getData();
        }
        StringBuilder cpDataConcatenated = new StringBuilder();
        for (int index = 0; index < length; index++) {
            if ((ints[index] & 255) < 16) {
                cpDataConcatenated.append("0");
                cpDataConcatenated.append(Integer.toHexString((ints[index] & 255)));
                cpDataConcatenated.append(" ");
            } else {
                cpDataConcatenated.append(Integer.toHexString((ints[index] & 255)));
                cpDataConcatenated.append(" ");
            }
        }
        return cpDataConcatenated.toString().toUpperCase();
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before the int cast.
     */
    private int dpToPx(int dp) {
        float scale = getContext().getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }


    /**
     * Reads pairs of hex digits into bytes after upper-casing the input and removing whitespace;
     * input is capped at 128 characters, which is the 64 bytes the output buffer holds. A non-hex
     * character between pairs is skipped, one after a lone first digit discards that digit, and a
     * trailing odd digit is dropped. For "f0 7e 7g", stripping gives "F07E7G", which yields F0 and
     * 7E; then 7 is pending when G discards it, so two bytes result.
     */
    private byte[] x16StringToByte(String input) {
        byte[] output = new byte[64];
        int byteIndex = 0;
        char[] Hex = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
        String hex2 = input.toUpperCase();
        hex2 = hex2.replaceAll("\\s", "");
        hex2 = hex2.replaceAll("\\n", "");
        hex2 = hex2.substring(0, Math.min(128, hex2.length()));//不允许超过128个字符
        char[] hex_char = hex2.toCharArray();
        boolean hex_flag = false;
        byte temp = 0;
        for (char c : hex_char) {
            byte j;
            for (j = 0; j < 16; j++) {
                if (Hex[j] == c) {
                    if (!hex_flag) {
                        // The first digit becomes the high nibble: F (j = 15) gives 240, held as
                        // byte -16. Adding the second digit completes the byte, so F0 is -16 + 0.
                        temp = (byte) ((byte) (j << 4));
                        hex_flag = true;
                    } else {
                        output[byteIndex++] = (byte) (temp + j);
                        hex_flag = false;
                    }
                    break;
                }
            }
            // 非十六进制字符打断未完成的字节
            if ((hex_flag) && (j == 16)) {
                hex_flag = false;
                temp = 0;
            }
        }
        // Returns only the filled bytes, so input without a complete pair yields an empty array
        // and setSysEx then stores len 0.
        byte[] outputCutNull = new byte[byteIndex];
        System.arraycopy(output, 0, outputCutNull, 0, byteIndex);
        return outputCutNull;
    }
}
