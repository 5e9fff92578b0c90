/*
 * Opens an SMK25 page through AppDriver with seeded global bytes (region 4) and user bytes (region
 * 5). It checks that each tab reads those bytes and that edits to spinners, switches, number
 * fields, seek bars, the colour picker and SysEx text write to the right offsets. Every test calls
 * open() first, which sets the device and page fields. tab() idles after selecting, so the chosen
 * fragment is shown before AppDriver.shown fetches its binding. Refused requests use refuseNext
 * and are checked through the dialog text.
 */
package com.quariZa.fragment.midikeyboard;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;

import com.google.android.material.tabs.TabLayout;
import com.quariZa.AppDriver;
import com.quariZa.DeviceStandIn;
import com.quariZa.R;
import com.quariZa.activitys.ControlAndPdfActivity;
import com.quariZa.databinding.ArpFragmentBinding;
import com.quariZa.databinding.GlobFragmentBinding;
import com.quariZa.databinding.PresetsFragmentBinding;
import com.quariZa.databinding.ScChFragmentBinding;
import com.quariZa.databinding.UsrFragmentBinding;
import com.quariZa.utils.FileUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * The SMK25 screen's jobs run from the home screen against the device stand-in: reading the global and user
 * blocks, a change of each kind on each tab, the preset switch, save and the factory reset.
 */
@RunWith(RobolectricTestRunner.class)
public class MidikeyboardFragmentTest {
    /** User block 2 starts here: the device's preset is 2 */
    private static final int USR2 = 474 * 2;

    /**
     * Set by open() and null until a test calls it.
     */
    private DeviceStandIn device;
    private ControlAndPdfActivity page;

