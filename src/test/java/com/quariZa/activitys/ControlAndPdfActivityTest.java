/*
 * Tests the device page opened for an advertised device: AppDriver.openDevicePage or tapRow brings
 * it up, the advertised device records each request it got, and the static BleHandle fields show
 * the firmware URL, the home list and the connection. The @Before fills firmwareListMap with LPCBA
 * at version 4, so the firmware check runs without start-up. assertWentHome holds the checks that
 * follow leaving the page, shared by the refusal and back tests.
 */
package com.quariZa.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.TextView;

import com.quariZa.AppDriver;
import com.quariZa.DeviceStandIn;
import com.quariZa.MainActivity;
import com.quariZa.R;
import com.quariZa.bluetooth.BleHandle;
import com.quariZa.config.WebConfig;
import com.quariZa.fragment.EmptyFragment;
import com.quariZa.fragment.LooperMiniControlFragment;
import com.symevik.BleManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The device page: connect, identify (the 0x11 query), firmware check against the server's list, the
 * authentication failure, and the way home.
 */
@RunWith(RobolectricTestRunner.class)
public class ControlAndPdfActivityTest {

    @Before
    public void serverListsFirmware() {
        // What StartActivity reads from the test server's firmware folder
        BleHandle.firmwareListMap.clear();
        // The map is static, so clearing it first leaves only this entry for the check.
        BleHandle.firmwareListMap.put("LPCBA", 4);
    }

    @Test
    public void identifiesTheDeviceAndOffersOnlyNewerFirmware() {
        DeviceStandIn older = DeviceStandIn.advertise("LPCBA", 3);
        ControlAndPdfActivity page = AppDriver.openDevicePage(older);
        // The first request the device got starts with 0x11, the identification query.
        assertEquals(0x11, older.requests().get(0)[0]);
        // An LPCBA device gets LooperMiniControlFragment in the cuvave_body container.
        assertTrue(page.getSupportFragmentManager().findFragmentById(R.id.cuvave_body) instanceof LooperMiniControlFragment);
        // Device at 3, server at 4: the URL is the list base plus "LPCBA_004.ufw", the version
        // written in three digits.
        assertEquals(WebConfig.FIRMWARE_FILE_URL_LIST + "LPCBA_004.ufw", BleHandle.connectDeviceInfo.getFirmwareUrl());

        AppDriver.openDevicePage(DeviceStandIn.advertise("LPCBA", 4));
        // At version 4, equal to the server's, the URL is empty, so only a newer version is
        // offered.
        assertEquals("", BleHandle.connectDeviceInfo.getFirmwareUrl());
    }

    @Test
    public void aRefusedQueryShowsAuthFailAndGoesHome() {
        DeviceStandIn device = DeviceStandIn.advertise("LPCBA", 3);
        // The device refuses its next request, which is the 0x11 query the page sends.
        device.refuseNext();
        Intent intent = AppDriver.tapRow(AppDriver.openHome(), device);
        // The page is built by hand from the tap's intent, since Robolectric does not start the
        // activities an intent names.
        ControlAndPdfActivity page = Robolectric.buildActivity(ControlAndPdfActivity.class, intent).setup().get();
        // Waiting until the query has gone out lets the refusal be handled and its dialog shown
        // before the dialog is read.
        AppDriver.idleUntil(() -> !device.requests().isEmpty());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(page.getString(R.string.deviceAuthFail), ((TextView) dialog.findViewById(R.id.dialog_content)).getText().toString());
        dialog.findViewById(R.id.dialog_confirm).performClick();
        assertWentHome(page);
    }

    @Test
    public void backButtonAndBackKeyGoHome() {
        DeviceStandIn device = DeviceStandIn.advertise("LPCBA", 3);
        ControlAndPdfActivity page = AppDriver.openDevicePage(device);
        page.findViewById(R.id.back).performClick();
        assertWentHome(page);

        // The first page has finished, so a new one is opened for the key test.
        page = AppDriver.openDevicePage(device);
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Both key down and key up are sent, the full back press.
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertWentHome(page);
    }

    @Test
    public void turnerProAndMidiPortAOpenTheEmptyPage() {
        // Both names open the page with version 1.
        for (String name : new String[]{"TurnerPro", "MidiPortA"}) {
            DeviceStandIn device = DeviceStandIn.advertise(name, 1);
            ControlAndPdfActivity page = AppDriver.openDevicePage(device);
            assertTrue(page.getSupportFragmentManager().findFragmentById(R.id.cuvave_body) instanceof EmptyFragment);
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            // These devices are still identified with the 0x11 query, though they get no control
            // fragment.
            assertEquals(0x11, device.requests().get(0)[0]);
        }
    }

    /**
     * Disconnected, the list cleared, the home screen started and this page finished
     */
    private static void assertWentHome(ControlAndPdfActivity page) {
        // Running the looper first lets the queued disconnect and navigation finish.
        shadowOf(Looper.getMainLooper()).idle();
        // No GATT for the device means it was disconnected.
        assertNull(BleManager.getInstance().getBluetoothGatt(BleHandle.connectDeviceInfo.getBleDevice()));
        assertTrue(BleHandle.homeDeviceList.isEmpty());
        // The page starts MainActivity and finishes itself.
        assertEquals(MainActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertTrue(page.isFinishing());
    }
}
