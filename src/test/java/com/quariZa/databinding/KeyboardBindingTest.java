/*
 * Hosts Smk25IIUsrFragment in a bare AppCompatActivity and takes the binding generated for its
 * view. It then works the seek bar, the two text fields and the octave spinner, and checks the
 * resulting numbers on the Smk25IIUsr it was given.
 */
package com.quariZa.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.quariZa.communication.CommunicationUtil;
import com.quariZa.communication.MidikeyboardCommunication;
import com.quariZa.entity.smk25II.Smk25IIEntry;
import com.quariZa.entity.smk25II.Smk25IIUsr;
import com.quariZa.fragment.smk25II.Smk25IIUsrFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Keyboard page fragments inflate their data-binding layouts through DataBindingUtil; a user change on a bound view
 * reaches the bound entity through the generated callbacks and the fragment (no device is connected, so the sends
 * that follow fail quietly).
 */
@RunWith(RobolectricTestRunner.class)
public class KeyboardBindingTest {
    private AppCompatActivity activity;
    /**
     * Serves only to build the MidikeyboardCommunication that the fragment sends through.
     */
    private final CommunicationUtil cu = new CommunicationUtil();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    private ViewDataBinding host(Fragment fragment) {
        // commitNow attaches the fragment synchronously, so requireView has a view; idle then runs
        // the work the attach posted to the main looper.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        return DataBindingUtil.getBinding(fragment.requireView());
    }

    private static void idle() {
        // Runs everything queued on the main looper, so posted callbacks finish before the next
        // step reads state.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void smk25iiUsrBindingEditsTheSelectedPad() {
        Smk25IIEntry entry = new Smk25IIEntry();
        entry.setUsrData(new byte[entry.USR_ARR_SIZE]);
        Smk25IIUsr usr = entry.getUsr()[0];
        Smk25iiUsrFBinding binding = (Smk25iiUsrFBinding) host(new Smk25IIUsrFragment(usr, new MidikeyboardCommunication(cu)));
        assertTrue(binding instanceof Smk25iiUsrFBindingImpl);

        // The seek bar picks pad 5, so the text edits below land on padPara[5] and pad 0 keeps its
        // 0.
        binding.padSeekbar.setProgress(5);
        idle();
        binding.padNote.setText("40");
        binding.ledVel.setText("200");
        binding.octive.setSelection(5);
        idle();
        assertEquals(40, usr.getPadPara()[5].getDat()[0].getData());
        assertEquals(200, usr.getPadPara()[5].getLed().getData());
        assertEquals(0, usr.getPadPara()[0].getDat()[0].getData());
        // Spinner row 5 is stored as octave 2, so rows and stored values are not the same numbers.
        assertEquals(2, usr.getKeyPara().getOctave().getData());
    }
}
