/*
 * Binds the start_activity layout, a ConstraintLayout root with a LinearLayout identified as main.
 * inflate inflates without attaching, adds the root to the parent on request, and passes it to
 * bind. bind looks up main, throws naming the id if it is absent, and casts the root, so a root
 * that is not a ConstraintLayout fails there.
 */
package com.quariZa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quariZa.R;

public final class StartActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout main;

  private StartActivityBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StartActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StartActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that the returned view is the layout root, not the parent, which
    // lets bind search it and cast it.
    View root = inflater.inflate(R.layout.start_activity, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StartActivityBinding bind(@NonNull View rootView) {
    // 1. Find all referenced views by ID.
    LinearLayout main = rootView.findViewById(R.id.main);


    // 2. Check for missing views.
    if (main == null) {
      // The resource name puts the missing id into the exception message, which makes a layout and
      // binding mismatch easy to find.
      String missingId = rootView.getResources().getResourceName(R.id.main);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


    // 3. Create fully initialized view binding.
    return new StartActivityBinding((ConstraintLayout) rootView, main);
  }
}
