/*
 * A dialog that edits one SmcBtnPara: each spinner writes its position into the matching AddrU8
 * field and sends that field at once through smcCommunication.sendUsrU8, and the hex box sends the
 * SysEx block through sendSysEx. updateData assigns para, reconfigures the controls for the stored
 * mode and loads every stored value, so it has to run before the user touches anything.
 * smcCommunication is a public field set from outside, and every listener depends on it. Choosing
 * a mode runs switchMode, which changes which controls are visible and swaps the CC spinner's list
 * and labels.
 */
package com.quariZa.customControl;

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

import com.quariZa.Global.Global;
import com.quariZa.R;
import com.quariZa.communication.SmcCommunication;
import com.quariZa.entity.SmcMixerEntry.SmcBtnPara;
import com.quariZa.entity.SmcMixerEntry.SmcSys;
import com.quariZa.entity.addrData.AddrU8;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SmcTrackAlert extends Dialog {
    private MidiComBox mode,channel,ccMidiComBox,lowerMidiComBox,upperMidiComBox,ledMode;
    private TextView m_title;
    SmcLinearLayout contentLayout;
    /**
     * Field initializers run after super(context), so getContext() inside dpToPx is already usable
     * here.
     */
    private final int LINER_PADDING = dpToPx(16);
    private SmcInputBox smcInputBox;
    /**
     * Only updateData assigns this; every listener writes into it.
     */
    SmcBtnPara para;
    public SmcCommunication smcCommunication;
    public SmcTrackAlert(Context context, String title) {
        super(context);
        init(context,Color.parseColor("#273c75"),title);
    }
    /**
     * Builds the views top to bottom in display order: title, mode, channel, CC, two values, LED
     * mode and the SysEx input box. It then sets the frame as the content view and stretches the
     * window to full width.
     */
    private void init(Context context, int bgColor, String title) {
        //设置为无标题风格
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        FrameLayout frameLayout = new FrameLayout(context);
        frameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        //线性布局,方向向下.
        contentLayout = new SmcLinearLayout(context);
        contentLayout.setLayoutParams(
                new FrameLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT));
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        contentLayout.setPadding(LINER_PADDING, LINER_PADDING, LINER_PADDING, LINER_PADDING);

        // 创建标题并添加
        m_title = new TextView(context);
        m_title.setText(title);
        m_title.setTextSize(24);
        m_title.setTextColor(context.getColor(R.color.accent));
        m_title.setGravity(Gravity.CENTER);
        contentLayout.addView(m_title);

        // switchMode can replace the CC spinner's list, so the stored CC value is applied again
        // after the swap. Only then are the new type written and sent.
        mode = new MidiComBox(context,"Mode", Arrays.asList(context.getResources().getStringArray(R.array.SmcTrackType)), new MidiComBox.ItemSelectedListener()
        {
            @Override
            public void selectedPos(int pos) {
                switchMode(pos);
                // The new list starts at its first entry: show the stored value again
                ccMidiComBox.spinner.setSelection(para.dat[0].getData());
                para.type.setData(pos);
                smcCommunication.sendUsrU8(para.type);
            }
        });
        contentLayout.addView(mode);

        // Position 0 is labelled "Channel 1", so the stored channel is zero-based: picking
        // "Channel 10" stores 9.
        List<String> channelString = new ArrayList<>();
        for (int i = 1; i < 17; i++) {
            channelString.add("Channel " + i);
        }
        channel = new MidiComBox(context,"Channel", channelString, new MidiComBox.ItemSelectedListener()
        {
            @Override
            public void selectedPos(int pos) {
                para.ch.setData(pos);
                smcCommunication.sendUsrU8(para.ch);
            }
        });
        contentLayout.addView(channel);

        // 创建midi cc并添加
        ccMidiComBox = new MidiComBox(context,"CC", Arrays.asList(Global.BluetoothPedalCustomCommand.MIDI_STR), new MidiComBox.ItemSelectedListener()
        {
            @Override
            public void selectedPos(int pos) {
                para.dat[0].setData(pos);
                smcCommunication.sendUsrU8(para.dat[0]);
            }
        });
        contentLayout.addView(ccMidiComBox);

        // The labels run 0 to 127, so the position chosen is the MIDI value sent. Value2 shares
        // this same list.
        List<String> lowerBondValue = new ArrayList<>();
        for (int i = 0; i < 128; i++) {
            lowerBondValue.add("   " + Integer.toString(i) + "   ");
        }
        lowerMidiComBox = new MidiComBox(context,"Value1", lowerBondValue, new MidiComBox.ItemSelectedListener()
        {
            @Override
            public void selectedPos(int pos) {
                para.dat[1].setData(pos);
                smcCommunication.sendUsrU8(para.dat[1]);
            }
        });
        contentLayout.addView(lowerMidiComBox);
        upperMidiComBox = new MidiComBox(context,"Value2", lowerBondValue, new MidiComBox.ItemSelectedListener()
        {
            @Override
            public void selectedPos(int pos) {
                para.dat[2].setData(pos);
                smcCommunication.sendUsrU8(para.dat[2]);
            }
        });
        contentLayout.addView(upperMidiComBox);

        // The LED mode list covers 0 to 255, the full range of an unsigned byte.
        List<String> ledModeString = new ArrayList<>();
        for (int i = 0; i < 256; i++) {
            ledModeString.add("   " + Integer.toString(i) + "   ");
        }
        ledMode = new MidiComBox(context,"Led Mode", ledModeString, new MidiComBox.ItemSelectedListener()
        {
            @Override
            public void selectedPos(int pos) {
                para.softled.setData(pos);
                smcCommunication.sendUsrU8(para.softled);
            }
        });
        contentLayout.addView(ledMode);

        smcInputBox = new SmcInputBox(context);
        // Pressing send parses the box text as hex and sends it as SysEx; typing alone sends
        // nothing.
        smcInputBox.sender.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setSysEx(smcInputBox.editTex.getText().toString(),para.sys);
            }
        });
        contentLayout.addView(smcInputBox);

        frameLayout.addView(contentLayout);

        setContentView(frameLayout);

        // 设置宽和高
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Window attributes are set after setContentView so the dialog spans the screen width and
        // wraps its height.
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
        frameLayout.setBackgroundColor(bgColor);
    }
    /**
     * Writes the parsed byte count into sys.len, then the bytes into sys.val in order. For example
     * "f0 7e 00" gives len 3 and values 0xF0, 0x7E, 0x00, and the whole block then goes out in one
     * sendSysEx call.
     */
    public void setSysEx(String sysString, SmcSys sys){
        byte tempX16[] = x16StringToByte(sysString);
        sys.len.setData(tempX16.length);
        for (int i = 0;i < tempX16.length;i++){
            sys.val[i].setData(tempX16[i]);
        }
        smcCommunication.sendSysEx(sys);
    }

    /**
     * Reads hex digits in pairs, high nibble first, and returns just the completed bytes. An odd
     * trailing digit is dropped, so "ABC" yields the single byte 0xAB.
     */
    private byte[] x16StringToByte(String x16String) {
        char[] hex = {'0','1','2','3','4','5','6','7','8','9','A','B','C','D','E','F'};
        String upperString = x16String.toUpperCase();
        upperString = upperString.replaceAll("\\s","");
        upperString = upperString.replace("\\n","");

        // The 128-character cap applies once whitespace is gone, so "AA BB " text yields up to 64
        // bytes.
        String subString = upperString.substring(0,Math.min(128,upperString.length()));

        char ch[]=subString.toCharArray();
        int y=0;
        int c=0;
        int d=0;
        // 128 hex digits at most fill exactly these 64 bytes.
        byte b[]= new byte[64];
        for(char a:ch){
            boolean success = false;
            for(int i = 0 ; i < 16 ; i++){
                if(hex[i] == a){
                    success = true;
                    // y marks a pending high nibble held in c. With "F0", F stores c = 240, then 0
                    // stores (byte)240 and clears y.
                    if(y==0){
                        c=i*16;
                        y=1;
                    }else {
                        b[d]=(byte)(c+i);
                        y=0;
                        d=(byte)(d+1);
                    }
                    break;
                }
            }
            // a non-hex character drops a pending half byte
            if(!success){
                c = 0;
                y = 0;
            }
        };
        // Trims the 64-byte buffer to the d bytes actually completed.
        byte temp[] = new byte[d];
        System.arraycopy(b,0,temp,0,d);
        return temp;
    }

    /**
     * Every call first restores the default layout (all controls shown, SysEx box hidden) and then
     * hides what the chosen mode does not use. Because of that reset, switching modes never leaves
     * stale visibility behind.
     */
    private void switchMode(int pos){
        channel.setVisibility(View.VISIBLE);
        lowerMidiComBox.setVisibility(View.VISIBLE);
        upperMidiComBox.setVisibility(View.VISIBLE);
        ccMidiComBox.setVisibility(View.VISIBLE);
        smcInputBox.setVisibility(View.GONE);

        switch (pos){
            /**{"ANT Mouse", "MIDI", "MIDI AD", "MIDI PC","ANT Kb","ANT Oct" }**/
            case 0: {//ANT Mouse
                upperMidiComBox.setVisibility(View.GONE);
                break;}
            case 1: {//MIDI
                break;}
            case 2: {//MIDI AD
                break;}
            case 3: {//MIDI PC
                break;}
            // Modes 5 and 4 share this branch and both hide channel, Value1 and Value2. Only mode
            // 4 additionally shows the SysEx box and hides the CC spinner.
            case 5://Oct
            case 4://Kb
            {//Kb
                channel.setVisibility(View.GONE);
                lowerMidiComBox.setVisibility(View.GONE);
                upperMidiComBox.setVisibility(View.GONE);
                if (pos == 4) {
                    smcInputBox.setVisibility(View.VISIBLE);
                    ccMidiComBox.setVisibility(View.GONE);
                }
                break;}
            default:{
                break;}
        }
        // Mode 3 relabels the three spinners and fills the first one with plain numbers, one per
        // MIDI_STR entry, so the positions stay the same. Mode 5 fills it with the octave list;
        // every other mode restores the CC list and its default labels.
        if (pos == 3){//MIDI PC
            ccMidiComBox.updateName("LSB");
            lowerMidiComBox.updateName("MSB");
            upperMidiComBox.updateName("Program");

            List<String> tempData = new ArrayList<>();
            for (int i = 0; i < Global.BluetoothPedalCustomCommand.MIDI_STR.length; i++) {
                tempData.add("   " + Integer.toString(i) + "   ");
            }
            ccMidiComBox.setupAdapter(tempData);
        }else if (pos == 5){//Oct
            ccMidiComBox.setupAdapter(Arrays.asList(Global.BluetoothPedalCustomCommand.OCTAVE));
            ccMidiComBox.updateName("Note");
        }else {
            ccMidiComBox.setupAdapter(Arrays.asList(Global.BluetoothPedalCustomCommand.MIDI_STR));
            ccMidiComBox.updateName("CC");
            lowerMidiComBox.updateName("Value1");
            upperMidiComBox.updateName("Value2");
            ccMidiComBox.setupAdapter(Arrays.asList(Global.BluetoothPedalCustomCommand.MIDI_STR));
        }
    }

    /**
     * The enable flag decides whether the user can change the loaded values.
     */
    public void updateData(SmcBtnPara smcBtnPara,String title,boolean enable){
        para = smcBtnPara;
        m_title.setText(title);
        // switchMode has to run before the selections are applied, so the CC spinner already holds
        // the mode's list when its position is set.
        switchMode(smcBtnPara.type.getData());
        mode.spinner.setSelection(smcBtnPara.type.getData());
        channel.spinner.setSelection(smcBtnPara.ch.getData());
        ccMidiComBox.spinner.setSelection(smcBtnPara.dat[0].getData());
        lowerMidiComBox.spinner.setSelection(smcBtnPara.dat[1].getData());
        upperMidiComBox.spinner.setSelection(smcBtnPara.dat[2].getData());
        ledMode.spinner.setSelection(smcBtnPara.softled.getData());

        // The stored bytes are shown in the same spaced hex form that setSysEx parses back.
        smcInputBox.editTex.setText(byteToX16String(smcBtnPara.sys.val,smcBtnPara.sys.len.getData()));
        contentLayout.setChildViewsCanTouch(enable);
    }
    /**
     * Formats the first length entries as uppercase two-digit hex, each followed by a space. For
     * example 0xF0 and 0x07 give "F0 07 ".
     */
    private String byteToX16String(AddrU8[] data, int length){
        int intData[] = new int[data.length];
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < data.length; i++) {
            intData[i] = data[i].getData();
        }
        for (int i = 0; i < length; i++) {
            // Values below 0x10 get a leading zero, so every byte takes exactly two digits.
            if ((intData[i] & 0xff) < 0x10) {
                stringBuilder.append("0");
                stringBuilder.append(Integer.toHexString(intData[i] & 0xff));
                stringBuilder.append(" ");
            } else {
                stringBuilder.append(Integer.toHexString(intData[i] & 0xff));
                stringBuilder.append(" ");
            }
        }
        return stringBuilder.toString().toUpperCase();
    }

    /**
     * dp值(dp/dip)转像素值(px)
     *
     * @param dpValue dp值
     * @return 像素值
     */
    private int dpToPx(int dpValue) {
        // Adding 0.5 rounds to the nearest pixel: 16 dp at density 2.75 gives 44.5, which becomes
        // 44.
        float scale = getContext().getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
