/*
 * Shows a full-screen list of 16 tap MIDI code slots from the caller's `midiCodeTap` array. It
 * works like the advanced list but has no mode byte and no SysEx. Every add, clear, row delete or
 * row edit changes the array in place, and `updateMidiInfo` then redraws all rows and resends the
 * array.
 */
package com.quariZa.fragment.FootControl2;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import com.quariZa.R;
import com.quariZa.communication.CommunicationUtil;
import com.quariZa.customControl.AlertDialogUtil;
import com.quariZa.customControl.ButtonIconView;
import com.quariZa.customControl.SlidingDeleteItem;
import com.quariZa.entity.fc2.MidiCodeStruct;

import java.util.ArrayList;

public class EditInterfaceListPopupWindow extends PopupWindow {
    Context context;
    private final int CHANNEL_NUM = 16;
    private Fc2InterfaceMidiItem[] midiList = new Fc2InterfaceMidiItem[CHANNEL_NUM];
    MidiCodeStruct[] midiCodeTap;
    View containView;
    CommunicationUtil communicationUtil;

    public EditInterfaceListPopupWindow(Context context, View containView, MidiCodeStruct[] midiCodeTap, CommunicationUtil communicationUtil) {
        super();
        View contentView = LayoutInflater.from(context).inflate(R.layout.fc2_interface_list_layout, null);
        this.communicationUtil = communicationUtil;
        this.context = context;
        this.containView = containView;
        this.midiCodeTap = midiCodeTap;
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);// 获取焦点

        ButtonIconView back = contentView.findViewById(R.id.back);
        ScrollView midiInfoListScroll = contentView.findViewById(R.id.midiInfoListScroll);
        LinearLayout midiInfoList = contentView.findViewById(R.id.midiInfoList);
        ButtonIconView plusMidiCode = contentView.findViewById(R.id.plusMidiCode);
        ButtonIconView deleteList = contentView.findViewById(R.id.deleteList);

        plusMidiCode.setOnClickListener(v -> {
            // The list counts as full when the last slot is enabled; otherwise the first disabled
            // slot is reset and enabled.
            if (midiCodeTap[CHANNEL_NUM - 1].isEnable.getData() == 1) {
                return;
            }
            for (int i = 0; i < CHANNEL_NUM; i++) {
                MidiCodeStruct midiCodeStruct = midiCodeTap[i];
                if (midiCodeStruct.isEnable.getData() == 0) {
                    midiCodeStruct.reset();
                    midiCodeStruct.isEnable.setData(1);
                    break;
                }
            }
            updateMidiInfo();
        });
        deleteList.setOnClickListener(v -> {
            // Resetting all slots happens only after the dialog is confirmed.
            AlertDialogUtil.getInstance((Activity) context).showDialog().setBtnClick(new AlertDialogUtil.BtnClick() {
                @Override
                public void confirmBtnClick() {
                    for (int i = 0; i < CHANNEL_NUM; i++) {
                        midiCodeTap[i].reset();
                    }
                    updateMidiInfo();
                }
            }).setTitle(R.string.hint).setContent(R.string.removeAllMidiInfo).setBtnVisible(AlertDialogUtil.SelectBtn.ALL_VISIBLE);
        });

        back.setOnClickListener(v -> {
            dismiss();
        });


        // Each of the 16 rows is tied to its array index. Rows are never added or removed later;
        // only their text is refreshed.
        for (int i = 0; i < CHANNEL_NUM; i++) {
            SlidingDeleteItem slidingDeleteItem1 = new SlidingDeleteItem(context);
            View contentView1 = LayoutInflater.from(context).inflate(R.layout.skip_item, null);
            View menuView = LayoutInflater.from(context).inflate(R.layout.sliding_delete_item, null);
            slidingDeleteItem1.setScrollView(midiInfoListScroll);
            slidingDeleteItem1.addContentView(contentView1);
            slidingDeleteItem1.addMenuView(menuView);
            slidingDeleteItem1.setBtnDelete(menuView.findViewById(R.id.btnDelete));
            Fc2InterfaceMidiItem midiItem = new Fc2InterfaceMidiItem(i, slidingDeleteItem1, contentView1.findViewById(R.id.textStr), midiCodeTap, new Fc2InterfaceMidiItemCallback() {
                @Override
                public void onDelete(int index) {
                    updateMidiInfo();
                }

                @Override
                public void showEditInterfacePopupWindow(int index) {
                    // The edit popup gets the live struct from the array, and its `update`
                    // callback carries no data. The list only needs to redraw and resend.
                    new EditInterfacePopupWindow(context, index, midiCodeTap[index], new EditInterfacePopupWindowCallback() {
                        @Override
                        public void update() {
                            updateMidiInfo();
                        }
                    }).showAtLocation(containView, Gravity.BOTTOM, 0, 0);
                }
            });
            midiList[i] = midiItem;
            midiInfoList.addView(slidingDeleteItem1);
        }
    }

    private void sendData() {
        ArrayList<Byte> arrayList = new ArrayList<>();
        // Five bytes are sent per slot in the order enable, channel, type, data1, data2. For 16
        // slots that is 80 bytes, sent with command 0x04 at the address of slot 0's enable field.
        for (int i = 0; i < midiCodeTap.length; i++) {
            arrayList.add((byte) midiCodeTap[i].isEnable.getData());
            arrayList.add((byte) midiCodeTap[i].channel.getData());
            arrayList.add((byte) midiCodeTap[i].type.getData());
            arrayList.add((byte) midiCodeTap[i].data1.getData());
            arrayList.add((byte) midiCodeTap[i].data2.getData());
        }
        communicationUtil.splitWriteData((byte) 0x04, arrayList, midiCodeTap[0].isEnable.getAddr());
    }

    private void updateMidiInfo() {
        // Every row is refreshed before sending, so the screen matches the data sent.
        for (int i = 0; i < CHANNEL_NUM; i++) {
            midiList[i].updateText();
        }
        sendData();
    }
}
