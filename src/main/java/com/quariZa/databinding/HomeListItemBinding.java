/*
 * Gives typed access to the image and two text views of one home list item, whose root is a
 * LinearLayout. The layout is inflated without attaching and then passed to bind, which fails with
 * NullPointerException naming the first of the three ids it cannot find.
 */
package com.quariZa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quariZa.R;

public final class HomeListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView effectUnitImg;

  @NonNull
  public final TextView effectUnitText;

  @NonNull
  public final TextView needPair;

  private HomeListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView effectUnitImg,
      @NonNull TextView effectUnitText, @NonNull TextView needPair) {
    this.rootView = rootView;
    this.effectUnitImg = effectUnitImg;
    this.effectUnitText = effectUnitText;
    this.needPair = needPair;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment.
   */
  @NonNull
  public static HomeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeListItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, so if both text views are absent the error names
    // effect_unit_text, the first one checked.
    missingId: {
      id = R.id.effect_unit_img;
      ImageView effectUnitImg = rootView.findViewById(id);
      if (effectUnitImg == null) {
        break missingId;
      }

      id = R.id.effect_unit_text;
      TextView effectUnitText = rootView.findViewById(id);
      if (effectUnitText == null) {
        break missingId;
      }

      id = R.id.needPair;
      TextView needPair = rootView.findViewById(id);
      if (needPair == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast requires the item's root to be a
      // LinearLayout.
      return new HomeListItemBinding((LinearLayout) rootView, effectUnitImg, effectUnitText,
          needPair);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
