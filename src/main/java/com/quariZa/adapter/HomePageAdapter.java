/*
 * Shows the devices in BleHandle.homeDeviceList as rows with a name and an image, through one
 * shared adapter instance obtained from getInstance. Each row is bound from the list entry at its
 * position. A directly connected device opens the control screen on click. Any other device first
 * shows a dialog that offers the system Bluetooth settings or a forced connect. Both paths end in
 * nextPage, which stops scanning, writes the chosen device and its firmware and PDF data into
 * BleHandle.connectDeviceInfo, and then starts ControlAndPdfActivity from MainActivity.activity.
 */
package com.quariZa.adapter;

import android.content.Intent;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quariZa.MainActivity;
import com.quariZa.R;
import com.quariZa.activitys.ControlAndPdfActivity;
import com.quariZa.bluetooth.BleHandle;
import com.quariZa.bluetooth.model.BleDeviceConfig;
import com.quariZa.customControl.AlertDialogUtil;
import com.quariZa.utils.NoRepetitionClickUtils;
import com.symevik.BleManager;

public class HomePageAdapter extends RecyclerView.Adapter<HomePageAdapter.InstrumentViewHolder> {
    /**
     * Creates the instance on the first call and returns that same object on every later call; the
     * private constructor stops other code from creating more.
     */
    public static HomePageAdapter getInstance() {
        if (homePageAdapter == null) {
            homePageAdapter = new HomePageAdapter();
        }
        return homePageAdapter;
    }

    public static HomePageAdapter homePageAdapter;

    private HomePageAdapter() {
    }

    @NonNull
    @Override
    public InstrumentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View instrumentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_list_item, parent, false);
        return new InstrumentViewHolder(instrumentView);
    }

    @Override
    public void onBindViewHolder(@NonNull final InstrumentViewHolder holder, final int position) {
        // The position indexes straight into the static device list, so the list must match what
        // getItemCount reported when RecyclerView binds.
        final BleDeviceConfig bleDeviceConfig = BleHandle.homeDeviceList.get(position);

        holder.setInfo(bleDeviceConfig.name, bleDeviceConfig.imageId);

        // directConnected selects both the background drawable and the click behaviour; the
        // listener is set again on every bind because a holder can be reused for a different
        // device.
        if (bleDeviceConfig.directConnected) {
            holder.itemView.setBackgroundResource(R.drawable.bg_click_effect);
            holder.instrumentView.setOnClickListener(v -> nextPage(bleDeviceConfig));
        } else {
            holder.itemView.setBackgroundResource(R.drawable.bg_click_effect_ban);
            // For a device that is not directly connected, a click opens a dialog. Its confirm
            // button goes to the system Bluetooth settings, and its cancel button, labelled as a
            // forced connect, still goes to nextPage.
            holder.instrumentView.setOnClickListener(v -> AlertDialogUtil.getInstance(MainActivity.activity).showDialog().setBtnClick(new AlertDialogUtil.BtnClick() {
                @Override
                public void cancelBtnClick() {
                    BleManager.getInstance().disconnectAllDevice();
                }
            }).setTitle(R.string.hint)
                    .setCancelColor(R.drawable.btn_hollow_fillet_disable, R.color.disable)
                    .setConfirmBtnText(R.string.headFor)
                    .setCancelBtnText(R.string.forceConnect)
                    .setContent(MainActivity.activity.getString(R.string.pair1) + holder.deviceName + MainActivity.activity.getString(R.string.pair2))
                    .setBtnVisible(AlertDialogUtil.SelectBtn.ALL_VISIBLE)
                    .setBtnClick(new AlertDialogUtil.BtnClick() {
                        @Override
                        public void confirmBtnClick() {
                            MainActivity.activity.startActivity(new Intent(Settings.ACTION_BLUETOOTH_SETTINGS));
                        }

                        @Override
                        public void cancelBtnClick() {
                            nextPage(bleDeviceConfig);
                        }
                    })
            );
        }
    }

    private Intent intent;

    public void nextPage(BleDeviceConfig bleDeviceConfig) {
        // Returns early when NoRepetitionClickUtils reports a repeated click, so a quick double
        // tap does not start the activity twice.
        if (NoRepetitionClickUtils.isRepetitionClick()) return;
        BleManager.getInstance().cancelScan();
        // The firmware and PDF URLs and versions are all looked up by device name, so the name
        // must match the keys BleHandle uses; all of them are stored before startActivity is
        // called.
        BleHandle.connectDeviceInfo.setBleDevice(bleDeviceConfig.getBleDevice());
        BleHandle.connectDeviceInfo.setFirmwareUrl(BleHandle.getFirmwareFullUrl(bleDeviceConfig.name));
        BleHandle.connectDeviceInfo.setPdfUrl(BleHandle.getPdfFullUrl(bleDeviceConfig.name));

        BleHandle.connectDeviceInfo.setFirmwareVersion(BleHandle.firmwareListMap.get(bleDeviceConfig.name));
        BleHandle.connectDeviceInfo.setPdfVersion(BleHandle.pdfListMap.get(bleDeviceConfig.name));

        // One Intent is created on the first call and reused by every later call, with only its
        // target class set again.
        if (intent == null) {
            intent = new Intent();
        }
        intent.setClass(MainActivity.activity, ControlAndPdfActivity.class);
        MainActivity.activity.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return BleHandle.homeDeviceList.size();
    }

    /**
     * Holds the row views; deviceName keeps the last name passed to setInfo, which the pairing
     * dialog text reads.
     */
    public static class InstrumentViewHolder extends RecyclerView.ViewHolder {
        View instrumentView;
        private ImageView image;
        private TextView name;
        private TextView needPair;
        private int id;

        public String getDeviceName() {
            return deviceName;
        }

        private String deviceName;

        /**
         * Stores the name and shows it, together with the image resource, on the row.
         */
        public void setInfo(String str, int imageId) {
            deviceName = str;
            name.setText(str);
            image.setImageResource(imageId);
        }

        public InstrumentViewHolder(View itemView) {
            super(itemView);
            instrumentView = itemView;
            image = itemView.findViewById(R.id.effect_unit_img);
            name = itemView.findViewById(R.id.effect_unit_text);
            needPair = itemView.findViewById(R.id.needPair);
        }
    }
}
