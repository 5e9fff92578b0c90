/*
 * Full-screen popup that offers five mode choices and writes the chosen one into
 * AdvCustomStruct1.mode. Each choice writes its array position as the mode, notifies the callback,
 * and then closes the popup. The back button closes the popup without changing anything.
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
import com.quariZa.entity.fc2.AdvCustomStruct1;

public class SelectMode1PopupWindow extends PopupWindow {
    private SelectItem[] selectModelItem;

    public SelectMode1PopupWindow(Context activity, AdvCustomStruct1 advCustomStruct1,
                                  SelectMode1PopupWindowCallback selectMode1PopupWindowCallback) {
        this.selectModelItem = new SelectItem[5];
        View view = LayoutInflater.from(activity).inflate(R.layout.fc2_select_foot_ctrl_mode1_layout, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);

        // 初始化返回按钮
        ButtonIconView backBtn = view.findViewById(R.id.back);
        // The array position is the stored mode value: singleStepOneMode is 0 and
        // singleOrLongOnMode is 4.
        selectModelItem[0] = view.findViewById(R.id.singleStepOneMode);
        selectModelItem[1] = view.findViewById(R.id.singleStepTwoMode);
        selectModelItem[2] = view.findViewById(R.id.onTheLooseTwoMode);
        selectModelItem[3] = view.findViewById(R.id.longOnMode);
        selectModelItem[4] = view.findViewById(R.id.singleOrLongOnMode);
        backBtn.setOnClickListener(v -> dismiss());

        for (int i = 0; i < selectModelItem.length; i++) {
            // The loop variable is copied so each lambda captures its own position.
            int mode = i;
            selectModelItem[i].setItemClick(v -> {
                // The mode is stored before onSelect, so the callback reads the new value.
                advCustomStruct1.mode.setData(mode);
                selectMode1PopupWindowCallback.onSelect(mode);
                dismiss();
            });
        }
    }
}
