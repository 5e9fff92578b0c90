/*
 * Wraps an inflated foot_ctrl_contorl_fragment layout in an object whose public final fields point
 * at its child views, so callers can reach them without calling findViewById themselves. Control
 * runs from inflate to bind to the private constructor. inflate builds the view tree, bind looks
 * up each required ID under the root, and the constructor only stores what bind found. bind
 * returns only after every lookup succeeds, so a caller holding an instance can use any field
 * without a null check. The root is a LinearLayout, and the field main refers to that same root
 * object.
 */
package com.quariZa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;

import com.contrarywind.view.WheelView;
import com.quariZa.R;
import com.quariZa.customControl.ButtonIconView;

public final class FootCtrlContorlFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the view passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout advancedCustomKeypadContainer;

  @NonNull
  public final AppCompatSpinner customKeySpinner;

  @NonNull
  public final Button customKeypad1;

  @NonNull
  public final Button customKeypad2;

  @NonNull
  public final Button customKeypad3;

  @NonNull
  public final Button customKeypad4;

  @NonNull
  public final Button customKeypad5;

  @NonNull
  public final LinearLayout customKeypadContainer;

  @NonNull
  public final Button customKeypadKey1;

  @NonNull
  public final Button customKeypadKey2;

  @NonNull
  public final Button customKeypadKey3;

  @NonNull
  public final Button customKeypadKey4;

  @NonNull
  public final LinearLayout customKeypadModeView;

  @NonNull
  public final Button footSwitchA;

  @NonNull
  public final Button footSwitchB;

  @NonNull
  public final Button footSwitchC;

  @NonNull
  public final Button footSwitchD;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Button keyB;

  @NonNull
  public final Button keyC;

  @NonNull
  public final Button keyD;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Not looked up by ID: bind assigns the root view itself here, so main and getRoot() return the
   * same object.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ButtonIconView midiChannelMinus;

  @NonNull
  public final ButtonIconView midiChannelPlus;

  @NonNull
  public final WheelView modeSelect;

  @NonNull
  public final LinearLayout newCustomKeyboardView;

  @NonNull
  public final Button padInterface;

  @NonNull
  public final TextView sendMidiChannel;

  @NonNull
  public final ButtonIconView trsMidi;

  @NonNull
  public final TextView tvModelExplain;

  @NonNull
  public final ImageButton updatePedalParam;

  /**
   * Private so that bind is the only way to build an instance; it stores each argument without
   * checks and relies on bind's lookups for the non-null guarantee.
   */
  private FootCtrlContorlFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout advancedCustomKeypadContainer,
      @NonNull AppCompatSpinner customKeySpinner, @NonNull Button customKeypad1,
      @NonNull Button customKeypad2, @NonNull Button customKeypad3, @NonNull Button customKeypad4,
      @NonNull Button customKeypad5, @NonNull LinearLayout customKeypadContainer,
      @NonNull Button customKeypadKey1, @NonNull Button customKeypadKey2,
      @NonNull Button customKeypadKey3, @NonNull Button customKeypadKey4,
      @NonNull LinearLayout customKeypadModeView, @NonNull Button footSwitchA,
      @NonNull Button footSwitchB, @NonNull Button footSwitchC, @NonNull Button footSwitchD,
      @NonNull ImageView imageView, @NonNull Button keyB, @NonNull Button keyC, @NonNull Button keyD,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout main,
      @NonNull ButtonIconView midiChannelMinus, @NonNull ButtonIconView midiChannelPlus,
      @NonNull WheelView modeSelect, @NonNull LinearLayout newCustomKeyboardView,
      @NonNull Button padInterface, @NonNull TextView sendMidiChannel,
      @NonNull ButtonIconView trsMidi, @NonNull TextView tvModelExplain,
      @NonNull ImageButton updatePedalParam) {
    this.rootView = rootView;
    this.advancedCustomKeypadContainer = advancedCustomKeypadContainer;
    this.customKeySpinner = customKeySpinner;
    this.customKeypad1 = customKeypad1;
    this.customKeypad2 = customKeypad2;
    this.customKeypad3 = customKeypad3;
    this.customKeypad4 = customKeypad4;
    this.customKeypad5 = customKeypad5;
    this.customKeypadContainer = customKeypadContainer;
    this.customKeypadKey1 = customKeypadKey1;
    this.customKeypadKey2 = customKeypadKey2;
    this.customKeypadKey3 = customKeypadKey3;
    this.customKeypadKey4 = customKeypadKey4;
    this.customKeypadModeView = customKeypadModeView;
    this.footSwitchA = footSwitchA;
    this.footSwitchB = footSwitchB;
    this.footSwitchC = footSwitchC;
    this.footSwitchD = footSwitchD;
    this.imageView = imageView;
    this.keyB = keyB;
    this.keyC = keyC;
    this.keyD = keyD;
    this.linearLayout = linearLayout;
    this.main = main;
    this.midiChannelMinus = midiChannelMinus;
    this.midiChannelPlus = midiChannelPlus;
    this.modeSelect = modeSelect;
    this.newCustomKeyboardView = newCustomKeyboardView;
    this.padInterface = padInterface;
    this.sendMidiChannel = sendMidiChannel;
    this.trsMidi = trsMidi;
    this.tvModelExplain = tvModelExplain;
    this.updatePedalParam = updatePedalParam;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Required by ViewBinding; hands back the LinearLayout given to bind, for use as the content
    // view of whatever hosts this layout.
    return rootView;
  }

  @NonNull
  public static FootCtrlContorlFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout parameters are built for the root from a container,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FootCtrlContorlFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attach so the inflater returns the root itself rather than the
    // parent; the parent is still passed so the root's layout parameters are built from it.
    View root = inflater.inflate(R.layout.foot_ctrl_contorl_fragment, parent, false);
    // Attachment happens here instead, after inflation; parent must be non-null whenever
    // attachToParent is true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing ID throws with the root already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static FootCtrlContorlFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the value stored before the failing lookup is still
    // readable at the throw below.
    int id;
    // Each step stores the resource ID in id and then looks the view up; on the first null it
    // breaks out of this block and skips every later lookup. Lookups run in the order written, so
    // if both customKeypad2 and footSwitchA were absent, the error would name customKeypad2.
    missingId: {
      id = R.id.advancedCustomKeypadContainer;
      LinearLayout advancedCustomKeypadContainer = rootView.findViewById(id);
      if (advancedCustomKeypadContainer == null) {
        break missingId;
      }

      // The layout uses the underscore ID custom_key_spinner while the field uses camel case, so
      // search by the ID, not the field name, when editing the layout.
      id = R.id.custom_key_spinner;
      AppCompatSpinner customKeySpinner = rootView.findViewById(id);
      if (customKeySpinner == null) {
        break missingId;
      }

      id = R.id.customKeypad1;
      Button customKeypad1 = rootView.findViewById(id);
      if (customKeypad1 == null) {
        break missingId;
      }

      id = R.id.customKeypad2;
      Button customKeypad2 = rootView.findViewById(id);
      if (customKeypad2 == null) {
        break missingId;
      }

      id = R.id.customKeypad3;
      Button customKeypad3 = rootView.findViewById(id);
      if (customKeypad3 == null) {
        break missingId;
      }

      id = R.id.customKeypad4;
      Button customKeypad4 = rootView.findViewById(id);
      if (customKeypad4 == null) {
        break missingId;
      }

      id = R.id.customKeypad5;
      Button customKeypad5 = rootView.findViewById(id);
      if (customKeypad5 == null) {
        break missingId;
      }

      id = R.id.customKeypadContainer;
      LinearLayout customKeypadContainer = rootView.findViewById(id);
      if (customKeypadContainer == null) {
        break missingId;
      }

      id = R.id.customKeypadKey1;
      Button customKeypadKey1 = rootView.findViewById(id);
      if (customKeypadKey1 == null) {
        break missingId;
      }

      id = R.id.customKeypadKey2;
      Button customKeypadKey2 = rootView.findViewById(id);
      if (customKeypadKey2 == null) {
        break missingId;
      }

      id = R.id.customKeypadKey3;
      Button customKeypadKey3 = rootView.findViewById(id);
      if (customKeypadKey3 == null) {
        break missingId;
      }

      id = R.id.customKeypadKey4;
      Button customKeypadKey4 = rootView.findViewById(id);
      if (customKeypadKey4 == null) {
        break missingId;
      }

      id = R.id.customKeypadModeView;
      LinearLayout customKeypadModeView = rootView.findViewById(id);
      if (customKeypadModeView == null) {
        break missingId;
      }

      id = R.id.footSwitchA;
      Button footSwitchA = rootView.findViewById(id);
      if (footSwitchA == null) {
        break missingId;
      }

      id = R.id.footSwitchB;
      Button footSwitchB = rootView.findViewById(id);
      if (footSwitchB == null) {
        break missingId;
      }

      id = R.id.footSwitchC;
      Button footSwitchC = rootView.findViewById(id);
      if (footSwitchC == null) {
        break missingId;
      }

      id = R.id.footSwitchD;
      Button footSwitchD = rootView.findViewById(id);
      if (footSwitchD == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.keyB;
      Button keyB = rootView.findViewById(id);
      if (keyB == null) {
        break missingId;
      }

      id = R.id.keyC;
      Button keyC = rootView.findViewById(id);
      if (keyC == null) {
        break missingId;
      }

      id = R.id.keyD;
      Button keyD = rootView.findViewById(id);
      if (keyD == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      // The root itself becomes main, with no lookup and no null check; a root that is not a
      // LinearLayout throws ClassCastException here instead of the missing-ID error.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.midiChannelMinus;
      ButtonIconView midiChannelMinus = rootView.findViewById(id);
      if (midiChannelMinus == null) {
        break missingId;
      }

      id = R.id.midiChannelPlus;
      ButtonIconView midiChannelPlus = rootView.findViewById(id);
      if (midiChannelPlus == null) {
        break missingId;
      }

      id = R.id.modeSelect;
      WheelView modeSelect = rootView.findViewById(id);
      if (modeSelect == null) {
        break missingId;
      }

      id = R.id.newCustomKeyboardView;
      LinearLayout newCustomKeyboardView = rootView.findViewById(id);
      if (newCustomKeyboardView == null) {
        break missingId;
      }

      id = R.id.padInterface;
      Button padInterface = rootView.findViewById(id);
      if (padInterface == null) {
        break missingId;
      }

      id = R.id.sendMidiChannel;
      TextView sendMidiChannel = rootView.findViewById(id);
      if (sendMidiChannel == null) {
        break missingId;
      }

      id = R.id.trsMidi;
      ButtonIconView trsMidi = rootView.findViewById(id);
      if (trsMidi == null) {
        break missingId;
      }

      id = R.id.tvModelExplain;
      TextView tvModelExplain = rootView.findViewById(id);
      if (tvModelExplain == null) {
        break missingId;
      }

      id = R.id.updatePedalParam;
      ImageButton updatePedalParam = rootView.findViewById(id);
      if (updatePedalParam == null) {
        break missingId;
      }

      // Reached only when every lookup above found a view; the root is cast again for the private
      // rootView field.
      return new FootCtrlContorlFragmentBinding((LinearLayout) rootView,
          advancedCustomKeypadContainer, customKeySpinner, customKeypad1, customKeypad2,
          customKeypad3, customKeypad4, customKeypad5, customKeypadContainer, customKeypadKey1,
          customKeypadKey2, customKeypadKey3, customKeypadKey4, customKeypadModeView, footSwitchA,
          footSwitchB, footSwitchC, footSwitchD, imageView, keyB, keyC, keyD, linearLayout, main,
          midiChannelMinus, midiChannelPlus, modeSelect, newCustomKeyboardView, padInterface,
          sendMidiChannel, trsMidi, tvModelExplain, updatePedalParam);
    }
    // Reached only through a break, so id still holds the ID whose lookup returned null;
    // getResourceName turns that integer into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Any absent ID surfaces as the same NullPointerException type, and only the message tells
    // which ID it was.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
