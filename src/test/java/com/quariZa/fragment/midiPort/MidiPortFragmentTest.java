/*
 * Seeds byte 0 of region 5, opens the MIDI Port B page through AppDriver and checks which mode
 * buttons are enabled. It then taps a mode and reads the progress dialog and the byte written
 * back.
 */
package com.quariZa.fragment.midiPort;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.quariZa.AppDriver;
import com.quariZa.DeviceStandIn;
import com.quariZa.R;
import com.quariZa.activitys.ControlAndPdfActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The MIDI Port B page run from the home screen: the port mode is byte 0 of user flash (0 OTG, 1 host only,
 * 2 device only); the page disables the button of the mode read and a tap writes its mode.
 */
@RunWith(RobolectricTestRunner.class)
public class MidiPortFragmentTest {

    @Test
    public void theModeReadIsDisabledAndATapSwitchesIt() {
        DeviceStandIn device = DeviceStandIn.advertise("MidiPortB", 1);
        // Mode 1 is host only, so its button is the one disabled.
        device.region(5).set(0, (byte) 1);
        ControlAndPdfActivity page = AppDriver.openDevicePage(device);
        assertFalse(page.findViewById(R.id.hostOnlyMode).isEnabled());
        assertTrue(page.findViewById(R.id.otgMode).isEnabled());

        // The dialog shows the switching text at once and the success text only after the write
        // completes.
        page.findViewById(R.id.deviceOnlyMode).performClick();
        assertEquals(page.getString(R.string.deviceOnlyModeSwitching), AppDriver.dialogText(page));
        AppDriver.idleUntil(() -> AppDriver.dialogText(page).equals(page.getString(R.string.switchSuccess)));
        assertEquals(page.getString(R.string.switchSuccess), AppDriver.dialogText(page));
        assertEquals(2, device.region(5).get(0, 1)[0]);
        assertFalse(page.findViewById(R.id.deviceOnlyMode).isEnabled());
        // The buttons follow the new mode: device only is now disabled and host only enabled
        // again.
        assertTrue(page.findViewById(R.id.hostOnlyMode).isEnabled());
    }

    @Test
    public void aRefusedSwitchReportsFailure() {
        DeviceStandIn device = DeviceStandIn.advertise("MidiPortB", 1);
        ControlAndPdfActivity page = AppDriver.openDevicePage(device);
        // Unseeded byte 0 is 0, the OTG mode, so OTG starts disabled.
        assertFalse(page.findViewById(R.id.otgMode).isEnabled());

        device.refuseNext();
        page.findViewById(R.id.hostOnlyMode).performClick();
        AppDriver.idleUntil(() -> AppDriver.dialogText(page).equals(page.getString(R.string.switchFail)));
        assertEquals(page.getString(R.string.switchFail), AppDriver.dialogText(page));
        // The refused write leaves the mode at 0.
        assertEquals(0, device.region(5).get(0, 1)[0]);
    }
}
