/*
 * Binds the select_comb_key layout: a close Button, three AppCompatSpinner views comb1 to comb3,
 * and a TextIconView title inside a LinearLayout root. inflate builds the tree without attaching,
 * adds it to the parent when asked, and passes the root to bind. bind looks up the five children
 * in a fixed order and throws on the first id that is absent, so a returned binding has no null
 * fields.
 */
package com.quariZa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;

import com.quariZa.R;
import com.quariZa.customControl.TextIconView;

public final class SelectCombKeyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button close;

  @NonNull
  public final AppCompatSpinner comb1;

  @NonNull
  public final AppCompatSpinner comb2;

  @NonNull
  public final AppCompatSpinner comb3;

  @NonNull
  public final TextIconView title;

  private SelectCombKeyBinding(@NonNull LinearLayout rootView, @NonNull Button close,
      @NonNull AppCompatSpinner comb1, @NonNull AppCompatSpinner comb2,
      @NonNull AppCompatSpinner comb3, @NonNull TextIconView title) {
    this.rootView = rootView;
    this.close = close;
    this.comb1 = comb1;
    this.comb2 = comb2;
    this.comb3 = comb3;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectCombKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectCombKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root instead of the parent; attaching
    // afterwards with addView needs a non-null parent.
    View root = inflater.inflate(R.layout.select_comb_key, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectCombKeyBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after break missingId, it names the first view that was
    // not found.
    int id;
    missingId: {
      id = R.id.close;
      Button close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.comb1;
      AppCompatSpinner comb1 = rootView.findViewById(id);
      if (comb1 == null) {
        break missingId;
      }

      id = R.id.comb2;
      AppCompatSpinner comb2 = rootView.findViewById(id);
      if (comb2 == null) {
        break missingId;
      }

      id = R.id.comb3;
      AppCompatSpinner comb3 = rootView.findViewById(id);
      if (comb3 == null) {
        break missingId;
      }

      id = R.id.title;
      TextIconView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast instead of searched for, so a layout whose root is not a LinearLayout
      // fails here with ClassCastException.
      return new SelectCombKeyBinding((LinearLayout) rootView, close, comb1, comb2, comb3, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
