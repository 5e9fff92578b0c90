/*
 * Declares the typed view fields for layout eq_view as an abstract data-binding class, with a
 * concrete subclass supplying the views through the protected constructor. The static inflate and
 * bind overloads hand the layout id to the data-binding library, which builds the concrete binding
 * and returns it typed as this class. The overloads without a component argument fill in the
 * library's default component and forward to the deprecated overloads that take one, so both paths
 * share one implementation.
 */
package com.quariZa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quariZa.R;
import com.quariZa.customControl.EQPic;

public abstract class EqViewBinding extends ViewDataBinding {
  @NonNull
  public final SeekBar db;

  @NonNull
  public final ImageView dbAdd;

  @NonNull
  public final LinearLayout dbContainer;

  @NonNull
  public final ImageView dbMinus;

  @NonNull
  public final TextView dbText;

  @NonNull
  public final SwitchCompat enableSwitch;

  @NonNull
  public final TextView enableTv;

  @NonNull
  public final EQPic eqPic;

  @NonNull
  public final SeekBar hz;

  @NonNull
  public final ImageView hzAdd;

  @NonNull
  public final ImageView hzMinus;

  @NonNull
  public final TextView hzText;

  @NonNull
  public final AppCompatSpinner peakSpinner;

  @NonNull
  public final SeekBar q;

  @NonNull
  public final ImageView qAdd;

  @NonNull
  public final LinearLayout qContainer;

  @NonNull
  public final ImageView qMinus;

  @NonNull
  public final TextView qText;

  @NonNull
  public final Button resetBut;

  /**
   * Receives views the subclass has already resolved and stores them; _localFieldCount is the
   * number of observable fields the binding tracks and is passed straight to the base class.
   */
  protected EqViewBinding(Object _bindingComponent, View _root, int _localFieldCount, SeekBar db,
      ImageView dbAdd, LinearLayout dbContainer, ImageView dbMinus, TextView dbText,
      SwitchCompat enableSwitch, TextView enableTv, EQPic eqPic, SeekBar hz, ImageView hzAdd,
      ImageView hzMinus, TextView hzText, AppCompatSpinner peakSpinner, SeekBar q, ImageView qAdd,
      LinearLayout qContainer, ImageView qMinus, TextView qText, Button resetBut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.db = db;
    this.dbAdd = dbAdd;
    this.dbContainer = dbContainer;
    this.dbMinus = dbMinus;
    this.dbText = dbText;
    this.enableSwitch = enableSwitch;
    this.enableTv = enableTv;
    this.eqPic = eqPic;
    this.hz = hz;
    this.hzAdd = hzAdd;
    this.hzMinus = hzMinus;
    this.hzText = hzText;
    this.peakSpinner = peakSpinner;
    this.q = q;
    this.qAdd = qAdd;
    this.qContainer = qContainer;
    this.qMinus = qMinus;
    this.qText = qText;
    this.resetBut = resetBut;
  }

  @NonNull
  public static EqViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EqViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The library inflates R.layout.eq_view and creates the binding; the explicit type argument
    // types the result without a cast.
    return ViewDataBinding.<EqViewBinding>inflateInternal(inflater, R.layout.eq_view, root, attachToRoot, component);
  }

  @NonNull
  public static EqViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EqViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the overload with a parent, but with no parent and no attachment.
    return ViewDataBinding.<EqViewBinding>inflateInternal(inflater, R.layout.eq_view, null, false, component);
  }

  public static EqViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EqViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated eq_view tree; the cast assumes the library returns the binding
    // class registered for that layout.
    return (EqViewBinding)bind(component, view, R.layout.eq_view);
  }
}
