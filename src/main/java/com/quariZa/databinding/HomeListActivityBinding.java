/*
 * Holds typed references to the four views of the home list layout under a ConstraintLayout root,
 * built either by inflating the layout or by binding an already inflated view. Both inflate
 * overloads end in bind, which checks each required view in turn and throws if any is absent, so a
 * returned instance always has non-null fields.
 */
package com.quariZa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quariZa.R;

public final class HomeListActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView homeRecyclerView;

  @NonNull
  public final Button searchBleBtn;

  @NonNull
  public final TextView textView;

  @NonNull
  public final Button updatesAvailable;

  private HomeListActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView homeRecyclerView, @NonNull Button searchBleBtn,
      @NonNull TextView textView, @NonNull Button updatesAvailable) {
    this.rootView = rootView;
    this.homeRecyclerView = homeRecyclerView;
    this.searchBleBtn = searchBleBtn;
    this.textView = textView;
    this.updatesAvailable = updatesAvailable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds the view itself afterwards, so the binding's root is
   * the inflated view rather than the parent. parent must be non-null whenever attachToParent is
   * true.
   */
  @NonNull
  public static HomeListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeListActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so leaving the labeled block leaves id set to the first
    // view that was not found, and the thrown NullPointerException names it. The root cast assumes
    // the layout's top view is a ConstraintLayout.
    missingId: {
      id = R.id.home_recycler_view;
      RecyclerView homeRecyclerView = rootView.findViewById(id);
      if (homeRecyclerView == null) {
        break missingId;
      }

      id = R.id.search_ble_btn;
      Button searchBleBtn = rootView.findViewById(id);
      if (searchBleBtn == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.updatesAvailable;
      Button updatesAvailable = rootView.findViewById(id);
      if (updatesAvailable == null) {
        break missingId;
      }

      return new HomeListActivityBinding((ConstraintLayout) rootView, homeRecyclerView,
          searchBleBtn, textView, updatesAvailable);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
