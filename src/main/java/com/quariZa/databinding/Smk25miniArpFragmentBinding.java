/*
 * Declares the binding type for the arpeggiator layout. It holds the eight input views of
 * smk25mini_arp_fragment and two bindable variables: a Smk25MiniArpFragment listener and an Arp
 * data object, whose setters a subclass supplies. Callers get an instance from the static inflate
 * or bind methods, then set data and listener so the views show and report values.
 */
package com.quariZa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quariZa.R;
import com.quariZa.entity.midikeyboard.Arp;
import com.quariZa.fragment.smk25Mini.Smk25MiniArpFragment;

public abstract class Smk25miniArpFragmentBinding extends ViewDataBinding {
    @NonNull
    public final EditText gate;
    @NonNull
    public final SwitchCompat latch;
    @NonNull
    public final AppCompatSpinner mode;
    @NonNull
    public final AppCompatSpinner octive;
    @NonNull
    public final EditText swing;
    @NonNull
    public final SwitchCompat sync;
    @NonNull
    public final EditText tempo;
    @NonNull
    public final AppCompatSpinner time;
    /**
     * Written by the subclass setter along with its dirty flag, and read back by getListener; it
     * stays null until a listener is set.
     */
    @Bindable
    protected Smk25MiniArpFragment mListener;
    @Bindable
    protected Arp mData;

    /**
     * The views arrive already resolved from the inflated layout and are kept as final fields.
     * _localFieldCount goes to ViewDataBinding as the number of observable objects this binding
     * may watch.
     */
    protected Smk25miniArpFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText gate, SwitchCompat latch, AppCompatSpinner mode, AppCompatSpinner octive,
            EditText swing, SwitchCompat sync, EditText tempo, AppCompatSpinner time) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gate = gate;
        this.latch = latch;
        this.mode = mode;
        this.octive = octive;
        this.swing = swing;
        this.sync = sync;
        this.tempo = tempo;
        this.time = time;
    }

    public abstract void setListener(@Nullable Smk25MiniArpFragment listener);

    @Nullable
    public Smk25MiniArpFragment getListener() {
        return mListener;
    }

    public abstract void setData(@Nullable Arp data);

    @Nullable
    public Arp getData() {
        return mData;
    }

    @NonNull
    public static Smk25miniArpFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Both non-deprecated inflate overloads pass DataBindingUtil's default component, so every
        // path ends in inflateInternal on R.layout.smk25mini_arp_fragment.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static Smk25miniArpFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<Smk25miniArpFragmentBinding>inflateInternal(inflater, R.layout.smk25mini_arp_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static Smk25miniArpFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static Smk25miniArpFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return ViewDataBinding.<Smk25miniArpFragmentBinding>inflateInternal(inflater, R.layout.smk25mini_arp_fragment, null, false, component);
    }

    public static Smk25miniArpFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static Smk25miniArpFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // bind picks the binding class from the layout id passed here, so the cast expects view to
        // be the root of a smk25mini_arp_fragment layout.
        return (Smk25miniArpFragmentBinding)bind(component, view, R.layout.smk25mini_arp_fragment);
    }
}
