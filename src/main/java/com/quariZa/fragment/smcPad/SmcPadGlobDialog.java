/*
 * Builds, in code, a full-width dialog with one drop-down per global setting (preset, pad curve,
 * pad aftertouch, octave, transpose) for a SmcPadGlob block. updateData stores the block and sets
 * each drop-down from it. Each selection listener writes the chosen value into that block and
 * sends it through smcPadCommunication. For preset, octave and transpose it also notifies the
 * owner through smcPadGlobDialogCallback. Both the communication object and the callback are
 * assigned from outside, and updateData must have run before any selection so the listeners have a
 * block to write into.
 */
package com.quariZa.fragment.smcPad;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.quariZa.R;
import com.quariZa.communication.SmcPadCommunication;
import com.quariZa.customControl.MidiComBox;
import com.quariZa.entity.smcPad.SmcPadEntry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SmcPadGlobDialog extends Dialog {

    private TextView m_title;

    /**
     * Field initialisers run after super(context), so getContext() inside dpToPx already works
     * here; 16 dp becomes 32 px at density 2.
     */
    private final int LINER_PADDING = dpToPx(16);

    private MidiComBox preset;

    private MidiComBox padAfter;

    private MidiComBox padCurve;

    private MidiComBox octive;

    private MidiComBox trans;

    private SmcPadEntry.SmcPadGlob glob;

    public SmcPadCommunication smcPadCommunication;

    SmcPadGlobDialogCallback smcPadGlobDialogCallback;

    public SmcPadGlobDialog(@NonNull Context context,String title) {
        super(context);
        init(context, Color.parseColor("#273c75"),title);
    }

    private void init(Context context, int color,String title) {
        requestWindowFeature(Window.FEATURE_NO_TITLE); // 去掉标题

        FrameLayout m_parent = new FrameLayout(context);
        ViewGroup.LayoutParams m_parentLayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        m_parent.setLayoutParams(m_parentLayoutParams);

        LinearLayout m_linerLayout = new LinearLayout(context);
        FrameLayout.LayoutParams m_lineLayoutParam = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        m_linerLayout.setLayoutParams(m_lineLayoutParam);
        m_linerLayout.setOrientation(LinearLayout.VERTICAL);
        m_linerLayout.setPadding(LINER_PADDING, LINER_PADDING, LINER_PADDING, LINER_PADDING);


        //m_title
        m_title = new TextView(context);
        m_title.setText(title);
        m_title.setTextSize(24);
        m_title.setTextColor(context.getColor(R.color.accent));
        m_title.setGravity(Gravity.CENTER);
        m_linerLayout.addView(m_title);

        // Preset labels come from the SmcPadPreset string array, and the selected index is stored
        // and sent unchanged.
        preset = new MidiComBox(context,"Preset", Arrays.asList(context.getResources().getStringArray(R.array.SmcPadPreset)), value -> {

            glob.preset.setData(value);
            smcPadCommunication.sendGlobU8(glob.preset);
            smcPadGlobDialogCallback.onSelectPreset(value);
        });
        m_linerLayout.addView(preset);

        padCurve = new MidiComBox(context,"PadCurve", Arrays.asList(" 1 "," 2 "," 3 "," 4 "), value -> {

            glob.padcurve.setData(value);

            smcPadCommunication.sendGlobU8(glob.padcurve);
        });
        m_linerLayout.addView(padCurve);

        padAfter = new MidiComBox(context,"PadAfterTouch", Arrays.asList(" 0 "," 1 "), value -> {

            glob.padaft.setData(value);

            smcPadCommunication.sendGlobU8(glob.padaft);
        });
        m_linerLayout.addView(padAfter);

        octive = new MidiComBox(context,"Octive", Arrays.asList(" 1 "," 2 "," 3 "," 4 "," 5 "," 6 "," 7 "), value -> {

            glob.octave.setData(value);
            smcPadGlobDialogCallback.onSelectOctive(value);
            smcPadCommunication.sendGlobU8(glob.octave);

            // Indexes 0 and 6 are the first and last of the seven octave entries. For these,
            // transpose is forced to 0, its drop-down is set to index 16 (which shows 0) and
            // hidden, and the owner is told 0. Any other octave only makes the transpose drop-down
            // visible again.
            if (value == 0 || value == 6) {
                glob.transpose.setData((byte) 0);
                trans.spinner.setSelection(16);
                smcPadCommunication.sendGlobI8(glob.transpose);

                trans.setVisibility(View.GONE);
                smcPadGlobDialogCallback.onSelectTranspose(0);
            } else {
                trans.setVisibility(View.VISIBLE);
            }
        });
        m_linerLayout.addView(octive);

        List<String> list = new ArrayList();

        // Builds 33 labels from -16 to 16, so list index i stands for transpose i - 16 and index
        // 16 is 0.
        for (int i = -16; i <17; i++) {
            String num = "   " + i + "   ";
            list.add(num);

        }
        trans = new MidiComBox(context,"Transpose",list, (value) -> {
            // Converts the list index back to the signed transpose: index 20 becomes 4. That value
            // is stored as a byte, sent with the signed sender and passed on to the owner.
            glob.transpose.setData((byte)(value - 16));
            smcPadCommunication.sendGlobI8(glob.transpose);

            smcPadGlobDialogCallback.onSelectTranspose(value - 16);
        });
        m_linerLayout.addView(trans);

        m_parent.addView(m_linerLayout);

        setContentView(m_parent);

        // Widens the dialog window to the screen width; its height follows the content.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);

        m_parent.setBackgroundColor(color);
    }

    public void updateData(SmcPadEntry.SmcPadGlob glob) {
        this.glob = glob;
        preset.spinner.setSelection(glob.preset.getData());

        padCurve.spinner.setSelection(glob.padcurve.getData());
        padAfter.spinner.setSelection(glob.padaft.getData());
        octive.spinner.setSelection(glob.octave.getData());
        // Adding 16 maps the stored transpose back to its list index, so -16 selects the first
        // entry and 16 the last.
        trans.spinner.setSelection(glob.transpose.getData() + 16);

    }

    private int dpToPx(int dp) {
        Resources resources = getContext().getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        // Adding 0.5 before the cast rounds to the nearest pixel: 16 dp at density 1.5 gives 24.5,
        // which is cast to 24.
        float px = dp * dm.density + 0.5f;

        return (int) px;
    }
}
