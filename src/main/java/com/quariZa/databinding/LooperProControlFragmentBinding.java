/*
 * Gives typed access to the views of the looper_pro_control_fragment layout, whose root must be a
 * ConstraintLayout. Both inflate overloads pass the inflated root to bind, which looks up twelve
 * child views by id in field order. bind creates the holder only if all twelve exist. The first
 * absent view ends the lookups with a NullPointerException naming its resource. Four controls,
 * next, on, stop and syncGate, use the app's ButtonIconView type, while halving1 is kept as a
 * plain View.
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

/**
 * Instances exist only through bind, and every field is final and non-null once built, so the
 * references stay fixed for the binding's lifetime.
 */
public final class LooperProControlFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout customKeypadContainer;

  @NonNull
  public final SeekBar gate;

  @NonNull
  public final TextView gateValue;

  /**
   * Declared as plain View, so bind accepts any view class the layout uses for this id, and
   * callers must cast to reach anything more specific.
   */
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

  /**
   * Private and called only from bind after every lookup succeeded; the argument order here must
   * match the order bind passes them.
   */
  private LooperProControlFragmentBinding(@NonNull ConstraintLayout rootView,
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
  public static LooperProControlFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LooperProControlFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is this layout's root and not the
    // parent. When attachToParent is true, addView does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.looper_pro_control_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LooperProControlFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Leaving this labeled block early skips the constructor and goes to the throw. id then holds
    // whichever lookup failed; on the normal path the block returns.
    missingId: {
      id = R.id.customKeypadContainer;
      LinearLayout customKeypadContainer = rootView.findViewById(id);
      if (customKeypadContainer == null) {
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

      id = R.id.halving1;
      View halving1 = rootView.findViewById(id);
      if (halving1 == null) {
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

      // next and on are looked up between linearLayout3 and stop; if next is missing, on, stop and
      // the later views are never searched.
      id = R.id.next;
      ButtonIconView next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      id = R.id.on;
      ButtonIconView on = rootView.findViewById(id);
      if (on == null) {
        break missingId;
      }

      id = R.id.stop;
      ButtonIconView stop = rootView.findViewById(id);
      if (stop == null) {
        break missingId;
      }

      id = R.id.syncGate;
      ButtonIconView syncGate = rootView.findViewById(id);
      if (syncGate == null) {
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

      // The cast needs a ConstraintLayout root and throws ClassCastException otherwise. It comes
      // after all lookups, so missing children are reported before a wrong root type.
      return new LooperProControlFragmentBinding((ConstraintLayout) rootView, customKeypadContainer,
          gate, gateValue, halving1, imageView, linearLayout3, next, on, stop, syncGate, volume,
          volumeValue);
    }
    // Converts the failing numeric id into its resource name, so a missing syncGate yields a
    // message naming syncGate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
