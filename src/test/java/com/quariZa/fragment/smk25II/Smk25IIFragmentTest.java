/*
 * Drives the SMK25II page through Robolectric against a DeviceStandIn, seeding region 4 (global,
 * preset byte first) and region 5 (user blocks), then checking reads, writes and dialogs. open()
 * seeds the bytes, opens the page through AppDriver and selects tab 3, where the presets and user
 * fragments are looked up with AppDriver.shown. idle() flushes the main looper after each UI
 * action so writes land before asserts. Region 5 holds eight user blocks of USR1 bytes, 8 * 2504 =
 * 20032.
 */
package com.quariZa.fragment.smk25II;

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
import com.quariZa.databinding.Smk25iiPresetsBinding;
import com.quariZa.databinding.Smk25iiUsrFBinding;
import com.quariZa.utils.FileUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The SMK25II screen's jobs run from the home screen against the device stand-in: reading its 20032-byte user
 * block, the preset switch, the user page's pad LED, SysEx, colour and keybed, save and the factory reset.
 * Its Arp, SC/CH and Glob tabs are the SMK25's (MidikeyboardFragmentTest).
 */
@RunWith(RobolectricTestRunner.class)
public class Smk25IIFragmentTest {
    /** User block 1 starts here: the device's preset is 1 */
    private static final int USR1 = 2504;
    /**
     * Pad records start 126 bytes into a user block and are 74 bytes apart; index 2 of user 1 is
     * at 2504 + 126 + 148 = 2778.
     */
    private static final int PAD2 = USR1 + 126 + 74 * 2;

    /**
     * Set by open(), which each test calls first.
     */
    private DeviceStandIn device;
    private ControlAndPdfActivity page;

    /**
     * Opens the Presets tab of an SMK25II on preset 1, whose user 1 has key channel 5 and max velocity 100 and a
     * SysEx pad 2 (LED 40, message F0 F7), and whose user 3 has key channel 7
     */
    private void open() {
        device = DeviceStandIn.advertise("SMK25II", 12);
        // Byte 0 is the current preset, 1 here, so the user page shows the block at USR1.
        device.region(4).set(0, new byte[]{1, 1, 2, 30, 1, 0, 0, 0, 3, 1, 50, 20, 1, 2, 0, 0, 120, 0, 1});
        device.region(5).set(USR1, new byte[]{5, -1, 3, 10, 100});
        device.region(5).set(PAD2, new byte[]{5, 2, 1, 2, 3, 10, 20, 30, 40, 2, (byte) 0xF0, (byte) 0xF7});
        // User blocks are USR1 apart, so user 3 starts at 3 * 2504 = 7512.
        device.region(5).set(USR1 * 3, new byte[]{7});
        page = AppDriver.openDevicePage(device);
        ((TabLayout) page.findViewById(R.id.tab_glob)).getTabAt(3).select();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void readsTheGlobalThenThe20032ByteUserBlock() {
        open();
        int userBytes = 0;
        for (byte[] request : device.requests()) {
            // Reads carry 2 and 5 in their first two bytes and a little-endian length in bytes 6
            // and 7; summing them counts the whole user block even if it is split over several
            // requests.
            if (request[0] == 2 && request[1] == 5) userBytes += (request[6] & 0xFF) | (request[7] & 0xFF) << 8;
        }
        assertEquals(20032, userBytes);
        // The loading dialog has closed once the reads are done.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        Smk25iiUsrFBinding usr = AppDriver.shown(page, Smk25IIUsrFragment.class);
        assertEquals(5, usr.keybedChannel.getSelectedItemPosition());
        assertEquals("100", usr.keybedMaxVel.getText().toString());
    }

    @Test
    public void aRecreatedPageReadsTheDeviceAgainAndShowsTheUserPage() {
        open();
        // Recreating the activity reads the device again; the loading dialog closing marks the end
        // of that read.
        AppDriver.pageController.recreate();
        assertTrue(AppDriver.idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing()));
        // The recreated activity is a new instance, so the page and its tab selection are taken
        // again.
        page = AppDriver.pageController.get();
        ((TabLayout) page.findViewById(R.id.tab_glob)).getTabAt(3).select();
        idle();
        Smk25iiUsrFBinding usr = AppDriver.shown(page, Smk25IIUsrFragment.class);
        assertEquals(5, usr.keybedChannel.getSelectedItemPosition());
    }

