/*
 * Drives the SMC-Mixer screen, and the VMX8 which opens the same layouts, against a DeviceStandIn.
 * It checks the knob, slider, track and globe button editors against their records in region 5.
 * openUserPreset picks the editable "User" preset in the header, tap opens one control's dialog,
 * and pick selects a spinner row and runs the main looper so its listener writes at once. Records
 * are found from USER by index times record size, for example knob 2 at KNOB + 12. Save and
 * factory reset are checked with the device both answering and refusing.
 */
package com.quariZa.fragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.quariZa.AppDriver;
import com.quariZa.DeviceStandIn;
import com.quariZa.R;
import com.quariZa.activitys.ControlAndPdfActivity;
import com.quariZa.customControl.MidiComBox;
import com.quariZa.utils.FileUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The SMC-Mixer screen run from the home screen against the device stand-in: its 6282-byte read, the knob, slider,
 * track and globe editors writing each field at its address in region 5, save and the factory reset.
 */
@RunWith(RobolectricTestRunner.class)
public class SmcMixerFragmentTest {

    private static final int USER = 3141;           // preset 1 ("User") starts here in region 5
    private static final int KNOB = USER + 0xBED;   // 6-byte knob records
    private static final int SLIDER = USER + 0xC1D; // 5-byte slider records
    private static final int GLOBE = USER + 0x8E0;  // 71-byte button records, as the tracks at USER

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Opens the page and chooses the editable "User" preset in the header
     */
    private static ControlAndPdfActivity openUserPreset(DeviceStandIn device) {
        ControlAndPdfActivity page = AppDriver.openDevicePage(device);
        pick((MidiComBox) ((ViewGroup) page.findViewById(R.id.smc_header)).getChildAt(0), 1);
        return page;
    }

    /**
     * The idle lets the click show its dialog before the latest one is taken.
     */
    private static Dialog tap(ControlAndPdfActivity page, int layout, int index) {
        ((ViewGroup) page.findViewById(layout)).getChildAt(index).performClick();
        idle();
        return ShadowDialog.getLatestDialog();
    }

    private static void pick(MidiComBox box, int position) {
        box.spinner.setSelection(position);
        idle();
    }

    @Test
    public void knobShowsTheDeviceValuesAndWritesAChangeOnlyInTheUserPreset() {
        DeviceStandIn device = DeviceStandIn.advertise("SMC-Mixer", 1);
        // Knob 2's six bytes read type, speed, channel, a byte left alone, left and right, as the
        // picks below show: Speed lands in byte 1 and Left in byte 4.
        device.region(5).set(KNOB + 2 * 6, (byte) 3, (byte) 2, (byte) 5, (byte) 7, (byte) 8, (byte) 9);
        ControlAndPdfActivity page = AppDriver.openDevicePage(device);

        // The factory preset is shown read-only: the form takes every touch from its rows
        Dialog knob = tap(page, R.id.knobLayout, 2);
        // With the factory preset, the parent of the rows intercepts this down, so no row gets the
        // touch; after "User" is picked it no longer does.
        MotionEvent down = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 10, 10, 0);
        assertTrue(((ViewGroup) AppDriver.row(knob, "Type").getParent()).onInterceptTouchEvent(down));
        knob.dismiss();

        pick((MidiComBox) ((ViewGroup) page.findViewById(R.id.smc_header)).getChildAt(0), 1);
        knob = tap(page, R.id.knobLayout, 2);
        assertFalse(((ViewGroup) AppDriver.row(knob, "Type").getParent()).onInterceptTouchEvent(down));
        // Type 3 (CW) names the range Left/Right
        assertEquals(3, AppDriver.row(knob, "Type").spinner.getSelectedItemPosition());
        assertEquals(2, AppDriver.row(knob, "Speed").spinner.getSelectedItemPosition());
        assertEquals(5, AppDriver.row(knob, "Channel").spinner.getSelectedItemPosition());
        assertEquals(9, AppDriver.row(knob, "Right").spinner.getSelectedItemPosition());

