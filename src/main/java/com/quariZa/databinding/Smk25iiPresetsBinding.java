/*
 * Declares the binding API for the smk25ii_presets layout. It holds the bound Glob model and the
 * Smk25IIPresetsFragment listener, and exposes the preset SeekBar and the usrFragment FrameLayout
 * as fields. Its static methods inflate or bind that layout, while a subclass implements the
 * abstract setters.
 */
package com.quariZa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quariZa.R;
import com.quariZa.entity.midikeyboard.Glob;
import com.quariZa.fragment.smk25II.Smk25IIPresetsFragment;

public abstract class Smk25iiPresetsBinding extends ViewDataBinding {

    @Bindable
    protected Glob mData;

    @Bindable
    protected Smk25IIPresetsFragment mListener;

    /**
     * Captured once in the constructor from the views that the subclass maps.
     */
    public final android.widget.SeekBar preset;
    public final android.widget.FrameLayout usrFragment;

    protected Smk25iiPresetsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.SeekBar preset
        , android.widget.FrameLayout usrFragment
    ) {
        // _localFieldCount sets how many observable slots the subclass can register.
        super(_bindingComponent, _root, _localFieldCount);
        this.preset = preset;
        this.usrFragment = usrFragment;
    }

    public abstract void setData(@Nullable Glob data);
    @Nullable
    public Glob getData() {
        return mData;
    }

    public abstract void setListener(@Nullable Smk25IIPresetsFragment listener);
    @Nullable
    public Smk25IIPresetsFragment getListener() {
        return mListener;
    }

    @NonNull
    public static Smk25iiPresetsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static Smk25iiPresetsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot keeps its LayoutInflater meaning: when it is true, the inflated layout is
        // added to root.
        return ViewDataBinding.<Smk25iiPresetsBinding>inflateInternal(inflater, R.layout.smk25ii_presets, root, attachToRoot, component);
    }
    @NonNull
    public static Smk25iiPresetsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static Smk25iiPresetsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so nothing is attached and no container layout params apply.
        return ViewDataBinding.<Smk25iiPresetsBinding>inflateInternal(inflater, R.layout.smk25ii_presets, null, false, component);
    }
    @NonNull
    public static Smk25iiPresetsBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static Smk25iiPresetsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that view was inflated from smk25ii_presets.
        return (Smk25iiPresetsBinding)bind(component, view, R.layout.smk25ii_presets);
    }
}
