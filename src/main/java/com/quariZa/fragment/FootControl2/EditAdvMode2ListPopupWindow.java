/*
 * Shows a full-screen list of 16 MIDI code rows together with a mode selector and the shared SysEx
 * buffer, all held in one `AdvCustomStruct2`. Add, delete-all, per-row delete and per-row edit all
 * change that struct in place and then call `updateMidiInfo`. That method redraws every row and
 * sends the whole struct to the device. SysEx is marked only by slot 0 having that type, and while
 * it is set, adding rows and clearing the list are blocked.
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
import com.quariZa.entity.fc2.AdvCustomStruct2;
import com.quariZa.entity.fc2.MidiCodeStruct;

import java.util.ArrayList;

public class EditAdvMode2ListPopupWindow extends PopupWindow {
    Context context;
    private final int CHANNEL_NUM = 16;
    private Fc2AdvMode2MidiItem[] midiList = new Fc2AdvMode2MidiItem[CHANNEL_NUM];
    View containerView;
    AdvCustomStruct2 advCustomStruct2;
    CommunicationUtil communicationUtil;
    private final int SYS_MODE = 4;
    /**
     * The string resources are indexed by the struct's mode value, so that value must be 0 or 1.
     */
    int[] mode = new int[]{R.string.ShortStep, R.string.longOn};
    Button btnModeSwitch;
    SelectMode2PopupWindow selectMode2PopupWindow;

    public EditAdvMode2ListPopupWindow(Context context, View containerView, String title, AdvCustomStruct2 advCustomStruct2, CommunicationUtil communicationUtil) {
        super();
        View contentView = LayoutInflater.from(context).inflate(R.layout.fc2_adv2_layout, null);
        this.containerView = containerView;
        this.advCustomStruct2 = advCustomStruct2;
        this.communicationUtil = communicationUtil;
        this.context = context;
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);// 获取焦点

        ButtonIconView back = contentView.findViewById(R.id.back);
        ScrollView midiInfoListScroll = contentView.findViewById(R.id.midiInfoListScroll);
        LinearLayout midiInfoList = contentView.findViewById(R.id.midiInfoList);
        ButtonIconView plusMidiCode = contentView.findViewById(R.id.plusMidiCode);
        ButtonIconView deleteList = contentView.findViewById(R.id.deleteList);
        btnModeSwitch = contentView.findViewById(R.id.modeSwitch);
        TextView footSwitchText = contentView.findViewById(R.id.footSwitchText);
        footSwitchText.setText(title);
        btnModeSwitch.setOnClickListener((v) -> {
            showSelectModePopupWindow();
        });
        btnModeSwitch.setText(mode[advCustomStruct2.mode.getData()]);

        plusMidiCode.setOnClickListener(v -> {
            if (isSys()) {
                return;
            }
            // The list is treated as full when the last slot is enabled.
            if (getMidiCode(CHANNEL_NUM - 1).isEnable.getData() == 1) {
                return;
            }
            // The first disabled slot is cleared and enabled, so a new row always begins with
            // reset values.
            for (int i = 0; i < CHANNEL_NUM; i++) {
                MidiCodeStruct midiCodeStruct = getMidiCode(i);
                if (midiCodeStruct.isEnable.getData() == 0) {
                    midiCodeStruct.reset();
                    midiCodeStruct.isEnable.setData(1);
                    break;
                }
            }
            updateMidiInfo();
        });
        deleteList.setOnClickListener(v -> {
            if (isSys()) {
                return;
            }
            // Clearing all rows asks for confirmation first; only the confirm button resets all 16
            // slots and resends.
            AlertDialogUtil.getInstance((Activity) context).showDialog().setBtnClick(new AlertDialogUtil.BtnClick() {
                @Override
                public void confirmBtnClick() {
                    for (int i = 0; i < CHANNEL_NUM; i++) {
                        getMidiCode(i).reset();
                    }
                    updateMidiInfo();
                }
            }).setTitle(R.string.hint).setContent(R.string.removeAllMidiInfo).setBtnVisible(AlertDialogUtil.SelectBtn.ALL_VISIBLE);
        });

        back.setOnClickListener(v -> {
            dismiss();
        });

        // The 16 rows are built once, and each row keeps its own slot index. Later changes only
        // update row text through `updateMidiInfo`; no rows are added or removed.
        for (int i = 0; i < CHANNEL_NUM; i++) {
            SlidingDeleteItem slidingDeleteItem1 = new SlidingDeleteItem(context);
            View contentView1 = LayoutInflater.from(context).inflate(R.layout.skip_item, null);
            View menuView = LayoutInflater.from(context).inflate(R.layout.sliding_delete_item, null);
            slidingDeleteItem1.setScrollView(midiInfoListScroll);
            slidingDeleteItem1.addContentView(contentView1);
            slidingDeleteItem1.addMenuView(menuView);
            slidingDeleteItem1.setBtnDelete(menuView.findViewById(R.id.btnDelete));
            Fc2AdvMode2MidiItem midiItem = new Fc2AdvMode2MidiItem(i, slidingDeleteItem1, contentView1.findViewById(R.id.textStr), advCustomStruct2.midiCode, advCustomStruct2.sysEx, new Fc2AdvMode2MidiItemCallback() {
                @Override
                public void onDelete(int index) {
                    updateMidiInfo();
                }

                @Override
                public void showEditAdvMode2PopupWindow(int index) {
                    new EditAdvMode2InfoPopupWindow(context, index, advCustomStruct2.midiCode[index], advCustomStruct2.sysEx, new EditAdvMode2InfoPopupWindowCallback() {
                        @Override
                        public void update(MidiCodeStruct midiCodeStruct) {
                            // A SysEx code is copied into slot 0 and slots 1 to 15 are disabled.
                            // This keeps the rule that `isSys` only needs to check slot 0.
                            if (midiCodeStruct.type.getData() == SYS_MODE) {
                                EditAdvMode2ListPopupWindow.this.getMidiCode(0).copy(midiCodeStruct);
                                for (int i = 1; i < CHANNEL_NUM; i++) {
                                    EditAdvMode2ListPopupWindow.this.getMidiCode(i).isEnable.setData(0);
                                }
                            }
                            updateMidiInfo();
                        }
                    }).showAtLocation(containerView, Gravity.BOTTOM, 0, 0);
                }
            });
            midiList[i] = midiItem;
            midiInfoList.addView(slidingDeleteItem1);
        }
    }

    private void sendData() {
        ArrayList<Byte> arrayList = new ArrayList<>();
        // Packet layout: one mode byte, then five bytes per code (enable, channel, type, data1,
        // data2), then every SysEx byte. The whole packet goes out under command 0x04 at the mode
        // field's address.
        arrayList.add((byte) advCustomStruct2.mode.getByteData());
        for (int i = 0; i < advCustomStruct2.midiCode.length; i++) {
            arrayList.add((byte) advCustomStruct2.midiCode[i].isEnable.getByteData());
            arrayList.add((byte) advCustomStruct2.midiCode[i].channel.getByteData());
            arrayList.add((byte) advCustomStruct2.midiCode[i].type.getByteData());
            arrayList.add((byte) advCustomStruct2.midiCode[i].data1.getByteData());
            arrayList.add((byte) advCustomStruct2.midiCode[i].data2.getByteData());
        }
        for (int i = 0; i < advCustomStruct2.sysEx.length; i++) {
            arrayList.add((byte) advCustomStruct2.sysEx[i]);
        }
        communicationUtil.splitWriteData((byte) 0x04, arrayList, advCustomStruct2.mode.getAddr());
    }

    private boolean isSys() {
        //有选中,并且是sysMode
        MidiCodeStruct midiCode0 = getMidiCode(0);
        // SysEx mode needs slot 0 both enabled and of type 4. A disabled slot 0 of type 4 does not
        // count.
        return midiCode0.isEnable.getData() > 0 && midiCode0.type.getData() == SYS_MODE;
    }

    void showSelectModePopupWindow() {
        // The mode picker is created once and reused for later clicks.
        if (selectMode2PopupWindow == null) {
            selectMode2PopupWindow = new SelectMode2PopupWindow(context, advCustomStruct2, new SelectMode2PopupWindowCallback() {
                @Override
                public void onSelect(int value) {
                    // Choosing a mode updates the button label and sends the struct again.
                    btnModeSwitch.setText(mode[value]);
                    sendData();
                }
            });
        }
        selectMode2PopupWindow.showAtLocation(containerView, Gravity.BOTTOM, 0, 0);
    }

    private void updateMidiInfo() {
        for (int i = 0; i < CHANNEL_NUM; i++) {
            // The rows are redrawn before sending, so the screen and the packet come from the same
            // struct state.
            midiList[i].updateText();
        }
        sendData();
    }

    private MidiCodeStruct getMidiCode(int index) {
        MidiCodeStruct midiCodeStruct = advCustomStruct2.midiCode[index];
        return midiCodeStruct;
    }
}
