/*
 * Wraps the views of the fc2_input_name_box layout. The inflate methods build the layout's view
 * tree and pass it to bind. bind finds the name text field and the save button, then stores them
 * with the LinearLayout root in a new instance. If either view is missing, bind throws a
 * NullPointerException that names the missing resource ID.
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
import androidx.viewbinding.ViewBinding;

import com.quariZa.R;

public final class Fc2InputNameBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editName;

  @NonNull
  public final Button saveBut;

  private Fc2InputNameBoxBinding(@NonNull LinearLayout rootView, @NonNull EditText editName,
      @NonNull Button saveBut) {
    this.rootView = rootView;
    this.editName = editName;
    this.saveBut = saveBut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Fc2InputNameBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Fc2InputNameBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view separately means parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fc2_input_name_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Fc2InputNameBoxBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the labeled block with id still holding the missing view's
    // ID, which the code after the block turns into a resource name for the error message.
    missingId: {
      id = R.id.edit_name;
      EditText editName = rootView.findViewById(id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.save_but;
      Button saveBut = rootView.findViewById(id);
      if (saveBut == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type makes this cast throw
      // ClassCastException.
      return new Fc2InputNameBoxBinding((LinearLayout) rootView, editName, saveBut);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
