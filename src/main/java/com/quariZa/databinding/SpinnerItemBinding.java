/*
 * Binds the spinner_item layout, a LinearLayout root holding a single TextView, tvItem. inflate
 * always inflates without attaching and then adds the root to the parent itself, so bind always
 * gets the item's own root. bind throws if tvItem is absent and casts the root to LinearLayout.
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

public final class SpinnerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItem;

  private SpinnerItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvItem) {
    this.rootView = rootView;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the item root instead of the parent, which bind needs;
    // the parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.spinner_item, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true, or this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerItemBinding bind(@NonNull View rootView) {
    // 1. Find all referenced views by ID.
    TextView tvItem = rootView.findViewById(R.id.tvItem);


    // 2. Check for missing views.
    if (tvItem == null) {
      // The resource name makes the exception message name the exact id that is missing from the
      // layout.
      String missingId = rootView.getResources().getResourceName(R.id.tvItem);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


    // 3. Create fully initialized view binding.
    return new SpinnerItemBinding((LinearLayout) rootView, tvItem);
  }
}
