/*
 * The custom_spiner_item layout is a single TextView, so the binding's root and its text1 field
 * are the same view object. No child lookup happens: bind only checks for null and casts.
 */
package com.quariZa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quariZa.R;

import java.util.Objects;

public final class CustomSpinerItemBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView text1;

    private CustomSpinerItemBinding(@NonNull TextView rootView, @NonNull TextView text1) {
        this.rootView = rootView;
        this.text1 = text1;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomSpinerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomSpinerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching; when attachToParent is true, parent must be non-null for
        // addView.
        View root = inflater.inflate(R.layout.custom_spiner_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomSpinerItemBinding bind(@NonNull View rootView) {
        // Fails fast with a NullPointerException whose message is "rootView", instead of failing
        // later at the cast.
        Objects.requireNonNull(rootView, "rootView");

        // text1 is the root view itself; a root of any type other than TextView throws
        // ClassCastException here.
        TextView text1 = (TextView) rootView;

        return new CustomSpinerItemBinding((TextView) rootView, text1);
    }
}
