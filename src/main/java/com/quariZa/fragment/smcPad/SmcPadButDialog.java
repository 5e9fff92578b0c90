/*
 * Builds a full-width dialog for editing one pad button's settings: a mode picker, a MIDI channel
 * picker, three 0–127 data pickers, a 0–255 LED picker and a hex input box for a custom SysEx
 * message. updateData binds the dialog to a SmcPadButton entry and moves every control to its
 * stored value. Each picker's listener then writes the chosen index into the matching AddrU8 field
 * and sends just that field through smcPadCommunication. The mode value decides, in switchType,
 * which controls are shown and how the data pickers are labelled. Both smcPadButton and
 * smcPadCommunication must be set before the user touches a control, since every listener
 * dereferences them.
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
import com.quariZa.customControl.SmcInputBox;
import com.quariZa.entity.addrData.AddrU8;
import com.quariZa.entity.smcPad.SmcPadEntry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SmcPadButDialog extends Dialog {

    /**
     * Computed during field initialisation, which runs after super(context), so getContext() in
     * dpToPx already has a context; 16 dp becomes 32 px at density 2.
     */
    private final int LINER_PADDING = dpToPx(16);
    private SmcPadEntry.SmcPadUser.SmcPadButton smcPadButton;
    private MidiComBox type;
    private MidiComBox channel;
    private MidiComBox value1;
    private MidiComBox value2;
    private MidiComBox value3;
    private MidiComBox led;
    private SmcInputBox smcInputBox;
    private TextView m_title;
    /**
     * Assigned from outside; the listeners and setSysEx send through it without checking for null.
     */
    public SmcPadCommunication smcPadCommunication;

    public SmcPadButDialog(Context context, String title) {
        super(context);
        init(context, Color.parseColor("#273c75"), title);
    }

    private void init(Context context,int color,String title) {

        // Must come before setContentView, because window features can't be requested once content
        // has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        FrameLayout frmlayout = new FrameLayout(context);
        frmlayout.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setPadding(LINER_PADDING, LINER_PADDING, LINER_PADDING, LINER_PADDING);
        m_title = new TextView(context);
        m_title.setText(title);
        m_title.setTextSize(24);
        m_title.setTextColor(context.getColor(R.color.accent));
        m_title.setGravity(Gravity.CENTER);
        linearLayout.addView(m_title);

        // List positions are the stored mode values: 0 CC Single, 1 CC Toggle, 2 CC Push, 3
        // Program, 4 Custom, 5 Note, and switchType relies on this order. The new value is stored,
        // the layout is switched, then only the type field is sent.
        type = new MidiComBox(context,"Mode", Arrays.asList("CC Single", "CC Toggle", "CC Push", "Program", "Custom", "Note"),item ->{
            smcPadButton.type.setData(item);
            switchType(item);
            smcPadCommunication.sendUsrU8(smcPadButton.type);
        });
        linearLayout.addView(type);
        // Position 0 is shown as Channel 1, so the stored channel is the zero-based index 0–15.
        List<String> chlList = new ArrayList<>();
        for (int i = 1; i < 17; i++) {
            chlList.add("Channel " + i);
        }
        channel = new MidiComBox(context,"Channel",chlList, item ->{
            smcPadButton.ch.setData(item);
            smcPadCommunication.sendUsrU8(smcPadButton.ch);
        });
        linearLayout.addView(channel);
        // The position itself is the value stored, so the padded label text is never parsed; the
        // same list backs all three data pickers.
        List<String> datList = new ArrayList<>();
        for (int i = 0; i < 128; i++) {
            datList.add("   " + Integer.toString(i) + "   ");
        }
        value1 = new MidiComBox(context,"CC", datList, item ->{
            smcPadButton.dat[0].setData(item);
            smcPadCommunication.sendUsrU8(smcPadButton.dat[0]);
        });
        linearLayout.addView(value1);
        value2 = new MidiComBox(context,"Value1", datList, item ->{
            smcPadButton.dat[1].setData(item);
            smcPadCommunication.sendUsrU8(smcPadButton.dat[1]);
        });
        linearLayout.addView(value2);
        value3 = new MidiComBox(context,"Value2", datList, item ->{
            smcPadButton.dat[2].setData(item);
            smcPadCommunication.sendUsrU8(smcPadButton.dat[2]);
        });
        linearLayout.addView(value3);
        // LED mode covers the full unsigned byte range 0–255.
        List<String> ledList = new ArrayList<>();
        for (int i = 0; i < 256; i++) {
            ledList.add("   " + Integer.toString(i) + "   ");
        }
        led = new MidiComBox(context,"Led", ledList, item ->{
            smcPadButton.ledMode.setData(item);
            smcPadCommunication.sendUsrU8(smcPadButton.ledMode);
        });
        linearLayout.addView(led);

        smcInputBox = new SmcInputBox(context);
        // Parses the box text as hex and sends it as the current button's SysEx block.
        smcInputBox.sender.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               setSysEx(smcInputBox.editTex.getText().toString(),smcPadButton.sys);
            }
        });
        linearLayout.addView(smcInputBox);
        frmlayout.addView(linearLayout);
        setContentView(frmlayout);
        // Read after setContentView so the window stretches to screen width and fits the content
        // height.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
        frmlayout.setBackgroundColor(color);
    }

    /**
     * The length is set to the number of parsed bytes that val holds, from 0 to 16. Empty input
     * sends len 0.
     */
    public void setSysEx(String str, SmcPadEntry.SmcPadUser.SmcPadSys smcPadSys){
        byte[] bytes = x16StringToByte(str);
        // Drops bytes beyond val's capacity, e.g. 20 parsed bytes with 16 slots keep the first 16.
        bytes = Arrays.copyOf(bytes, Math.min(bytes.length, smcPadSys.val.length));
        smcPadSys.len.setData(bytes.length);
        // Slots past the new length keep their old values; len marks where the message ends.
        for (int i = 0;i < bytes.length;i++){
            smcPadSys.val[i].setData(bytes[i]);
        }
        smcPadCommunication.sendSysEx(smcPadSys);
    }

    /**
     * Shows and relabels controls for a mode index; values outside 0–5 leave the layout unchanged.
     */
    private void switchType(int item){
        switch (item){
            // CC Single uses only the CC number and one value, so the third picker is hidden.
            case 0:{
                value1.updateName("CC");
                value2.updateName("Value1");
                value3.updateName("Value2");
                value1.setVisibility(View.VISIBLE);
                value2.setVisibility(View.VISIBLE);
                value3.setVisibility(View.GONE);
                smcInputBox.setVisibility(View.GONE);
                channel.setVisibility(View.VISIBLE);
                break;
            }
            // Toggle and Push need a second value, so all three pickers are shown.
            case 1:
            case 2:{
                value1.updateName("CC");
                value2.updateName("Value1");
                value3.updateName("Value2");
                value1.setVisibility(View.VISIBLE);
                value2.setVisibility(View.VISIBLE);
                value3.setVisibility(View.VISIBLE);
                smcInputBox.setVisibility(View.GONE);
                channel.setVisibility(View.VISIBLE);
                break;
            }
            // Program mode reuses the three data fields as LSB, MSB and program number.
            case 3:{
                value1.updateName("LSB");
                value2.updateName("MSB");
                value3.updateName("Program");
                value1.setVisibility(View.VISIBLE);
                value2.setVisibility(View.VISIBLE);
                value3.setVisibility(View.VISIBLE);
                smcInputBox.setVisibility(View.GONE);
                channel.setVisibility(View.VISIBLE);
                break;
            }
            // Custom hides the channel and data pickers and shows only the SysEx input.
            case 4:{
                value1.setVisibility(View.GONE);
                value2.setVisibility(View.GONE);
                value3.setVisibility(View.GONE);
                smcInputBox.setVisibility(View.VISIBLE);
                channel.setVisibility(View.GONE);
                break;
            }
            // Note shows one picker and hides the channel; value2 and value3 keep their previous
            // labels while hidden.
            case 5:{
                value1.updateName("Note");
                value1.setVisibility(View.VISIBLE);
                value2.setVisibility(View.GONE);
                value3.setVisibility(View.GONE);
                smcInputBox.setVisibility(View.GONE);
                channel.setVisibility(View.GONE);
                break;
            }
        }
    }

    /**
     * The button reference is replaced first so that any listener fired by the setSelection calls
     * below writes into the new entry. switchType runs before the spinners move so the right
     * controls are already visible for the stored mode.
     */
    public void updateData(SmcPadEntry.SmcPadUser.SmcPadButton smcPadButton,String title){
        this.smcPadButton = smcPadButton;
        m_title.setText(title);
        switchType(smcPadButton.type.getData());
        type.spinner.setSelection(smcPadButton.type.getData());
        channel.spinner.setSelection(smcPadButton.ch.getData());
        value1.spinner.setSelection(smcPadButton.dat[0].getData());
        value2.spinner.setSelection(smcPadButton.dat[1].getData());
        value3.spinner.setSelection(smcPadButton.dat[2].getData());
        led.spinner.setSelection(smcPadButton.ledMode.getData());
        // Fills the input box with the stored SysEx bytes, e.g. len 2 with 0xF0 and 0x7F gives "F0
        // 7F ".
        smcInputBox.editTex.setText(byteToX16String(smcPadButton.sys.val,smcPadButton.sys.len.getData()));
    }

    /**
     * Formats the first min(array length, len) values as uppercase two-digit hex, each followed by
     * a space; masking with 0xff keeps only the low byte, and values under 0x10 get a leading
     * zero, so 5 becomes "05".
     */
    private String byteToX16String(AddrU8[] ints,int len) {
        int[] bytes = new int[ints.length];
        for (int i =0;i<bytes.length;i++){
            bytes[i] = ints[i].getData();
        }
        StringBuilder builder = new StringBuilder();
        int min = Math.min(bytes.length, len);
        for (int i = 0; i < min; i++) {
            if ((bytes[i]&0xff) < 0x10) {
                builder.append("0")
                        .append(Integer.toHexString(bytes[i]&0xff))
                        .append(" ");
            } else {
                builder.append(Integer.toHexString(bytes[i]&0xff))
                        .append(" ");
            }
        }
        return builder.toString().toUpperCase();
    }

    private int dpToPx(int dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 16 dp at density 1.5 gives 24.5,
        // truncated to 24.
        return (int) (dp * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Reads hex digit pairs into bytes after folding case and removing whitespace, keeping at most
     * 128 characters and so at most 64 bytes. A first digit j is held as 16*j and the next digit
     * is added, so "A1" gives 161, stored as the byte -95.
     */
    private byte[] x16StringToByte(String str) {
        char[] X16 = new char[]{'0', '1', '2', '3', '4', '5', '6',
                '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
        int maxLen = 128;
        str = str.toUpperCase();
        str = str.replaceAll("\\s","");
        // Removes the two-character text backslash-n, not newlines, which the previous line
        // already stripped.
        str = str.replace("\\n","");

        String substring = str.substring(0, Math.min(maxLen, str.length()));
        char[] chars = substring.toCharArray();
        byte[] bytes = new byte[maxLen / 2]; // two hex characters per byte
        // Count of bytes written; it never exceeds 64, so it fits in a byte.
        byte index = 0;
        boolean f = false;
        int h = 0;
        for (char aChar : chars) {
            boolean isFound = false;
            for (byte j = 0; j < 16; j++) {
                if (X16[j] == aChar) {
                    if (!f) {
                        h = 16 * j;
                        f = true;
                    } else {
                        bytes[index] = (byte) (h + j);
                        index++;
                        f = false;
                    }
                    isFound = true;
                    break;
                }
            }
            // a non-hex character drops a pending high nibble
            if (!isFound && f) {
                // So "1G23" yields only 0x23; a lone final digit, as in "123", is also dropped
                // because no partner follows.
                f = false;
                h = 0;
            }
        }

        // Calculate the exact length of the resulting byte array
        int resultLength = index;
        // Trims the 64-byte buffer to the bytes actually produced; empty or non-hex input gives a
        // zero-length array.
        byte[] result = new byte[resultLength];
        System.arraycopy(bytes, 0, result, 0, resultLength);

        return result;
    }


}
