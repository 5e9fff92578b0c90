/*
 * Declares the binding for presets_fragment: it exposes the preset SeekBar and the usrFragment
 * FrameLayout and holds two bindable variables, a Glob as data and a MidikeyboardPresetsFragment
 * as listener. The setters are abstract, so the concrete binding decides how a new value marks
 * views for rebinding, while the getters just return the stored fields. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.presets_fragment, passing DataBindingUtil's default component when the caller gives
 * none.
 */
package com.quariZa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quariZa.R;
import com.quariZa.entity.midikeyboard.Glob;
import com.quariZa.fragment.midikeyboard.MidikeyboardPresetsFragment;

public abstract class PresetsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final SeekBar preset;

  @NonNull
  public final FrameLayout usrFragment;

  @Bindable
  protected Glob mData;

  @Bindable
  protected MidikeyboardPresetsFragment mListener;

  /**
   * _localFieldCount tells the base class how many observable fields the concrete binding will
   * register.
   */
  protected PresetsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SeekBar preset, FrameLayout usrFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.preset = preset;
    this.usrFragment = usrFragment;
  }

  public abstract void setData(@Nullable Glob data);

  @Nullable
  public Glob getData() {
    return mData;
  }

  public abstract void setListener(@Nullable MidikeyboardPresetsFragment listener);

  @Nullable
  public MidikeyboardPresetsFragment getListener() {
    return mListener;
  }

  @NonNull
  public static PresetsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PresetsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is handed through to the binding for its adapters; the annotation allows null.
    return ViewDataBinding.<PresetsFragmentBinding>inflateInternal(inflater, R.layout.presets_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PresetsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PresetsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PresetsFragmentBinding>inflateInternal(inflater, R.layout.presets_fragment, null, false, component);
  }

  public static PresetsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PresetsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from presets_fragment; the layout id is what lets the
    // base class choose the matching binding class.
    return (PresetsFragmentBinding)bind(component, view, R.layout.presets_fragment);
  }
}
