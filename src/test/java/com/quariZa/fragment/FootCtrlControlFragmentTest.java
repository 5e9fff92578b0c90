/*
 * Drives the FootCtrl device page through AppDriver against a DeviceStandIn whose region 5 holds
 * the pedal's bytes, and checks both what the page shows and what it writes back. Each test
 * advertises the device and seeds region 5, either at offset 0 or at an address from
 * JNIUtils.getFootCtrlAddr. It then opens the page and waits with AppDriver.idleUntil for one
 * value it expects, because reads and writes complete only after the main looper has run. After
 * that wait, the other assertions read the page or region 5 directly. text and rowText return the
 * string of a TextView on the page or in a popup row.
 */
package com.quariZa.fragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import com.contrarywind.view.WheelView;
import com.quariZa.AppDriver;
import com.quariZa.DeviceStandIn;
import com.quariZa.R;
import com.quariZa.activitys.ControlAndPdfActivity;
import com.quariZa.communication.JNIUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The FootCtrl page run from the home screen against the device stand-in: the 13-byte block (mode, channel,
 * (type, toggle) x 5, TRS) and the whole struct behind it in user flash, at JNIUtils' offsets.
 */
@RunWith(RobolectricTestRunner.class)
public class FootCtrlControlFragmentTest {

    @Test
    public void theReadShowsTheBlockAndTheCustomKeyboardAndARereadRefreshesThem() {
        DeviceStandIn device = DeviceStandIn.advertise("FootCtrl", 1);
        // key 2 holds the last knob row, key 5 a row only the full table has
        device.region(5).set(0, new byte[]{5, 2, 0, 1, (byte) 129, 0, 3, 1, 4, 0, (byte) 131, 1, 1});
        // In these tests key 2's code sits at keyboard + 4 and key 4's at keyboard + 12, so
        // keyboard keys lie four bytes apart from the customKeyboard address.
        int keyboard = JNIUtils.getFootCtrlAddr("customKeyboard");
        device.region(5).set(keyboard + 4, (byte) 27);
        ControlAndPdfActivity page = AppDriver.openDevicePage(device);
        AppDriver.idleUntil(() -> text(page, R.id.customKeypadKey2).equals("↓"));

        // The wheel row equals the mode byte, 5; this mode shows the custom keyboard view and its
        // explanation and hides customKeypadContainer, which mode 4 shows in a later test.
        assertEquals(5, ((WheelView) page.findViewById(R.id.modeSelect)).getCurrentItem());
        assertEquals(page.getString(R.string.tCustomKeyboardModeExplain), text(page, R.id.tvModelExplain));
        assertEquals(View.VISIBLE, page.findViewById(R.id.customKeypadModeView).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.customKeypadContainer).getVisibility());
        // The channel byte is shown one higher: stored 2 reads "3", and after the reread stored 9
        // reads "10".
        assertEquals("3", text(page, R.id.sendMidiChannel));
        assertEquals("Mono Aftertouch", text(page, R.id.customKeypad2));
        assertEquals("Continue where stopped", text(page, R.id.customKeypad5));
        assertEquals("↓", text(page, R.id.customKeypadKey2));

