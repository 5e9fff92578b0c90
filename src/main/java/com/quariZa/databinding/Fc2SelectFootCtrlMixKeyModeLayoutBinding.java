/*
 * Binds the fc2_select_foot_ctrl_mix_key_mode_layout resource to typed fields: a back
 * ButtonIconView, five SelectItem views and the LinearLayout root. inflate builds the tree and
 * passes it to bind. bind looks up each id, throws on the first absent one, and otherwise
 * constructs the immutable binding.
 */
package com.quariZa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quariZa.R;
import com.quariZa.customControl.ButtonIconView;
import com.quariZa.customControl.SelectItem;

public final class Fc2SelectFootCtrlMixKeyModeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonIconView back;

  @NonNull
  public final SelectItem longOnMode;

  /**
   * Aliases rootView; bind casts the root into this field instead of searching for an id.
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

  private Fc2SelectFootCtrlMixKeyModeLayoutBinding(@NonNull LinearLayout rootView,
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
  public static Fc2SelectFootCtrlMixKeyModeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Fc2SelectFootCtrlMixKeyModeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step so that the inflater returns the layout's root, not the
    // parent, which is what bind needs. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fc2_select_foot_ctrl_mix_key_mode_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Fc2SelectFootCtrlMixKeyModeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup; a break leaves the block with it naming the missing view,
    // which the message below uses.
    missingId: {
      id = R.id.back;
      ButtonIconView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.longOnMode;
      SelectItem longOnMode = ViewBindings.findChildViewById(rootView, id);
      if (longOnMode == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException before the
      // remaining lookups run.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.onTheLooseTwoMode;
      SelectItem onTheLooseTwoMode = ViewBindings.findChildViewById(rootView, id);
      if (onTheLooseTwoMode == null) {
        break missingId;
      }

      id = R.id.singleOrLongOnMode;
      SelectItem singleOrLongOnMode = ViewBindings.findChildViewById(rootView, id);
      if (singleOrLongOnMode == null) {
        break missingId;
      }

      id = R.id.singleStepOneMode;
      SelectItem singleStepOneMode = ViewBindings.findChildViewById(rootView, id);
      if (singleStepOneMode == null) {
        break missingId;
      }

      id = R.id.singleStepTwoMode;
      SelectItem singleStepTwoMode = ViewBindings.findChildViewById(rootView, id);
      if (singleStepTwoMode == null) {
        break missingId;
      }

      // Four SelectItem arguments sit side by side with the same type, so their order must follow
      // the constructor's parameters exactly.
      return new Fc2SelectFootCtrlMixKeyModeLayoutBinding((LinearLayout) rootView, back, longOnMode,
          main, onTheLooseTwoMode, singleOrLongOnMode, singleStepOneMode, singleStepTwoMode);
    }
    // Only the first missing id in lookup order is reported; with longOnMode and singleStepTwoMode
    // both absent, the message names longOnMode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
