/*
 * Binds one slot of a shared 16-entry MidiCodeStruct array to a swipe-to-delete row. The row shows
 * the slot as text and is hidden while the slot's isEnable is 0. Tapping the text asks the
 * callback to open an editor for this index. The delete button shifts the later enabled slots one
 * place left in the shared array, disables the freed slot, and then reports the index through
 * onDelete. The row keeps only its index, so updateText must be called again after the array
 * changes.
 */
package com.quariZa.fragment.FootControl2;

import android.view.View;
import android.widget.TextView;

import com.quariZa.customControl.SlidingDeleteItem;
import com.quariZa.entity.fc2.MidiCodeStruct;

public class Fc2AdvMode2MidiItem {
    private SlidingDeleteItem body;
    private TextView textStr;
    private int index;
    private final int CHANNEL_NUM = 16;
    private final int SYS_MODE = 4;
    /**
     * Indexed by the slot's type value. Type 4 (SYS_MODE) is shown as the sysEx bytes instead of
     * by name.
     */
    public final String[] MIDI_TYPE = {"PC", "CC", "Note ON", "Note OFF", "SysEx"};

    MidiCodeStruct[] midiCodeTap;

    /**
     * Byte 0 holds the count of data bytes, and the data follows from byte 1; byteToX16String
     * reads it in that layout.
     */
    byte[] sysEx;

    public Fc2AdvMode2MidiItem(int index, SlidingDeleteItem body, TextView textStr,
                               MidiCodeStruct[] midiCodeTap, byte[] sysEx, Fc2AdvMode2MidiItemCallback fc2AdvMode2MidiItemCallback) {
        this.sysEx = sysEx;
        this.index = index;
        this.body = body;
        this.textStr = textStr;
        this.midiCodeTap = midiCodeTap;
        this.textStr.setOnClickListener(v -> fc2AdvMode2MidiItemCallback.showEditAdvMode2PopupWindow(index));

        this.body.getBtnDelete().setOnClickListener(v -> {
            this.body.deleteAnimator();

            // Example: deleting index 2 while slots 0–4 are enabled copies 3 into 2 and 4 into 3,
            // then finds slot 5 disabled and disables slot 4. Slot 15 is handled separately, so i
            // + 1 never passes 15.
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
            // Called after the array is compacted, so the callback already sees the shifted data.
            fc2AdvMode2MidiItemCallback.onDelete(index);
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

        if (midiCodeStruct.type.getData() == SYS_MODE) {
            textStr.setText("send:" + byteToX16String(sysEx));
        } else {
            // The channel is shown 1-based, so a stored 0 shows as 1. The type here must be 0–3 to
            // index MIDI_TYPE.
            textStr.setText("[" + (index + 1) + "]   " + (midiCodeStruct.channel.getData() + 1) + "   "
                    + MIDI_TYPE[midiCodeStruct.type.getData()] + "   " + midiCodeStruct.data1.getData()
                    + "   " + midiCodeStruct.data2.getData());
        }
    }

    /**
     * Each byte becomes two uppercase hex digits and a space. For example, {2, 0x0F, (byte) 0xF0}
     * gives "0F F0 ". The count in sysEx[0] is read as a signed byte.
     */
    private String byteToX16String(byte[] sysEx) {
        StringBuilder sb = new StringBuilder();
        int len = sysEx[0];
        for (int i = 1; i < len + 1; i++) {
            if ((sysEx[i] & 0xff) < 16) {
                sb.append("0");
                sb.append(Integer.toHexString(sysEx[i] & 0xff));
                sb.append(" ");
            } else {
                sb.append(Integer.toHexString(sysEx[i] & 0xff));
                sb.append(" ");
            }
        }
        return sb.toString().toUpperCase();
    }
}
