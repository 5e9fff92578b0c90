/*
 * Shows a progress dialog with the given message and returns it so the caller can dismiss it.
 * Touches outside the dialog are ignored, but it stays cancelable, for example by the back key.
 */
package com.quariZa.utils;

import android.app.Activity;
import android.app.ProgressDialog;

public class MaskUtil {

    public static ProgressDialog showProgressDialog(String title, Activity mActivity) {
        ProgressDialog progressDialog = new ProgressDialog(mActivity);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(true);
        progressDialog.setMessage(title);
        progressDialog.show();
        return progressDialog;
    }

}
