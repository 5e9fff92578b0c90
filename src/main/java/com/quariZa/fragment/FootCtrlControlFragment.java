/*
 * Android fragment page that reads a foot controller's settings over Bluetooth LE, shows them, and
 * writes back each edit. onCreateView builds the mode wheel, the button arrays and the click
 * handlers. initData then reads the short mode block, fills the mode, channel and custom-key
 * labels, and chains readFootCtrlData, which parses the full struct into footCtrlEntry. The
 * keyboard and advanced-data popups do nothing until footCtrlEntry is set, and they edit its
 * arrays in place. Full-screen popups stack: showCustomData's list opens selectCustomDataMode or
 * editMidiCode, and all of them share the list binding and the same CustomData.
 */
package com.quariZa.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.quariZa.Global.Global;
import com.quariZa.R;
import com.quariZa.activitys.BaseDeviceActivity;
import com.quariZa.activitys.ControlAndPdfActivity;
import com.quariZa.adapter.other.ArrayWheelAdapter;
import com.quariZa.adapter.other.BluetoothPedalMIDICCSelectAdapter;
import com.quariZa.callback.Callback;
import com.quariZa.communication.FootCtrlCommunication;
import com.quariZa.customControl.AlertDialogUtil;
import com.quariZa.customControl.ListAlertDialog;
import com.quariZa.customControl.SelectItem;
import com.quariZa.databinding.EditSendMidiInfoLayoutBinding;
import com.quariZa.databinding.FootCtrlContorlFragmentBinding;
import com.quariZa.databinding.SelectFootCtrlModeLayoutBinding;
import com.quariZa.databinding.SendMidiEditLayoutBinding;
import com.quariZa.databinding.TrsSwitchLayoutBinding;
import com.quariZa.entity.footCtrl.CustomData;
import com.quariZa.entity.footCtrl.FootCtrlEntry;
import com.quariZa.entity.footCtrl.MidiCode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Control page for the FootCtrl. The 13-byte block gives the mode, the MIDI channel, the five custom keys with their
 * toggles and the TRS setting. The whole struct, read after it, gives the advanced custom data of the four foot
 * switches and the pad interface, their SysEx and the custom keyboard. Each change is written at once as
 * FootCtrlCommunication builds it.
 */
public class FootCtrlControlFragment extends ControlBaseFragment {

    /**
     * Index of "SysEx" in MIDI_TYPE and of the SysEx child in the editor's type radio group.
     * Stored types above it are clamped to it in the editor.
     */
    private static final int SYS_EX_TYPE = 4;
    /**
     * Index of the pad interface in setClick's customData buttons. It shares the value 4 with
     * SYS_EX_TYPE, but the two are compared in different places.
     */
    private static final int PAD_INTERFACE = 4;
    /**
     * Indexed by a foot-switch MidiCode type. getMidiCodeText shows a type outside 0..4 as its raw
     * number.
     */
    private final String[] MIDI_TYPE = {"PC", "CC", "Note ON", "Note OFF", "SysEx"};
    /**
     * Builds every write packet and parses both reads. Each edit goes straight to writeDataToBle
     * without waiting for a reply.
     */
    private final FootCtrlCommunication footCtrlCommunication = new FootCtrlCommunication();
    /**
     * Set in onCreateView; all handlers and popups reach views and the popup anchor through it.
     */
    private FootCtrlContorlFragmentBinding binding;
    /**
     * The custom keyboard codes: 0..25 are A..Z, then the arrows, the page keys, Space and Enter.
     */
    private static final List<String> KEYS = new ArrayList<>();
    private View[] modeViews;
    /**
     * The five custom-key buttons, whose index is the key line used by customKeypadSelect,
     * toggleSelect and the write packets.
     */
    private Button[] customKeypad;
    /**
     * The four custom-keyboard buttons; line n reads the byte at n * 4 of the custom keyboard.
     */
    private Button[] customKeypadKey;
    /**
     * Kept 0-based (0..15) for writing; the label adds 1.
     */
    private int midiChannelValue = 0;
    /**
     * 0 or 1, matching the order of the two choices in showTrsSwitch.
     */
    private int trsMidi = 0;
    /**
     * Replaced by reference with the "typeArr" array from the read. Until then, every key shows
     * command 0.
     */
    private int[] customKeypadSelect = {0, 0, 0, 0, 0};
    /**
     * Replaced by the read's "toggleArr"; 1 means the toggle is on.
     */
    private int[] toggleSelect = {0, 0, 0, 0, 0};
    /**
     * Null until the whole struct is read; the advanced custom data and the custom keyboard wait for it.
     */
    private FootCtrlEntry footCtrlEntry;
    /**
     * Indexed by the device mode, so its length (7) also bounds which modes get an explanation and
     * move the wheel.
     */
    private final int[] modelsTextExplain = {
            R.string.tTouchScreenModeExplain,
            R.string.tKeyboardModeAExplain,
            R.string.tKeyboardModeBExplain,
            R.string.tMultimediaKeyModeExplain,
            R.string.tCustomModeExplain,
            R.string.tCustomKeyboardModeExplain,
            R.string.tAdvancedCustomModeExplain
    };
    /**
     * Indexed by CustomData.getMode(), which is kept within 0..4.
     */
    private final int[] customDataModes = {
            R.string.singleStepOne,
            R.string.singleStepTwo,
            R.string.onTheLooseTwo,
            R.string.longOn,
            R.string.singleOrLongOn
    };

