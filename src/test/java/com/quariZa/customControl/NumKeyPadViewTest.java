/*
 * Drives NumKeyPadView through its buttons under Robolectric and records each value the listener
 * reports. setScope bounds the typed number, setValue sets the text that the next digit replaces,
 * and setOffset is added to each reported value.
 */
package com.quariZa.customControl;

import static org.junit.Assert.assertEquals;

import android.view.ContextThemeWrapper;

import com.quariZa.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NumKeyPadViewTest {
    private NumKeyPadView pad;
    private final List<Integer> sent = new ArrayList<>();

    @Before
    public void setUp() {
        pad = new NumKeyPadView(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme), null);
        // Each report is appended to sent, so the list is in press order.
        pad.setKeyPadListener(sent::add);
    }

    private void press(int... ids) {
        for (int id : ids) {
            pad.findViewById(id).performClick();
        }
    }

    @Test
    public void digitsStartANewNumberThenAppendWithinTheScope() {
        pad.setScope(0, 127);
        pad.setOffset(0);
        pad.setValue("64");
        // After setValue the first digit starts a new number instead of appending to 64. Each
        // delete then reports what is left.
        press(R.id.one, R.id.two, R.id.eight, R.id.delete, R.id.delete, R.id.delete);
        // 1 replaces 64, 12, 128 held at 127, then 12, 1 and the empty field at the scope's minimum
        assertEquals(List.of(1, 12, 127, 12, 1, 0), sent);
    }

    @Test
    public void channelIsTypedOneBasedAndReportedWithTheOffset() {
        pad.setScope(1, 16);
        pad.setValue("5");
        pad.setOffset(-1);
        press(R.id.one, R.id.seven);
        // Resetting the value makes the next digit replace 16 rather than append to it.
        pad.setValue("16");
        press(R.id.zero);
        // 1 -> 0, 17 held at 16 -> 15, 0 held at 1 -> 0
        assertEquals(List.of(0, 15, 0), sent);
    }
}