        pick(AppDriver.row(knob, "Speed"), 4);
        pick(AppDriver.row(knob, "Left"), 20);
        assertArrayEquals(new byte[]{3, 4, 5, 7, 20, 9}, device.region(5).get(KNOB + 2 * 6, 6));
    }

    @Test
    public void sliderTypeHidesTheRangeAndIsWritten() {
        DeviceStandIn device = DeviceStandIn.advertise("VMX8", 1);
        ControlAndPdfActivity page = openUserPreset(device);

        // Slider 7's record starts at SLIDER + 35; Type lands in byte 0 and Channel in byte 1, and
        // type 2 hides the CC and Max rows.
        Dialog slider = tap(page, R.id.sliderLayout, 7);
        pick(AppDriver.row(slider, "Channel"), 9);
        pick(AppDriver.row(slider, "Type"), 2);
        assertEquals(View.GONE, AppDriver.row(slider, "CC").getVisibility());
        assertEquals(View.GONE, AppDriver.row(slider, "Max").getVisibility());
        assertArrayEquals(new byte[]{2, 9}, device.region(5).get(SLIDER + 7 * 5, 2));
    }

    @Test
    public void trackAndGlobeButtonsWriteTheirRecords() {
        DeviceStandIn device = DeviceStandIn.advertise("SMC-Mixer", 1);
        // Track 11's byte 2 is seeded so the editor's LSB row can be seen showing it.
        device.region(5).set(USER + 11 * 71 + 2, (byte) 7);
        ControlAndPdfActivity page = openUserPreset(device);

        // Strip 3, fourth button: track 2 * 4 + 3
        Dialog track = tap(page, R.id.trackButtonLayout, 11);
        pick(AppDriver.row(track, "Mode"), 3);
        // MIDI PC names the data LSB/MSB/Program and still shows the stored LSB
        assertEquals(7, AppDriver.row(track, "LSB").spinner.getSelectedItemPosition());
        pick(AppDriver.row(track, "Mode"), 4);
        assertEquals(View.GONE, AppDriver.row(track, "Channel").getVisibility());
        EditText sysEx = track.findViewById(R.id.smc_input);
        sysEx.setText("f0 7f 01 f7");
        track.findViewById(R.id.smc_sender).performClick();
        idle();
        // Mode 4 in byte 0 keeps the stored 7 in byte 2, puts the SysEx length 4 in byte 5 and the
        // bytes from byte 6; the lower-case hex was read as the same values.
        assertArrayEquals(new byte[]{4, 0, 7, 0, 0, 4, (byte) 0xF0, 0x7F, 0x01, (byte) 0xF7},
                device.region(5).get(USER + 11 * 71, 10));
        track.dismiss();

        Dialog globe = tap(page, R.id.globButtonLayout, 4);
        // Led Mode is the last byte, 70, of globe 4's 71-byte record; (byte) 200 compares as the
        // same signed byte stored.
        pick(AppDriver.row(globe, "Led Mode"), 200);
        assertEquals((byte) 200, device.region(5).get(GLOBE + 4 * 71 + 70, 1)[0]);
    }

    @Test
    public void aButtonEditorShowsTheStoredCcAndSendsCc0WhenPicked() {
        DeviceStandIn device = DeviceStandIn.advertise("SMC-Mixer", 1);
        // Track 5: MIDI, channel 1, CC 7
        device.region(5).set(USER + 5 * 71, (byte) 1, (byte) 0, (byte) 7);
        ControlAndPdfActivity page = openUserPreset(device);

        // As on a phone, a spinner tells its listener once per real change, at layout
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        // The property is cleared in finally so later tests do not pick up the changed spinner
        // behaviour.
        try {
            Dialog track = tap(page, R.id.trackButtonLayout, 5);
            assertEquals(7, AppDriver.row(track, "CC").spinner.getSelectedItemPosition());
            pick(AppDriver.row(track, "CC"), 0);
            // The write comes from the spinner's listener after layout, so the test waits for it
            // instead of reading at once.
            assertTrue(AppDriver.idleUntil(() -> device.region(5).get(USER + 5 * 71 + 2, 1)[0] == 0));
        } finally {
            System.clearProperty("robolectric.useRealSpinnerSelection");
        }
    }

    @Test
    public void aStoredSysExLongerThan43BytesIsSentWhole() {
        DeviceStandIn device = DeviceStandIn.advertise("SMC-Mixer", 1);
        // A SysEx record of length 50, bytes 0x81 to 0xB2, set at USER + 5 where the length byte
        // goes, with mode 4 in byte 0.
        byte[] record = new byte[1 + 50];
        record[0] = 50;
        for (int i = 1; i <= 50; i++) {
            record[i] = (byte) (0x80 + i);
        }
        device.region(5).set(USER + 5, record);
        device.region(5).set(USER, (byte) 4);
        ControlAndPdfActivity page = openUserPreset(device);

        Dialog track = tap(page, R.id.trackButtonLayout, 0);
        // The device copy is zeroed after the page has read it, so the send must restore all 51
        // bytes from what the page holds.
        device.region(5).set(USER + 5, new byte[51]);
        track.findViewById(R.id.smc_sender).performClick();
        idle();
        assertArrayEquals(record, device.region(5).get(USER + 5, 51));
    }

    @Test
    public void saveReportsTheDeviceAnswer() {
        DeviceStandIn device = DeviceStandIn.advertise("SMC-Mixer", 1);
        ControlAndPdfActivity page = AppDriver.openDevicePage(device);

        page.findViewById(R.id.smc_save).performClick();
        idle();
        assertArrayEquals(new byte[]{1, 5, 0, 0, 0, 0, 0, 0}, device.requests().get(device.requests().size() - 1));
        assertEquals(page.getString(R.string.saveConfigSuccess), AppDriver.dialogText(page));
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm).performClick();

        device.refuseNext();
        page.findViewById(R.id.smc_save).performClick();
        idle();
        assertEquals(page.getString(R.string.saveConfigFail), AppDriver.dialogText(page));
    }

    @Test
    public void factoryResetWritesTheImageAndTheScreenShowsIt() {
        DeviceStandIn device = DeviceStandIn.advertise("SMC-Mixer", 1);
        ControlAndPdfActivity page = openUserPreset(device);
        byte[] factory = FileUtils.readFile(page.getResources().openRawResource(R.raw.smkb));

        // The first reset is refused and reports failure; the second writes the whole smkb image
        // from offset 0 before its progress dialog closes.
        device.refuseNext();
        page.findViewById(R.id.smc_reset).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm).performClick();
        idle();
        assertEquals(page.getString(R.string.resetFailure), AppDriver.dialogText(page));
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm).performClick();

        page.findViewById(R.id.smc_reset).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm).performClick();
        Dialog restoring = ShadowDialog.getLatestDialog();
        assertTrue(AppDriver.idleUntil(() -> !restoring.isShowing()));
        assertArrayEquals(factory, device.region(5).get(0, factory.length));

        Dialog knob = tap(page, R.id.knobLayout, 1);
        // Knob 1's record starts at KNOB + 6 and its channel is byte 2, so the editor must show
        // the value from the written image.
        assertEquals(factory[KNOB + 6 + 2], AppDriver.row(knob, "Channel").spinner.getSelectedItemPosition());
    }
}
