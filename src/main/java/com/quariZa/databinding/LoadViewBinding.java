/*
 * Binds the load view layout: a LinearLayout root and its loadTitle TextView. inflate inflates the
 * layout and calls bind, which fails with a NullPointerException if the title is absent.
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

public final class LoadViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView loadTitle;

  private LoadViewBinding(@NonNull LinearLayout rootView, @NonNull TextView loadTitle) {
    this.rootView = rootView;
    this.loadTitle = loadTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. It must be non-null when attachToParent is
    // true, because it is added to just below.
    View root = inflater.inflate(R.layout.load_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadViewBinding bind(@NonNull View rootView) {
    // If no view has the load_title ID, the exception message carries that ID's resource name.
    TextView loadTitle = (TextView) rootView.findViewById(R.id.load_title);
    if (loadTitle == null) {
      String missingId = rootView.getResources().getResourceName(R.id.load_title);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LoadViewBinding((LinearLayout) rootView, loadTitle);
  }
}
