/*
 * Binds the by_app_open_file_activity layout, whose only required child is the effect_unit_text
 * TextView, to a binding with a LinearLayout root. Both inflate overloads route through bind,
 * which throws a NullPointerException naming the ID when the text view is absent.
 */
package com.quariZa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quariZa.R;

public final class ByAppOpenFileActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView effectUnitText;

    private ByAppOpenFileActivityBinding(@NonNull LinearLayout rootView,
            @NonNull TextView effectUnitText) {
        this.rootView = rootView;
        this.effectUnitText = effectUnitText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ByAppOpenFileActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ByAppOpenFileActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the parent only supplies layout parameters; when
        // attachToParent is true, parent must be non-null for the addView call.
        View root = inflater.inflate(R.layout.by_app_open_file_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ByAppOpenFileActivityBinding bind(@NonNull View rootView) {
        int id;
        // With one lookup the labeled block has a single break, which leads to the throw below
        // with id still set to effect_unit_text.
        missingId: {
            id = R.id.effect_unit_text;
            TextView effectUnitText = (TextView) rootView.findViewById(id);
            if (effectUnitText == null) {
                break missingId;
            }

            return new ByAppOpenFileActivityBinding((LinearLayout) rootView, effectUnitText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
