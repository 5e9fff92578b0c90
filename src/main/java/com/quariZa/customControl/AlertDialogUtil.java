/*
 * Wraps one custom AlertDialog, inflated from a layout with title, content, confirm and cancel
 * views, behind a static instance tied to one Activity. Callers get it through getInstance, chain
 * the setters, each of which returns the same object, and finish with showDialog or
 * showErrorDialog. Those two pick the normal or the error styling before showing. getInstance
 * installs empty click handlers every time, so setBtnClick must be called after getInstance and
 * before the user can press a button.
 */
package com.quariZa.customControl;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quariZa.R;

public class AlertDialogUtil {
    private final TextView title;
    private final TextView content;
    private final Button confirm;
    private final Button cancel;
    private final LinearLayout linear;
    //弹窗对象
    private final AlertDialog dialog;
    private static AlertDialogUtil alertDialogUtil;
    private Activity activity;

    /**
     * Built non-cancelable, so the dialog closes only through its buttons or closeDialog.
     */
    private AlertDialogUtil(Activity activity) {
        this.activity = activity;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View dialogView = View.inflate(activity, R.layout.custorm_alert_dialog, null);
        title = dialogView.findViewById(R.id.dialog_title);
        content = dialogView.findViewById(R.id.dialog_content);
        confirm = dialogView.findViewById(R.id.dialog_confirm);
        cancel = dialogView.findViewById(R.id.dialog_cancel);
        linear = dialogView.findViewById(R.id.linear);
        builder.setCancelable(false);
        builder.setView(dialogView);
        dialog = builder.create();
    }

    public AlertDialogUtil setState(boolean error) {
        if (error) {
            linear.setBackgroundResource(R.drawable.bg_click_effect_ban);
            title.setTextColor(activity.getColor(R.color.disable));
        } else {
            linear.setBackgroundResource(R.drawable.bg_hollow_fillet_dominant_hue);
            title.setTextColor(activity.getColor(R.color.dominantHue));
        }
        return this;
    }


    /**
     * Both buttons are made visible first so that an earlier hide doesn't carry over. ALL_VISIBLE
     * matches no case and leaves both shown.
     */
    public AlertDialogUtil setBtnVisible(SelectBtn selectBtn) {
        cancel.setVisibility(View.VISIBLE);
        confirm.setVisibility(View.VISIBLE);
        switch (selectBtn) {
            case CONFIRM:
                cancel.setVisibility(View.GONE);
                break;
            case CANCEL:
                confirm.setVisibility(View.GONE);
                break;
            case ALL_INVISIBLE:
                cancel.setVisibility(View.GONE);
                confirm.setVisibility(View.GONE);
                break;
        }
        return this;
    }

    public AlertDialogUtil setTitle(String title) {
        this.title.setText(title);
        return this;
    }

    public AlertDialogUtil setTitle(int title) {
        this.title.setText(title);
        return this;
    }

    public AlertDialogUtil setContent(String content) {
        this.content.setText(content);
        return this;
    }

    public AlertDialogUtil setContent(int content) {
        this.content.setText(content);
        return this;
    }

    public AlertDialogUtil setConfirmBtnText(int content) {
        confirm.setText(content);
        return this;
    }

    public AlertDialogUtil setConfirmBtnText(String content) {
        confirm.setText(content);
        return this;
    }

    public AlertDialogUtil setCancelBtnText(int content) {
        cancel.setText(content);
        return this;
    }

    public AlertDialogUtil setCancelBtnText(String content) {
        cancel.setText(content);
        return this;
    }

    /**
     * Both arguments are resource ids: a drawable for the background and a color for the text.
     */
    public AlertDialogUtil setCancelColor(int backgroundFillet, int btnTextColor) {
        cancel.setBackgroundResource(backgroundFillet);
        cancel.setTextColor(activity.getResources().getColor(btnTextColor));
        return this;
    }

    public AlertDialogUtil setBtnClick(BtnClick btnClick) {
        return setBtnClick(btnClick, true);
    }

    /**
     * Cancel always closes the dialog after its handler runs. Confirm closes it only when
     * autoClose is true, so with false the confirm handler leaves the dialog open.
     */
    public AlertDialogUtil setBtnClick(BtnClick btnClick, boolean autoClose) {
        confirm.setOnClickListener(view -> {
            btnClick.confirmBtnClick();
            if (autoClose) {
                closeDialog();
            }
        });
        cancel.setOnClickListener(view -> {
            btnClick.cancelBtnClick();
            //close dialog
            closeDialog();
        });
        return this;
    }

    public AlertDialogUtil closeDialog() {
        // Skips dismissing once the Activity is finishing, so a late call doesn't act on a window
        // that is being torn down.
        if (activity.isFinishing()) {
            return this;
        }
        dialog.dismiss();
        return this;
    }

    public AlertDialogUtil showErrorDialog() {
        // A second show is ignored, and so is a show for a finishing Activity. The error styling
        // is applied only when the dialog actually shows.
        if (!activity.isFinishing() && !dialog.isShowing()) {
            setState(true);
            dialog.show();
        }
        return this;
    }

    public AlertDialogUtil showDialog() {
        if (!activity.isFinishing() && !dialog.isShowing()) {
            setState(false);
            dialog.show();
        }
        return this;
    }

    public enum SelectBtn {
        CONFIRM, CANCEL, ALL_VISIBLE, ALL_INVISIBLE
    }

    public interface BtnClick {
        default void confirmBtnClick() {
        }

        default void cancelBtnClick() {
        }
    }

    /**
     * A null Activity returns the current instance unchanged, which is null before the first real
     * call. An Activity different from the stored one gets a freshly built dialog, and the same
     * Activity reuses the existing one. In every case the click handlers are replaced with empty
     * ones.
     */
    public static AlertDialogUtil getInstance(Activity activity) {
        if (activity == null) {
            return alertDialogUtil;
        }
        if (alertDialogUtil == null) {
            alertDialogUtil = new AlertDialogUtil(activity);
        } else if (alertDialogUtil.activity != null) {
            if (alertDialogUtil.activity != activity) {
                alertDialogUtil.activity = activity;
                alertDialogUtil = new AlertDialogUtil(activity);
            }
        } else {
            alertDialogUtil.activity = activity;
        }
        alertDialogUtil.setBtnClick(new BtnClick() {
        });
        return alertDialogUtil;
    }

}
