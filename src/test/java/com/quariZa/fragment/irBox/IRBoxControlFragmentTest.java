/*
 * Drives the IR-BOX page against a DeviceStandIn seeded by irBox, acting through click, drag or
 * spinner selection. It then reads back region 5, region 4, the REFRESH byte or the last request
 * sent. click and drag run the main looper after acting, so the effects of a tap or a gesture are
 * in place when the next line asserts. u16 reads the two-byte, low-byte-first values in which the
 * EQ frequencies are kept.
 */
package com.quariZa.fragment.irBox;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.quariZa.AppDriver;
import com.quariZa.DeviceStandIn;
import com.quariZa.R;
import com.quariZa.activitys.ControlAndPdfActivity;
import com.quariZa.customControl.EQPic;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * The IR-BOX screen run from the home screen against the device stand-in: the slot names, patch and slot index it
 * reads, the effect slot, sync, the IR/EQ switches, volume, a WAV file picked and uploaded, rename and save, and
 * the EQ editor.
 */
@RunWith(RobolectricTestRunner.class)
public class IRBoxControlFragmentTest {

    /**
     * Slot names lie 17 bytes apart from NAMES (slot 4 at NAMES + 51); INDEX in region 4 holds the
     * current slot from 0; REFRESH in region 5 gets 1 after a switch or upload, 2 after a band
     * edit and 3 after a volume change.
     */
    private static final long NAMES = 0x80000000L;
    private static final long INDEX = 0x20000000L;
    private static final long REFRESH = 0xA0000000L;
    /**
     * In these tests P1's Q is at EQ + 9, its dB in tenths at EQ + 14, and band frequencies lie
     * two bytes apart from EQ + 22.
     */
    private static final int EQ = 7168;

    /**
     * A new folder for each test holds the WAV file handed to the page.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * An IR box on slot 4 ("Crunch"), IR on, EQ off, volume 90, band P1 at 100 Hz, +3.0 dB, Q 5
     */
    private static DeviceStandIn irBox() {
        DeviceStandIn device = DeviceStandIn.advertise("IR-BOX", 1);
        device.region(5).set(NAMES + 17 * 3, "Crunch".getBytes(StandardCharsets.US_ASCII));
        device.region(4).set(INDEX, (byte) 3);
        // Bytes 17 and 18 are the IR and EQ switches and byte 43 the volume; the Hz at EQ + 22 is
        // stored low byte first.
        device.region(5).set(17, (byte) 1, (byte) 0);
        device.region(5).set(43, (byte) 90);
        device.region(5).set(EQ + 9, (byte) 5);
        device.region(5).set(EQ + 14, (byte) 30);
        device.region(5).set(EQ + 22, (byte) 100, (byte) 0);
        return device;
    }

    private static void click(Activity page, int id) {
        AppDriver.find(page, id).performClick();
        idle();
    }

