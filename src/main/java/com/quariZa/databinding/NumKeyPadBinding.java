/*
 * Holds typed references to every view of the num_key_pad layout: ten digit Buttons, the close and
 * delete ButtonIconViews, and the LinearLayout root, which is exposed both by getRoot and as main.
 * Callers get an instance either from inflate, which builds the view tree and then hands it to
 * bind, or from bind directly on a tree that is already inflated. bind looks each child up by id
 * and stops at the first id it cannot find, so a returned binding never holds a null view.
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
import com.quariZa.customControl.ButtonIconView;

public final class NumKeyPadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonIconView close;

  @NonNull
  public final ButtonIconView delete;

  @NonNull
  public final Button eight;

  @NonNull
  public final Button five;

  @NonNull
  public final Button four;

  /**
   * Same object as rootView; bind assigns the root itself here instead of searching for a child.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final Button nine;

  @NonNull
  public final Button one;

  @NonNull
  public final Button seven;

  @NonNull
  public final Button six;

  @NonNull
  public final Button three;

  @NonNull
  public final Button two;

  @NonNull
  public final Button zero;

  private NumKeyPadBinding(@NonNull LinearLayout rootView, @NonNull ButtonIconView close,
      @NonNull ButtonIconView delete, @NonNull Button eight, @NonNull Button five,
      @NonNull Button four, @NonNull LinearLayout main, @NonNull Button nine, @NonNull Button one,
      @NonNull Button seven, @NonNull Button six, @NonNull Button three, @NonNull Button two,
      @NonNull Button zero) {
    this.rootView = rootView;
    this.close = close;
    this.delete = delete;
    this.eight = eight;
    this.five = five;
    this.four = four;
    this.main = main;
    this.nine = nine;
    this.one = one;
    this.seven = seven;
    this.six = six;
    this.three = three;
    this.two = two;
    this.zero = zero;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NumKeyPadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumKeyPadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, because LayoutInflater would otherwise
    // return the parent instead of the layout root, and bind needs the root. When attachToParent
    // is true, parent must be non-null since addView is called on it.
    View root = inflater.inflate(R.layout.num_key_pad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumKeyPadBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up; after a break it still holds the id of the first missing
    // view, which the error message reports.
    int id;
    missingId: {
      id = R.id.close;
      ButtonIconView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.delete;
      ButtonIconView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.eight;
      Button eight = rootView.findViewById(id);
      if (eight == null) {
        break missingId;
      }

      id = R.id.five;
      Button five = rootView.findViewById(id);
      if (five == null) {
        break missingId;
      }

      id = R.id.four;
      Button four = rootView.findViewById(id);
      if (four == null) {
        break missingId;
      }

      // The root is taken as main without a lookup; if the layout root is not a LinearLayout, this
      // cast throws ClassCastException before any later lookup runs.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.nine;
      Button nine = rootView.findViewById(id);
      if (nine == null) {
        break missingId;
      }

      id = R.id.one;
      Button one = rootView.findViewById(id);
      if (one == null) {
        break missingId;
      }

      id = R.id.seven;
      Button seven = rootView.findViewById(id);
      if (seven == null) {
        break missingId;
      }

      id = R.id.six;
      Button six = rootView.findViewById(id);
      if (six == null) {
        break missingId;
      }

      id = R.id.three;
      Button three = rootView.findViewById(id);
      if (three == null) {
        break missingId;
      }

      id = R.id.two;
      Button two = rootView.findViewById(id);
      if (two == null) {
        break missingId;
      }

      id = R.id.zero;
      Button zero = rootView.findViewById(id);
      if (zero == null) {
        break missingId;
      }

      return new NumKeyPadBinding((LinearLayout) rootView, close, delete, eight, five, four, main,
          nine, one, seven, six, three, two, zero);
    }
    // getResourceName turns the integer id into its full resource name, so the message names the
    // missing entry instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
