/*
 * Builds a dialog for editing one pad knob's settings and pushes each change to the device as soon
 * as it is made. init lays out a title and six MidiComBox pickers. Each picker's callback writes
 * the chosen index into the matching field of the current SmcPadKnob and sends that field through
 * smcPadCommunication. updateData must supply a knob, and smcPadCommunication must be assigned,
 * before the user touches a picker, because the callbacks use both. switchType relabels or hides
 * the value pickers to suit the chosen message type, and setSysEx separately turns a hex string
 * into a SysEx payload and sends it.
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

import com.quariZa.R;
import com.quariZa.communication.SmcPadCommunication;
import com.quariZa.customControl.MidiComBox;
import com.quariZa.entity.smcPad.SmcPadEntry;

import java.util.ArrayList;
import java.util.Arrays;

public class SmcPadKnobDialog extends Dialog {

    /**
     * Field initializers run after the Dialog constructor returns but before init, so the context
     * is available here and the padding is ready when init uses it.
     */
    private final int LINER_PADDING = dpToPx(16);


    public SmcPadKnobDialog(Context context, String title) {
        super(context);
        init(context, Color.parseColor("#273c75"), title);
    }

    private MidiComBox type;
    private MidiComBox channel;
    private MidiComBox speed;
    private MidiComBox value1;
    private MidiComBox value2;
    private MidiComBox value3;
    private SmcPadEntry.SmcPadUser.SmcPadKnob smcPadKnob;
    private TextView m_title;
    public SmcPadCommunication smcPadCommunication;

    private void init(Context context, int color, String title) {
        // Must come before setContentView, because a window feature cannot be requested once
        // content has been set.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        FrameLayout allView = new FrameLayout(context);
        allView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout root = new LinearLayout(context);
        root.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(LINER_PADDING, LINER_PADDING, LINER_PADDING, LINER_PADDING);

        m_title = new TextView(context);
        m_title.setText(title);
        m_title.setTextSize(24);
        m_title.setTextColor(context.getResources().getColor(R.color.accent));
        m_title.setGravity(Gravity.CENTER);
        root.addView(m_title);


        // The index 0 to 3 is stored as the knob type, and the value pickers are relabelled before
        // the new type is sent.
        type = new MidiComBox(context, "Type", Arrays.asList("CC", "Aftertouch", "Note", "CW"), data -> {
            smcPadKnob.type.setData(data);
            switchType(data);
            smcPadCommunication.sendUsrU8(smcPadKnob.type);
        });
        root.addView(type);

        // Labels run from Channel 1 to Channel 16, while the stored value is the zero-based index,
        // so Channel 1 is saved as 0.
        ArrayList<String> channels = new ArrayList<>();
        for (int i = 1; i < 17; i++) {
            channels.add("Channel " + i);
        }
        channel = new MidiComBox(context, "Channel", channels, data -> {
            smcPadKnob.ch.setData(data);
            smcPadCommunication.sendUsrU8(smcPadKnob.ch);
        });
        root.addView(channel);

        speed = new MidiComBox(context, "Speed", Arrays.asList("Lowest", "Low", "Normal", "Fast", "Fastest"), data -> {
            smcPadKnob.curve.setData(data);
            smcPadCommunication.sendUsrU8(smcPadKnob.curve);
        });
        root.addView(speed);

        // There are 128 entries so that the list index equals the value 0 to 127, and the three
        // value pickers share this one list.
        ArrayList<String> values = new ArrayList<>();
        for (int i = 0; i < 128; i++) {
            values.add("   " + i + "   ");
        }

        // dat[0], dat[1] and dat[2] back the first, second and third value pickers, whatever
        // labels switchType gives them.
        value1 = new MidiComBox(context, "CC", values, data -> {
            smcPadKnob.dat[0].setData(data);
            smcPadCommunication.sendUsrU8(smcPadKnob.dat[0]);
        });
        root.addView(value1);

        value2 = new MidiComBox(context, "Min", values, data -> {
            smcPadKnob.dat[1].setData(data);
            smcPadCommunication.sendUsrU8(smcPadKnob.dat[1]);
        });
        root.addView(value2);

        value3 = new MidiComBox(context, "Max", values, data -> {
            smcPadKnob.dat[2].setData(data);
            smcPadCommunication.sendUsrU8(smcPadKnob.dat[2]);
        });
        root.addView(value3);

        allView.addView(root);
        setContentView(allView);
        // The dialog spans the full screen width and is only as tall as its rows.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;

        getWindow().setAttributes(params);

        allView.setBackgroundColor(color);
    }

    /**
     * Parses s with x16StringToByte, stores the byte count in len and the bytes in val, then sends
     * the whole entry; for "f0 7e", len becomes 2 and val holds 0xF0 and 0x7E. val needs room for
     * as many bytes as s yields, which is at most 64.
     */
    public void setSysEx(String s, SmcPadEntry.SmcPadUser.SmcPadSys sysEx) {
        byte[] bytes = x16StringToByte(s);
        sysEx.len.setData(bytes.length);
        for (int i = 0; i < bytes.length; i++) {
            sysEx.val[i].setData(bytes[i]);
        }
        smcPadCommunication.sendSysEx(sysEx);
    }

    /**
     * Type 0 shows all three value pickers as CC, Min and Max. Types 1 and 2 keep those labels but
     * hide the CC picker, and type 3 shows CC with Left and Right. Any other value leaves the
     * pickers as they were.
     */
    private void switchType(int type) {
        switch (type) {
            case 0:
                value1.updateName("CC");
                value2.updateName("Min");
                value3.updateName("Max");
                value1.setVisibility(View.VISIBLE);
                break;
            case 1:
            case 2:
                value1.updateName("CC");
                value2.updateName("Min");
                value3.updateName("Max");
                value1.setVisibility(View.GONE);

                break;
            case 3:
                value1.updateName("CC");
                value2.updateName("Left");
                value3.updateName("Right");
                value1.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * The knob is stored first so the picker callbacks write to it. The stored values are used
     * directly as spinner indices because every list starts at index 0.
     */
    public void updateData(SmcPadEntry.SmcPadUser.SmcPadKnob knob, String title) {
        this.smcPadKnob = knob;
        m_title.setText(title);
        switchType(knob.type.getData());
        type.spinner.setSelection(knob.type.getData());
        channel.spinner.setSelection(knob.ch.getData());
        speed.spinner.setSelection(knob.curve.getData());
        value1.spinner.setSelection(knob.dat[0].getData());
        value2.spinner.setSelection(knob.dat[1].getData());
        value3.spinner.setSelection(knob.dat[2].getData());
    }

    private int dpToPx(int dp) {
        float density = getContext().getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel: 16 dp at density 1.3 is 20.8,
        // which becomes 21 rather than 20.
        return (int) ((dp) * density + 0.5f);
    }

    /**
     * Parses up to 128 hex digits into at most 64 bytes; a non-hex character
     * discards a pending high nibble.
     */
    private byte[] x16StringToByte(String input) {
        char[] hexDigits = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
        // Letters are uppercased so lowercase hex matches. Whitespace is removed before the
        // 128-character cut, so spaces do not use up the limit, though other non-hex characters
        // still do.
        String upperCase = input.toUpperCase().replaceAll("\\s", "").replaceAll("\\n", "");
        int maxLen = Math.min(upperCase.length(), 0x80);
        char[] charArray = upperCase.substring(0, maxLen).toCharArray();

        // A 64-byte buffer holds the most that 128 digits can make, and the result is later cut to
        // the bytes actually filled.
        byte[] input2 = new byte[0x40], result;
        // calHigh is true while a first digit is waiting for its partner, and high holds that
        // digit already multiplied by 16.
        boolean calHigh = false;
        byte high = 0, inputLoopCount = 0;
        for (char c : charArray) {
            boolean match = false;
            byte i = 0;
            // The loop index equals the digit's value because hexDigits is ordered 0 to F.
            for (; i < 16; i++) {
                if (hexDigits[i] == c) {
                    //匹配到
                    match = true;
                    break;
                }
            }
            if (match) {
                if (!calHigh) {
                    calHigh = true;
                    // For digits 8 to F the product overflows the byte, but adding the low digit
                    // and casting again keeps the right bits: "FF" gives -16 + 15 = -1, which is
                    // 0xFF.
                    high = (byte) (i * 16);
                } else {
                    input2[inputLoopCount++] = (byte) (high + i);
                    calHigh = false;
                    high = 0;
                }
            } else {
                // For example, "1G2A" drops the 1 when it reaches G and yields one byte, 0x2A.
                if (calHigh) {
                    calHigh = false;
                    high = 0;
                }
            }
        }
        // A trailing single digit never completes a pair, so it is not copied.
        result = new byte[inputLoopCount];
        System.arraycopy(input2, 0, result, 0, inputLoopCount);
        return result;
    }
}
