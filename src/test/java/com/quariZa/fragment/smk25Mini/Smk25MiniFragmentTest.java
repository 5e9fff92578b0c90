/*
 * Drives the SMK25 Mini page through Robolectric against a DeviceStandIn with a 16-byte global
 * block in region 4 and a 93-byte user block in region 5, checking the bytes each tab writes back.
 * open() seeds both regions and opens the page through AppDriver; tab() selects a tab and idles;
 * confirmReset() goes to the third tab, taps reset on its presets fragment and confirms. Each
 * action is followed by idle() so listener writes reach the device before the asserts.
 */
package com.quariZa.fragment.smk25Mini;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.material.tabs.TabLayout;
import com.quariZa.AppDriver;
import com.quariZa.DeviceStandIn;
import com.quariZa.R;
import com.quariZa.activitys.ControlAndPdfActivity;
import com.quariZa.databinding.Smk25miniArpFragmentBinding;
import com.quariZa.databinding.Smk25miniScChFragmentBinding;
import com.quariZa.databinding.Smk25miniUsrFragmentBinding;
import com.quariZa.utils.FileUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/**
 * The SMK25 Mini screen's jobs run from the home screen against the device stand-in: reading the global and user
 * blocks, a change of each kind on the Arp, SC/CH and user (third tab) pages, save and the factory reset.
 */
@RunWith(RobolectricTestRunner.class)
public class Smk25MiniFragmentTest {
    /**
     * Set by open(), which each test calls first.
     */
    private DeviceStandIn device;
    private ControlAndPdfActivity page;

