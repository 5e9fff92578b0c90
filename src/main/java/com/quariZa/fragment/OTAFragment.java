/*
 * Runs the firmware upgrade screen. It checks whether the connected device has a firmware URL,
 * asks the user to confirm, and downloads the file. It then opens a BLE notify channel, raises the
 * MTU and starts the transfer through `OTAManager`. Every step reports back through a main-looper
 * `Handler` whose message codes drive the dialogs. The order is fixed: each step's callback starts
 * the next, from download success to notify success, then the MTU change, then the delayed
 * `START_OTA`. `iUpgradeCallback` turns transfer progress into one percentage shared with the
 * download. The shared `AlertDialogUtil` dialog and the upgrade button's enabled state carry the
 * UI state between steps.
 */
package com.quariZa.fragment;

import android.app.ProgressDialog;
import android.bluetooth.BluetoothGatt;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.quariZa.Global.Global;
import com.quariZa.MainActivity;
import com.quariZa.R;
import com.quariZa.activitys.BaseDeviceActivity;
import com.quariZa.bluetooth.BleHandle;
import com.quariZa.bluetooth.OTAManager;
import com.quariZa.callback.Callback;
import com.quariZa.customControl.AlertDialogUtil;
import com.quariZa.utils.DownloadUtil;
import com.symevik.BleManager;
import com.symevik.callback.BleMtuChangedCallback;
import com.symevik.callback.BleNotifyCallback;
import com.symevik.exception.BleException;
import com.jieli.jl_bt_ota.interfaces.IUpgradeCallback;
import com.jieli.jl_bt_ota.model.base.BaseError;

import java.io.File;
import static com.quariZa.fragment.ControlBaseFragment.communicationUtil;

public class OTAFragment extends Fragment{

    /**
     * Message codes for `handler`; each case in `handleMessage` reacts to one of them.
     */
    private static final int MSG_DOWNLOAD_FIRMWARE_PROGRESS = 0x2711;
    private static final int MSG_PROMPT_TO_UPGRADE_DIALOG = 0x2712;
    private static final int MSG_NOT_NEED_TO_UPGRADE_DIALOG = 0x2713;
    private static final int MSG_UPDATE_SUCCESS_DIALOG = 0x2714;
    private static final int MSG_NETWORK_FAILURE_DIALOG = 0x2715;
    private static final int MSG_SHOW_UPDATEING_DIALOG = 0x2716;
    private static final int START_OTA = 0x2717;
    private static final int MSG_UPDATE_OTA_TEXT = 0x2718;
    private static final int MSG_RE_SEND_OTA_START = 0x2719;

    private View thisView;
    private Button detect_firmware_upgrade;
    private ProgressDialog progressDialog;
    BaseDeviceActivity activity;

    /**
     * Last download percentage, written by `onDownloading` and read when
     * `MSG_DOWNLOAD_FIRMWARE_PROGRESS` is handled.
     */
    private int downloadProgress = 0;

    /**
     * Bound to the main looper, so the dialogs and button changes triggered by messages run on the
     * UI thread whichever thread sent them.
     */
    private Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_PROMPT_TO_UPGRADE_DIALOG:

                    // A message can arrive after the fragment has been detached; `getString` and
                    // the dialog need an attached fragment, so stale messages are dropped.
                    if (!isAdded()) {
                        return false;
                    }

                    AlertDialogUtil.getInstance(activity).showDialog().setBtnClick(new AlertDialogUtil.BtnClick() {
                        @Override
                        public void confirmBtnClick() {

                            detect_firmware_upgrade.setEnabled(true);
                            AlertDialogUtil.getInstance(activity).closeDialog();
                            // For one of four listed device names, a `splitWriteData` command goes
                            // to the device before the download starts. The download begins in the
                            // write callback whether or not the write succeeded. Any other device
                            // downloads straight away.
                            String connectDeviceName = BleHandle.connectDeviceInfo.getName().toUpperCase();
                            if (connectDeviceName.equalsIgnoreCase("SMK25") || connectDeviceName.equalsIgnoreCase("SMK25V2")
                                    || connectDeviceName.equalsIgnoreCase("VMK25") || connectDeviceName.equalsIgnoreCase("OXYGEN-25")) {
                                // If no `communicationUtil` exists yet, the flow stops here; the
                                // button has already been re-enabled above, so the user can retry.
                                if (communicationUtil == null) {
                                    return;
                                }

                                communicationUtil.splitWriteData((byte) 0x05, new byte[]{0x01}, 0x80000000, new Callback.BleCommunicationCallback() {
                                    @Override
                                    public void writeDataCallback(boolean success) {
                                        downLoadFile();
                                    }
                                });
                            } else {
                                downLoadFile();
                            }
                        }

                        @Override
                        public void cancelBtnClick() {
                            detect_firmware_upgrade.setEnabled(true);

                        }
                    }, false).setTitle(R.string.hint).setContent(R.string.findFirmwareDialogMsg).setBtnVisible(AlertDialogUtil.SelectBtn.ALL_VISIBLE);
                    break;
                case MSG_NOT_NEED_TO_UPGRADE_DIALOG:

