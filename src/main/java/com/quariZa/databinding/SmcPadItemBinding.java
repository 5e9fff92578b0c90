/*
 * Binds the smc_pad_item layout, a LinearLayout root with one ImageView, pad_bg. inflate builds
 * the tree, can add it to a parent, and hands it to bind. bind resolves padBg or throws a
 * NullPointerException naming pad_bg, and casts the root to LinearLayout.
 */
package com.quariZa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quariZa.R;

public final class SmcPadItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView padBg;

  private SmcPadItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView padBg) {
    this.rootView = rootView;
    this.padBg = padBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmcPadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmcPadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the inflater returns the layout root itself rather than the
    // parent, which bind requires.
    View root = inflater.inflate(R.layout.smc_pad_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmcPadItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.pad_bg;
      ImageView padBg = rootView.findViewById(id);
      if (padBg == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with a ClassCastException.
      return new SmcPadItemBinding((LinearLayout) rootView, padBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
