/*
 * Binds the views of the fc2_mix_key_midi_info_layout resource to final public fields. That tree
 * is a LinearLayout holding buttons, containers, text views, an EditText, a NumKeyPadView and a
 * RadioGroup. inflate builds the tree from the layout and passes it to bind, and bind can also be
 * called on a tree from elsewhere. bind looks up the ids one by one under the root, stops at the
 * first absent one and reports it by resource name. It calls the private constructor only after
 * all lookups succeed, so every field of an instance is non-null.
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
import androidx.viewbinding.ViewBindings;

import com.quariZa.R;
import com.quariZa.customControl.ButtonIconView;
import com.quariZa.customControl.NumKeyPadView;

/**
 * Final, with a private constructor, so bind (called directly or through inflate) is the only way
 * to obtain an instance.
 */
public final class Fc2MixKeyMidiInfoLayoutBinding implements ViewBinding {
  /**
   * The tree's root, returned by getRoot; the same object is also stored in main.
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
  public final LinearLayout channelContainer;

  @NonNull
  public final Button data1;

  @NonNull
  public final LinearLayout data1Container;

  @NonNull
  public final Button data2;

  @NonNull
  public final LinearLayout data2Container;

  @NonNull
  public final EditText etCustomMidiCode;

  /**
   * Filled in bind from the root by a cast rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final NumKeyPadView numKeyPad;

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
  public final TextView tvMidiInfo;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final RadioGroup type;

  private Fc2MixKeyMidiInfoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonIconView back, @NonNull Button cancel, @NonNull Button channel,
      @NonNull LinearLayout channelContainer, @NonNull Button data1,
      @NonNull LinearLayout data1Container, @NonNull Button data2,
      @NonNull LinearLayout data2Container, @NonNull EditText etCustomMidiCode,
      @NonNull LinearLayout main, @NonNull NumKeyPadView numKeyPad, @NonNull Button save,
      @NonNull TextView tvChannel, @NonNull TextView tvCustomMidiCode, @NonNull TextView tvData1,
      @NonNull TextView tvData2, @NonNull TextView tvMidiInfo, @NonNull TextView tvType,
      @NonNull RadioGroup type) {
    // Only stores references; nothing on the views is changed.
    this.rootView = rootView;
    this.back = back;
    this.cancel = cancel;
    this.channel = channel;
    this.channelContainer = channelContainer;
    this.data1 = data1;
    this.data1Container = data1Container;
    this.data2 = data2;
    this.data2Container = data2Container;
    this.etCustomMidiCode = etCustomMidiCode;
    this.main = main;
    this.numKeyPad = numKeyPad;
    this.save = save;
    this.tvChannel = tvChannel;
    this.tvCustomMidiCode = tvCustomMidiCode;
    this.tvData1 = tvData1;
    this.tvData2 = tvData2;
    this.tvMidiInfo = tvMidiInfo;
    this.tvType = tvType;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Fc2MixKeyMidiInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and no attach, so the root carries no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Fc2MixKeyMidiInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true the inflater returns the parent, and
    // bind would then search from the wrong root. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.fc2_mix_key_midi_info_layout, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Fc2MixKeyMidiInfoLayoutBinding bind(@NonNull View rootView) {
    // Carries the id being looked up, so the failure path after the labeled block knows which view
    // was missing.
    int id;
    // Any break exits straight to the exception below; the return inside runs only after every
    // lookup has found its view.
    missingId: {
      id = R.id.back;
      ButtonIconView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.channel;
      Button channel = ViewBindings.findChildViewById(rootView, id);
      if (channel == null) {
        break missingId;
      }

      id = R.id.channelContainer;
      LinearLayout channelContainer = ViewBindings.findChildViewById(rootView, id);
      if (channelContainer == null) {
        break missingId;
      }

      id = R.id.data1;
      Button data1 = ViewBindings.findChildViewById(rootView, id);
      if (data1 == null) {
        break missingId;
      }

      id = R.id.data1Container;
      LinearLayout data1Container = ViewBindings.findChildViewById(rootView, id);
      if (data1Container == null) {
        break missingId;
      }

      id = R.id.data2;
      Button data2 = ViewBindings.findChildViewById(rootView, id);
      if (data2 == null) {
        break missingId;
      }

      id = R.id.data2Container;
      LinearLayout data2Container = ViewBindings.findChildViewById(rootView, id);
      if (data2Container == null) {
        break missingId;
      }

      id = R.id.etCustomMidiCode;
      EditText etCustomMidiCode = ViewBindings.findChildViewById(rootView, id);
      if (etCustomMidiCode == null) {
        break missingId;
      }

      // No lookup for main: the root is cast, so a root other than a LinearLayout throws
      // ClassCastException here instead of the missing-view message.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.numKeyPad;
      // The generic lookup result is cast to NumKeyPadView at this assignment. A view of another
      // class under this id therefore throws ClassCastException rather than yielding null.
      NumKeyPadView numKeyPad = ViewBindings.findChildViewById(rootView, id);
      if (numKeyPad == null) {
        break missingId;
      }

      id = R.id.save;
      Button save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.tvChannel;
      TextView tvChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvChannel == null) {
        break missingId;
      }

      id = R.id.tvCustomMidiCode;
      TextView tvCustomMidiCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomMidiCode == null) {
        break missingId;
      }

      id = R.id.tvData1;
      TextView tvData1 = ViewBindings.findChildViewById(rootView, id);
      if (tvData1 == null) {
        break missingId;
      }

      id = R.id.tvData2;
      TextView tvData2 = ViewBindings.findChildViewById(rootView, id);
      if (tvData2 == null) {
        break missingId;
      }

      id = R.id.tvMidiInfo;
      TextView tvMidiInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMidiInfo == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.type;
      RadioGroup type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters. Several arguments share a type
      // (Button, LinearLayout, TextView), so a swap would still compile but bind the wrong view.
      return new Fc2MixKeyMidiInfoLayoutBinding((LinearLayout) rootView, back, cancel, channel,
          channelContainer, data1, data1Container, data2, data2Container, etCustomMidiCode, main,
          numKeyPad, save, tvChannel, tvCustomMidiCode, tvData1, tvData2, tvMidiInfo, tvType, type);
    }
    // getResourceName yields the package:type/entry form of the id; for example, a missing save
    // button is reported by its id name, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