                    if (!isAdded()) {
                        return false;
                    }

                    AlertDialogUtil.getInstance(activity).showDialog().setBtnClick(new AlertDialogUtil.BtnClick() {
                        @Override
                        public void confirmBtnClick() {
                            detect_firmware_upgrade.setEnabled(true);

                        }
                    }).setTitle(R.string.hint).setContent(R.string.isLatesVersionDialogMsg).setBtnVisible(AlertDialogUtil.SelectBtn.CONFIRM);

                    // Re-enabled right away as well as on confirm, so the button works again even
                    // if the dialog is dismissed another way.
                    detect_firmware_upgrade.setEnabled(true);

                    break;
                case MSG_UPDATE_SUCCESS_DIALOG:
                    // The keep-screen-on flag is cleared before the `isAdded` check, so it is
                    // released even when no dialog can be shown.
                    activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

                    if (!isAdded()) {
                        return false;
                    }

                    AlertDialogUtil.getInstance(activity).showDialog().setBtnClick(new AlertDialogUtil.BtnClick() {
                        @Override
                        public void confirmBtnClick() {
                            AlertDialogUtil.getInstance(activity).closeDialog();
                            // After a successful upgrade, confirming leaves this screen through
                            // the activity's `jumpToMain`.
                            activity.jumpToMain();
                        }
                    }).setTitle(R.string.success).setContent(R.string.updateSuccessDialogMsg).setBtnVisible(AlertDialogUtil.SelectBtn.CONFIRM);
                    break;

                case MSG_NETWORK_FAILURE_DIALOG:

                    if (!isAdded()) {
                        return false;
                    }

                    AlertDialogUtil.getInstance(activity).showDialog().setBtnClick(new AlertDialogUtil.BtnClick() {
                        @Override
                        public void confirmBtnClick() {
                            detect_firmware_upgrade.setEnabled(true);
                        }
                    }).setTitle(R.string.error).setContent(R.string.networkTimeoutDialogMsg).setBtnVisible(AlertDialogUtil.SelectBtn.CONFIRM);
                    break;

                case MSG_UPDATE_OTA_TEXT:
                    // This is the automatic check scheduled from `onCreateView`. If the device has
                    // a firmware URL, the upgrade prompt follows 2 seconds later, about 8 seconds
                    // after the view was created.
                    if (!BleHandle.connectDeviceInfo.getFirmwareUrl().isEmpty()) {
                        handler.sendEmptyMessageDelayed(MSG_PROMPT_TO_UPGRADE_DIALOG, 2000);
                    }
                    break;
                case START_OTA:
                    OTAManager.getInstance().startOTA(iUpgradeCallback);
                    break;
                case MSG_RE_SEND_OTA_START:
                    // Opens the same notify channel as after a download and keeps the screen on.
                    // `onProgress` removes any pending copy of this message once real progress
                    // arrives.
                    BleManager.getInstance().notify(BleHandle.connectDeviceInfo.getBleDevice(), "0000ae00-0000-1000-8000-00805F9B34FB", "0000ae02-0000-1000-8000-00805F9B34FB", bleNotifyCallback);
                    activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    break;

