/*
 * Builds the control page for a page-turner device. A wheel picker chooses the device mode, two
 * keypad buttons open dialogs that pick a command and a toggle for each key, and plus/minus
 * buttons step the MIDI channel. onCreateView binds the views and wires the listeners. initData
 * then reads the current settings over BLE, and setData pushes them into the views. Each user
 * change is written straight to the device through communicationUtil. The picker lists five modes
 * while modelsTextExplain holds six explanations, so indexes are shifted between picker and device
 * at the manufacturer control mode.
 */
package com.quariZa.fragment;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.quariZa.Global.Global;
import com.quariZa.R;
import com.quariZa.activitys.BaseDeviceActivity;
import com.quariZa.activitys.ControlAndPdfActivity;
import com.quariZa.adapter.other.ArrayWheelAdapter;
import com.quariZa.adapter.other.BluetoothPedalMIDICCSelectAdapter;
import com.quariZa.callback.Callback;
import com.quariZa.communication.CubeTurnerCommunication;
import com.quariZa.customControl.AlertDialogUtil;
import com.quariZa.customControl.ButtonIconView;
import com.quariZa.customControl.ListAlertDialog;
import com.quariZa.customControl.TextIconView;
import com.symevik.callback.BleWriteCallback;
import com.symevik.exception.BleException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class CubeTurnerControlFragment extends ControlBaseFragment {

    ControlAndPdfActivity activity;
    private View thisView;
    private ProgressDialog progressDialog;
    private WheelView modeSelect;
    private View customKeypadContainer;
    private TextIconView hardwareIcon;
    private TextView tvModelExplain;
    /**
     * Index 0 is bound to customKeypad1 and index 1 to customKeypad2; the same index selects the
     * entry in customKeypadSelect, toggleSelect and customKeypadList.
     */
    private final Button[] customKeypad = new Button[2];
    private final List<String> modeItems = new ArrayList<>();
    /**
     * Command index chosen for each keypad button, used to look up its label in
     * CUSTOM_COMMAND_STR; setData replaces the whole array with the one parsed from the device.
     */
    private int[] customKeypadSelect = {0, 0};
    /**
     * Toggle state for each keypad button, where 1 means checked.
     */
    private int[] toggleSelect = {0, 0};
    private TextView sendMidiChannel;
    private ButtonIconView midiChannelMinus;
    private ButtonIconView midiChannelPlus;
    /**
     * Dialogs are built on the first click of their button and kept, so later clicks reshow the
     * same dialog with its earlier selection.
     */
    private final ListAlertDialog[] customKeypadList = new ListAlertDialog[2];
    /**
     * Zero-based channel kept in 0..15; the label shows it plus one, so 0 reads "1" and 15 reads
     * "16".
     */
    int midiChannelValue = 0;
    /**
     * Indexed by the device mode number, not the picker index, which is why it has one more entry
     * than modeItems.
     */
    private final int[] modelsTextExplain = {
            R.string.tTouchScreenModeExplain,
            R.string.tKeyboardModeAExplain,
            R.string.tKeyboardModeBExplain,
            R.string.tMultimediaKeyModeExplain,
            R.string.tManufacturerEquipmentControlModeExplain,
            R.string.tCustomModeExplain
    };

    /**
     * Drawable resource id given to the constructor and shown in the page's top image.
     */
    int topImage;

    public CubeTurnerControlFragment(int res) {
        this.topImage = res;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        thisView = inflater.inflate(R.layout.cube_turner_contorl_fragment, container, false);
        // loadView has to run before setClick, which attaches listeners to the buttons it binds;
        // initScrollPicker looks up the wheel itself.
        loadView();
        initScrollPicker();
        setClick();
        // Read by initData to close the shared dialog and returned by getBaseActivity.
        activity = (ControlAndPdfActivity) getActivity();
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(thisView.getContext());
            progressDialog.setMessage(getString(R.string.bt_connecting));
        }
        ImageView imageView = thisView.findViewById(R.id.imageView);
        // requireNonNull throws if the fragment is not attached to a context when this runs.
        imageView.setImageDrawable(Objects.requireNonNull(getContext()).getDrawable(topImage));
        return thisView;
    }

    @Override
    public void initData() {
        // Only a successful read closes the connecting dialog and fills the page. A failed read
        // reports the error and leaves the views unchanged.
        communicationUtil.readData(CubeTurnerCommunication.cubeTurnerReadCurrentModel(),
                new Callback.BleCommunicationCallback() {
                    @Override
                    public void readDataCallback(boolean status, byte[] data) {
                        if (status) {
                            AlertDialogUtil.getInstance(activity).closeDialog();
                            setData(data);
                        } else {
                            showReadFail();
                        }
                    }
                });
    }

    /**
     * Expects the parsed map to hold "midiChannel", "mode", "typeArr" and "toggleArr"; a missing
     * number key makes the int cast throw when unboxing null.
     */
    private void setData(byte[] data) {
        Map<String, Object> resData = CubeTurnerCommunication.pasingCubeTurnerModelData(data);
        // hardware is a static value read after parsing; 0 shows the left label, any other value
        // the right label.
        hardwareIcon.setText(CubeTurnerCommunication.hardware == 0 ? R.string.aLeft : R.string.aRight);
        midiChannelValue = (int) resData.get("midiChannel");
        int mode = (int) resData.get("mode");
        // The picker has no entry for the manufacturer control mode, so device modes from there on sit one lower
        modeSelect.setCurrentItem(mode >= modeItems.size() - 1 ? mode - 1 : mode);
        // The explanation uses the raw device mode: device mode 4 puts the picker on item 3 but
        // shows the manufacturer explanation, and device mode 5 puts it on item 4 with the custom
        // explanation.
        tvModelExplain.setText(modelsTextExplain[mode]);
        // modeItems.size() is 5, which is the device number of the custom mode, so only that mode
        // shows the keypad buttons.
        if (mode == modeItems.size()) {
            customKeypadContainer.setVisibility(View.VISIBLE);
        } else {
            customKeypadContainer.setVisibility(View.INVISIBLE);
        }
        // The loop below reads indexes 0 and 1, so both parsed arrays need at least two entries.
        customKeypadSelect = (int[]) resData.get("typeArr");
        toggleSelect = (int[]) resData.get("toggleArr");
        sendMidiChannel.setText(String.valueOf(midiChannelValue + 1));
        for (int i = 0; i < customKeypad.length; i++) {
            // The last button (index 1) takes its label from the table its dialog offers and has no
            // toggle. Earlier buttons use the same table and sync their toggle.
            if (i == customKeypad.length - 1) {
                customKeypad[i].setText(Global.CubeTurnerCustomCommand.CUSTOM_COMMAND_STR[customKeypadSelect[i]]);
            } else {
                if (customKeypadList[i] != null) {
                    // Only a dialog that already exists is synced here; a dialog created later
                    // takes its initial toggle from toggleSelect.
                    customKeypadList[i].setToggleChecked(toggleSelect[i] == 1);
                }
                customKeypad[i].setText(Global.CubeTurnerCustomCommand.CUSTOM_COMMAND_STR[customKeypadSelect[i]]);
            }
        }
    }

    @Override
    public BaseDeviceActivity getBaseActivity() {
        return this.activity;
    }

    /**
     * line is 0 or 1, the keypad index. Choosing an item stores the selection, writes it with the
     * line number to the device and relabels the button. Turning the toggle writes 1 or 0 for the
     * same line.
     */
    public void showButtonCustomFunction(int line) {
        final String[] types = Global.CubeTurnerCustomCommand.MIDICC_STR;
        final String[] chineseCommand = Global.CubeTurnerCustomCommand.CUSTOM_COMMAND_STR;
        int max = types.length;
        if (customKeypadList[line] == null) {
            if (customKeypadSelect[line] > max) customKeypadSelect[line] = max;
            BluetoothPedalMIDICCSelectAdapter adapter = new BluetoothPedalMIDICCSelectAdapter(customKeypadSelect[line], Arrays.asList(types), Arrays.asList(chineseCommand));
            adapter.setHasStableIds(true);
            adapter.setItemClick(select -> {
                customKeypadSelect[line] = select;
                communicationUtil.writeDataToBle(
                        CubeTurnerCommunication.cubeTurnerWriteCustomData(select, line));
                customKeypad[line].setText(chineseCommand[select]);
            });
            ListAlertDialog listAlertDialog = new ListAlertDialog<>(thisView.getContext());
            if (line == 0) {
                customKeypadList[line] = listAlertDialog.setTitle(R.string.left).setContent(adapter).showDialog();
            } else if (line == 1) {
                customKeypadList[line] = listAlertDialog.setTitle(R.string.right).setContent(adapter).showDialog();
            }
            // The toggle starts from the last known state, read from the device or left at its
            // initial 0.
            customKeypadList[line].setToggleChecked(toggleSelect[line] == 1);
            customKeypadList[line].setToggleClick((v, isChecked) ->
                    communicationUtil.writeDataToBle(
                            CubeTurnerCommunication.cubeTurnerWriteToggleData(isChecked ? 1 : 0, line)));

        } else {
            customKeypadList[line].showDialog();
        }
    }

    /**
     * The order of these adds fixes picker indexes 0 to 4; there is no entry for the manufacturer
     * control mode.
     */
    private void initScrollPicker() {
        modeItems.add(this.getString(R.string.touchScreenMode));
        modeItems.add(this.getString(R.string.keyboardModeA));
        modeItems.add(this.getString(R.string.keyboardModeB));
        modeItems.add(this.getString(R.string.multimediaKeyMode));
        modeItems.add(this.getString(R.string.customMode));
        modeSelect = thisView.findViewById(R.id.modeSelect);
        setWheelView();
    }

    private void setWheelView() {
        modeSelect.setItemsVisibleCount(5);
        modeSelect.setTextSize(14);
        modeSelect.setCyclic(false);
        modeSelect.setTextColorCenter(Color.rgb(255, 255, 255));
        modeSelect.setTextColorOut(Color.rgb(51, 234, 184));
        modeSelect.setDividerColor(Color.rgb(51, 234, 184));
        modeSelect.setAdapter(new ArrayWheelAdapter<>(modeItems));
        modeSelect.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // The last picker item is the custom mode, the only one that shows the keypad
                // buttons.
                if (index == modeItems.size() - 1) {
                    customKeypadContainer.setVisibility(View.VISIBLE);
                } else {
                    customKeypadContainer.setVisibility(View.INVISIBLE);
                }
                // Skip the manufacturer control mode, which the picker does not list
                index = index >= modeItems.size() - 1 ? index + 1 : index;
                // Example: picker item 4 becomes device mode 5, which is written and also picks
                // the custom explanation; picker items 0 to 3 are sent unchanged.
                communicationUtil.writeDataToBle(CubeTurnerCommunication.cubeTurnerWriteModel((byte) index));
                tvModelExplain.setText(modelsTextExplain[index]);
            }
        });
    }

    @Override
    public void onDestroy() {
        // Dismisses the dialog so it does not outlive the fragment.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    private void setClick() {
        for (int i = 0; i < customKeypad.length; i++) {
            // Each lambda needs its own final copy of the loop index, so each button opens its own
            // dialog.
            final int keypadIndex = i;
            customKeypad[i].setOnClickListener(v -> showButtonCustomFunction(keypadIndex));
        }
        midiChannelPlus.setOnClickListener(v -> {
            // At 15 a press does nothing, and at 0 the minus button does nothing, so the device
            // only ever receives 0..15; the write comes before the label update.
            if (midiChannelValue < 15) {
                midiChannelValue++;
                communicationUtil.writeDataToBle(CubeTurnerCommunication.cubeTurnerWriteChannelValue((byte) midiChannelValue));
                sendMidiChannel.setText(String.valueOf(midiChannelValue + 1));
            }
        });

        midiChannelMinus.setOnClickListener(v -> {
            if (midiChannelValue > 0) {
                midiChannelValue--;
                communicationUtil.writeDataToBle(CubeTurnerCommunication.cubeTurnerWriteChannelValue((byte) midiChannelValue));
                sendMidiChannel.setText(String.valueOf(midiChannelValue + 1));
            }
        });
    }

    /**
     * Binds every view the listeners and setData use; it has to run before setClick.
     */
    private void loadView() {
        tvModelExplain = thisView.findViewById(R.id.tvModelExplain);
        sendMidiChannel = thisView.findViewById(R.id.sendMidiChannel);
        midiChannelMinus = thisView.findViewById(R.id.midiChannelMinus);
        midiChannelPlus = thisView.findViewById(R.id.midiChannelPlus);
        customKeypadContainer = thisView.findViewById(R.id.customKeypadContainer);
        hardwareIcon = thisView.findViewById(R.id.hardware);

        customKeypad[0] = thisView.findViewById(R.id.customKeypad1);
        customKeypad[1] = thisView.findViewById(R.id.customKeypad2);
    }

    private final BleWriteCallback writeCallback = new BleWriteCallback() {
        @Override
        public void onWriteSuccess(int current, int total, byte[] justWrite) {

        }

        @Override
        public void onWriteFailure(BleException exception) {

        }
    };
}
