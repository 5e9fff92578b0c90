/*
 * Modal editor for one encoder's settings that builds a column of labelled pickers in code and
 * sends each picker change to the device at once. A caller sets smcCommunication and calls
 * updateData, which keeps the SmcEncoderPara, loads its values into the pickers and decides
 * whether they accept touches. Each picker callback writes its index into the matching para field
 * and sends that field with sendUsrU8, so the caller's para object tracks what was sent.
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
import com.quariZa.entity.SmcMixerEntry.SmcEncoderPara;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SmcKnobAlert extends Dialog {
    private TextView m_title;
    private MidiComBox type;
    private MidiComBox channel;
    private MidiComBox speed;
    private MidiComBox ccMidiComBox;
    private MidiComBox lowerMidiComBox;
    private MidiComBox upperMidiComBox;
    public SmcCommunication smcCommunication;
    private SmcEncoderPara para;
    SmcLinearLayout contentLayout;
    /**
     * Field initialisers run after the Dialog constructor returns and before init, so getContext
     * works here and the padding is ready when init uses it.
     */
    private final int LINER_PADDING = dpToPx(16);


    public SmcKnobAlert(Context context, String title) {
        super(context);
        init(context, Color.parseColor("#273c75"), title);
    }

    private void init(Context context, int backgroundColor, String title) {
        // This must come before setContentView below, because Android rejects window feature
        // requests once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        FrameLayout mainLayout = new FrameLayout(context);
        mainLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // All pickers live in this layout, so updateData can block touches on every one of them
        // with a single flag.
        contentLayout = new SmcLinearLayout(context);
        contentLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        contentLayout.setPadding(LINER_PADDING, LINER_PADDING, LINER_PADDING, LINER_PADDING);

        m_title = new TextView(context);
        m_title.setText(title);
        m_title.setTextSize(24);
        m_title.setTextColor(context.getColor(R.color.accent));
        m_title.setGravity(Gravity.CENTER);
        contentLayout.addView(m_title);

        // The rows to show are updated before the new type index is stored and sent.
        type = new MidiComBox(context, "Type", Arrays.asList(context.getResources().getStringArray(R.array.SmcKnobType)), new MidiComBox.Callback() {
            @Override
            public void onChange(int index) {
                switchKnobType(index);
                para.type.setData(index);
                smcCommunication.sendUsrU8(para.type);
            }
        });
        contentLayout.addView(type);

        speed = new MidiComBox(context, "Speed", Arrays.asList(context.getResources().getStringArray(R.array.SmcKnobSpeed)), new MidiComBox.Callback() {
            @Override
            public void onChange(int index) {
                para.curve.setData(index);
                smcCommunication.sendUsrU8(para.curve);
            }
        });
        contentLayout.addView(speed);

        // Index 0 is labelled Channel 1, so para.ch holds the shown channel number minus one, from
        // 0 to 15.
        List<String> channelList = new ArrayList<>();
        for (int i = 1; i < 17; ++i)
            channelList.add("Channel " + i);
        channel = new MidiComBox(context, "Channel", channelList, new MidiComBox.Callback() {
            @Override
            public void onChange(int index) {
                para.ch.setData(index);
                smcCommunication.sendUsrU8(para.ch);
            }
        });
        contentLayout.addView(channel);

        // dat[0], dat[1] and dat[2] are written by the CC, Min and Max pickers, and each picker
        // sends only its own slot.
        ccMidiComBox = new MidiComBox(context, "CC", Arrays.asList(Global.BluetoothPedalCustomCommand.MIDI_STR), new MidiComBox.Callback() {
            @Override
            public void onChange(int index) {
                para.dat[0].setData(index);
                smcCommunication.sendUsrU8(para.dat[0]);
            }
        });
        contentLayout.addView(ccMidiComBox);

        // The index equals the value, 0 to 127, and the spaces only widen each label; Min and Max
        // share this list.
        List<String> valueList = new ArrayList<>();
        for (int i = 0; i < 128; ++i)
            valueList.add("   " + Integer.toString(i) + "   ");

        lowerMidiComBox = new MidiComBox(context, "Min", valueList, new MidiComBox.Callback() {
            @Override
            public void onChange(int index) {
                para.dat[1].setData(index);
                smcCommunication.sendUsrU8(para.dat[1]);
            }
        });
        contentLayout.addView(lowerMidiComBox);

        upperMidiComBox = new MidiComBox(context, "Max", valueList, new MidiComBox.Callback() {
            @Override
            public void onChange(int index) {
                para.dat[2].setData(index);
                smcCommunication.sendUsrU8(para.dat[2]);
            }
        });
        contentLayout.addView(upperMidiComBox);

        mainLayout.addView(contentLayout);
        setContentView(mainLayout);
        // The window attributes are set after setContentView so the dialog spans the full width
        // and wraps its height.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(layoutParams);
        mainLayout.setBackgroundColor(backgroundColor);
    }

    /**
     * Only types 0 and 3 show the CC picker, and type 3 also renames the range pickers Left and
     * Right; for example, index 1 hides CC and keeps Min and Max.
     */
    private void switchKnobType(int index) {
        if ((index == 0) || (index == 3)) {
            ccMidiComBox.setVisibility(View.VISIBLE);
        } else {
            ccMidiComBox.setVisibility(View.GONE);
        }

        if (index == 3) {
            lowerMidiComBox.updateName("Left");
            upperMidiComBox.updateName("Right");
        } else {
            lowerMidiComBox.updateName("Min");
            upperMidiComBox.updateName("Max");
        }
    }

    /**
     * Every callback dereferences para, so this must run before the user changes a picker.
     * Visibility follows the type before selections load, and a false canTouch makes the content
     * layout swallow all touches.
     */
    public void updateData(SmcEncoderPara para, String title, boolean canTouch) {
        this.para = para;
        m_title.setText(title);
        switchKnobType(para.type.getData());
        type.spinner.setSelection(para.type.getData());
        speed.spinner.setSelection(para.curve.getData());
        channel.spinner.setSelection(para.ch.getData());
        ccMidiComBox.spinner.setSelection(para.dat[0].getData());
        lowerMidiComBox.spinner.setSelection(para.dat[1].getData());
        upperMidiComBox.spinner.setSelection(para.dat[2].getData());
        contentLayout.setChildViewsCanTouch(canTouch);
    }

    /**
     * Adding 0.5 before the int cast rounds positive sizes to the nearest pixel: density 1.5 gives
     * 16*1.5+0.5 = 24.5, cast to 24.
     */
    private int dpToPx(int dp) {
        float scale = getContext().getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }
}
