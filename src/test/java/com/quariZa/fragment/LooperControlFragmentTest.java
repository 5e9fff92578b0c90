/*
 * Drives the LooperAutoX and LPCBA pages and checks, in order, the three-byte messages the
 * DeviceStandIn receives through midi(). drag puts a finger on a seek bar at the spot of a given
 * progress, and press taps a button down and up. Each test waits until the expected number of
 * messages has arrived before comparing them all.
 */
package com.quariZa.fragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.quariZa.AppDriver;
import com.quariZa.DeviceStandIn;
import com.quariZa.R;
import com.quariZa.activitys.ControlAndPdfActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The looper pages run from the home screen: every control goes out as a MIDI CC on channel 1, a press as 127 and
 * its release as 0. The Mini's stop and sync numbers are one lower than the Pro's.
 */
@RunWith(RobolectricTestRunner.class)
public class LooperControlFragmentTest {

    @Test
    public void proSendsItsControlsAsMidiCc() {
        DeviceStandIn device = DeviceStandIn.advertise("LooperAutoX", 1);
        ControlAndPdfActivity page = AppDriver.openDevicePage(device);

        drag(page, R.id.volume, 90);
        drag(page, R.id.gate, 12);
        // Each press sends its number twice, 127 on the down and 0 on the up, so four buttons and
        // two bars give 10 messages.
        for (int id : new int[]{R.id.on, R.id.next, R.id.stop, R.id.syncGate}) {
            press(page, id);
        }
        AppDriver.idleUntil(() -> device.midi().size() == 10);

        assertEquals("90", ((TextView) page.findViewById(R.id.volumeValue)).getText().toString());
        assertEquals("12", ((TextView) page.findViewById(R.id.gateValue)).getText().toString());
        // Volume goes as controller 0x07 and gate as 0x1F on both models; the Pro's on, next, stop
        // and sync are 0x14 to 0x17.
        assertArrayEquals(new byte[][]{cc(0x07, 90), cc(0x1F, 12), cc(0x14, 127), cc(0x14, 0), cc(0x15, 127),
                cc(0x15, 0), cc(0x16, 127), cc(0x16, 0), cc(0x17, 127), cc(0x17, 0)}, device.midi().toArray());
    }

    @Test
    public void miniSendsItsControlsAsMidiCc() {
        DeviceStandIn device = DeviceStandIn.advertise("LPCBA", 1);
        ControlAndPdfActivity page = AppDriver.openDevicePage(device);

        drag(page, R.id.volume, 100);
        drag(page, R.id.gate, 64);
        press(page, R.id.stop);
        press(page, R.id.syncGate);
        AppDriver.idleUntil(() -> device.midi().size() == 6);

        assertArrayEquals(new byte[][]{cc(0x07, 100), cc(0x1F, 64), cc(0x15, 127), cc(0x15, 0), cc(0x16, 127),
                cc(0x16, 0)}, device.midi().toArray());
    }

    /**
     * Status byte 0xB0 is the MIDI control change on channel 1, followed by controller number and
     * value.
     */
    private static byte[] cc(int controller, int value) {
        return new byte[]{(byte) 0xB0, (byte) controller, (byte) value};
    }

    /**
     * A finger put down on the bar where that progress lies
     */
    private static void drag(ControlAndPdfActivity page, int id, int progress) {
        SeekBar seekBar = page.findViewById(id);
        // The bar is measured exactly max plus its padding wide, so each pixel of track is one
        // progress step: progress 90 is touched at paddingLeft + 90.
        seekBar.measure(View.MeasureSpec.makeMeasureSpec(seekBar.getMax() + seekBar.getPaddingLeft() + seekBar.getPaddingRight(),
                View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        seekBar.layout(0, 0, seekBar.getMeasuredWidth(), seekBar.getMeasuredHeight());
        float x = seekBar.getPaddingLeft() + progress;
        // Down and up at the same x set the progress and end the touch, the up coming 10 ms later.
        seekBar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 1, 0));
        seekBar.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, 1, 0));
    }

    private static void press(ControlAndPdfActivity page, int id) {
        View view = page.findViewById(id);
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 1, 1, 0));
    }
}
