/*
 * Builds a mixer settings screen whose 8 knob buttons, 8 slider buttons, 8 by 4 track buttons and
 * 11 global buttons each open an editor dialog for the matching element of the chosen preset in
 * entry. initData creates entry and reads the device data through communicationUtil. On success it
 * fills entry and posts message 0 to the handler, which creates SmcCommunication once, gives it to
 * the four dialogs and closes the loading dialog. Save and reset both go through that shared
 * SmcCommunication, and reset also rewrites entry from a bundled raw file. The click handlers and
 * the save and reset actions therefore depend on initData and the handler having run first.
 */
package com.quariZa.fragment;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.quariZa.R;
import com.quariZa.activitys.BaseDeviceActivity;
import com.quariZa.activitys.ControlAndPdfActivity;
import com.quariZa.callback.Callback;
import com.quariZa.communication.SmcCommunication;
import com.quariZa.customControl.AlertDialogUtil;
import com.quariZa.customControl.MidiComBox;
import com.quariZa.customControl.SmcKnobAlert;
import com.quariZa.customControl.SmcSliderAlert;
import com.quariZa.customControl.SmcTrackAlert;
import com.quariZa.entity.SmcMixerEntry.SmcMixerEntry;
import com.quariZa.utils.FileUtils;

import java.io.InputStream;
import java.util.Arrays;

