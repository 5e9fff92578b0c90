/*
 * Binds the load-and-delete layout: its root LinearLayout, exposed both as the root and as main,
 * plus one TextView, t. inflate inflates the layout and delegates to bind, which only has to find
 * t.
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

public final class LoadAndDeleteLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView t;

  private LoadAndDeleteLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout main,
      @NonNull TextView t) {
    this.rootView = rootView;
    this.main = main;
    this.t = t;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadAndDeleteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadAndDeleteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent supplies layout params. The view is added below
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.load_and_delete_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadAndDeleteLayoutBinding bind(@NonNull View rootView) {
    // the root view itself is the "main" layout
    LinearLayout main = (LinearLayout) rootView;

    // t is the only view looked up, so it is the only possible cause of the missing-view
    // exception.
    TextView t = (TextView) rootView.findViewById(R.id.t);
    if (t == null) {
      String missingId = rootView.getResources().getResourceName(R.id.t);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // main and rootView refer to the same object, so getRoot() and main return one view.
    return new LoadAndDeleteLayoutBinding((LinearLayout) rootView, main, t);
  }
}
