/*
 * Full-screen list editor for one footswitch's advanced settings: two groups, A and B, of 16 MIDI
 * code rows each, plus a button that opens the mode picker. groupIndex selects the group that
 * getMidiCode, isSys, add, delete-all and updateMidiInfo act on, and every path that changes it
 * also switches the visible list. Rows open EditAdvMode1InfoPopupWindow for a slot. After each
 * add, delete, edit or mode pick, sendData serializes the whole AdvCustomStruct1 and writes it
 * out. Modes 0 and 3 hide the group switch and force group A.
 */
package com.quariZa.fragment.FootControl2;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.quariZa.R;
import com.quariZa.communication.CommunicationUtil;
import com.quariZa.customControl.AlertDialogUtil;
import com.quariZa.customControl.ButtonIconView;
import com.quariZa.customControl.SlidingDeleteItem;
import com.quariZa.entity.fc2.AdvCustomStruct1;
import com.quariZa.entity.fc2.MidiCodeStruct;

import java.util.ArrayList;

public class EditAdvMode1ListPopupWindow extends PopupWindow {
    View containerView;
    private final int CHANNEL_NUM = 16;
    private final int SYS_MODE = 4;
    /**
     * One row per slot. Each row is built with its slot index and its group's struct and SysEx
     * arrays.
     */
    private Fc2AdvMode1MidiItem[] midiListA = new Fc2AdvMode1MidiItem[CHANNEL_NUM];
    private Fc2AdvMode1MidiItem[] midiListB = new Fc2AdvMode1MidiItem[CHANNEL_NUM];
    RadioGroup radioGroup;
    /**
     * 0 means group A and 1 means group B. getMidiCode reads it at call time, so callbacks act on
     * whichever group is current.
     */
    private int groupIndex = 0;

    ScrollView midiInfoListScrollA, midiInfoListScrollB;

    Button btnModeSwitch;

    AdvCustomStruct1 advCustomStruct1;
    CommunicationUtil communicationUtil;

    Context context;
    SelectMode1PopupWindow selectMode1PopupWindow;

    /**
     * One label per mode value, 0 to 4, indexed by advCustomStruct1.mode.
     */
    int[] mode = new int[]{
            R.string.singleStepOne,
            R.string.singleStepTwo,
            R.string.onTheLooseTwo,
            R.string.longOn,
            R.string.singleOrLongOn,
    };

