/*
 * Shows and edits one foot-controller mix key. Spinners pick the key type, which is a MIDI code
 * list, a keyboard combination or a tuner action, and the values for each type. The constructor
 * builds the views and wires the listeners. updateView supplies the MixKeyStruct that every
 * listener reads and rebuilds two groups (A and B) of 16 MIDI slot rows. A spinner change writes
 * one byte to that field's address through splitWriteData with command 0x04. Slot edits and mode
 * changes resend the whole midiUsrPlus block through sendData. The shared field groupIndex decides
 * which group getMidiCode, updateMidiInfo and the add and clear buttons act on.
 */
package com.quariZa.fragment.FootControl2;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatSpinner;

import com.quariZa.R;
import com.quariZa.communication.CommunicationUtil;
import com.quariZa.customControl.AlertDialogUtil;
import com.quariZa.customControl.ButtonIconView;
import com.quariZa.customControl.SlidingDeleteItem;
import com.quariZa.entity.fc2.MidiCodeStruct;
import com.quariZa.entity.fc2.MixKeyStruct;

import java.util.ArrayList;
import java.util.List;

public class MixKeyListPopupWindow extends PopupWindow {

    /**
     * Row controllers for group A, filled by updateView; entry i wraps slot i of midiCodeA, and
     * updateMidiInfo calls updateText on each entry.
     */
    private Fc2MixKeyMidiItem[] midiListA = new Fc2MixKeyMidiItem[16];
    private Fc2MixKeyMidiItem[] midiListB = new Fc2MixKeyMidiItem[16];

    /**
     * Each group has a scroll container and an inner list; only one container is visible, matching
     * groupIndex.
     */
    ScrollView midiInfoListScrollA;
    LinearLayout midiInfoListA;
    ScrollView midiInfoListScrollB;
    LinearLayout midiInfoListB;

    /**
     * 0 selects group A and 1 selects group B; getMidiCode routes every slot read and write
     * through this value.
     */
    private int groupIndex = 0;
    Button btnModeSwitch;
    RadioGroup radioGroup;

    /**
     * Exactly one of these three panels is visible, chosen by mixKey.type: 0 shows the MIDI panel,
     * 1 the keyboard panel, anything else the tuner panel.
     */
    View mixKeyMidi;
    View mixKeyKeyboard;
    View mixKeyKeyTuner;

    private AppCompatSpinner mixKeyTypeSpinner;
    private AppCompatSpinner tunerSpinner;
    private AppCompatSpinner comb1;
    private AppCompatSpinner comb2;
    private AppCompatSpinner comb3;

