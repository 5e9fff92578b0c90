/*
 * Placeholder control page that inflates an empty layout and sends nothing to the device. Its only
 * work with the device flow is in initData, which closes the shared dialog held by AlertDialogUtil
 * so the connecting prompt does not stay on screen.
 */
package com.quariZa.fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quariZa.R;
import com.quariZa.activitys.BaseDeviceActivity;
import com.quariZa.activitys.ControlAndPdfActivity;
import com.quariZa.customControl.AlertDialogUtil;

public class EmptyFragment extends ControlBaseFragment {

    ControlAndPdfActivity activity;
    private View thisView;
    private ProgressDialog progressDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        thisView = inflater.inflate(R.layout.empty_fragment, container, false);
        // Kept so that initData and getBaseActivity can reach the hosting activity.
        activity = (ControlAndPdfActivity) getActivity();
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(thisView.getContext());
            progressDialog.setMessage(getString(R.string.bt_connecting));
        }
        return thisView;
    }

    @Override
    public void initData() {
        // No device data is read here; the page just clears the shared dialog.
        AlertDialogUtil.getInstance(activity).closeDialog();
    }

    @Override
    public BaseDeviceActivity getBaseActivity() {
        return this.activity;
    }

    @Override
    public void onDestroy() {
        // progressDialog is created in onCreateView, which may not have run.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

}
