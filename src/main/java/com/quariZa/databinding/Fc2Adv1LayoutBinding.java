/*
 * Binds layout fc2_adv1_layout, whose root must be a LinearLayout, to its required views. These
 * include the radio views midiA, midiB and midiGroup, plus the A and B info lists, each with its
 * ScrollView. inflate always inflates unattached, optionally adds the root to the parent, and
 * passes the root to bind. bind searches for each id in a fixed order and builds the binding only
 * when every one is found. Otherwise it throws a NullPointerException naming the first missing id,
 * so callers never see a partial binding.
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

public final class Fc2Adv1LayoutBinding implements ViewBinding {
  /**
   * Root returned by getRoot; main is the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonIconView back;

  @NonNull
  public final ButtonIconView deleteList;

  @NonNull
  public final TextView footSwitchText;

  /**
   * Set from the root itself in bind, not found by id.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RadioButton midiA;

  @NonNull
  public final RadioButton midiB;

  @NonNull
  public final RadioGroup midiGroup;

  @NonNull
  public final LinearLayout midiInfoListA;

  @NonNull
  public final LinearLayout midiInfoListB;

  @NonNull
  public final ScrollView midiInfoListScrollA;

  @NonNull
  public final ScrollView midiInfoListScrollB;

  @NonNull
  public final Button modeSwitch;

  @NonNull
  public final ButtonIconView plusMidiCode;

  /**
   * Private: bind is the only caller and has already checked that every view is present.
   */
  private Fc2Adv1LayoutBinding(@NonNull LinearLayout rootView, @NonNull ButtonIconView back,
      @NonNull ButtonIconView deleteList, @NonNull TextView footSwitchText,
      @NonNull LinearLayout main, @NonNull RadioButton midiA, @NonNull RadioButton midiB,
      @NonNull RadioGroup midiGroup, @NonNull LinearLayout midiInfoListA,
      @NonNull LinearLayout midiInfoListB, @NonNull ScrollView midiInfoListScrollA,
      @NonNull ScrollView midiInfoListScrollB, @NonNull Button modeSwitch,
      @NonNull ButtonIconView plusMidiCode) {
    this.rootView = rootView;
    this.back = back;
    this.deleteList = deleteList;
    this.footSwitchText = footSwitchText;
    this.main = main;
    this.midiA = midiA;
    this.midiB = midiB;
    this.midiGroup = midiGroup;
    this.midiInfoListA = midiInfoListA;
    this.midiInfoListB = midiInfoListB;
    this.midiInfoListScrollA = midiInfoListScrollA;
    this.midiInfoListScrollB = midiInfoListScrollB;
    this.modeSwitch = modeSwitch;
    this.plusMidiCode = plusMidiCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Fc2Adv1LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller adds the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Fc2Adv1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the result is the layout root; parent only supplies layout params.
    View root = inflater.inflate(R.layout.fc2_adv1_layout, parent, false);
    // parent must be non-null here, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Fc2Adv1LayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up; after a failed lookup it still holds that id for the message.
    int id;
    // Every break skips the return and lands on the error path below.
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

      // Cast, not searched: a root that is not a LinearLayout fails here with ClassCastException
      // before any later id is checked.
      LinearLayout main = (LinearLayout) rootView;

      // If midiA and midiB are both absent, only midiA is reported, because lookups stop at the
      // first failure.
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

      id = R.id.midiInfoListA;
      LinearLayout midiInfoListA = rootView.findViewById(id);
      if (midiInfoListA == null) {
        break missingId;
      }

      id = R.id.midiInfoListB;
      LinearLayout midiInfoListB = rootView.findViewById(id);
      if (midiInfoListB == null) {
        break missingId;
      }

      id = R.id.midiInfoListScrollA;
      ScrollView midiInfoListScrollA = rootView.findViewById(id);
      if (midiInfoListScrollA == null) {
        break missingId;
      }

      id = R.id.midiInfoListScrollB;
      ScrollView midiInfoListScrollB = rootView.findViewById(id);
      if (midiInfoListScrollB == null) {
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

      return new Fc2Adv1LayoutBinding((LinearLayout) rootView, back, deleteList, footSwitchText,
          main, midiA, midiB, midiGroup, midiInfoListA, midiInfoListB, midiInfoListScrollA,
          midiInfoListScrollB, modeSwitch, plusMidiCode);
    }
    // Turns the numeric id into its resource name so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
