/*
 * Wraps the views of layout edit_send_midi_info_layout in one object with a typed, final field for
 * each view. The layout's root must be a LinearLayout. Both inflate overloads inflate the layout
 * and pass its root to bind. bind looks up each required child by id in a fixed order and calls
 * the private constructor only once all of them are found. The first id that cannot be found ends
 * the lookup and is reported by resource name in a NullPointerException, so a caller never
 * receives a partly filled binding.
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

/**
 * Holds one reference per required view. Every field is assigned once in the constructor and never
 * reassigned, so the binding stays tied to the view tree it was built from.
 */
public final class EditSendMidiInfoLayoutBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot; main refers to the same object.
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

  @NonNull
  public final EditText etCustomMidiCode;

  /**
   * Not found by a child lookup: bind sets this to the root view itself, so main and getRoot() are
   * the same view.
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
  public final TextView tvCustomMidiCode;

  @NonNull
  public final TextView tvData1;

  @NonNull
  public final TextView tvData2;

  @NonNull
  public final TextView tvIData1;

  @NonNull
  public final TextView tvIData2;

  @NonNull
  public final TextView tvIType;

  @NonNull
  public final TextView tvMidiInfo;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final RadioGroup type;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private EditSendMidiInfoLayoutBinding(@NonNull LinearLayout rootView, @NonNull ButtonIconView back,
      @NonNull Button cancel, @NonNull Button channel, @NonNull Button data1, @NonNull Button data2,
      @NonNull EditText etCustomMidiCode, @NonNull LinearLayout main,
      @NonNull NumKeyPadView numKeyPad, @NonNull Button numType, @NonNull Button save,
      @NonNull TextView tvChannel, @NonNull TextView tvCustomMidiCode, @NonNull TextView tvData1,
      @NonNull TextView tvData2, @NonNull TextView tvIData1, @NonNull TextView tvIData2,
      @NonNull TextView tvIType, @NonNull TextView tvMidiInfo, @NonNull TextView tvType,
      @NonNull RadioGroup type) {
    this.rootView = rootView;
    this.back = back;
    this.cancel = cancel;
    this.channel = channel;
    this.data1 = data1;
    this.data2 = data2;
    this.etCustomMidiCode = etCustomMidiCode;
    this.main = main;
    this.numKeyPad = numKeyPad;
    this.numType = numType;
    this.save = save;
    this.tvChannel = tvChannel;
    this.tvCustomMidiCode = tvCustomMidiCode;
    this.tvData1 = tvData1;
    this.tvData2 = tvData2;
    this.tvIData1 = tvIData1;
    this.tvIData2 = tvIData2;
    this.tvIType = tvIType;
    this.tvMidiInfo = tvMidiInfo;
    this.tvType = tvType;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment; the caller is left to add the
   * returned root to a container.
   */
  @NonNull
  public static EditSendMidiInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditSendMidiInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned View is the layout root rather than
    // the parent; parent is passed only so the root gets layout params suited to it.
    View root = inflater.inflate(R.layout.edit_send_midi_info_layout, parent, false);
    // Attachment is done by hand after inflation; parent must be non-null when attachToParent is
    // true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditSendMidiInfoLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup; when a lookup fails the block is left with id still
    // naming that view, which the error message then uses.
    int id;
    // Labeled block: each break jumps past the return to the error path, so reaching the end of
    // the block means every lookup succeeded.
    missingId: {
      // Lookups run in this order and stop at the first failure, so if both back and cancel are
      // absent only back is reported.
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

      id = R.id.etCustomMidiCode;
      EditText etCustomMidiCode = rootView.findViewById(id);
      if (etCustomMidiCode == null) {
        break missingId;
      }

      // The root is cast rather than searched, so a root of any other type fails here with
      // ClassCastException instead of the missing-id error.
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

      return new EditSendMidiInfoLayoutBinding((LinearLayout) rootView, back, cancel, channel,
          data1, data2, etCustomMidiCode, main, numKeyPad, numType, save, tvChannel,
          tvCustomMidiCode, tvData1, tvData2, tvIData1, tvIData2, tvIType, tvMidiInfo, tvType,
          type);
    }
    // Turns the numeric id into its full resource name, in the form package:type/entry, so the
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
