/*
 * Holds typed references to the views of the fc2_layout resource, so callers read fields instead
 * of repeating lookups. Either inflate overload builds the view tree and passes its root to bind.
 * bind can also be called alone on a tree that is already inflated. It finds each required child
 * by id beneath that root, takes the root itself as main, and hands everything to the private
 * constructor. The references are final, so they keep pointing at the views found at bind time,
 * and any failed lookup stops construction with an exception naming the absent id.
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

public final class Fc2LayoutBinding implements ViewBinding {
  /**
   * The same LinearLayout object as main; it is private and reached through getRoot, which
   * satisfies the ViewBinding contract with a typed root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button advancedCustomMode1But1;

  @NonNull
  public final Button advancedCustomMode1But2;

  @NonNull
  public final Button advancedCustomMode1But3;

  @NonNull
  public final Button advancedCustomMode1But4;

  @NonNull
  public final LinearLayout advancedCustomMode1View;

  @NonNull
  public final Button advancedCustomMode2But1;

  @NonNull
  public final Button advancedCustomMode2But2;

  @NonNull
  public final Button advancedCustomMode2But3;

  @NonNull
  public final Button advancedCustomMode2But4;

  @NonNull
  public final AppCompatSpinner advancedCustomMode2Spinner;

  @NonNull
  public final LinearLayout advancedCustomMode2View;

  @NonNull
  public final Button customControlBut1;

  @NonNull
  public final Button customControlBut2;

  @NonNull
  public final Button customControlBut3;

  @NonNull
  public final Button customControlBut4;

  @NonNull
  public final Button customControlBut5;

  @NonNull
  public final LinearLayout customControlView;

  /**
   * Bound from the id custom_key_spinner, and modeExplainTv is likewise bound from
   * mode_explain_tv; search the layout by those snake-case ids, not by the field names.
   */
  @NonNull
  public final AppCompatSpinner customKeySpinner;

  @NonNull
  public final LinearLayout customKeyboardView;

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
   * Not looked up by id: it is the root passed to bind, cast to LinearLayout, so main and
   * getRoot() are the same view on every instance.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ButtonIconView midiChannelMinus;

  @NonNull
  public final ButtonIconView midiChannelPlus;

  @NonNull
  public final TextView modeExplainTv;

  @NonNull
  public final WheelView modeSelect;

  @NonNull
  public final TextView sendMidiChannel;

  /**
   * Typed ButtonIconView here even though Fc2TrsSwitchLayoutBinding binds an id of the same name
   * as an ImageView; each bind searches only beneath its own root.
   */
  @NonNull
  public final ButtonIconView trsMidi;

  @NonNull
  public final ImageButton updatePedalParam;

  /**
   * Private, so instances come only from bind after every argument has been checked non-null; it
   * stores references and performs no lookups.
   */
  private Fc2LayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button advancedCustomMode1But1, @NonNull Button advancedCustomMode1But2,
      @NonNull Button advancedCustomMode1But3, @NonNull Button advancedCustomMode1But4,
      @NonNull LinearLayout advancedCustomMode1View, @NonNull Button advancedCustomMode2But1,
      @NonNull Button advancedCustomMode2But2, @NonNull Button advancedCustomMode2But3,
      @NonNull Button advancedCustomMode2But4, @NonNull AppCompatSpinner advancedCustomMode2Spinner,
      @NonNull LinearLayout advancedCustomMode2View, @NonNull Button customControlBut1,
      @NonNull Button customControlBut2, @NonNull Button customControlBut3,
      @NonNull Button customControlBut4, @NonNull Button customControlBut5,
      @NonNull LinearLayout customControlView, @NonNull AppCompatSpinner customKeySpinner,
      @NonNull LinearLayout customKeyboardView, @NonNull ImageView imageView, @NonNull Button keyB,
      @NonNull Button keyC, @NonNull Button keyD, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout main, @NonNull ButtonIconView midiChannelMinus,
      @NonNull ButtonIconView midiChannelPlus, @NonNull TextView modeExplainTv,
      @NonNull WheelView modeSelect, @NonNull TextView sendMidiChannel,
      @NonNull ButtonIconView trsMidi, @NonNull ImageButton updatePedalParam) {
    this.rootView = rootView;
    this.advancedCustomMode1But1 = advancedCustomMode1But1;
    this.advancedCustomMode1But2 = advancedCustomMode1But2;
    this.advancedCustomMode1But3 = advancedCustomMode1But3;
    this.advancedCustomMode1But4 = advancedCustomMode1But4;
    this.advancedCustomMode1View = advancedCustomMode1View;
    this.advancedCustomMode2But1 = advancedCustomMode2But1;
    this.advancedCustomMode2But2 = advancedCustomMode2But2;
    this.advancedCustomMode2But3 = advancedCustomMode2But3;
    this.advancedCustomMode2But4 = advancedCustomMode2But4;
    this.advancedCustomMode2Spinner = advancedCustomMode2Spinner;
    this.advancedCustomMode2View = advancedCustomMode2View;
    this.customControlBut1 = customControlBut1;
    this.customControlBut2 = customControlBut2;
    this.customControlBut3 = customControlBut3;
    this.customControlBut4 = customControlBut4;
    this.customControlBut5 = customControlBut5;
    this.customControlView = customControlView;
    this.customKeySpinner = customKeySpinner;
    this.customKeyboardView = customKeyboardView;
    this.imageView = imageView;
    this.keyB = keyB;
    this.keyC = keyC;
    this.keyD = keyD;
    this.linearLayout = linearLayout;
    this.main = main;
    this.midiChannelMinus = midiChannelMinus;
    this.midiChannelPlus = midiChannelPlus;
    this.modeExplainTv = modeExplainTv;
    this.modeSelect = modeSelect;
    this.sendMidiChannel = sendMidiChannel;
    this.trsMidi = trsMidi;
    this.updatePedalParam = updatePedalParam;
  }

  /**
   * Returns the LinearLayout that was passed to bind, the same object exposed as main.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root receives no layout params from a
   * container until it is added somewhere.
   */
  @NonNull
  public static Fc2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always uses attachToRoot false and attaches by hand afterwards; a given parent still
   * supplies layout params for the root during inflation. When attachToParent is true, parent must
   * be non-null because addView is called on it directly.
   */
  @NonNull
  public static Fc2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fc2_layout, parent, false);
    // The root is added before bind runs, so if bind then throws for a missing view the root
    // remains a child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the views in a fixed order and stops at the first one findViewById cannot find; the
   * search covers rootView and all of its descendants. rootView must be a LinearLayout, because it
   * is cast at the point where main is taken.
   */
  @NonNull
  public static Fc2LayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block, skipping the return and landing on the
    // shared error path with id still holding the id just tried. Example: if keyB is absent, the
    // twenty lookups before it succeed, id equals R.id.keyB at the break, and the message ends
    // with the resource name for keyB.
    missingId: {
      id = R.id.advancedCustomMode1But1;
      Button advancedCustomMode1But1 = rootView.findViewById(id);
      if (advancedCustomMode1But1 == null) {
        break missingId;
      }

      id = R.id.advancedCustomMode1But2;
      Button advancedCustomMode1But2 = rootView.findViewById(id);
      if (advancedCustomMode1But2 == null) {
        break missingId;
      }

      id = R.id.advancedCustomMode1But3;
      Button advancedCustomMode1But3 = rootView.findViewById(id);
      if (advancedCustomMode1But3 == null) {
        break missingId;
      }

      id = R.id.advancedCustomMode1But4;
      Button advancedCustomMode1But4 = rootView.findViewById(id);
      if (advancedCustomMode1But4 == null) {
        break missingId;
      }

      id = R.id.advancedCustomMode1View;
      LinearLayout advancedCustomMode1View = rootView.findViewById(id);
      if (advancedCustomMode1View == null) {
        break missingId;
      }

      id = R.id.advancedCustomMode2But1;
      Button advancedCustomMode2But1 = rootView.findViewById(id);
      if (advancedCustomMode2But1 == null) {
        break missingId;
      }

      id = R.id.advancedCustomMode2But2;
      Button advancedCustomMode2But2 = rootView.findViewById(id);
      if (advancedCustomMode2But2 == null) {
        break missingId;
      }

      id = R.id.advancedCustomMode2But3;
      Button advancedCustomMode2But3 = rootView.findViewById(id);
      if (advancedCustomMode2But3 == null) {
        break missingId;
      }

      id = R.id.advancedCustomMode2But4;
      Button advancedCustomMode2But4 = rootView.findViewById(id);
      if (advancedCustomMode2But4 == null) {
        break missingId;
      }

      id = R.id.advancedCustomMode2Spinner;
      AppCompatSpinner advancedCustomMode2Spinner = rootView.findViewById(id);
      if (advancedCustomMode2Spinner == null) {
        break missingId;
      }

      id = R.id.advancedCustomMode2View;
      LinearLayout advancedCustomMode2View = rootView.findViewById(id);
      if (advancedCustomMode2View == null) {
        break missingId;
      }

      id = R.id.customControlBut1;
      Button customControlBut1 = rootView.findViewById(id);
      if (customControlBut1 == null) {
        break missingId;
      }

      id = R.id.customControlBut2;
      Button customControlBut2 = rootView.findViewById(id);
      if (customControlBut2 == null) {
        break missingId;
      }

      id = R.id.customControlBut3;
      Button customControlBut3 = rootView.findViewById(id);
      if (customControlBut3 == null) {
        break missingId;
      }

      id = R.id.customControlBut4;
      Button customControlBut4 = rootView.findViewById(id);
      if (customControlBut4 == null) {
        break missingId;
      }

      id = R.id.customControlBut5;
      Button customControlBut5 = rootView.findViewById(id);
      if (customControlBut5 == null) {
        break missingId;
      }

      id = R.id.customControlView;
      LinearLayout customControlView = rootView.findViewById(id);
      if (customControlView == null) {
        break missingId;
      }

      id = R.id.custom_key_spinner;
      AppCompatSpinner customKeySpinner = rootView.findViewById(id);
      if (customKeySpinner == null) {
        break missingId;
      }

      id = R.id.customKeyboardView;
      LinearLayout customKeyboardView = rootView.findViewById(id);
      if (customKeyboardView == null) {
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

      // The cast comes after twenty-four lookups. With a root that is not a LinearLayout and that
      // also lacks one of those earlier views, the NullPointerException for that view is thrown
      // instead of a ClassCastException.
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

      id = R.id.mode_explain_tv;
      TextView modeExplainTv = rootView.findViewById(id);
      if (modeExplainTv == null) {
        break missingId;
      }

      id = R.id.modeSelect;
      WheelView modeSelect = rootView.findViewById(id);
      if (modeSelect == null) {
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

      id = R.id.updatePedalParam;
      ImageButton updatePedalParam = rootView.findViewById(id);
      if (updatePedalParam == null) {
        break missingId;
      }

      // All thirty-two public references are non-null here; the root is cast again for the private
      // field and is the same object as main.
      return new Fc2LayoutBinding((LinearLayout) rootView, advancedCustomMode1But1,
          advancedCustomMode1But2, advancedCustomMode1But3, advancedCustomMode1But4,
          advancedCustomMode1View, advancedCustomMode2But1, advancedCustomMode2But2,
          advancedCustomMode2But3, advancedCustomMode2But4, advancedCustomMode2Spinner,
          advancedCustomMode2View, customControlBut1, customControlBut2, customControlBut3,
          customControlBut4, customControlBut5, customControlView, customKeySpinner,
          customKeyboardView, imageView, keyB, keyC, keyD, linearLayout, main, midiChannelMinus,
          midiChannelPlus, modeExplainTv, modeSelect, sendMidiChannel, trsMidi, updatePedalParam);
    }
    // getResourceName turns the integer id into its full name of the form package:id/entry, which
    // makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown whichever view is missing; only the resolved name in the
    // message tells the cases apart.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
