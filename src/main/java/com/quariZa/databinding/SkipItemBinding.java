/*
 * Wraps the skip_item layout. inflate builds the view tree, optionally adds it to a parent, and
 * passes the root to bind. bind looks up show_content_view and textStr and keeps them in final
 * fields. A binding object exists only if both lookups succeed; otherwise bind throws a
 * NullPointerException naming the first id it could not find.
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

public final class SkipItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout showContentView;

  @NonNull
  public final TextView textStr;

  private SkipItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout showContentView, @NonNull TextView textStr) {
    this.rootView = rootView;
    this.showContentView = showContentView;
    this.textStr = textStr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkipItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when a parent is given, so the parent only supplies
    // layout params here; the optional attach happens separately on the next lines.
    View root = inflater.inflate(R.layout.skip_item, parent, false);
    if (attachToParent) {
      // parent is @Nullable, so passing attachToParent as true with a null parent throws a
      // NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkipItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.show_content_view;
      LinearLayout showContentView = rootView.findViewById(id);
      if (showContentView == null) {
        break missingId;
      }

      id = R.id.textStr;
      TextView textStr = rootView.findViewById(id);
      if (textStr == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new SkipItemBinding((LinearLayout) rootView, showContentView, textStr);
    }
    // Reached only through a break. id still holds the lookup that failed, for example
    // R.id.textStr when show_content_view was found but textStr was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
