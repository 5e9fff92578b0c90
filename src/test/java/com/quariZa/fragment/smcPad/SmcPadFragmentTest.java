/*
 * Drives the SMC-PAD control page through Robolectric against a DeviceStandIn whose region 4 holds
 * the global block and region 5 the user presets, then checks the exact bytes each editor writes
 * back. Each test builds the device with pad(), opens the page through AppDriver, acts on views or
 * dialog rows, and calls idle() so queued main-looper work, including the writes, has run before
 * asserting. Region 5 offsets are built from PRESET, KNOBS and PADS plus a record index times its
 * record size. The global preset byte is 2, so most records sit at 2 * PRESET.
 */
package com.quariZa.fragment.smcPad;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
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

import java.util.Arrays;

/**
 * The SMC-PAD screen run from the home screen against the device stand-in: the global block (region 4) and the
 * eight user presets (region 5) it reads, the glob, note-repeat, knob, pad and button editors, save and reset.
 */
@RunWith(RobolectricTestRunner.class)
public class SmcPadFragmentTest {

    /**
     * Eight presets fill 8 * 3539 = 28312 bytes, the span the factory-reset test compares.
     */
    private static final int PRESET = 3539; // bytes a preset in region 5
    /**
     * Offset of the first knob record inside a preset: 5 * 23 = 115.
     */
    private static final int KNOBS = 115;   // after 5 buttons of 23 bytes
    /**
     * Offset of the first pad record: 115 + 16 * 6 = 211; pad records are 26 bytes apart, as the
     * pad editor test's 46 * 26 shows.
     */
    private static final int PADS = 211;    // after 16 knobs of 6 bytes