                case MSG_DOWNLOAD_FIRMWARE_PROGRESS:
                    if (!isAdded()) {
                        return false;
                    }
                    // The download is scaled into the first 5% of the overall bar: a download at
                    // 60% shows `(int)(60 * 0.05)` = 3%. Zero progress shows nothing.
                    if (downloadProgress > 0) {
                        AlertDialogUtil.getInstance(activity).setContent(getString(R.string.ota_upgrading) + (int)(downloadProgress * 0.05) + "%").setBtnVisible(AlertDialogUtil.SelectBtn.ALL_INVISIBLE).showDialog();
                    }
                    break;
            }
            return false;
        }
    });

    /**
     * Receives transfer events from `OTAManager`. It maps two transfer stages onto 5–50% and
     * 50–100% of the shared bar, reports success or failure, and reconnects when asked.
     */
    private final IUpgradeCallback iUpgradeCallback = new IUpgradeCallback() {
        @Override
        public void onStartOTA() {
        }

        // Blocks the calling thread for 3 seconds, then reconnects to the same device through
        // `OTAManager`. A failure during the wait or the reconnect is swallowed.
        @Override
        public void onNeedReconnect(String address) {
            try {
                //等待后重新连接设备
                Thread.sleep(3000);
                OTAManager.getInstance().connectBluetoothDevice1(BleHandle.connectDeviceInfo.getBleDevice().getDevice());
            } catch (Exception ignored) {
            }
        }

        @Override
        public void onProgress(int type, float progress) {
            if (!isAdded()) {
                return;
            }
            // Type 0 maps to 5–50%: progress 100 gives `(int)45 + 5` = 50. Any other type maps to
            // 50–100%: progress 40 gives 20 + 50 = 70.
            if (progress > 0) {
                handler.removeMessages(MSG_RE_SEND_OTA_START);
                if (type == 0) {
                    AlertDialogUtil.getInstance(activity).setContent(getString(R.string.ota_upgrading) + ((int)(progress * 0.45) + 5) + "%");
                } else {
                    AlertDialogUtil.getInstance(activity).setContent(getString(R.string.ota_upgrading) + ((int)(progress * 0.5) + 50) + "%");
                }
            }
        }

        @Override
        public void onStopOTA() {
            if (!isAdded()) {
                return;
            }
            // Closes the progress dialog first, then posts the success message so the success
            // dialog is built on the main looper.
            AlertDialogUtil.getInstance(activity).closeDialog();

            handler.sendEmptyMessage(MSG_UPDATE_SUCCESS_DIALOG);

        }

        @Override
        public void onCancelOTA() {
            if (!isAdded()) {
                return;
            }
        }

        @Override
        public void onError(BaseError e) {
            // Errors with this sub-code are ignored and do not show the failure dialog.
            if (e.getSubCode() == 0x4008) {
                //忽略
                return;
            }

            if (!isAdded()) {
                return;
            }

            AlertDialogUtil.getInstance(activity).showDialog().setBtnClick(new AlertDialogUtil.BtnClick() {
                @Override
                public void confirmBtnClick() {
                    activity.jumpToMain();
                }
            }).setTitle(R.string.error).setContent(R.string.upgradeFailDialogMsg).setBtnVisible(AlertDialogUtil.SelectBtn.CONFIRM);

        }
    };


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // In debug builds, an empty hidden view is returned. No widgets or listeners are set up,
        // `thisView` stays null and no automatic check is scheduled.
        if (Global.IS_DEBUG) {
            View debugView = new View(getContext());
            debugView.setVisibility(View.GONE);
            return debugView;
        }

        thisView = inflater.inflate(R.layout.ota_upgrade_fragment, container, false);
        loadView();
        setOnClick();

        activity = (BaseDeviceActivity) getActivity();

        if (progressDialog == null) {
            progressDialog = new ProgressDialog(thisView.getContext());
            progressDialog.setMessage(getString(R.string.bt_connecting));
        }

        // Every device except one named "FootCtrl" gets an automatic firmware check 6 seconds
        // after the view is created.
        if (!BleHandle.connectDeviceInfo.getName().toUpperCase().equalsIgnoreCase("FootCtrl")) {
            handler.sendEmptyMessageDelayed(MSG_UPDATE_OTA_TEXT, 6000);
        }

        return thisView;
    }

    private void setOnClick() {
        detect_firmware_upgrade.setOnClickListener(view -> {
            // Disabling the button prevents a second request; each dialog path re-enables it.
            // Removing `MSG_UPDATE_OTA_TEXT` stops the pending automatic check from opening a
            // second prompt.
            detect_firmware_upgrade.setEnabled(false);

            handler.removeMessages(MSG_UPDATE_OTA_TEXT);


            if (BleHandle.connectDeviceInfo.getFirmwareUrl().isEmpty()) {
                handler.sendEmptyMessage(MSG_NOT_NEED_TO_UPGRADE_DIALOG);
            } else {
                handler.sendEmptyMessage(MSG_PROMPT_TO_UPGRADE_DIALOG);
            }

        });
    }

    private void downLoadFile() {
        // Saves the file as "OTAFile.ufw" in `MainActivity.OTA_UPDATE_DIR`. Progress and failure
        // go through `handler`, and success moves straight on to opening the notify channel.
        DownloadUtil.
                get().
                download(BleHandle.connectDeviceInfo.getFirmwareUrl(), MainActivity.OTA_UPDATE_DIR, "OTAFile.ufw",

                new DownloadUtil.OnDownloadListener() {
                    @Override
                    public void onDownloadSuccess(File file) {
                        BleManager.getInstance().notify(BleHandle.connectDeviceInfo.getBleDevice(), "0000ae00-0000-1000-8000-00805F9B34FB", "0000ae02-0000-1000-8000-00805F9B34FB", bleNotifyCallback);
                    }

                    @Override
                    public void onDownloading(int progress) {
                        downloadProgress = progress;
                        handler.sendEmptyMessage(MSG_DOWNLOAD_FIRMWARE_PROGRESS);
                    }

                    @Override
                    public void onDownloadFailed(Exception e) {
                        handler.sendEmptyMessage(MSG_NETWORK_FAILURE_DIALOG);
                    }
                });
    }

    /**
     * Removes the dots and parses the rest: "1.2.3" becomes 123. Null gives 0; any other non-digit
     * text throws `NumberFormatException`.
     */
    private int getNumVersion(String version) {
        if (version == null) {
            return 0;
        }
        version = version.replace(".", "");
        return Integer.parseInt(version);
    }

    private void loadView() {
        detect_firmware_upgrade = thisView.findViewById(R.id.detect_firmware_upgrade);
    }

    /**
     * Links the BLE layer to `OTAManager`. A successful subscription moves on to the MTU step, and
     * each notification from the device is passed to `OTAManager` as received data.
     */
    private final BleNotifyCallback bleNotifyCallback = new BleNotifyCallback() {
        @Override
        public void onNotifySuccess() {
            setMtu();
        }

        @Override
        public void onNotifyFailure(BleException exception) {
            Log.e("BLE", "open notify failure Exception: " + exception);
            // Posted to the main looper because the failure path touches the window and the
            // dialog.
            handler.post(OTAFragment.this::showUpgradeFail);
        }

        @Override
        public void onCharacteristicChanged(byte[] data) {
            OTAManager.getInstance().onReceiveDeviceData(BleHandle.connectDeviceInfo.getBleDevice().getDevice(), data);
        }
    };


    private void setMtu() {
        // Requests an MTU of 243 bytes. Only after the device confirms is `OTAManager` told the
        // MTU and the connection state.
        BleManager.getInstance().setMtu(BleHandle.connectDeviceInfo.getBleDevice(), 243, new BleMtuChangedCallback() {
            @Override
            public void onSetMTUFailure(BleException exception) {
                Log.e("BLE", "set MTU failure Exception: " + exception);
                handler.post(OTAFragment.this::showUpgradeFail);
            }

            @Override
            public void onMtuChanged(int mtu) {
                OTAManager.getInstance().onMtuChanged(BleManager.getInstance().getBluetoothGatt(BleHandle.connectDeviceInfo.getBleDevice()), mtu, BluetoothGatt.GATT_SUCCESS);
                OTAManager.getInstance().onBtDeviceConnection(BleHandle.connectDeviceInfo.getBleDevice().getDevice(), OTAManager.changeConnectStatus(2));
                // The 1-second delay gives `OTAManager` time to take in the MTU and the connection
                // state before `startOTA` runs.
                handler.sendEmptyMessageDelayed(START_OTA, 1000);

            }
        });
    }


    /**
     * The OTA link could not be set up, so the upgrade never starts: the progress dialog turns into
     * the failure message and the upgrade button works again.
     */
    private void showUpgradeFail() {
        // Dropped when the fragment is detached, because the dialog and `getWindow` need the host
        // activity.
        if (!isAdded()) {
            return;
        }
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        AlertDialogUtil.getInstance(activity).showDialog().setBtnClick(new AlertDialogUtil.BtnClick() {
            @Override
            public void confirmBtnClick() {
                detect_firmware_upgrade.setEnabled(true);
            }
        }).setTitle(R.string.error).setContent(R.string.upgradeFailDialogMsg).setBtnVisible(AlertDialogUtil.SelectBtn.CONFIRM);
    }

    @Override
    public void onDestroy() {
        // Removes every pending message, including the delayed automatic check and the prompt, so
        // nothing fires into a destroyed fragment.
        handler.removeCallbacksAndMessages(null);
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }
}
