/*
 * Declares the data-binding base for the IR box control layout: public final references to its
 * nineteen views, set once through the constructor that a generated subclass calls. The static
 * inflate and bind methods are the ways to obtain an instance. The non-deprecated ones pass
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts, which hand the layout id
 * to ViewDataBinding to inflate or bind and return the concrete binding as this type.
 */
package com.quariZa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quariZa.R;
import com.quariZa.customControl.EqView;

/**
 * Being abstract, it holds only view references; it declares no variables or binding expressions
 * of its own.
 */
public abstract class IrBoxContorlFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout editEqView;

  @NonNull
  public final AppCompatSpinner effectSpinner;

  @NonNull
  public final RadioButton eqRadio;

  @NonNull
  public final EqView eqView;

  @NonNull
  public final LinearLayout irContainer;

  @NonNull
  public final LinearLayout irEdit;

  @NonNull
  public final RadioButton irRadio;

  @NonNull
  public final RecyclerView irRv;

  @NonNull
  public final TextView irVolText;

  @NonNull
  public final SeekBar irVolumeSeek;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final Button openFileBut;

  @NonNull
  public final Button saveBut;

  @NonNull
  public final SwitchCompat switchEq;

  @NonNull
  public final SwitchCompat switchIr;

  @NonNull
  public final Button synBut;

  @NonNull
  public final RadioGroup typeRadio;

  @NonNull
  public final ImageView volAdd;

  @NonNull
  public final ImageView volMinus;

  /**
   * _localFieldCount is forwarded to ViewDataBinding and sizes the observer slots the subclass may
   * register. Each view argument is stored as given, so the subclass must pass views from the
   * mapped layout in this parameter order.
   */
  protected IrBoxContorlFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout editEqView, AppCompatSpinner effectSpinner, RadioButton eqRadio, EqView eqView,
      LinearLayout irContainer, LinearLayout irEdit, RadioButton irRadio, RecyclerView irRv,
      TextView irVolText, SeekBar irVolumeSeek, LinearLayout main, Button openFileBut,
      Button saveBut, SwitchCompat switchEq, SwitchCompat switchIr, Button synBut,
      RadioGroup typeRadio, ImageView volAdd, ImageView volMinus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editEqView = editEqView;
    this.effectSpinner = effectSpinner;
    this.eqRadio = eqRadio;
    this.eqView = eqView;
    this.irContainer = irContainer;
    this.irEdit = irEdit;
    this.irRadio = irRadio;
    this.irRv = irRv;
    this.irVolText = irVolText;
    this.irVolumeSeek = irVolumeSeek;
    this.main = main;
    this.openFileBut = openFileBut;
    this.saveBut = saveBut;
    this.switchEq = switchEq;
    this.switchIr = switchIr;
    this.synBut = synBut;
    this.typeRadio = typeRadio;
    this.volAdd = volAdd;
    this.volMinus = volMinus;
  }

  /**
   * root supplies layout parameters and is attached to only when attachToRoot is true; the
   * component is the default one from DataBindingUtil.
   */
  @NonNull
  public static IrBoxContorlFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IrBoxContorlFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.ir_box_contorl_fragment and returns the binding created
    // for it, typed as this class.
    return ViewDataBinding.<IrBoxContorlFragmentBinding>inflateInternal(inflater, R.layout.ir_box_contorl_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static IrBoxContorlFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IrBoxContorlFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IrBoxContorlFragmentBinding>inflateInternal(inflater, R.layout.ir_box_contorl_fragment, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static IrBoxContorlFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IrBoxContorlFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind is given the layout id so it can build the matching binding for the
    // view; the result is cast down to this type.
    return (IrBoxContorlFragmentBinding)bind(component, view, R.layout.ir_box_contorl_fragment);
  }
}
