/*
 * Binds the smc_spinner_item layout, whose root is itself a TextView with no child views to
 * resolve. inflate builds and optionally attaches the view. bind only checks for null and casts
 * the root.
 */
package com.quariZa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quariZa.R;

public final class SmcSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private SmcSpinnerItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SmcSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmcSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.smc_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmcSpinnerItemBinding bind(@NonNull View rootView) {
    // With no children to look up, the root itself is the only check; a null rootView is reported
    // with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails here with a ClassCastException.
    return new SmcSpinnerItemBinding((TextView) rootView);
  }
}
