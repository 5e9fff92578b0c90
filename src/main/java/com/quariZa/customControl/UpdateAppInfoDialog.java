/*
 * A single shared wrapper around a non-cancelable AlertDialog inflated from update_appinfo_dialog,
 * holding a title, a vertical list of text rows and confirm/cancel buttons. Callers get it through
 * instance(activity), chain the setters (each returns this), and then call showDialog. The rows
 * are TextViews created with the current activity, and the buttons call BtnClick and close the
 * dialog through closeDialog.
 */
package com.quariZa.customControl;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;

import com.quariZa.R;
import com.quariZa.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 系统弹框单例
 */
@SuppressLint("StaticFieldLeak")
public class UpdateAppInfoDialog {
    private final TextView title;
    private final LinearLayout content;
    private final Button confirm;
    private final Button cancel;
    private final AlertDialog dialog;
    private AppCompatActivity activity;

    private static UpdateAppInfoDialog updateAppInfoDialog;

    /**
     * setCancelable(false) means back presses and outside taps do not dismiss the dialog; it only
     * closes through the buttons or closeDialog.
     */
    private UpdateAppInfoDialog(AppCompatActivity activity) {
        this.activity = activity;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = View.inflate(activity, R.layout.update_appinfo_dialog, null);
        title = view.findViewById(R.id.title);
        content = view.findViewById(R.id.content);
        confirm = view.findViewById(R.id.confirm);
        cancel = view.findViewById(R.id.cancel);
        builder.setCancelable(false);
        builder.setView(view);
        dialog = builder.create();
    }

    /**
     * 设置标题内容
     *
     * @param title
     * @return
     */
    public UpdateAppInfoDialog setTitle(String title) {
        this.title.setText(title);
        return this;
    }

    /**
     * 设置标题内容
     *
     * @param title
     * @return
     */
    public UpdateAppInfoDialog setTitle(@StringRes  int title) {
        this.title.setText(title);
        return this;
    }

    /**
     * 添加一行内容，可以一直微调
     *
     * @param content
     * @return
     */
    public UpdateAppInfoDialog addContent(String content) {
        List<String> tmp = new ArrayList<>(1);
        tmp.add(content);
        return addContent(tmp);
    }

    /**
     * 批量添加内容
     *
     * @param contents
     * @return
     */
    public UpdateAppInfoDialog addContent(List<String> contents) {
        // Every string becomes its own TextView with 10 dp horizontal and 5 dp vertical padding,
        // appended below the existing rows.
        for (String str : contents) {
            TextView tileView = new TextView(activity);
            tileView.setText(str);
            tileView.setPadding(AppUtil.dp2px(10f), AppUtil.dp2px(5f), AppUtil.dp2px(10f), AppUtil.dp2px(5f));
            tileView.setTextColor(activity.getColor(R.color.dominantHue));
            content.addView(tileView);
        }
        return this;
    }

    /**
     * 覆盖内容
     *
     * @param contents
     * @return
     */
    public UpdateAppInfoDialog overlayContent(List<String> contents) {
        // Removing all rows first turns the append into a replace.
        content.removeAllViews();
        return addContent(contents);
    }

    /**
     * 覆盖内容，一行
     *
     * @param content
     * @return
     */
    public UpdateAppInfoDialog overlayContent(String content) {
        List<String> tmp = new ArrayList<>(1);
        tmp.add(content);
        return overlayContent(tmp);
    }

    /**
     * 添加一行内容
     *
     * @param content
     * @return
     */
    public UpdateAppInfoDialog addContent(@StringRes int content) {
        return addContent(activity.getString(content));
    }

    /**
     * 编辑第一行内容
     *
     * @param content
     * @return
     */
    public UpdateAppInfoDialog setContent(String content) {
        // With exactly one row, its text is edited in place. With zero or several rows, all of
        // them are replaced by a single new row.
        if (this.content.getChildCount() == 1) {
            ((TextView) this.content.getChildAt(0)).setText(content);
        } else {
            return overlayContent(content);
        }
        return this;
    }

