/*
 * Reads the FootCtrlPlus settings block, shows it and writes each edited byte back. onCreateView
 * builds the binding and view arrays, wires the picker and the clicks, then draws from the zeroed
 * placeholder struct. initData replaces fc2Struct with one parsed from the read bytes and redraws.
 * Handlers look up fc2Struct when they fire, so after a read they edit the new struct. Each edit
 * sets an AddrU8, sends its byte with sendData, then refreshes only the view it affects.
 */
package com.quariZa.fragment.FootControl2;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;

import com.quariZa.Global.Global;
import com.quariZa.R;
import com.quariZa.activitys.BaseDeviceActivity;
import com.quariZa.activitys.ControlAndPdfActivity;
import com.quariZa.adapter.other.ArrayWheelAdapter;
import com.quariZa.callback.Callback;
import com.quariZa.customControl.AlertDialogUtil;
import com.quariZa.customControl.ListAlertDialog;
import com.quariZa.databinding.Fc2LayoutBinding;
import com.quariZa.entity.addrData.AddrU8;
import com.quariZa.entity.fc2.BluetoothPedalMIDICCSelectAdapter1;
import com.quariZa.entity.fc2.FC2Struct;
import com.quariZa.fragment.ControlBaseFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Control page for the FootCtrlPlus. It reads the whole FC2Struct block from global flash, shows the mode, the MIDI
 * channel and the panel of the mode, and opens the FootControl2 popups on the struct. Every change is written at
 * once to the address of the field it changes.
 */
public class FC2Fragment extends ControlBaseFragment {

