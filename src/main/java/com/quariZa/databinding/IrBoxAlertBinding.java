/*
 * Binds the name field, name spinner and save button of a dialog layout rooted in a LinearLayout,
 * either by inflating it or by wrapping an existing view. bind stops at the first absent id and
 * throws NullPointerException with that id's resource name, so callers get either all three views
 * or none.
 */
package com.quariZa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;

import com.quariZa.R;

public final class IrBoxAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editName;

  @NonNull
  public final AppCompatSpinner nameSpinner;

  @NonNull
  public final Button saveBut;

  private IrBoxAlertBinding(@NonNull LinearLayout rootView, @NonNull EditText editName,
      @NonNull AppCompatSpinner nameSpinner, @NonNull Button saveBut) {
    this.rootView = rootView;
    this.editName = editName;
    this.nameSpinner = nameSpinner;
    this.saveBut = saveBut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IrBoxAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IrBoxAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to inflate and then calling addView means the binding wraps the new view
    // itself, while layout parameters still come from parent when one is given.
    View root = inflater.inflate(R.layout.ir_box_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IrBoxAlertBinding bind(@NonNull View rootView) {
    int id;
    // findViewById's result is cast to each declared local type, so a view of another type under
    // name_spinner, for example, throws ClassCastException instead of reaching the missing-id
    // path.
    missingId: {
      id = R.id.edit_name;
      EditText editName = rootView.findViewById(id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.name_spinner;
      AppCompatSpinner nameSpinner = rootView.findViewById(id);
      if (nameSpinner == null) {
        break missingId;
      }

      id = R.id.save_but;
      Button saveBut = rootView.findViewById(id);
      if (saveBut == null) {
        break missingId;
      }

      return new IrBoxAlertBinding((LinearLayout) rootView, editName, nameSpinner, saveBut);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
