/*
 * Base for device control pages. initialize connects through one shared CommunicationUtil and
 * queries the device for its name and version. It then records on BleHandle.connectDeviceInfo
 * whether a newer firmware file exists and calls the subclass's initData. If the connection fails
 * or the query fails, it shows an error dialog instead and initData is not called. Subclasses
 * supply the activity that hosts the dialogs and the data loading that follows.
 */
package com.quariZa.fragment;

import androidx.fragment.app.Fragment;

import com.quariZa.R;
import com.quariZa.activitys.BaseDeviceActivity;
import com.quariZa.bluetooth.BleHandle;
import com.quariZa.callback.Callback;
import com.quariZa.communication.Communication;
import com.quariZa.communication.CommunicationUtil;
import com.quariZa.config.WebConfig;
import com.quariZa.customControl.AlertDialogUtil;

import java.text.DecimalFormat;
import java.util.Map;
import java.util.Objects;

/**
 * Control Base Fragment Class
 */

public abstract class ControlBaseFragment extends Fragment {
    public BaseDeviceActivity activity;
    /**
     * Static, so one instance is shared by every fragment of this type and created on first use.
     */
    public static CommunicationUtil communicationUtil;

    /**
     * Connects to the device and checks its firmware version
     */
    public void initialize() {
        // Set first, since the dialogs below are built from it.
        activity = this.getBaseActivity();

        if (communicationUtil == null) {
            communicationUtil = new CommunicationUtil();
        }
        communicationUtil.connect(connectFlag -> {
            if (connectFlag) {
                // Sends command byte 0x11; a successful reply is parsed into a map with name and
                // version entries.
                communicationUtil.queryData((byte) 0x11, (new Callback.BleCommunicationCallback() {
                    @Override
                    public void queryDataCallback(boolean flag, byte[] data) {
                        if (flag) {
                            Map<String, String> nameAndVer = Communication.parsingResNameAndVer(data);
                            int latestVer;
                            //Get the latest firmware version
                            if (BleHandle.firmwareListMap.get(nameAndVer.get("name").toUpperCase()) != null) {
                                latestVer = BleHandle.firmwareListMap.get(nameAndVer.get("name").toUpperCase());
                            } else {
                                latestVer = 0;
                            }
                            // A missing version throws NullPointerException, and a non-numeric one
                            // throws NumberFormatException.
                            if (Integer.parseInt(Objects.requireNonNull(nameAndVer.get("version"))) < latestVer) {
                                // Pads to three digits, so a latest version of 7 gives "007" and a
                                // device named X gets the file X_007.ufw; the name keeps its case
                                // from the reply.
                                DecimalFormat df = new DecimalFormat("000");
                                String strVersion = df.format(latestVer);
                                // Stores the version the device reports, not the newer one.
                                BleHandle.connectDeviceInfo.setFirmwareVersion(Integer.parseInt(Objects.requireNonNull(nameAndVer.get("version"))));
                                BleHandle.connectDeviceInfo.setFirmwareUrl(WebConfig.FIRMWARE_FILE_URL_LIST + nameAndVer.get("name") + "_" + strVersion + ".ufw");
                            } else {
                                // When the device is up to date, the URL is emptied and the
                                // version set to 0.
                                BleHandle.connectDeviceInfo.setFirmwareUrl("");
                                BleHandle.connectDeviceInfo.setFirmwareVersion(0);
                            }
                            // Runs only after a successful query, once the firmware fields are
                            // set.
                            initData();
                        } else {
                            AlertDialogUtil.getInstance(activity).showDialog().setBtnClick(new AlertDialogUtil.BtnClick() {
                                @Override
                                public void confirmBtnClick() {
                                    activity.jumpToMain();
                                }
                            }).setTitle(R.string.error).setContent(R.string.deviceAuthFail).setBtnVisible(AlertDialogUtil.SelectBtn.CONFIRM);
                        }
                    }
                }));
            } else {
                // Unlike the other dialogs, no click handler is set here, so confirming does not
                // call jumpToMain.
                AlertDialogUtil.getInstance(activity).showDialog().setTitle(R.string.error).setContent(R.string.needOtaUpdate).setBtnVisible(AlertDialogUtil.SelectBtn.CONFIRM);
            }
        });
    }

    /**
     * Reading the device's settings failed, so the page has nothing to show: the connecting dialog
     * turns into the error, and OK goes back home, as after a failed identification.
     */
    protected void showReadFail() {
        AlertDialogUtil.getInstance(activity).showDialog().setBtnClick(new AlertDialogUtil.BtnClick() {
            @Override
            public void confirmBtnClick() {
                activity.jumpToMain();
            }
        }).setTitle(R.string.error).setContent(R.string.readDataFail).setBtnVisible(AlertDialogUtil.SelectBtn.CONFIRM);
    }

    /**
     * Called at the start of initialize; its result hosts the dialogs and handles the return to
     * the main page.
     */
    public abstract BaseDeviceActivity getBaseActivity();

    /**
     * Loads the page's data; it is called only after the firmware check succeeds.
     */
    public abstract void initData();
}
