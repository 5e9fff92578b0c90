/*
 * Binds one inflated LinearLayout tree to final fields for its buttons, keypad and text views.
 * Both inflate overloads build the tree and give its root to bind. bind resolves each child view
 * by id and passes them all to the private constructor. If any required view is missing, bind
 * throws instead of returning a binding.
 */
package com.quariZa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quariZa.R;
import com.quariZa.customControl.ButtonIconView;
import com.quariZa.customControl.NumKeyPadView;

public final class Fc2EditInterfaceMidiInfoLayoutBinding implements ViewBinding {
  /**
   * The root returned by getRoot; bind stores the same object in main.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonIconView back;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button channel;

  @NonNull
  public final Button data1;

  @NonNull
  public final Button data2;

  /**
   * Set to the root itself by a cast, not found by id, so it equals getRoot.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final NumKeyPadView numKeyPad;

  @NonNull
  public final Button numType;

  @NonNull
  public final Button save;

  @NonNull
  public final TextView tvChannel;

  @NonNull
  public final TextView tvIData1;

  @NonNull
  public final TextView tvIData2;

  @NonNull
  public final TextView tvIType;

  @NonNull
  public final TextView tvMidiInfo;

  /**
   * Private, so instances come only from bind, after each view has been checked non-null.
   */
  private Fc2EditInterfaceMidiInfoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonIconView back, @NonNull Button cancel, @NonNull Button channel,
      @NonNull Button data1, @NonNull Button data2, @NonNull LinearLayout main,
      @NonNull NumKeyPadView numKeyPad, @NonNull Button numType, @NonNull Button save,
      @NonNull TextView tvChannel, @NonNull TextView tvIData1, @NonNull TextView tvIData2,
      @NonNull TextView tvIType, @NonNull TextView tvMidiInfo) {
    this.rootView = rootView;
    this.back = back;
    this.cancel = cancel;
    this.channel = channel;
    this.data1 = data1;
    this.data2 = data2;
    this.main = main;
    this.numKeyPad = numKeyPad;
    this.numType = numType;
    this.save = save;
    this.tvChannel = tvChannel;
    this.tvIData1 = tvIData1;
    this.tvIData2 = tvIData2;
    this.tvIType = tvIType;
    this.tvMidiInfo = tvMidiInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Fc2EditInterfaceMidiInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Fc2EditInterfaceMidiInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with false lets the parent shape the root's layout params without attaching
    // it. The branch below does the attaching, so bind sees the same root either way.
    View root = inflater.inflate(R.layout.fc2_edit_interface_midi_info_layout, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Fc2EditInterfaceMidiInfoLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Order follows the constructor parameters, and the first missing view in this order is the
      // one reported. For example, with numType and tvIType both absent, numType is named.
      id = R.id.back;
      ButtonIconView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cancel;
      Button cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.channel;
      Button channel = rootView.findViewById(id);
      if (channel == null) {
        break missingId;
      }

      id = R.id.data1;
      Button data1 = rootView.findViewById(id);
      if (data1 == null) {
        break missingId;
      }

      id = R.id.data2;
      Button data2 = rootView.findViewById(id);
      if (data2 == null) {
        break missingId;
      }

      // The cast leaves id unchanged. A root that is not a LinearLayout throws ClassCastException
      // here, before the checks for numKeyPad onward.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.numKeyPad;
      NumKeyPadView numKeyPad = rootView.findViewById(id);
      if (numKeyPad == null) {
        break missingId;
      }

      id = R.id.numType;
      Button numType = rootView.findViewById(id);
      if (numType == null) {
        break missingId;
      }

      id = R.id.save;
      Button save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.tvChannel;
      TextView tvChannel = rootView.findViewById(id);
      if (tvChannel == null) {
        break missingId;
      }

      id = R.id.tvIData1;
      TextView tvIData1 = rootView.findViewById(id);
      if (tvIData1 == null) {
        break missingId;
      }

      id = R.id.tvIData2;
      TextView tvIData2 = rootView.findViewById(id);
      if (tvIData2 == null) {
        break missingId;
      }

      id = R.id.tvIType;
      TextView tvIType = rootView.findViewById(id);
      if (tvIType == null) {
        break missingId;
      }

      id = R.id.tvMidiInfo;
      TextView tvMidiInfo = rootView.findViewById(id);
      if (tvMidiInfo == null) {
        break missingId;
      }

      // Reached only if every lookup succeeded; rootView and main hold one object.
      return new Fc2EditInterfaceMidiInfoLayoutBinding((LinearLayout) rootView, back, cancel,
          channel, data1, data2, main, numKeyPad, numType, save, tvChannel, tvIData1, tvIData2,
          tvIType, tvMidiInfo);
    }
    // Reached only by a break, so id is the first unresolved id. For example, if only tvIData2 is
    // missing, id is R.id.tvIData2, and the message carries its full name of the form
    // package:id/tvIData2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
