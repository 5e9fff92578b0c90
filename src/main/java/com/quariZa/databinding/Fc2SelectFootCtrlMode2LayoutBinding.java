/*
 * Holds typed references to the fc2_select_foot_ctrl_mode2_layout resource: a back control and two
 * SelectItem views under a LinearLayout root. The inflate overloads build the tree and pass it to
 * bind, which finds each child by id, takes the root as main, and constructs the binding or throws
 * naming the first missing id.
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

public final class Fc2SelectFootCtrlMode2LayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonIconView back;

  @NonNull
  public final SelectItem longOnMode;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final SelectItem singleStepOneMode;

  /**
   * Private; only bind calls it, once back, longOnMode and singleStepOneMode have all been found.
   */
  private Fc2SelectFootCtrlMode2LayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonIconView back, @NonNull SelectItem longOnMode, @NonNull LinearLayout main,
      @NonNull SelectItem singleStepOneMode) {
    this.rootView = rootView;
    this.back = back;
    this.longOnMode = longOnMode;
    this.main = main;
    this.singleStepOneMode = singleStepOneMode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Fc2SelectFootCtrlMode2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds the root to parent by hand, so attachToParent true
   * requires a non-null parent. Because the add happens before bind, a throw from bind leaves the
   * root attached.
   */
  @NonNull
  public static Fc2SelectFootCtrlMode2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fc2_select_foot_ctrl_mode2_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Fc2SelectFootCtrlMode2LayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Lookups run in the order back, longOnMode, root cast, singleStepOneMode. Example: if only
    // singleStepOneMode is absent, the first two succeed, the root is cast, and the break leaves
    // id equal to R.id.singleStepOneMode for the error path.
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

      id = R.id.singleStepOneMode;
      SelectItem singleStepOneMode = rootView.findViewById(id);
      if (singleStepOneMode == null) {
        break missingId;
      }

      return new Fc2SelectFootCtrlMode2LayoutBinding((LinearLayout) rootView, back, longOnMode, main,
          singleStepOneMode);
    }
    // Builds the message from the resolved resource name rather than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