    static {
        // Index equals key code: 'A' is 0 and 'Z' 25, the eight extra keys follow, with "↑" at 26
        // and "Enter" at 33, giving 34 entries.
        for (char c = 'A'; c <= 'Z'; c++) {
            KEYS.add(String.valueOf(c));
        }
        KEYS.addAll(Arrays.asList("↑", "↓", "←", "→", "PAGE UP", "PAGE DOWN", "SPACE", "Enter"));
    }

    /**
     * Builds the views before any data arrives. The button arrays must exist before setClick,
     * which captures them, and modeViews before showMode.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = (ControlAndPdfActivity) getActivity();
        binding = FootCtrlContorlFragmentBinding.inflate(inflater, container, false);
        // Modes 4..6 show the panel at the same index - 4, the lower modes none.
        modeViews = new View[]{binding.customKeypadContainer, binding.customKeypadModeView,
                binding.advancedCustomKeypadContainer};
        customKeypad = new Button[]{binding.customKeypad1, binding.customKeypad2, binding.customKeypad3,
                binding.customKeypad4, binding.customKeypad5};
        customKeypadKey = new Button[]{binding.customKeypadKey1, binding.customKeypadKey2, binding.customKeypadKey3,
                binding.customKeypadKey4};
        initScrollPicker();
        setClick();
        // Shows mode 0's explanation and hides all three panels until the device answers.
        showMode(0);
        return binding.getRoot();
    }

    /**
     * Also run by the update button, so each tap re-reads both blocks and replaces footCtrlEntry.
     */
    @Override
    public void initData() {
        // Only a successful read closes the connecting dialog and fills the page
        communicationUtil.readData(footCtrlCommunication.bluetoothPedalReadCurrentModel(),
                new Callback.BleCommunicationCallback() {
                    @Override
                    public void readDataCallback(boolean status, byte[] data) {
                        if (status) {
                            AlertDialogUtil.getInstance(activity).closeDialog();
                            // setData runs before the struct read is queued, so the mode panels
                            // are right even if the second read fails.
                            setData(footCtrlCommunication.pasingBluetoothPedalModelData(data));
                            readFootCtrlData();
                        } else {
                            showReadFail();
                        }
                    }
                });
    }

    /**
     * On failure nothing changes, and footCtrlEntry stays at its last value (null on first load).
     * On success the new entry replaces the old one and the four keyboard labels are redrawn from
     * it.
     */
    private void readFootCtrlData() {
        communicationUtil.readData(footCtrlCommunication.readFootCtrlData(), new Callback.BleCommunicationCallback() {
            @Override
            public void readDataCallback(boolean status, byte[] data) {
                if (status) {
                    // The cast unboxes the parsed map's "footCtrlEntry" value; later edits mutate
                    // this object's arrays directly.
                    footCtrlEntry = (FootCtrlEntry) footCtrlCommunication.parseFootCtrlData(data).get("footCtrlEntry");
                    for (int i = 0; i < customKeypadKey.length; i++) {
                        setCustomKeyboardText(i);
                    }
                }
            }
        });
    }

