/*
 * Wraps the foot-control mode selection layout. inflate builds the select_foot_ctrl_mode_layout
 * view tree and passes it to bind, which finds the back button and five SelectItem rows by ID and
 * keeps them, with the root, in final fields. Callers then reach the views through those fields
 * and getRoot. If any required ID is missing, bind throws instead of returning a partly filled
 * object.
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

public final class SelectFootCtrlModeLayoutBinding implements ViewBinding {
  /**
   * This is the root that was passed to bind, and getRoot returns exactly this object; main points
   * at the same view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonIconView back;

  @NonNull
  public final SelectItem longOnMode;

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

  private SelectFootCtrlModeLayoutBinding(@NonNull LinearLayout rootView,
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
  public static SelectFootCtrlModeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectFootCtrlModeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams from it. Attaching is
    // always left to the next step, so the root is added at most once. When attachToParent is true
    // the parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.select_foot_ctrl_mode_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectFootCtrlModeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before calling findViewById, so when a break leaves this block, id still
    // holds the first ID that was not found. Checks run in field order: if both back and
    // longOnMode are missing, only back is reported.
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

      // main is the root itself, so it needs no lookup or null check. The cast throws
      // ClassCastException if the root is not a LinearLayout, and that only happens after back and
      // longOnMode have been found.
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

      return new SelectFootCtrlModeLayoutBinding((LinearLayout) rootView, back, longOnMode, main,
          onTheLooseTwoMode, singleOrLongOnMode, singleStepOneMode, singleStepTwoMode);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so a missing
    // longOnMode gives a message ending in id/longOnMode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
