/*
 * Opens the Cube Turner page through AppDriver against a DeviceStandIn that advertises a unit name
 * and a number. It preloads or inspects the 13-byte struct in region 5. The hardware byte at 12
 * picks which of the two slots the page shows and edits. The second test makes changes on the page
 * and waits for the last write to arrive. It then checks the whole struct and reopens the page to
 * confirm the values read back.
 */
package com.quariZa.fragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import com.contrarywind.view.WheelView;
import com.quariZa.AppDriver;
import com.quariZa.DeviceStandIn;
import com.quariZa.R;
import com.quariZa.activitys.ControlAndPdfActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The Cube Turner page run from the home screen against the device stand-in: the 13-byte struct in user flash
 * (state[2], usrchan[2], usr[hardware][key][type, toggle], hardware), read for the slot the unit names.
 */
@RunWith(RobolectricTestRunner.class)
public class CubeTurnerControlFragmentTest {

    @Test
    public void theReadShowsTheSlotOfThisUnit() {
        DeviceStandIn device = DeviceStandIn.advertise("CubeTurner", 1);
        // slot 0 holds decoys; slot 1 (right): mode 5, channel 10, keys 20 (on) and 129
        device.region(5).set(0, new byte[]{1, 5, 4, 9, 11, 1, 13, 0, 20, 1, (byte) 129, 0, 1});
        ControlAndPdfActivity page = AppDriver.openDevicePage(device);

        assertEquals(page.getString(R.string.aRight), text(page, R.id.hardware));
        // Device mode 5 shows as picker row 4.
        assertEquals(4, ((WheelView) page.findViewById(R.id.modeSelect)).getCurrentItem());
        assertEquals(page.getString(R.string.tCustomModeExplain), text(page, R.id.tvModelExplain));
        assertEquals(View.VISIBLE, page.findViewById(R.id.customKeypadContainer).getVisibility());
        // Stored channel 9 is shown one-based as 10.
        assertEquals("10", text(page, R.id.sendMidiChannel));
        assertEquals("Start current sequence", text(page, R.id.customKeypad2));
    }

    @Test
    public void eachChangeLandsInTheSlotOfThisUnitAndReadsBack() {
        DeviceStandIn device = DeviceStandIn.advertise("WPTP-2", 1);
        // Pointing the hardware byte at slot 1 makes every edit below target bytes 1, 3, 10 and
        // 11.
        device.region(5).set(12, (byte) 1);
        ControlAndPdfActivity page = AppDriver.openDevicePage(device);

        // Picker row 4 is device mode 5: the manufacturer mode 4 is not offered
        AppDriver.tapWheelRow(page.findViewById(R.id.modeSelect), 4);
        // Minus at the lowest channel leaves it there, so the two pluses give stored 2, shown
        // later as 3.
        page.findViewById(R.id.midiChannelMinus).performClick();
        page.findViewById(R.id.midiChannelPlus).performClick();
        page.findViewById(R.id.midiChannelPlus).performClick();
        page.findViewById(R.id.customKeypad2).performClick();
        AppDriver.pickRow(AppDriver.find(page, R.id.list_alert_recycler), 131);
        ((Switch) AppDriver.find(page, R.id.toggle)).setChecked(true);
        // The toggle is the last change made, so waiting for byte 11 waits for the writes before
        // it too.
        AppDriver.idleUntil(() -> device.region(5).get(11, 1)[0] == 1);

        // Slot 0's bytes stay zero; slot 1 gets mode 5, channel 2, key 2 type 131 and toggle 1.
        assertArrayEquals(new byte[]{0, 5, 0, 2, 0, 0, 0, 0, 0, 0, (byte) 131, 1, 1}, device.region(5).get(0, 13));
        assertEquals("Continue where stopped", text(page, R.id.customKeypad2));
        assertEquals(page.getString(R.string.tCustomModeExplain), text(page, R.id.tvModelExplain));

        page = AppDriver.openDevicePage(device);
        assertEquals("3", text(page, R.id.sendMidiChannel));
        assertEquals("Continue where stopped", text(page, R.id.customKeypad2));
    }

    private static String text(ControlAndPdfActivity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }
}
