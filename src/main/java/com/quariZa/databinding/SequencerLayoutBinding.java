/*
 * Binds the sequencer screen. inflate builds sequencer_layout, and bind resolves twenty-four child
 * views by ID. These include icon buttons, two RadioGroups and two RadioButtons, two
 * ScrollViewPlus containers, LinearLayout lists, a HistogramView, a FrameLayout header and text
 * views. All are stored with the RelativeLayout root, which is also exposed as main. If any of
 * these IDs is missing, bind throws a NullPointerException naming the first missing ID in the
 * order the fields are declared.
 */
package com.quariZa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quariZa.R;
import com.quariZa.customControl.ButtonIconView;
import com.quariZa.customControl.HistogramView;
import com.quariZa.customControl.ScrollViewPlus;

public final class SequencerLayoutBinding implements ViewBinding {
  /**
   * This is the same object as main. getRoot returns it typed as RelativeLayout, the type bind
   * casts the root to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ButtonIconView addBeat;

  @NonNull
  public final ButtonIconView addVelocity;

  @NonNull
  public final ButtonIconView back;

  @NonNull
  public final TextView beatText;

  @NonNull
  public final LinearLayout blockList;

  @NonNull
  public final ScrollViewPlus blockSV;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final ButtonIconView btnLoadDrumList;

  @NonNull
  public final FrameLayout head;

  @NonNull
  public final HistogramView linkageHistogram;

  @NonNull
  public final ButtonIconView loadDrum;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RadioGroup pageSelect;

  @NonNull
  public final ButtonIconView playBeat;

  @NonNull
  public final RadioButton power;

  @NonNull
  public final RadioGroup powerStep;

  @NonNull
  public final ButtonIconView saveDrumData;

  @NonNull
  public final ButtonIconView share;

  @NonNull
  public final RadioButton step;

  @NonNull
  public final ButtonIconView subBeat;

  @NonNull
  public final ButtonIconView subVelocity;

  @NonNull
  public final ScrollViewPlus toneSV;

  @NonNull
  public final LinearLayout toneStrList;

  @NonNull
  public final ButtonIconView velocity;

  @NonNull
  public final Button velocityText;

  private SequencerLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ButtonIconView addBeat,
      @NonNull ButtonIconView addVelocity, @NonNull ButtonIconView back,
      @NonNull TextView beatText, @NonNull LinearLayout blockList,
      @NonNull ScrollViewPlus blockSV, @NonNull LinearLayout bottom,
      @NonNull ButtonIconView btnLoadDrumList, @NonNull FrameLayout head,
      @NonNull HistogramView linkageHistogram, @NonNull ButtonIconView loadDrum,
      @NonNull RelativeLayout main, @NonNull RadioGroup pageSelect,
      @NonNull ButtonIconView playBeat, @NonNull RadioButton power,
      @NonNull RadioGroup powerStep, @NonNull ButtonIconView saveDrumData,
      @NonNull ButtonIconView share, @NonNull RadioButton step,
      @NonNull ButtonIconView subBeat, @NonNull ButtonIconView subVelocity,
      @NonNull ScrollViewPlus toneSV, @NonNull LinearLayout toneStrList,
      @NonNull ButtonIconView velocity, @NonNull Button velocityText) {
    this.rootView = rootView;
    this.addBeat = addBeat;
    this.addVelocity = addVelocity;
    this.back = back;
    this.beatText = beatText;
    this.blockList = blockList;
    this.blockSV = blockSV;
    this.bottom = bottom;
    this.btnLoadDrumList = btnLoadDrumList;
    this.head = head;
    this.linkageHistogram = linkageHistogram;
    this.loadDrum = loadDrum;
    this.main = main;
    this.pageSelect = pageSelect;
    this.playBeat = playBeat;
    this.power = power;
    this.powerStep = powerStep;
    this.saveDrumData = saveDrumData;
    this.share = share;
    this.step = step;
    this.subBeat = subBeat;
    this.subVelocity = subVelocity;
    this.toneSV = toneSV;
    this.toneStrList = toneStrList;
    this.velocity = velocity;
    this.velocityText = velocityText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SequencerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SequencerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams during inflation, and attaching happens once
    // through addView when requested. attachToParent true with a null parent fails at that addView
    // call.
    View root = inflater.inflate(R.layout.sequencer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SequencerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, then breaks out on null. Only the first
    // missing view is ever reported; later lookups are skipped.
    missingId: {
      // findViewById checks rootView and all its descendants, so a required ID may sit at any
      // depth. The result is cast to the declared type, so a wrong class throws
      // ClassCastException.
      id = R.id.addBeat;
      ButtonIconView addBeat = rootView.findViewById(id);
      if (addBeat == null) {
        break missingId;
      }

      id = R.id.addVelocity;
      ButtonIconView addVelocity = rootView.findViewById(id);
      if (addVelocity == null) {
        break missingId;
      }

      id = R.id.back;
      ButtonIconView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.beatText;
      TextView beatText = rootView.findViewById(id);
      if (beatText == null) {
        break missingId;
      }

      id = R.id.blockList;
      LinearLayout blockList = rootView.findViewById(id);
      if (blockList == null) {
        break missingId;
      }

      id = R.id.blockSV;
      ScrollViewPlus blockSV = rootView.findViewById(id);
      if (blockSV == null) {
        break missingId;
      }

      id = R.id.bottom;
      LinearLayout bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.btnLoadDrumList;
      ButtonIconView btnLoadDrumList = rootView.findViewById(id);
      if (btnLoadDrumList == null) {
        break missingId;
      }

      id = R.id.head;
      FrameLayout head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }

      id = R.id.linkageHistogram;
      HistogramView linkageHistogram = rootView.findViewById(id);
      if (linkageHistogram == null) {
        break missingId;
      }

      id = R.id.loadDrum;
      ButtonIconView loadDrum = rootView.findViewById(id);
      if (loadDrum == null) {
        break missingId;
      }

      // main is the root cast to RelativeLayout. The cast runs after the first eleven lookups
      // succeed and before pageSelect is checked, so a root of another type throws
      // ClassCastException only if addBeat through loadDrum are all present.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.pageSelect;
      RadioGroup pageSelect = rootView.findViewById(id);
      if (pageSelect == null) {
        break missingId;
      }

      id = R.id.playBeat;
      ButtonIconView playBeat = rootView.findViewById(id);
      if (playBeat == null) {
        break missingId;
      }

      // power and step are looked up separately from the two RadioGroups. bind only checks that
      // each exists, not where it sits in the tree.
      id = R.id.power;
      RadioButton power = rootView.findViewById(id);
      if (power == null) {
        break missingId;
      }

      id = R.id.powerStep;
      RadioGroup powerStep = rootView.findViewById(id);
      if (powerStep == null) {
        break missingId;
      }

      id = R.id.saveDrumData;
      ButtonIconView saveDrumData = rootView.findViewById(id);
      if (saveDrumData == null) {
        break missingId;
      }

      id = R.id.share;
      ButtonIconView share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      id = R.id.step;
      RadioButton step = rootView.findViewById(id);
      if (step == null) {
        break missingId;
      }

      id = R.id.subBeat;
      ButtonIconView subBeat = rootView.findViewById(id);
      if (subBeat == null) {
        break missingId;
      }

      id = R.id.subVelocity;
      ButtonIconView subVelocity = rootView.findViewById(id);
      if (subVelocity == null) {
        break missingId;
      }

      id = R.id.toneSV;
      ScrollViewPlus toneSV = rootView.findViewById(id);
      if (toneSV == null) {
        break missingId;
      }

      id = R.id.toneStrList;
      LinearLayout toneStrList = rootView.findViewById(id);
      if (toneStrList == null) {
        break missingId;
      }

      id = R.id.velocity;
      ButtonIconView velocity = rootView.findViewById(id);
      if (velocity == null) {
        break missingId;
      }

      id = R.id.velocityText;
      Button velocityText = rootView.findViewById(id);
      if (velocityText == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups returned non-null. This cast repeats the one
      // made for main, so the private root field and main hold the same object.
      return new SequencerLayoutBinding((RelativeLayout) rootView, addBeat, addVelocity, back,
          beatText, blockList, blockSV, bottom, btnLoadDrumList, head, linkageHistogram, loadDrum,
          main, pageSelect, playBeat, power, powerStep, saveDrumData, share, step, subBeat,
          subVelocity, toneSV, toneStrList, velocity, velocityText);
    }
    // Example: with velocityText absent and everything else present, twenty-three checks pass, id
    // stays R.id.velocityText, and the message ends in id/velocityText. If head were also absent,
    // only head would be reported, because the block exits at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
