/*
 * Checks the drum screen end to end. The two code tests call LooperDrumFragment directly. Every
 * other test seeds region 6 of a DeviceStandIn, then opens the device page through AppDriver,
 * because the page reads the device when it opens. It then drives views by click or touch and
 * reads back region 6, the request log or the MIDI log. A refuseNext call before an action makes
 * the next device request fail, and the test then checks the failure message. The private helpers
 * at the end find grid cells, tap them, pick drums and close dialogs, and most of them idle the
 * main looper so posted work has run before the asserts.
 */
package com.quariZa.fragment.looperDrum;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.quariZa.AppDriver;
import com.quariZa.DeviceStandIn;
import com.quariZa.R;
import com.quariZa.activitys.ControlAndPdfActivity;
import com.quariZa.customControl.BlockProgressBar;
import com.quariZa.enumeration.DrumType;
import com.quariZa.utils.FileUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The drum codes of LooperDrumFragment: the single-drum code of share/import and the whole-device
 * code that copy/paste and the factory reset files use; and the jobs of the drum screen, run from
 * the home screen against the device stand-in (region 6: beat counts at 0, drum k at (k+1)*512,
 * step s of tone row r at s*16+r).
 */
@RunWith(RobolectricTestRunner.class)
public class LooperDrumFragmentTest {

    /**
     * Size of the part of region 6 the drum screen covers: 31 blocks of 512 bytes, so 15872 bytes,
     * with the beat block at 0 and drums 0 to 29 after it.
     */
    private static final int ALL = 31 * 512;

    @Test
    public void drumCodeRoundTripsAndRefusesABadCheckDigit() {
        // [beat] + 512 step-major levels: hihat 01 on every eighth, snare 01 on 2 and 4, kick 01 on 1 and 3
        byte[] drum = new byte[513];
        // Byte 0 is the beat count. Level bytes sit at 1 + step*16 + row, so 512 of them hold 32
        // steps of 16 rows.
        drum[0] = 4;
        for (int step = 0; step < 16; step++) {
            // At step 8 all three rows fire: hihat row 5 lands at 1+128+5 = 134 and kick row 14 at
            // 1+128+14 = 143.
            if (step % 2 == 0) drum[1 + step * 16 + 5] = 8;
            if (step % 8 == 0) drum[1 + step * 16 + 14] = 15;
            if (step % 8 == 4) drum[1 + step * 16 + 7] = 13;
        }
        // getDrumCode needs an instance, so a fragment is built just to call it; decoding is
        // static.
        String code = new LooperDrumFragment(DrumType.sinco).getDrumCode(drum);
        assertArrayEquals(drum, LooperDrumFragment.getDrumData(code));

        char check = code.charAt(code.length() - 1);
        // Raising the last digit by one mod 10 always changes it: '9' becomes '0' and '3' becomes
        // '4', so the code differs from a good one only in its check digit.
        String badCheck = code.substring(0, code.length() - 1) + (char) ('0' + (check - '0' + 1) % 10);
        // A code whose check digit does not match decodes to an empty array rather than throwing.
        assertEquals(0, LooperDrumFragment.getDrumData(badCheck).length);
    }

    @Test
    public void resetFilesDecodeToTheWholeDrumMemory() {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        // Both factory reset files and the drum_buddy file must decode to the full memory size and
        // encode back to the same text.
        for (int raw : new int[]{R.raw.reset_factory_drum, R.raw.reset_factory_drum_cyd, R.raw.drum_buddy}) {
            String code = FileUtils.readStream(resources.openRawResource(raw));
            byte[] data = LooperDrumFragment.codeToData(code);
            // The reset writes these bytes at 0 of region 6: the beat block and 30 drums of 512 bytes
            assertEquals(31 * 512, data.length);
            // For these files the round trip gives back the file text character for character.
            assertEquals(code, LooperDrumFragment.dataToCode(data));
        }
    }