    private static void idle() {
        // Runs every task queued on the main looper, so listeners, dialogs and device writes
        // posted by a click or selection have happened before the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Advertises a pad whose global block has tempo 120, swing 60, octave 3, transpose -2 and preset 2
     */
    private static DeviceStandIn pad() {
        DeviceStandIn device = DeviceStandIn.advertise("SMC-PAD", 1);
        // Global bytes as the tests read them: tempo low byte first at 0..1, swing at 2, latch at
        // 5, octave at 6, signed transpose at 7, pad curve at 8, preset at 10 and pad bank at 11.
        device.region(4).set(0, (byte) 120, (byte) 0, (byte) 60, (byte) 2, (byte) 1, (byte) 0, (byte) 3, (byte) -2,
                (byte) 1, (byte) 1, (byte) 2, (byte) 0);
        return device;
    }

    private static void pick(MidiComBox box, int position) {
        box.spinner.setSelection(position);
        // A spinner's selection listener runs only when the looper does, so the write is not
        // visible until this idle.
        idle();
    }

    /**
     * The row of the latest dialog labelled so
     */
    private static MidiComBox row(String label) {
        // Only the most recently shown dialog is searched, so a test must open the editor it
        // means, and dismiss earlier ones, before calling this.
        return AppDriver.row(ShadowDialog.getLatestDialog(), label);
    }

    private static void click(ControlAndPdfActivity page, int id) {
        page.findViewById(id).performClick();
        idle();
    }

    private static void sendSysEx(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.smc_input)).setText(text);
        // The typed hex reaches the device only when the send button is clicked, not as the text
        // changes.
        dialog.findViewById(R.id.smc_sender).performClick();
        idle();
    }

    @Test
    public void globSettingsGoToTheGlobalRegionAndOctavesZeroAndSixKeepTransposeAtZero() {
        DeviceStandIn device = pad();
        // Octave 6 with transpose 0, so the glob editor opens with the Transpose row hidden.
        device.region(4).set(6, (byte) 6, (byte) 0);
        ControlAndPdfActivity page = AppDriver.openDevicePage(device);

        click(page, R.id.glob);
        // The preset spinner position comes straight from global byte 10, which pad() set to 2.
        assertEquals(2, row("Preset").spinner.getSelectedItemPosition());
        assertEquals(View.GONE, row("Transpose").getVisibility());
        pick(row("PadCurve"), 3);
        pick(row("Octive"), 2);
        assertEquals(View.VISIBLE, row("Transpose").getVisibility());
        // Transpose positions are offset by 16, so 16 + 5 stores 5; bytes 6..8 then hold octave 2,
        // transpose 5 and pad curve 3.
        pick(row("Transpose"), 16 + 5);
        assertArrayEquals(new byte[]{2, 5, 3}, device.region(4).get(6, 3));
        pick(row("Octive"), 0);
        assertEquals(View.GONE, row("Transpose").getVisibility());
        // Going to octave 0 hides Transpose again and writes it back as 0 along with the octave.
        assertArrayEquals(new byte[]{0, 0}, device.region(4).get(6, 2));

        // The editors follow the chosen preset
        pick(row("Preset"), 5);
        assertEquals(5, device.region(4).get(10, 1)[0]);
        // Dismissed so the button editor becomes the latest dialog that row() reads.
        ShadowDialog.getLatestDialog().dismiss();
        ((TabLayout) page.findViewById(R.id.tab_layout)).getTabAt(2).select();
        click(page, R.id.smc_pad_but_1);
        pick(row("Channel"), 12);
        // With preset 5 chosen, button 1's record starts at 5 * 3539 = 17695 and its channel byte
        // is at +1.
        assertEquals(12, device.region(5).get(5 * PRESET + 1, 1)[0]);
    }

    @Test
    public void noteRepeatWritesTempoAsTwoBytesAndSwingFromFifty() {
        DeviceStandIn device = pad();
        ControlAndPdfActivity page = AppDriver.openDevicePage(device);

        click(page, R.id.note_repeat);
        // The tempo spinner is offset by 30: stored tempo 120 shows at position 90.
        assertEquals(90, row("Tempo").spinner.getSelectedItemPosition());
        pick(row("Tempo"), 270);
        pick(row("Swing"), 15);
        pick(row("Latch"), 1);
        // Position 270 is tempo 300 = 0x012C, written low byte first; swing position 15 plus 50
        // gives 65.
        assertArrayEquals(new byte[]{0x2C, 0x01, 65}, device.region(4).get(0, 3));
        assertEquals(1, device.region(4).get(5, 1)[0]);
    }

    @Test
    public void knobOfTheSecondPageShowsAndWritesItsRecord() {
        DeviceStandIn device = pad();
        // Knob record index 14 of preset 2: 7078 + 115 + 84 = 7277.
        int knob15 = 2 * PRESET + KNOBS + 14 * 6;
        device.region(5).set(knob15, (byte) 3, (byte) 4, (byte) 9);
        ControlAndPdfActivity page = AppDriver.openDevicePage(device);

        SmcPadKnob knobs = page.findViewById(R.id.smc_pad_knob);
        ((TabLayout) knobs.findViewById(R.id.tab_layout_knob)).getTabAt(1).select();
        idle();
        // The first cell on the knob grid's second tab opens record index 14, the one seeded
        // above.
        knobs.gridView.performItemClick(knobs.gridView.getChildAt(0), 0, 0);
        idle();
        // Speed is read from record byte +1 and channel from +2.
        assertEquals(4, row("Speed").spinner.getSelectedItemPosition());
        assertEquals(9, row("Channel").spinner.getSelectedItemPosition());
        pick(row("Speed"), 1);
        pick(row("Left"), 33);
        // Byte +0 keeps its seeded 3, byte +3 stays 0, speed goes to +1 and Left to +4.
        assertArrayEquals(new byte[]{3, 1, 9, 0, 33}, device.region(5).get(knob15, 5));
    }

    @Test
    public void padBankSwitchIsWrittenAndChoosesTheTopPads() {
        DeviceStandIn device = pad();
        ControlAndPdfActivity page = AppDriver.openDevicePage(device);
        ((TabLayout) page.findViewById(R.id.tab_layout)).getTabAt(1).select();
        idle();
        SmcPadPad pads = page.findViewById(R.id.smc_pad_pad);

        // Bank 1: octave 3, transpose -2, bottom-left pad (grid position 12, pad 0): 3 * 16 + 0 - 2
        pads.gridView.performItemClick(pads.gridView.getChildAt(12), 12, 12);
        idle();
        // The title is the first TextView in the rows' parent; it shows one more than the 46 the
        // sum above gives.
        assertEquals("Pad 47", ((TextView) ((ViewGroup) row("Type").getParent()).getChildAt(0)).getText());
        ShadowDialog.getLatestDialog().dismiss();

        click(page, R.id.pad_bank_group2);
        // The second bank writes 1 to global byte 11, after which the same grid cell opens a
        // different pad.
        assertEquals(1, device.region(4).get(11, 1)[0]);
        pads.gridView.performItemClick(pads.gridView.getChildAt(12), 12, 12);
        idle();
        assertEquals("Pad 113", ((TextView) ((ViewGroup) row("Type").getParent()).getChildAt(0)).getText());
    }

    @Test
    public void padEditorWritesTypeSysExAndColour() {
        DeviceStandIn device = pad();
        // Record 46 of preset 2, the pad behind grid cell 12 on bank 1: 7078 + 211 + 1196 = 8485.
        int pad = 2 * PRESET + PADS + 46 * 26;
        ControlAndPdfActivity page = AppDriver.openDevicePage(device);
        ((TabLayout) page.findViewById(R.id.tab_layout)).getTabAt(1).select();
        idle();
        SmcPadPad pads = page.findViewById(R.id.smc_pad_pad);
        pads.gridView.performItemClick(pads.gridView.getChildAt(12), 12, 12);
        idle();
        Dialog editor = ShadowDialog.getLatestDialog();

        pick(row("Type"), 5);
        // Type 5 reveals the SysEx input.
        assertEquals(View.VISIBLE, editor.findViewById(R.id.smc_input).getVisibility());
        // 20 bytes typed: the pad keeps 16
        sendSysEx("F0 01 02 03 04 05 06 07 08 09 0A 0B 0C 0D 0E 0F 10 11 12 F7");
        // The SysEx length sits at record +9 with its bytes after it, so 17 bytes cover the length
        // and 16 data bytes.
        byte[] sysEx = device.region(5).get(pad + 9, 17);
        assertEquals(16, sysEx[0]);
        // The 16th kept byte is 0x0F; 0x10, 0x11, 0x12 and the closing F7 are not stored.
        assertEquals(0x0F, sysEx[16]);

        editor.findViewById(R.id.color_picker).performClick();
        idle();
        // The popup's red, green and blue sliders
        AlertDialog popup = (AlertDialog) ShadowDialog.getLatestDialog();
        ViewGroup sliders = (ViewGroup) popup.findViewById(android.R.id.custom);
        // Children 2, 3 and 4 of this layout are the sliders set below.
        sliders = (ViewGroup) sliders.getChildAt(0);
        ((SeekBar) sliders.getChildAt(2)).setProgress(0x12);
        ((SeekBar) sliders.getChildAt(3)).setProgress(0xAB);
        ((SeekBar) sliders.getChildAt(4)).setProgress(0x34);
        // The colour is written only when the positive button is pressed.
        popup.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // Type stays 5 at +0 and the colour lands at +5..+7.
        assertArrayEquals(new byte[]{5, 0, 0, 0, 0, 0x12, (byte) 0xAB, 0x34}, device.region(5).get(pad, 8));
    }

    @Test
    public void transportButtonEditorWritesModeAndAtMostSixteenSysExBytes() {
        DeviceStandIn device = pad();
        // Button index 4, the fifth 23-byte record of preset 2; its byte +22, seeded with 7, is
        // the LED mode.
        int record = 2 * PRESET + 4 * 23;
        device.region(5).set(record + 22, (byte) 7);
        ControlAndPdfActivity page = AppDriver.openDevicePage(device);
        ((TabLayout) page.findViewById(R.id.tab_layout)).getTabAt(2).select();
        idle();

        click(page, R.id.smc_pad_but_5);
        pick(row("Mode"), 4);
        // Mode 4 hides the Channel row.
        assertEquals(View.GONE, row("Channel").getVisibility());
        sendSysEx("F0 01 02 03 04 05 06 07 08 09 0A 0B 0C 0D 0E 0F 10 11 12 F7");
        byte[] written = device.region(5).get(record, 23);
        assertEquals(4, written[0]);
        assertEquals(16, written[5]);
        // Mode sits at +0, the SysEx length at +5, and the 16 kept bytes fill +6..+21.
        assertEquals(0x0F, written[21]);
        // The LED mode after the SysEx stays
        assertEquals(7, written[22]);
    }

    @Test
    public void saveReportsTheDeviceAnswer() {
        DeviceStandIn device = pad();
        ControlAndPdfActivity page = AppDriver.openDevicePage(device);

        click(page, R.id.save);
        // Saving sends a request of 1 and 5 followed by six zeros, which must be the last one
        // recorded.
        assertArrayEquals(new byte[]{1, 5, 0, 0, 0, 0, 0, 0}, device.requests().get(device.requests().size() - 1));
        assertEquals(page.getString(R.string.saveConfigSuccess), AppDriver.dialogText(page));
        // Closes the result dialog so the next save's dialog is the one read.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm).performClick();

        // The device rejects its next request, so the same click now shows the failure text.
        device.refuseNext();
        click(page, R.id.save);
        assertEquals(page.getString(R.string.saveConfigFail), AppDriver.dialogText(page));
    }

    @Test
    public void factoryResetWritesTheImageAndTheEditorsShowIt() {
        DeviceStandIn device = pad();
        ControlAndPdfActivity page = AppDriver.openDevicePage(device);
        byte[] factory = FileUtils.readFile(page.getResources().openRawResource(R.raw.spb));

        // The first reset is refused and must report failure without the restore.
        device.refuseNext();
        click(page, R.id.reset);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm).performClick();
        idle();
        assertEquals(page.getString(R.string.resetFailure), AppDriver.dialogText(page));
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm).performClick();

        click(page, R.id.reset);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm).performClick();
        // The dialog shown after confirming is the restore progress; once it closes the whole
        // image has been written.
        Dialog restoring = ShadowDialog.getLatestDialog();
        assertTrue(AppDriver.idleUntil(() -> !restoring.isShowing()));
        // Only the first 28312 bytes, eight presets, are compared.
        assertArrayEquals(Arrays.copyOf(factory, 28312), device.region(5).get(0, 28312));

        ((TabLayout) page.findViewById(R.id.tab_layout)).getTabAt(2).select();
        click(page, R.id.smc_pad_but_1);
        // The preset is still 2, so button 1's CC comes from byte +2 of that preset's first record
        // in the image.
        assertEquals(factory[2 * PRESET + 2], row("CC").spinner.getSelectedItemPosition());
    }
}
