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
        return alertDialogUtil;
    }

    public AlertDialogUtil setTitle(String title) {
        alertDialogUtil.title.setText(title);
        return alertDialogUtil;
    }

    public AlertDialogUtil setTitle(int title) {
        alertDialogUtil.title.setText(title);
        return alertDialogUtil;
    }

    public AlertDialogUtil setContent(String content) {
        alertDialogUtil.content.setText(content);
        return alertDialogUtil;
    }

    public AlertDialogUtil setContent(int content) {
        alertDialogUtil.content.setText(content);
        return alertDialogUtil;
    }

    public AlertDialogUtil setConfirmBtnText(int content) {
        alertDialogUtil.confirm.setText(content);
        return alertDialogUtil;
    }

    public AlertDialogUtil setConfirmBtnText(String content) {
        alertDialogUtil.confirm.setText(content);
        return alertDialogUtil;
    }

    public AlertDialogUtil setCancelBtnText(int content) {
        alertDialogUtil.cancel.setText(content);
        return alertDialogUtil;
    }

    public AlertDialogUtil setCancelBtnText(String content) {
        alertDialogUtil.cancel.setText(content);
        return alertDialogUtil;
    }

    public AlertDialogUtil setCancelColor(int backgroundFillet, int btnTextColor) {
        alertDialogUtil.cancel.setBackgroundResource(backgroundFillet);
        alertDialogUtil.cancel.setTextColor(activity.getResources().getColor(btnTextColor));
        return alertDialogUtil;
    }

    public AlertDialogUtil setBtnClick(BtnClick btnClick) {
        return setBtnClick(btnClick, true);
    }

    public AlertDialogUtil setBtnClick(BtnClick btnClick, boolean autoClose) {
        confirm.setOnClickListener(view -> {
            btnClick.confirmBtnClick();
            if (autoClose) {
                alertDialogUtil.closeDialog();
            }
        });
        cancel.setOnClickListener(view -> {
            btnClick.cancelBtnClick();
            //close dialog
            alertDialogUtil.closeDialog();
        });
        return alertDialogUtil;
    }

    public AlertDialogUtil closeDialog() {
        if (activity.isFinishing()) {
            return alertDialogUtil;
        }
        dialog.dismiss();
        return alertDialogUtil;
    }

    public AlertDialogUtil showErrorDialog() {
        if (!activity.isFinishing() && !dialog.isShowing()) {
            setState(true);
            dialog.show();
        }
        return alertDialogUtil;
    }

    public AlertDialogUtil showDialog() {
        if (!activity.isFinishing() && !dialog.isShowing()) {
            setState(false);
            dialog.show();
        }
        return alertDialogUtil;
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
