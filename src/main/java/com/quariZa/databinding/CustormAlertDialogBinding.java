/*
 * Binds the custorm_alert_dialog layout under a LinearLayout root. Its five children are cancel
 * and confirm Buttons, content and title TextViews, and an inner LinearLayout with ID linear. Both
 * inflate overloads route through bind. bind resolves the children in a fixed order and either
 * returns a complete binding or throws a NullPointerException naming the first missing ID.
 */
package com.quariZa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quariZa.R;

public final class CustormAlertDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button dialogCancel;

    @NonNull
    public final Button dialogConfirm;

    @NonNull
    public final TextView dialogContent;

    @NonNull
    public final TextView dialogTitle;

    @NonNull
    public final LinearLayout linear;

    /**
     * Only stores the views bind has found; it is private, so bind is its only caller.
     */
    private CustormAlertDialogBinding(@NonNull LinearLayout rootView, @NonNull Button dialogCancel,
            @NonNull Button dialogConfirm, @NonNull TextView dialogContent,
            @NonNull TextView dialogTitle, @NonNull LinearLayout linear) {
        this.rootView = rootView;
        this.dialogCancel = dialogCancel;
        this.dialogConfirm = dialogConfirm;
        this.dialogContent = dialogContent;
        this.dialogTitle = dialogTitle;
        this.linear = linear;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustormAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustormAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is handled after inflation, so passing attachToParent as true with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.custorm_alert_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustormAlertDialogBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block gives every lookup one shared error exit, with id holding the ID that
        // failed.
        missingId: {
            // Cancel is checked first; if both dialog_cancel and dialog_title are missing, the
            // exception names dialog_cancel.
            id = R.id.dialog_cancel;
            Button dialogCancel = (Button) rootView.findViewById(id);
            if (dialogCancel == null) {
                break missingId;
            }

            id = R.id.dialog_confirm;
            Button dialogConfirm = (Button) rootView.findViewById(id);
            if (dialogConfirm == null) {
                break missingId;
            }

            id = R.id.dialog_content;
            TextView dialogContent = (TextView) rootView.findViewById(id);
            if (dialogContent == null) {
                break missingId;
            }

            id = R.id.dialog_title;
            TextView dialogTitle = (TextView) rootView.findViewById(id);
            if (dialogTitle == null) {
                break missingId;
            }

            // The ID linear must resolve to a LinearLayout somewhere under the root; a different
            // view type fails the cast with ClassCastException.
            id = R.id.linear;
            LinearLayout linear = (LinearLayout) rootView.findViewById(id);
            if (linear == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded; the root itself must be a LinearLayout
            // for this cast.
            return new CustormAlertDialogBinding((LinearLayout) rootView, dialogCancel,
                    dialogConfirm, dialogContent, dialogTitle, linear);
        }
        // Converts the failed numeric ID into its resource name for the message; an ID with no
        // resource makes getResourceName throw Resources.NotFoundException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
