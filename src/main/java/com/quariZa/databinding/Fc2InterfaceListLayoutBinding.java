/*
 * Binds one inflated LinearLayout tree, which holds a scroll view, a list container and icon
 * buttons, to final typed fields. Both inflate overloads build the tree and pass its root to bind.
 * bind finds each child by id and passes them to the private constructor. A missing required view
 * makes bind throw instead of returning a binding.
 */
package com.quariZa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quariZa.R;
import com.quariZa.customControl.ButtonIconView;

public final class Fc2InterfaceListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonIconView back;

  @NonNull
  public final ButtonIconView deleteList;

  @NonNull
  public final TextView footSwitchText;

  /**
   * The root itself, cast in bind, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final LinearLayout midiInfoList;

  @NonNull
  public final ScrollView midiInfoListScroll;

  @NonNull
  public final ButtonIconView plusMidiCode;

  /**
   * Private; bind calls it only after all views are found.
   */
  private Fc2InterfaceListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonIconView back, @NonNull ButtonIconView deleteList,
      @NonNull TextView footSwitchText, @NonNull LinearLayout main,
      @NonNull LinearLayout midiInfoList, @NonNull ScrollView midiInfoListScroll,
      @NonNull ButtonIconView plusMidiCode) {
    this.rootView = rootView;
    this.back = back;
    this.deleteList = deleteList;
    this.footSwitchText = footSwitchText;
    this.main = main;
    this.midiInfoList = midiInfoList;
    this.midiInfoListScroll = midiInfoListScroll;
    this.plusMidiCode = plusMidiCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Fc2InterfaceListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Fc2InterfaceListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the parent only supplies layout params; attaching happens below, so bind sees
    // the same root either way.
    View root = inflater.inflate(R.layout.fc2_interface_list_layout, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Fc2InterfaceListLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block with its id.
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

      // The cast leaves id unchanged and throws ClassCastException if the root is not a
      // LinearLayout.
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

      id = R.id.plusMidiCode;
      ButtonIconView plusMidiCode = rootView.findViewById(id);
      if (plusMidiCode == null) {
        break missingId;
      }

      return new Fc2InterfaceListLayoutBinding((LinearLayout) rootView, back, deleteList,
          footSwitchText, main, midiInfoList, midiInfoListScroll, plusMidiCode);
    }
    // Reached only by a break, so id is the first missing view. For example, if midiInfoListScroll
    // is missing, the message names it in the form package:id/midiInfoListScroll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
