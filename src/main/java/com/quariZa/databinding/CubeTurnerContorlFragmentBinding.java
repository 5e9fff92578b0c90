/*
 * Exposes the ten child views of the cube_turner_contorl_fragment layout as typed final fields
 * under a ConstraintLayout root. They are two keypad buttons, a TextIconView named hardware, a
 * MIDI channel minus and plus pair, a WheelView mode selector and text views. Both inflate
 * overloads end in bind. bind checks each child in a fixed order and builds the binding only after
 * all ten are found, so a constructed binding never holds a null view.
 */
package com.quariZa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.contrarywind.view.WheelView;
import com.quariZa.R;
import com.quariZa.customControl.ButtonIconView;
import com.quariZa.customControl.TextIconView;

/**
 * The constructor is private, so the static factories are the only way to obtain an instance.
 */
public final class CubeTurnerContorlFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button customKeypad1;

    @NonNull
    public final Button customKeypad2;

    @NonNull
    public final LinearLayout customKeypadContainer;

    @NonNull
    public final TextIconView hardware;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ButtonIconView midiChannelMinus;

    @NonNull
    public final ButtonIconView midiChannelPlus;

    @NonNull
    public final WheelView modeSelect;

    @NonNull
    public final TextView sendMidiChannel;

    @NonNull
    public final TextView tvModelExplain;

    /**
     * Receives the views in bind's lookup order and only stores them; all validation has already
     * happened in bind.
     */
    private CubeTurnerContorlFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button customKeypad1, @NonNull Button customKeypad2,
            @NonNull LinearLayout customKeypadContainer, @NonNull TextIconView hardware,
            @NonNull ImageView imageView, @NonNull ButtonIconView midiChannelMinus,
            @NonNull ButtonIconView midiChannelPlus, @NonNull WheelView modeSelect,
            @NonNull TextView sendMidiChannel, @NonNull TextView tvModelExplain) {
        this.rootView = rootView;
        this.customKeypad1 = customKeypad1;
        this.customKeypad2 = customKeypad2;
        this.customKeypadContainer = customKeypadContainer;
        this.hardware = hardware;
        this.imageView = imageView;
        this.midiChannelMinus = midiChannelMinus;
        this.midiChannelPlus = midiChannelPlus;
        this.modeSelect = modeSelect;
        this.sendMidiChannel = sendMidiChannel;
        this.tvModelExplain = tvModelExplain;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CubeTurnerContorlFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent gives the root no parent layout parameters and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CubeTurnerContorlFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the code below; parent must be non-null when attachToParent is
        // true, since addView is called on it.
        View root = inflater.inflate(R.layout.cube_turner_contorl_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CubeTurnerContorlFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup overwrites id before searching, so after any break id names exactly the view
        // that was not found.
        missingId: {
            // Only the first missing view is reported; if both customKeypad2 and modeSelect are
            // absent, the exception names customKeypad2.
            id = R.id.customKeypad1;
            Button customKeypad1 = (Button) rootView.findViewById(id);
            if (customKeypad1 == null) {
                break missingId;
            }

            id = R.id.customKeypad2;
            Button customKeypad2 = (Button) rootView.findViewById(id);
            if (customKeypad2 == null) {
                break missingId;
            }

            id = R.id.customKeypadContainer;
            LinearLayout customKeypadContainer = (LinearLayout) rootView.findViewById(id);
            if (customKeypadContainer == null) {
                break missingId;
            }

            // A view with this ID that is not a TextIconView makes the cast throw
            // ClassCastException instead of reaching the missing-view error.
            id = R.id.hardware;
            TextIconView hardware = (TextIconView) rootView.findViewById(id);
            if (hardware == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = (ImageView) rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.midiChannelMinus;
            ButtonIconView midiChannelMinus = (ButtonIconView) rootView.findViewById(id);
            if (midiChannelMinus == null) {
                break missingId;
            }

            id = R.id.midiChannelPlus;
            ButtonIconView midiChannelPlus = (ButtonIconView) rootView.findViewById(id);
            if (midiChannelPlus == null) {
                break missingId;
            }

            id = R.id.modeSelect;
            // The cast requires the modeSelect view to be a WheelView from the com.contrarywind
            // library.
            WheelView modeSelect = (WheelView) rootView.findViewById(id);
            if (modeSelect == null) {
                break missingId;
            }

            id = R.id.sendMidiChannel;
            TextView sendMidiChannel = (TextView) rootView.findViewById(id);
            if (sendMidiChannel == null) {
                break missingId;
            }

            id = R.id.tvModelExplain;
            TextView tvModelExplain = (TextView) rootView.findViewById(id);
            if (tvModelExplain == null) {
                break missingId;
            }

            // The root is cast only after all children resolve, so a wrong root type surfaces as
            // ClassCastException here.
            return new CubeTurnerContorlFragmentBinding((ConstraintLayout) rootView, customKeypad1,
                    customKeypad2, customKeypadContainer, hardware, imageView, midiChannelMinus,
                    midiChannelPlus, modeSelect, sendMidiChannel, tvModelExplain);
        }
        // The numeric ID is converted to its resource name for a readable message; getResourceName
        // throws Resources.NotFoundException for an unknown ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
