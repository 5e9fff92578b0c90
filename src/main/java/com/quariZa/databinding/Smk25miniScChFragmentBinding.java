/*
 * Declares the binding for the smk25mini_sc_ch_fragment layout: three spinners found in it and two
 * bindable variables, a listener fragment and a Shift data object. Subclasses implement the two
 * setters, while the getters return the stored fields directly. The static inflate and bind
 * methods hand the layout id to ViewDataBinding, and the overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.quariZa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quariZa.R;

public abstract class Smk25miniScChFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatSpinner chord;

  @NonNull
  public final AppCompatSpinner keyCurve;

  @NonNull
  public final AppCompatSpinner type;

  /**
   * Holds whatever setListener last stored, and null until then; getListener returns it unchanged.
   */
  @Bindable
  protected com.quariZa.fragment.smk25Mini.Smk25MiniScChFragment mListener;

  /**
   * Like mListener, this is written only by the subclass setter and is null before setData is
   * first called.
   */
  @Bindable
  protected com.quariZa.entity.midikeyboard.Shift mData;

  protected Smk25miniScChFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatSpinner chord, AppCompatSpinner keyCurve, AppCompatSpinner type) {
    // _localFieldCount tells the base class how many observable fields to track; the view fields
    // are assigned only after it has been set up.
    super(_bindingComponent, _root, _localFieldCount);
    this.chord = chord;
    this.keyCurve = keyCurve;
    this.type = type;
  }

  public abstract void setListener(
      @Nullable com.quariZa.fragment.smk25Mini.Smk25MiniScChFragment Listener);

  @Nullable
  public com.quariZa.fragment.smk25Mini.Smk25MiniScChFragment getListener() {
    return mListener;
  }

  public abstract void setData(@Nullable com.quariZa.entity.midikeyboard.Shift Data);

  @Nullable
  public com.quariZa.entity.midikeyboard.Shift getData() {
    return mData;
  }

  @NonNull
  public static Smk25miniScChFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Smk25miniScChFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated through the library and cast to this type; when attachToRoot is true,
    // the view is added to root.
    return ViewDataBinding.<Smk25miniScChFragmentBinding>inflateInternal(inflater, R.layout.smk25mini_sc_ch_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static Smk25miniScChFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Smk25miniScChFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent means layout parameters on the layout's root element are not resolved
    // against any container.
    return ViewDataBinding.<Smk25miniScChFragmentBinding>inflateInternal(inflater, R.layout.smk25mini_sc_ch_fragment, null, false, component);
  }

  public static Smk25miniScChFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Smk25miniScChFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a binding for this layout id; the cast assumes that the view was
    // inflated from smk25mini_sc_ch_fragment.
    return (Smk25miniScChFragmentBinding)bind(component, view, R.layout.smk25mini_sc_ch_fragment);
  }
}
