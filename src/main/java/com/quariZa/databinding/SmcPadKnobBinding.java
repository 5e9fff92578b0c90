/*
 * Binds the smc_pad_knob layout. Its LinearLayout root holds a GridView, knob_grid_view, and a
 * Material TabLayout, tab_layout_knob. inflate creates the tree, optionally adds it to a parent,
 * and calls bind. bind resolves the grid first and then the tabs, and throws a
 * NullPointerException naming the first id missing.
 */
package com.quariZa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quariZa.R;
import com.google.android.material.tabs.TabLayout;

public final class SmcPadKnobBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView knobGridView;

  @NonNull
  public final TabLayout tabLayoutKnob;

  private SmcPadKnobBinding(@NonNull LinearLayout rootView, @NonNull GridView knobGridView,
      @NonNull TabLayout tabLayoutKnob) {
    this.rootView = rootView;
    this.knobGridView = knobGridView;
    this.tabLayoutKnob = tabLayoutKnob;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmcPadKnobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmcPadKnobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. Attachment happens through addView on
    // the next lines.
    View root = inflater.inflate(R.layout.smc_pad_knob, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmcPadKnobBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      // If the grid is missing, the tab layout is never looked up and the error names
      // knob_grid_view only.
      id = R.id.knob_grid_view;
      GridView knobGridView = rootView.findViewById(id);
      if (knobGridView == null) {
        break missingId;
      }

      id = R.id.tab_layout_knob;
      TabLayout tabLayoutKnob = rootView.findViewById(id);
      if (tabLayoutKnob == null) {
        break missingId;
      }

      // Both children were found at this point; the cast still requires the root to be a
      // LinearLayout.
      return new SmcPadKnobBinding((LinearLayout) rootView, knobGridView, tabLayoutKnob);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
