/*
 * Wraps one inflated LinearLayout tree and exposes its widgets as typed final fields. Each of the
 * two inflate overloads builds the tree and then calls bind on its root. bind looks up every child
 * view by id and passes the results to the private constructor. The binding stays tied to that
 * single tree. A missing required view makes bind throw rather than return a partial binding.
 */
package com.quariZa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quariZa.R;
import com.quariZa.customControl.ButtonIconView;
import com.quariZa.customControl.NumKeyPadView;

public final class Fc2EditAdv2MidiInfoLayoutBinding implements ViewBinding {
  /**
   * The root that getRoot returns; bind also stores this same object in main.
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
  public final LinearLayout channelContainer;

  @NonNull
  public final Button data1;

  @NonNull
  public final LinearLayout data1Container;

  @NonNull
  public final Button data2;

  @NonNull
  public final LinearLayout data2Container;

  @NonNull
  public final EditText etCustomMidiCode;

  /**
   * Holds the root view cast to LinearLayout rather than a looked-up child, so it is identical to
   * the result of getRoot.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final NumKeyPadView numKeyPad;

  @NonNull
  public final Button save;

  @NonNull
  public final TextView tvChannel;

  @NonNull
  public final TextView tvCustomMidiCode;

  @NonNull
  public final TextView tvData1;

  @NonNull
  public final TextView tvData2;

  @NonNull
  public final TextView tvMidiInfo;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final RadioGroup type;

  /**
   * Only bind calls this private constructor, after confirming that no argument is null.
   */
  private Fc2EditAdv2MidiInfoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonIconView back, @NonNull Button cancel, @NonNull Button channel,
      @NonNull LinearLayout channelContainer, @NonNull Button data1,
      @NonNull LinearLayout data1Container, @NonNull Button data2,
      @NonNull LinearLayout data2Container, @NonNull EditText etCustomMidiCode,
      @NonNull LinearLayout main, @NonNull NumKeyPadView numKeyPad, @NonNull Button save,
      @NonNull TextView tvChannel, @NonNull TextView tvCustomMidiCode, @NonNull TextView tvData1,
      @NonNull TextView tvData2, @NonNull TextView tvMidiInfo, @NonNull TextView tvType,
      @NonNull RadioGroup type) {
    this.rootView = rootView;
    this.back = back;
    this.cancel = cancel;
    this.channel = channel;
    this.channelContainer = channelContainer;
    this.data1 = data1;
    this.data1Container = data1Container;
    this.data2 = data2;
    this.data2Container = data2Container;
    this.etCustomMidiCode = etCustomMidiCode;
    this.main = main;
    this.numKeyPad = numKeyPad;
    this.save = save;
    this.tvChannel = tvChannel;
    this.tvCustomMidiCode = tvCustomMidiCode;
    this.tvData1 = tvData1;
    this.tvData2 = tvData2;
    this.tvMidiInfo = tvMidiInfo;
    this.tvType = tvType;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Fc2EditAdv2MidiInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root has no container layout params and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Fc2EditAdv2MidiInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false still lets the parent supply layout params
    // for the root. Attachment is handled by the branch below, so both paths give bind the same
    // root.
    View root = inflater.inflate(R.layout.fc2_edit_adv2_midi_info_layout, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Fc2EditAdv2MidiInfoLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Views are looked up in the same order as the constructor parameters; with several missing,
      // only the first is reported. For example, if data1 and tvData2 are both absent, the
      // exception names data1.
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

      id = R.id.channelContainer;
      LinearLayout channelContainer = rootView.findViewById(id);
      if (channelContainer == null) {
        break missingId;
      }

      id = R.id.data1;
      Button data1 = rootView.findViewById(id);
      if (data1 == null) {
        break missingId;
      }

      id = R.id.data1Container;
      LinearLayout data1Container = rootView.findViewById(id);
      if (data1Container == null) {
        break missingId;
      }

      id = R.id.data2;
      Button data2 = rootView.findViewById(id);
      if (data2 == null) {
        break missingId;
      }

      id = R.id.data2Container;
      LinearLayout data2Container = rootView.findViewById(id);
      if (data2Container == null) {
        break missingId;
      }

      id = R.id.etCustomMidiCode;
      EditText etCustomMidiCode = rootView.findViewById(id);
      if (etCustomMidiCode == null) {
        break missingId;
      }

      // No lookup is done for main, so id is left unchanged. If the root is not a LinearLayout,
      // this cast throws ClassCastException before the later ids are checked.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.numKeyPad;
      NumKeyPadView numKeyPad = rootView.findViewById(id);
      if (numKeyPad == null) {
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

      id = R.id.tvCustomMidiCode;
      TextView tvCustomMidiCode = rootView.findViewById(id);
      if (tvCustomMidiCode == null) {
        break missingId;
      }

      id = R.id.tvData1;
      TextView tvData1 = rootView.findViewById(id);
      if (tvData1 == null) {
        break missingId;
      }

      id = R.id.tvData2;
      TextView tvData2 = rootView.findViewById(id);
      if (tvData2 == null) {
        break missingId;
      }

      id = R.id.tvMidiInfo;
      TextView tvMidiInfo = rootView.findViewById(id);
      if (tvMidiInfo == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.type;
      RadioGroup type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      // Only reached when all lookups found a view; rootView and main end up holding the same root
      // object.
      return new Fc2EditAdv2MidiInfoLayoutBinding((LinearLayout) rootView, back, cancel, channel,
          channelContainer, data1, data1Container, data2, data2Container, etCustomMidiCode, main,
          numKeyPad, save, tvChannel, tvCustomMidiCode, tvData1, tvData2, tvMidiInfo, tvType, type);
    }
    // Control arrives here only through a break, so id is the first id that findViewById could not
    // resolve. For example, a tree lacking only numKeyPad leaves id as R.id.numKeyPad, which
    // resolves to a name like package:id/numKeyPad.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here stops any binding with a null field from reaching callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
