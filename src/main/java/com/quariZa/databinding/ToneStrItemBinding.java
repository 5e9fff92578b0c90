/*
 * Binds the tone_str_item layout, a FrameLayout root with a single TextView, toneText. inflate
 * inflates without attaching, adds the root to the parent when asked, and hands it to bind. bind
 * throws if toneText is missing, and its cast requires the root to be a FrameLayout.
 */
package com.quariZa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quariZa.R;

public final class ToneStrItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView toneText;

  private ToneStrItemBinding(@NonNull FrameLayout rootView, @NonNull TextView toneText) {
    this.rootView = rootView;
    this.toneText = toneText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToneStrItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToneStrItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the item root itself, which bind searches and then casts
    // to FrameLayout.
    View root = inflater.inflate(R.layout.tone_str_item, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToneStrItemBinding bind(@NonNull View rootView) {
    // 1. Find all referenced views by ID.
    TextView toneText = rootView.findViewById(R.id.toneText);


    // 2. Check for missing views.
    if (toneText == null) {
      // The message names the missing resource, so a layout that lacks toneText fails with a clear
      // id.
      String missingId = rootView.getResources().getResourceName(R.id.toneText);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


    // 3. Create fully initialized view binding.
    return new ToneStrItemBinding((FrameLayout) rootView, toneText);
  }
}
