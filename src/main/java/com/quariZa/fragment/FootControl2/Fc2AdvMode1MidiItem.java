/*
 * Binds one row of a MIDI command list to one slot of a MidiCodeStruct array. The row's text shows
 * that slot, tapping the text asks the callback to open an editor, and the delete button shifts
 * later enabled slots down before notifying the callback. The array is held by reference, so these
 * edits also change the caller's array.
 */
package com.quariZa.fragment.FootControl2;

import android.view.View;
import android.widget.TextView;

import com.quariZa.customControl.SlidingDeleteItem;
import com.quariZa.entity.fc2.MidiCodeStruct;

public class Fc2AdvMode1MidiItem {
    private SlidingDeleteItem body;
    private TextView textStr;
    private int index;
    MidiCodeStruct[] midiCodeTap;
    /**
     * Also the number of slots the delete handler walks, so midiCodeTap needs at least 16 entries.
     */
    private final int CHANNEL_NUM = 16;
    /**
     * Type value 4, which MIDI_TYPE names "SysEx"; rows of this type show the sysEx bytes instead
     * of the slot fields.
     */
    private final int SYS_MODE = 4;
    public final String[] MIDI_TYPE = {"PC", "CC", "Note ON", "Note OFF", "SysEx"};
    byte[] sysEx;

    // isEnable: 0->Midi不使用,1->Midi使用
    public Fc2AdvMode1MidiItem(int index, SlidingDeleteItem body, TextView textStr, MidiCodeStruct[] midiCodeTap, byte[] sysEx,Fc2AdvMode1MidiItemCallback fc2AdvMode1MidiItemCallback) {
        this.sysEx=sysEx;
        this.index = index;
        this.body = body;
        this.textStr = textStr;
        this.midiCodeTap = midiCodeTap;
        this.textStr.setOnClickListener(v->{
            fc2AdvMode1MidiItemCallback.showEditAdvMode1PopupWindow(index);
        });
        this.body.getBtnDelete().setOnClickListener(v -> {
            body.deleteAnimator();
            MidiCodeStruct data0;
            MidiCodeStruct data1;
            // Example: with slots 0 to 3 enabled and index 1, slot 1 takes slot 2's values, slot 2
            // takes slot 3's, then slot 4 is disabled, so slot 3 is disabled and the loop stops;
            // slot 15 is simply disabled because nothing follows it.
            for (int i = 0; i < CHANNEL_NUM; i++) {
                if (i < index) continue;
                data0 = getMidiCode(i);
                if (i == CHANNEL_NUM - 1) {
                    data0.isEnable.setData(0);
                    break;
                }
                data1 = getMidiCode(i + 1);
                if (data1.isEnable.getData() == 0) {
                    data0.isEnable.setData(0);
                    break;
                }
                data0.isEnable.setData(data1.isEnable.getData());
                data0.channel.setData(data1.channel.getData());
                data0.type.setData(data1.type.getData());
                data0.data1.setData(data1.data1.getData());
                data0.data2.setData(data1.data2.getData());
            }
            // Runs after compaction, so the callback sees the shifted data.
            fc2AdvMode1MidiItemCallback.onDelete(index);
        });
        updateText();
    }
    private MidiCodeStruct getMidiCode(int index){
        return midiCodeTap[index];
    }

    public void updateText() {
        MidiCodeStruct midiCode=getMidiCode(index);
        // A disabled slot hides the row with GONE, which takes no layout space.
        if (midiCode.isEnable.getData() == 0) {
            body.setVisibility(View.GONE);
        } else {
            body.setVisibility(View.VISIBLE);
        }
        if (midiCode.type.getData() == SYS_MODE) {
            textStr.setText("send:" + byteToX16String(sysEx));
        } else {
            // Slot and channel are shown 1-based, e.g. index 0, channel 0, type 1 gives "[1]   1
            // CC   ..."; the type must be 0 to 4 to index MIDI_TYPE.
            textStr.setText(
                    "[" + (index + 1) + "]   " +
                            (midiCode.channel.getData() + 1) + "   " +
                            MIDI_TYPE[midiCode.type.getData()] + "   " +
                            midiCode.data1.getData() + "   " +
                            midiCode.data2.getData()
            );
        }

    }

    private String byteToX16String(byte[] data) {
        StringBuilder stringBuilder = new StringBuilder();
        // The first byte is a signed count of the bytes after it: {3, 0x0A, 0xF0, 0x7F} gives "0A
        // F0 7F ", and a negative count gives "".
        int len = data[0];
        for (int i = 1; i < len + 1; i++) {
            if ((data[i] & 0xff) < 16) {
                stringBuilder.append("0");
                stringBuilder.append(Integer.toHexString(data[i] & 0xff));
                stringBuilder.append(" ");
            } else {
                stringBuilder.append(Integer.toHexString(data[i] & 0xff));
                stringBuilder.append(" ");
            }
        }
        return stringBuilder.toString().toUpperCase();
    }

}