    @Test
    public void presetSeekBarWritesThePresetAndShowsItsUserPage() {
        open();
        ((Smk25iiPresetsBinding) AppDriver.shown(page, Smk25IIPresetsFragment.class)).preset.setProgress(3);
        idle();
        // Preset 3 goes to global byte 0, and the user page switches to user 3's block, whose key
        // channel is 7.
        assertEquals(3, device.region(4).get(0, 1)[0]);
        assertEquals(7, ((Smk25iiUsrFBinding) AppDriver.shown(page, Smk25IIUsrFragment.class)).keybedChannel.getSelectedItemPosition());
    }

    @Test
    public void userPageWritesThePadsLedSysExColourAndTheKeybed() {
        open();
        Smk25iiUsrFBinding usr = AppDriver.shown(page, Smk25IIUsrFragment.class);
        usr.padSeekbar.setProgress(2);
        idle();
        assertTrue(usr.sysExLayout.isShown());
        // Each byte is shown as two hex digits followed by a space.
        assertEquals("F0 F7 ", usr.sysExValue.getText().toString());
        usr.ledVel.setText("200");
        usr.sysExValue.setText("F0 01 02 F7");
        idle();
        // pad: type, ch, dat[3], RGB[3], LED at +8, SysEx length at +9 and its bytes after it
        assertArrayEquals(new byte[]{(byte) 200, 4, (byte) 0xF0, 1, 2, (byte) 0xF7}, device.region(5).get(PAD2 + 8, 6));

        usr.selectColorBtn.performClick();
        idle();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        ViewGroup sliders = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.custom)).getChildAt(0);
        ((SeekBar) sliders.getChildAt(2)).setProgress(200);
        ((SeekBar) sliders.getChildAt(3)).setProgress(100);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // Blue was not moved, so it keeps the seeded 30.
        assertArrayEquals(new byte[]{(byte) 200, 100, 30}, device.region(5).get(PAD2 + 5, 3));

        AppDriver.tapText(usr.typeRadio, R.string.keybed);
        // The last 25 children are the key rows; this is the first of them.
        View key1 = usr.keybed.getChildAt(usr.keybed.getChildCount() - 25);
        key1.findViewById(R.id.mpcSwitch).performClick();
        idle();
        ((EditText) key1.findViewById(R.id.mpcValue)).setText("60");
        idle();
        // With the switch on, key 1's byte at USR1 + 5 holds the 0x80 flag plus the value 60, that
        // is 0xBC.
        assertEquals((byte) (0x80 | 60), device.region(5).get(USR1 + 5, 1)[0]);
    }

    @Test
    public void saveReportsTheReplyAndFactoryResetWritesTheSmk25iiImage() {
        open();
        View presets = AppDriver.shown(page, Smk25IIPresetsFragment.class).getRoot();
        AppDriver.tapText(presets, R.string.save);
        assertArrayEquals(new byte[]{1, 5, 0, 0, 0, 0, 0, 0}, device.requests().get(device.requests().size() - 1));
        assertEquals(page.getString(R.string.saveConfigSuccess), AppDriver.dialogText(page));
        AppDriver.find(page, R.id.dialog_confirm).performClick();

        AppDriver.tapText(presets, R.string.reset);
        AppDriver.find(page, R.id.dialog_confirm).performClick();
        String done = page.getString(R.string.resetSucceed);
        // idleUntil keeps running the looper until the dialog reads resetSucceed.
        assertTrue(AppDriver.idleUntil(() -> AppDriver.dialogText(page).equals(done)));
        byte[] image = FileUtils.readFile(page.getResources().openRawResource(R.raw.reset_factory_smk25ii));
        // The image must be exactly 20032 bytes for this compare to pass, and it fills all eight
        // user blocks.
        assertArrayEquals(image, device.region(5).get(0, 20032));
        Smk25iiUsrFBinding usr = AppDriver.shown(page, Smk25IIUsrFragment.class);
        // The preset is still 1, so max velocity comes from byte 4 of user 1 in the image, read
        // unsigned.
        assertEquals(String.valueOf(image[USR1 + 4] & 0xFF), usr.keybedMaxVel.getText().toString());
    }
}
