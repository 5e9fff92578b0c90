/*
 * Binds one slot of a shared 16-entry MidiCodeStruct array to a swipe-to-delete row, shown as a CC
 * range line. Tapping the text asks the callback to open the interface editor for this index.
 * Deleting shifts the later enabled slots left, disables the freed slot, and then calls onDelete.
 * Because the row stores only its index, updateText must run again after the array changes.
 */
package com.quariZa.fragment.FootControl2;

import android.view.View;
import android.widget.TextView;

import com.quariZa.customControl.SlidingDeleteItem;
import com.quariZa.entity.fc2.MidiCodeStruct;

public class Fc2InterfaceMidiItem {
    private SlidingDeleteItem body;
    private TextView textStr;
    private int index;
    private final int CHANNEL_NUM = 16;
    MidiCodeStruct[] midiCodeTap;

    public Fc2InterfaceMidiItem(int index, SlidingDeleteItem body, TextView textStr,
                                MidiCodeStruct[] midiCodeTap, Fc2InterfaceMidiItemCallback fc2MidiItemCallback) {
        this.index = index;
        this.body = body;
        this.textStr = textStr;
        this.midiCodeTap = midiCodeTap;
        this.textStr.setOnClickListener(v -> fc2MidiItemCallback.showEditInterfacePopupWindow(index));

        this.body.getBtnDelete().setOnClickListener(v -> {
            this.body.deleteAnimator();

            // Example: deleting index 0 while slots 0–1 are enabled copies 1 into 0, sees slot 2
            // disabled, and disables slot 1. Slot 15 has no right neighbour and is simply
            // disabled.
            for (int i = 0; i < CHANNEL_NUM; i++) {
                if (i >= index) {
                    MidiCodeStruct leftItem = getMidiCode(i);
                    if (i == 15) {
                        leftItem.isEnable.setData(0);
                        break;
                    }
                    MidiCodeStruct rightItem = getMidiCode(i + 1);
                    if (rightItem.isEnable.getData() == 0) {
                        leftItem.isEnable.setData(0);
                        break;
                    }
                    leftItem.isEnable.setData(rightItem.isEnable.getData());
                    leftItem.channel.setData(rightItem.channel.getData());
                    leftItem.type.setData(rightItem.type.getData());
                    leftItem.data1.setData(rightItem.data1.getData());
                    leftItem.data2.setData(rightItem.data2.getData());
                }
            }
            // Runs after compaction, so the callback reads the already-shifted array.
            fc2MidiItemCallback.onDelete(index);
        });

        updateText();
    }

    private MidiCodeStruct getMidiCode(int index) {
        return midiCodeTap[index];
    }

    public void updateText() {
        MidiCodeStruct midiCodeStruct = getMidiCode(index);
        if (midiCodeStruct.isEnable.getData() == 0) {
            body.setVisibility(View.GONE);
        } else {
            body.setVisibility(View.VISIBLE);
        }
        // Example: index 0 with channel 0, type 7, data1 0 and data2 127 gives "[1]   1   CC   7
        // 0~127". Here type is printed as a number and data1~data2 as a range.
        textStr.setText("[" + (index + 1) + "]   " + (midiCodeStruct.channel.getData() + 1) + "   CC   "
                + midiCodeStruct.type.getData() + "   " + midiCodeStruct.data1.getData()
                + "~" + midiCodeStruct.data2.getData());
    }

}
