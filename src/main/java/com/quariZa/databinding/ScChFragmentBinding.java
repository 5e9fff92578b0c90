/*
 * Declares the binding for sc_ch_fragment: it exposes three AppCompatSpinner views named chord,
 * keyCurve and type, and holds two bindable variables, a Shift as data and a
 * MidikeyboardScChFragment as listener. setData and setListener are abstract, leaving it to the
 * concrete binding how a new value triggers a rebind, while getData and getListener just return
 * the stored fields. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.sc_ch_fragment, using DataBindingUtil's default component
 * when none is given.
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
import com.quariZa.entity.midikeyboard.Shift;
import com.quariZa.fragment.midikeyboard.MidikeyboardScChFragment;

public abstract class ScChFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatSpinner chord;

  @NonNull
  public final AppCompatSpinner keyCurve;

  @NonNull
  public final AppCompatSpinner type;

  @Bindable
  protected Shift mData;

  @Bindable
  protected MidikeyboardScChFragment mListener;

  /**
   * _localFieldCount is passed to the base class as the number of observable fields the concrete
   * binding tracks.
   */
  protected ScChFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatSpinner chord, AppCompatSpinner keyCurve, AppCompatSpinner type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chord = chord;
    this.keyCurve = keyCurve;
    this.type = type;
  }

  public abstract void setData(@Nullable Shift data);

  @Nullable
  public Shift getData() {
    return mData;
  }

  public abstract void setListener(@Nullable MidikeyboardScChFragment listener);

  @Nullable
  public MidikeyboardScChFragment getListener() {
    return mListener;
  }

  @NonNull
  public static ScChFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScChFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScChFragmentBinding>inflateInternal(inflater, R.layout.sc_ch_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ScChFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScChFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScChFragmentBinding>inflateInternal(inflater, R.layout.sc_ch_fragment, null, false, component);
  }

  public static ScChFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScChFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree comes from sc_ch_fragment; the layout id is what the base
    // class uses to choose the binding class.
    return (ScChFragmentBinding)bind(component, view, R.layout.sc_ch_fragment);
  }
}
