/*
 * Binds the update_app_progress layout, a LinearLayout root holding a ProgressBar, a LinearLayout
 * title bar and a status TextView. inflate inflates without attaching, adds the root to the parent
 * on request, and calls bind. bind checks progress, titleBar and txtStatus in that order inside a
 * labeled block, and any null lookup exits the block with its id set. It then throws naming that
 * id.
 */
package com.quariZa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quariZa.R;

public final class UpdateAppProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final TextView txtStatus;

  private UpdateAppProgressBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progress,
      @NonNull LinearLayout titleBar, @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.progress = progress;
    this.titleBar = titleBar;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateAppProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateAppProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.update_app_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateAppProgressBinding bind(@NonNull View rootView) {
    // 1. Find all referenced views by ID; on a missing one, leave the block with its ID.
    int id;
    // A successful pass returns from inside the block, so only a failed lookup reaches the throw
    // after it.
    missingId: {
      // Each lookup sets id first, so if several views are missing the exception names the
      // earliest in this order, here progress before titleBar.
      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }
      id = R.id.titleBar;
      LinearLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      id = R.id.txtStatus;
      TextView txtStatus = rootView.findViewById(id);
      if (txtStatus == null) {
        break missingId;
      }

      // 2. Create fully initialized view binding.
      return new UpdateAppProgressBinding((LinearLayout) rootView, progress, titleBar, txtStatus);
    }

    // 3. Report the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // id still holds the lookup that failed, which turns it into a readable resource name in the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
