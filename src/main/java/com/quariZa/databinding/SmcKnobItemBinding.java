/*
 * Binds the smc_knob_item layout, whose LinearLayout root holds one TextView, knob_title. The
 * inflate overloads build the tree and pass it to bind. bind can also be used on a view inflated
 * elsewhere, and it either returns a binding with knobTitle set or throws.
 */
package com.quariZa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quariZa.R;

public final class SmcKnobItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView knobTitle;

  private SmcKnobItemBinding(@NonNull LinearLayout rootView, @NonNull TextView knobTitle) {
    this.rootView = rootView;
    this.knobTitle = knobTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmcKnobItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmcKnobItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself. Attachment is done only by the explicit
    // addView below, and only when requested.
    View root = inflater.inflate(R.layout.smc_knob_item, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmcKnobItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // A missing view produces a message such as "Missing required view with ID:
    // com.quariZa:id/knob_title".
    missingId: {
      id = R.id.knob_title;
      TextView knobTitle = rootView.findViewById(id);
      if (knobTitle == null) {
        break missingId;
      }

      // The cast assumes rootView is the layout's LinearLayout root; passing any other view type
      // throws a ClassCastException.
      return new SmcKnobItemBinding((LinearLayout) rootView, knobTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
