/*
 * Hosts the controller editing screen: three tabbed panels (knobs, pads, buttons) plus Glob and
 * note-repeat dialogs, all editing the values held in a SmcPadEntry. initData first reads a
 * 12-byte global block and then a 28312-byte user block through communicationUtil. Only when both
 * reads succeed does the handler build the SmcPadCommunication and hand it to all five dialogs,
 * which send edits back through it. The current preset, octave, transpose and pad bank are
 * mirrored into fields, refreshed from the read data and from dialog callbacks, and used to pick
 * which stored knob, pad or button record a dialog opens on. Save and reset go through the same
 * communication object.
 */
package com.quariZa.fragment.smcPad;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quariZa.R;
import com.quariZa.activitys.BaseDeviceActivity;
import com.quariZa.activitys.ControlAndPdfActivity;
import com.quariZa.callback.Callback;
import com.quariZa.communication.SmcPadCommunication;
import com.quariZa.customControl.AlertDialogUtil;
import com.quariZa.entity.smcPad.SmcPadEntry;
import com.quariZa.fragment.ControlBaseFragment;
import com.quariZa.utils.FileUtils;
import com.google.android.material.tabs.TabLayout;

public class SmcPadFragment extends ControlBaseFragment {

    private View m_mainView;

    /**
     * Stays null until the handler receives its first message with what 0; at that point the same
     * instance is shared with all five dialogs. The pad-bank callback checks for null before
     * sending.
     */
    public SmcPadCommunication smcPadCommunication;

    // dialog
    SmcPadGlobDialog smcPadGlobDialog;

    SmcPadPadDialog smcPadPadDialog;

    SmcPadKnobDialog smcPadKnobDialog;

    SmcPadButDialog smcPadButDialog;

    // 下表切换
    private TabLayout mTabLayout;

    private SmcPadKnob smcPadKnob;

    private SmcPadPad smcPadPad;

    private SmcPadButton smcPadButton;

    private SmcPadEntry entry;

    SmcPadNoteDialog smcPadNoteDialog;

    /**
     * These four fields mirror the global preset, octave, transpose and pad bank. initData loads
     * them from the device, and the Glob dialog and pad-bank callbacks update them afterwards.
     * Transpose holds the signed offset (-16 to 16), not a list index. Together they choose which
     * entry.usr preset and which pad record the editors open.
     */
    int currentPreset = 0;

    int currentOctive = 0;

    int currentTranspose = 0;

    int currentPadbank = 0;

