/*
 * Builds the home screen and the app-wide state that other code reads from it. That state is the
 * current activity, the application context and the OTA firmware paths, all static and set in
 * onCreate. Device discovery runs through searchDevices, which first checks that every entry of
 * BLE_PERMISSIONS is granted, asking for them and resuming from onRequestPermissionsResult if not.
 * It then fills BleHandle.homeDeviceList from connected and scanned devices and refreshes the
 * shared HomePageAdapter. When Global.g_updateAppInfo says an update is needed, a banner opens a
 * dialog whose confirm button starts downloadUpdate, which downloads the package and passes it to
 * the system installer.
 */
package com.quariZa;

import android.Manifest;
import android.app.AlertDialog;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.quariZa.Global.Global;
import com.quariZa.activitys.ActivityStackUtil;
import com.quariZa.adapter.HomePageAdapter;
import com.quariZa.bluetooth.BleHandle;
import com.quariZa.config.OtherEnum;
import com.quariZa.config.WebConfig;
import com.quariZa.customControl.UpdateAppInfoDialog;
import com.quariZa.databinding.HomeListActivityBinding;
import com.quariZa.databinding.UpdateAppProgressBinding;
import com.quariZa.utils.WGDownloadManager;
import com.symevik.BleManager;
import com.symevik.callback.BleScanCallback;
import com.symevik.data.BleDevice;
import com.jieli.jl_bt_ota.util.FileUtil;

import java.io.File;
import java.util.Arrays;
import java.util.List;

