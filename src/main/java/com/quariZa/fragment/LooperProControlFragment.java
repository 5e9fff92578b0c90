/*
 * Turns touches on a looper control screen into Bluetooth LE commands. Each command is built by
 * `LooperCommunication` and sent through the inherited `communicationUtil`. `onCreateView`
 * inflates the layout, looks up the widgets in `loadView` and attaches listeners in `setEvent`, in
 * that order, so the listeners never see null fields. The two seek bars send their value while
 * they are dragged. The four buttons send a pressed value on touch-down and a released value on
 * lift or cancel. The host activity must be a `ControlAndPdfActivity`.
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

/**
 * Control screen for the looper; `getBaseActivity` hands the host activity to
 * `ControlBaseFragment`.
 */
public class LooperProControlFragment extends ControlBaseFragment {

    private View thisView;
    private ButtonIconView on, next, stop, syncGate;
    private SeekBar volume, gate;
    private TextView volumeValue, gateValue;
    private ProgressDialog progressDialog;
    /**
     * Set in `onCreateView` and returned by `getBaseActivity`; it stays null until the view has
     * been created.
     */
    ControlAndPdfActivity activity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        thisView = inflater.inflate(R.layout.looper_pro_control_fragment, container, false);
        loadView();
        setEvent();
        // This cast throws `ClassCastException` if the fragment is hosted by any other activity
        // type.
        activity = (ControlAndPdfActivity) getActivity();

        // The null check keeps one dialog per fragment instance when the view is recreated;
        // `onDestroy` dismisses it.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(thisView.getContext());
            progressDialog.setMessage(getString(R.string.bt_connecting));
        }

        return thisView;
    }

    @Override
    public void initData() {
        // Closes whatever dialog the shared `AlertDialogUtil` instance for this activity is
        // showing when control data is set up.
        AlertDialogUtil.getInstance(activity).closeDialog();
    }

    @Override
    public BaseDeviceActivity getBaseActivity() {
        return activity;
    }

    private void setEvent() {
        volume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only drags by the user are sent, so setting the progress from code never sends a
                // command back to the device. The label shows the same integer that goes out, e.g.
                // 42 shows "42" and sends `looperProSetVolume(42)`.
                if (fromUser) {
                    volumeValue.setText(String.valueOf(progress));

                    communicationUtil.writeDataToBleNotRes(LooperCommunication.looperProSetVolume(progress));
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
                // Same pattern as volume: the label and the device both get the raw progress value
                // on each change the user makes.
                if (fromUser) {
                    gateValue.setText(String.valueOf(progress));

                    communicationUtil.writeDataToBleNotRes(LooperCommunication.looperProSetGate(progress));

                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });


        // Every button sends 127 on `ACTION_DOWN` and 0 on `ACTION_UP`. Because `ACTION_CANCEL`
        // also sends 0, a gesture taken over by a parent view still releases the control. Moves
        // send nothing.
        on.setOnTouchListener((view, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                communicationUtil.writeDataToBleNotRes(LooperCommunication.looperProOn(127));
            }
            if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                communicationUtil.writeDataToBleNotRes(LooperCommunication.looperProOn(0));
            }
            // Returning false leaves the event unconsumed, so the view's own touch handling
            // (pressed state, clicks) still runs.
            return false;
        });

        next.setOnTouchListener((view, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                communicationUtil.writeDataToBleNotRes(LooperCommunication.looperProNext(127));
            }
            if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                communicationUtil.writeDataToBleNotRes(LooperCommunication.looperProNext(0));
            }
            return false;
        });

        stop.setOnTouchListener((view, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                communicationUtil.writeDataToBleNotRes(LooperCommunication.looperProStop(127));
            }
            if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                communicationUtil.writeDataToBleNotRes(LooperCommunication.looperProStop(0));
            }
            return false;
        });

        syncGate.setOnTouchListener((view, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                communicationUtil.writeDataToBleNotRes(LooperCommunication.looperProSync(127));
            }
            if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                communicationUtil.writeDataToBleNotRes(LooperCommunication.looperProSync(0));
            }
            return false;
        });
    }


    /**
     * Must run before `setEvent`, which dereferences all eight of these fields.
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


    @Override
    public void onDestroy() {
        // Dismissing here keeps the dialog from outliving its window when the fragment is
        // destroyed.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    private final BleWriteCallback writeCallback = new BleWriteCallback() {
        @Override
        public void onWriteSuccess(int current, int total, byte[] justWrite) {
        }

        @Override
        public void onWriteFailure(BleException exception) {
        }
    };

    private void setData(byte[] command) {

    }
}
