/*
 * Presents a full-screen popup for editing one MIDI code entry with a numeric keypad. Tapping one
 * of the four field buttons selects it through editMidiCodeFocus. Keypad input then rewrites that
 * button's text and rebuilds the summary line. Values live only in the button texts until save
 * parses them back into the given MidiCodeStruct, notifies the callback and dismisses; cancel and
 * back dismiss without writing.
 */
package com.quariZa.fragment.FootControl2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.quariZa.R;
import com.quariZa.customControl.NumKeyPadView;
import com.quariZa.entity.fc2.MidiCodeStruct;

/**
 * 自定义输入组件
 */
public class EditInterfacePopupWindow extends PopupWindow {
    /**
     * Shared by all four fields; its scope, offset and value are reset each time a field gains
     * focus.
     */
    NumKeyPadView numKeyPad;
    Button channel, numType, data1, data2;
    /**
     * Field the keypad writes to: 0 channel, 1 type, 2 data1, 3 data2; -1 until a field is tapped,
     * so earlier keypad input changes no text.
     */
    int currentEditInput = -1;
    TextView tvMidiInfo;
    int currentMidiCodeIndex;
    Context context;

    public EditInterfacePopupWindow(Context activity, int index, MidiCodeStruct midiCodeStruct, EditInterfacePopupWindowCallback
            editInterfacePopupWindowCallback) {
        View view = LayoutInflater.from(activity).inflate(R.layout.fc2_edit_interface_midi_info_layout, null);
        this.currentMidiCodeIndex = index;
        context=activity;
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        final Button back = view.findViewById(R.id.back);
        channel = view.findViewById(R.id.channel);
        numType = view.findViewById(R.id.numType);
        data1 = view.findViewById(R.id.data1);
        data2 = view.findViewById(R.id.data2);
        numKeyPad = view.findViewById(R.id.numKeyPad);
        tvMidiInfo = view.findViewById(R.id.tvMidiInfo);
        final Button cancelBtn = view.findViewById(R.id.cancel);
        final Button saveBtn = view.findViewById(R.id.save);

        // Channel is stored zero-based but shown one-based, so stored 0 appears as "1".
        channel.setText(String.valueOf(midiCodeStruct.channel.getData() + 1));
        numType.setText(String.valueOf(midiCodeStruct.type.getData()));
        data1.setText(String.valueOf(midiCodeStruct.data1.getData()));
        data2.setText(String.valueOf(midiCodeStruct.data2.getData()));
        // Runs after the four texts are set, because the label is built from them.
        updateCurrentMidiCodeText();
        saveBtn.setOnClickListener(v -> {
            // Reverses the display shift: text "1" is stored as channel 0.
            midiCodeStruct.channel.setData(Integer.parseInt(String.valueOf(channel.getText())) - 1);
            midiCodeStruct.type.setData(Integer.parseInt(String.valueOf(numType.getText())));
            int d1 = Integer.parseInt(String.valueOf(data1.getText()));
            int d2 = Integer.parseInt(String.valueOf(data2.getText()));
            midiCodeStruct.data1.setData(d1);
            midiCodeStruct.data2.setData(d2);
            // The struct is changed in place before this call, so the receiver already sees the
            // new values.
            editInterfacePopupWindowCallback.update();
            dismiss();
        });
        cancelBtn.setOnClickListener(v -> dismiss());

        // The selected field decides which button gets the number; for channel, 1 is added back to
        // match the -1 keypad offset set for it.
        numKeyPad.setKeyPadListener(num -> {
            if (currentEditInput == 0) {
                channel.setText(String.valueOf(num + 1));
            } else if (currentEditInput == 1) {
                numType.setText(String.valueOf(num));
            } else if (currentEditInput == 2) {
                data1.setText(String.valueOf(num));
            } else if (currentEditInput == 3) {
                data2.setText(String.valueOf(num));
            }
            // Also runs when no field is selected, which just redraws the current texts.
            updateCurrentMidiCodeText();
        });
        channel.setOnClickListener(v -> {
            editMidiCodeFocus(0);
        });
        numType.setOnClickListener(v -> {
            editMidiCodeFocus(1);
        });
        data1.setOnClickListener(v -> {
            editMidiCodeFocus(2);
        });
        data2.setOnClickListener(v -> {
            editMidiCodeFocus(3);
        });
        back.setOnClickListener(v -> {
            dismiss();
        });

    }

    /**
     * Built from the button texts rather than the struct, so it shows unsaved edits; index 0 with
     * texts 1, 7, 0, 127 gives "[1]   1   CC   7   0~127".
     */
    public void updateCurrentMidiCodeText() {
        String curChannel = (String) channel.getText();
        String curNumtype = (String) numType.getText();
        String curData1 = (String) data1.getText();
        String curData2 = (String) data2.getText();
        tvMidiInfo.setText("[" + (currentMidiCodeIndex + 1) + "]   " + curChannel + "   CC   " + curNumtype + "   " + curData1 + "~" + curData2);
    }

    /**
     * Resets all four fields to the base color, highlights the chosen one in the accent color,
     * then points the keypad at it.
     */
    private void editMidiCodeFocus(int currentEditInputConst) {
        this.currentEditInput = currentEditInputConst;
        channel.setTextColor(context.getResources().getColor(R.color.dominantHue));
        numType.setTextColor(context.getResources().getColor(R.color.dominantHue));
        data1.setTextColor(context.getResources().getColor(R.color.dominantHue));
        data2.setTextColor(context.getResources().getColor(R.color.dominantHue));
        // Defaults come first so the channel's 1 to 16 range and -1 offset do not carry over to
        // the other fields.
        numKeyPad.setScope(0, 127);
        numKeyPad.setOffset(0);
        if (currentEditInputConst == 0) {
            numKeyPad.setScope(1, 16);
            numKeyPad.setValue(String.valueOf(channel.getText()));
            numKeyPad.setOffset(-1);
            channel.setTextColor(context.getResources().getColor(R.color.accent));
        } else if (currentEditInputConst == 1) {
            numKeyPad.setValue(String.valueOf(numType.getText()));
            numType.setTextColor(context.getResources().getColor(R.color.accent));
        } else if (currentEditInputConst == 2) {
            numKeyPad.setValue(String.valueOf(data1.getText()));
            data1.setTextColor(context.getResources().getColor(R.color.accent));
        } else if (currentEditInputConst == 3) {
            numKeyPad.setValue(String.valueOf(data2.getText()));
            data2.setTextColor(context.getResources().getColor(R.color.accent));
        }
        numKeyPad.show();
    }

}
