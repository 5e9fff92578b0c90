/*
 * Binds the smc_pad_button layout, a LinearLayout root holding five ImageButtons, smc_pad_but_1
 * through smc_pad_but_5. inflate creates the tree, optionally adds it to a parent, and passes it
 * to bind. bind finds each button in numeric order and throws a NullPointerException naming the
 * first id not found. Otherwise it builds a binding whose fields map one to one onto the buttons.
 */
package com.quariZa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quariZa.R;

public final class SmcPadButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton smcPadBut1;

  @NonNull
  public final ImageButton smcPadBut2;

  @NonNull
  public final ImageButton smcPadBut3;

  @NonNull
  public final ImageButton smcPadBut4;

  @NonNull
  public final ImageButton smcPadBut5;

  private SmcPadButtonBinding(@NonNull LinearLayout rootView, @NonNull ImageButton smcPadBut1,
      @NonNull ImageButton smcPadBut2, @NonNull ImageButton smcPadBut3,
      @NonNull ImageButton smcPadBut4, @NonNull ImageButton smcPadBut5) {
    this.rootView = rootView;
    this.smcPadBut1 = smcPadBut1;
    this.smcPadBut2 = smcPadBut2;
    this.smcPadBut3 = smcPadBut3;
    this.smcPadBut4 = smcPadBut4;
    this.smcPadBut5 = smcPadBut5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmcPadButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmcPadButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Adding the view to the parent is left to the
    // conditional below.
    View root = inflater.inflate(R.layout.smc_pad_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmcPadButtonBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      // id is reassigned before each lookup. For example, if only smc_pad_but_4 is missing,
      // buttons 1 to 3 succeed and the exception names smc_pad_but_4.
      id = R.id.smc_pad_but_1;
      ImageButton smcPadBut1 = rootView.findViewById(id);
      if (smcPadBut1 == null) {
        break missingId;
      }

      id = R.id.smc_pad_but_2;
      ImageButton smcPadBut2 = rootView.findViewById(id);
      if (smcPadBut2 == null) {
        break missingId;
      }

      id = R.id.smc_pad_but_3;
      ImageButton smcPadBut3 = rootView.findViewById(id);
      if (smcPadBut3 == null) {
        break missingId;
      }

      id = R.id.smc_pad_but_4;
      ImageButton smcPadBut4 = rootView.findViewById(id);
      if (smcPadBut4 == null) {
        break missingId;
      }

      id = R.id.smc_pad_but_5;
      ImageButton smcPadBut5 = rootView.findViewById(id);
      if (smcPadBut5 == null) {
        break missingId;
      }

      // All five arguments share the ImageButton type, so a change in argument order would compile
      // but silently swap which field refers to which button.
      return new SmcPadButtonBinding((LinearLayout) rootView, smcPadBut1, smcPadBut2, smcPadBut3,
          smcPadBut4, smcPadBut5);
    }
    // Reached only through a break, with id set to the button that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
