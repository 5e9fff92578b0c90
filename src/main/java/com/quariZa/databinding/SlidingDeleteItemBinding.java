/*
 * Holds the sliding_delete_item root together with its btnDelete ButtonIconView. Both inflate
 * overloads feed the new tree into bind. bind resolves btnDelete by id and throws a
 * NullPointerException naming that id if it is absent. The single-argument overload inflates with
 * no parent, so it is detached and gets no parent-derived layout params.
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
import com.quariZa.customControl.ButtonIconView;

public final class SlidingDeleteItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonIconView btnDelete;

  private SlidingDeleteItemBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonIconView btnDelete) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlidingDeleteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlidingDeleteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and attaching afterwards keeps the root returned by
    // inflate equal to the layout root, which bind needs.
    View root = inflater.inflate(R.layout.sliding_delete_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlidingDeleteItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.btnDelete;
      ButtonIconView btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      // bind expects the layout's LinearLayout root; any other view type fails this cast with a
      // ClassCastException.
      return new SlidingDeleteItemBinding((LinearLayout) rootView, btnDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
