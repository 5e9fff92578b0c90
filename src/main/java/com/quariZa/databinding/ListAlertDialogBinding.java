/*
 * Gives typed access to the list alert dialog layout: a LinearLayout root with a close Button, a
 * TextIconView title, a RecyclerView for the list and a Switch toggle. bind resolves the four
 * children in order, close first and toggle last. It throws a NullPointerException naming the
 * first one that is missing. inflate calls bind once the layout is inflated.
 */
package com.quariZa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quariZa.R;
import com.quariZa.customControl.TextIconView;

public final class ListAlertDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button close;

  @NonNull
  public final TextIconView dialogTitle;

  @NonNull
  public final RecyclerView listAlertRecycler;

  @NonNull
  public final Switch toggle;

  private ListAlertDialogBinding(@NonNull LinearLayout rootView, @NonNull Button close,
      @NonNull TextIconView dialogTitle, @NonNull RecyclerView listAlertRecycler,
      @NonNull Switch toggle) {
    this.rootView = rootView;
    this.close = close;
    this.dialogTitle = dialogTitle;
    this.listAlertRecycler = listAlertRecycler;
    this.toggle = toggle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params. Attaching is done just
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.list_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListAlertDialogBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a missing view sets id and breaks to the throw below, so the lookups after it
    // are skipped.
    missingId: {
      Button close = (Button) rootView.findViewById(R.id.close);
      if (close == null) {
        id = R.id.close;
        break missingId;
      }

      // The view with this ID must be a TextIconView. A view of another type fails the cast with a
      // ClassCastException, not with the missing-view error.
      TextIconView dialogTitle = (TextIconView) rootView.findViewById(R.id.dialog_title);
      if (dialogTitle == null) {
        id = R.id.dialog_title;
        break missingId;
      }

      RecyclerView listAlertRecycler = (RecyclerView) rootView.findViewById(R.id.list_alert_recycler);
      if (listAlertRecycler == null) {
        id = R.id.list_alert_recycler;
        break missingId;
      }

      Switch toggle = (Switch) rootView.findViewById(R.id.toggle);
      if (toggle == null) {
        id = R.id.toggle;
        break missingId;
      }

      // Reached only when all four lookups succeeded. The root itself must be a LinearLayout.
      return new ListAlertDialogBinding((LinearLayout) rootView, close, dialogTitle,
          listAlertRecycler, toggle);
    }
    // The numeric ID is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
