/*
 * Starts the sequencer's play timer and checks which column each of the 16 rows marks as playing,
 * before and after the main looper runs and after the activity is torn down. playedColumns reads
 * the private isPlay flag of every BlockProgressBar by reflection, and idle runs whatever the
 * timer has posted to the main looper.
 */
package com.quariZa.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.LinearLayout;

import com.quariZa.R;
import com.quariZa.customControl.BlockProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The sequencer's play button: its timer moves the played column on the main thread, and stops when the screen
 * is left.
 */
@RunWith(RobolectricTestRunner.class)
public class SequencerFragmentTest {

    /** The played column of each row, -1 where none plays */
    private static List<Integer> playedColumns(SequencerFragment sequencer) throws Exception {
        Field isPlay = BlockProgressBar.class.getDeclaredField("isPlay");
        isPlay.setAccessible(true);
        LinearLayout rows = sequencer.findViewById(R.id.blockList);
        List<Integer> columns = new ArrayList<>();
        for (int r = 0; r < rows.getChildCount(); r++) {
            LinearLayout row = (LinearLayout) rows.getChildAt(r);
            int column = -1;
            for (int c = 0; c < row.getChildCount(); c++) {
                // If several blocks in a row were playing, the last one found would be reported.
                if (isPlay.getBoolean(row.getChildAt(c).findViewById(R.id.blockItem))) column = c;
            }
            columns.add(column);
        }
        return columns;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void playMovesTheColumnOnTheMainThreadAndLeavingStopsIt() throws Exception {
        ActivityController<SequencerFragment> controller = Robolectric.buildActivity(SequencerFragment.class).setup();
        SequencerFragment sequencer = controller.get();
        sequencer.findViewById(R.id.playBeat).performClick();
        // The sleep lets the timer fire; no row moves yet because its updates wait on the main
        // looper, which has not run.
        Thread.sleep(300);
        assertEquals(Collections.nCopies(16, -1), playedColumns(sequencer));
        // Running the looper applies the posted moves, and every row ends on the same column.
        idle();
        List<Integer> played = playedColumns(sequencer);
        assertNotEquals(-1, (int) played.get(0));
        assertEquals(Collections.nCopies(16, played.get(0)), played);

        // After destroy, a short wait and an idle flush anything posted before the timer stopped;
        // the columns taken then must stay put through a further 500 ms.
        controller.pause().stop().destroy();
        Thread.sleep(50);
        idle();
        played = playedColumns(sequencer);
        Thread.sleep(500);
        idle();
        assertEquals(played, playedColumns(sequencer));
    }
}
