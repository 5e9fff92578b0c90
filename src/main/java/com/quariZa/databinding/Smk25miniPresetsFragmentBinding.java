/*
 * Declares the binding type for smk25mini_presets_fragment. It exposes the layout's single
 * FrameLayout, usrFragment, and two bindable variables, a Smk25MiniPresetsFragment listener and a
 * Smk25MiniGlob data object, whose setters a subclass supplies. The static inflate and bind
 * methods produce the instance through ViewDataBinding, using the default binding component unless
 * one is given.
 */
package com.quariZa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quariZa.R;
import com.quariZa.entity.smk25Mini.Smk25MiniGlob;
import com.quariZa.fragment.smk25Mini.Smk25MiniPresetsFragment;

public abstract class Smk25miniPresetsFragmentBinding extends ViewDataBinding {
    /**
     * The only view exposed here, and non-null once the layout has been bound.
     */
    @NonNull
    public final FrameLayout usrFragment;
    /**
     * Protected so that only a subclass setter writes it; getListener just returns the current
     * value, which is null until set.
     */
    @Bindable
    protected Smk25MiniPresetsFragment mListener;
    @Bindable
    protected Smk25MiniGlob mData;

    /**
     * The FrameLayout arrives resolved from the inflated layout, and _localFieldCount goes to
     * ViewDataBinding as the number of observables this binding may watch.
     */
    protected Smk25miniPresetsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout usrFragment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.usrFragment = usrFragment;
    }

    public abstract void setListener(@Nullable Smk25MiniPresetsFragment listener);

    @Nullable
    public Smk25MiniPresetsFragment getListener() {
        return mListener;
    }

    public abstract void setData(@Nullable Smk25MiniGlob data);

    @Nullable
    public Smk25MiniGlob getData() {
        return mData;
    }

    @NonNull
    public static Smk25miniPresetsFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component pass DataBindingUtil's default one, so every inflate
        // path ends in inflateInternal on R.layout.smk25mini_presets_fragment.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static Smk25miniPresetsFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<Smk25miniPresetsFragmentBinding>inflateInternal(inflater, R.layout.smk25mini_presets_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static Smk25miniPresetsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static Smk25miniPresetsFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the root is neither attached nor sized by a parent's layout params, so
        // the caller must place it in a hierarchy.
        return ViewDataBinding.<Smk25miniPresetsFragmentBinding>inflateInternal(inflater, R.layout.smk25mini_presets_fragment, null, false, component);
    }

    public static Smk25miniPresetsFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static Smk25miniPresetsFragmentBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id passed here picks the binding class, so the cast expects view to be the
        // root of a smk25mini_presets_fragment layout.
        return (Smk25miniPresetsFragmentBinding)bind(component, view, R.layout.smk25mini_presets_fragment);
    }
}
