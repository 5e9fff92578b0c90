/*
 * Binds the control_and_pdf_activity layout under a ConstraintLayout root. Its three children are
 * a ButtonIconView named back, a FrameLayout with ID cuvave_body and a LinearLayout with ID
 * linearLayout2. The inflate overloads create the tree and hand it to bind. bind resolves the
 * three children in order and returns a binding only when all exist; otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package com.quariZa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quariZa.R;
import com.quariZa.customControl.ButtonIconView;

public final class ControlAndPdfActivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ButtonIconView back;

    @NonNull
    public final FrameLayout cuvaveBody;

    @NonNull
    public final LinearLayout linearLayout2;

    private ControlAndPdfActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull ButtonIconView back, @NonNull FrameLayout cuvaveBody,
            @NonNull LinearLayout linearLayout2) {
        this.rootView = rootView;
        this.back = back;
        this.cuvaveBody = cuvaveBody;
        this.linearLayout2 = linearLayout2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ControlAndPdfActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ControlAndPdfActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false keeps attachment under this method's control; parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.control_and_pdf_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ControlAndPdfActivityBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Order matters for the error message: back is checked first, so if both back and
            // cuvave_body are missing, the message names back.
            id = R.id.back;
            ButtonIconView back = (ButtonIconView) rootView.findViewById(id);
            if (back == null) {
                break missingId;
            }

            // The field name cuvaveBody differs from the resource ID cuvave_body; the lookup uses
            // the ID, while callers use the field.
            id = R.id.cuvave_body;
            FrameLayout cuvaveBody = (FrameLayout) rootView.findViewById(id);
            if (cuvaveBody == null) {
                break missingId;
            }

            id = R.id.linearLayout2;
            LinearLayout linearLayout2 = (LinearLayout) rootView.findViewById(id);
            if (linearLayout2 == null) {
                break missingId;
            }

            // Reached only when all three lookups succeeded; the root cast throws
            // ClassCastException if the layout root is not a ConstraintLayout.
            return new ControlAndPdfActivityBinding((ConstraintLayout) rootView, back, cuvaveBody,
                    linearLayout2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
