/*
 * Holds the views of one select_item_layout row. inflate builds the tree and passes it to bind,
 * which finds the info button, the clickable content LinearLayout and the info and title TextViews
 * by ID and keeps them with the root. bind throws on the first required ID it cannot find.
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
import com.quariZa.customControl.ButtonIconView;

public final class SelectItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonIconView btnInfo;

  @NonNull
  public final LinearLayout clickContent;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  private SelectItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonIconView btnInfo, @NonNull LinearLayout clickContent,
      @NonNull LinearLayout main, @NonNull TextView tvInfo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnInfo = btnInfo;
    this.clickContent = clickContent;
    this.main = main;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so the parent only lends LayoutParams. addView then
    // attaches the root once when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.select_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and lands on the throw below. At that
    // point id is still set to the ID whose lookup failed.
    missingId: {
      id = R.id.btnInfo;
      ButtonIconView btnInfo = rootView.findViewById(id);
      if (btnInfo == null) {
        break missingId;
      }

      id = R.id.clickContent;
      // findViewById infers its return type from the variable, so a view with this ID but of
      // another class throws ClassCastException here instead of giving null.
      LinearLayout clickContent = rootView.findViewById(id);
      if (clickContent == null) {
        break missingId;
      }

      // main is the root view, taken without a lookup. The LinearLayout cast fails with
      // ClassCastException for any other root type.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.tvInfo;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new SelectItemLayoutBinding((LinearLayout) rootView, btnInfo, clickContent, main,
          tvInfo, tvTitle);
    }
    // The message carries the resource name, not the number, so a missing tvTitle produces a
    // message ending in id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
