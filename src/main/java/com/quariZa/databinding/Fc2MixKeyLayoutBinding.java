/*
 * Binds the views of the fc2_mix_key_layout resource to typed final fields, so callers can reach
 * them without doing their own lookups. A binding comes either from inflate, which builds the view
 * tree from the layout and hands it to bind, or from bind alone on a tree inflated elsewhere. bind
 * resolves every id under the given root and fails on the first one that is absent. It calls the
 * private constructor only after all lookups succeed, so no field of an instance is ever null. The
 * root LinearLayout is both getRoot's result and the main field.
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
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quariZa.R;
import com.quariZa.customControl.ButtonIconView;

/**
 * Final, with a private constructor, so bind (called directly or through inflate) is the only way
 * to get an instance, and its references never change afterwards.
 */
public final class Fc2MixKeyLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree, and the same object as main; it is kept private and exposed through
   * getRoot for the ViewBinding contract.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonIconView back;

  @NonNull
  public final AppCompatSpinner comb1;

  @NonNull
  public final AppCompatSpinner comb2;

  @NonNull
  public final AppCompatSpinner comb3;

  @NonNull
  public final ButtonIconView deleteList;

  @NonNull
  public final TextView footSwitchText;

  /**
   * bind does not look this up by id; it casts the root itself into this field, so it aliases
   * rootView.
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
  public final LinearLayout mixKeyKeyTuner;

  @NonNull
  public final LinearLayout mixKeyKeyboard;

  @NonNull
  public final LinearLayout mixKeyMidi;

  @NonNull
  public final AppCompatSpinner mixKeyTypeSpinner;

  @NonNull
  public final Button modeSwitch;

  @NonNull
  public final ButtonIconView plusMidiCode;

  @NonNull
  public final AppCompatSpinner tunerSpinner;

  private Fc2MixKeyLayoutBinding(@NonNull LinearLayout rootView, @NonNull ButtonIconView back,
      @NonNull AppCompatSpinner comb1, @NonNull AppCompatSpinner comb2,
      @NonNull AppCompatSpinner comb3, @NonNull ButtonIconView deleteList,
      @NonNull TextView footSwitchText, @NonNull LinearLayout main, @NonNull RadioButton midiA,
      @NonNull RadioButton midiB, @NonNull RadioGroup midiGroup,
      @NonNull LinearLayout midiInfoListA, @NonNull LinearLayout midiInfoListB,
      @NonNull ScrollView midiInfoListScrollA, @NonNull ScrollView midiInfoListScrollB,
      @NonNull LinearLayout mixKeyKeyTuner, @NonNull LinearLayout mixKeyKeyboard,
      @NonNull LinearLayout mixKeyMidi, @NonNull AppCompatSpinner mixKeyTypeSpinner,
      @NonNull Button modeSwitch, @NonNull ButtonIconView plusMidiCode,
      @NonNull AppCompatSpinner tunerSpinner) {
    // Only stores references; no listener, text or selection is set on any view here.
    this.rootView = rootView;
    this.back = back;
    this.comb1 = comb1;
    this.comb2 = comb2;
    this.comb3 = comb3;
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
    this.mixKeyKeyTuner = mixKeyKeyTuner;
    this.mixKeyKeyboard = mixKeyKeyboard;
    this.mixKeyMidi = mixKeyMidi;
    this.mixKeyTypeSpinner = mixKeyTypeSpinner;
    this.modeSwitch = modeSwitch;
    this.plusMidiCode = plusMidiCode;
    this.tunerSpinner = tunerSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Fc2MixKeyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Fc2MixKeyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attach set it would return the
    // parent rather than the layout's root, and bind needs that root. The parent is still passed
    // so the root's layout params are generated for that container.
    View root = inflater.inflate(R.layout.fc2_mix_key_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null; a null parent makes this call throw
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Fc2MixKeyLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so when a lookup fails and control leaves the
    // labeled block, this names the view that was absent.
    int id;
    // Each break jumps past the constructor call to the error path below; the return is reached
    // only when every lookup found its view.
    missingId: {
      id = R.id.back;
      // Searches the root's descendants for the id; null means the layout has no view with that
      // id.
      ButtonIconView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.comb1;
      AppCompatSpinner comb1 = ViewBindings.findChildViewById(rootView, id);
      if (comb1 == null) {
        break missingId;
      }

      id = R.id.comb2;
      AppCompatSpinner comb2 = ViewBindings.findChildViewById(rootView, id);
      if (comb2 == null) {
        break missingId;
      }

      id = R.id.comb3;
      AppCompatSpinner comb3 = ViewBindings.findChildViewById(rootView, id);
      if (comb3 == null) {
        break missingId;
      }

      id = R.id.deleteList;
      ButtonIconView deleteList = ViewBindings.findChildViewById(rootView, id);
      if (deleteList == null) {
        break missingId;
      }

      id = R.id.footSwitchText;
      TextView footSwitchText = ViewBindings.findChildViewById(rootView, id);
      if (footSwitchText == null) {
        break missingId;
      }

      // The root itself is taken as main without a lookup; a root that is not a LinearLayout makes
      // this cast throw ClassCastException instead of the missing-view error.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.midiA;
      RadioButton midiA = ViewBindings.findChildViewById(rootView, id);
      if (midiA == null) {
        break missingId;
      }

      id = R.id.midiB;
      RadioButton midiB = ViewBindings.findChildViewById(rootView, id);
      if (midiB == null) {
        break missingId;
      }

      id = R.id.midiGroup;
      RadioGroup midiGroup = ViewBindings.findChildViewById(rootView, id);
      if (midiGroup == null) {
        break missingId;
      }

      id = R.id.midiInfoListA;
      LinearLayout midiInfoListA = ViewBindings.findChildViewById(rootView, id);
      if (midiInfoListA == null) {
        break missingId;
      }

      id = R.id.midiInfoListB;
      LinearLayout midiInfoListB = ViewBindings.findChildViewById(rootView, id);
      if (midiInfoListB == null) {
        break missingId;
      }

      id = R.id.midiInfoListScrollA;
      ScrollView midiInfoListScrollA = ViewBindings.findChildViewById(rootView, id);
      if (midiInfoListScrollA == null) {
        break missingId;
      }

      id = R.id.midiInfoListScrollB;
      ScrollView midiInfoListScrollB = ViewBindings.findChildViewById(rootView, id);
      if (midiInfoListScrollB == null) {
        break missingId;
      }

      id = R.id.mixKeyKeyTuner;
      LinearLayout mixKeyKeyTuner = ViewBindings.findChildViewById(rootView, id);
      if (mixKeyKeyTuner == null) {
        break missingId;
      }

      id = R.id.mixKeyKeyboard;
      LinearLayout mixKeyKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (mixKeyKeyboard == null) {
        break missingId;
      }

      id = R.id.mixKeyMidi;
      LinearLayout mixKeyMidi = ViewBindings.findChildViewById(rootView, id);
      if (mixKeyMidi == null) {
        break missingId;
      }

      id = R.id.mixKeyTypeSpinner;
      AppCompatSpinner mixKeyTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (mixKeyTypeSpinner == null) {
        break missingId;
      }

      id = R.id.modeSwitch;
      Button modeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (modeSwitch == null) {
        break missingId;
      }

      id = R.id.plusMidiCode;
      ButtonIconView plusMidiCode = ViewBindings.findChildViewById(rootView, id);
      if (plusMidiCode == null) {
        break missingId;
      }

      id = R.id.tunerSpinner;
      AppCompatSpinner tunerSpinner = ViewBindings.findChildViewById(rootView, id);
      if (tunerSpinner == null) {
        break missingId;
      }

      // Lookups run in field order, so if both comb2 and tunerSpinner are absent, the exception
      // names comb2 only.
      return new Fc2MixKeyLayoutBinding((LinearLayout) rootView, back, comb1, comb2, comb3,
          deleteList, footSwitchText, main, midiA, midiB, midiGroup, midiInfoListA, midiInfoListB,
          midiInfoListScrollA, midiInfoListScrollB, mixKeyKeyTuner, mixKeyKeyboard, mixKeyMidi,
          mixKeyTypeSpinner, modeSwitch, plusMidiCode, tunerSpinner);
    }
    // Turns the numeric id into its resource name, in the package:type/entry form, so the message
    // shows the view's id name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout out of step with this class therefore fails here, at bind time, rather than at the
    // first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