    private Fc2LayoutBinding binding;
    /**
     * Zeroed until the first read, so a popup opened before it edits defaults instead of failing.
     */
    private FC2Struct fc2Struct = new FC2Struct(new byte[FC2Struct.SIZE]);
    private View[] modeViews;
    private Button[] customControlBut;
    /**
     * One explanation per device mode, in the same order as the picker items; showMode indexes it
     * with the mode itself, so the two orders must stay in step.
     */
    private final int[] modelsTextExplain = {
            R.string.tTouchScreenModeExplain,
            R.string.tKeyboardModeAExplain,
            R.string.tKeyboardModeBExplain,
            R.string.tMultimediaKeyModeExplain,
            R.string.tCustomModeExplain,
            R.string.tCustomKeyboardModeExplain,
            R.string.tAdvancedCustomModeExplain,
            R.string.tAdvancedCustomMode2Explain
    };

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The host must be a ControlAndPdfActivity, or this cast throws; the popups and dialogs
        // below are all built on it.
        activity = (ControlAndPdfActivity) getActivity();
        binding = Fc2LayoutBinding.inflate(inflater, container, false);
        // Modes 4..7 show the panel at the same index - 4, the lower modes none.
        modeViews = new View[]{binding.customControlView, binding.customKeyboardView,
                binding.advancedCustomMode1View, binding.advancedCustomMode2View};
        customControlBut = new Button[]{binding.customControlBut1, binding.customControlBut2,
                binding.customControlBut3, binding.customControlBut4, binding.customControlBut5};
        // The view arrays are filled first because setClick wires customControlBut and setData
        // labels those buttons.
        initScrollPicker();
        setClick();
        // Until initData's read succeeds, this draws the placeholder struct: mode 0, channel 1 and
        // type 0 on every custom button.
        setData();
        return binding.getRoot();
    }

    @Override
    public void initData() {
        // Requests FC2Struct.SIZE bytes of area 0x04 from address 0, which is the layout the
        // FC2Struct constructor parses.
        communicationUtil.splitReadData((byte) 0x04, 0, FC2Struct.SIZE, new Callback.BleCommunicationCallback() {
            @Override
            public void readDataCallback(boolean status, byte[] data) {
                if (status) {
                    AlertDialogUtil.getInstance(activity).closeDialog();
                    // A new struct means new field objects; a popup still open keeps editing the
                    // objects it was given before this read.
                    fc2Struct = new FC2Struct(data);
                    setData();
                } else {
                    // On failure fc2Struct and the views stay as they were.
                    showReadFail();
                }
            }
        });
    }

    @Override
    public BaseDeviceActivity getBaseActivity() {
        return activity;
    }

    private void setData() {
        binding.modeSelect.setCurrentItem(fc2Struct.mode.getData());
        showMode(fc2Struct.mode.getData());
        // The channel is kept 0-based and shown 1-based
        binding.sendMidiChannel.setText(String.valueOf(fc2Struct.midiChannel.getData() + 1));
        for (int i = 0; i < customControlBut.length; i++) {
            setCustomControlText(i);
        }
    }

    /**
     * Only the panel whose index plus 4 equals the mode is shown; for example mode 6 shows
     * advancedCustomMode1View and hides the other three.
     */
    private void showMode(int mode) {
        binding.modeExplainTv.setText(modelsTextExplain[mode]);
        for (int i = 0; i < modeViews.length; i++) {
            modeViews[i].setVisibility(mode == i + 4 ? View.VISIBLE : View.GONE);
        }
    }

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
        modeItems.add(getString(R.string.advancedCustomMode2));
        binding.modeSelect.setItemsVisibleCount(5);
        binding.modeSelect.setTextSize(14);
        binding.modeSelect.setCyclic(false);
        binding.modeSelect.setTextColorCenter(Color.rgb(255, 255, 255));
        binding.modeSelect.setTextColorOut(Color.rgb(51, 234, 184));
        binding.modeSelect.setDividerColor(Color.rgb(51, 234, 184));
        binding.modeSelect.setAdapter(new ArrayWheelAdapter<>(modeItems));
        // The picker index is stored and sent first, then the panel for it is shown.
        binding.modeSelect.setOnItemSelectedListener(index -> {
            fc2Struct.mode.setData(index);
            sendData(fc2Struct.mode);
            showMode(index);
        });
    }

    private void setClick() {
        // Each button passes the current value plus or minus one; setMidiChannel drops
        // out-of-range values, so plus at channel 15 does nothing.
        binding.midiChannelPlus.setOnClickListener(v -> setMidiChannel(fc2Struct.midiChannel.getData() + 1));
        binding.midiChannelMinus.setOnClickListener(v -> setMidiChannel(fc2Struct.midiChannel.getData() - 1));
        // Refresh re-reads the whole block from the device.
        binding.updatePedalParam.setOnClickListener(v -> initData());
        binding.trsMidi.setOnClickListener(v -> {
            // This popup gets the whole struct rather than one field group.
            TrsMidiPopupWindow trsMidiPopupWindow = new TrsMidiPopupWindow(activity, fc2Struct, communicationUtil);
            // The interface choice opens the MIDI codes the TRS interface sends
            trsMidiPopupWindow.getContentView().findViewById(R.id.trs_interface).setOnClickListener(view ->
                    showPopupWindow(new EditInterfaceListPopupWindow(activity, binding.getRoot(),
                            fc2Struct.midiCodeTap, communicationUtil)));
            showPopupWindow(trsMidiPopupWindow);
        });
        for (int i = 0; i < customControlBut.length; i++) {
            // A final copy of the loop index for the lambda to capture.
            final int line = i;
            customControlBut[i].setOnClickListener(v -> showCustomControl(line));
        }
        Button[] advancedCustomMode1But = {binding.advancedCustomMode1But1, binding.advancedCustomMode1But2,
                binding.advancedCustomMode1But3, binding.advancedCustomMode1But4};
        Button[] advancedCustomMode2But = {binding.advancedCustomMode2But1, binding.advancedCustomMode2But2,
                binding.advancedCustomMode2But3, binding.advancedCustomMode2But4};
        for (int i = 0; i < advancedCustomMode1But.length; i++) {
            final int index = i;
            // The popups are made per tap, so each works on the struct of the latest read
            advancedCustomMode1But[i].setOnClickListener(v -> showPopupWindow(new EditAdvMode1ListPopupWindow(
                    activity, binding.getRoot(), advancedCustomMode1But[index].getText().toString(),
                    fc2Struct.advCustom1[index], communicationUtil)));
            advancedCustomMode2But[i].setOnClickListener(v -> showPopupWindow(new EditAdvMode2ListPopupWindow(
                    activity, binding.getRoot(), advancedCustomMode2But[index].getText().toString(),
                    fc2Struct.advCustom2[index], communicationUtil)));
        }
        // Keys B, C and D edit mixKey 0, 1 and 2 in that order.
        Button[] mixKeys = {binding.keyB, binding.keyC, binding.keyD};
        for (int i = 0; i < mixKeys.length; i++) {
            final int index = i;
            mixKeys[i].setOnClickListener(v -> {
                MixKeyListPopupWindow mixKeyListPopupWindow = new MixKeyListPopupWindow(activity, binding.getRoot(),
                        mixKeys[index].getText().toString(), communicationUtil);
                // The popup is filled from this key's current values before it is shown.
                mixKeyListPopupWindow.updateView(fc2Struct.mixKey[index]);
                showPopupWindow(mixKeyListPopupWindow);
            });
        }
    }

    private void setMidiChannel(int channel) {
        // The 16 MIDI channels are 0..15
        if (channel < 0 || channel > 15) {
            return;
        }
        // For example, a stored 3 plus one becomes 4, is sent as that byte and shown as 5.
        fc2Struct.midiChannel.setData(channel);
        sendData(fc2Struct.midiChannel);
        binding.sendMidiChannel.setText(String.valueOf(channel + 1));
    }

    /**
     * Custom control 5 offers the full MIDI CC table and 1..4 the knob table, as FootCtrlCommunication clamps them.
     */
    private String[] getCustomCommand(int line) {
        return line == customControlBut.length - 1 ? Global.BluetoothPedalCustomCommand.CUSTOM_COMMAND_STR
                : Global.BluetoothPedalCustomCommand.CUSTOM_COMMAND_STR_KNOB;
    }

    private void setCustomControlText(int line) {
        String[] command = getCustomCommand(line);
        // A value past the table shows as not set
        int type = fc2Struct.customType[line].getData();
        // For example, a stored type 2 on a knob line shows the third entry of
        // CUSTOM_COMMAND_STR_KNOB.
        customControlBut[line].setText(type < command.length ? command[type] : getString(R.string.notSet));
    }

    private void showCustomControl(int line) {
        // The names list and the command list go to the adapter together, which starts on the
        // stored type.
        String[] types = line == customControlBut.length - 1 ? Global.BluetoothPedalCustomCommand.MIDICC_STR
                : Global.BluetoothPedalCustomCommand.MIDICC_STR_KNOB;
        BluetoothPedalMIDICCSelectAdapter1 adapter = new BluetoothPedalMIDICCSelectAdapter1(
                fc2Struct.customType[line].getData(), Arrays.asList(types), Arrays.asList(getCustomCommand(line)));
        // The chosen index is stored as the type, sent, and then the button label is redrawn from
        // it.
        adapter.setItemClick(select -> {
            fc2Struct.customType[line].setData(select);
            sendData(fc2Struct.customType[line]);
            setCustomControlText(line);
        });
        ListAlertDialog listAlertDialog = new ListAlertDialog<>(activity)
                .setTitle(getString(R.string.customKeyN, line + 1)).setContent(adapter).showDialog();
        // Checked before the listener is set, so showing the state writes nothing
        listAlertDialog.setToggleChecked(fc2Struct.customToggle[line].getData() == 1);
        listAlertDialog.setToggleClick((v, isChecked) -> {
            // The toggle is stored as 1 or 0, the same range FC2Struct reads it in.
            fc2Struct.customToggle[line].setData(isChecked ? 1 : 0);
            sendData(fc2Struct.customToggle[line]);
        });
    }

    private void showPopupWindow(PopupWindow popupWindow) {
        // Every popup on this page opens at the bottom of the page root.
        popupWindow.showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Writes the field's single byte at the field's own address, as the popups do.
     */
    private void sendData(AddrU8 field) {
        // Uses area 0x04, the same area initData reads, so the address from FC2Struct lands on the
        // same byte.
        communicationUtil.splitWriteData((byte) 0x04, new byte[]{field.getByteData()}, field.getAddr());
    }
}
