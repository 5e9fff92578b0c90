package com.quariZa.fragment.FootControl2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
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
import org.robolectric.shadows.ShadowToast;

/**
 * The FootCtrlPlus page run from the home screen against the device stand-in: FC2Struct in global flash (mode 0,
 * channel 1, TRS 2, controls 3..12, advanced mode 1 switches from 13 (193 bytes each), advanced mode 2 switches from
 * 785 (97 each), mix keys from 1173 (198 each), the TRS interface codes from 1767).
 */
@RunWith(RobolectricTestRunner.class)
public class FC2FragmentTest {

    @Test
    public void theReadShowsModeChannelAndControlsAndARereadRefreshesThem() {
        DeviceStandIn device = DeviceStandIn.advertise("FootCtrlPlus", 1);
        // control 1 holds a type past its table, control 2 the last knob row, control 5 a row only the full table has
        device.region(4).set(0, new byte[]{6, 2, 1, (byte) 200, 1, (byte) 129, 0, 3, 1, 4, 0, (byte) 131, 1});
        ControlAndPdfActivity page = AppDriver.openDevicePage(device);

        // Mode 6 is wheel row 6, and it shows the advanced mode 1 view while hiding the plain
        // custom controls.
        assertEquals(6, ((WheelView) page.findViewById(R.id.modeSelect)).getCurrentItem());
        assertEquals(page.getString(R.string.tAdvancedCustomModeExplain), text(page, R.id.mode_explain_tv));
        assertEquals(View.VISIBLE, page.findViewById(R.id.advancedCustomMode1View).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.customControlView).getVisibility());
        // Stored channel 2 is shown one-based.
        assertEquals("3", text(page, R.id.sendMidiChannel));
        // A type past the control's table is shown as not set rather than as a row.
        assertEquals(page.getString(R.string.notSet), text(page, R.id.customControlBut1));
        assertEquals("Mono Aftertouch", text(page, R.id.customControlBut2));
        assertEquals("Continue where stopped", text(page, R.id.customControlBut5));

