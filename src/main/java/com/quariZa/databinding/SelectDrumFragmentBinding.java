/*
 * Binds the select_drum_fragment layout: a BackHeadView and a GridRadioGroup under a LinearLayout
 * root. inflate creates the tree unattached, adds it to the parent when asked, and passes the root
 * to bind, which throws an exception naming the first missing view.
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
import com.quariZa.customControl.BackHeadView;
import com.quariZa.customControl.GridRadioGroup;

public final class SelectDrumFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BackHeadView backHead;

  @NonNull
  public final GridRadioGroup btnSelectDrum;

  private SelectDrumFragmentBinding(@NonNull LinearLayout rootView, @NonNull BackHeadView backHead,
      @NonNull GridRadioGroup btnSelectDrum) {
    this.rootView = rootView;
    this.backHead = backHead;
    this.btnSelectDrum = btnSelectDrum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectDrumFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectDrumFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the layout root; a non-null parent is
    // required when attachToParent is true.
    View root = inflater.inflate(R.layout.select_drum_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectDrumFragmentBinding bind(@NonNull View rootView) {
    // Holds the id being searched, so the exception below can report which view was missing.
    int id;
    missingId: {
      id = R.id.backHead;
      BackHeadView backHead = rootView.findViewById(id);
      if (backHead == null) {
        break missingId;
      }

      id = R.id.btnSelectDrum;
      GridRadioGroup btnSelectDrum = rootView.findViewById(id);
      if (btnSelectDrum == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new SelectDrumFragmentBinding((LinearLayout) rootView, backHead, btnSelectDrum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
