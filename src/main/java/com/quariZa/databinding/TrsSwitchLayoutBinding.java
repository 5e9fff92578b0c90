/*
 * Binds the trs_switch_layout layout, a LinearLayout root holding a ButtonIconView and three
 * ImageViews. bind checks the four ids in a fixed order inside a labeled block. The first one
 * missing breaks out with its id still in id, and the code after the block turns that id into the
 * exception message. The main field is the root itself, so it needs no lookup.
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

public final class TrsSwitchLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonIconView back;

  @NonNull
  public final ImageView expressionPedal;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ImageView trsInterface;

  @NonNull
  public final ImageView trsMidi;

  private TrsSwitchLayoutBinding(@NonNull LinearLayout rootView, @NonNull ButtonIconView back,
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
  public static TrsSwitchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrsSwitchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.trs_switch_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrsSwitchLayoutBinding bind(@NonNull View rootView) {
    // 1. Find all referenced views by ID; on a missing one, leave the block with its ID.
    int id;
    // Breaking out of this block skips the return, so execution can only reach the throw below
    // when some lookup has failed.
    missingId: {
      // id is updated before each lookup, so after a break it holds exactly the id that came back
      // null; for example, a missing expressionPedal leaves R.id.expressionPedal.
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
      // main is not looked up; it is the root cast to LinearLayout, so rootView and main refer to
      // the same view.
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

      // 2. Create fully initialized view binding.
      return new TrsSwitchLayoutBinding((LinearLayout) rootView, back, expressionPedal, main,
          trsInterface, trsMidi);
    }

    // 3. Report the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // This line is reached only by a break, with id naming the first missing view in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
