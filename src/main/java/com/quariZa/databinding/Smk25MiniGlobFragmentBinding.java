/*
 * Declares the data-binding contract for the smk25_mini_glob_fragment layout. It holds two
 * AppCompatSpinner views, keyCurve and port, and two bindable variables, an Smk25MiniGlob data
 * object and an Smk25MiniGlobFragment listener. The getters read the protected fields, while the
 * setters are abstract and left to a concrete subclass. The non-deprecated inflate and bind
 * overloads pass DataBindingUtil.getDefaultComponent() to the Object-component overloads, which
 * delegate to ViewDataBinding keyed by the layout id.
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
import com.quariZa.entity.smk25Mini.Smk25MiniGlob;
import com.quariZa.fragment.smk25Mini.Smk25MiniGlobFragment;

public abstract class Smk25MiniGlobFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatSpinner keyCurve;

  @NonNull
  public final AppCompatSpinner port;

  /**
   * Returned by getData; it stays null until mData is assigned.
   */
  @Bindable
  protected Smk25MiniGlob mData;

  @Bindable
  protected Smk25MiniGlobFragment mListener;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; the spinners are supplied by the
   * caller rather than looked up here.
   */
  protected Smk25MiniGlobFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatSpinner keyCurve, AppCompatSpinner port) {
    super(_bindingComponent, _root, _localFieldCount);
    this.keyCurve = keyCurve;
    this.port = port;
  }

  /**
   * Abstract, so the class that implements it decides how the new value reaches mData and the
   * views.
   */
  public abstract void setData(@Nullable Smk25MiniGlob data);

  @Nullable
  public Smk25MiniGlob getData() {
    return mData;
  }

  public abstract void setListener(@Nullable Smk25MiniGlobFragment listener);

  @Nullable
  public Smk25MiniGlobFragment getListener() {
    return mListener;
  }

  @NonNull
  public static Smk25MiniGlobFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so the result matches the deprecated overload called
    // with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object.
   */
  @NonNull
  @Deprecated
  public static Smk25MiniGlobFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<Smk25MiniGlobFragmentBinding>inflateInternal(inflater, R.layout.smk25_mini_glob_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static Smk25MiniGlobFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object.
   */
  @NonNull
  @Deprecated
  public static Smk25MiniGlobFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the binding's root starts out detached.
    return ViewDataBinding.<Smk25MiniGlobFragmentBinding>inflateInternal(inflater, R.layout.smk25_mini_glob_fragment, null, false, component);
  }

  @NonNull
  public static Smk25MiniGlobFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object.
   */
  @NonNull
  @Deprecated
  public static Smk25MiniGlobFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's bind returns the base binding type, so the cast relies on this layout id
    // mapping to this binding class.
    return (Smk25MiniGlobFragmentBinding)bind(component, view, R.layout.smk25_mini_glob_fragment);
  }
}