/**
 * Home screen: scans for the supported Bluetooth devices and lists them; a tap opens the device
 * page (HomePageAdapter).
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Static and overwritten by each onCreate, so they refer to the latest home screen; they stay
     * null until the first onCreate runs.
     */
    public static MainActivity activity;
    public static Context context;
    // Folder that the firmware download is written into, and the file the OTA SDK reads.
    public static String OTA_UPDATE_DIR;
    /**
     * Example: with OTA_UPDATE_DIR set to D, this is D/ followed by OtherEnum.OTA_FILE_NAME; both
     * are rebuilt on each onCreate.
     */
    public static String OTA_UPDATE_PATH;

    /**
     * Request code matched in onRequestPermissionsResult; only results for this code retry the
     * search.
     */
    private static final int REQUEST_BLE_PERMISSIONS = 1;
    // Scan results need the location permission as well, because the manifest does not disavow
    // location for BLUETOOTH_SCAN.
    private static final String[] BLE_PERMISSIONS = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
            ? new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}
            : new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    private HomeListActivityBinding binding;

    /**
     * Returns the application context stored by onCreate, not an activity, so it stays usable
     * after this screen finishes; it is null before the first onCreate.
     */
    public static Context getContext() {
        return context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        context = getApplicationContext();
        OTA_UPDATE_DIR = FileUtil.splicingFilePath(context, OtherEnum.SINCO_ROOT_FOLDER, OtherEnum.SINCO_OTA_UPDATE_FOLDER, null, null);
        OTA_UPDATE_PATH = OTA_UPDATE_DIR + "/" + OtherEnum.OTA_FILE_NAME;
        // jumpToMain opens a new home screen and finishes every added page, this one included.
        ActivityStackUtil.getInstance().addActivity(this);

        binding = HomeListActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.homeRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is one shared instance, so the notifyDataSetChanged calls in searchDevices
        // reach this list view.
        binding.homeRecyclerView.setAdapter(HomePageAdapter.getInstance());
        binding.searchBleBtn.setOnClickListener(v -> searchDevices());
        // The banner's dialog shows the content held in Global.g_updateAppInfo, and only its
        // confirm button leads to downloadUpdate.
        binding.updatesAvailable.setOnClickListener(v -> UpdateAppInfoDialog.instance(this)
                .setTitle(R.string.updatesAvailable)
                .overlayContent(Global.g_updateAppInfo.getContent())
                .setConfirmBtnText(R.string.install)
                .setBtnClick(new UpdateAppInfoDialog.BtnClick() {
                    @Override
                    public void confirmBtnClick() {
                        downloadUpdate();
                    }
                })
                .showDialog());

        // BleManager must be initialised with the application before searchDevices calls
        // cancelScan and scan on it, hence this order.
        BleManager.getInstance().init(getApplication());
        searchDevices();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // StartActivity does not wait for the app-update info, so it is read again on every return.
        binding.updatesAvailable.setVisibility(Global.g_updateAppInfo.isNeedUpdate() ? View.VISIBLE : View.GONE);
    }

    /**
     * Downloads the new version into SinCo/AppInstall, showing its progress, and hands it to the system installer.
     * A failed download says so and leaves the progress dialog closable.
     */
    private void downloadUpdate() {
        UpdateAppProgressBinding progress = UpdateAppProgressBinding.inflate(getLayoutInflater());
        // The user cannot dismiss the dialog while the download runs; onFinish closes it, and
        // onError only makes it cancelable.
        AlertDialog dialog = new AlertDialog.Builder(this).setView(progress.getRoot()).setCancelable(false).show();
        String dir = FileUtil.splicingFilePath(context, OtherEnum.SINCO_ROOT_FOLDER, OtherEnum.SINCO_APP_INSTALL_FOLDER, null, null);
        // The saved file is named after the last path segment of the update URL, e.g. a path
        // ending in /dl/app.apk saves as app.apk; onFinish rebuilds the same dir and name to find
        // it.
        String name = Uri.parse(WebConfig.APP_UPDATE_FILE).getLastPathSegment();
        // WGDownloadManager calls back on its own thread.
        new WGDownloadManager().downloadFile(WebConfig.APP_UPDATE_FILE, dir, name, new WGDownloadManager.IDownloadFile() {
            @Override
            public void onBegin(long contentLength, boolean isRange) {
            }

            @Override
            public void onProgress(int percent, long downloadedSize, long fileSize) {
                // Views are touched only on the UI thread; percent both fills the bar and is
                // formatted into the status text, e.g. 42 gives the appDownloading text with 42.
                runOnUiThread(() -> {
                    progress.progress.setProgress(percent);
                    progress.txtStatus.setText(getString(R.string.appDownloading, percent));
                });
            }

            @Override
            public void onFinish(long downloadedSize) {
                runOnUiThread(() -> {
                    dialog.dismiss();
                    // The FileProvider authority is the package name, so the manifest's provider
                    // has to declare that authority; the read grant lets the installer open the
                    // content URI.
                    Uri apk = FileProvider.getUriForFile(MainActivity.this, getPackageName(), new File(dir, name));
                    startActivity(new Intent(Intent.ACTION_VIEW)
                            .setDataAndType(apk, "application/vnd.android.package-archive")
                            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
                });
            }

            @Override
            public void onError(String message) {
                runOnUiThread(() -> {
                    // The dialog stays open with the failure text, and making it cancelable is the
                    // only way the user can close it.
                    progress.txtStatus.setText(R.string.appDownloadFail);
                    dialog.setCancelable(true);
                });
            }
        });
    }

    /**
     * Rebuilds the device list: devices already connected are added at once, the others as the
     * scan finds them.
     */
    private void searchDevices() {
        // Without every permission this asks and returns; onRequestPermissionsResult calls back in
        // once all are granted, and a denial leaves the list as it was until the search button is
        // pressed again.
        if (!hasBlePermissions()) {
            ActivityCompat.requestPermissions(this, BLE_PERMISSIONS, REQUEST_BLE_PERMISSIONS);
            return;
        }
        // Stops the previous scan before the list is cleared and a new scan starts, so pressing
        // the search button again restarts the search.
        BleManager.getInstance().cancelScan();
        BleHandle.homeDeviceList.clear();
        // A connected device no longer advertises, so the scan would not find it.
        BluetoothManager bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        // Connected GATT devices are added with no name filter, before the scan starts.
        for (BluetoothDevice device : bluetoothManager.getConnectedDevices(BluetoothProfile.GATT)) {
            BleHandle.directAddBleDevice(new BleDevice(device));
        }
        HomePageAdapter.getInstance().notifyDataSetChanged();

        BleManager.getInstance().scan(new BleScanCallback() {
            @Override
            public void onScanStarted(boolean success) {
            }

            @Override
            public void onScanning(BleDevice bleDevice) {
                // The match is by exact name against BleHandle.getSupportDeviceNames(); a device
                // with no name is dropped unless that list contains null.
                if (!Arrays.asList(BleHandle.getSupportDeviceNames()).contains(bleDevice.getName())) {
                    return;
                }
                // A device paired in the system settings opens without the pairing dialog.
                if (bleDevice.getDevice().getBondState() == BluetoothDevice.BOND_BONDED) {
                    BleHandle.directAddBleDevice(bleDevice);
                } else {
                    BleHandle.addBleDevice(bleDevice);
                }
                // The whole list is redrawn after each accepted result.
                HomePageAdapter.getInstance().notifyDataSetChanged();
            }

            @Override
            public void onScanFinished(List<BleDevice> scanResultList) {
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Retries only when every permission is now granted; a partial grant does nothing.
        if (requestCode == REQUEST_BLE_PERMISSIONS && hasBlePermissions()) {
            searchDevices();
        }
    }

    /**
     * True only when each entry of BLE_PERMISSIONS is granted; e.g. on Android 12 or later, a
     * granted BLUETOOTH_SCAN with location denied still gives false.
     */
    private boolean hasBlePermissions() {
        for (String permission : BLE_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