    /**
     * 编辑内容
     *
     * @param contents
     * @return
     */
    public UpdateAppInfoDialog setContent(List<String> contents) {
        // Same result as overlayContent(List): the old rows are cleared and one row is built per
        // string.
        content.removeAllViews();
        for (String str : contents) {
            TextView tileView = new TextView(activity);
            tileView.setText(str);
            tileView.setPadding(AppUtil.dp2px(10f), AppUtil.dp2px(5f), AppUtil.dp2px(10f), AppUtil.dp2px(5f));
            tileView.setTextColor(activity.getColor(R.color.dominantHue));
            content.addView(tileView);
        }
        return this;
    }

    /**
     * 设置安装按钮可见
     *
     * @param v
     * @return
     */
    public UpdateAppInfoDialog setInstallBtnVis(int v) {
        confirm.setVisibility(v);
        return this;
    }

    /**
     * 设置确定的按钮文字
     *
     * @param str
     * @return
     */
    public UpdateAppInfoDialog setConfirmBtnText(@StringRes int str) {
        confirm.setText(str);
        return this;
    }

    /**
     * 给按钮添加点击事件
     *
     * @param btnClick
     * @return
     */
    public UpdateAppInfoDialog setBtnClick(BtnClick btnClick) {
        return setBtnClick(btnClick, true);
    }

    /**
     * 给按钮添加点击事件
     *
     * @param btnClick 按钮点击接口
     * @param isClose  是否点击后关闭弹窗
     * @return
     */
    public UpdateAppInfoDialog setBtnClick(BtnClick btnClick, boolean isClose) {
        // Confirm closes the dialog only when isClose is true, while cancel always closes it.
        // Calling this again replaces both listeners.
        confirm.setOnClickListener(v -> {
            btnClick.confirmBtnClick();
            if (isClose) {
                closeDialog();
            }
        });
        cancel.setOnClickListener(v -> {
            btnClick.cancelBtnClick();
            closeDialog();
        });
        return this;
    }

    /**
     * 关闭弹窗
     *
     * @return
     */
    public UpdateAppInfoDialog closeDialog() {
        // Dismissing is skipped while the activity is finishing.
        if (activity.isFinishing()) {
            return this;
        }

        dialog.dismiss();
        return this;
    }

    /**
     * 开启弹窗
     *
     * @return
     */
    public UpdateAppInfoDialog showDialog() {
        if (activity.isFinishing()) {
            return this;
        }

        // The isShowing check makes repeated showDialog calls harmless.
        if (!dialog.isShowing()) {
            dialog.show();
        }
        return this;
    }

    /**
     * 接口
     */
    public interface BtnClick {
        /**
         * 确定按钮功能
         */
        default void confirmBtnClick() {
        }

        ;

        /**
         * 取消按钮功能
         */
        default void cancelBtnClick() {
        }

        ;
    }

    /**
     * 获取单例
     *
     * @param activity
     * @return
     */
    public static UpdateAppInfoDialog instance(AppCompatActivity activity) {
        if (activity == null) {
            return updateAppInfoDialog;
        }
        if (updateAppInfoDialog == null) {
            updateAppInfoDialog = new UpdateAppInfoDialog(activity);
        } else {
            if (updateAppInfoDialog.activity != null) {
                if (updateAppInfoDialog.activity != activity) {
                    updateAppInfoDialog.activity = activity;
                    updateAppInfoDialog = new UpdateAppInfoDialog(activity);
                }
            } else {
                updateAppInfoDialog.activity = activity;
            }
        }
        return updateAppInfoDialog;
    }

    /**
     * 选择的按钮
     */
    public enum SelectBtn {
        CONFIRM,
        CANCEL,
        ALL_VISIBLE,
        ALL_INVISIBLE
    }
}
