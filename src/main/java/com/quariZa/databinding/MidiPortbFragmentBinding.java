/*
 * Gives typed access to the views of the midi_portb_fragment layout, whose root must be a
 * LinearLayout. Both inflate overloads hand the inflated root to bind, which looks up four
 * children by id. The root itself fills main. The first missing view ends bind with a
 * NullPointerException naming that view's resource.
 */
package com.quariZa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quariZa.R;

public final class MidiPortbFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button deviceOnlyMode;

  @NonNull
  public final Button hostOnlyMode;

  @NonNull
  public final ImageView imageView;

  /**
   * Same object as the root returned by getRoot; bind fills it by casting, not by an id lookup.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final Button otgMode;

  private MidiPortbFragmentBinding(@NonNull LinearLayout rootView, @NonNull Button deviceOnlyMode,
      @NonNull Button hostOnlyMode, @NonNull ImageView imageView, @NonNull LinearLayout main,
      @NonNull Button otgMode) {
    this.rootView = rootView;
    this.deviceOnlyMode = deviceOnlyMode;
    this.hostOnlyMode = hostOnlyMode;
    this.imageView = imageView;
    this.main = main;
    this.otgMode = otgMode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MidiPortbFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MidiPortbFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout's own root is returned. addView attaches it when asked to,
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.midi_portb_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MidiPortbFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.deviceOnlyMode;
      Button deviceOnlyMode = rootView.findViewById(id);
      if (deviceOnlyMode == null) {
        break missingId;
      }

      id = R.id.hostOnlyMode;
      Button hostOnlyMode = rootView.findViewById(id);
      if (hostOnlyMode == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException before otgMode is
      // checked.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.otgMode;
      Button otgMode = rootView.findViewById(id);
      if (otgMode == null) {
        break missingId;
      }

      return new MidiPortbFragmentBinding((LinearLayout) rootView, deviceOnlyMode, hostOnlyMode,
          imageView, main, otgMode);
    }
    // id holds the last value set before the break; for example, a missing otgMode puts its
    // resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
