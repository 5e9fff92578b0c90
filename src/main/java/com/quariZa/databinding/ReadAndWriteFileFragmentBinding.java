/*
 * Binds the read_and_write_file_fragment layout: an EditText and a ScrollView found by id, plus
 * the LinearLayout root, exposed both by getRoot and as main. inflate builds the tree unattached,
 * adds it to the parent when asked, and passes the root to bind, which throws on the first missing
 * id.
 */
package com.quariZa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quariZa.R;

public final class ReadAndWriteFileFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editTextTextPersonName;

  @NonNull
  public final ScrollView fileList;

  @NonNull
  public final LinearLayout main;

  private ReadAndWriteFileFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editTextTextPersonName, @NonNull ScrollView fileList,
      @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.editTextTextPersonName = editTextTextPersonName;
    this.fileList = fileList;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadAndWriteFileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadAndWriteFileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout root, which bind
    // needs; an attachToParent of true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.read_and_write_file_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadAndWriteFileFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.editTextTextPersonName;
      EditText editTextTextPersonName = rootView.findViewById(id);
      if (editTextTextPersonName == null) {
        break missingId;
      }

      id = R.id.fileList;
      ScrollView fileList = rootView.findViewById(id);
      if (fileList == null) {
        break missingId;
      }

      // main needs no lookup because it is the root itself; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      LinearLayout main = (LinearLayout) rootView;

      return new ReadAndWriteFileFragmentBinding((LinearLayout) rootView, editTextTextPersonName,
          fileList, main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
