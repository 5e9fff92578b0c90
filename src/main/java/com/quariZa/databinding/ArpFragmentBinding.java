/*
 * Declares the typed view fields for the arp_fragment layout and two bindable variables: an Arp
 * data object and a MidikeyboardArpFragment listener. ArpFragmentBindingImpl supplies the setters
 * and the update logic. Every static inflate and bind method resolves through ViewDataBinding with
 * R.layout.arp_fragment. The overloads without a component argument pass DataBindingUtil's default
 * component.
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
import com.quariZa.fragment.midikeyboard.MidikeyboardArpFragment;

public abstract class ArpFragmentBinding extends ViewDataBinding {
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
   * Held here so that getData can return it; only the concrete setData assigns it and schedules a
   * rebind.
   */
  @Bindable
  protected Arp mData;

  @Bindable
  protected MidikeyboardArpFragment mListener;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve. The subclass
   * passes 8, one for each observed Arp field.
   */
  protected ArpFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  /**
   * Abstract, so the implementation can also set its dirty bit and request a rebind whenever the
   * value is replaced.
   */
  public abstract void setData(@Nullable Arp data);

  @Nullable
  public Arp getData() {
    return mData;
  }

  public abstract void setListener(
      @Nullable MidikeyboardArpFragment listener);

  @Nullable
  public MidikeyboardArpFragment getListener() {
    return mListener;
  }

  @NonNull
  public static ArpFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArpFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed straight through, so root decides both where the view goes and which
    // layout params it gets.
    return ViewDataBinding.<ArpFragmentBinding>inflateInternal(inflater, R.layout.arp_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ArpFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArpFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and without parent layout params.
    return ViewDataBinding.<ArpFragmentBinding>inflateInternal(inflater, R.layout.arp_fragment, null, false, component);
  }

  @NonNull
  public static ArpFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArpFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an arp_fragment layout; the result of ViewDataBinding.bind is cast
    // to this type.
    return (ArpFragmentBinding)bind(component, view, R.layout.arp_fragment);
  }
}
