/*
 * Binds the three child views of the back_head_view layout, two ButtonIconView buttons and a title
 * TextView, to typed final fields so callers reach them without repeated lookups. Both inflate
 * overloads build the view tree and then pass its root to bind. bind resolves every required child
 * by ID and either returns a complete binding or throws, so no field of a constructed binding is
 * null. The root must be a FrameLayout, because bind casts it to one.
 */
package com.quariZa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quariZa.R;
import com.quariZa.customControl.ButtonIconView;

public final class BackHeadViewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ButtonIconView btnEnd;

    @NonNull
    public final ButtonIconView btnStart;

    @NonNull
    public final TextView tvTitle;

    private BackHeadViewBinding(@NonNull FrameLayout rootView, @NonNull ButtonIconView btnEnd,
            @NonNull ButtonIconView btnStart, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnEnd = btnEnd;
        this.btnStart = btnStart;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BackHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the inflated root gets no layout parameters from any parent and is
        // attached nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BackHeadViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so a given parent only supplies layout
        // parameters; attaching happens separately below, which means parent must be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.back_head_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BackHeadViewBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup jump straight to the error path while id still
        // holds the ID that was not found, so the exception names the first missing view in lookup
        // order.
        missingId: {
            id = R.id.btnEnd;
            ButtonIconView btnEnd = (ButtonIconView) rootView.findViewById(id);
            if (btnEnd == null) {
                break missingId;
            }

            id = R.id.btnStart;
            ButtonIconView btnStart = (ButtonIconView) rootView.findViewById(id);
            if (btnStart == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new BackHeadViewBinding((FrameLayout) rootView, btnEnd, btnStart, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