    /**
     * Loops over both groups run to this count, so midiCodeA and midiCodeB need at least 16
     * entries.
     */
    private final int CHANNEL_NUM = 16;
    /**
     * Type value that isSys and the edit callbacks treat specially when it is on slot 0.
     */
    private final int SYS_MODE = 4;
    Context context;
    View containerView;
    CommunicationUtil communicationUtil;
    MixKeyStruct mixKey;
    SelectMixKeyModePopupWindow selectMixKeyModePopupWindow;
    /**
     * The constructor only builds the views; no key data exists until updateView assigns mixKey.
     */
    public MixKeyListPopupWindow(Context context, View containerView, String titleName, CommunicationUtil communicationUtil) {
        LayoutInflater inflater = LayoutInflater.from(context);

        View contentView = inflater.inflate(R.layout.fc2_mix_key_layout, null);
        this.containerView = containerView;
        this.communicationUtil = communicationUtil;
        this.context = context;
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable lets the popup take key and touch input while it fills the screen.
        setFocusable(true);

        ButtonIconView back = contentView.findViewById(R.id.back);
        midiInfoListScrollA = contentView.findViewById(R.id.midiInfoListScrollA);
        midiInfoListA = contentView.findViewById(R.id.midiInfoListA);
        midiInfoListScrollB = contentView.findViewById(R.id.midiInfoListScrollB);
        midiInfoListB = contentView.findViewById(R.id.midiInfoListB);
        ButtonIconView plusMidiCode = contentView.findViewById(R.id.plusMidiCode);
        ButtonIconView deledList = contentView.findViewById(R.id.deleteList);
        radioGroup = contentView.findViewById(R.id.midiGroup);
        Button btnMidiA = contentView.findViewById(R.id.midiA);
        Button btnMidiB = contentView.findViewById(R.id.midiB);
        btnModeSwitch = contentView.findViewById(R.id.modeSwitch);
        TextView footSwitchText = contentView.findViewById(R.id.footSwitchText);

        mixKeyKeyTuner =  contentView.findViewById(R.id.mixKeyKeyTuner);
        mixKeyKeyboard =  contentView.findViewById(R.id.mixKeyKeyboard);
        mixKeyMidi = contentView.findViewById(R.id.mixKeyMidi);
        mixKeyTypeSpinner = contentView.findViewById(R.id.mixKeyTypeSpinner);
        tunerSpinner = contentView.findViewById(R.id.tunerSpinner);
        comb1 = contentView.findViewById(R.id.comb1);
        comb2 = contentView.findViewById(R.id.comb2);
        comb3 = contentView.findViewById(R.id.comb3);


        // The tuner spinner position is stored directly as the tunerdat value, so the order of
        // this list defines what gets written.
        List<String> list10 = new ArrayList<>();
        list10.add("↑");
        list10.add("↓");
        list10.add("←");
        list10.add("→");
        list10.add("Page up");
        list10.add("Page down");
        list10.add("Last song");
        list10.add("Next song");
        list10.add("Vol-");
        list10.add("Vol+");
        ArrayAdapter<String> adapter10 = new ArrayAdapter<>(context, R.layout.custom_spiner_item, list10);
        tunerSpinner.setAdapter(adapter10);
        tunerSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The new value goes into the struct first, then its byte is sent to that field's
                // own address.
                mixKey.tunerdat.setData(i);
                byte[] data = {(byte) mixKey.tunerdat.getByteData()};
                communicationUtil.splitWriteData((byte) 0x04, data, mixKey.tunerdat.getAddr());
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) { }
        });


        // comb1 and comb2 both list the comb_csa entries, and index 0 of that array means no key.
        ArrayAdapter<String> adapter7 = new ArrayAdapter<>(context, R.layout.custom_spiner_item, context.getResources().getStringArray(R.array.comb_csa));
        comb1.setAdapter(adapter7);
        comb1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // updateView sets com1Index before calling setSelection, so the callback sees an
                // equal index here and skips a redundant write.
                if(com1Index == i) {
                    return;
                }
                // The two modifier spinners may not hold the same non-zero entry; the spinner
                // reverts to its previous position instead of writing.
                if(i != 0 && i == com2Index) {
                    Toast.makeText(context, R.string.KeyCombinationError,Toast.LENGTH_SHORT).show();
                    comb1.setSelection(com1Index);
                    return;
                }
                com1Index = i;
                // Non-zero positions are stored with an offset of 62, for example position 1
                // becomes 63 and position 3 becomes 65; position 0 stays 0. updateView subtracts
                // 62 to get back.
                mixKey.hidkeydat[0].setData(com1Index == 0 ? 0 : com1Index + 62);
                byte[] data = {(byte) mixKey.hidkeydat[0].getByteData()};
                communicationUtil.splitWriteData((byte) 0x04, data, mixKey.hidkeydat[0].getAddr());
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) { }
        });

        ArrayAdapter<String> adapter8 = new ArrayAdapter<>(context, R.layout.custom_spiner_item, context.getResources().getStringArray(R.array.comb_csa));
        comb2.setAdapter(adapter8);
        comb2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if(com2Index == i) {
                    return;
                }
                // This is the mirror of comb1's check, comparing against comb1's current index.
                if(i != 0 && i == com1Index) {
                    Toast.makeText(context, R.string.KeyCombinationError,Toast.LENGTH_SHORT).show();
                    comb2.setSelection(com2Index);
                    return;
                }
                com2Index = i;
                mixKey.hidkeydat[1].setData(com2Index == 0 ? 0 : com2Index + 62);
                byte[] data = {(byte) mixKey.hidkeydat[1].getByteData()};
                communicationUtil.splitWriteData((byte) 0x04, data, mixKey.hidkeydat[1].getAddr());
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) { }
        });


        // The comb3 list has 63 positions: 0 is the comb_csa empty entry, A to Z are 1 to 26,
        // arrows 27 to 30, paging and editing keys 31 to 38, digits 0 to 9 are 39 to 48, plus and
        // minus 49 and 50, and F1 to F12 are 51 to 62.
        List<String> list = new ArrayList<>();
        list.add(context.getResources().getStringArray(R.array.comb_csa)[0]);
        // letters A-Z
        for(int i=0;i<26;i++) {
            // 65 + i yields the characters 'A' to 'Z'.
            list.add((char) (65 + i) + "");
        }
        list.add("↑");
        list.add("↓");
        list.add("←");
        list.add("→");
        list.add("PAGE UP");
        list.add("PAGE DOWN");
        list.add("SPACE");
        list.add("Enter");
        list.add("ESC");
        list.add("Delete");
        list.add("Capslock");
        list.add("Tab");
        for(int i=0;i<10;i++) {
            list.add(i + "");
        }
        list.add("+");
        list.add("-");
        for(int i=1;i<13;i++) {
            list.add("F" + i);
        }

        ArrayAdapter<String> adapter9 = new ArrayAdapter<>(context, R.layout.custom_spiner_item, list);
        comb3.setAdapter(adapter9);
        comb3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The same no-change skip applies as for comb1, so the rebind in updateView sends
                // nothing.
                if(com3Index == i) {
                    return;
                }
                com3Index = i;
                // Unlike comb1 and comb2, the position is stored as is, with no offset.
                mixKey.hidkeydat[2].setData(com3Index);
                byte[] data = {(byte) mixKey.hidkeydat[2].getByteData()};
                communicationUtil.splitWriteData((byte) 0x04, data, mixKey.hidkeydat[2].getAddr());
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) { }
        });

        // Position 0, 1 or 2 is stored as mixKey.type, and that value picks the visible panel.
        List<String> list6 = new ArrayList<>();
        list6.add("Custom Midi");
        list6.add("Custom Keyboard");
        list6.add("Turner");
        ArrayAdapter<String> adapter6 = new ArrayAdapter<>(context, R.layout.custom_spiner_item, list6);
        mixKeyTypeSpinner.setAdapter(adapter6);
        mixKeyTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The type is stored before the panels are toggled, with the same three-way switch
                // that updateView uses. The single type byte is then written.
                mixKey.type.setData(i);
                if(mixKey.type.getData() == 0) {
                    mixKeyMidi.setVisibility(View.VISIBLE);
                    mixKeyKeyboard.setVisibility(View.GONE);
                    mixKeyKeyTuner.setVisibility(View.GONE);
                } else if(mixKey.type.getData() == 1) {
                    mixKeyMidi.setVisibility(View.GONE);
                    mixKeyKeyboard.setVisibility(View.VISIBLE);
                    mixKeyKeyTuner.setVisibility(View.GONE);
                } else {
                    mixKeyMidi.setVisibility(View.GONE);
                    mixKeyKeyboard.setVisibility(View.GONE);
                    mixKeyKeyTuner.setVisibility(View.VISIBLE);
                }
                byte[] data = {(byte) mixKey.type.getByteData()};
                communicationUtil.splitWriteData((byte) 0x04, data, mixKey.type.getAddr());
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) { }
        });

        footSwitchText.setText(titleName);
        // This opens the mode picker, created lazily in showSelectModePopupWindow.
        btnModeSwitch.setOnClickListener((View v) -> {
            showSelectModePopupWindow();
        });
        // Switching groups only changes groupIndex and visibility and sends nothing. Pressing the
        // current group's button again is ignored.
        btnMidiA.setOnClickListener((View v) -> {
            if(groupIndex == 0) return;
            groupIndex = 0;
            midiInfoListScrollA.setVisibility(View.VISIBLE);
            midiInfoListScrollB.setVisibility(View.GONE);
        });
        btnMidiB.setOnClickListener((View v) -> {
            if(groupIndex == 1) return;
            groupIndex = 1;
            midiInfoListScrollA.setVisibility(View.GONE);
            midiInfoListScrollB.setVisibility(View.VISIBLE);
        });
        // Adding a slot is refused while slot 0 of the current group is a SysEx entry. Otherwise
        // the first disabled slot is reset and enabled; for example, with slots 0 to 2 and 5
        // enabled, slot 3 is the one picked.
        plusMidiCode.setOnClickListener((View V) -> {
            if(isSys()) {
                return;
            }
            // If slot 15 is already enabled the group counts as full and nothing is added, even
            // when an earlier slot is disabled.
            MidiCodeStruct lastItem = getMidiCode(CHANNEL_NUM - 1);
            if(lastItem.isEnable.getData() == 1) { //last index
                return;
            }
            for(int i=0;i<CHANNEL_NUM;i++) {
                MidiCodeStruct item = getMidiCode(i);
                if(item.isEnable.getData() == 0) {
                    item.reset();
                    item.isEnable.setData(1);
                    break;
                }
            }
            // updateMidiInfo refreshes the current group's rows and sends the full block.
            updateMidiInfo();
        });
        // Clearing resets all 16 slots of the current group, but only after the confirm button; it
        // is blocked like adding when slot 0 is a SysEx entry.
        deledList.setOnClickListener((View view) -> {
            if(isSys()) {
                return;
            }
            // The cast requires the Context passed to the constructor to be an Activity.
            AlertDialogUtil.getInstance((Activity) context).showDialog().setBtnClick(new AlertDialogUtil.BtnClick() {
                @Override
                public void confirmBtnClick() {
                    for(int i=0;i<CHANNEL_NUM;i++) {
                        getMidiCode(i).reset();
                    }
                    updateMidiInfo();
                }
            }).setTitle(R.string.hint).setContent(R.string.removeAllMidiInfo).setBtnVisible(AlertDialogUtil.SelectBtn.ALL_VISIBLE);
        });
        // Back only closes the popup; changes were already sent as they happened.
        back.setOnClickListener((View v) -> {
            dismiss();
        });
    }

    /**
     * Binds a new key, syncs every spinner to its stored values and rebuilds both row lists. It
     * clears the cached mode popup so the next one is built over this key's midiUsrPlus.
     */
    void updateView(MixKeyStruct mixKey) {
        this.mixKey = mixKey;
        selectMixKeyModePopupWindow = null;
        // This reverses the +62 offset applied when comb1 and comb2 write.
        com1Index = mixKey.hidkeydat[0].getData() == 0 ? 0 : mixKey.hidkeydat[0].getData() - 62;
        com2Index = mixKey.hidkeydat[1].getData() == 0 ? 0 : mixKey.hidkeydat[1].getData() - 62;
        com3Index = mixKey.hidkeydat[2].getData();
        // The index fields are already updated, so the listeners this triggers return early and
        // write nothing.
        comb1.setSelection(com1Index);
        comb2.setSelection(com2Index);
        comb3.setSelection(com3Index);
        mixKeyTypeSpinner.setSelection(mixKey.type.getData());
        tunerSpinner.setSelection(mixKey.tunerdat.getData());

        // The stored mode indexes the five-entry mode array, so it must lie between 0 and 4.
        btnModeSwitch.setText(mode[mixKey.midiUsrPlus.mode.getData()]);
        // Old rows are removed before 16 new ones are added per group, so repeated calls do not
        // stack rows.
        midiInfoListA.removeAllViews();
        midiInfoListB.removeAllViews();
        if(mixKey.type.getData() == 0) {
            mixKeyMidi.setVisibility(View.VISIBLE);
            mixKeyKeyboard.setVisibility(View.GONE);
            mixKeyKeyTuner.setVisibility(View.GONE);
        } else if(mixKey.type.getData() == 1) {
            mixKeyMidi.setVisibility(View.GONE);
            mixKeyKeyboard.setVisibility(View.VISIBLE);
            mixKeyKeyTuner.setVisibility(View.GONE);
        } else {
            mixKeyMidi.setVisibility(View.GONE);
            mixKeyKeyboard.setVisibility(View.GONE);
            mixKeyKeyTuner.setVisibility(View.VISIBLE);
        }
        // Each row is a SlidingDeleteItem with the item text as content and a delete button as the
        // swipe menu. It is tied to its group's scroll view for swipe handling.
        for(int i=0;i<CHANNEL_NUM;i++) {
            SlidingDeleteItem swipeItemView = new SlidingDeleteItem(context);
            View contentView = LayoutInflater.from(context).inflate(R.layout.skip_item, null);
            View menuView = LayoutInflater.from(context).inflate(R.layout.sliding_delete_item, null);
            swipeItemView.setScrollView(midiInfoListScrollA);
            swipeItemView.addContentView(contentView);
            swipeItemView.addMenuView(menuView);
            swipeItemView.setBtnDelete(menuView.findViewById(R.id.btnDelete));

            TextView itemText = contentView.findViewById(R.id.textStr);

            // The row gets its slot index plus the group's code array and SysEx buffer, and
            // reports deletes and edit requests through the callback.
            Fc2MixKeyMidiItem item = new Fc2MixKeyMidiItem(i, swipeItemView, itemText, mixKey.midiUsrPlus.midiCodeA, mixKey.midiUsrPlus.sysExA, new Fc2MixKeyMidiItemCallback() {
                @Override
                public void onDelete(int index) {
                    updateMidiInfo();
                }
                @Override
                public void showEditMixKeyPopupWindow(int index) {
                    // The edit popup receives the slot's own struct and group A's SysEx buffer,
                    // and calls update once the user saves.
                    new MixKeyInfoPopupWindow(context, index, mixKey.midiUsrPlus.midiCodeA[index], mixKey.midiUsrPlus.sysExA, new MixKeyInfoPopupWindowCallback() {
                        @Override
                        public void update(MidiCodeStruct midiCodeStruct) {
                            // A saved SysEx-type entry is copied into slot 0 of the group chosen
                            // by groupIndex, and slots 1 to 15 of that group are disabled, so it
                            // stays the only entry.
                            if(midiCodeStruct.type.getData() == 4) {
                                getMidiCode(0).copy(midiCodeStruct);
                                for(int i=1;i<CHANNEL_NUM;i++) {
                                    getMidiCode(i).isEnable.setData(0);
                                }
                            }
                            updateMidiInfo();
                        }
                    }).showAtLocation(containerView, Gravity.BOTTOM, 0, 0);
                }
            });
            midiListA[i] = item;
            midiInfoListA.addView(swipeItemView);
        }
        // Group B is built the same way, using midiCodeB, sysExB and its own scroll container.
        for(int i=0;i<CHANNEL_NUM;i++) {
            SlidingDeleteItem swipeItemViewB = new SlidingDeleteItem(context);
            View contentView = LayoutInflater.from(context).inflate(R.layout.skip_item, null);
            View menuView = LayoutInflater.from(context).inflate(R.layout.sliding_delete_item, null);
            swipeItemViewB.setScrollView(midiInfoListScrollB);
            swipeItemViewB.addContentView(contentView);
            swipeItemViewB.addMenuView(menuView);
            swipeItemViewB.setBtnDelete(menuView.findViewById(R.id.btnDelete));

            TextView itemText = contentView.findViewById(R.id.textStr);
            Fc2MixKeyMidiItem item = new Fc2MixKeyMidiItem(i, swipeItemViewB, itemText, mixKey.midiUsrPlus.midiCodeB, mixKey.midiUsrPlus.sysExB, new Fc2MixKeyMidiItemCallback() {
                @Override
                public void onDelete(int index) {
                    updateMidiInfo();
                }
                @Override
                public void showEditMixKeyPopupWindow(int index) {
                    // The edit popup for group B receives B's slot struct and B's SysEx buffer.
                    new MixKeyInfoPopupWindow(context, index, mixKey.midiUsrPlus.midiCodeB[index], mixKey.midiUsrPlus.sysExB, new MixKeyInfoPopupWindowCallback() {
                        @Override
                        public void update(MidiCodeStruct midiCodeStruct) {
                            if(midiCodeStruct.type.getData() == 4) {
                                getMidiCode(0).copy(midiCodeStruct);
                                for(int i=1;i<CHANNEL_NUM;i++) {
                                    getMidiCode(i).isEnable.setData(0);
                                }
                            }
                            updateMidiInfo();
                        }
                    }).showAtLocation(containerView, Gravity.BOTTOM, 0, 0);
                }
            });
            midiListB[i] = item;
            midiInfoListB.addView(swipeItemViewB);
        }

        // Modes 0 and 3 use group A only, so the group selector is hidden and group A is forced.
        // Other modes keep the previous groupIndex.
        if(mixKey.midiUsrPlus.mode.getData() == 0 || mixKey.midiUsrPlus.mode.getData() == 3) {
            groupIndex = 0;
            radioGroup.check(R.id.midiA);
            radioGroup.setVisibility(View.GONE);
        } else {
            radioGroup.setVisibility(View.VISIBLE);
        }

        // For two-group modes groupIndex is kept across updateView calls, so the group shown last stays visible.
        if(groupIndex == 0) {
            midiInfoListScrollA.setVisibility(View.VISIBLE);
            midiInfoListScrollB.setVisibility(View.GONE);
        } else {
            midiInfoListScrollA.setVisibility(View.GONE);
            midiInfoListScrollB.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sends the whole user MIDI block as one write starting at the mode field's address. It packs
     * the mode byte, then 5 bytes per slot for A and then B (enable, channel, type, data1, data2),
     * then both SysEx buffers raw. With 16 slots per group that is 161 bytes before the SysEx
     * data, so this order fixes the layout of the write.
     */
    private void sendData()  {
        ArrayList<Byte> sendList = new ArrayList<>();
        sendList.add((byte) mixKey.midiUsrPlus.mode.getByteData());

        for(int i=0;i<mixKey.midiUsrPlus.midiCodeA.length;i++) {
            sendList.add((byte) mixKey.midiUsrPlus.midiCodeA[i].isEnable.getByteData());
            sendList.add((byte) mixKey.midiUsrPlus.midiCodeA[i].channel.getByteData());
            sendList.add((byte) mixKey.midiUsrPlus.midiCodeA[i].type.getByteData());
            sendList.add((byte) mixKey.midiUsrPlus.midiCodeA[i].data1.getByteData());
            sendList.add((byte) mixKey.midiUsrPlus.midiCodeA[i].data2.getByteData());
        }
        for(int i=0;i<mixKey.midiUsrPlus.midiCodeB.length;i++) {
            sendList.add((byte) mixKey.midiUsrPlus.midiCodeB[i].isEnable.getByteData());
            sendList.add((byte) mixKey.midiUsrPlus.midiCodeB[i].channel.getByteData());
            sendList.add((byte) mixKey.midiUsrPlus.midiCodeB[i].type.getByteData());
            sendList.add((byte) mixKey.midiUsrPlus.midiCodeB[i].data1.getByteData());
            sendList.add((byte) mixKey.midiUsrPlus.midiCodeB[i].data2.getByteData());
        }
        for(int i=0;i<mixKey.midiUsrPlus.sysExA.length;i++) {
            sendList.add(mixKey.midiUsrPlus.sysExA[i]);
        }
        for(int i=0;i<mixKey.midiUsrPlus.sysExB.length;i++) {
            sendList.add(mixKey.midiUsrPlus.sysExB[i]);
        }
        communicationUtil.splitWriteData((byte) 0x04, sendList, mixKey.midiUsrPlus.mode.getAddr());
    }
    /**
     * True when slot 0 of the current group is enabled and has the SysEx type; the add and clear
     * buttons check this.
     */
    private boolean isSys() {
        MidiCodeStruct item = getMidiCode(0);
        return item.isEnable.getData() > 0 && item.type.getData() == SYS_MODE;
    }

    /**
     * These hold the last accepted spinner positions. They are used to skip no-change callbacks
     * and to detect comb1 and comb2 choosing the same key.
     */
    int com1Index = 0;
    int com2Index = 0;
    int com3Index = 0;
    /**
     * String resources for the mode button, indexed by the stored mode value or the index picked
     * in the mode popup.
     */
    int[] mode = {
            R.string.singleStepOne,
            R.string.singleStepTwo,
            R.string.onTheLooseTwo,
            R.string.longOn,
            R.string.singleOrLongOn
    };

    /**
     * Shows the mode picker at the bottom of the container view.
     */
    void showSelectModePopupWindow() {
        // The mode popup is created once per loaded key and reused on later calls.
        if(selectMixKeyModePopupWindow == null) {
            selectMixKeyModePopupWindow = new SelectMixKeyModePopupWindow(context, mixKey.midiUsrPlus, new SelectMixKeyModePopupWindowCallback() {
                @Override
                public void onSelect(int index) {
                    btnModeSwitch.setText(mode[index]);
                    // This applies the same single-group rule as updateView for modes 0 and 3, and
                    // also switches the lists to group A right away.
                    if(index == 0 || index == 3) {
                        groupIndex = 0;
                        radioGroup.check(R.id.midiA);
                        radioGroup.setVisibility(View.GONE);
                        midiInfoListScrollA.setVisibility(View.VISIBLE);
                        midiInfoListScrollB.setVisibility(View.GONE);
                    } else {
                        radioGroup.setVisibility(View.VISIBLE);
                    }
                    // The full block is resent; its first byte is midiUsrPlus.mode.
                    sendData();
                }
            });
        }
        selectMixKeyModePopupWindow.showAtLocation(containerView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Only the current group's rows are refreshed, but sendData always sends both groups and both
     * SysEx buffers.
     */
    private void updateMidiInfo() {
        if(groupIndex == 0) {
            for(int i=0;i<CHANNEL_NUM;i++) {
                midiListA[i].updateText();
            }
        } else {
            for(int i=0;i<CHANNEL_NUM;i++) {
                midiListB[i].updateText();
            }
        }
        sendData();
    }

    /**
     * groupIndex 0 returns the slot from midiCodeA and any other value from midiCodeB; index must
     * lie between 0 and 15.
     */
    private MidiCodeStruct getMidiCode(int index) {
        if(groupIndex == 0) {
            return mixKey.midiUsrPlus.midiCodeA[index];
        } else {
            return mixKey.midiUsrPlus.midiCodeB[index];
        }
    }
}
