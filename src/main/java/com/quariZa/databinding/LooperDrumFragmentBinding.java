/*
 * Gives typed access to the views of the looper_drum_fragment layout, whose root must be a
 * LinearLayout. Both inflate overloads end in bind. bind resolves every child by id in a fixed
 * order and builds the holder only when all of them are found. The first lookup that returns null
 * stops the sequence, and its id is reported by resource name in a NullPointerException. A layout
 * that lacks a view therefore fails when it is bound, not later when the view is used.
 */
package com.quariZa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quariZa.R;

/**
 * All fields are final and set only by the private constructor, which only bind calls, so every
 * field of a returned instance is non-null.
 */
public final class LooperDrumFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button copyAllDrum;

  @NonNull
  public final SeekBar gate;

  @NonNull
  public final TextView gateValue;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout3;

  /**
   * Not looked up by id: bind assigns the root itself, so main and getRoot() return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final Button pasteAllDrum;

  @NonNull
  public final Button resetFactory;

  @NonNull
  public final Button showMakeDrum;

  @NonNull
  public final SeekBar volume;

  @NonNull
  public final TextView volumeValue;

  private LooperDrumFragmentBinding(@NonNull LinearLayout rootView, @NonNull Button copyAllDrum,
      @NonNull SeekBar gate, @NonNull TextView gateValue, @NonNull ImageView imageView,
      @NonNull LinearLayout linearLayout3, @NonNull LinearLayout main,
      @NonNull Button pasteAllDrum, @NonNull Button resetFactory, @NonNull Button showMakeDrum,
      @NonNull SeekBar volume, @NonNull TextView volumeValue) {
    this.rootView = rootView;
    this.copyAllDrum = copyAllDrum;
    this.gate = gate;
    this.gateValue = gateValue;
    this.imageView = imageView;
    this.linearLayout3 = linearLayout3;
    this.main = main;
    this.pasteAllDrum = pasteAllDrum;
    this.resetFactory = resetFactory;
    this.showMakeDrum = showMakeDrum;
    this.volume = volume;
    this.volumeValue = volumeValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LooperDrumFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LooperDrumFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the layout's own root comes back instead of the
    // parent. The parent still supplies layout params, and the explicit addView below attaches the
    // root. Passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.looper_drum_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LooperDrumFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this labeled block to the error path; reaching the return means
    // every view was found.
    missingId: {
      id = R.id.copyAllDrum;
      Button copyAllDrum = rootView.findViewById(id);
      if (copyAllDrum == null) {
        break missingId;
      }

      id = R.id.gate;
      SeekBar gate = rootView.findViewById(id);
      if (gate == null) {
        break missingId;
      }

      id = R.id.gateValue;
      TextView gateValue = rootView.findViewById(id);
      if (gateValue == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = rootView.findViewById(id);
      if (linearLayout3 == null) {
        break missingId;
      }

      // Cast without a lookup; a root that is not a LinearLayout throws ClassCastException here,
      // not the missing-view exception.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.pasteAllDrum;
      Button pasteAllDrum = rootView.findViewById(id);
      if (pasteAllDrum == null) {
        break missingId;
      }

      id = R.id.resetFactory;
      Button resetFactory = rootView.findViewById(id);
      if (resetFactory == null) {
        break missingId;
      }

      id = R.id.showMakeDrum;
      Button showMakeDrum = rootView.findViewById(id);
      if (showMakeDrum == null) {
        break missingId;
      }

      id = R.id.volume;
      SeekBar volume = rootView.findViewById(id);
      if (volume == null) {
        break missingId;
      }

      id = R.id.volumeValue;
      TextView volumeValue = rootView.findViewById(id);
      if (volumeValue == null) {
        break missingId;
      }

      return new LooperDrumFragmentBinding((LinearLayout) rootView, copyAllDrum, gate, gateValue,
          imageView, linearLayout3, main, pasteAllDrum, resetFactory, showMakeDrum, volume,
          volumeValue);
    }
    // id still holds the last value assigned before the break, so if gate is absent the message
    // carries gate's name in the package:type/entry form that Resources returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