    private static String text(Activity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    private static void drag(View view, float x, float y, float toX, float toY) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, toX, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, toX, toY, 0));
        idle();
    }

    private static void dragAlong(SeekBar seekBar, float fraction) {
        float y = seekBar.getHeight() / 2f;
        // The gesture starts mid-bar and ends at the given fraction of the width, so 1 ends at the
        // right end.
        drag(seekBar, seekBar.getWidth() / 2f, y, seekBar.getWidth() * fraction, y);
    }

    private static int u16(DeviceStandIn device, long addr) {
        byte[] bytes = device.region(5).get(addr, 2);
        // Low byte first: bytes 100, 0 give 100, and 0x4D, 0x04 give 1101.
        return (bytes[0] & 0xFF) | (bytes[1] & 0xFF) << 8;
    }

    @Test
    public void openShowsTheSlotNamesAndTheCurrentPatch() {
        ControlAndPdfActivity page = AppDriver.openDevicePage(irBox());

        Spinner effect = page.findViewById(R.id.effect_spinner);
        assertEquals(3, effect.getSelectedItemPosition());
        assertEquals("(4)Crunch", effect.getItemAtPosition(3));
        // Labels count slots from 1, and a slot whose name area is empty shows UNKNOWN.
        assertEquals("(1)UNKNOWN", effect.getItemAtPosition(0));
        assertTrue(((SwitchCompat) page.findViewById(R.id.switch_ir)).isChecked());
        assertFalse(((SwitchCompat) page.findViewById(R.id.switch_eq)).isChecked());
        assertEquals("90", text(page, R.id.ir_vol_text));
    }

    @Test
    public void effectSlotIsSwitchedAndItsPatchShownUnlessTheDeviceRefuses() {
        DeviceStandIn device = irBox();
        ControlAndPdfActivity page = AppDriver.openDevicePage(device);
        Spinner effect = page.findViewById(R.id.effect_spinner);

        // The device volume is changed before each switch so the label shows whether the patch was
        // read again. Position 5 is written as 5 at 0xE0000005 in region 4 and the label moves to
        // 40. After the refused switch nothing lands at 0xE0000006, the label stays 40 though the
        // device holds 41, and no dialog shows either time.
        device.region(5).set(43, (byte) 40);
        effect.setSelection(5);
        idle();
        assertEquals(5, device.region(4).get(0xE0000005L, 1)[0]);
        assertEquals("40", text(page, R.id.ir_vol_text));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        device.region(5).set(43, (byte) 41);
        device.refuseNext();
        effect.setSelection(6);
        idle();
        assertEquals(0, device.region(4).get(0xE0000006L, 1)[0]);
        assertEquals("40", text(page, R.id.ir_vol_text));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void syncShowsThePatchAndSlotOfTheDevice() {
        DeviceStandIn device = irBox();
        ControlAndPdfActivity page = AppDriver.openDevicePage(device);

        // IR off and EQ on, a new volume and slot 8 are put on the device for sync to pick up; IR
        // off hides the IR container.
        device.region(5).set(17, (byte) 0, (byte) 1);
        device.region(5).set(43, (byte) 12);
        device.region(4).set(INDEX, (byte) 7);
        click(page, R.id.syn_but);
        assertEquals("12", text(page, R.id.ir_vol_text));
        assertEquals(7, ((Spinner) page.findViewById(R.id.effect_spinner)).getSelectedItemPosition());
        assertFalse(((SwitchCompat) page.findViewById(R.id.switch_ir)).isChecked());
        assertEquals(View.GONE, page.findViewById(R.id.ir_container).getVisibility());
    }

    @Test
    public void switchesAndVolumeAreWrittenAndFollowedByTheirRefresh() {
        DeviceStandIn device = irBox();
        ControlAndPdfActivity page = AppDriver.openDevicePage(device);

        click(page, R.id.eq_radio);
        assertEquals(View.GONE, page.findViewById(R.id.ir_edit).getVisibility());
        // The EQ switch writes 1 at byte 18, then 1 to REFRESH, and shows the EQ view.
        click(page, R.id.switch_eq);
        assertEquals(1, device.region(5).get(18, 1)[0]);
        assertEquals(1, device.region(5).get(REFRESH, 1)[0]);
        assertEquals(View.VISIBLE, page.findViewById(R.id.eq_view).getVisibility());

        click(page, R.id.ir_radio);
        click(page, R.id.vol_add);
        assertEquals(91, device.region(5).get(43, 1)[0]);
        assertEquals(3, device.region(5).get(REFRESH, 1)[0]);
        assertEquals("91", text(page, R.id.ir_vol_text));

        // Dragged to the right end
        SeekBar volume = page.findViewById(R.id.irVolumeSeek);
        // The right end of the bar is volume 127, its maximum.
        dragAlong(volume, 1);
        assertEquals(127, device.region(5).get(43, 1)[0]);
        assertEquals("127", text(page, R.id.ir_vol_text));
    }

    @Test
    public void pickedWavFileIsUploadedBehindTheCabinetHeader() throws Exception {
        DeviceStandIn device = irBox();
        ControlAndPdfActivity page = AppDriver.openDevicePage(device);
        // 96 kHz 24-bit mono: the samples keep their value
        byte[] samples = {0x01, 0x02, 0x03, 0x04, 0x05, 0x06};
        // A plain PCM WAV header of 44 bytes: RIFF size 36 + 6, a 16-byte fmt chunk with format 1,
        // one channel, 96000 Hz, 288000 bytes per second and 3-byte frames of 24 bits, then a
        // 6-byte data chunk.
        ByteBuffer wav = ByteBuffer.allocate(44 + samples.length).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples.length).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII))
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(96000).putInt(96000 * 3).putShort((short) 3)
                .putShort((short) 24).put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples.length).put(samples);
        File file = folder.newFile("cab.wav");
        Files.write(file.toPath(), wav.array());

        click(page, R.id.open_file_but);
        // The open button asks for a document through ACTION_OPEN_DOCUMENT, and the test answers
        // it with the file's Uri.
        Intent picker = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.getAction());
        shadowOf(page).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        idle();
        RecyclerView list = page.findViewById(R.id.ir_rv);
        // The list has no view holders until it is measured and laid out, so row 0 could not be
        // found without this.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("cab.wav", ((TextView) row.findViewById(R.id.title)).getText().toString());

        row.performClick();
        idle();
        // The cabinet header at byte 24 holds the file name without extension, upper-cased and
        // zero-padded to 18 bytes, then two more bytes; samples start at byte 44, and only the
        // first 24-bit sample is compared.
        byte[] header = {'C', 'A', 'B', 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0x02, 90};
        assertArrayEquals(header, device.region(5).get(24, 20));
        assertArrayEquals(new byte[]{0x01, 0x02, 0x03}, device.region(5).get(44, 3));
        assertEquals(1, device.region(5).get(REFRESH, 1)[0]);
    }

    @Test
    public void renameWritesTheCurrentPatchNameAndSavesItToTheChosenSlot() {
        DeviceStandIn device = irBox();
        ControlAndPdfActivity page = AppDriver.openDevicePage(device);

        click(page, R.id.save_but);
        Dialog rename = ShadowDialog.getLatestDialog();
        EditText name = rename.findViewById(R.id.edit_name);
        assertEquals("Crunch", name.getText().toString());
        ((Spinner) rename.findViewById(R.id.name_spinner)).setSelection(5);
        idle();
        name.setText("Clean Amp");
        rename.findViewById(R.id.save_but).performClick();
        idle();

        // The patch record at 0 holds the new name zero-padded to 17 bytes, the IR switch still on
        // at byte 17, EQ off at 18, and "patch" from byte 19.
        byte[] record = new byte[24];
        System.arraycopy("Clean Amp".getBytes(StandardCharsets.US_ASCII), 0, record, 0, 9);
        record[17] = 1;
        System.arraycopy("patch".getBytes(StandardCharsets.US_ASCII), 0, record, 19, 5);
        assertArrayEquals(record, device.region(5).get(0, 24));
        byte[] save = device.requests().get(device.requests().size() - 1);
        // Slot 6 saved at 0xF0000100 + 5
        assertArrayEquals(new byte[]{1, 5, 5, 1, 0, (byte) 0xF0, 1, 0, 0}, save);
        assertEquals("(6)Clean Amp", ((Spinner) page.findViewById(R.id.effect_spinner)).getItemAtPosition(5));
    }

    @Test
    public void eqBandEditsAndResetAreWrittenAtTheirAddresses() {
        DeviceStandIn device = irBox();
        ControlAndPdfActivity page = AppDriver.openDevicePage(device);
        click(page, R.id.eq_radio);
        click(page, R.id.switch_eq);

        // P1: Hz, dB in tenths and Q one step up
        ((Spinner) page.findViewById(R.id.peak_spinner)).setSelection(2);
        idle();
        assertEquals("100HZ", text(page, R.id.hz_text));
        click(page, R.id.hz_add);
        click(page, R.id.db_add);
        click(page, R.id.q_add);
        // One step up each: 100 to 101 Hz, 30 to 31 tenths of a dB and Q 5 to 6, followed by
        // REFRESH 2.
        assertEquals(101, u16(device, EQ + 22));
        assertEquals(31, device.region(5).get(EQ + 14, 1)[0]);
        assertEquals(6, device.region(5).get(EQ + 9, 1)[0]);
        assertEquals(2, device.region(5).get(REFRESH, 1)[0]);
        dragAlong(page.findViewById(R.id.hz), 0.9f);
        // The label and the stored Hz must agree after a drag to 0.9 of the bar, which lies above
        // 1000 Hz.
        assertEquals(text(page, R.id.hz_text), u16(device, EQ + 22) + "HZ");
        assertTrue(u16(device, EQ + 22) > 1000);

        // Shown in turn, then reset: every band gets its default, none rounded to the graph
        ((Spinner) page.findViewById(R.id.peak_spinner)).setSelection(7);
        idle();
        click(page, R.id.reset_but);
        assertArrayEquals(new byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 5, 5, 5, 5, 5, 0, 0, 0, 0, 0, 0, 0},
                device.region(5).get(EQ, 21));
        int[] hz = {100, 400, 1000, 2000, 4000, 80, 12000, 18000, 30};
        for (int i = 0; i < hz.length; i++) {
            // The message names the band index, so a failure shows which frequency differs.
            assertEquals("Hz " + i, hz[i], u16(device, EQ + 22 + 2 * i));
        }
    }

    @Test
    public void aPointDraggedOnTheCurveIsWritten() {
        DeviceStandIn device = irBox();
        ControlAndPdfActivity page = AppDriver.openDevicePage(device);
        click(page, R.id.eq_radio);
        click(page, R.id.switch_eq);

        // P1 sits at (100 Hz, +3.0 dB); drag it right and 2.0 dB up
        EQPic curve = page.findViewById(R.id.eqPic);
        // The curve maps Hz to x and tenths of a dB to y, so the drag starts on P1's point; 20 px
        // up adds 2.0 dB, 30 becoming 50, and the stored Hz is the curve's reading at the end x.
        float x = curve.getPxByHz(100);
        float y = curve.dbToY(30);
        drag(curve, x, y, x + 40, y - 20);
        assertEquals((int) curve.getHzByPx((int) x + 40), u16(device, EQ + 22));
        assertEquals(50, device.region(5).get(EQ + 14, 1)[0]);
        assertEquals(1, device.region(5).get(EQ + 2, 1)[0]);
    }
}