        // Values past the tables show as not set, not as what was read before
        device.region(5).set(1, (byte) 9, (byte) 200);
        device.region(5).set(keyboard + 4, (byte) 200);
        page.findViewById(R.id.updatePedalParam).performClick();
        AppDriver.idleUntil(() -> text(page, R.id.customKeypadKey2).equals(page.getString(R.string.notSet)));
        assertEquals("10", text(page, R.id.sendMidiChannel));
        assertEquals(page.getString(R.string.notSet), text(page, R.id.customKeypad1));
        assertEquals(page.getString(R.string.notSet), text(page, R.id.customKeypadKey2));
    }

    @Test
    public void aRefusedReadReportsTheFailureAndOkGoesHome() {
        DeviceStandIn device = DeviceStandIn.advertise("FootCtrl", 1);
        ControlAndPdfActivity page = AppDriver.openDevicePage(device);
        // The DeviceStandIn fails the next request, which is the read this click starts.
        device.refuseNext();
        page.findViewById(R.id.updatePedalParam).performClick();
        String failed = page.getString(R.string.readDataFail);
        assertTrue(AppDriver.idleUntil(() -> AppDriver.dialogText(page).equals(failed)));

        AppDriver.find(page, R.id.dialog_confirm).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void eachChangeOfTheBlockAndTheKeyboardLandsAtItsAddress() {
        DeviceStandIn device = DeviceStandIn.advertise("FootCtrl", 1);
        // Every byte starts at 0 except switch 3's toggle (byte 7) and TRS (byte 12), so the
        // expected block shows both turned off by the steps below.
        device.region(5).set(0, new byte[]{0, 0, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1});
        ControlAndPdfActivity page = AppDriver.openDevicePage(device);

        // Mode 4 goes to byte 0. Channel minus at 0 leaves 0, so the plus ends at 1, shown as "2".
        // Row 9 for switch 3 lands in byte 6, unchecking the toggle clears byte 7, and the
        // expression pedal for TRS clears byte 12. Row 33 for key 4 lands at keyboard + 12 and
        // shows as "Enter".
        AppDriver.tapWheelRow(page.findViewById(R.id.modeSelect), 4);
        page.findViewById(R.id.midiChannelMinus).performClick();
        page.findViewById(R.id.midiChannelPlus).performClick();
        page.findViewById(R.id.customKeypad3).performClick();
        AppDriver.pickRow(AppDriver.find(page, R.id.list_alert_recycler), 9);
        ((Switch) AppDriver.find(page, R.id.toggle)).setChecked(false);
        page.findViewById(R.id.trsMidi).performClick();
        AppDriver.popup().findViewById(R.id.expressionPedal).performClick();
        page.findViewById(R.id.customKeypadKey4).performClick();
        AppDriver.pickRow(AppDriver.find(page, R.id.list_alert_recycler), 33);
        int keyboard = JNIUtils.getFootCtrlAddr("customKeyboard");
        // The key write is the last change made, so the test waits for it before comparing the
        // whole block.
        AppDriver.idleUntil(() -> device.region(5).get(keyboard + 12, 1)[0] == 33);

        assertArrayEquals(new byte[]{4, 1, 0, 0, 0, 0, 9, 0, 0, 0, 0, 0, 0}, device.region(5).get(0, 13));
        assertEquals(33, device.region(5).get(keyboard + 12, 1)[0]);
        assertEquals(View.VISIBLE, page.findViewById(R.id.customKeypadContainer).getVisibility());
        assertEquals("2", text(page, R.id.sendMidiChannel));
        assertEquals("Enter", text(page, R.id.customKeypadKey4));
    }

    @Test
    public void theAdvancedCustomDataOfASwitchIsEditedAndWrittenWhole() {
        DeviceStandIn device = DeviceStandIn.advertise("FootCtrl", 1);
        int customData = JNIUtils.getFootCtrlAddr("customData2");
        // mode 2 (both groups), code A1: channel 4, CC 60 100
        device.region(5).set(customData, new byte[]{2, 1, 3, 1, 60, 100});
        ControlAndPdfActivity page = AppDriver.openDevicePage(device);
        AppDriver.idleUntil(() -> device.requests().size() == 3);

        page.findViewById(R.id.footSwitchB).performClick();
        View list = AppDriver.popup();
        LinearLayout rows = list.findViewById(R.id.midiInfoList);
        // The row for the seeded code shows its index from [1], the channel stored as 3 shown plus
        // one, the type and both data bytes.
        assertEquals("[1]   4   CC   60   100", rowText(rows, 0));
        list.findViewById(R.id.plusMidiCode).performClick();
        rows.getChildAt(1).findViewById(R.id.textStr).performClick();
        View edit = AppDriver.popup();
        ((RadioGroup) edit.findViewById(R.id.type)).getChildAt(4).performClick();
        // 17 bytes: the 16-byte buffer keeps the count and the first 15
        ((EditText) edit.findViewById(R.id.etCustomMidiCode)).setText("F0 01 02 03 04 05 06 07 08 09 0A 0B 0C 0D 0E 0F F7");
        // Entering channel 12 stores it one lower, as the 11 at customData + 7.
        edit.findViewById(R.id.channel).performClick();
        edit.findViewById(R.id.one).performClick();
        edit.findViewById(R.id.two).performClick();
        edit.findViewById(R.id.save).performClick();
        assertEquals("send:F0 01 02 03 04 05 06 07 08 09 0A 0B 0C 0D 0E ", rowText(rows, 1));
        list.findViewById(R.id.modeSwitch).performClick();
        AppDriver.popup().findViewById(R.id.longOnMode).findViewById(R.id.clickContent).performClick();
        assertEquals(View.GONE, list.findViewById(R.id.midiGroup).getVisibility());
        AppDriver.idleUntil(() -> device.region(5).get(customData, 1)[0] == 3);

        // After the mode byte, five-byte codes start at +1 and +6: the first is unchanged, and the
        // second holds 1, channel 11, type 4 and zero data; the sysEx bytes themselves go to the
        // separate sysExA[1] buffer.
        assertArrayEquals(new byte[]{3, 1, 3, 1, 60, 100, 1, 11, 4, 0, 0, 0}, device.region(5).get(customData, 12));
        byte[] sysEx = device.region(5).get(JNIUtils.getFootCtrlAddr("sysExA[1]"), 16);
        assertEquals(15, sysEx[0]);
        assertEquals(0x0E, sysEx[15]);

        // Deleting the list zeroes the first byte of both codes and removes the rows, but leaves
        // the other bytes of each code in place.
        list.findViewById(R.id.deleteList).performClick();
        AppDriver.find(page, R.id.dialog_confirm).performClick();
        AppDriver.idleUntil(() -> device.region(5).get(customData + 1, 1)[0] == 0);
        assertEquals(0, rows.getChildCount());
        assertArrayEquals(new byte[]{3, 0, 3, 1, 60, 100, 0, 11, 4, 0, 0, 0}, device.region(5).get(customData, 12));
    }

    @Test
    public void thePadInterfaceSendsACcOverARange() {
        DeviceStandIn device = DeviceStandIn.advertise("FootCtrl", 1);
        ControlAndPdfActivity page = AppDriver.openDevicePage(device);
        AppDriver.idleUntil(() -> device.requests().size() == 3);

        page.findViewById(R.id.padInterface).performClick();
        View list = AppDriver.popup();
        list.findViewById(R.id.plusMidiCode).performClick();
        LinearLayout rows = list.findViewById(R.id.midiInfoList);
        rows.getChildAt(0).findViewById(R.id.textStr).performClick();
        View edit = AppDriver.popup();
        assertEquals(View.GONE, edit.findViewById(R.id.type).getVisibility());
        // numType then seven enters 7; data2 then 1, 2, 7 enters 127, which the row shows as the
        // top of a 0~127 range.
        edit.findViewById(R.id.numType).performClick();
        edit.findViewById(R.id.seven).performClick();
        edit.findViewById(R.id.data2).performClick();
        for (int id : new int[]{R.id.one, R.id.two, R.id.seven}) {
            edit.findViewById(id).performClick();
        }
        edit.findViewById(R.id.save).performClick();
        int customData = JNIUtils.getFootCtrlAddr("customData5");
        AppDriver.idleUntil(() -> device.region(5).get(customData + 5, 1)[0] == 127);

        assertEquals("[1]   1   CC   7   0~127", rowText(rows, 0));
        assertArrayEquals(new byte[]{0, 1, 0, 7, 0, 127}, device.region(5).get(customData, 6));
    }

    private static String text(ControlAndPdfActivity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /**
     * Rows are indexed from 0 here, while their labels count from [1].
     */
    private static String rowText(LinearLayout rows, int row) {
        return ((TextView) rows.getChildAt(row).findViewById(R.id.textStr)).getText().toString();
    }
}