    /**
     * Opens the page of an SMK25 on preset 2 with arp mode 3 and tempo 120, whose user 2 has key channel 5 and
     * max velocity 100 and whose user 4 has key channel 9
     */
    private void open() {
        device = DeviceStandIn.advertise("SMK25", 12);
        // The 19 global bytes: preset 2 at 0, arp mode 3 at 8 and tempo 120 as a little-endian u16
        // at 16.
        device.region(4).set(0, new byte[]{2, 1, 2, 30, 1, 0, 0, 0, 3, 1, 50, 20, 1, 2, 0, 0, 120, 0, 1});
        // User blocks are 474 bytes each, with user k at 474*k. User 2 gets key channel 5 at
        // offset 0 and max velocity 100 at offset 4.
        device.region(5).set(USR2, new byte[]{5, -1, 3, 10, 100});
        // User 4 differs in key channel 9, so the preset test can tell its page from user 2's.
        device.region(5).set(474 * 4, new byte[]{9});
        page = AppDriver.openDevicePage(device);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void tab(int position) {
        ((TabLayout) page.findViewById(R.id.tab_glob)).getTabAt(position).select();
        idle();
    }

    @Test
    public void readsTheGlobalThenTheUserBlockIntoTheTabs() {
        open();
        List<byte[]> requests = device.requests();
        // Requests 1 and 2 are the reads, in order. The first asks region 4 with length 19, the
        // seeded global size, and the second asks region 5. Byte 0 is 2 here, where a save's write
        // has 1.
        assertArrayEquals(new byte[]{2, 4, 0, 0, 0, 0, 19, 0}, requests.get(1));
        assertArrayEquals(new byte[]{2, 5, 0, 0, 0, 0, (byte) 128, 0}, requests.get(2));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The tabs are arp, ScCh, glob and, at position 3, the presets and user views together.
        assertEquals(4, ((TabLayout) page.findViewById(R.id.tab_glob)).getTabCount());

        ArpFragmentBinding arp = AppDriver.shown(page, MidikeyboardArpFragment.class);
        assertEquals(3, arp.mode.getSelectedItemPosition());
        assertEquals("120", arp.tempo.getText().toString());
        // The user page shows user 2, the preset read from global byte 0.
        tab(3);
        UsrFragmentBinding usr = AppDriver.shown(page, MidikeyboardUsrFragment.class);
        assertEquals(5, usr.keybedChannel.getSelectedItemPosition());
        assertEquals("100", usr.keybedMaxVel.getText().toString());
    }

    @Test
    public void arpTabWritesSpinnerSwitchNumberAndTempo() {
        open();
        ArpFragmentBinding arp = AppDriver.shown(page, MidikeyboardArpFragment.class);
        // Mode becomes 1, latch toggles from 1 to 0, gate becomes 77 and tempo 200, while oct 1
        // and swing 20 keep their seeded values.
        arp.mode.setSelection(1);
        arp.latch.performClick();
        arp.gate.setText("77");
        arp.tempo.setText("200");
        idle();
        // mode, oct, gate, swing, latch at 8..12; tempo u16 little-endian at 16
        assertArrayEquals(new byte[]{1, 1, 77, 20, 0}, device.region(4).get(8, 5));
        assertArrayEquals(new byte[]{(byte) 200, 0}, device.region(4).get(16, 2));
    }

    @Test
    public void scChTabWritesTheShiftBytes() {
        open();
        tab(1);
        ScChFragmentBinding scCh = AppDriver.shown(page, MidikeyboardScChFragment.class);
        // Type, key curve and chord land at global bytes 5, 6 and 7 in that order.
        scCh.type.setSelection(2);
        scCh.keyCurve.setSelection(1);
        scCh.chord.setSelection(3);
        idle();
        assertArrayEquals(new byte[]{2, 1, 3}, device.region(4).get(5, 3));
    }

    @Test
    public void globTabWritesCurvesPitchDetectAftertouchAndPort() {
        open();
        tab(2);
        GlobFragmentBinding glob = AppDriver.shown(page, MidikeyboardGlobFragment.class);
        // Pad curve 0 goes to byte 1, gate 200 to byte 3 and aftertouch toggles from 1 to 0 at
        // byte 4, while byte 2 keeps its seeded 2. The port spinner writes byte 18.
        glob.padCurve.setSelection(0);
        glob.gate.setText("200");
        glob.padAfterTouch.performClick();
        glob.port.setSelection(0);
        idle();
        assertArrayEquals(new byte[]{0, 2, (byte) 200, 0}, device.region(4).get(1, 4));
        assertEquals(0, device.region(4).get(18, 1)[0]);
    }

    @Test
    public void presetSeekBarWritesThePresetAndShowsItsUserPage() {
        open();
        tab(3);
        PresetsFragmentBinding presets = AppDriver.shown(page, MidikeyboardPresetsFragment.class);
        // Preset 4 is written to global byte 0, and the user page switches to user 4, whose key
        // channel is 9.
        presets.preset.setProgress(4);
        idle();
        assertEquals(4, device.region(4).get(0, 1)[0]);
        assertEquals(9, ((UsrFragmentBinding) AppDriver.shown(page, MidikeyboardUsrFragment.class)).keybedChannel.getSelectedItemPosition());
    }

    @Test
    public void userPageWritesTheSelectedPadAndItsPickedColour() {
        open();
        tab(3);
        UsrFragmentBinding usr = AppDriver.shown(page, MidikeyboardUsrFragment.class);
        // Pad 3 is picked first, so the type and min velocity edits go to its 8 bytes.
        usr.padSeekbar.setProgress(3);
        idle();
        usr.type.setSelection(1);
        usr.minVel.setText("100");
        idle();
        // Pads start 336 bytes into the user block, 8 bytes each: 948 + 336 + 24 = 1308.
        int pad3 = USR2 + 336 + 8 * 3;
        // Type 1 lands at +0 and min velocity 100 at +3, and type 1 makes the note label read CC.
        assertArrayEquals(new byte[]{1, 0, 0, 100}, device.region(5).get(pad3, 4));
        assertEquals(page.getString(R.string.cc), usr.padNoteText.getText().toString());

        // The picker reports each slider move; the sends are thinned out, the OK sends what the button shows
        usr.selectColorBtn.performClick();
        idle();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        // Sliders 2, 3 and 4 of the picker layout are the ones whose values reach pad bytes +5 to
        // +7.
        ViewGroup sliders = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.custom)).getChildAt(0);
        ((SeekBar) sliders.getChildAt(2)).setProgress(200);
        ((SeekBar) sliders.getChildAt(3)).setProgress(100);
        ((SeekBar) sliders.getChildAt(4)).setProgress(50);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertArrayEquals(new byte[]{(byte) 200, 100, 50}, device.region(5).get(pad3 + 5, 3));
    }

    @Test
    public void userPageKeybedKeepsTheSwitchBitAndButtonsWriteSysEx() {
        open();
        tab(3);
        UsrFragmentBinding usr = AppDriver.shown(page, MidikeyboardUsrFragment.class);
        AppDriver.tapText(usr.typeRadio, R.string.keybed);
        assertTrue(usr.keybed.isShown());
        // Keys are the last 25 children of the keybed layout, and index 2 among them is the third
        // key.
        View key3 = usr.keybed.getChildAt(usr.keybed.getChildCount() - 25 + 2);
        ((EditText) key3.findViewById(R.id.mpcValue)).setText("60");
        idle();
        key3.findViewById(R.id.mpcSwitch).performClick();
        idle();
        // Keys start at user offset 5, one byte each. The switch sets the high bit over the typed
        // 60, so the byte is 0x80 | 60 = 188.
        assertEquals((byte) (0x80 | 60), device.region(5).get(USR2 + 5 + 2, 1)[0]);

        AppDriver.tapText(usr.typeRadio, R.string.ppr);
        // PSR mode 4 is the mode that shows the SysEx field.
        usr.psrMode.setSelection(4);
        idle();
        assertTrue(usr.sysExLayout.isShown());
        // Space-separated hex pairs are parsed into bytes.
        usr.sysExValue.setText("F0 7E 01 F7");
        idle();
        // button 0: type at 30, SysEx length at 35 and its bytes after it
        assertEquals(4, device.region(5).get(USR2 + 30, 1)[0]);
        assertArrayEquals(new byte[]{4, (byte) 0xF0, 0x7E, 0x01, (byte) 0xF7}, device.region(5).get(USR2 + 35, 5));
    }

    @Test
    public void saveSendsTheSaveRequestAndReportsTheReply() {
        open();
        tab(3);
        View presets = AppDriver.shown(page, MidikeyboardPresetsFragment.class).getRoot();
        AppDriver.tapText(presets, R.string.save);
        // Save is a zero-length write on region 5, with 1 in byte 0.
        assertArrayEquals(new byte[]{1, 5, 0, 0, 0, 0, 0, 0}, device.requests().get(device.requests().size() - 1));
        assertEquals(page.getString(R.string.saveConfigSuccess), AppDriver.dialogText(page));
        // Closing the success dialog lets the refused save open a fresh one.
        AppDriver.find(page, R.id.dialog_confirm).performClick();

        device.refuseNext();
        AppDriver.tapText(presets, R.string.save);
        assertEquals(page.getString(R.string.saveConfigFail), AppDriver.dialogText(page));
    }

    @Test
    public void factoryResetWritesTheRawImageAndShowsIt() {
        open();
        tab(3);
        AppDriver.tapText(AppDriver.shown(page, MidikeyboardPresetsFragment.class).getRoot(), R.string.reset);
        // Reset first asks for confirmation, and only the confirm button starts the write.
        assertEquals(page.getString(R.string.hintResetFactory), AppDriver.dialogText(page));
        AppDriver.find(page, R.id.dialog_confirm).performClick();
        String done = page.getString(R.string.resetSucceed);
        assertTrue(AppDriver.idleUntil(() -> AppDriver.dialogText(page).equals(done)));

        byte[] image = FileUtils.readFile(page.getResources().openRawResource(R.raw.reset_factory_midikeyboard));
        // 3792 bytes is 474 * 8, eight user blocks, and all must match the raw image.
        assertArrayEquals(image, device.region(5).get(0, 3792));
        UsrFragmentBinding usr = AppDriver.shown(page, MidikeyboardUsrFragment.class);
        // The user page reloads from the written image, showing image byte 948 + 4 read as
        // unsigned.
        assertEquals(String.valueOf(image[USR2 + 4] & 0xFF), usr.keybedMaxVel.getText().toString());
    }

    @Test
    public void refusedFactoryResetReportsFailure() {
        open();
        tab(3);
        AppDriver.tapText(AppDriver.shown(page, MidikeyboardPresetsFragment.class).getRoot(), R.string.reset);
        device.refuseNext();
        AppDriver.find(page, R.id.dialog_confirm).performClick();
        String failed = page.getString(R.string.resetFailure);
        assertTrue(AppDriver.idleUntil(() -> AppDriver.dialogText(page).equals(failed)));
        // Byte 4 of user 0, left 0 by open(), is not overwritten.
        assertEquals(0, device.region(5).get(4, 1)[0]);
    }
}
