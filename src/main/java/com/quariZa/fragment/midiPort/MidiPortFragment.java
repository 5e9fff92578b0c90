/*
 * Lets the user pick one of three MIDI port modes on the connected device and shows which mode is
 * active. On each button tap, a dialog with no buttons is shown, and a one-byte write of type 0x05
 * at offset 0 goes out through the inherited communicationUtil. The value 0 selects OTG, 1 selects
 * host only and 2 selects device only. initData reads the same byte back. In both the write and
 * read paths, the button of the active mode is disabled and the other two are enabled, so the
 * disabled button marks the current mode. Each write callback replaces the waiting dialog with a
 * success or failure message.
 */
package com.quariZa.fragment.midiPort;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quariZa.R;
import com.quariZa.activitys.BaseDeviceActivity;
import com.quariZa.activitys.ControlAndPdfActivity;
import com.quariZa.callback.Callback;
import com.quariZa.communication.Communication;
import com.quariZa.customControl.AlertDialogUtil;
import com.quariZa.fragment.ControlBaseFragment;

public class MidiPortFragment extends ControlBaseFragment {
    private View thisView;
    /**
     * Created with the connecting message on the first view creation and dismissed in onDestroy.
     */
    private ProgressDialog progressDialog;

    private Button otgMode;
    private Button hostOnlyMode;
    private Button deviceOnlyMode;

    /**
     * Host activity, cast in onCreateView. It is the context for every dialog and is what
     * getBaseActivity returns.
     */
    ControlAndPdfActivity activity;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        thisView = inflater.inflate(R.layout.midi_portb_fragment, container, false);
        activity = (ControlAndPdfActivity) getActivity();
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(thisView.getContext());
            progressDialog.setMessage(getString(R.string.bt_connecting));
        }
        otgMode = thisView.findViewById(R.id.otgMode);
        hostOnlyMode = thisView.findViewById(R.id.hostOnlyMode);
        deviceOnlyMode = thisView.findViewById(R.id.deviceOnlyMode);
        // The switching dialog has no buttons, so the user cannot close it. The write callback
        // later swaps its content and shows a confirm button.
        otgMode.setOnClickListener((view) -> {
            AlertDialogUtil.getInstance(activity)
                    .setBtnVisible(AlertDialogUtil.SelectBtn.ALL_INVISIBLE)
                    .setContent(R.string.otgModeSwitching)
                    .showDialog();
            // Value 0 selects OTG. On success the buttons take the same state initData sets when
            // it reads 0. On failure they stay as they were.
            communicationUtil.writeDataToBle(Communication.makeWritePacketByType((byte) 0x05, new byte[]{0},0), new Callback.BleCommunicationCallback() {
                @Override
                public void writeDataCallback(boolean result) {
                    if (result) {
                        otgMode.setEnabled(false);
                        hostOnlyMode.setEnabled(true);
                        deviceOnlyMode.setEnabled(true);
                        AlertDialogUtil.getInstance(activity).setBtnVisible(AlertDialogUtil.SelectBtn.CONFIRM)
                                .setContent(R.string.switchSuccess).showDialog();
                    } else {
                        AlertDialogUtil.getInstance(activity).setBtnVisible(AlertDialogUtil.SelectBtn.CONFIRM)
                                .setContent(R.string.switchFail).showDialog();
                    }
                }
            });
        });
        deviceOnlyMode.setOnClickListener((view -> {
            AlertDialogUtil.getInstance(activity)
                    .setBtnVisible(AlertDialogUtil.SelectBtn.ALL_INVISIBLE)
                    .setContent(R.string.deviceOnlyModeSwitching)
                    .showDialog();
            // Value 2 selects device only, matching the read value 2 in initData.
            communicationUtil.writeDataToBle(Communication.makeWritePacketByType((byte) 0x05, new byte[]{2},0), new Callback.BleCommunicationCallback() {
                @Override
                public void writeDataCallback(boolean result) {
                    if (result) {
                        deviceOnlyMode.setEnabled(false);
                        hostOnlyMode.setEnabled(true);
                        otgMode.setEnabled(true);
                        AlertDialogUtil.getInstance(activity).setBtnVisible(AlertDialogUtil.SelectBtn.CONFIRM)
                                .setContent(R.string.switchSuccess).showDialog();
                    } else {
                        AlertDialogUtil.getInstance(activity).setBtnVisible(AlertDialogUtil.SelectBtn.CONFIRM)
                                .setContent(R.string.switchFail).showDialog();
                    }
                }
            });

        }));
        hostOnlyMode.setOnClickListener((view -> {
            AlertDialogUtil.getInstance(activity)
                    .setBtnVisible(AlertDialogUtil.SelectBtn.ALL_INVISIBLE)
                    .setContent(R.string.hostOnlyModeSwitching)
                    .showDialog();
            // Value 1 selects host only, matching the read value 1 in initData.
            communicationUtil.writeDataToBle(Communication.makeWritePacketByType((byte) 0x05, new byte[]{1},0), new Callback.BleCommunicationCallback() {
                @Override
                public void writeDataCallback(boolean result) {
                    if (result) {
                        hostOnlyMode.setEnabled(false);
                        otgMode.setEnabled(true);
                        deviceOnlyMode.setEnabled(true);
                        AlertDialogUtil.getInstance(activity).setBtnVisible(AlertDialogUtil.SelectBtn.CONFIRM)
                                .setContent(R.string.switchSuccess).showDialog();
                    } else {
                        AlertDialogUtil.getInstance(activity).setBtnVisible(AlertDialogUtil.SelectBtn.CONFIRM)
                                .setContent(R.string.switchFail).showDialog();
                    }
                }
            });

        }));
        return thisView;
    }

    @Override
    public void initData() {
        // Reads one byte at offset 0 of type 0x05. If the read fails, the error is reported and
        // the buttons keep their previous enabled state.
        communicationUtil.splitReadData((byte) 0x05, 0, 1,new Callback.BleCommunicationCallback() {
            @Override
            public void readDataCallback(boolean result, byte[] data) {
                if (result) {
                    // Closes whatever dialog is open before the buttons are updated.
                    AlertDialogUtil.getInstance(activity).closeDialog();
                    // Values other than 0, 1 and 2 match no branch, so every button keeps its
                    // enabled state.
                    if (data[0] == 0) {
                        otgMode.setEnabled(false);
                        hostOnlyMode.setEnabled(true);
                        deviceOnlyMode.setEnabled(true);
                    } else if (data[0] == 1) {
                        hostOnlyMode.setEnabled(false);
                        otgMode.setEnabled(true);
                        deviceOnlyMode.setEnabled(true);
                    } else if (data[0] == 2) {
                        deviceOnlyMode.setEnabled(false);
                        hostOnlyMode.setEnabled(true);
                        otgMode.setEnabled(true);
                    }
                } else {
                    showReadFail();
                }
            }
        });
    }

    @Override
    public BaseDeviceActivity getBaseActivity() {
        return activity;
    }

    @Override
    public void onDestroy() {
        // Dismissed before super.onDestroy, so the dialog is not left showing over the destroyed
        // fragment.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }
}
