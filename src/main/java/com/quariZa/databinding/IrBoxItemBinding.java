/*
 * Holds the root RelativeLayout of the IR box item layout and its title TextView. It is built
 * either by inflating the layout or by binding a view that is already inflated.
 */
package com.quariZa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quariZa.R;

public final class IrBoxItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView title;

  private IrBoxItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IrBoxItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IrBoxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so the parent only supplies layout params. The view is
    // attached on the next lines when attachToParent is true, and that path needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.ir_box_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IrBoxItemBinding bind(@NonNull View rootView) {
    // If no view has this ID, a NullPointerException is thrown whose message carries the ID's
    // resource name. The root must also be a RelativeLayout, or the cast at the end fails.
    TextView title = (TextView) rootView.findViewById(R.id.title);
    if (title == null) {
      String missingId = rootView.getResources().getResourceName(R.id.title);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new IrBoxItemBinding((RelativeLayout) rootView, title);
  }
}
