/*
 * Full-screen popup that switches the FC2 trs field between 0 and 1. The two images act as a
 * toggle, and the selected one gets the accent background. Each tap updates the field and
 * immediately writes its single byte to the device at the field's address through
 * CommunicationUtil.
 */
package com.quariZa.fragment.FootControl2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.quariZa.R;
import com.quariZa.communication.CommunicationUtil;
import com.quariZa.entity.addrData.AddrU8;
import com.quariZa.entity.fc2.FC2Struct;

public class TrsMidiPopupWindow extends PopupWindow {
    CommunicationUtil communicationUtil;

    public TrsMidiPopupWindow(Context activity, FC2Struct fc2Struct, CommunicationUtil communicationUtil) {
        View view = LayoutInflater.from(activity).inflate(R.layout.fc2_trs_switch_layout, null);
        this.communicationUtil = communicationUtil;
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);

        ImageView expressionPedal = view.findViewById(R.id.expressionPedal);
        ImageView trsMidi = view.findViewById(R.id.trsMidi);
        Button backBtn = view.findViewById(R.id.back);

        // A trs of 0 highlights expressionPedal and a trs of 1 highlights trsMidi. Any other value
        // leaves both unhighlighted.
        expressionPedal.setBackgroundResource(fc2Struct.trs.getData() == 0
                ? R.drawable.bg_accent : R.drawable.bg_click_effect);
        trsMidi.setBackgroundResource(fc2Struct.trs.getData() == 1
                ? R.drawable.bg_accent : R.drawable.bg_click_effect);

        backBtn.setOnClickListener(v -> dismiss());
        expressionPedal.setOnClickListener(v -> {
            expressionPedal.setBackgroundResource(R.drawable.bg_accent);
            trsMidi.setBackgroundResource(R.drawable.bg_click_effect);
            // The model is updated first, so sendData reads the new byte.
            fc2Struct.trs.setData(0);
            sendData(fc2Struct.trs);
        });

        trsMidi.setOnClickListener(v -> {
            trsMidi.setBackgroundResource(R.drawable.bg_accent);
            expressionPedal.setBackgroundResource(R.drawable.bg_click_effect);
            fc2Struct.trs.setData(1);
            sendData(fc2Struct.trs);
        });
    }

    /**
     * Wraps the field's one byte in an array and writes it at the field's address through
     * splitWriteData, with 4 as the first argument.
     */
    private void sendData(AddrU8 dataModel){
        byte[] values={dataModel.getByteData()};
        communicationUtil.splitWriteData((byte) 4,values, dataModel.getAddr());
    }
}
