/*
 * Builds a dialog for the pad's global timing settings and sends each change as soon as a picker
 * changes. init creates a title and five MidiComBox pickers whose callbacks write into the current
 * SmcPadGlob and send the changed field. Tempo is sent as a 16-bit value and the others as 8-bit
 * values. updateData supplies that object and moves each picker to the stored value; it and the
 * public smcPadCommunication field must be set before a picker is used. The tempo and swing lists
 * start above zero, so their stored values are offset from the list index in both directions.
 */
package com.quariZa.fragment.smcPad;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quariZa.R;
import com.quariZa.communication.SmcPadCommunication;
import com.quariZa.customControl.MidiComBox;
import com.quariZa.entity.smcPad.SmcPadEntry;

import java.util.ArrayList;
import java.util.Arrays;

public class SmcPadNoteDialog extends Dialog {

    /**
     * Initialized after the Dialog constructor and before init runs, which reads it for the
     * padding.
     */
    private final int LINER_PADDING = dpToPx(16);

    public SmcPadNoteDialog(Context context, String title) {
        super(context);
        init(context, Color.parseColor("#273c75"), title);
    }

    private MidiComBox time;
    private MidiComBox tempo;
    private MidiComBox sync;
    private MidiComBox swing;
    private MidiComBox latch;
    private SmcPadEntry.SmcPadGlob glob;
    private TextView m_title;
    public SmcPadCommunication smcPadCommunication;

    private void init(Context context, int color, String title) {
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        FrameLayout allView = new FrameLayout(context);
        allView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout root = new LinearLayout(context);
        root.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(LINER_PADDING, LINER_PADDING, LINER_PADDING, LINER_PADDING);

        m_title = new TextView(context);
        m_title.setText(title);
        m_title.setTextSize(24);
        m_title.setTextColor(context.getResources().getColor(R.color.accent));
        m_title.setGravity(Gravity.CENTER);
        root.addView(m_title);

        // Option labels come from the SmcPadTime string array, and the selected index is stored as
        // is.
        time = new MidiComBox(context, "Time", Arrays.asList(context.getResources().getStringArray(R.array.SmcPadTime)), data -> {
            glob.time.setData(data);
            smcPadCommunication.sendGlobU8(glob.time);
        });
        root.addView(time);


        // There are 271 entries, from 30 to 300, padded with spaces, so index 0 means 30.
        ArrayList<String> tempos = new ArrayList<>();
        for (int i = 30; i < 301; i++) {
            tempos.add("   " + i + "   ");
        }
        tempo = new MidiComBox(context, "Tempo", tempos, data -> {
            // Converts the index back to a tempo, so index 90 is stored as 120.
            glob.tempo.setData(30 + data);
            smcPadCommunication.sendGlobU16(glob.tempo);
        });
        root.addView(tempo);

        // There are two options, so sync is stored as 0 or 1.
        sync = new MidiComBox(context, "Sync", Arrays.asList(" 0 ", " 1 "), data -> {
            glob.sync.setData(data);
            smcPadCommunication.sendGlobU8(glob.sync);
        });
        root.addView(sync);

        ArrayList<String> swings = new ArrayList<>();
        // There are 26 entries, from 50 to 75, so index 0 means a swing of 50.
        for (int i = 50; i < 76; i++) {
            swings.add("   " + i + "   ");
        }

        swing = new MidiComBox(context, "Swing", swings, data -> {
            glob.swing.setData(50 + data);
            smcPadCommunication.sendGlobU8(glob.swing);
        });
        root.addView(swing);

        latch = new MidiComBox(context, "Latch", Arrays.asList(" 0 ", " 1 "), data -> {
            glob.latch.setData(data);
            smcPadCommunication.sendGlobU8(glob.latch);
        });
        root.addView(latch);

        allView.addView(root);
        setContentView(allView);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;

        getWindow().setAttributes(params);

        allView.setBackgroundColor(color);
    }


    /**
     * glob is kept so that later picker callbacks write to the same object whose values are shown
     * here.
     */
    public void updateData(SmcPadEntry.SmcPadGlob glob) {
        this.glob = glob;
        time.spinner.setSelection(glob.time.getData());
        // the tempo list starts at 30
        tempo.spinner.setSelection(Math.max(0, glob.tempo.getData() - 30));
        sync.spinner.setSelection(glob.sync.getData());
        // Values below 50 select the first entry, and a stored 60 selects index 10.
        swing.spinner.setSelection(Math.max(0, glob.swing.getData() - 50));
        latch.spinner.setSelection(glob.latch.getData());
    }

    private int dpToPx(int dp) {
        float density = getContext().getResources().getDisplayMetrics().density;
        return (int) ((dp) * density + 0.5f);
    }
}
