/*
 * Binds the MIDI send editing screen. inflate builds send_midi_edit_layout, and bind resolves ten
 * child views by ID and keeps them in final fields, with the root also exposed as main. Among
 * these views are the midiA and midiB radio buttons, a RadioGroup, and a LinearLayout and
 * ScrollView pair. Callers use the fields and getRoot. A layout missing any of these IDs makes
 * bind throw rather than return.
 */
package com.quariZa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quariZa.R;
import com.quariZa.customControl.ButtonIconView;

public final class SendMidiEditLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonIconView back;

  @NonNull
  public final ButtonIconView deleteList;

  @NonNull
  public final TextView footSwitchText;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RadioButton midiA;

  @NonNull
  public final RadioButton midiB;

  /**
   * The group is found by its own ID. bind does not check that midiA and midiB are inside it.
   */
  @NonNull
  public final RadioGroup midiGroup;

  @NonNull
  public final LinearLayout midiInfoList;

  @NonNull
  public final ScrollView midiInfoListScroll;

  @NonNull
  public final Button modeSwitch;

  @NonNull
  public final ButtonIconView plusMidiCode;

  private SendMidiEditLayoutBinding(@NonNull LinearLayout rootView, @NonNull ButtonIconView back,
      @NonNull ButtonIconView deleteList, @NonNull TextView footSwitchText,
      @NonNull LinearLayout main, @NonNull RadioButton midiA, @NonNull RadioButton midiB,
      @NonNull RadioGroup midiGroup, @NonNull LinearLayout midiInfoList,
      @NonNull ScrollView midiInfoListScroll, @NonNull Button modeSwitch,
      @NonNull ButtonIconView plusMidiCode) {
    this.rootView = rootView;
    this.back = back;
    this.deleteList = deleteList;
    this.footSwitchText = footSwitchText;
    this.main = main;
    this.midiA = midiA;
    this.midiB = midiB;
    this.midiGroup = midiGroup;
    this.midiInfoList = midiInfoList;
    this.midiInfoListScroll = midiInfoListScroll;
    this.modeSwitch = modeSwitch;
    this.plusMidiCode = plusMidiCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendMidiEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendMidiEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the parent's LayoutParams without adding the view twice. When
    // attachToParent is true the parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.send_midi_edit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendMidiEditLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its ID in id and breaks on null, so control reaches the throw with
    // id naming the first missing view in field order. Lookups after the failing one never run.
    missingId: {
      id = R.id.back;
      ButtonIconView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.deleteList;
      ButtonIconView deleteList = rootView.findViewById(id);
      if (deleteList == null) {
        break missingId;
      }

      id = R.id.footSwitchText;
      TextView footSwitchText = rootView.findViewById(id);
      if (footSwitchText == null) {
        break missingId;
      }

      // main is taken from the root only after back, deleteList and footSwitchText are found. So a
      // root that is not a LinearLayout throws ClassCastException only once those three exist.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.midiA;
      RadioButton midiA = rootView.findViewById(id);
      if (midiA == null) {
        break missingId;
      }

      id = R.id.midiB;
      RadioButton midiB = rootView.findViewById(id);
      if (midiB == null) {
        break missingId;
      }

      id = R.id.midiGroup;
      RadioGroup midiGroup = rootView.findViewById(id);
      if (midiGroup == null) {
        break missingId;
      }

      id = R.id.midiInfoList;
      LinearLayout midiInfoList = rootView.findViewById(id);
      if (midiInfoList == null) {
        break missingId;
      }

      id = R.id.midiInfoListScroll;
      ScrollView midiInfoListScroll = rootView.findViewById(id);
      if (midiInfoListScroll == null) {
        break missingId;
      }

      id = R.id.modeSwitch;
      Button modeSwitch = rootView.findViewById(id);
      if (modeSwitch == null) {
        break missingId;
      }

      id = R.id.plusMidiCode;
      ButtonIconView plusMidiCode = rootView.findViewById(id);
      if (plusMidiCode == null) {
        break missingId;
      }

      return new SendMidiEditLayoutBinding((LinearLayout) rootView, back, deleteList, footSwitchText,
          main, midiA, midiB, midiGroup, midiInfoList, midiInfoListScroll, modeSwitch,
          plusMidiCode);
    }
    // Example: with only plusMidiCode missing, all nine earlier lookups pass, id ends as
    // R.id.plusMidiCode, and the NullPointerException message ends in id/plusMidiCode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
