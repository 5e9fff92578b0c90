/*
 * Checks that SequencerBlockListAdapter writes each laid-out block's on-screen y into its
 * SeqBlockPoint: two points are bound to a RecyclerView, the looper is run so layout happens, and
 * the second row's blockItem position is compared with the point's private y1 field, read by
 * reflection.
 */
package com.quariZa.adapter.sequencer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quariZa.R;
import com.quariZa.entity.SeqBlockPoint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SequencerBlockListAdapterTest {

    @Test
    public void eachBlockPointHoldsWhereItsBlockIsLaidOut() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<SeqBlockPoint> points = Arrays.asList(new SeqBlockPoint(), new SeqBlockPoint());
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new SequencerBlockListAdapter(points));
        activity.setContentView(list);
        // Setting the content view and then running the looper lets layout and binding run before
        // positions are read.
        shadowOf(Looper.getMainLooper()).idle();

        int[] second = new int[2];
        list.getChildAt(1).findViewById(R.id.blockItem).getLocationOnScreen(second);
        // The second row sits below the top, so a y above zero keeps the check below from passing
        // as 0 equals 0.
        assertTrue(second[1] > 0);
        Field y1 = SeqBlockPoint.class.getDeclaredField("y1");
        // y1 is private, so it is made accessible before reading.
        y1.setAccessible(true);
        assertEquals(second[1], y1.getInt(points.get(1)));
    }
}
