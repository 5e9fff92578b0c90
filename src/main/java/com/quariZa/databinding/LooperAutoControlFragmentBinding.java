/*
 * Binds the looper auto-control fragment layout: a ConstraintLayout root with gate and volume
 * SeekBars and their value labels, four ButtonIconView buttons, a keypad container and a few plain
 * views. inflate inflates the layout and passes the root to bind. bind looks up all twelve
 * children by ID in a fixed order. It builds the binding only if every one is found, and otherwise
 * throws a NullPointerException naming the first missing ID.
 */
package com.quariZa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quariZa.R;
import com.quariZa.customControl.ButtonIconView;

public final class LooperAutoControlFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout customKeypadContainer;

  @NonNull
  public final SeekBar gate;

  @NonNull
  public final TextView gateValue;

  @NonNull
  public final View halving1;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final ButtonIconView next;

  @NonNull
  public final ButtonIconView on;

  @NonNull
  public final ButtonIconView stop;

  @NonNull
  public final ButtonIconView syncGate;

  @NonNull
  public final SeekBar volume;

  @NonNull
  public final TextView volumeValue;

  private LooperAutoControlFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout customKeypadContainer, @NonNull SeekBar gate,
      @NonNull TextView gateValue, @NonNull View halving1, @NonNull ImageView imageView,
      @NonNull LinearLayout linearLayout3, @NonNull ButtonIconView next, @NonNull ButtonIconView on,
      @NonNull ButtonIconView stop, @NonNull ButtonIconView syncGate, @NonNull SeekBar volume,
      @NonNull TextView volumeValue) {
    this.rootView = rootView;
    this.customKeypadContainer = customKeypadContainer;
    this.gate = gate;
    this.gateValue = gateValue;
    this.halving1 = halving1;
    this.imageView = imageView;
    this.linearLayout3 = linearLayout3;
    this.next = next;
    this.on = on;
    this.stop = stop;
    this.syncGate = syncGate;
    this.volume = volume;
    this.volumeValue = volumeValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LooperAutoControlFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LooperAutoControlFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent only supplies layout params. Attaching is
    // done below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.looper_auto_control_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LooperAutoControlFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup records its ID and breaks out of this block to the throw below. Later
    // lookups are skipped, so only one missing view is reported per call. For example, if next and
    // volume are both absent, the message names next, because next is checked first.
    missingId: {
      LinearLayout customKeypadContainer = (LinearLayout) rootView.findViewById(R.id.customKeypadContainer);
      if (customKeypadContainer == null) {
        id = R.id.customKeypadContainer;
        break missingId;
      }

      SeekBar gate = (SeekBar) rootView.findViewById(R.id.gate);
      if (gate == null) {
        id = R.id.gate;
        break missingId;
      }

      TextView gateValue = (TextView) rootView.findViewById(R.id.gateValue);
      if (gateValue == null) {
        id = R.id.gateValue;
        break missingId;
      }

      // halving1 is kept as a plain View with no cast, so any view type with this ID is accepted.
      // Only its absence fails.
      View halving1 = rootView.findViewById(R.id.halving1);
      if (halving1 == null) {
        id = R.id.halving1;
        break missingId;
      }

      ImageView imageView = (ImageView) rootView.findViewById(R.id.imageView);
      if (imageView == null) {
        id = R.id.imageView;
        break missingId;
      }

      LinearLayout linearLayout3 = (LinearLayout) rootView.findViewById(R.id.linearLayout3);
      if (linearLayout3 == null) {
        id = R.id.linearLayout3;
        break missingId;
      }

      // next, on, stop and syncGate are cast to ButtonIconView. A view of another type with one of
      // these IDs throws a ClassCastException, not the missing-view error.
      ButtonIconView next = (ButtonIconView) rootView.findViewById(R.id.next);
      if (next == null) {
        id = R.id.next;
        break missingId;
      }

      ButtonIconView on = (ButtonIconView) rootView.findViewById(R.id.on);
      if (on == null) {
        id = R.id.on;
        break missingId;
      }

      ButtonIconView stop = (ButtonIconView) rootView.findViewById(R.id.stop);
      if (stop == null) {
        id = R.id.stop;
        break missingId;
      }

      ButtonIconView syncGate = (ButtonIconView) rootView.findViewById(R.id.syncGate);
      if (syncGate == null) {
        id = R.id.syncGate;
        break missingId;
      }

      SeekBar volume = (SeekBar) rootView.findViewById(R.id.volume);
      if (volume == null) {
        id = R.id.volume;
        break missingId;
      }

      TextView volumeValue = (TextView) rootView.findViewById(R.id.volumeValue);
      if (volumeValue == null) {
        id = R.id.volumeValue;
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The root must be a ConstraintLayout, or
      // this cast throws.
      return new LooperAutoControlFragmentBinding((ConstraintLayout) rootView,
          customKeypadContainer, gate, gateValue, halving1, imageView, linearLayout3, next, on,
          stop, syncGate, volume, volumeValue);
    }
    // getResourceName turns the recorded numeric ID into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