    /**
     * 数据读取完成后创建通信对象并关闭提示框
     */
    private final Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            // Only what 0 is handled. It is posted with a delay after a full data read (1000 ms)
            // or after a successful factory reset (2000 ms). The null check keeps a later reset
            // from replacing the communication object the dialogs already hold.
            if (msg.what == 0) {
                if (smcPadCommunication == null) {
                    smcPadCommunication = new SmcPadCommunication(communicationUtil);
                    smcPadGlobDialog.smcPadCommunication = smcPadCommunication;
                    smcPadPadDialog.smcPadCommunication = smcPadCommunication;
                    smcPadKnobDialog.smcPadCommunication = smcPadCommunication;
                    smcPadButDialog.smcPadCommunication = smcPadCommunication;
                    smcPadNoteDialog.smcPadCommunication = smcPadCommunication;

                }
                // Closes the shared AlertDialogUtil dialog, which was left showing while data was
                // being read or recovered.
                AlertDialogUtil.getInstance(activity).closeDialog();
            }
            return false;
        }
    });

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        activity = (ControlAndPdfActivity) getActivity();
        m_mainView = inflater.inflate(R.layout.fragment_smc_pad, container, false);
        // initView assigns the panel fields that initData's read callback later updates
        // (smcPadPad), so it has to run before that callback arrives.
        initView();
        return m_mainView;
    }

    private void initView() {
        //Dialog
        smcPadGlobDialog = new SmcPadGlobDialog(getActivity(),"Glob");
        // The Glob dialog reports preset, octave and transpose changes back here, so later knob,
        // pad and button lookups use the new values. The dialog itself writes the glob fields and
        // sends them.
        smcPadGlobDialog.smcPadGlobDialogCallback = new SmcPadGlobDialogCallback() {
            @Override
            public void onSelectPreset(int index) {
                currentPreset = index;
            }

            @Override
            public void onSelectOctive(int index) {
                currentOctive = index;
            }

            @Override
            public void onSelectTranspose(int index) {
                currentTranspose = index;
            }
        };


        smcPadPadDialog = new SmcPadPadDialog(getActivity(),"");

        smcPadKnobDialog = new SmcPadKnobDialog(getActivity(),"");

        smcPadButDialog = new SmcPadButDialog(getActivity(),"");
        smcPadNoteDialog = new SmcPadNoteDialog(getActivity(),"note repeat");

        // 获取Tablayout
        mTabLayout = (TabLayout) m_mainView.findViewById(R.id.tab_layout);

        Button globButton = m_mainView.findViewById(R.id.glob);
        globButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Refreshes the dialog from the current glob block each time it opens, so it also
                // reflects values changed elsewhere, such as the pad bank.
                smcPadGlobDialog.updateData(entry.smcPadGlob);
                smcPadGlobDialog.show();
            }
        });


        // The fragment's tab bar only switches which of the three panels is visible; no data is
        // reloaded on a switch.
        mTabLayout.addOnTabSelectedListener(listener);


        // 重置
        Button reSet = m_mainView.findViewById(R.id.reset);
        reSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetConfig();

            }
        });

        // 保存
        Button save = m_mainView.findViewById(R.id.save);
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveConfig();
            }
        });

        Button note = m_mainView.findViewById(R.id.note_repeat);
        note.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The note-repeat dialog is filled from the same glob block as the Glob dialog.
                smcPadNoteDialog.updateData(entry.smcPadGlob);
                smcPadNoteDialog.show();
            }
        });


        // 旋钮
        smcPadKnob = m_mainView.findViewById(R.id.smc_pad_knob);
        smcPadKnob.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter item is the knob number for that cell, not its position. In the
                // first knob tab, position 0 holds 6, so the dialog edits smcPadKnobs[6] of the
                // current preset and is titled Knob 7.
                Object item = smcPadKnob.myBaseAdapter.getItem(position);

                smcPadKnobDialog.updateData(entry.usr[currentPreset].smcPadKnobs[(Integer) item], "Knob " + ((Integer) item + 1));
                smcPadKnobDialog.show();
            }
        });
        smcPadKnob.setVisibility(View.VISIBLE);


        smcPadPad = m_mainView.findViewById(R.id.smc_pad_pad);
        smcPadPad.smcPadPadCallback = new SmcPadPad.SmcPadPadCallback() {
            @Override
            public void onItemClick(int value) {
                // A pad-bank choice is stored in the glob block and sent immediately if the
                // communication object exists. It is also kept in currentPadbank, which switches
                // the pad lookup below between the octave-based range and the fixed range starting
                // at 112.
                entry.smcPadGlob.padbank.setData(value);
                if (smcPadCommunication != null) {
                    smcPadCommunication.sendGlobU8(entry.smcPadGlob.padbank);
                }
                currentPadbank = value;
            }
        };

        smcPadPad.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Object item = smcPadPad.myBaseAdapter.getItem(position);

                // With pad bank 0 the record index is octave * 16 + item + transpose; otherwise it
                // is item + 112 (7 * 16). The title adds 1 to the same index. Example: octave 2,
                // item 3, transpose -1 gives index 34 and title Pad 35; with another bank, item 3
                // gives index 115 and title Pad 116.
                smcPadPadDialog.updateData(entry.usr[currentPreset].smcPadPads[(currentPadbank == 0) ? (currentOctive * 16 + (Integer) item + currentTranspose):((Integer) item + 7 * 16)], (currentPadbank == 0) ? "Pad " + (currentOctive * 16 + (Integer) item + 1 + currentTranspose):"Pad " + ((Integer) item + 7 * 16 + 1));
                smcPadPadDialog.show();
            }
        });
        // Only the knob panel starts visible, matching tab position 0.
        smcPadPad.setVisibility(View.INVISIBLE);



        // 按钮
        smcPadButton = m_mainView.findViewById(R.id.smc_pad_button);
        smcPadButton.callback = new SmcPadButtonCallback() {
            @Override
            public void onButtonClick(int index) {
                String name ="";
                // Indices 0 to 4 get fixed names; any other index keeps the empty name but still
                // opens that button record.
                switch (index) {
                    case 0:
                        name = "Left Button";
                        break;
                    case 1:
                        name = "Right Button";
                        break;
                    case 2:
                        name = "Play Button";
                        break;
                    case 3:
                        name = "Stop Button";
                        break;
                    case 4:
                        name = "Record Button";
                        break;
                }

                // The button record comes from the current preset, so changing the preset in the
                // Glob dialog changes which record opens.
                smcPadButDialog.updateData(entry.usr[currentPreset].smcPadButtons[index], name);
                smcPadButDialog.show();
            }
        };

        smcPadButton.setVisibility(View.INVISIBLE);
    }

    /**
     * Tab positions 0, 1 and 2 show the knob, pad and button panel respectively and hide the other
     * two. Reselecting a tab, or selecting any other position, changes nothing.
     */
    private TabLayout.OnTabSelectedListener listener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            int postion = tab.getPosition();
            switch (postion) {
                case 0:
                    // Knob页面
                    smcPadKnob.setVisibility(View.VISIBLE);
                    smcPadPad.setVisibility(View.INVISIBLE);
                    smcPadButton.setVisibility(View.INVISIBLE);
                    break;
                case 1:
                    // Pad页面
                    smcPadKnob.setVisibility(View.INVISIBLE);
                    smcPadPad.setVisibility(View.VISIBLE);
                    smcPadButton.setVisibility(View.INVISIBLE);
                    break;
                case 2:
                    // Button页面
                    smcPadKnob.setVisibility(View.INVISIBLE);
                    smcPadPad.setVisibility(View.INVISIBLE);
                    smcPadButton.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    /**
     * 保存配置
     */
    public void saveConfig() {
        // Sends a save request with argument 0 and reports the outcome in a confirm-only dialog.
        // It relies on smcPadCommunication having been created by a completed initData.
        smcPadCommunication.saveConfig(0, new Callback.BleCommunicationCallback() {
            @Override
            public void writeDataCallback(boolean success) {
                if (success) {
                    AlertDialogUtil.getInstance(getActivity()).showDialog()
                            .setTitle(R.string.success)
                            .setContent(R.string.saveConfigSuccess)
                            .setBtnVisible(AlertDialogUtil.SelectBtn.CONFIRM)
                            .showDialog();

                } else {
                    AlertDialogUtil.getInstance(getActivity()).showDialog()
                            .setTitle(R.string.failure)
                            .setContent(R.string.saveConfigFail)
                            .setBtnVisible(AlertDialogUtil.SelectBtn.CONFIRM)
                            .showDialog();
                }
            }
        });
    }


    /**
     * 重置
     */
    public void resetConfig() {
        // Reset takes two steps: first a warning dialog with both buttons, and only the confirm
        // button starts the restore. The same dialog instance is then reused as the progress
        // message.
        AlertDialogUtil.getInstance(getActivity()).showDialog()
                .setBtnClick(new AlertDialogUtil.BtnClick() {
                    @Override
                    public void confirmBtnClick() {
                        // Hiding all buttons turns the warning into a progress message, which
                        // stays up until the handler closes it on success.
                        AlertDialogUtil.getInstance(getActivity()).setTitle(R.string.hint)
                                .setContent(R.string.recoveringData)
                                .setBtnVisible(AlertDialogUtil.SelectBtn.ALL_INVISIBLE);

                        // Factory data comes from the raw resource spb. Only its first 28312 bytes
                        // are sent, the same length initData reads for the user block, so the
                        // resource must be at least that long or arraycopy throws.
                        byte[] usrData = FileUtils.readFile(getResources().openRawResource(R.raw.spb));
                        byte[] data1 = new byte[28312];
                        System.arraycopy(usrData, 0, data1, 0, data1.length);
                        smcPadCommunication.resetFactory(data1, new Callback.BleCommunicationCallback() {
                            @Override
                            public void writeDataCallback(boolean success) {
                                if (success) {
                                    // The local entry is updated only after the device confirms.
                                    // The 2000 ms delayed what-0 message then closes the progress
                                    // dialog, and the handler keeps the existing communication
                                    // object.
                                    entry.setUsrData(data1);
                                    handler.sendEmptyMessageDelayed(0, 2000);
                                } else {
                                    // On failure the dialog is switched to an error with a confirm
                                    // button instead of waiting for the handler.
                                    AlertDialogUtil.getInstance(getActivity()).showDialog()
                                            .setTitle(R.string.error)
                                            .setContent(R.string.resetFailure)
                                            .setBtnClick(new AlertDialogUtil.BtnClick() {
                                            })
                                            .setBtnVisible(AlertDialogUtil.SelectBtn.CONFIRM);
                                }
                            }
                        });

                    }
                }, false)
                .setTitle(R.string.warning)
                .setContent(R.string.hintResetFactory)
                .setBtnVisible(AlertDialogUtil.SelectBtn.ALL_VISIBLE);
    }

    @Override
    public void initData() {
        // A fresh SmcPadEntry is created on every call, so data from any earlier read is dropped
        // before the new reads arrive.
        entry = new SmcPadEntry();
        // The reads are chained: the 12-byte block under 0x04 must succeed before the 28312-byte
        // block under 0x05 is requested. Either failure shows the read-failure message.
        communicationUtil.splitReadData((byte) 0x04, 0, 12, new Callback.BleCommunicationCallback() {
            @Override
            public void readDataCallback(boolean success, byte[] returnData) {
                if (success) {
                    entry.setGlobData(returnData);
                    // The mirrored fields take the device values, so the first knob, pad and
                    // button lookups use the device's current preset, octave, transpose and bank.
                    currentPreset = entry.smcPadGlob.preset.getData();
                    currentOctive = entry.smcPadGlob.octave.getData();
                    currentTranspose = entry.smcPadGlob.transpose.getData();
                    currentPadbank = entry.smcPadGlob.padbank.getData();

                    // The pad panel gets the glob block as soon as it arrives, before the user
                    // block is read.
                    smcPadPad.updateData(entry.smcPadGlob);
                    communicationUtil.splitReadData((byte) 0x05, 0, 28312, new Callback.BleCommunicationCallback() {
                        @Override
                        public void readDataCallback(boolean success, byte[] returnData) {
                            if (success) {
                                entry.setUsrData(returnData);
                                // The handler message goes out only after both reads succeed.
                                // Until then no communication object exists and the loading dialog
                                // stays open; a failed read reports the error instead.
                                handler.sendEmptyMessageDelayed(0, 1000);
                            } else {
                                showReadFail();
                            }
                        }
                    });
                } else {
                    showReadFail();
                }
            }
        });
    }

    @Override
    public BaseDeviceActivity getBaseActivity() {
        // Hands the host activity captured in onCreateView to the base class.
        return activity;
    }
}
