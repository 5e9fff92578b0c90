/*
 * Binds one row of a list of MIDI code entries to its views. Tapping the text asks the callback to
 * open the editor for this row. The delete button removes the row by shifting the later entries in
 * the shared array down one place. The array and the sysEx buffer are stored by reference, so
 * changes made here are seen by every holder of them. updateText must run again after the data
 * changes, because it alone sets the row's visibility and label.
 */
package com.quariZa.fragment.FootControl2;

import android.view.View;
import android.widget.TextView;

import com.quariZa.customControl.SlidingDeleteItem;
import com.quariZa.entity.fc2.MidiCodeStruct;

public class Fc2MixKeyMidiItem {
    /**
     * Number of slots in midiCodeTap that the delete shift walks, so the array needs at least this
     * many entries.
     */
    final private int CHANNEL_NUM = 16;
    /**
     * Type value whose MIDI_TYPE name is SysEx; such rows show the sysEx buffer instead of channel
     * and data.
     */
    final private int SYS_MODE = 4;
    public final String[] MIDI_TYPE = {
            "PC",
            "CC",
            "Note ON",
            "Note OFF",
            "SysEx"
    };
    private int index;
    private TextView textStr;
    /**
     * Length-prefixed buffer: byte 0 holds the count of payload bytes that follow it.
     */
    byte[] sysEx;
    private SlidingDeleteItem body;
    MidiCodeStruct[] midiCodeTap;
    public Fc2MixKeyMidiItem(int index, SlidingDeleteItem body,TextView textStr, MidiCodeStruct[] midiCodeTap,byte[] sysEx, Fc2MixKeyMidiItemCallback callback){
        this.sysEx = sysEx;
        this.index = index;
        this.body = body;
        this.textStr = textStr;
        this.midiCodeTap = midiCodeTap;
        textStr.setOnClickListener(v->{
            callback.showEditMixKeyPopupWindow(this.index);
        });
        body.getBtnDelete().setOnClickListener(v->{
            body.deleteAnimator();
            // shift the following enabled entries down by one, disabling the last one
            for(int i = 0; i<CHANNEL_NUM; i++){
                // Entries before this row are untouched; from this row on, each entry takes the
                // fields of the next one.
                if(i >= this.index) {
                    MidiCodeStruct midiCode = getMidiCode(i);
                    if(i == (CHANNEL_NUM - 1)){
                        midiCode.isEnable.setData(0);
                        break;
                    }
                    else {
                        MidiCodeStruct nextMidiCode = getMidiCode(i + 1);
                        // Enabled entries sit at the front, so the first disabled successor ends
                        // the shift. For example, deleting row 2 of enabled rows 0–4 copies 3 into
                        // 2 and 4 into 3, then disables 4.
                        if (nextMidiCode.isEnable.getData() == 0) {
                            midiCode.isEnable.setData(0);
                            break;
                        } else {
                            midiCode.isEnable.setData(nextMidiCode.isEnable.getData());
                            midiCode.channel.setData(nextMidiCode.channel.getData());
                            midiCode.type.setData(nextMidiCode.type.getData());
                            midiCode.data1.setData(nextMidiCode.data1.getData());
                            midiCode.data2.setData(nextMidiCode.data2.getData());
                        }
                    }
                }
            }
            // Runs after the shift, so the owner sees the compacted array.
            callback.onDelete(this.index);
        });
        updateText();
    }

    private MidiCodeStruct getMidiCode(int index){
        return midiCodeTap[index];
    }

    /**
     * A disabled entry hides the whole row. A type outside 0–4 would overrun MIDI_TYPE. Example:
     * index 0, channel 9, type 1 shows "[1]   10   CC" followed by both data values.
     */
    public void updateText(){
        MidiCodeStruct midiCode = getMidiCode(index);
        if(midiCode.isEnable.getData() == 0){
            body.setVisibility(View.GONE);
        } else {
            body.setVisibility(View.VISIBLE);
        }
        if(midiCode.type.getData() == SYS_MODE){
            textStr.setText("send:" + byteToX16String(sysEx));
        }else {
            textStr.setText(
                    "[" + (index+1) + "]" +
                            "   " + (midiCode.channel.getData()+1) +
                            "   " + MIDI_TYPE[midiCode.type.getData()] +
                            "   " + midiCode.data1.getData() +
                            "   " + midiCode.data2.getData()
            );
        }
    }

    /**
     * Writes each of the count bytes after byte 0 as two hex digits and a space, so {2, 0x0F,
     * 0xF0} gives "0F F0 ".
     */
    private String byteToX16String(byte[] bytesValue) {
        StringBuilder sbReturnValue = new StringBuilder();
        int nStringLen = (bytesValue[0] & 0xFF);
        for (int i = 1; i < nStringLen + 1 ; i++) {
            if ((bytesValue[i] & 0xFF) < 16) {
                sbReturnValue.append("0")
                        .append(Integer.toHexString(bytesValue[i] & 0xFF))
                        .append(" ");
            } else {
                sbReturnValue.append(Integer.toHexString(bytesValue[i] & 0xFF)).append(" ");
            }
        }
        return sbReturnValue.toString().toUpperCase();
    }
}
