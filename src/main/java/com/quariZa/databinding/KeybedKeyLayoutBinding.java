/*
 * Wraps the keybed key layout: a LinearLayout root holding an index label, an MPC switch, an MPC
 * label and an editable MPC value. inflate builds the view tree and hands it to bind. bind looks
 * up each child by ID in a fixed order and stops at the first one it cannot find.
 */
package com.quariZa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.quariZa.R;

public final class KeybedKeyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView index;

  @NonNull
  public final SwitchCompat mpcSwitch;

  @NonNull
  public final TextView mpcText;

  @NonNull
  public final EditText mpcValue;

  private KeybedKeyLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView index,
      @NonNull SwitchCompat mpcSwitch, @NonNull TextView mpcText, @NonNull EditText mpcValue) {
    this.rootView = rootView;
    this.index = index;
    this.mpcSwitch = mpcSwitch;
    this.mpcText = mpcText;
    this.mpcValue = mpcValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeybedKeyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeybedKeyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching happens just below, and it
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.keybed_key_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeybedKeyLayoutBinding bind(@NonNull View rootView) {
    int id;
    // When a lookup finds nothing, it stores that ID and breaks out of this block, skipping the
    // lookups after it. Only the first missing view is reported. For example, if mpcText and
    // mpcValue are both absent, the message names mpcText.
    missingId: {
      TextView index = (TextView) rootView.findViewById(R.id.index);
      if (index == null) {
        id = R.id.index;
        break missingId;
      }

      SwitchCompat mpcSwitch = (SwitchCompat) rootView.findViewById(R.id.mpcSwitch);
      if (mpcSwitch == null) {
        id = R.id.mpcSwitch;
        break missingId;
      }

      TextView mpcText = (TextView) rootView.findViewById(R.id.mpcText);
      if (mpcText == null) {
        id = R.id.mpcText;
        break missingId;
      }

      EditText mpcValue = (EditText) rootView.findViewById(R.id.mpcValue);
      if (mpcValue == null) {
        id = R.id.mpcValue;
        break missingId;
      }

      // Reached only when all four views were found. The root must be a LinearLayout, or this cast
      // throws.
      return new KeybedKeyLayoutBinding((LinearLayout) rootView, index, mpcSwitch, mpcText,
          mpcValue);
    }
    // getResourceName turns the numeric ID into its resource name, so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
