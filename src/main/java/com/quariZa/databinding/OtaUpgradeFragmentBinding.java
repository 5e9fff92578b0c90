/*
 * Binds the ota_upgrade_fragment layout: a LinearLayout root holding a ButtonIconView and a
 * TextView, each looked up by id once and kept in final fields. inflate creates the tree and
 * delegates to bind, and bind stops at the first view it cannot find, throwing with that view's
 * resource name.
 */
package com.quariZa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quariZa.R;
import com.quariZa.customControl.ButtonIconView;

public final class OtaUpgradeFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonIconView detectFirmwareUpgrade;

  @NonNull
  public final TextView newVersion;

  private OtaUpgradeFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonIconView detectFirmwareUpgrade, @NonNull TextView newVersion) {
    this.rootView = rootView;
    this.detectFirmwareUpgrade = detectFirmwareUpgrade;
    this.newVersion = newVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtaUpgradeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtaUpgradeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the return value is the layout root; it is added to parent by hand
    // afterwards, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ota_upgrade_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtaUpgradeFragmentBinding bind(@NonNull View rootView) {
    // Holds the id currently sought, so after break missingId it identifies which view was absent.
    int id;
    missingId: {
      id = R.id.detect_firmware_upgrade;
      ButtonIconView detectFirmwareUpgrade = rootView.findViewById(id);
      if (detectFirmwareUpgrade == null) {
        break missingId;
      }

      id = R.id.newVersion;
      TextView newVersion = rootView.findViewById(id);
      if (newVersion == null) {
        break missingId;
      }

      // Casting the root assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new OtaUpgradeFragmentBinding((LinearLayout) rootView, detectFirmwareUpgrade,
          newVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
