/*
 * Shows a full-screen popup of five mix-key modes. Tapping one writes its index into the given
 * struct's mode, passes the same index to the callback, then closes the popup. The back button
 * only closes it.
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

/**
 * 组合键模式子窗口
 */
public class SelectMixKeyModePopupWindow extends PopupWindow {
    /**
     * Array order defines the mode values: index 0 is singleStepOneMode through 4 for
     * singleOrLongOnMode.
     */
    private SelectItem[] selectModelItem = new SelectItem[5];

    public SelectMixKeyModePopupWindow(Context context, AdvCustomStruct1 advCustomStruct, SelectMixKeyModePopupWindowCallback callback) {
        View view = LayoutInflater.from(context).inflate(R.layout.fc2_select_foot_ctrl_mix_key_mode_layout, null);

        setContentView(view);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);

        ButtonIconView backBtn = view.findViewById(R.id.back);

        this.selectModelItem[0] = view.findViewById(R.id.singleStepOneMode);
        this.selectModelItem[1] = view.findViewById(R.id.singleStepTwoMode);
        this.selectModelItem[2] = view.findViewById(R.id.onTheLooseTwoMode);
        this.selectModelItem[3] = view.findViewById(R.id.longOnMode);
        this.selectModelItem[4] = view.findViewById(R.id.singleOrLongOnMode);

        // 点击回退关闭弹窗
        backBtn.setOnClickListener((v) -> this.dismiss());

        for (int i = 0; i < this.selectModelItem.length; i++) {
            // Copied to a final local because the lambda cannot capture the changing loop
            // variable.
            final int key = i;
            this.selectModelItem[key].setItemClick((v) -> {
                // The struct is updated before the callback, so the callback already sees the new
                // mode.
                advCustomStruct.mode.setData(key);
                callback.onSelect(key);
                this.dismiss();
            });
        }
    }
}