        device.region(4).set(1, (byte) 9);
        page.findViewById(R.id.updatePedalParam).performClick();
        AppDriver.idleUntil(() -> text(page, R.id.sendMidiChannel).equals("10"));
        assertEquals("10", text(page, R.id.sendMidiChannel));
    }

    @Test
    public void eachChangeOfTheSettingsLandsAtItsAddress() {
        DeviceStandIn device = DeviceStandIn.advertise("FootCtrlPlus", 1);
        // Control 3 starts as type 0 with its toggle on (indexes 7 and 8), so the test can see
        // both change.
        device.region(4).set(0, new byte[]{6, 0, 1, 0, 0, 0, 0, 0, 1});
        ControlAndPdfActivity page = AppDriver.openDevicePage(device);

        AppDriver.tapWheelRow(page.findViewById(R.id.modeSelect), 1);
        // Minus at channel 0 stays at 0, so one plus leaves stored channel 1.
        page.findViewById(R.id.midiChannelMinus).performClick();
        page.findViewById(R.id.midiChannelPlus).performClick();
        page.findViewById(R.id.customControlBut3).performClick();
        // Row 9 of the list becomes type 9 at byte 7, shown as Undefined.
        AppDriver.pickRow(AppDriver.find(page, R.id.list_alert_recycler), 9);
        ((Switch) AppDriver.find(page, R.id.toggle)).setChecked(false);
        // Choosing the expression pedal writes 0 at TRS byte 2. As the last change, that byte is
        // the one to wait for.
        page.findViewById(R.id.trsMidi).performClick();
        AppDriver.popup().findViewById(R.id.expressionPedal).performClick();
        AppDriver.idleUntil(() -> device.region(4).get(2, 1)[0] == 0);

        // Byte 8 is 0 because the switch was turned off; bytes 9..12 belong to controls 4 and 5
        // and stay zero.
        assertArrayEquals(new byte[]{7, 1, 0, 0, 0, 0, 0, 9, 0, 0, 0, 0, 0}, device.region(4).get(0, 13));
        assertEquals(View.VISIBLE, page.findViewById(R.id.advancedCustomMode2View).getVisibility());
        assertEquals("Undefined", text(page, R.id.customControlBut3));
    }

    @Test
    public void anAdvancedMode1SwitchKeepsItsBlockWhole() {
        DeviceStandIn device = DeviceStandIn.advertise("FootCtrlPlus", 1);
        // switch 2 from 206: mode 2 (both groups), code A1: channel 4, CC 60 100
        device.region(4).set(206, new byte[]{2, 1, 3, 1, 60, 100});
        ControlAndPdfActivity page = AppDriver.openDevicePage(device);

        page.findViewById(R.id.advancedCustomMode1But2).performClick();
        View list = AppDriver.popup();
        list.findViewById(R.id.midiB).performClick();
        // Two adds enable B1 and B2, and the edit below changes the second row only.
        list.findViewById(R.id.plusMidiCode).performClick();
        list.findViewById(R.id.plusMidiCode).performClick();
        LinearLayout rowsB = list.findViewById(R.id.midiInfoListB);
        rowsB.getChildAt(1).findViewById(R.id.textStr).performClick();
        View edit = AppDriver.popup();
        edit.findViewById(R.id.channel).performClick();
        // Typing 1 then 6 gives channel 16, stored as 15.
        edit.findViewById(R.id.one).performClick();
        edit.findViewById(R.id.six).performClick();
        edit.findViewById(R.id.data1).performClick();
        edit.findViewById(R.id.nine).performClick();
        edit.findViewById(R.id.save).performClick();
        // Deleting B1 moves B2 up
        rowsB.getChildAt(0).findViewById(R.id.btnDelete).performClick();
        assertEquals("[1]   16   PC   9   0", rowText(rowsB, 0));
        assertEquals(View.GONE, rowsB.getChildAt(1).getVisibility());

        // A SysEx code takes slot 0 of its group; 17 bytes leave the count and the first 15 in the 16-byte buffer
        list.findViewById(R.id.midiA).performClick();
        LinearLayout rowsA = list.findViewById(R.id.midiInfoListA);
        rowsA.getChildAt(0).findViewById(R.id.textStr).performClick();
        edit = AppDriver.popup();
        ((RadioGroup) edit.findViewById(R.id.type)).getChildAt(4).performClick();
        ((EditText) edit.findViewById(R.id.etCustomMidiCode)).setText("F0 01 02 03 04 05 06 07 08 09 0A 0B 0C 0D 0E 0F F7");
        edit.findViewById(R.id.save).performClick();
        assertEquals("send:F0 01 02 03 04 05 06 07 08 09 0A 0B 0C 0D 0E ", rowText(rowsA, 0));
        // The long-on choice stores mode 3 for a mode 1 switch and hides the group picker; mode 3
        // at 206 is the last write to wait for.
        list.findViewById(R.id.modeSwitch).performClick();
        AppDriver.popup().findViewById(R.id.longOnMode).findViewById(R.id.clickContent).performClick();
        assertEquals(View.GONE, list.findViewById(R.id.midiGroup).getVisibility());
        AppDriver.idleUntil(() -> device.region(4).get(206, 1)[0] == 3);

        // A1's channel and data stay 3, 60 and 100; only its type changed to 4.
        assertArrayEquals(new byte[]{3, 1, 3, 4, 60, 100}, device.region(4).get(206, 6));
        // Group B starts 1 + 80 = 81 bytes into the block.
        assertArrayEquals(new byte[]{1, 15, 0, 9, 0, 0, 15, 0, 9, 0}, device.region(4).get(206 + 81, 10));
        // sysExA follows both code groups: 206 + 1 + 80 + 80 = 367.
        byte[] sysExA = device.region(4).get(206 + 161, 16);
        // The buffer holds a count of 15 and then bytes 01..0E; 0F and F7 are dropped.
        assertEquals(15, sysExA[0]);
        assertEquals(0x0E, sysExA[15]);
    }

    @Test
    public void theMode2ListAndTheTrsInterfaceListWriteTheirOwnBlocks() {
        DeviceStandIn device = DeviceStandIn.advertise("FootCtrlPlus", 1);
        ControlAndPdfActivity page = AppDriver.openDevicePage(device);

        page.findViewById(R.id.advancedCustomMode2But1).performClick();
        View list = AppDriver.popup();
        // Adding a code enables code 0 of mode 2 switch 1 at 786.
        list.findViewById(R.id.plusMidiCode).performClick();
        list.findViewById(R.id.modeSwitch).performClick();
        // For a mode 2 switch, long-on is stored as mode 1, not 3 as in mode 1 blocks.
        AppDriver.popup().findViewById(R.id.longOnMode).findViewById(R.id.clickContent).performClick();
        assertEquals(page.getString(R.string.longOn), ((TextView) list.findViewById(R.id.modeSwitch)).getText().toString());

        page.findViewById(R.id.trsMidi).performClick();
        AppDriver.popup().findViewById(R.id.trs_interface).performClick();
        View interfaceList = AppDriver.popup();
        interfaceList.findViewById(R.id.plusMidiCode).performClick();
        LinearLayout rows = interfaceList.findViewById(R.id.midiInfoList);
        rows.getChildAt(0).findViewById(R.id.textStr).performClick();
        View edit = AppDriver.popup();
        // The interface code's type holds a controller number; typing 7 stores 7 at 1767 + 2.
        edit.findViewById(R.id.numType).performClick();
        edit.findViewById(R.id.seven).performClick();
        edit.findViewById(R.id.save).performClick();
        AppDriver.idleUntil(() -> device.region(4).get(1769, 1)[0] == 7);

        // The row shows channel 0 as 1, and the controller with its data range 0~0.
        assertEquals("[1]   1   CC   7   0~0", rowText(rows, 0));
        assertArrayEquals(new byte[]{1, 1, 0, 0, 0, 0}, device.region(4).get(785, 6));
        // The code is enabled with channel 0 and controller 7; byte 1772, the next code's
        // isEnable, stays 0.
        assertArrayEquals(new byte[]{1, 0, 7, 0, 0, 0}, device.region(4).get(1767, 6));
    }

    @Test
    public void aMixKeyWritesItsFieldsAndRefusesTheSameModifierTwice() {
        DeviceStandIn device = DeviceStandIn.advertise("FootCtrlPlus", 1);
        ControlAndPdfActivity page = AppDriver.openDevicePage(device);

        // Mix key C from 1371: type, tunerdat, hidkeydat[3], then its MIDI block
        page.findViewById(R.id.keyC).performClick();
        View mixKey = AppDriver.popup();
        // Type 1 switches the key to keyboard mode, which shows the key pickers and hides the MIDI
        // list.
        select(mixKey, R.id.mixKeyTypeSpinner, 1);
        AppDriver.idleUntil(() -> device.region(4).get(1371, 1)[0] == 1);
        assertEquals(View.VISIBLE, mixKey.findViewById(R.id.mixKeyKeyboard).getVisibility());
        assertEquals(View.GONE, mixKey.findViewById(R.id.mixKeyMidi).getVisibility());
        // Row 2 of the first list is stored as 64 at 1373, while row 5 of the third is stored as 5
        // at 1375; the lists map rows to different values.
        select(mixKey, R.id.comb1, 2);
        select(mixKey, R.id.comb3, 5);
        // Tuner row 3 goes to 1372, and the wait makes sure the earlier picks have been handled.
        select(mixKey, R.id.tunerSpinner, 3);
        AppDriver.idleUntil(() -> device.region(4).get(1372, 1)[0] == 3);
        // Row 2 repeats comb1's choice, so the page rejects it with a toast and resets comb2 to
        // row 0, leaving 1374 at 0.
        select(mixKey, R.id.comb2, 2);
        Spinner comb2 = mixKey.findViewById(R.id.comb2);
        AppDriver.idleUntil(() -> comb2.getSelectedItemPosition() == 0);
        assertEquals(page.getString(R.string.KeyCombinationError), ShadowToast.getTextOfLatestToast());
        // Adding a MIDI code enables code 0 of the key's mode 1 block, whose mode byte is at 1376
        // and isEnable at 1377.
        mixKey.findViewById(R.id.plusMidiCode).performClick();
        AppDriver.idleUntil(() -> device.region(4).get(1377, 1)[0] == 1);

        // The bytes are type 1, tuner 3, key bytes 64, 0, 5, mode 0 and the enabled flag.
        assertArrayEquals(new byte[]{1, 3, 64, 0, 5, 0, 1}, device.region(4).get(1371, 7));
    }

    private static String text(ControlAndPdfActivity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    private static String rowText(LinearLayout rows, int row) {
        return ((TextView) rows.getChildAt(row).findViewById(R.id.textStr)).getText().toString();
    }

    /**
     * Picks the spinner's item; the popup's next layout tells the listener
     */
    private static void select(View popup, int id, int item) {
        ((Spinner) popup.findViewById(id)).setSelection(item);
    }
}