    /**
     * Opens the page of a MiniKey25 with key curve 2, arp mode 3, tempo 120 and input mode 1, whose user block has
     * key channel 5, max velocity 100 and a SysEx button (F0 F7)
     */
    private void open() {
        device = DeviceStandIn.advertise("MiniKey25", 12);
        // Global bytes as the tests read them: key curve at 0, SC/CH type, curve and chord at
        // 1..3, arp mode, octave and gate at 4..6, sync at 10, tempo at 12..13 and input port at
        // 14.
        device.region(4).set(0, new byte[]{2, 1, 2, 3, 3, 1, 50, 20, 1, 2, 0, 0, 120, 0, 1, 0});
        // User bytes: key channel at 0, max velocity at 4, and a SysEx length of 2 at 10 followed
        // by F0 F7.
        device.region(5).set(0, new byte[]{5, -1, 3, 10, 100, 4, 0, 0, 0, 0, 2, (byte) 0xF0, (byte) 0xF7});
        page = AppDriver.openDevicePage(device);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void tab(int position) {
        ((TabLayout) page.findViewById(R.id.tab_glob)).getTabAt(position).select();
        // Runs the tab's fragment setup so its bindings are filled before use.
        idle();
    }

    private void confirmReset() {
        tab(2);
        // The reset control is on the presets fragment shown on the third tab.
        AppDriver.tapText(AppDriver.shown(page, Smk25MiniPresetsFragment.class).getRoot(), R.string.reset);
        // Confirming starts the reset; callers wait on the result dialog.
        AppDriver.find(page, R.id.dialog_confirm).performClick();
    }

    @Test
    public void readsTheGlobalThenTheUserBlockIntoTheTabs() {
        open();
        // Request 1 reads region 4 for 16 bytes and request 2 region 5 for 93, the length given in
        // bytes 6 and 7.
        assertArrayEquals(new byte[]{2, 4, 0, 0, 0, 0, 16, 0}, device.requests().get(1));
        assertArrayEquals(new byte[]{2, 5, 0, 0, 0, 0, 93, 0}, device.requests().get(2));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(3, ((TabLayout) page.findViewById(R.id.tab_glob)).getTabCount());

        // The arp mode spinner shows global byte 4, seeded as 3.
        assertEquals(3, ((Smk25miniArpFragmentBinding) AppDriver.shown(page, Smk25MiniArpFragment.class)).mode.getSelectedItemPosition());
        tab(2);
        Smk25miniUsrFragmentBinding usr = AppDriver.shown(page, Smk25MiniUsrFragment.class);
        assertEquals(5, usr.keybedChannel.getSelectedItemPosition());
        assertEquals("100", usr.keybedMaxVel.getText().toString());
        // The user page's key curve and port come from global bytes 0 and 14.
        assertEquals(2, usr.keyCurve.getSelectedItemPosition());
        assertEquals(1, usr.port.getSelectedItemPosition());
    }

    @Test
    public void arpTabWritesSpinnerSwitchNumberAndTempo() {
        open();
        Smk25miniArpFragmentBinding arp = AppDriver.shown(page, Smk25MiniArpFragment.class);
        arp.mode.setSelection(1);
        arp.gate.setText("77");
        arp.sync.performClick();
        arp.tempo.setText("200");
        idle();
        // mode, oct, gate at 4..6, sync at 10, tempo u16 little-endian at 12
        assertArrayEquals(new byte[]{1, 1, 77}, device.region(4).get(4, 3));
        // Clicking sync turns byte 10 from 0 to 1.
        assertEquals(1, device.region(4).get(10, 1)[0]);
        // 200 fits in the low byte, so the high byte is 0.
        assertArrayEquals(new byte[]{(byte) 200, 0}, device.region(4).get(12, 2));
    }

    @Test
    public void scChTabWritesTheShiftBytes() {
        open();
        tab(1);
        Smk25miniScChFragmentBinding scCh = AppDriver.shown(page, Smk25MiniScChFragment.class);
        scCh.type.setSelection(0);
        scCh.keyCurve.setSelection(3);
        scCh.chord.setSelection(0);
        idle();
        // Type, key curve and chord replace the seeded 1, 2, 3 at global bytes 1..3; this key
        // curve is a different byte from the user page's, which is byte 0.
        assertArrayEquals(new byte[]{0, 3, 0}, device.region(4).get(1, 3));
    }

    @Test
    public void userPageWritesGlobalAndUserBytes() {
        open();
        tab(2);
        Smk25miniUsrFragmentBinding usr = AppDriver.shown(page, Smk25MiniUsrFragment.class);
        usr.keyCurve.setSelection(0);
        idle();
        assertEquals(0, device.region(4).get(0, 1)[0]);
        AppDriver.tapText(usr.typeRadio, R.string.knob);
        usr.knobType.setSelection(2);
        idle();
        // The knob type is stored at user byte 75.
        assertEquals(2, device.region(5).get(75, 1)[0]);

        AppDriver.tapText(usr.typeRadio, R.string.sus);
        assertTrue(usr.sysExLayout.isShown());
        assertEquals("F0 F7 ", usr.sysExValue.getText().toString());
        usr.sysExValue.setText("F0 11 F7");
        idle();
        // The length 3 goes to user byte 10 with the typed bytes after it.
        assertArrayEquals(new byte[]{3, (byte) 0xF0, 0x11, (byte) 0xF7}, device.region(5).get(10, 4));
        // The sustain jack (port 0) shows the pedal rows
        assertFalse(usr.pedalType.isShown());
        usr.port.setSelection(0);
        idle();
        // Port 0 is written to global byte 14.
        assertEquals(0, device.region(4).get(14, 1)[0]);
        assertTrue(usr.pedalType.isShown());
        AppDriver.tapText(usr.ppr, R.string.sustainPedalMode);
        // Choosing sustain pedal mode writes five bytes from user byte 88: 0, 0, 64, 0, 127.
        assertArrayEquals(new byte[]{0, 0, 64, 0, 127}, device.region(5).get(88, 5));
        // The section checked at start opens again
        AppDriver.tapText(usr.typeRadio, R.string.keybed);
        assertTrue(usr.keybed.isShown());
    }

    @Test
    public void saveReportsTheReplyAndFactoryResetWritesBothBlocksAndRebuildsThePages() {
        open();
        tab(2);
        AppDriver.tapText(AppDriver.shown(page, Smk25MiniPresetsFragment.class).getRoot(), R.string.save);
        assertArrayEquals(new byte[]{1, 5, 0, 0, 0, 0, 0, 0}, device.requests().get(device.requests().size() - 1));
        assertEquals(page.getString(R.string.saveConfigSuccess), AppDriver.dialogText(page));
        AppDriver.find(page, R.id.dialog_confirm).performClick();

        confirmReset();
        String done = page.getString(R.string.resetSucceed);
        assertTrue(AppDriver.idleUntil(() -> AppDriver.dialogText(page).equals(done)));
        byte[] image = FileUtils.readFile(page.getResources().openRawResource(R.raw.reset_factory_smk25mini));
        // The image holds the global block first, 16 bytes, then the user block, 93, 109 in all.
        assertArrayEquals(Arrays.copyOf(image, 16), device.region(4).get(0, 16));
        assertArrayEquals(Arrays.copyOfRange(image, 16, 109), device.region(5).get(0, 93));
        tab(0);
        // The rebuilt arp tab shows the image's mode byte.
        assertEquals(image[4], ((Smk25miniArpFragmentBinding) AppDriver.shown(page, Smk25MiniArpFragment.class)).mode.getSelectedItemPosition());
    }

    @Test
    public void refusedGlobalResetWriteLeavesTheUserBlockAndReportsFailure() {
        open();
        // The refused write is the global one; the user block's max velocity keeps its seeded 100,
        // so no user write followed it.
        device.refuseNext();
        confirmReset();
        String failed = page.getString(R.string.resetFailure);
        assertTrue(AppDriver.idleUntil(() -> AppDriver.dialogText(page).equals(failed)));
        assertEquals(100, device.region(5).get(4, 1)[0]);
    }
}