    @Test
    public void opensOnTheFirstDrumOfTheDevice() {
        DeviceStandIn device = DeviceStandIn.advertise("LooperDrum", 1);
        // Byte 0 of the beat block is drum 0's beat count, and 512 + 5*16 + 7 = 599 is drum 0,
        // step 5, row 7.
        device.region(6).set(0, (byte) 3);
        device.region(6).set(512 + 5 * 16 + 7, (byte) 9);
        View sequencer = sequencer(AppDriver.openDevicePage(device));

        assertEquals("3", text(sequencer, R.id.beatText));
        // block() takes the row first, so (7, 5) is the cell seeded above. Its neighbour at step 4
        // was left at 0 and stays off.
        assertTrue(block(sequencer, 7, 5).isEnable());
        assertEquals(9, block(sequencer, 7, 5).getProgress());
        assertFalse(block(sequencer, 7, 4).isEnable());
        // 3 beats show 12 steps
        assertEquals(View.VISIBLE, step(sequencer, 0, 11).getVisibility());
        // Step 12 is the first step of a fourth beat, which 3 beats do not have.
        assertEquals(View.GONE, step(sequencer, 0, 12).getVisibility());
    }

    @Test
    public void tappingAStepTogglesItsCellAndARefusedWriteTakesItBack() {
        DeviceStandIn device = DeviceStandIn.advertise("LooperDrum", 1);
        device.region(6).set(0, (byte) 4);
        View sequencer = sequencer(AppDriver.openDevicePage(device));

        // A tap on an empty cell turns it on and writes level 12 at 512 + 3*16 + 2 = 562, which is
        // drum 0, step 3, row 2.
        tap(sequencer, 2, 3);
        assertEquals(12, device.region(6).get(512 + 3 * 16 + 2, 1)[0]);
        // A second tap on the lit cell turns it off and writes 0.
        tap(sequencer, 2, 3);
        assertEquals(0, device.region(6).get(512 + 3 * 16 + 2, 1)[0]);
        assertFalse(block(sequencer, 2, 3).isEnable());

        // With the write refused, the cell must stay off and the byte stay 0, so the toggle is
        // rolled back to match the device.
        device.refuseNext();
        tap(sequencer, 2, 3);
        assertFalse(block(sequencer, 2, 3).isEnable());
        assertEquals(0, device.region(6).get(512 + 3 * 16 + 2, 1)[0]);
    }

