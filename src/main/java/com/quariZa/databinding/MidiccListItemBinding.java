/*
 * Gives typed access to the leftText and rightText views of the midicc_list_item layout, whose
 * root must be a ConstraintLayout. Every inflate path ends in bind, which looks up both views by
 * id in that order. A missing view stops bind with a NullPointerException that names its resource;
 * otherwise bind returns a holder with both fields set.
 */
package com.quariZa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quariZa.R;

public final class MidiccListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView rightText;

  private MidiccListItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView leftText,
      @NonNull TextView rightText) {
    this.rootView = rootView;
    this.leftText = leftText;
    this.rightText = rightText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MidiccListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MidiccListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned root is this layout's. When attachToParent is true,
    // addView attaches it and requires a non-null parent.
    View root = inflater.inflate(R.layout.midicc_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MidiccListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.leftText;
      TextView leftText = rootView.findViewById(id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.rightText;
      TextView rightText = rootView.findViewById(id);
      if (rightText == null) {
        break missingId;
      }

      // The root cast happens only after both lookups and throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new MidiccListItemBinding((ConstraintLayout) rootView, leftText, rightText);
    }
    // id is whichever lookup failed last; a missing rightText yields its resource name in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
