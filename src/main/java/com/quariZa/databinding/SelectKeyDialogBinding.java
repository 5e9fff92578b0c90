/*
 * Binds the key selection dialog layout. inflate builds select_key_dialog, and bind collects its
 * close Button, the GridLayout content list and the TextIconView title into final fields beside
 * the LinearLayout root. getRoot returns that root, and a missing ID makes bind throw.
 */
package com.quariZa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quariZa.R;
import com.quariZa.customControl.TextIconView;

public final class SelectKeyDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button close;

  @NonNull
  public final GridLayout contentList;

  @NonNull
  public final TextIconView title;

  private SelectKeyDialogBinding(@NonNull LinearLayout rootView, @NonNull Button close,
      @NonNull GridLayout contentList, @NonNull TextIconView title) {
    this.rootView = rootView;
    this.close = close;
    this.contentList = contentList;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectKeyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectKeyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. If attachToParent is true and the parent is
    // null, the call fails at addView.
    View root = inflater.inflate(R.layout.select_key_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectKeyDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before every lookup so the throw below can name the exact view that was null.
      // close is checked first, so whenever it is missing, it is the ID reported.
      id = R.id.close;
      Button close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.contentList;
      GridLayout contentList = rootView.findViewById(id);
      if (contentList == null) {
        break missingId;
      }

      id = R.id.title;
      TextIconView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three views are found. A wrong root type
      // therefore shows up here as ClassCastException, never before a missing view is reported.
      return new SelectKeyDialogBinding((LinearLayout) rootView, close, contentList, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