    @Test
    public void levelModeWritesTheLevelUnderTheFinger() {
        DeviceStandIn device = DeviceStandIn.advertise("LooperDrum", 1);
        device.region(6).set(0, (byte) 4);
        device.region(6).set(512 + 16 + 5, (byte) 3);
        View sequencer = sequencer(AppDriver.openDevicePage(device));
        // Clicking power first puts the grid in the level mode this test names, so the touch below
        // sets a level instead of toggling.
        sequencer.findViewById(R.id.power).performClick();
        // Drum 0, step 1, row 5, seeded at level 3 above.
        BlockProgressBar block = block(sequencer, 5, 1);
        // The level follows the block's drawn height: 15 levels over 15 px, so y = 1 is level 14
        block.draw(new Canvas(Bitmap.createBitmap(block.getWidth(), block.getHeight(), Bitmap.Config.ARGB_8888)));
        block.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 1, 0));
        block.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(14, device.region(6).get(512 + 16 + 5, 1)[0]);
    }

    @Test
    public void beatButtonsWriteTheCountWithin2To8AndClearTheAddedBeat() {
        DeviceStandIn device = DeviceStandIn.advertise("LooperDrum", 1);
        device.region(6).set(0, (byte) 2);
        // Two beats show steps 0 to 7. 512 + 2*64 + 7 is step 8, row 7, the first step of the
        // hidden third beat.
        device.region(6).set(512 + 2 * 64 + 7, (byte) 5);
        View sequencer = sequencer(AppDriver.openDevicePage(device));

        // 2 is the lower bound, so the minus button leaves the count at 2.
        sequencer.findViewById(R.id.subBeat).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2", text(sequencer, R.id.beatText));
        sequencer.findViewById(R.id.addBeat).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, device.region(6).get(0, 1)[0]);
        // Adding the third beat clears its steps, so the level 5 seeded at step 8 is now 0.
        assertEquals(0, device.region(6).get(512 + 2 * 64 + 7, 1)[0]);
        assertEquals(View.VISIBLE, step(sequencer, 0, 11).getVisibility());

        // Six more taps from 3 would reach 9, but the count stops at 8.
        for (int i = 0; i < 6; i++) {
            sequencer.findViewById(R.id.addBeat).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("8", text(sequencer, R.id.beatText));
        assertEquals(8, device.region(6).get(0, 1)[0]);
    }

    @Test
    public void pageButtonsShowTheStepsOfTheirBeats() {
        DeviceStandIn device = DeviceStandIn.advertise("LooperDrum", 1);
        device.region(6).set(0, (byte) 4);
        View sequencer = sequencer(AppDriver.openDevicePage(device));
        RadioGroup pages = sequencer.findViewById(R.id.pageSelect);

        // Going from 4 to 5 beats gives 20 steps, more than the 16 of one page, so page 2 exists
        // and starts at step 16.
        sequencer.findViewById(R.id.addBeat).performClick();
        pages.getChildAt(1).performClick();
        assertEquals(View.GONE, step(sequencer, 0, 0).getVisibility());
        assertEquals(View.VISIBLE, step(sequencer, 0, 16).getVisibility());
        // Down to one page and back: page 2 opens again with one tap
        sequencer.findViewById(R.id.subBeat).performClick();
        assertEquals(View.VISIBLE, step(sequencer, 0, 0).getVisibility());
        sequencer.findViewById(R.id.addBeat).performClick();
        pages.getChildAt(1).performClick();
        assertEquals(View.VISIBLE, step(sequencer, 0, 16).getVisibility());
    }

    @Test
    public void playSendsANoteOnForEachStepWithNotes() {
        DeviceStandIn device = DeviceStandIn.advertise("LooperDrum", 1);
        device.region(6).set(0, (byte) 4);
        // Drum 0 has row 14 at step 0 with level 15 and row 7 at step 1 with level 10, so the two
        // notes come in step order.
        device.region(6).set(512 + 14, (byte) 15);
        device.region(6).set(512 + 16 + 7, (byte) 10);
        View sequencer = sequencer(AppDriver.openDevicePage(device));

        sequencer.findViewById(R.id.playBeat).performClick();
        assertTrue(AppDriver.idleUntil(() -> device.midi().size() >= 2));
        // The second click stops playback, and the label must go back to Play.
        sequencer.findViewById(R.id.playBeat).performClick();
        // Note On on channel 10: Kick 01 (row 14) is note 0x39, level 15 is velocity 126
        assertArrayEquals(new byte[]{(byte) 0x99, 0x39, 126}, device.midi().get(0));
        // Row 7 is note 0x2b. Both velocities equal the level times 8.4: 15 gives 126 and 10 gives
        // 84.
        assertArrayEquals(new byte[]{(byte) 0x99, 0x2b, 84}, device.midi().get(1));
        assertEquals("Play", text(sequencer, R.id.playBeat));
    }

    @Test
    public void selectingADrumLoadsItAndAFailedLoadKeepsTheCurrentOne() {
        DeviceStandIn device = DeviceStandIn.advertise("LooperDrum", 1);
        // Beat counts of drums 0, 1 and 2 are 4, 4 and 6. Drum 2 sits at 3*512, and 20*16 + 14 is
        // its step 20, row 14, which only shows once 6 beats give 24 steps.
        device.region(6).set(0, (byte) 4, (byte) 4, (byte) 6);
        device.region(6).set(3 * 512 + 20 * 16 + 14, (byte) 15);
        ControlAndPdfActivity page = AppDriver.openDevicePage(device);
        View sequencer = sequencer(page);

        selectDrum(sequencer, 2);
        // List index 2 is labelled Drum-03: the name counts from 1 with two digits.
        assertEquals("Drum-03", text(sequencer, R.id.btnLoadDrumList));
        assertEquals("6", text(sequencer, R.id.beatText));
        assertTrue(block(sequencer, 14, 20).isEnable());

        device.refuseNext();
        // The refused load must leave both the label and the grid on drum 2.
        selectDrum(sequencer, 4);
        assertEquals(page.getString(R.string.loadDataFail), ShadowToast.getTextOfLatestToast());
        assertEquals("Drum-03", text(sequencer, R.id.btnLoadDrumList));
        // A tap at row 0, step 0 then writes 12 at 3*512, drum 2's first level byte, so edits
        // still go to the drum loaded before.
        tap(sequencer, 0, 0);
        assertEquals(12, device.region(6).get(3 * 512, 1)[0]);
    }

    @Test
    public void saveAndBackSaveTheDrumsAndARefusedSaveSaysSo() {
        DeviceStandIn device = DeviceStandIn.advertise("LooperDrum", 1);
        ControlAndPdfActivity page = AppDriver.openDevicePage(device);
        View sequencer = sequencer(page);

        // Back asks to save. Confirming saves and closes the sequencer popup.
        sequencer.findViewById(R.id.back).performClick();
        confirm();
        assertEquals(page.getString(R.string.saveSuccess), toast());
        // The save command is a zero-length write at 0 of region 6
        assertArrayEquals(new byte[]{1, 6, 0, 0, 0, 0, 0, 0}, device.requests().get(device.requests().size() - 1));
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());

        ShadowToast.reset();
        device.refuseNext();
        // The save button on its own reports a refused save with saveFail.
        sequencer.findViewById(R.id.saveDrumData).performClick();
        assertEquals(page.getString(R.string.saveFail), toast());
    }

    @Test
    public void factoryResetWritesTheFileOfItsDrumTypeAndAFailureSaysSo() {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        DeviceStandIn looperDrum = DeviceStandIn.advertise("LooperDrum", 1);
        DeviceStandIn drumBuddy = DeviceStandIn.advertise("DrumBuddy", 1);
        DeviceStandIn[] devices = {looperDrum, drumBuddy};
        // The file follows the device type: LooperDrum gets reset_factory_drum and DrumBuddy gets
        // drum_buddy.
        int[] files = {R.raw.reset_factory_drum, R.raw.drum_buddy};
        for (int i = 0; i < devices.length; i++) {
            ControlAndPdfActivity page = AppDriver.openDevicePage(devices[i]);
            page.findViewById(R.id.resetFactory).performClick();
            confirm();
            assertEquals(page.getString(R.string.saveSuccess), toast());
            byte[] file = LooperDrumFragment.codeToData(FileUtils.readStream(resources.openRawResource(files[i])));
            // All 15872 bytes of the range must equal the decoded file.
            assertArrayEquals(file, devices[i].region(6).get(0, ALL));
            // Resetting toasts makes toast() wait for the next device's message instead of reading
            // this one.
            ShadowToast.reset();
        }

        ControlAndPdfActivity page = AppDriver.openDevicePage(looperDrum);
        // A refused reset must report resetFailure and still close the confirm dialog.
        looperDrum.refuseNext();
        page.findViewById(R.id.resetFactory).performClick();
        confirm();
        assertEquals(page.getString(R.string.resetFailure), toast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void copyAllAndPasteAllCarryEveryDrumAndAFailedPasteSaysSo() {
        DeviceStandIn device = DeviceStandIn.advertise("LooperDrum", 1);
        // The seeds reach the ends of memory. Byte 29 is drum 29's beat count, 1024 + 4*64 + 3 is
        // drum 1, step 16, row 3, and 30*512 + 64 + 15 is drum 29, step 4, row 15.
        device.region(6).set(0, (byte) 4, (byte) 5);
        device.region(6).set(29, (byte) 2);
        device.region(6).set(1024 + 4 * 64 + 3, (byte) 11);
        device.region(6).set(30 * 512 + 64 + 15, (byte) 6);
        byte[] before = device.region(6).get(0, ALL);
        ControlAndPdfActivity page = AppDriver.openDevicePage(device);

        page.findViewById(R.id.copyAllDrum).performClick();
        assertEquals(page.getString(R.string.copyDrumCodeComplete), toast());
        // Zeroing the region between copy and paste means the restored bytes can only come from
        // the copied code.
        device.region(6).set(0, new byte[ALL]);
        ShadowToast.reset();
        page.findViewById(R.id.pasteAllDrum).performClick();
        confirm();
        assertEquals(page.getString(R.string.saveSuccess), toast());
        assertArrayEquals(before, device.region(6).get(0, ALL));

        ShadowToast.reset();
        // A refused paste reports dataSendFail and closes its dialog.
        device.refuseNext();
        page.findViewById(R.id.pasteAllDrum).performClick();
        confirm();
        assertEquals(page.getString(R.string.dataSendFail), toast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void shareAndImportCopyOneDrumIntoAnotherSlot() {
        DeviceStandIn device = DeviceStandIn.advertise("LooperDrum", 1);
        device.region(6).set(0, (byte) 3, (byte) 4);
        // Drum 0 has 3 beats and level 7 at step 9, row 10, while drum 1 starts with 4 beats.
        device.region(6).set(512 + 9 * 16 + 10, (byte) 7);
        View sequencer = sequencer(AppDriver.openDevicePage(device));

        // Share takes the open drum 0. Picking drum 1 and loading then imports that code into drum
        // 1.
        sequencer.findViewById(R.id.share).performClick();
        selectDrum(sequencer, 1);
        sequencer.findViewById(R.id.loadDrum).performClick();
        confirm();
        // Waiting for the imported cell to show means the write is done before the asserts.
        AppDriver.idleUntil(() -> block(sequencer, 10, 9).isEnable());
        assertEquals(3, device.region(6).get(1, 1)[0]);
        // Drum 1's beat count and all 512 of its level bytes now match drum 0.
        assertArrayEquals(device.region(6).get(512, 512), device.region(6).get(1024, 512));
    }

    @Test
    public void gateAndVolumeSendTheirControlChanges() {
        DeviceStandIn device = DeviceStandIn.advertise("LooperDrum", 1);
        ControlAndPdfActivity page = AppDriver.openDevicePage(device);
        // Each entry is the seek bar, its value label and the controller number its change must
        // carry.
        int[][] controls = {{R.id.gate, R.id.gateValue, 0x1F}, {R.id.volume, R.id.volumeValue, 0x07}};
        for (int[] control : controls) {
            SeekBar seekBar = page.findViewById(control[0]);
            // A touch at the middle of the bar gives some progress above 0, whatever the bar's
            // range.
            float x = seekBar.getWidth() / 2f, y = seekBar.getHeight() / 2f;
            seekBar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
            seekBar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
            shadowOf(Looper.getMainLooper()).idle();

            int value = seekBar.getProgress();
            assertTrue(value > 0);
            // The last MIDI message is a Control Change on channel 1 with that controller and the
            // progress as value, and the label shows the same number.
            assertArrayEquals(new byte[]{(byte) 0xB0, (byte) control[2], (byte) value}, device.midi().get(device.midi().size() - 1));
            assertEquals(String.valueOf(value), text(page.findViewById(android.R.id.content), control[1]));
        }
    }

    @Test
    public void tempoStaysWithin40To240() {
        DeviceStandIn device = DeviceStandIn.advertise("LooperDrum", 1);
        View sequencer = sequencer(AppDriver.openDevicePage(device));

        // One tap of plus shows 151.
        sequencer.findViewById(R.id.addVelocity).performClick();
        assertEquals("151", text(sequencer, R.id.velocityText));
        // The field takes three digits, so a long run is not parsed whole
        for (String[] typedAndShown : new String[][]{{"300", "240"}, {"10", "40"}, {"12345678901", "123"}}) {
            sequencer.findViewById(R.id.velocityText).performClick();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            ((TextView) shadowOf(dialog).getView()).setText(typedAndShown[0]);
            // The positive button applies the typed text, and idling lets the label update.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(typedAndShown[1], text(sequencer, R.id.velocityText));
        }
    }

    /**
     * Opens the sequencer window and returns its view
     */
    private static View sequencer(ControlAndPdfActivity page) {
        // The showMakeDrum button opens the sequencer as a popup; idling lets it show before
        // AppDriver.popup() fetches it.
        page.findViewById(R.id.showMakeDrum).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return AppDriver.popup();
    }

    private static View step(View sequencer, int row, int step) {
        // blockList holds one layout per tone row, and each row holds one view per step, so the
        // row index comes first.
        LinearLayout blockList = sequencer.findViewById(R.id.blockList);
        return ((LinearLayout) blockList.getChildAt(row)).getChildAt(step);
    }

    private static BlockProgressBar block(View sequencer, int row, int step) {
        // The BlockProgressBar is the blockItem view inside a step.
        return step(sequencer, row, step).findViewById(R.id.blockItem);
    }

    /**
     * Taps the step on the grid as a finger does: the grid finds the step under the touch
     */
    private static void tap(View sequencer, int row, int step) {
        int[] at = new int[2];
        // Screen coordinates of the step's corner, moved 2 px inward so the touch lands inside the
        // cell and not on its edge.
        step(sequencer, row, step).getLocationOnScreen(at);
        View grid = sequencer.findViewById(R.id.blockSV);
        grid.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, at[0] + 2, at[1] + 2, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, at[0] + 2, at[1] + 2, 0));
        // Idling means the toggle and its device write have run when tap returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Picks drum index from the drum list and waits until the loading dialog closes
     */
    private static void selectDrum(View sequencer, int index) {
        // The drum list opens a popup whose radio group holds one button per drum, in index order.
        sequencer.findViewById(R.id.btnLoadDrumList).performClick();
        ((RadioGroup) AppDriver.popup().findViewById(R.id.btnSelectDrum)).getChildAt(index).performClick();
        AppDriver.idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    private static void confirm() {
        // Idling first lets the confirm dialog show before its confirm button is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm).performClick();
    }

    private static String toast() {
        // Waits until some toast exists. Callers reset ShadowToast first so that an earlier toast
        // does not satisfy the wait.
        AppDriver.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
