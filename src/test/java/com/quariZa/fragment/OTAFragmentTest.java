package com.quariZa.fragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.quariZa.AppDriver;
import com.quariZa.DeviceStandIn;
import com.quariZa.MainActivity;
import com.quariZa.R;
import com.quariZa.activitys.ControlAndPdfActivity;
import com.quariZa.bluetooth.BleHandle;
import com.quariZa.bluetooth.OTAManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

/**
 * The firmware upgrade bar of the device page: the check, the prompt, the download from the test server and the
 * transfer to the device through the JieLi SDK stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class OTAFragmentTest {

    @Before
    public void serverListsFirmware() {
        // What StartActivity reads from the test server's firmware folder
        BleHandle.firmwareListMap.clear();
        BleHandle.firmwareListMap.put("LPCBA", 4);
    }

    @Test
    public void withNoNewerFirmwareItSaysItIsTheLatest() {
        ControlAndPdfActivity page = AppDriver.openDevicePage(DeviceStandIn.advertise("LPCBA", 4));
        page.findViewById(R.id.detect_firmware_upgrade).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(page.getString(R.string.isLatesVersionDialogMsg), AppDriver.dialogText(page));
    }

    @Test
    public void upgradesTheFirmwareAndGoesHome() throws IOException {
        // The SDK takes the firmware path once; an earlier test's home screen may have named another folder
        OTAManager.getInstance().clear();
        DeviceStandIn device = DeviceStandIn.advertise("LPCBA", 3);
        ControlAndPdfActivity page = AppDriver.openDevicePage(device);
        page.findViewById(R.id.detect_firmware_upgrade).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(page.getString(R.string.findFirmwareDialogMsg), AppDriver.dialogText(page));
        AppDriver.find(page, R.id.dialog_confirm).performClick();

        // The download's progress; the transfer starts a second later
        String upgrading = page.getString(R.string.ota_upgrading);
        assertTrue(AppDriver.idleUntil(() -> AppDriver.dialogText(page).startsWith(upgrading)));
        assertTrue(AppDriver.idleUntil(Duration.ofMillis(110), () -> AppDriver.dialogText(page).equals(page.getString(R.string.updateSuccessDialogMsg))));
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server/resources/APP/Firmware/LPCBA_004.ufw")), device.ota());

        AppDriver.find(page, R.id.dialog_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void smk25EntersUpgradeModeFirstAndAFailedDownloadSaysSo() {
        // Listed on the server, but the file is not there
        BleHandle.firmwareListMap.put("SMK25", 13);
        DeviceStandIn device = DeviceStandIn.advertise("SMK25", 12);
        Intent intent = AppDriver.tapRow(AppDriver.openHome(), device);
        ControlAndPdfActivity page = Robolectric.buildActivity(ControlAndPdfActivity.class, intent).setup().get();
        // The page offers the newer firmware by itself 8 s after it opened
        assertTrue(AppDriver.idleUntil(Duration.ofMillis(110), () -> AppDriver.dialogText(page).equals(page.getString(R.string.findFirmwareDialogMsg))));
        int before = device.requests().size();
        AppDriver.find(page, R.id.dialog_confirm).performClick();

        assertTrue(AppDriver.idleUntil(() -> AppDriver.dialogText(page).equals(page.getString(R.string.networkTimeoutDialogMsg))));
        assertEquals(before + 1, device.requests().size());
        assertArrayEquals(new byte[]{1}, device.region(5).get(0x80000000L, 1));
    }
}