    public EditAdvMode1ListPopupWindow(Context context, View containerView, String title, AdvCustomStruct1 advCustomStruct1, CommunicationUtil communicationUtil) {
        super();

        LayoutInflater inflater = LayoutInflater.from(context);
        // 引入窗口配置文件
        View view = inflater.inflate(R.layout.fc2_adv1_layout, null);

        this.containerView = containerView;
        this.advCustomStruct1 = advCustomStruct1;
        this.communicationUtil = communicationUtil;
        this.context = context;
        // 加载弹窗布局
        setContentView(view);
        // 设置弹窗宽度
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        // 设置弹窗高度
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        // 设置弹窗可获取焦点
        setFocusable(true);

        // 初始化控件

        final ButtonIconView back = view.findViewById(R.id.back);
        midiInfoListScrollA = view.findViewById(R.id.midiInfoListScrollA);

        LinearLayout midiInfoListA = view.findViewById(R.id.midiInfoListA);
        midiInfoListScrollB = view.findViewById(R.id.midiInfoListScrollB);
        LinearLayout midiInfoListB = view.findViewById(R.id.midiInfoListB);

        final ButtonIconView plusMidiCode = view.findViewById(R.id.plusMidiCode);
        final ButtonIconView deleteList = view.findViewById(R.id.deleteList);
        radioGroup = view.findViewById(R.id.midiGroup);
        final Button midiA = view.findViewById(R.id.midiA);
        final Button midiB = view.findViewById(R.id.midiB);

        btnModeSwitch = view.findViewById(R.id.modeSwitch);

        final TextView t = view.findViewById(R.id.footSwitchText);
        // 设置脚踏开关名称
        t.setText(title);

        btnModeSwitch.setOnClickListener(v -> showSelectModePopupWindow());

        btnModeSwitch.setText(mode[advCustomStruct1.mode.getData()]);

        // 切换midiA
        midiA.setOnClickListener(v -> {
            if (groupIndex == 0) {
                return;
            }
            // Switching groups only changes which list is shown and which struct array later
            // actions use; nothing is sent.
            groupIndex = 0;
            midiInfoListScrollA.setVisibility(View.VISIBLE);
            midiInfoListScrollB.setVisibility(View.GONE);
        });

        // 切换midiB
        midiB.setOnClickListener(v -> {
            if (groupIndex == 1) {
                return;
            }
            groupIndex = 1;
            midiInfoListScrollA.setVisibility(View.GONE);
            midiInfoListScrollB.setVisibility(View.VISIBLE);
        });

        // 新增midi
        plusMidiCode.setOnClickListener(v -> {
            // A group whose slot 0 holds an enabled SysEx carries a single message, so adding is
            // blocked.
            if (isSys()) {
                return;
            }
            // An enabled last slot is taken as a full group.
            if (getMidiCode(CHANNEL_NUM - 1).isEnable.getData() == 1) {
                return;
            }
            // Resets and enables the first disabled slot, e.g. with slots 0 to 2 enabled, slot 3
            // is used.
            for (int i = 0; i < CHANNEL_NUM; i++) {
                MidiCodeStruct midiCode = getMidiCode(i);
                if (midiCode.isEnable.getData() == 0) {
                    midiCode.reset();
                    midiCode.isEnable.setData(1);
                    break;
                }
            }
            updateMidiInfo();
        });

        // 删除所有midiCode
        deleteList.setOnClickListener(v -> {
            if (isSys()) {
                return;
            }
            // The cast needs the window to have been built with an Activity context. Only the
            // confirm button resets all slots of the current group and sends the result.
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

        // 退出该子页面
        back.setOnClickListener(v -> {
            dismiss();
        });

        // 添加 midiA子项
        for (int i = 0; i < CHANNEL_NUM; i++) {
            SlidingDeleteItem sline = new SlidingDeleteItem(context);
            View contentView = LayoutInflater.from(context).inflate(
                    R.layout.skip_item, null);
            View menuView = LayoutInflater.from(context).inflate(
                    R.layout.sliding_delete_item, null);

            sline.setScrollView(midiInfoListScrollA);
            sline.addContentView(contentView);
            sline.addMenuView(menuView);
            Button btnDelete = menuView
                    .findViewById(R.id.btnDelete);
            sline.setBtnDelete(btnDelete);

            TextView textStr = contentView.findViewById(R.id.textStr);
            // In the row callbacks, a delete refreshes and resends. An edit opens the slot editor
            // with that slot's struct and the group's shared SysEx buffer.
            midiListA[i] = new Fc2AdvMode1MidiItem(i, sline, textStr, advCustomStruct1.midiCodeA, advCustomStruct1.sysExA, new Fc2AdvMode1MidiItemCallback() {
                @Override
                public void onDelete(final int index) {
                    updateMidiInfo();
                }

                @Override
                public void showEditAdvMode1PopupWindow(final int index) {
                    new EditAdvMode1InfoPopupWindow(context, index, advCustomStruct1.midiCodeA[index],advCustomStruct1.sysExA,new EditAdvMode1InfoPopupWindowCallback() {
                        @Override
                        public void update(MidiCodeStruct midiCodeStruct) {
                           // A SysEx save leaves the group holding one message. The edited struct
                           // is copied into slot 0 and slots 1 to 15 are disabled, which also
                           // disables the edited slot itself when it was not slot 0.
                           if(midiCodeStruct.type.getData()==SYS_MODE) {
                               getMidiCode(0).copy(midiCodeStruct);
                               for (int i = 1; i < CHANNEL_NUM; i++) {
                                   getMidiCode(i).isEnable.setData(0);
                               }
                           }
                            updateMidiInfo();
                        }
                    }).showAtLocation(containerView, Gravity.BOTTOM, 0, 0);
                }
            });
            midiInfoListA.addView(sline);
        }

        // 添加midiB子项
        for (int i = 0; i < CHANNEL_NUM; i++) {
            SlidingDeleteItem sline = new SlidingDeleteItem(context);
            View contentView = LayoutInflater.from(context).inflate(
                    R.layout.skip_item, null);
            View menuView = LayoutInflater.from(context).inflate(
                    R.layout.sliding_delete_item, null);

            sline.setScrollView(midiInfoListScrollB);
            sline.addContentView(contentView);
            sline.addMenuView(menuView);
            Button btnDelete = menuView
                    .findViewById(R.id.btnDelete);
            sline.setBtnDelete(btnDelete);

            TextView textStr = contentView.findViewById(R.id.textStr);

            // Same wiring as group A, on midiCodeB and sysExB.
            midiListB[i] = new Fc2AdvMode1MidiItem(i, sline, textStr, advCustomStruct1.midiCodeB, advCustomStruct1.sysExB, new Fc2AdvMode1MidiItemCallback() {
                @Override
                public void onDelete(final int index) {
                    updateMidiInfo();
                }

                @Override
                public void showEditAdvMode1PopupWindow(final int index) {
                 new EditAdvMode1InfoPopupWindow(context, index, advCustomStruct1.midiCodeB[index],advCustomStruct1.sysExB,new EditAdvMode1InfoPopupWindowCallback() {
                        @Override
                        public void update(MidiCodeStruct midiCodeStruct) {
                            if(midiCodeStruct.type.getData()==SYS_MODE) {
                                getMidiCode(0).copy(midiCodeStruct);
                                for (int i = 1; i < CHANNEL_NUM; i++) {
                                    getMidiCode(i).isEnable.setData(0);
                                }
                            }
                            updateMidiInfo();
                        }
                    }).showAtLocation(containerView, Gravity.BOTTOM, 0, 0);
                }
            });

            midiInfoListB.addView(sline);
        }

        // In modes 0 and 3 the A/B switch starts hidden, leaving group A as the only reachable
        // list.
        if (advCustomStruct1.mode.getData() == 0 || advCustomStruct1.mode.getData() == 3) {
            radioGroup.setVisibility(View.GONE);
        }

        // 设置显示页为midiA
        midiInfoListScrollA.setVisibility(View.VISIBLE);
        midiInfoListScrollB.setVisibility(View.GONE);
    }

    /**
     * True when the current group's slot 0 is enabled and of SysEx type, which is the state a
     * SysEx save leaves.
     */
    private boolean isSys(){
       MidiCodeStruct s= getMidiCode(0);
       return (s.isEnable.getData()>0)&&(s.type.getData()==SYS_MODE);
    }

    void showSelectModePopupWindow() {
        // The picker is created on first use and reused afterwards.
        if (selectMode1PopupWindow == null) {
            selectMode1PopupWindow = new SelectMode1PopupWindow(context, advCustomStruct1, new SelectMode1PopupWindowCallback() {
                @Override
                public void onSelect(int index) {
                    btnModeSwitch.setText(mode[index]);
                    // Modes 0 and 3 force group A. groupIndex, the radio check and the visible
                    // list are set together so they stay in step.
                    if (index == 0 || index == 3) {
                        groupIndex = 0;
                        radioGroup.check(R.id.midiA);
                        radioGroup.setVisibility(View.GONE);
                        midiInfoListScrollA.setVisibility(View.VISIBLE);
                        midiInfoListScrollB.setVisibility(View.GONE);
                    } else {
                        radioGroup.setVisibility(View.VISIBLE);
                    }

                    // The struct is sent after every pick. The label here comes from index, while
                    // sendData reads advCustomStruct1.mode.
                    sendData();
                }
            });
        }
        selectMode1PopupWindow.showAtLocation(containerView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Serializes the whole struct in a fixed order: the mode byte, then five bytes per group A
     * entry (isEnable, channel, type, data1, data2), the same for group B, then the raw sysExA and
     * sysExB buffers including their length bytes. With 16 entries per group, that is 1 + 80 + 80
     * bytes before the SysEx data.
     */
    private void sendData() {
        // 创建一个字节数据（以字节形式表示要发送的信息）
        final ArrayList<Byte> data = new ArrayList<Byte>();

        data.add(advCustomStruct1.mode.getByteData());

        for (int i = 0; i < advCustomStruct1.midiCodeA.length; i++) {
            data.add(advCustomStruct1.midiCodeA[i].isEnable.getByteData());
            data.add(advCustomStruct1.midiCodeA[i].channel.getByteData());
            data.add(advCustomStruct1.midiCodeA[i].type.getByteData());
            data.add(advCustomStruct1.midiCodeA[i].data1.getByteData());
            data.add(advCustomStruct1.midiCodeA[i].data2.getByteData());
        }

        for (int i = 0; i < advCustomStruct1.midiCodeB.length; i++) {
            data.add(advCustomStruct1.midiCodeB[i].isEnable.getByteData());
            data.add(advCustomStruct1.midiCodeB[i].channel.getByteData());
            data.add(advCustomStruct1.midiCodeB[i].type.getByteData());
            data.add(advCustomStruct1.midiCodeB[i].data1.getByteData());
            data.add(advCustomStruct1.midiCodeB[i].data2.getByteData());
        }

        for (int i = 0; i < advCustomStruct1.sysExA.length; i++) {
            data.add(advCustomStruct1.sysExA[i]);
        }
        for (int i = 0; i < advCustomStruct1.sysExB.length; i++) {
            data.add(advCustomStruct1.sysExB[i]);
        }
        // The list goes out in one splitWriteData call, with 4 and the address of the mode field.
        communicationUtil.splitWriteData((byte) 4, data, advCustomStruct1.mode.getAddr());
    }

    /**
     * Only the visible group's rows are redrawn, but sendData always sends both groups.
     */
    private void updateMidiInfo() {
        if (groupIndex == 0) {
            for (int i = 0; i < CHANNEL_NUM; i++) {
                midiListA[i].updateText();
            }
        } else {
            for (int i = 0; i < CHANNEL_NUM; i++) {
                midiListB[i].updateText();
            }
        }
        sendData();
    }

    /**
     * Slot accessor for the current group. Every caller here passes an index from 0 to 15.
     */
    private MidiCodeStruct getMidiCode(int index) {
        if (groupIndex == 0) {
            return advCustomStruct1.midiCodeA[index];
        } else {
            return advCustomStruct1.midiCodeB[index];
        }
    }
}
