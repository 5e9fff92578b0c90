/*
 * Turns the web_pdf_fragment layout into a typed view holder. inflate builds the tree and passes
 * its root to bind, which finds the PDFViewPager, the progress bar and the RelativeLayout
 * container. bind then wraps them with the frame root. Construction happens only after all three
 * lookups succeed, so no field of a returned binding is null.
 */
package com.quariZa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quariZa.R;

import es.voghdev.pdfviewpager.library.PDFViewPager;

public final class WebPdfFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PDFViewPager pdfViewPager;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RelativeLayout remotePdfRoot;

  private WebPdfFragmentBinding(@NonNull FrameLayout rootView, @NonNull PDFViewPager pdfViewPager,
      @NonNull ProgressBar progressbar, @NonNull RelativeLayout remotePdfRoot) {
    this.rootView = rootView;
    this.pdfViewPager = pdfViewPager;
    this.progressbar = progressbar;
    this.remotePdfRoot = remotePdfRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebPdfFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebPdfFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the root matching layout parameters; it is added to the
    // parent by hand only when attachToParent is true.
    View root = inflater.inflate(R.layout.web_pdf_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebPdfFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each search means a miss leaves the absent view's id behind. For example,
    // with pdfViewPager found and progressbar missing, id is R.id.progressbar, remotePdfRoot is
    // skipped, and getResourceName puts that entry's name into the exception message.
    missingId: {
      id = R.id.pdfViewPager;
      PDFViewPager pdfViewPager = rootView.findViewById(id);
      if (pdfViewPager == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.remote_pdf_root;
      RelativeLayout remotePdfRoot = rootView.findViewById(id);
      if (remotePdfRoot == null) {
        break missingId;
      }

      return new WebPdfFragmentBinding((FrameLayout) rootView, pdfViewPager, progressbar,
          remotePdfRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
