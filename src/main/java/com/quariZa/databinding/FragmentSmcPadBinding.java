/*
 * Binds the fragment_smc_pad layout, a LinearLayout root, to fields for four Buttons, a TabLayout
 * and the SmcPadButton, SmcPadKnob and SmcPadPad views. inflate inflates without attaching, adds
 * the root to the parent only when asked, then calls bind. bind resolves each ID and builds the
 * instance only if none is missing. Otherwise it throws, naming the first absent ID.
 */
package com.quariZa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quariZa.R;
import com.quariZa.fragment.smcPad.SmcPadButton;
import com.quariZa.fragment.smcPad.SmcPadKnob;
import com.quariZa.fragment.smcPad.SmcPadPad;
import com.google.android.material.tabs.TabLayout;

public final class FragmentSmcPadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button glob;

  @NonNull
  public final Button noteRepeat;

  @NonNull
  public final Button reset;

  @NonNull
  public final Button save;

  @NonNull
  public final SmcPadButton smcPadButton;

  @NonNull
  public final SmcPadKnob smcPadKnob;

  @NonNull
  public final SmcPadPad smcPadPad;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Private: every instance comes from bind, so each field holds a view that was actually found in
   * the layout.
   */
  private FragmentSmcPadBinding(@NonNull LinearLayout rootView, @NonNull Button glob,
      @NonNull Button noteRepeat, @NonNull Button reset, @NonNull Button save,
      @NonNull SmcPadButton smcPadButton, @NonNull SmcPadKnob smcPadKnob,
      @NonNull SmcPadPad smcPadPad, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.glob = glob;
    this.noteRepeat = noteRepeat;
    this.reset = reset;
    this.save = save;
    this.smcPadButton = smcPadButton;
    this.smcPadKnob = smcPadKnob;
    this.smcPadPad = smcPadPad;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmcPadBinding inflate(@NonNull LayoutInflater inflater) {
    // A shortcut with no parent and no attach, so no layout parameters are generated for the root
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmcPadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; when attachToParent is true the root is added afterwards with
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_smc_pad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmcPadBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so that after a break it names the missing view.
    // note_repeat, smc_pad_button, smc_pad_knob, smc_pad_pad and tab_layout are underscore IDs
    // behind camel-case fields.
    missingId: {
      id = R.id.glob;
      Button glob = rootView.findViewById(id);
      if (glob == null) {
        break missingId;
      }

      id = R.id.note_repeat;
      Button noteRepeat = rootView.findViewById(id);
      if (noteRepeat == null) {
        break missingId;
      }

      id = R.id.reset;
      Button reset = rootView.findViewById(id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.save;
      Button save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.smc_pad_button;
      // findViewById's generic result is assigned straight to SmcPadButton, so a view of another
      // class under this ID fails with ClassCastException rather than the missing-ID error.
      SmcPadButton smcPadButton = rootView.findViewById(id);
      if (smcPadButton == null) {
        break missingId;
      }

      id = R.id.smc_pad_knob;
      SmcPadKnob smcPadKnob = rootView.findViewById(id);
      if (smcPadKnob == null) {
        break missingId;
      }

      id = R.id.smc_pad_pad;
      SmcPadPad smcPadPad = rootView.findViewById(id);
      if (smcPadPad == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      return new FragmentSmcPadBinding((LinearLayout) rootView, glob, noteRepeat, reset, save,
          smcPadButton, smcPadKnob, smcPadPad, tabLayout);
    }
    // Only a null lookup reaches here; the resource name of the last ID tried goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
