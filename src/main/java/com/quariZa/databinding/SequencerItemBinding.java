/*
 * Binds one sequencer cell. inflate builds the sequencer_item layout, and bind finds its single
 * BlockProgressBar by ID and keeps it with the FrameLayout root. There is no main field here; the
 * root is reached only through getRoot.
 */
package com.quariZa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quariZa.R;
import com.quariZa.customControl.BlockProgressBar;

public final class SequencerItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BlockProgressBar blockItem;

  private SequencerItemBinding(@NonNull FrameLayout rootView,
      @NonNull BlockProgressBar blockItem) {
    this.rootView = rootView;
    this.blockItem = blockItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SequencerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SequencerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so the parent only lends LayoutParams. addView attaches
    // the root when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.sequencer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SequencerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.blockItem;
      BlockProgressBar blockItem = rootView.findViewById(id);
      if (blockItem == null) {
        break missingId;
      }
      // The FrameLayout cast is reached only once blockItem is found. A missing blockItem is
      // therefore reported before a wrong root type is.
      return new SequencerItemBinding((FrameLayout) rootView, blockItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