    @Override
    public BaseDeviceActivity getBaseActivity() {
        return activity;
    }

    /**
     * The casts unbox map values, so a missing key throws. A mode of 7 or above leaves the wheel
     * where it was, but showMode still clears the explanation and hides every panel. Example: mode
     * 5 moves the wheel to item 5 and shows customKeypadModeView.
     */
    private void setData(Map<String, Object> resData) {
        int mode = (int) resData.get("mode");
        if (mode < modelsTextExplain.length) {
            binding.modeSelect.setCurrentItem(mode);
        }
        showMode(mode);
        midiChannelValue = (int) resData.get("midiChannel");
        // The channel is kept 0-based and shown 1-based
        binding.sendMidiChannel.setText(String.valueOf(midiChannelValue + 1));
        trsMidi = (int) resData.get("trsMidi");
        // Both arrays are taken by reference, so picker and toggle edits write into the parsed
        // arrays.
        customKeypadSelect = (int[]) resData.get("typeArr");
        toggleSelect = (int[]) resData.get("toggleArr");
        for (int i = 0; i < customKeypad.length; i++) {
            setCustomKeypadText(i);
        }
    }

    /**
     * Example: mode 6 makes i = 2 visible (the advanced container); modes 0..3 match no i, so
     * every panel is hidden.
     */
    private void showMode(int mode) {
        binding.tvModelExplain.setText(mode < modelsTextExplain.length ? getString(modelsTextExplain[mode]) : "");
        for (int i = 0; i < modeViews.length; i++) {
            modeViews[i].setVisibility(mode == i + 4 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The item order must match modelsTextExplain and the device's mode numbers, because the
     * selected index is written as the mode.
     */
    private void initScrollPicker() {
        // The picker index is the device mode
        List<String> modeItems = new ArrayList<>();
        modeItems.add(getString(R.string.touchScreenMode));
        modeItems.add(getString(R.string.keyboardModeA));
        modeItems.add(getString(R.string.keyboardModeB));
        modeItems.add(getString(R.string.multimediaKeyMode));
        modeItems.add(getString(R.string.customMode));
        modeItems.add(getString(R.string.customKeyboardMode));
        modeItems.add(getString(R.string.advancedCustomMode));
        binding.modeSelect.setItemsVisibleCount(5);
        binding.modeSelect.setTextSize(14);
        binding.modeSelect.setCyclic(false);
        binding.modeSelect.setTextColorCenter(Color.rgb(255, 255, 255));
        binding.modeSelect.setTextColorOut(Color.rgb(51, 234, 184));
        binding.modeSelect.setDividerColor(Color.rgb(51, 234, 184));
        binding.modeSelect.setAdapter(new ArrayWheelAdapter<>(modeItems));
        // Each selection writes the mode at once and updates the panels locally; no read confirms
        // it.
        binding.modeSelect.setOnItemSelectedListener(index -> {
            communicationUtil.writeDataToBle(footCtrlCommunication.bluetoothPedalWriteModel((byte) index));
            showMode(index);
        });
    }

    /**
     * Each lambda captures a final copy of the loop index, so a button always edits its own line.
     */
    private void setClick() {
        binding.midiChannelPlus.setOnClickListener(v -> setMidiChannel(midiChannelValue + 1));
        binding.midiChannelMinus.setOnClickListener(v -> setMidiChannel(midiChannelValue - 1));
        binding.updatePedalParam.setOnClickListener(v -> initData());
        binding.trsMidi.setOnClickListener(v -> showTrsSwitch());
        for (int i = 0; i < customKeypad.length; i++) {
            final int line = i;
            customKeypad[i].setOnClickListener(v -> showCustomKeypad(line));
        }
        for (int i = 0; i < customKeypadKey.length; i++) {
            final int line = i;
            customKeypadKey[i].setOnClickListener(v -> showCustomKeyboard(line));
        }
        // customData1..5: the four foot switches, then the pad interface
        Button[] customData = {binding.footSwitchA, binding.footSwitchB, binding.footSwitchC, binding.footSwitchD,
                binding.padInterface};
        for (int i = 0; i < customData.length; i++) {
            final int index = i;
            // The title is taken from the button text at tap time.
            customData[i].setOnClickListener(v -> showCustomData(index, customData[index].getText().toString()));
        }
    }

    /**
     * Example: plus at 15 asks for 16 and is ignored, minus at 0 asks for -1 and is ignored; in
     * both cases nothing is written and the label stays.
     */
    private void setMidiChannel(int channel) {
        // The 16 MIDI channels are 0..15
        if (channel < 0 || channel > 15) {
            return;
        }
        midiChannelValue = channel;
        // The local value changes before the write, and the write's outcome is not checked.
        communicationUtil.writeDataToBle(footCtrlCommunication.bluetoothPedalWriteChannelValue((byte) channel));
        binding.sendMidiChannel.setText(String.valueOf(channel + 1));
    }

    /**
     * Key 5 has the full MIDI CC table and keys 1..4 the knob table, the tables FootCtrlCommunication clamps them to.
     */
    private String[] getCustomCommand(int line) {
        // Index 4 is the last of the five keys.
        return line == customKeypad.length - 1 ? Global.BluetoothPedalCustomCommand.CUSTOM_COMMAND_STR
                : Global.BluetoothPedalCustomCommand.CUSTOM_COMMAND_STR_KNOB;
    }

    /**
     * Example: a stored 3 shows command[3]; a value equal to or above the table length falls
     * through to the not-set text.
     */
    private void setCustomKeypadText(int line) {
        String[] command = getCustomCommand(line);
        // A value clamped to the table length shows as not set
        customKeypad[line].setText(customKeypadSelect[line] < command.length ? command[customKeypadSelect[line]]
                : getString(R.string.notSet));
    }

    /**
     * The adapter pairs the MIDI CC label list with the command list, starting on the stored
     * choice. A pick stores the choice, writes it for this line and relabels the button.
     */
    private void showCustomKeypad(int line) {
        String[] types = line == customKeypad.length - 1 ? Global.BluetoothPedalCustomCommand.MIDICC_STR
                : Global.BluetoothPedalCustomCommand.MIDICC_STR_KNOB;
        BluetoothPedalMIDICCSelectAdapter adapter = new BluetoothPedalMIDICCSelectAdapter(customKeypadSelect[line],
                Arrays.asList(types), Arrays.asList(getCustomCommand(line)));
        adapter.setItemClick(select -> {
            customKeypadSelect[line] = select;
            communicationUtil.writeDataToBle(footCtrlCommunication.bluetoothPedalWriteCustomData(select, line));
            setCustomKeypadText(line);
        });
        ListAlertDialog listAlertDialog = new ListAlertDialog<>(activity)
                .setTitle(getString(R.string.customKeyN, line + 1)).setContent(adapter).showDialog();
        // Checked before the listener is set, so showing the state writes nothing
        listAlertDialog.setToggleChecked(toggleSelect[line] == 1);
        // Each toggle change writes 1 or 0 for this line only.
        listAlertDialog.setToggleClick((v, isChecked) -> {
            toggleSelect[line] = isChecked ? 1 : 0;
            communicationUtil.writeDataToBle(footCtrlCommunication.bluetoothPedalWriteToggleData(toggleSelect[line], line));
        });
    }

    /**
     * Both choices start highlighted from trsMidi; a tap writes the value at once and repaints
     * both, so exactly one stays accented.
     */
    private void showTrsSwitch() {
        TrsSwitchLayoutBinding trs = TrsSwitchLayoutBinding.inflate(getLayoutInflater());
        PopupWindow popupWindow = showPopupWindow(trs.getRoot());
        trs.back.setOnClickListener(v -> popupWindow.dismiss());
        // 0 is the expression pedal and 1 TRS MIDI; the highlighted choice is the one written last
        ImageView[] choices = {trs.expressionPedal, trs.trsMidi};
        for (int i = 0; i < choices.length; i++) {
            final int value = i;
            choices[i].setBackgroundResource(trsMidi == i ? R.drawable.bg_accent : R.drawable.bg_click_effect);
            choices[i].setOnClickListener(v -> {
                trsMidi = value;
                communicationUtil.writeDataToBle(footCtrlCommunication.bluetoothPedalWriteTrsMidi((byte) value));
                for (int j = 0; j < choices.length; j++) {
                    choices[j].setBackgroundResource(j == value ? R.drawable.bg_accent : R.drawable.bg_click_effect);
                }
            });
        }
    }

    private void setCustomKeyboardText(int line) {
        int key = footCtrlEntry.getCustomKeyboard()[line * 4] & 0xFF;
        customKeypadKey[line].setText(key < KEYS.size() ? KEYS.get(key) : getString(R.string.notSet));
    }

    /**
     * The custom keyboard holds a 4-byte entry per key; its first byte is the key code picked here.
     */
    private void showCustomKeyboard(int line) {
        // Before the full struct is read, the tap does nothing.
        if (footCtrlEntry == null) {
            return;
        }
        byte[] customKeyboard = footCtrlEntry.getCustomKeyboard();
        BluetoothPedalMIDICCSelectAdapter adapter = new BluetoothPedalMIDICCSelectAdapter(
                customKeyboard[line * 4] & 0xFF, KEYS, Collections.nCopies(KEYS.size(), ""));
        adapter.setItemClick(select -> {
            // Writing into the entry's own array keeps the label and the next reopen in step with
            // what was sent.
            customKeyboard[line * 4] = (byte) select;
            communicationUtil.writeDataToBle(footCtrlCommunication.footCtrlWriteCustomKeyboardMode((byte) select, line));
            setCustomKeyboardText(line);
        });
        new ListAlertDialog<>(activity).setTitle(getString(R.string.keyN, line + 1)).setContent(adapter).showDialog();
    }

    /**
     * The advanced custom data of foot switch index (0..3 the switches, 4 the pad interface): its mode and the MIDI
     * codes of group A or B. Each change writes the whole CustomData block.
     */
    private void showCustomData(int index, String title) {
        // Without the parsed struct there is no CustomData to show, so the tap is ignored.
        if (footCtrlEntry == null) {
            return;
        }
        SendMidiEditLayoutBinding list = SendMidiEditLayoutBinding.inflate(getLayoutInflater());
        PopupWindow popupWindow = showPopupWindow(list.getRoot());
        list.footSwitchText.setText(title);
        list.back.setOnClickListener(v -> popupWindow.dismiss());
        // Switching between A and B redraws the list from the other MidiCode array.
        list.midiGroup.setOnCheckedChangeListener((group, checkedId) -> showMidiCodes(list, index));
        list.modeSwitch.setOnClickListener(v -> selectCustomDataMode(list, index));
        list.plusMidiCode.setOnClickListener(v -> {
            // The first free slot of the shown group is cleared and enabled; a full group takes no more
            for (MidiCode midiCode : getMidiCodes(index, getGroup(list))) {
                if (midiCode.getIsEnable() == 0) {
                    midiCode.clear();
                    midiCode.setIsEnable(1);
                    writeCustomData(index);
                    showMidiCodes(list, index);
                    return;
                }
            }
        });
        // Confirming disables every slot of the shown group only; the other group and the slots'
        // values are kept.
        list.deleteList.setOnClickListener(v -> AlertDialogUtil.getInstance(activity).showDialog()
                .setBtnClick(new AlertDialogUtil.BtnClick() {
                    @Override
                    public void confirmBtnClick() {
                        for (MidiCode midiCode : getMidiCodes(index, getGroup(list))) {
                            midiCode.setIsEnable(0);
                        }
                        writeCustomData(index);
                        showMidiCodes(list, index);
                    }
                }).setTitle(R.string.hint).setContent(R.string.removeAllMidiInfo)
                .setBtnVisible(AlertDialogUtil.SelectBtn.ALL_VISIBLE));
        // First draw; this also applies the mode's rule on which groups are shown.
        showMidiCodes(list, index);
    }

    /**
     * Read from the radio each time, so every handler follows the group checked at that moment: 1
     * is B, 0 is A.
     */
    private int getGroup(SendMidiEditLayoutBinding list) {
        return list.midiB.isChecked() ? 1 : 0;
    }

    /**
     * Returns the entry's own arrays, so changing a MidiCode changes what writeCustomData sends.
     */
    private MidiCode[] getMidiCodes(int index, int group) {
        CustomData customData = footCtrlEntry.getCustomData()[index];
        return group == 1 ? customData.getMidiCodeB() : customData.getMidiCodeA();
    }

    /**
     * Only the four foot switches have SysEx buffers (byte 0 = count).
     */
    private byte[] getSysEx(int index, int group) {
        // Callers reach this only for indexes 0..3: getMidiCodeText returns early for the pad
        // interface, and editMidiCode checks padInterface first.
        return (group == 1 ? footCtrlEntry.getSysExB() : footCtrlEntry.getSysExA())[index];
    }

    /**
     * Sends the switch's whole CustomData (mode plus both groups), so any edit to it resends
     * everything.
     */
    private void writeCustomData(int index) {
        communicationUtil.writeDataToBle(footCtrlCommunication.footCtrlWriteCustomData(
                footCtrlEntry.getCustomData()[index], index));
    }

    /**
     * The mode indexes customDataModes directly. Checking A can fire the group listener, which
     * redraws first; removeAllViews below clears that before the final draw, so items are not
     * doubled.
     */
    private void showMidiCodes(SendMidiEditLayoutBinding list, int index) {
        int mode = footCtrlEntry.getCustomData()[index].getMode();
        list.modeSwitch.setText(customDataModes[mode]);
        // Modes 0 and 3 use group A only
        if (mode == 0 || mode == 3) {
            list.midiA.setChecked(true);
        }
        list.midiGroup.setVisibility(mode == 0 || mode == 3 ? View.GONE : View.VISIBLE);
        list.midiInfoList.removeAllViews();
        MidiCode[] midiCodes = getMidiCodes(index, getGroup(list));
        // Disabled slots are skipped but keep their index, so the shown [n] is the array slot plus
        // 1 and may skip numbers.
        for (int i = 0; i < midiCodes.length; i++) {
            if (midiCodes[i].getIsEnable() == 0) {
                continue;
            }
            View item = getLayoutInflater().inflate(R.layout.skip_item, list.midiInfoList, false);
            TextView textStr = item.findViewById(R.id.textStr);
            textStr.setText(getMidiCodeText(index, getGroup(list), i));
            final int slot = i;
            textStr.setOnClickListener(v -> editMidiCode(list, index, slot));
            list.midiInfoList.addView(item);
        }
    }

    /**
     * Example for a foot switch, slot 0, channel 0, type 1, data 64 and 127: "[1]   1   CC   64
     * 127". For the pad interface, slot 1, channel 2, type 7, data 0 and 127: "[2]   3   CC   7
     * 0~127".
     */
    private String getMidiCodeText(int index, int group, int slot) {
        MidiCode midiCode = getMidiCodes(index, group)[slot];
        // Slot and channel are shown 1-based
        String head = "[" + (slot + 1) + "]   " + (midiCode.getChannel() + 1) + "   ";
        if (index == PAD_INTERFACE) {
            // The pad interface sends a CC, the type being its controller number, over the range data1~data2
            return head + "CC   " + midiCode.getType() + "   " + midiCode.getData1() + "~" + midiCode.getData2();
        }
        if (midiCode.getType() == SYS_EX_TYPE) {
            // A SysEx line drops the slot and channel head. A buffer counting two bytes 0x12 and
            // 0x34 gives "send:12 34 ".
            return "send:" + sysExToString(getSysEx(index, group));
        }
        String type = midiCode.getType() < MIDI_TYPE.length ? MIDI_TYPE[midiCode.getType()] : String.valueOf(midiCode.getType());
        return head + type + "   " + midiCode.getData1() + "   " + midiCode.getData2();
    }

    /**
     * Each item sets the mode, resends the block, redraws the list (which may force group A) and
     * closes this popup, leaving the list open.
     */
    private void selectCustomDataMode(SendMidiEditLayoutBinding list, int index) {
        SelectFootCtrlModeLayoutBinding select = SelectFootCtrlModeLayoutBinding.inflate(getLayoutInflater());
        PopupWindow popupWindow = showPopupWindow(select.getRoot());
        select.back.setOnClickListener(v -> popupWindow.dismiss());
        // The order is the mode value 0..4
        SelectItem[] items = {select.singleStepOneMode, select.singleStepTwoMode, select.onTheLooseTwoMode,
                select.longOnMode, select.singleOrLongOnMode};
        for (int i = 0; i < items.length; i++) {
            final int mode = i;
            items[i].setItemClick(v -> {
                footCtrlEntry.getCustomData()[index].setMode(mode);
                writeCustomData(index);
                showMidiCodes(list, index);
                popupWindow.dismiss();
            });
        }
    }

    /**
     * Edits one MIDI code. A foot switch code has a type of the radio group (PC, CC, Note ON, Note OFF, SysEx); the
     * pad interface's has a controller number. Save writes the CustomData block, and a SysEx code its buffer too.
     */
    private void editMidiCode(SendMidiEditLayoutBinding list, int index, int slot) {
        int group = getGroup(list);
        MidiCode midiCode = getMidiCodes(index, group)[slot];
        boolean padInterface = index == PAD_INTERFACE;
        EditSendMidiInfoLayoutBinding edit = EditSendMidiInfoLayoutBinding.inflate(getLayoutInflater());
        PopupWindow popupWindow = showPopupWindow(edit.getRoot());
        // Foot switches edit a type from the radio group; the pad interface instead edits a number
        // in numType.
        for (View view : new View[]{edit.tvType, edit.type, edit.tvData1, edit.tvData2}) {
            view.setVisibility(padInterface ? View.GONE : View.VISIBLE);
        }
        for (View view : new View[]{edit.tvIType, edit.numType, edit.tvIData1, edit.tvIData2}) {
            view.setVisibility(padInterface ? View.VISIBLE : View.GONE);
        }
        edit.tvMidiInfo.setText(getMidiCodeText(index, group, slot));
        edit.channel.setText(String.valueOf(midiCode.getChannel() + 1));
        edit.numType.setText(String.valueOf(midiCode.getType()));
        edit.data1.setText(String.valueOf(midiCode.getData1()));
        edit.data2.setText(String.valueOf(midiCode.getData2()));
        // The one-element array lets the radio listener update it. Clamping maps any type above 4
        // to the SysEx button, and for the pad interface this only picks a hidden button.
        int[] curType = {Math.min(midiCode.getType(), SYS_EX_TYPE)};
        ((RadioButton) edit.type.getChildAt(curType[0])).setChecked(true);
        setSysExVisibility(edit, !padInterface && curType[0] == SYS_EX_TYPE);
        if (!padInterface) {
            // Prefilled even when the type is not SysEx, so choosing SysEx shows the stored bytes.
            edit.etCustomMidiCode.setText(sysExToString(getSysEx(index, group)));
        }
        edit.type.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            // The child index of the checked button is the type value that save writes.
            curType[0] = radioGroup.indexOfChild(radioGroup.findViewById(checkedId));
            setSysExVisibility(edit, curType[0] == SYS_EX_TYPE);
        });
        // The keypad edits the field tapped last: the channel within 1..16 as shown, the others within 0..127
        Button[] fields = {edit.channel, edit.numType, edit.data1, edit.data2};
        // Stays -1 until a field is tapped, so keypad input before that is dropped.
        int[] focus = {-1};
        for (int i = 0; i < fields.length; i++) {
            final int field = i;
            fields[i].setOnClickListener(v -> {
                focus[0] = field;
                for (Button button : fields) {
                    button.setTextColor(getResources().getColor(button == fields[field] ? R.color.accent : R.color.dominantHue));
                }
                // Scope is (min, max): 1..16 for the shown channel and 0..127 for the rest.
                edit.numKeyPad.setScope(field == 0 ? 1 : 0, field == 0 ? 16 : 127);
                edit.numKeyPad.setValue(fields[field].getText().toString());
                edit.numKeyPad.show();
            });
        }
        edit.numKeyPad.setKeyPadListener(num -> {
            if (focus[0] >= 0) {
                fields[focus[0]].setText(String.valueOf(num));
            }
        });
        edit.back.setOnClickListener(v -> popupWindow.dismiss());
        edit.cancel.setOnClickListener(v -> popupWindow.dismiss());
        edit.save.setOnClickListener(v -> {
            // The shown channel is converted back to 0-based; the other three fields are stored as
            // shown.
            midiCode.setChannel(Integer.parseInt(edit.channel.getText().toString()) - 1);
            // For the pad interface this is the controller number; for a foot switch it is the
            // radio choice, so a former SysEx type can be changed away here.
            midiCode.setType(padInterface ? Integer.parseInt(edit.numType.getText().toString()) : curType[0]);
            midiCode.setData1(Integer.parseInt(edit.data1.getText().toString()));
            midiCode.setData2(Integer.parseInt(edit.data2.getText().toString()));
            // The SysEx buffer is written before the block and only when the type is SysEx;
            // otherwise the stored buffer is left as it was.
            if (!padInterface && curType[0] == SYS_EX_TYPE) {
                byte[] sysEx = getSysEx(index, group);
                setSysEx(sysEx, edit.etCustomMidiCode.getText().toString());
                communicationUtil.writeDataToBle(footCtrlCommunication.footCtrlWriteCustomMidi(sysEx, index, group));
            }
            writeCustomData(index);
            showMidiCodes(list, index);
            popupWindow.dismiss();
        });
    }

    private void setSysExVisibility(EditSendMidiInfoLayoutBinding edit, boolean sysEx) {
        edit.tvCustomMidiCode.setVisibility(sysEx ? View.VISIBLE : View.GONE);
        edit.etCustomMidiCode.setVisibility(sysEx ? View.VISIBLE : View.GONE);
    }

    /**
     * Fills the buffer with the count, then the hex bytes of the text, as many as fit; the rest is zeroed.
     */
    private void setSysEx(byte[] sysEx, String text) {
        // Example: "F0 7e,01" strips to "F07E01", giving 3 bytes; "F0 7" gives "F07", and the odd
        // last digit is dropped, so the count is 1. With an 8-byte buffer at most 7 bytes fit.
        String hex = text.replaceAll("[^0-9A-Fa-f]", "");
        int count = Math.min(hex.length() / 2, sysEx.length - 1);
        // Zeroing first clears old bytes past the new count; empty or non-hex text leaves a count
        // of 0 and all zeros.
        Arrays.fill(sysEx, (byte) 0);
        sysEx[0] = (byte) count;
        for (int i = 0; i < count; i++) {
            sysEx[i + 1] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
    }

    /**
     * Stops at the smaller of the count byte and the capacity, so an oversized count cannot index
     * past the buffer. A zero count gives "".
     */
    private String sysExToString(byte[] sysEx) {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 1; i <= Math.min(sysEx[0] & 0xFF, sysEx.length - 1); i++) {
            // Formatter prints a negative Byte as unsigned with %X, so 0xF0 appears as "F0", not
            // as a sign-extended value.
            stringBuilder.append(String.format("%02X ", sysEx[i]));
        }
        return stringBuilder.toString();
    }

    /**
     * Full-screen and focusable, anchored to this fragment's root. Each caller keeps the returned
     * window for its own dismiss buttons, and later popups open over earlier ones.
     */
    private PopupWindow showPopupWindow(View view) {
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, 0);
        return popupWindow;
    }
}