public class SmcMixerFragment extends ControlBaseFragment {
    private SmcMixerEntry entry;
    /**
     * Index into entry.usr, set by the Preset combo box; each dialog gets the flag
     * currentSelectedPresetIndex==1, so only preset index 1 opens them with true.
     */
    int currentSelectedPresetIndex = 0;
    int currentSelectedKnobIndex = 0;
    int currentSelectedSliderIndex = 0;
    /**
     * Row (I) and column (J) of the last tapped track button; the data slot is I*4+J, so row 2,
     * column 3 maps to track[11].
     */
    int currentSelectedTrackIndexI = 0;
    int currentSelectedTrackIndexJ = 0;
    int currentSelectedGlobeIndex = 0;
    SmcKnobAlert m_knobAlert;
    SmcTrackAlert smcTrackAlert;
    SmcSliderAlert smcSliderAlert;
    SmcTrackAlert smcGlobeAlert;
    private final Button[] m_knobButtonArr = new Button[8];
    private final Button[] m_sliderButtonArr = new Button[8];
    private final ImageButton[][] m_trackButtonArr = new ImageButton[8][4];
    private final ImageButton[] m_globButtonArr = new ImageButton[11];
    private View m_mainView;
    private SmcCommunication smcCommunication;
    /**
     * Runs on the main looper, so the dialogs and views can be touched here; message 0 is posted 1
     * s after a successful read and 2 s after a successful reset.
     */
    private final Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 0) {
                // 数据已读取：创建通信对象并关闭加载弹窗
                if (smcCommunication == null) {
                    smcCommunication = new SmcCommunication(communicationUtil);
                    // Needs initView to have run, because the four dialog fields are only created
                    // there.
                    m_knobAlert.smcCommunication = smcCommunication;
                    smcSliderAlert.smcCommunication = smcCommunication;
                    smcTrackAlert.smcCommunication = smcCommunication;
                    smcGlobeAlert.smcCommunication = smcCommunication;
                }
                // After a reset this closes the dialog that was switched to the recovering-data
                // message.
                AlertDialogUtil.getInstance(activity).closeDialog();
            }
            return false;
        }
    });
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast throws ClassCastException if the host activity is not a ControlAndPdfActivity.
        activity = (ControlAndPdfActivity) getActivity();
        m_mainView = inflater.inflate(R.layout.fragment_smc_mixer, container, false);
        // initView looks up child views, so m_mainView must be inflated before it runs.
        initView();
        return m_mainView;
    }

    private void initView() {
        int unselectedBackground = Color.parseColor("#D7D7D7");
        int customBlue = Color.parseColor("#D7D7D7");
        int lightGreen = Color.parseColor("#D7D7D7");
        int lightGraySelect = Color.parseColor("#D7D7D7");

        // 创建各控件的设置弹窗
        m_knobAlert = new SmcKnobAlert(getActivity(), "Knob");
        smcSliderAlert = new SmcSliderAlert(getActivity(), "Slider");
        smcTrackAlert = new SmcTrackAlert(getActivity(), "Track Button");
        smcGlobeAlert = new SmcTrackAlert(getActivity(), "Globe Button");
        // new MidiComBox
        MidiComBox midiComBox = new MidiComBox(getContext(), "Preset",
                Arrays.asList(getContext().getResources().getStringArray(R.array.SmcPreset)),
                newVal -> currentSelectedPresetIndex = newVal);
        ((LinearLayout) m_mainView.findViewById(R.id.smc_header)).addView(midiComBox, 0);

        // 保存按钮
        m_mainView.findViewById(R.id.smc_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveConfig();
            }
        });
        // 重置按钮
        m_mainView.findViewById(R.id.smc_reset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetConfig();
            }
        });

        // 旋钮按钮
        LinearLayout knobLayout = (LinearLayout) m_mainView.findViewById(R.id.knobLayout);
        // Each knob button gets its own GradientDrawable and StateListDrawable, because one
        // drawable shared by several views would share its state.
        for (int i = 0; i < 8; i++) {
            m_knobButtonArr[i] = new Button(getContext());
            m_knobButtonArr[i].setText(String.valueOf(i + 1));
            m_knobButtonArr[i].setTextColor(Color.WHITE);
            m_knobButtonArr[i].setTextSize(18); // 设置文字大小
            m_knobButtonArr[i].setPadding(15, 15, 15, 15); // 内边距
            m_knobButtonArr[i].setTypeface(Typeface.DEFAULT_BOLD);

            // 设置圆形背景
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.RECTANGLE);
            circle.setCornerRadius(100); // 圆角大于半边长，形成圆形
            circle.setColor(unselectedBackground);
            circle.setStroke(4,Color.WHITE);  //边框
            StateListDrawable stateListDrawable = new StateListDrawable();
            // Only the empty state set is added, so this drawable matches every state, selected or
            // not.
            stateListDrawable.addState(new int[]{}, circle);
            m_knobButtonArr[i].setBackground(stateListDrawable);
            // 设置布局参数
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(160, 160);
            layoutParams.gravity = Gravity.CENTER;
            layoutParams.setMargins(20, 20, 20, 20);
            knobLayout.addView(m_knobButtonArr[i], layoutParams);
            // The lambda needs a final copy of the loop index.
            final int capturedIndex = i;
            m_knobButtonArr[i].setOnClickListener(view -> {
                // The previous selection is cleared before the index moves; on the first tap the
                // previous index is 0.
                m_knobButtonArr[currentSelectedKnobIndex].setSelected(false); // 上一个选中的取消
                currentSelectedKnobIndex = capturedIndex;
                view.setSelected(true); // 本次点击设置为选中

                // The dialog gets the knob element of the current preset itself, and its title
                // uses a 1-based number, e.g. "Knob[3]" for index 2.
                m_knobAlert.updateData(entry.usr[currentSelectedPresetIndex].knob[capturedIndex],
                        "Knob[" + (capturedIndex + 1) + "]",
                        currentSelectedPresetIndex==1);
                m_knobAlert.show();
            });
        }

        // 推子按钮
        LinearLayout sliderLayout = (LinearLayout) m_mainView.findViewById(R.id.sliderLayout);
        for (int i = 0; i < 8; i++) {
            m_sliderButtonArr[i] = new Button(getContext());
            m_sliderButtonArr[i].setText(String.valueOf(i + 1));
            m_sliderButtonArr[i].setTextColor(Color.WHITE);
            m_sliderButtonArr[i].setTextSize(18); // 设置文字大小
            m_sliderButtonArr[i].setPadding(15, 15, 15, 15); // 内边距
            m_sliderButtonArr[i].setTypeface(Typeface.DEFAULT_BOLD);

            // 设置圆角矩形背景
            GradientDrawable slider = new GradientDrawable();
            slider.setShape(GradientDrawable.RECTANGLE);
            slider.setCornerRadius(5);
            slider.setColor(unselectedBackground);
            slider.setStroke(4,Color.WHITE);  //边框
            StateListDrawable stateListDrawable = new StateListDrawable();
            stateListDrawable.addState(new int[]{}, slider);
            m_sliderButtonArr[i].setBackground(stateListDrawable);
            // 设置布局参数
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(160, 320);
            layoutParams.gravity = Gravity.CENTER;
            layoutParams.setMargins(20, 20, 20, 20);
            sliderLayout.addView(m_sliderButtonArr[i], layoutParams);
            final int capturedIndex = i;
            m_sliderButtonArr[i].setOnClickListener(view -> {
                m_sliderButtonArr[currentSelectedSliderIndex].setSelected(false); // 上一个选中的取消
                view.setSelected(true); // 本次点击设置为选中
                currentSelectedSliderIndex = capturedIndex;

                smcSliderAlert.updateData(entry.usr[currentSelectedPresetIndex].slider[capturedIndex],
                        "Slider[" + (capturedIndex + 1) + "]",
                        currentSelectedPresetIndex==1);
                smcSliderAlert.show();
            });
        }

        // 轨道按钮（8 x 4）
        GridLayout trackButtonLayout = (GridLayout) m_mainView.findViewById(R.id.trackButtonLayout);
        // Buttons are added row by row, i outer and j inner, so grid placement follows that order.
        for (int i = 0; i < 8; i++) {
            for (int j = 0; j < 4; j++) {
                m_trackButtonArr[i][j] = new ImageButton(getContext());
                // 每列一种按钮图标
                switch (j){
                    case 0:
                        m_trackButtonArr[i][j].setImageResource(R.drawable.smc_mix_track_1);
                        break;
                    case 1:
                        m_trackButtonArr[i][j].setImageResource(R.drawable.smc_mix_track_2);
                        break;
                    case 2:
                        m_trackButtonArr[i][j].setImageResource(R.drawable.smc_mix_track_3);
                        break;
                    case 3:
                        m_trackButtonArr[i][j].setImageResource(R.drawable.smc_mix_track_4);
                        break;
                }

                m_trackButtonArr[i][j].setPadding(15, 15, 15, 15); // 内边距
                m_trackButtonArr[i][j].setScaleType(ImageView.ScaleType.CENTER_INSIDE); // 缩放居中

                // 设置圆角矩形背景
                GradientDrawable roundRect = new GradientDrawable();
                roundRect.setShape(GradientDrawable.RECTANGLE);
                roundRect.setCornerRadius(5);
                roundRect.setColor(unselectedBackground);
                roundRect.setStroke(4,Color.WHITE);  //边框
                StateListDrawable stateListDrawable = new StateListDrawable();
                stateListDrawable.addState(new int[]{}, roundRect);
                m_trackButtonArr[i][j].setBackground(stateListDrawable);
                // 设置布局参数
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(160, 160);
                layoutParams.gravity = Gravity.CENTER;
                layoutParams.setMargins(20, 20, 20, 20);
                trackButtonLayout.addView(m_trackButtonArr[i][j], layoutParams);

                final int capturedI = i;
                final int capturedJ = j;
                m_trackButtonArr[i][j].setOnClickListener(view -> {
                    m_trackButtonArr[currentSelectedTrackIndexI][currentSelectedTrackIndexJ].setSelected(false); // 上一个选中的取消
                    view.setSelected(true); // 本次点击设置为选中
                    currentSelectedTrackIndexI = capturedI;
                    currentSelectedTrackIndexJ = capturedJ;
                    // The 2D position becomes a flat index, e.g. i=7, j=3 gives 31, the last of
                    // the 32 track slots.
                    smcTrackAlert.updateData(entry.usr[currentSelectedPresetIndex].track[capturedI*4+capturedJ], "Track[" + (capturedI + 1) + "][" + (capturedJ + 1) + "]",
                            currentSelectedPresetIndex==1);
                    smcTrackAlert.show();
                });
            }
        }

        // 全局按钮
        LinearLayout globButtonLayout = (LinearLayout) m_mainView.findViewById(R.id.globButtonLayout);
        for (int i = 0; i < 11; i++) {
            // The drawable is found by name at runtime (smc_mix_but_0 through smc_mix_but_10);
            // getIdentifier returns 0 when no such resource exists.
            int headerImageId = getResources().getIdentifier("smc_mix_but_"+i, "drawable", getContext().getPackageName());
            m_globButtonArr[i] = new ImageButton(getContext());
            m_globButtonArr[i].setScaleType(ImageView.ScaleType.CENTER_INSIDE); // 缩放居中
            m_globButtonArr[i].setImageResource(headerImageId);
            m_globButtonArr[i].setPadding(15, 15, 15, 15); // 内边距

            // 设置圆角矩形背景
            GradientDrawable slider = new GradientDrawable();
            slider.setShape(GradientDrawable.RECTANGLE);
            slider.setCornerRadius(5);
            slider.setColor(unselectedBackground);
            slider.setStroke(4,Color.WHITE);  //边框
            StateListDrawable stateListDrawable = new StateListDrawable();
            stateListDrawable.addState(new int[]{}, slider);
            m_globButtonArr[i].setBackground(stateListDrawable);
            // 设置布局参数
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(160, 106);
            layoutParams.gravity = Gravity.CENTER;
            layoutParams.setMargins(20, 20, 20, 20);
            globButtonLayout.addView(m_globButtonArr[i], layoutParams);
            final int capturedIndex = i;
            m_globButtonArr[i].setOnClickListener(view -> {
                m_globButtonArr[currentSelectedGlobeIndex].setSelected(false); // 上一个选中的取消
                currentSelectedGlobeIndex = capturedIndex;
                view.setSelected(true); // 本次点击设置为选中
                smcGlobeAlert.updateData(entry.usr[currentSelectedPresetIndex].globe[capturedIndex], "Globe[" + (capturedIndex + 1) + "]",
                        currentSelectedPresetIndex==1);
                smcGlobeAlert.show();
            });
        }
    }

    /**
     * Relies on smcCommunication having been created by the handler after a successful read.
     */
    public void saveConfig() {
        smcCommunication.saveConfig(new Callback.BleCommunicationCallback() {
            @Override
            public void writeDataCallback(boolean isSuccess) {
                // The callback reports whether the write succeeded, and a confirm-only dialog
                // shows the result.
                if(isSuccess){
                    AlertDialogUtil.getInstance(getActivity()).showDialog().setTitle(R.string.success).setContent(R.string.saveConfigSuccess).setBtnVisible(AlertDialogUtil.SelectBtn.CONFIRM).showDialog();
                } else {
                    AlertDialogUtil.getInstance(getActivity()).showDialog().setTitle(R.string.failure).setContent(R.string.saveConfigFail).setBtnVisible(AlertDialogUtil.SelectBtn.CONFIRM).showDialog();
                }
            }
        });
    }

    public void resetConfig(){
        // A warning dialog with both buttons comes first, and the reset runs only from its confirm
        // callback.
        AlertDialogUtil.getInstance(getActivity()).showDialog().setBtnClick(new AlertDialogUtil.BtnClick(){
            @Override
            public void confirmBtnClick() {
                // The same dialog becomes a progress message with no buttons, so it cannot be
                // dismissed while the write runs.
                AlertDialogUtil.getInstance(getActivity()).setTitle(R.string.hint).setContent(R.string.recoveringData).setBtnVisible(AlertDialogUtil.SelectBtn.ALL_INVISIBLE);
                // The factory data comes from the raw resource smkb and is read fully into memory
                // before it is sent.
                InputStream fileInputStream = getResources().openRawResource(R.raw.smkb);
                byte[] fileBuffer = FileUtils.readFile(fileInputStream);
                smcCommunication.resetFactory(fileBuffer, new Callback.BleCommunicationCallback() {
                    @Override
                    public void writeDataCallback(boolean isSuccess) {
                        if (isSuccess) {
                            // 更新原始数据
                            entry.setUsrData(fileBuffer);
                            handler.sendEmptyMessageDelayed(0,2000);
                        } else {
                            // On failure the progress content is replaced by an error with a
                            // confirm button and an empty click handler.
                            AlertDialogUtil.getInstance(getActivity()).showDialog().setTitle(R.string.error).setContent(R.string.resetFailure).setBtnClick(new AlertDialogUtil.BtnClick(){}).setBtnVisible(AlertDialogUtil.SelectBtn.CONFIRM);
                        }
                    }
                });
            }
        }, false).setTitle(R.string.warning).setContent(R.string.hintResetFactory).setBtnVisible(AlertDialogUtil.SelectBtn.ALL_VISIBLE);
    }



    @Override
    public void initData() {
        // A fresh entry is made on each call, and its usr data is filled only if the read
        // succeeds.
        entry = new SmcMixerEntry();
        // Requests 6282 bytes. On failure the error is reported and smcCommunication stays null.
        communicationUtil.splitReadData((byte) 5, 0L, 6282, new Callback.BleCommunicationCallback() {
            @Override
            public void readDataCallback(boolean isSuccess, byte[] buffer) {
                if(isSuccess){
                    entry.setUsrData(buffer);
                    // Unlike a failed read, success hands off to the handler, which creates the
                    // communication object and closes the loading dialog.
                    handler.sendEmptyMessageDelayed(0,1000);
                } else {
                    showReadFail();
                }
            }
        });
    }

    /**
     * Returns the activity cast and stored in onCreateView.
     */
    @Override
    public BaseDeviceActivity getBaseActivity() {
        return activity;
    }
}
