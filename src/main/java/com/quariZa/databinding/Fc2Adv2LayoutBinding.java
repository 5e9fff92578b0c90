/*
 * Binds layout fc2_adv2_layout, whose root must be a LinearLayout, to its required views,
 * including midiInfoList and midiInfoListScroll. inflate inflates unattached, optionally adds the
 * root to the parent, then calls bind. bind finds each child by id in order and returns the
 * binding only when all are present. Otherwise it throws a NullPointerException carrying the first
 * missing id's resource name.
 */
package com.quariZa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quariZa.R;
import com.quariZa.customControl.ButtonIconView;

public final class Fc2Adv2LayoutBinding implements ViewBinding {
  /**
   * Root returned by getRoot; main points to the same view.
   */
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
  public final LinearLayout midiInfoList;

  @NonNull
  public final ScrollView midiInfoListScroll;

  @NonNull
  public final Button modeSwitch;

  @NonNull
  public final ButtonIconView plusMidiCode;

  /**
   * Only bind constructs instances, after confirming that each view exists.
   */
  private Fc2Adv2LayoutBinding(@NonNull LinearLayout rootView, @NonNull ButtonIconView back,
      @NonNull ButtonIconView deleteList, @NonNull TextView footSwitchText,
      @NonNull LinearLayout main, @NonNull LinearLayout midiInfoList,
      @NonNull ScrollView midiInfoListScroll, @NonNull Button modeSwitch,
      @NonNull ButtonIconView plusMidiCode) {
    this.rootView = rootView;
    this.back = back;
    this.deleteList = deleteList;
    this.footSwitchText = footSwitchText;
    this.main = main;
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
  public static Fc2Adv2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Fc2Adv2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root, not the parent, comes back; the parent only shapes its
    // layout params.
    View root = inflater.inflate(R.layout.fc2_adv2_layout, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Fc2Adv2LayoutBinding bind(@NonNull View rootView) {
    // Holds the current lookup's id so the error path knows which view was missing.
    int id;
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

      // main is the root cast to LinearLayout; any other root type throws ClassCastException here
      // instead of the missing-id error.
      LinearLayout main = (LinearLayout) rootView;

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

      // Reached only when every lookup above returned a view.
      return new Fc2Adv2LayoutBinding((LinearLayout) rootView, back, deleteList, footSwitchText,
          main, midiInfoList, midiInfoListScroll, modeSwitch, plusMidiCode);
    }
    // The first failing id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
