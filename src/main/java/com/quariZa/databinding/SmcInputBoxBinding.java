/*
 * Binds the smc_input_box layout and exposes its EditText smc_input and Button smc_sender as final
 * fields. inflate creates the tree and can add it to a parent. bind then resolves the two children
 * in order and throws a NullPointerException naming the first one that is missing.
 */
package com.quariZa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quariZa.R;

public final class SmcInputBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText smcInput;

  @NonNull
  public final Button smcSender;

  private SmcInputBoxBinding(@NonNull LinearLayout rootView, @NonNull EditText smcInput,
      @NonNull Button smcSender) {
    this.rootView = rootView;
    this.smcInput = smcInput;
    this.smcSender = smcSender;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmcInputBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is built detached and without container layout params until some
    // caller adds it to a view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmcInputBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.smc_input_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmcInputBoxBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      // Lookups stop at the first miss. If smc_input is absent, smc_sender is never checked, so
      // the error names only smc_input.
      id = R.id.smc_input;
      EditText smcInput = rootView.findViewById(id);
      if (smcInput == null) {
        break missingId;
      }

      id = R.id.smc_sender;
      Button smcSender = rootView.findViewById(id);
      if (smcSender == null) {
        break missingId;
      }

      return new SmcInputBoxBinding((LinearLayout) rootView, smcInput, smcSender);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
