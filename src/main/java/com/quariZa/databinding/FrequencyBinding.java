/*
 * Binds the frequency layout, a LinearLayout root holding a GainView with ID frequencyLayout, to
 * typed fields. bind needs one lookup, and main is the root itself, so main and getRoot() return
 * the same object.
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
import com.quariZa.customControl.GainView;

public final class FrequencyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GainView frequencyLayout;

  @NonNull
  public final LinearLayout main;

  private FrequencyBinding(@NonNull LinearLayout rootView, @NonNull GainView frequencyLayout,
      @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.frequencyLayout = frequencyLayout;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrequencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrequencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false; the parent only supplies layout parameters and receives the root
    // afterwards when attachToParent is true.
    View root = inflater.inflate(R.layout.frequency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrequencyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.frequencyLayout;
      GainView frequencyLayout = rootView.findViewById(id);
      if (frequencyLayout == null) {
        break missingId;
      }

      // No lookup for main: the root is cast and reused, so a root that is not a LinearLayout
      // throws ClassCastException here.
      LinearLayout main = (LinearLayout) rootView;

      return new FrequencyBinding((LinearLayout) rootView, frequencyLayout, main);
    }
    // Reachable only when frequencyLayout is missing, because it is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
