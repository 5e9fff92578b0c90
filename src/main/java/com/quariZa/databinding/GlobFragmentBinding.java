/*
 * Declares the data-binding base for the glob_fragment layout. Views with IDs become public final
 * fields, and a Glob data object and a MidikeyboardGlobFragment listener are held as bindable
 * variables. The setters are abstract, so a concrete subclass decides how a new value reaches the
 * views, while the getters only return what was last stored. Every inflate and bind overload
 * funnels into ViewDataBinding's inflateInternal or bind with the glob_fragment layout ID.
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
import com.quariZa.entity.midikeyboard.Glob;
import com.quariZa.fragment.midikeyboard.MidikeyboardGlobFragment;

public abstract class GlobFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EditText gate;

  @NonNull
  public final AppCompatSpinner keyCurve;

  @NonNull
  public final SwitchCompat padAfterTouch;

  @NonNull
  public final AppCompatSpinner padCurve;

  @NonNull
  public final AppCompatSpinner port;

  /**
   * Starts null and changes only through a subclass's setData, so getData returns null until
   * setData has run.
   */
  @Bindable
  protected Glob mData;

  /**
   * Also starts null; getListener returns whatever setListener last stored.
   */
  @Bindable
  protected MidikeyboardGlobFragment mListener;

  protected GlobFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText gate, AppCompatSpinner keyCurve, SwitchCompat padAfterTouch,
      AppCompatSpinner padCurve, AppCompatSpinner port) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gate = gate;
    this.keyCurve = keyCurve;
    this.padAfterTouch = padAfterTouch;
    this.padCurve = padCurve;
    this.port = port;
  }

  public abstract void setData(@Nullable Glob data);

  @Nullable
  public Glob getData() {
    return mData;
  }

  public abstract void setListener(@Nullable MidikeyboardGlobFragment listener);

  @Nullable
  public MidikeyboardGlobFragment getListener() {
    return mListener;
  }

  @NonNull
  public static GlobFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the view-binding classes, attachToRoot goes straight to inflateInternal instead of
    // being handled with a separate addView call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GlobFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GlobFragmentBinding>inflateInternal(inflater, R.layout.glob_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static GlobFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GlobFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GlobFragmentBinding>inflateInternal(inflater, R.layout.glob_fragment, null, false, component);
  }

  public static GlobFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GlobFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the glob_fragment layout ID to ViewDataBinding's bind and casts the result down to
    // this type.
    return (GlobFragmentBinding)bind(component, view, R.layout.glob_fragment);
  }
}
