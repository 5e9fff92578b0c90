/*
 * Drives the home screen under Robolectric: devices are advertised by name and number, AppDriver
 * opens the screen or taps a row, and the tests read the static BleHandle.homeDeviceList and
 * BleHandle.connectDeviceInfo to see what the scan kept and which device a tap connected. Tap
 * checks read the queue of started intents and ShadowDialog's latest dialog in order, so each
 * getNextStartedActivity call takes one intent off the queue. The update tests set the static
 * Global.g_updateAppInfo before the screen opens, or before a pause and resume so the screen reads
 * it again.
 */
package com.quariZa;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.quariZa.Global.Global;
import com.quariZa.activitys.ControlAndPdfActivity;
import com.quariZa.bluetooth.BleHandle;
import com.quariZa.bluetooth.model.BleDeviceConfig;
import com.quariZa.entity.other.AppUpdateInfo;
import com.quariZa.fragment.CubeTurnerControlFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The home screen: the scan lists the supported devices, a tap opens the device page (through the pairing
 * dialog for an unpaired device), and the app-update notice.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void listsTheSupportedDevicesAndRescans() {
        // Speaker is advertised but never listed, so the scan keeps only the supported devices in
        // homeDeviceList.
        DeviceStandIn.advertise("LooperPro", 3);
        DeviceStandIn.advertise("Speaker", 1);
        MainActivity home = AppDriver.openHome();
        // names() sorts, so the comparison does not depend on the order the scan found the devices
        // in.
        assertEquals(List.of("LooperPro"), names());

        // SMK25 is advertised after the screen opened, so it can only show up through the rescan
        // below.
        DeviceStandIn.advertise("SMK25", 12);
        home.findViewById(R.id.search_ble_btn).performClick();
        // Running the main looper lets the work queued by the rescan click finish before the list
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("LooperPro", "SMK25"), names());
    }

    @Test
    public void anUnpairedDeviceOpensThroughThePairingDialog() {
        DeviceStandIn device = DeviceStandIn.advertise("CubeTurner", 3);
        MainActivity home = AppDriver.openHome();
        RecyclerView list = home.findViewById(R.id.home_recycler_view);
        // The list is measured and laid out to a 1080x1920 frame by hand so that row 0 gets a view
        // holder; without a layout pass findViewHolderForAdapterPosition has nothing to return.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Please pair CubeTurner in the system Bluetooth settings first.",
                ((TextView) dialog.findViewById(R.id.dialog_content)).getText().toString());
        dialog.findViewById(R.id.dialog_confirm).performClick();
        // Confirm starts one activity, the system Bluetooth settings, and the null check below
        // shows nothing else was started.
        assertEquals(Settings.ACTION_BLUETOOTH_SETTINGS, shadowOf(home).getNextStartedActivity().getAction());
        assertNull(shadowOf(home).getNextStartedActivity());

        // tapRow answers the dialog with "force connect"
        Intent next = AppDriver.tapRow(home, device);
        // Once the dialog is answered, the intent goes to ControlAndPdfActivity.
        assertEquals(ControlAndPdfActivity.class.getName(), next.getComponent().getClassName());
        // The tap stores the chosen device in the static connectDeviceInfo; comparing the wrapped
        // BluetoothDevice shows it is the one advertised.
        assertEquals(device.device(), BleHandle.connectDeviceInfo.getBleDevice().getDevice());
        // CubeTurner gets its own control fragment, picked when the row is tapped.
        assertTrue(BleHandle.connectDeviceInfo.getControlFragment() instanceof CubeTurnerControlFragment);
    }

    @Test
    public void aDirectOrPairedDeviceOpensWithoutTheDialog() {
        DeviceStandIn looper = DeviceStandIn.advertise("LooperPro", 3);
        DeviceStandIn paired = DeviceStandIn.advertise("CubeTurner", 3);
        // Setting BOND_BONDED on the device's shadow makes CubeTurner count as paired.
        shadowOf(paired.device()).setBondState(BluetoothDevice.BOND_BONDED);
        MainActivity home = AppDriver.openHome();
        for (DeviceStandIn device : new DeviceStandIn[]{looper, paired}) {
            Dialog before = ShadowDialog.getLatestDialog();
            Intent next = AppDriver.tapRow(home, device);
            // The latest dialog is the same before and after the tap, so the tap opened no dialog.
            assertEquals(before, ShadowDialog.getLatestDialog());
            assertEquals(ControlAndPdfActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(device.device(), BleHandle.connectDeviceInfo.getBleDevice().getDevice());
        }
    }

    @Test
    public void showsTheUpdateNoticeAndItsChangeList() {
        // An empty AppUpdateInfo does not ask for an update, so the notice starts GONE.
        Global.g_updateAppInfo = new AppUpdateInfo();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        View notice = controller.get().findViewById(R.id.updatesAvailable);
        assertEquals(View.GONE, notice.getVisibility());

        // The update info may come after the home screen opened
        Global.g_updateAppInfo = new Gson().fromJson("{\"appVer\": 26, \"content\": [\"a\", \"b\"]}", AppUpdateInfo.class);
        // needUpdate is set on its own after parsing; the JSON gives only the version and the
        // change list.
        Global.g_updateAppInfo.setNeedUpdate(true);
        controller.pause().resume();
        assertEquals(View.VISIBLE, notice.getVisibility());
        notice.performClick();
        LinearLayout rows = ShadowDialog.getLatestDialog().findViewById(R.id.content);
        // One row per content entry: ["a", "b"] gives two rows, and the second reads "b".
        assertEquals(2, rows.getChildCount());
        assertEquals("b", ((TextView) rows.getChildAt(1)).getText().toString());
    }

    @Test
    public void theInstallButtonDownloadsTheUpdateAndOpensTheInstaller() throws IOException {
        // Only appVer is given here; the change list does not matter for the download.
        Global.g_updateAppInfo = new Gson().fromJson("{\"appVer\": 26}", AppUpdateInfo.class);
        Global.g_updateAppInfo.setNeedUpdate(true);
        MainActivity home = AppDriver.openHome();

        // the server unreachable: the progress dialog says so and can be closed
        AppDriver.serverDown(() -> {
            home.findViewById(R.id.updatesAvailable).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
            TextView status = ShadowDialog.getLatestDialog().findViewById(R.id.txtStatus);
            // idleUntil runs the looper until the status shows appDownloadFail and returns true
            // once it does.
            assertTrue(AppDriver.idleUntil(() -> status.getText().toString().equals(home.getString(R.string.appDownloadFail))));
        });
        // The failed progress dialog can be cancelled; cancelling it lets the retry below open a
        // fresh one.
        assertTrue(shadowOf(ShadowDialog.getLatestDialog()).isCancelable());
        ShadowDialog.getLatestDialog().cancel();

        home.findViewById(R.id.updatesAvailable).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        TextView status = ShadowDialog.getLatestDialog().findViewById(R.id.txtStatus);
        // peekNextStartedActivity waits for the installer intent without taking it off the queue,
        // so getNextStartedActivity below still gets it.
        assertTrue(AppDriver.idleUntil(() -> shadowOf(home).peekNextStartedActivity() != null));
        // The status ends at appDownloading formatted with 100.
        assertEquals(home.getString(R.string.appDownloading, 100), status.getText().toString());
        Intent install = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The read grant lets the installer open the file behind the content URI.
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        byte[] served = Files.readAllBytes(Paths.get("stubs/server/resources/APP/App/QuariZa.apk"));
        File kept = new File(home.getExternalFilesDir(null), "SinCo/AppInstall/QuariZa.apk");
        // The downloaded bytes match the served file byte for byte, kept under the app's external
        // files dir at SinCo/AppInstall.
        assertArrayEquals(served, Files.readAllBytes(kept.toPath()));
        // The installer gets the FileProvider URI for the kept file under the "com.quariZa"
        // authority, not a file path.
        assertEquals(FileProvider.getUriForFile(home, "com.quariZa", kept), install.getData());
    }

    /**
     * Collects the names of homeDeviceList's entries and sorts them so lists compare without
     * regard to scan order.
     */
    private static List<String> names() {
        List<String> names = new ArrayList<>();
        for (BleDeviceConfig config : BleHandle.homeDeviceList) {
            names.add(config.name);
        }
        Collections.sort(names);
        return names;
    }
}
