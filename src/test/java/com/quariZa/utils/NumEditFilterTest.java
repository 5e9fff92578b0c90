/*
 * Checks, on Robolectric's Android text classes, that NumEditFilter(0, 127) refuses an edit whose
 * resulting number would pass 127. This holds whether the digit is typed at the end, put in front
 * or typed over a selection, and a refused edit leaves the text unchanged.
 */
package com.quariZa.utils;

import static org.junit.Assert.assertEquals;

import android.text.InputFilter;
import android.text.SpannableStringBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NumEditFilterTest {

    /**
     * A fresh field with its own filter for each call, so an edit in one assertion can't carry
     * into the next.
     */
    private static SpannableStringBuilder field(String text) {
        SpannableStringBuilder field = new SpannableStringBuilder(text);
        field.setFilters(new InputFilter[]{new NumEditFilter(0, 127)});
        return field;
    }

    @Test
    public void typedDigitsAboveTheMaximumAreRefused() {
        assertEquals("127", field("12").append("7").toString());
        // "128" would pass 127, so the appended 8 is dropped.
        assertEquals("12", field("12").append("8").toString());
    }

    @Test
    public void theTextIsCheckedAsTheEditLeavesIt() {
        // a digit put in front, and a selection typed over
        assertEquals("127", field("27").insert(0, "1").toString());
        // The 9 alone is in range, but "927" is not, which shows that the filter judges the whole
        // resulting text.
        assertEquals("27", field("27").insert(0, "9").toString());
        assertEquals("100", field("64").replace(0, 2, "100").toString());
        // 200 typed over all of "64" is above 127, so "64" stays.
        assertEquals("64", field("64").replace(0, 2, "200").toString());
    }
}
