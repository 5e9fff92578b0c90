/*
 * Declares the binding for the smk25mini_usr_fragment layout, exposing its spinners, text fields,
 * labels, containers and a radio group as final public fields. It also carries four bindable
 * variables: a listener fragment, a UsrBinding, Smk25MiniUsr data and Smk25MiniGlob data. A
 * concrete subclass passes the found views to the protected constructor and implements the four
 * setters. The static inflate and bind overloads resolve the layout id and default to
 * DataBindingUtil's component when none is given.
 */
package com.quariZa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quariZa.R;

public abstract class Smk25miniUsrFragmentBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once, from the constructor argument of the same name, and the
   * annotation records that the subclass must never pass null.
   */
  @NonNull
  public final AppCompatSpinner keyCurve;

  @NonNull
  public final LinearLayout keybed;

  @NonNull
  public final AppCompatSpinner keybedChannel;

  @NonNull
  public final EditText keybedMaxVel;

  @NonNull
  public final EditText keybedMinVel;

  @NonNull
  public final LinearLayout knobCCLayout;

  @NonNull
  public final TextView knobCCStr;

  @NonNull
  public final TextView knobMaxText;

  @NonNull
  public final EditText knobMaxVal;

  @NonNull
  public final TextView knobMinText;

  @NonNull
  public final EditText knobMinVal;

  @NonNull
  public final AppCompatSpinner knobType;

  @NonNull
  public final LinearLayout knobs;

  @NonNull
  public final EditText modCCVal;

  @NonNull
  public final EditText modMaxVal;

  @NonNull
  public final EditText modMinVal;

  @NonNull
  public final AppCompatSpinner modSpeed;

  @NonNull
  public final LinearLayout mps;

  @NonNull
  public final AppCompatSpinner octive;

  @NonNull
  public final LinearLayout pedalCC;

  @NonNull
  public final LinearLayout pedalCh;

  @NonNull
  public final LinearLayout pedalDown;

  @NonNull
  public final LinearLayout pedalType;

  @NonNull
  public final LinearLayout pedalUp;

  @NonNull
  public final AppCompatSpinner pitchSpeed;

  @NonNull
  public final AppCompatSpinner port;

  @NonNull
  public final LinearLayout ppr;

  @NonNull
  public final LinearLayout psrCCLayout;

  @NonNull
  public final TextView psrCCStr;

  @NonNull
  public final LinearLayout psrChannelLayout;

  @NonNull
  public final AppCompatSpinner psrMode;

  @NonNull
  public final EditText psrValue1;

  @NonNull
  public final LinearLayout psrValue1Layout;

  @NonNull
  public final EditText psrValue2;

  @NonNull
  public final LinearLayout psrValue2Layout;

  @NonNull
  public final EditText sustainCCVal;

  @NonNull
  public final EditText sustainDownVal;

  @NonNull
  public final EditText sustainUpVal;

  @NonNull
  public final LinearLayout sysExLayout;

  @NonNull
  public final EditText sysExValue;

  @NonNull
  public final AppCompatSpinner transpose;

  @NonNull
  public final RadioGroup typeRadio;

  /**
   * The four bindable fields are plain storage: the abstract setters write them, and the matching
   * getters return them as they are, null until set.
   */
  @Bindable
  protected com.quariZa.fragment.smk25Mini.Smk25MiniUsrFragment mListener;

  /**
   * This is kept apart from mData, so the subclass can update either one without touching the
   * other.
   */
  @Bindable
  protected com.quariZa.entity.midikeyboard.UsrBinding mUsrBinding;

  @Bindable
  protected com.quariZa.entity.smk25Mini.Smk25MiniUsr mData;

  /**
   * mData and mGlobData hold different entity types, so each has its own setter and getter and
   * neither replaces the other.
   */
  @Bindable
  protected com.quariZa.entity.smk25Mini.Smk25MiniGlob mGlobData;

  /**
   * Arguments are matched by position, so the subclass must pass views in this exact order; for
   * example, swapping keyCurve and keybedChannel would compile, because both are AppCompatSpinner,
   * yet label the wrong spinner.
   */
  protected Smk25miniUsrFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatSpinner keyCurve, LinearLayout keybed, AppCompatSpinner keybedChannel,
      EditText keybedMaxVel, EditText keybedMinVel, LinearLayout knobCCLayout, TextView knobCCStr,
      TextView knobMaxText, EditText knobMaxVal, TextView knobMinText, EditText knobMinVal,
      AppCompatSpinner knobType, LinearLayout knobs, EditText modCCVal, EditText modMaxVal,
      EditText modMinVal, AppCompatSpinner modSpeed, LinearLayout mps, AppCompatSpinner octive,
      LinearLayout pedalCC, LinearLayout pedalCh, LinearLayout pedalDown, LinearLayout pedalType,
      LinearLayout pedalUp, AppCompatSpinner pitchSpeed, AppCompatSpinner port, LinearLayout ppr,
      LinearLayout psrCCLayout, TextView psrCCStr, LinearLayout psrChannelLayout,
      AppCompatSpinner psrMode, EditText psrValue1, LinearLayout psrValue1Layout,
      EditText psrValue2, LinearLayout psrValue2Layout, EditText sustainCCVal,
      EditText sustainDownVal, EditText sustainUpVal, LinearLayout sysExLayout,
      EditText sysExValue, AppCompatSpinner transpose, RadioGroup typeRadio) {
    // The base class is set up with the root and the observable field count before any view field
    // is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.keyCurve = keyCurve;
    this.keybed = keybed;
    this.keybedChannel = keybedChannel;
    this.keybedMaxVel = keybedMaxVel;
    this.keybedMinVel = keybedMinVel;
    this.knobCCLayout = knobCCLayout;
    this.knobCCStr = knobCCStr;
    this.knobMaxText = knobMaxText;
    this.knobMaxVal = knobMaxVal;
    this.knobMinText = knobMinText;
    this.knobMinVal = knobMinVal;
    this.knobType = knobType;
    this.knobs = knobs;
    this.modCCVal = modCCVal;
    this.modMaxVal = modMaxVal;
    this.modMinVal = modMinVal;
    this.modSpeed = modSpeed;
    this.mps = mps;
    this.octive = octive;
    this.pedalCC = pedalCC;
    this.pedalCh = pedalCh;
    this.pedalDown = pedalDown;
    this.pedalType = pedalType;
    this.pedalUp = pedalUp;
    this.pitchSpeed = pitchSpeed;
    this.port = port;
    this.ppr = ppr;
    this.psrCCLayout = psrCCLayout;
    this.psrCCStr = psrCCStr;
    this.psrChannelLayout = psrChannelLayout;
    this.psrMode = psrMode;
    this.psrValue1 = psrValue1;
    this.psrValue1Layout = psrValue1Layout;
    this.psrValue2 = psrValue2;
    this.psrValue2Layout = psrValue2Layout;
    this.sustainCCVal = sustainCCVal;
    this.sustainDownVal = sustainDownVal;
    this.sustainUpVal = sustainUpVal;
    this.sysExLayout = sysExLayout;
    this.sysExValue = sysExValue;
    this.transpose = transpose;
    this.typeRadio = typeRadio;
  }

  /**
   * Setters are abstract, so whether setting a variable marks the binding dirty or requests a
   * rebind is left to the subclass.
   */
  public abstract void setListener(
      @Nullable com.quariZa.fragment.smk25Mini.Smk25MiniUsrFragment Listener);

  @Nullable
  public com.quariZa.fragment.smk25Mini.Smk25MiniUsrFragment getListener() {
    return mListener;
  }

  /**
   * Only the subclass stores the value into mUsrBinding; this class only reads it back through
   * getUsrBinding.
   */
  public abstract void setUsrBinding(@Nullable com.quariZa.entity.midikeyboard.UsrBinding UsrBinding);

  @Nullable
  public com.quariZa.entity.midikeyboard.UsrBinding getUsrBinding() {
    return mUsrBinding;
  }

  public abstract void setData(@Nullable com.quariZa.entity.smk25Mini.Smk25MiniUsr Data);

  @Nullable
  public com.quariZa.entity.smk25Mini.Smk25MiniUsr getData() {
    return mData;
  }

  /**
   * Stores into mGlobData through the subclass; getGlobData returns it unchanged.
   */
  public abstract void setGlobData(
      @Nullable com.quariZa.entity.smk25Mini.Smk25MiniGlob GlobData);

  @Nullable
  public com.quariZa.entity.smk25Mini.Smk25MiniGlob getGlobData() {
    return mGlobData;
  }

  @NonNull
  public static Smk25miniUsrFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths share one
    // inflate call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Smk25miniUsrFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through the library with the fixed layout id; the result is cast to this
    // abstract type and attached to root only when attachToRoot is true.
    return ViewDataBinding.<Smk25miniUsrFragmentBinding>inflateInternal(inflater, R.layout.smk25mini_usr_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static Smk25miniUsrFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, this overload passes null and false, so the new view is left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Smk25miniUsrFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means layout parameters in the XML root are not resolved against any
    // container.
    return ViewDataBinding.<Smk25miniUsrFragmentBinding>inflateInternal(inflater, R.layout.smk25mini_usr_fragment, null, false, component);
  }

  public static Smk25miniUsrFragmentBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads that take no component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Smk25miniUsrFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The library builds or reuses the binding for this layout id; the cast expects the view to
    // come from smk25mini_usr_fragment.
    return (Smk25miniUsrFragmentBinding)bind(component, view, R.layout.smk25mini_usr_fragment);
  }
}
