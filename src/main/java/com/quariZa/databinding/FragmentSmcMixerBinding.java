/*
 * Binds the fragment_smc_mixer layout, whose root is a NestedScrollView, to typed fields for its
 * LinearLayout and GridLayout containers and the smc_reset and smc_save TextViews. inflate builds
 * the tree and hands it to bind, which looks up each ID in turn and calls the private constructor
 * only when all of them were found. No field aliases the root; only getRoot exposes it.
 */
package com.quariZa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.quariZa.R;

public final class FragmentSmcMixerBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView, so the cast at the end of bind throws ClassCastException if bind is
   * handed a root of another type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout globButtonLayout;

  @NonNull
  public final LinearLayout knobLayout;

  @NonNull
  public final LinearLayout sliderLayout;

  @NonNull
  public final LinearLayout smcHeader;

  @NonNull
  public final TextView smcReset;

  @NonNull
  public final TextView smcSave;

  @NonNull
  public final GridLayout trackButtonLayout;

  private FragmentSmcMixerBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout globButtonLayout, @NonNull LinearLayout knobLayout,
      @NonNull LinearLayout sliderLayout, @NonNull LinearLayout smcHeader,
      @NonNull TextView smcReset, @NonNull TextView smcSave,
      @NonNull GridLayout trackButtonLayout) {
    this.rootView = rootView;
    this.globButtonLayout = globButtonLayout;
    this.knobLayout = knobLayout;
    this.sliderLayout = sliderLayout;
    this.smcHeader = smcHeader;
    this.smcReset = smcReset;
    this.smcSave = smcSave;
    this.trackButtonLayout = trackButtonLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmcMixerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmcMixerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the root itself; parent only supplies layout
    // parameters here and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_smc_mixer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmcMixerBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out with id holding that ID. Lookups run from globButtonLayout
    // down to trackButtonLayout, and missing IDs are reported in that order.
    missingId: {
      id = R.id.globButtonLayout;
      LinearLayout globButtonLayout = rootView.findViewById(id);
      if (globButtonLayout == null) {
        break missingId;
      }

      id = R.id.knobLayout;
      LinearLayout knobLayout = rootView.findViewById(id);
      if (knobLayout == null) {
        break missingId;
      }

      id = R.id.sliderLayout;
      LinearLayout sliderLayout = rootView.findViewById(id);
      if (sliderLayout == null) {
        break missingId;
      }

      // The underscore IDs smc_header, smc_reset and smc_save back the camel-case fields
      // smcHeader, smcReset and smcSave.
      id = R.id.smc_header;
      LinearLayout smcHeader = rootView.findViewById(id);
      if (smcHeader == null) {
        break missingId;
      }

      id = R.id.smc_reset;
      TextView smcReset = rootView.findViewById(id);
      if (smcReset == null) {
        break missingId;
      }

      id = R.id.smc_save;
      TextView smcSave = rootView.findViewById(id);
      if (smcSave == null) {
        break missingId;
      }

      id = R.id.trackButtonLayout;
      GridLayout trackButtonLayout = rootView.findViewById(id);
      if (trackButtonLayout == null) {
        break missingId;
      }

      return new FragmentSmcMixerBinding((NestedScrollView) rootView, globButtonLayout,
          knobLayout, sliderLayout, smcHeader, smcReset, smcSave, trackButtonLayout);
    }
    // getResourceName turns the failing integer ID into its resource name, so the exception names
    // the layout entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
