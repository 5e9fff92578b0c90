/*
 * Holds typed references to the fc2_select_foot_ctrl_mode1_layout resource: a back control and
 * five SelectItem views under a LinearLayout root. The inflate overloads build the tree and
 * delegate to bind. bind looks up each child by id beneath the root, takes the root as main, and
 * either constructs the binding or throws naming the first absent id.
 */
package com.quariZa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quariZa.R;
import com.quariZa.customControl.ButtonIconView;
import com.quariZa.customControl.SelectItem;

public final class Fc2SelectFootCtrlMode1LayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonIconView back;

  @NonNull
  public final SelectItem longOnMode;

  /**
   * The root view cast to LinearLayout, not a child, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final SelectItem onTheLooseTwoMode;

  @NonNull
  public final SelectItem singleOrLongOnMode;

  @NonNull
  public final SelectItem singleStepOneMode;

  @NonNull
  public final SelectItem singleStepTwoMode;

  /**
   * Private and reached only from bind, after all six lookups have succeeded.
   */
  private Fc2SelectFootCtrlMode1LayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonIconView back, @NonNull SelectItem longOnMode, @NonNull LinearLayout main,
      @NonNull SelectItem onTheLooseTwoMode, @NonNull SelectItem singleOrLongOnMode,
      @NonNull SelectItem singleStepOneMode, @NonNull SelectItem singleStepTwoMode) {
    this.rootView = rootView;
    this.back = back;
    this.longOnMode = longOnMode;
    this.main = main;
    this.onTheLooseTwoMode = onTheLooseTwoMode;
    this.singleOrLongOnMode = singleOrLongOnMode;
    this.singleStepOneMode = singleStepOneMode;
    this.singleStepTwoMode = singleStepTwoMode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Fc2SelectFootCtrlMode1LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false, and a given parent only supplies layout params during inflation.
   * attachToParent true needs a non-null parent, and the root is added before bind, so a later
   * throw leaves it attached.
   */
  @NonNull
  public static Fc2SelectFootCtrlMode1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fc2_select_foot_ctrl_mode1_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Fc2SelectFootCtrlMode1LayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Ids are checked in the order back, longOnMode, then the four remaining SelectItem views, and
    // the first null breaks out with id still set to it. Example: if longOnMode is absent, back is
    // found, then the break leaves id equal to R.id.longOnMode. The root cast sits after those two
    // lookups, so a root that is not a LinearLayout fails with ClassCastException only once both
    // are found.
    missingId: {
      id = R.id.back;
      ButtonIconView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.longOnMode;
      SelectItem longOnMode = rootView.findViewById(id);
      if (longOnMode == null) {
        break missingId;
      }

      LinearLayout main = (LinearLayout) rootView;

      id = R.id.onTheLooseTwoMode;
      SelectItem onTheLooseTwoMode = rootView.findViewById(id);
      if (onTheLooseTwoMode == null) {
        break missingId;
      }

      id = R.id.singleOrLongOnMode;
      SelectItem singleOrLongOnMode = rootView.findViewById(id);
      if (singleOrLongOnMode == null) {
        break missingId;
      }

      id = R.id.singleStepOneMode;
      SelectItem singleStepOneMode = rootView.findViewById(id);
      if (singleStepOneMode == null) {
        break missingId;
      }

      id = R.id.singleStepTwoMode;
      SelectItem singleStepTwoMode = rootView.findViewById(id);
      if (singleStepTwoMode == null) {
        break missingId;
      }

      return new Fc2SelectFootCtrlMode1LayoutBinding((LinearLayout) rootView, back, longOnMode,
          main, onTheLooseTwoMode, singleOrLongOnMode, singleStepOneMode, singleStepTwoMode);
    }
    // Resolves the failing id to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
