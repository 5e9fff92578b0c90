/*
 * Exposes the fourteen child views of the bluetoothe_pedal_contorl_fragment layout as typed final
 * fields of one binding object. They are five keypad buttons, a MIDI channel minus and plus pair,
 * a WheelView mode selector, text views and containers. Creation always goes through bind, either
 * directly on an existing view or after one of the inflate overloads builds the tree. bind looks
 * each child up in a fixed order and constructs the binding only when all are found, and the root
 * view must be a ConstraintLayout.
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

/**
 * Instances exist only through the static factories, since the constructor is private, and each
 * public field is non-null once an instance exists.
 */
public final class BluetoothePedalContorlFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button customKeypad1;

    @NonNull
    public final Button customKeypad2;

    @NonNull
    public final Button customKeypad3;

    @NonNull
    public final Button customKeypad4;

    @NonNull
    public final Button customKeypad5;

    @NonNull
    public final LinearLayout customKeypadContainer;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final ButtonIconView midiChannelMinus;

    @NonNull
    public final ButtonIconView midiChannelPlus;

    @NonNull
    public final WheelView modeSelect;

    @NonNull
    public final TextView sendMidiChannel;

    @NonNull
    public final ButtonIconView trsMidi;

    @NonNull
    public final TextView tvModelExplain;

    /**
     * Stores views that bind has already found; it performs no lookups or checks of its own.
     */
    private BluetoothePedalContorlFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button customKeypad1, @NonNull Button customKeypad2,
            @NonNull Button customKeypad3, @NonNull Button customKeypad4,
            @NonNull Button customKeypad5, @NonNull LinearLayout customKeypadContainer,
            @NonNull ImageView imageView, @NonNull LinearLayout linearLayout,
            @NonNull ButtonIconView midiChannelMinus, @NonNull ButtonIconView midiChannelPlus,
            @NonNull WheelView modeSelect, @NonNull TextView sendMidiChannel,
            @NonNull ButtonIconView trsMidi, @NonNull TextView tvModelExplain) {
        this.rootView = rootView;
        this.customKeypad1 = customKeypad1;
        this.customKeypad2 = customKeypad2;
        this.customKeypad3 = customKeypad3;
        this.customKeypad4 = customKeypad4;
        this.customKeypad5 = customKeypad5;
        this.customKeypadContainer = customKeypadContainer;
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.midiChannelMinus = midiChannelMinus;
        this.midiChannelPlus = midiChannelPlus;
        this.modeSelect = modeSelect;
        this.sendMidiChannel = sendMidiChannel;
        this.trsMidi = trsMidi;
        this.tvModelExplain = tvModelExplain;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BluetoothePedalContorlFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent gives the inflated root no layout parameters from a parent and leaves it
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BluetoothePedalContorlFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never delegated to the inflater; when attachToParent is true the root is
        // added below, so parent must then be non-null.
        View root = inflater.inflate(R.layout.bluetoothe_pedal_contorl_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BluetoothePedalContorlFragmentBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block so its last value is still readable on the
        // error path after a break.
        int id;
        missingId: {
            // Lookups run in a fixed order, and only the first missing view in that order is
            // reported; with both customKeypad3 and trsMidi absent, the exception names
            // customKeypad3.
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

            id = R.id.customKeypad3;
            Button customKeypad3 = (Button) rootView.findViewById(id);
            if (customKeypad3 == null) {
                break missingId;
            }

            id = R.id.customKeypad4;
            Button customKeypad4 = (Button) rootView.findViewById(id);
            if (customKeypad4 == null) {
                break missingId;
            }

            id = R.id.customKeypad5;
            Button customKeypad5 = (Button) rootView.findViewById(id);
            if (customKeypad5 == null) {
                break missingId;
            }

            id = R.id.customKeypadContainer;
            LinearLayout customKeypadContainer = (LinearLayout) rootView.findViewById(id);
            if (customKeypadContainer == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = (ImageView) rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.linearLayout;
            LinearLayout linearLayout = (LinearLayout) rootView.findViewById(id);
            if (linearLayout == null) {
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
            // The cast throws ClassCastException, not the missing-view NullPointerException, if
            // the view with this ID is not a WheelView.
            WheelView modeSelect = (WheelView) rootView.findViewById(id);
            if (modeSelect == null) {
                break missingId;
            }

            id = R.id.sendMidiChannel;
            TextView sendMidiChannel = (TextView) rootView.findViewById(id);
            if (sendMidiChannel == null) {
                break missingId;
            }

            id = R.id.trsMidi;
            ButtonIconView trsMidi = (ButtonIconView) rootView.findViewById(id);
            if (trsMidi == null) {
                break missingId;
            }

            id = R.id.tvModelExplain;
            TextView tvModelExplain = (TextView) rootView.findViewById(id);
            if (tvModelExplain == null) {
                break missingId;
            }

            // The root is cast only after every child has been found, so a root that is not a
            // ConstraintLayout fails with ClassCastException only at this point.
            return new BluetoothePedalContorlFragmentBinding((ConstraintLayout) rootView,
                    customKeypad1, customKeypad2, customKeypad3, customKeypad4, customKeypad5,
                    customKeypadContainer, imageView, linearLayout, midiChannelMinus,
                    midiChannelPlus, modeSelect, sendMidiChannel, trsMidi, tvModelExplain);
        }
        // getResourceName turns the numeric ID into its resource name for the message and throws
        // Resources.NotFoundException if the ID cannot be resolved.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
