/*
 * Full-screen popup that offers two mode choices and writes the chosen one into
 * AdvCustomStruct2.mode. A choice stores its array position, notifies the callback, and then
 * closes the popup. The back button closes it unchanged.
 */
package com.quariZa.fragment.FootControl2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.quariZa.R;
import com.quariZa.customControl.ButtonIconView;
import com.quariZa.customControl.SelectItem;
import com.quariZa.entity.fc2.AdvCustomStruct2;

public class SelectMode2PopupWindow extends PopupWindow {
    private SelectItem[] selectModelItem;

    public SelectMode2PopupWindow(Context activity,  AdvCustomStruct2 advCustomStruct2,
                                  SelectMode2PopupWindowCallback selectMode2PopupWindowCallback) {
        this.selectModelItem = new SelectItem[2];
        View view = LayoutInflater.from(activity).inflate(R.layout.fc2_select_foot_ctrl_mode2_layout, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        // 初始化返回按钮
        ButtonIconView backBtn = view.findViewById(R.id.back);
        // Position 0 is singleStepOneMode and position 1 is longOnMode; these are the stored mode
        // values.
        selectModelItem[0] = view.findViewById(R.id.singleStepOneMode);
        selectModelItem[1] = view.findViewById(R.id.longOnMode);
        backBtn.setOnClickListener(v -> dismiss());

        for (int i = 0; i < selectModelItem.length; i++) {
            // The loop variable is copied so each click lambda captures its own position.
            int mode = i;
            selectModelItem[i].setItemClick(v -> {
                // The mode is stored before onSelect, so the callback sees the update.
                advCustomStruct2.mode.setData(mode);
                selectMode2PopupWindowCallback.onSelect(mode);
                dismiss();
            });
        }
    }
}
