/*
 * Binds the smc_pad_pad layout: a LinearLayout root holding a RadioGroup, pad_bank_group, two
 * RadioButtons, pad_bank_group1 and pad_bank_group2, and a GridView, pad_grid_view. inflate
 * creates and optionally attaches the tree, then calls bind. bind resolves the four views in that
 * order and throws a NullPointerException naming the first one it does not find.
 */
package com.quariZa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quariZa.R;

public final class SmcPadPadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup padBankGroup;

  @NonNull
  public final RadioButton padBankGroup1;

  @NonNull
  public final RadioButton padBankGroup2;

  @NonNull
  public final GridView padGridView;

  private SmcPadPadBinding(@NonNull LinearLayout rootView, @NonNull RadioGroup padBankGroup,
      @NonNull RadioButton padBankGroup1, @NonNull RadioButton padBankGroup2,
      @NonNull GridView padGridView) {
    this.rootView = rootView;
    this.padBankGroup = padBankGroup;
    this.padBankGroup1 = padBankGroup1;
    this.padBankGroup2 = padBankGroup2;
    this.padGridView = padGridView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmcPadPadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmcPadPadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. Attachment is done separately so the returned root is
    // always the layout root.
    View root = inflater.inflate(R.layout.smc_pad_pad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmcPadPadBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.pad_bank_group;
      RadioGroup padBankGroup = rootView.findViewById(id);
      if (padBankGroup == null) {
        break missingId;
      }

      // findViewById searches the whole tree under rootView, so these buttons are found wherever
      // they sit, not only inside padBankGroup.
      id = R.id.pad_bank_group1;
      RadioButton padBankGroup1 = rootView.findViewById(id);
      if (padBankGroup1 == null) {
        break missingId;
      }

      id = R.id.pad_bank_group2;
      RadioButton padBankGroup2 = rootView.findViewById(id);
      if (padBankGroup2 == null) {
        break missingId;
      }

      id = R.id.pad_grid_view;
      GridView padGridView = rootView.findViewById(id);
      if (padGridView == null) {
        break missingId;
      }

      // padBankGroup1 and padBankGroup2 share a type, so their argument order decides which field
      // gets which button.
      return new SmcPadPadBinding((LinearLayout) rootView, padBankGroup, padBankGroup1,
          padBankGroup2, padGridView);
    }
    // id names the view that was missing, for example pad_grid_view when the group and both
    // buttons were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
