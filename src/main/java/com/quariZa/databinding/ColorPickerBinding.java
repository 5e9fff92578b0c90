/*
 * Wraps the color_picker layout in a binding with a LinearLayout root. Its one required child,
 * color_picker, is kept as a plain View, so a view of any type satisfies the lookup. bind checks
 * that child directly and throws when it is missing.
 */
package com.quariZa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quariZa.R;

public final class ColorPickerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View colorPicker;

    private ColorPickerBinding(@NonNull LinearLayout rootView, @NonNull View colorPicker) {
        this.rootView = rootView;
        this.colorPicker = colorPicker;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ColorPickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ColorPickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches directly; a true attachToParent needs a non-null parent for the
        // addView below.
        View root = inflater.inflate(R.layout.color_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ColorPickerBinding bind(@NonNull View rootView) {
        // The lookup is untyped with no cast, so this step can fail only through a missing view,
        // never through a type mismatch.
        View colorPicker = rootView.findViewById(R.id.color_picker);
        if (colorPicker == null) {
            // The resource name is resolved only on this failure path, so a successful bind does
            // no resource lookup.
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(
                            rootView.getResources().getResourceName(R.id.color_picker)
                    )
            );
        }

        return new ColorPickerBinding((LinearLayout) rootView, colorPicker);
    }
}
