package com.quariZa.fragment.looperDrum;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import com.quariZa.R;
import com.quariZa.enumeration.DrumType;
import com.quariZa.utils.FileUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The drum codes of LooperDrumFragment: the single-drum code of share/import and the whole-device
 * code that copy/paste and the factory reset files use.
 */
@RunWith(RobolectricTestRunner.class)
public class LooperDrumFragmentTest {

    @Test
    public void drumCodeRoundTripsAndRefusesABadCheckDigit() {
        // [beat] + 512 step-major levels: hihat 01 on every eighth, snare 01 on 2 and 4, kick 01 on 1 and 3
        byte[] drum = new byte[513];
        drum[0] = 4;
        for (int step = 0; step < 16; step++) {
            if (step % 2 == 0) drum[1 + step * 16 + 5] = 8;
            if (step % 8 == 0) drum[1 + step * 16 + 14] = 15;
            if (step % 8 == 4) drum[1 + step * 16 + 7] = 13;
        }
        String code = new LooperDrumFragment(DrumType.sinco).getDrumCode(drum);
        assertArrayEquals(drum, LooperDrumFragment.getDrumData(code));

        char check = code.charAt(code.length() - 1);
        String badCheck = code.substring(0, code.length() - 1) + (char) ('0' + (check - '0' + 1) % 10);
        assertEquals(0, LooperDrumFragment.getDrumData(badCheck).length);
    }

    @Test
    public void resetFilesDecodeToTheWholeDrumMemory() {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        for (int raw : new int[]{R.raw.reset_factory_drum, R.raw.reset_factory_drum_cyd, R.raw.drum_buddy}) {
            String code = FileUtils.readStream(resources.openRawResource(raw));
            byte[] data = LooperDrumFragment.codeToData(code);
            // The reset writes these bytes at 0 of region 6: the beat block and 30 drums of 512 bytes
            assertEquals(31 * 512, data.length);
            assertEquals(code, LooperDrumFragment.dataToCode(data));
        }
    }
}
