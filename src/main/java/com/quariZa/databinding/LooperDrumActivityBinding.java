/*
 * Binds the looper drum activity layout: a ConstraintLayout root and a LinearLayout child with ID
 * main. inflate inflates the layout and calls bind, which requires main to exist.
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

public final class LooperDrumActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout main;

  private LooperDrumActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LooperDrumActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LooperDrumActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The view is attached just below, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.looper_drum_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LooperDrumActivityBinding bind(@NonNull View rootView) {
    // main is searched for by ID under the root, so it is a view separate from the root. If it is
    // absent, the exception names that ID.
    LinearLayout main = (LinearLayout) rootView.findViewById(R.id.main);
    if (main == null) {
      String missingId = rootView.getResources().getResourceName(R.id.main);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a ConstraintLayout, and main must be a LinearLayout, or the casts throw a
    // ClassCastException.
    return new LooperDrumActivityBinding((ConstraintLayout) rootView, main);
  }
}
