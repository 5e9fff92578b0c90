/*
 * Control page for a looper with volume and gate seek bars and four hold-style buttons: on, next,
 * stop and sync. onCreateView inflates the layout, binds the views, then wires listeners that
 * write each change to the device through writeDataToBleNotRes. initData reads nothing from the
 * device and only closes the shared dialog, so the bars and value labels start at whatever the
 * layout sets.
 */
package com.quariZa.fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.quariZa.R;
import com.quariZa.activitys.BaseDeviceActivity;
import com.quariZa.activitys.ControlAndPdfActivity;
import com.quariZa.communication.LooperCommunication;
import com.quariZa.customControl.AlertDialogUtil;
import com.quariZa.customControl.ButtonIconView;
import com.symevik.callback.BleWriteCallback;
import com.symevik.exception.BleException;

public class LooperAutoControlFragment extends ControlBaseFragment {

    ControlAndPdfActivity activity;
    private View thisView;
    private ProgressDialog progressDialog;
    private SeekBar volume;
    private SeekBar gate;
    private TextView volumeValue;
    private TextView gateValue;
    private ButtonIconView on;
    private ButtonIconView next;
    private ButtonIconView stop;
    private ButtonIconView syncGate;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        thisView = inflater.inflate(R.layout.looper_pro_control_fragment, container, false);
        // loadView has to run before setEvent, which attaches listeners to the views it binds.
        loadView();
        setEvent();
        // Read by initData to close the shared dialog and returned by getBaseActivity.
        activity = (ControlAndPdfActivity) getActivity();
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(thisView.getContext());
            progressDialog.setMessage(getString(R.string.bt_connecting));
        }
        return thisView;
    }

    @Override
    public void initData() {
        AlertDialogUtil.getInstance(activity).closeDialog();
    }

    @Override
    public BaseDeviceActivity getBaseActivity() {
        return this.activity;
    }

    @Override
    public void onDestroy() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Both bars write on every progress step while dragging, not just on release, and the value
     * label is updated alongside each write.
     */
    private void setEvent() {
        volume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags are sent, so setting progress from code does not write to the
                // device.
                if (fromUser) {
                    volumeValue.setText(String.valueOf(progress));
                    communicationUtil.writeDataToBleNotRes(LooperCommunication.looperAutoSetVolume(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        gate.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    gateValue.setText(String.valueOf(progress));
                    communicationUtil.writeDataToBleNotRes(LooperCommunication.looperAutoSetGate(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Press sends 0x7f and release sends 0x00, so the device sees the button held for as long
        // as the finger stays on it. Cancel also sends 0x00, so a touch taken over by a parent
        // view still releases the button. Returning false leaves the event unconsumed, so the
        // view's own touch handling still runs.
        on.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                communicationUtil.writeDataToBleNotRes(LooperCommunication.looperAutoOn(0x7f));
            }
            if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                communicationUtil.writeDataToBleNotRes(LooperCommunication.looperAutoOn(0x00));
            }
            return false;
        });

        // Same press and release pattern as the on button, carrying the next command.
        next.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                communicationUtil.writeDataToBleNotRes(LooperCommunication.looperAutoNext(0x7f));
            }
            if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                communicationUtil.writeDataToBleNotRes(LooperCommunication.looperAutoNext(0x00));
            }
            return false;
        });

        // Same press and release pattern, carrying the stop command.
        stop.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                communicationUtil.writeDataToBleNotRes(LooperCommunication.looperAutoStop(0x7f));
            }
            if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                communicationUtil.writeDataToBleNotRes(LooperCommunication.looperAutoStop(0x00));
            }
            return false;
        });

        // Same press and release pattern, carrying the sync command for the gate.
        syncGate.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                communicationUtil.writeDataToBleNotRes(LooperCommunication.looperAutoSync(0x7f));
            }
            if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                communicationUtil.writeDataToBleNotRes(LooperCommunication.looperAutoSync(0x00));
            }
            return false;
        });
    }

    /**
     * Binds the bars, their value labels and the four buttons.
     */
    private void loadView() {
        volume = thisView.findViewById(R.id.volume);
        gate = thisView.findViewById(R.id.gate);
        volumeValue = thisView.findViewById(R.id.volumeValue);
        gateValue = thisView.findViewById(R.id.gateValue);
        on = thisView.findViewById(R.id.on);
        next = thisView.findViewById(R.id.next);
        stop = thisView.findViewById(R.id.stop);
        syncGate = thisView.findViewById(R.id.syncGate);
    }

    private void setData(byte[] data) {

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
