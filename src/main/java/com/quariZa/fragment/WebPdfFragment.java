/*
 * Downloads and shows a PDF from the URL of the connected device. The constructor reads the URL,
 * and onCreateView inflates the layout, finds the root and progress bar, and creates a
 * RemotePDFViewPager that reports to this fragment as its DownloadFile.Listener. On success the
 * progress bar is hidden, an adapter is built from the file name in the URL and the pager replaces
 * the root's children; on failure only the progress bar is hidden. onDestroyView closes the
 * adapter.
 */
package com.quariZa.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.quariZa.R;
import com.quariZa.bluetooth.BleHandle;

import es.voghdev.pdfviewpager.library.RemotePDFViewPager;
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter;
import es.voghdev.pdfviewpager.library.remote.DownloadFile;
import es.voghdev.pdfviewpager.library.util.FileUtil;

public class WebPdfFragment extends Fragment implements DownloadFile.Listener {

    private View thisView;
    private RemotePDFViewPager remotePDFViewPager;
    private PDFPagerAdapter adapter;
    private RelativeLayout pdf_root;
    private ProgressBar pb_bar;
    private Activity activity;
    // pdf url
    private String mUrl = "";

    public WebPdfFragment() {
        // The URL is read when the fragment is constructed, so BleHandle.connectDeviceInfo must
        // already be set then.
        mUrl = BleHandle.connectDeviceInfo.getPdfUrl();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        thisView = inflater.inflate(R.layout.web_pdf_fragment, container,false);
        super.onCreate(savedInstanceState);
        initView();
        // activity is assigned before setDownloadListener, which passes it to the pager.
        activity = getActivity();
        setDownloadListener();
        return thisView;
    }

    protected void initView() {
            pdf_root = thisView.findViewById(R.id.remote_pdf_root);
            pb_bar = thisView.findViewById(R.id.progressbar);
    }

    protected void setDownloadListener() {
        // This fragment is the listener, so download results come back through onSuccess and
        // onFailure.
        remotePDFViewPager = new RemotePDFViewPager(activity, mUrl, this);
        remotePDFViewPager.setId(R.id.pdfViewPager);
    }

    @Override
    public void onSuccess(String url, String destinationPath) {
        pb_bar.setVisibility(View.GONE);
        // The adapter is given the file name taken from the URL, not destinationPath.
        adapter = new PDFPagerAdapter(activity, FileUtil.extractFileNameFromURL(url));
        remotePDFViewPager.setAdapter(adapter);
        updateLayout();
    }

    private void updateLayout() {
        // Clearing the root first leaves the pager as its only child.
        pdf_root.removeAllViewsInLayout();
        pdf_root.addView(remotePDFViewPager, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onFailure(Exception e) {
        pb_bar.setVisibility(View.GONE);
    }

    @Override
    public void onProgressUpdate(int progress, int total) {}

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Setting adapter to null after closing it keeps a later onDestroyView from closing it
        // twice.
        if (adapter != null) {
            adapter.close();
            adapter = null;
        }
    }
}
