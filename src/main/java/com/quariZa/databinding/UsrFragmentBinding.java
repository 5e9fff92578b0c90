/*
 * Declares the data-binding class for the usr_fragment layout. Each view with an id in that layout
 * is exposed as a final field. The class also holds three bindable variables, the Usr data, a
 * UsrBinding and the MidikeyboardUsrFragment listener, which the layout's expressions can read.
 * The static inflate and bind methods go through ViewDataBinding, which creates the concrete
 * subclass for this layout and passes the found views into the protected constructor. Callers
 * store the variables through the abstract setters; the getters return null until those values are
 * set.
 */
package com.quariZa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quariZa.R;
import com.quariZa.entity.midikeyboard.Usr;
import com.quariZa.entity.midikeyboard.UsrBinding;
import com.quariZa.fragment.midikeyboard.MidikeyboardUsrFragment;

/**
 * Abstract because the variable setters carry no body here; a concrete subclass must supply how
 * values are stored and applied to the views.
 */
public abstract class UsrFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatSpinner channel;

  @NonNull
  public final LinearLayout channelLayout;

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
  public final SeekBar knobSeekbar;

  @NonNull
  public final AppCompatSpinner knobType;

  @NonNull
  public final LinearLayout knobs;

  @NonNull
  public final LinearLayout maxValueLayout;

  @NonNull
  public final EditText maxVel;

  @NonNull
  public final LinearLayout minValueLayout;

  @NonNull
  public final EditText minVel;

  @NonNull
  public final EditText modCCVal;

  @NonNull
  public final EditText modMaxVal;

  @NonNull
  public final EditText modMinVal;

  @NonNull
  public final LinearLayout mps;

  @NonNull
  public final AppCompatSpinner octive;

  @NonNull
  public final RadioButton padBtn;

  @NonNull
  public final TextView padMaxText;

  @NonNull
  public final TextView padMinText;

  @NonNull
  public final EditText padNote;

  @NonNull
  public final LinearLayout padNoteLayout;

  @NonNull
  public final TextView padNoteStr;

  @NonNull
  public final TextView padNoteText;

  @NonNull
  public final SeekBar padSeekbar;

  @NonNull
  public final LinearLayout pads;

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
  public final Button selectColorBtn;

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
  public final AppCompatSpinner type;

  @NonNull
  public final RadioGroup typeRadio;

  /**
   * Bindable variable for the layout's data; it holds null until a subclass setter assigns it,
   * which matches the nullable getter.
   */
  @Bindable
  protected Usr mData;

  /**
   * Second bindable variable, with the same null-until-set rule as mData.
   */
  @Bindable
  protected UsrBinding mUsrBinding;

  /**
   * Listener variable typed to the fragment class, so layout expressions can reach that fragment's
   * public methods once it is set.
   */
  @Bindable
  protected MidikeyboardUsrFragment mListener;

  /**
   * Receives views already located in the inflated tree and only assigns them, without null
   * checks. _localFieldCount goes to ViewDataBinding as the number of observable fields the base
   * class will track for this layout.
   */
  protected UsrFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatSpinner channel, LinearLayout channelLayout, LinearLayout keybed,
      AppCompatSpinner keybedChannel, EditText keybedMaxVel, EditText keybedMinVel,
      LinearLayout knobCCLayout, TextView knobCCStr, TextView knobMaxText, EditText knobMaxVal,
      TextView knobMinText, EditText knobMinVal, SeekBar knobSeekbar, AppCompatSpinner knobType,
      LinearLayout knobs, LinearLayout maxValueLayout, EditText maxVel,
      LinearLayout minValueLayout, EditText minVel, EditText modCCVal, EditText modMaxVal,
      EditText modMinVal, LinearLayout mps, AppCompatSpinner octive, RadioButton padBtn,
      TextView padMaxText, TextView padMinText, EditText padNote, LinearLayout padNoteLayout,
      TextView padNoteStr, TextView padNoteText, SeekBar padSeekbar, LinearLayout pads,
      LinearLayout ppr, LinearLayout psrCCLayout, TextView psrCCStr,
      LinearLayout psrChannelLayout, AppCompatSpinner psrMode, EditText psrValue1,
      LinearLayout psrValue1Layout, EditText psrValue2, LinearLayout psrValue2Layout,
      Button selectColorBtn, EditText sustainCCVal, EditText sustainDownVal,
      EditText sustainUpVal, LinearLayout sysExLayout, EditText sysExValue,
      AppCompatSpinner transpose, AppCompatSpinner type, RadioGroup typeRadio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channel = channel;
    this.channelLayout = channelLayout;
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
    this.knobSeekbar = knobSeekbar;
    this.knobType = knobType;
    this.knobs = knobs;
    this.maxValueLayout = maxValueLayout;
    this.maxVel = maxVel;
    this.minValueLayout = minValueLayout;
    this.minVel = minVel;
    this.modCCVal = modCCVal;
    this.modMaxVal = modMaxVal;
    this.modMinVal = modMinVal;
    this.mps = mps;
    this.octive = octive;
    this.padBtn = padBtn;
    this.padMaxText = padMaxText;
    this.padMinText = padMinText;
    this.padNote = padNote;
    this.padNoteLayout = padNoteLayout;
    this.padNoteStr = padNoteStr;
    this.padNoteText = padNoteText;
    this.padSeekbar = padSeekbar;
    this.pads = pads;
    this.ppr = ppr;
    this.psrCCLayout = psrCCLayout;
    this.psrCCStr = psrCCStr;
    this.psrChannelLayout = psrChannelLayout;
    this.psrMode = psrMode;
    this.psrValue1 = psrValue1;
    this.psrValue1Layout = psrValue1Layout;
    this.psrValue2 = psrValue2;
    this.psrValue2Layout = psrValue2Layout;
    this.selectColorBtn = selectColorBtn;
    this.sustainCCVal = sustainCCVal;
    this.sustainDownVal = sustainDownVal;
    this.sustainUpVal = sustainUpVal;
    this.sysExLayout = sysExLayout;
    this.sysExValue = sysExValue;
    this.transpose = transpose;
    this.type = type;
    this.typeRadio = typeRadio;
  }

  /**
   * Returns whatever mData currently holds, with no lookup or copy, so callers must handle null
   * before setData has run.
   */
  @Nullable
  public Usr getData() {
    return mData;
  }

  @Nullable
  public UsrBinding getUsrBinding() {
    return mUsrBinding;
  }

  @Nullable
  public MidikeyboardUsrFragment getListener() {
    return mListener;
  }

  /**
   * The parameter is annotated non-null, so clearing the variable through this setter is outside
   * its declared contract; storing and propagating the value is left to the concrete class.
   */
  public abstract void setData(@NonNull Usr data);

  public abstract void setUsrBinding(@NonNull UsrBinding usrBinding);

  public abstract void setListener(@NonNull MidikeyboardUsrFragment listener);

  /**
   * Inflates usr_fragment without a parent, using whatever default binding component is set on
   * DataBindingUtil at call time.
   */
  @NonNull
  public static UsrFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UsrFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, inflateInternal returns a binding whose root
    // has no layout parameters from any container.
    return ViewDataBinding.<UsrFragmentBinding>inflateInternal(inflater, R.layout.usr_fragment, null, false, component);
  }

  @NonNull
  public static UsrFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the parent-aware overload below but with the default component filled in, so both
    // public routes end at inflateInternal.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UsrFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.usr_fragment into parent, attaching it only if
    // attachToParent is true, and returns the binding built for that layout.
    return ViewDataBinding.<UsrFragmentBinding>inflateInternal(inflater, R.layout.usr_fragment, parent, attachToParent, component);
  }

  public static UsrFragmentBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from usr_fragment, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UsrFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding class to build for the view; the result is
    // cast to this type, which the layout id guarantees.
    return (UsrFragmentBinding)bind(component, view, R.layout.usr_fragment);
  }
}
