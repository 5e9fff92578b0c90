/*
 * Holds typed references to the fc2_trs_switch_layout resource: a back control and three ImageView
 * children of a LinearLayout root. inflate builds the tree and delegates to bind, which finds each
 * child by id beneath that root, uses the root itself as main, and throws naming the first id it
 * cannot find.
 */
package com.quariZa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quariZa.R;
import com.quariZa.customControl.ButtonIconView;

public final class Fc2TrsSwitchLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonIconView back;

  @NonNull
  public final ImageView expressionPedal;

  @NonNull
  public final LinearLayout main;

  /**
   * Bound from the id trs_interface; the field name is its camel-case form.
   */
  @NonNull
  public final ImageView trsInterface;

  /**
   * An ImageView here, while Fc2LayoutBinding binds the same id name as a ButtonIconView; lookups
   * are confined to the root given to bind.
   */
  @NonNull
  public final ImageView trsMidi;

  private Fc2TrsSwitchLayoutBinding(@NonNull LinearLayout rootView, @NonNull ButtonIconView back,
      @NonNull ImageView expressionPedal, @NonNull LinearLayout main,
      @NonNull ImageView trsInterface, @NonNull ImageView trsMidi) {
    this.rootView = rootView;
    this.back = back;
    this.expressionPedal = expressionPedal;
    this.main = main;
    this.trsInterface = trsInterface;
    this.trsMidi = trsMidi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Fc2TrsSwitchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false, and a non-null parent lends layout params during inflation. When
   * attachToParent is true, parent must be non-null, and the root is attached before bind can
   * throw.
   */
  @NonNull
  public static Fc2TrsSwitchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fc2_trs_switch_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Fc2TrsSwitchLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Order is back, expressionPedal, root cast, trsInterface, trsMidi. Example: if trsMidi is
    // absent, the three earlier lookups and the cast succeed, and id equals R.id.trsMidi at the
    // break.
    missingId: {
      id = R.id.back;
      ButtonIconView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.expressionPedal;
      ImageView expressionPedal = rootView.findViewById(id);
      if (expressionPedal == null) {
        break missingId;
      }

      LinearLayout main = (LinearLayout) rootView;

      id = R.id.trs_interface;
      ImageView trsInterface = rootView.findViewById(id);
      if (trsInterface == null) {
        break missingId;
      }

      id = R.id.trsMidi;
      ImageView trsMidi = rootView.findViewById(id);
      if (trsMidi == null) {
        break missingId;
      }

      return new Fc2TrsSwitchLayoutBinding((LinearLayout) rootView, back, expressionPedal, main,
          trsInterface, trsMidi);
    }
    // getResourceName yields the full package:id/entry name placed in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
