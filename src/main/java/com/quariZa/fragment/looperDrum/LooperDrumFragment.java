/*
 * Edits drum patterns on a connected device through a step-sequencer grid. The grid has sixteen
 * tone rows, each a horizontal row of cells, with four cells per beat and between two and eight
 * beats. Reads from the device go through readDrumDataToView into dataToMode, which resizes the
 * grid and fills cells from a 512-byte block laid out as column*16+tone. Cell edits, beat changes
 * and playback steps go back out through the LooperDrumCommunication instance created in initData.
 * A Timer drives playback, and each tick is moved to the main thread before any cell is touched;
 * patterns travel through the clipboard as run-length text codes built and parsed by the static
 * codec methods.
 */
package com.quariZa.fragment.looperDrum;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.StrictMode;
import android.text.InputFilter;
import android.text.InputType;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.quariZa.MainActivity;
import com.quariZa.R;
import com.quariZa.activitys.ActivityStackUtil;
import com.quariZa.activitys.BaseDeviceActivity;
import com.quariZa.activitys.ControlAndPdfActivity;
import com.quariZa.callback.Callback;
import com.quariZa.communication.LooperCommunication;
import com.quariZa.communication.LooperDrumCommunication;
import com.quariZa.config.OtherEnum;
import com.quariZa.customControl.AlertDialogUtil;
import com.quariZa.customControl.BackHeadView;
import com.quariZa.customControl.BlockProgressBar;
import com.quariZa.customControl.ButtonIconView;
import com.quariZa.customControl.HistogramView;
import com.quariZa.customControl.ScrollViewPlus;
import com.quariZa.enumeration.DrumType;
import com.quariZa.fragment.ControlBaseFragment;
import com.quariZa.utils.FileUtils;
import com.quariZa.utils.StringUtils;
import com.google.android.material.textfield.TextInputEditText;
import com.jieli.jl_bt_ota.util.FileUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Keeps the grid state (beatNum, currentPage, drumIndex, playback column and tempo) in plain
 * fields that the view handlers read and write on the main thread. ldc is null until initData
 * runs, so the handlers that use it depend on initData having been called first.
 */
public class LooperDrumFragment extends ControlBaseFragment {
    private Button velocityText, back, btnVelocity;
    private RadioButton power, step;
    private ButtonIconView playBeat;
    private Button addBeat, subBeat, copyAllDrum, pasteAllDrum, resetFactory, showMakeDrum, btnLoadDrumList;
    private TextView gateValue, volumeValue, beatText;
    private SeekBar gate, volume;
    /**
     * True while the power radio button is checked; cells then take value adjustments, and the
     * grid's drag-to-toggle touch handling is skipped.
     */
    private boolean isAdjustable = false;
    /**
     * Beats in the pattern, kept between 2 and 8 by subBeat, addBeat and dataToMode; each beat is
     * noteNum cells wide, so a row shows 8 to 32 active cells.
     */
    private int beatNum = 4;
    LooperDrumCommunication ldc;
    private HistogramView linkageHistogram;
    PopupWindow makeDrumWindow;
    private PopupWindow selectDrumWindow;
    private RadioGroup btnSelectDrum;

    /**
     * noteNum is cells per beat and MAX_BLOCK is cells per page; with at most 8 beats, 32 cells
     * fit on at most two pages.
     */
    private final int noteNum = 4, MAX_BLOCK = 16;
    private final static int MSG_PLAY_MIDI = 10001;
    private final static int MSG_INIT_DATA = 10002;
    private final static int CANCEL_VEL = 10003;
    /**
     * Row labels; the row index doubles as the tone number given to each cell and sent in
     * playVoice.
     */
    private final String TONE_TYPE[] = new String[]{"Crash 01", "Crash 02", "Ride 01", "Ride 02", "Hihat open", "Hihat 01", "Hihat 02", "Snare 01", "Snare 02", "Snare 03", "Snare Side", "Tom 01", "Tom 02", "Tom 03", "Kick 01", "Kick 02"};
    /**
     * One horizontal LinearLayout per tone row, in TONE_TYPE order; child j of row i is the cell
     * at column j, and the list index is the row used in the data offset j*16+i.
     */
    private final List<LinearLayout> linearPoints = new ArrayList<>(TONE_TYPE.length);
    LinearLayout blockList, toneStrList;
    private ScrollViewPlus blockSV, toneSV;
    private RadioGroup powerStep, pageSelect;
    /**
     * One-based page of 16 columns shown in the grid.
     */
    private int currentPage = 1;
    private TimerTask updateTask;
    private Timer timer;
    private View thisView;
    AlertDialog.Builder builder;
    AlertDialog dialog;
    EditText inputServer;
    /**
     * Target enable state for the current drag, set on ACTION_DOWN to the opposite of the first
     * touched cell, so a drag paints every cell it crosses to that one state.
     */
    private boolean blockState = false;
    /**
     * Tempo used by hzToMs; setVelocity clamps it to 40..240.
     */
    private int showVelocity = 150;
    private boolean isPlay = false;
    /**
     * Index of the next column to play; the column before it is the one currently highlighted.
     */
    private int currentPlayColumn = 0;
    /**
     * Device pattern slot that reads and writes address; the select window changes it only after a
     * successful load.
     */
    int drumIndex = 0;
    final DrumType drumType;

    /**
     * Keeps the drum type, which decides which raw reset resource the factory reset loads.
     */
    public LooperDrumFragment(DrumType drumType) {
        super();
        this.drumType = drumType;
    }

    /**
     * Builds the full-screen sequencer popup and binds its controls. It must run before
     * initSelectDrumWindow, which attaches a click listener to btnLoadDrumList found here.
     */
    private void initMakeDrumWindow() {
        View v = LayoutInflater.from(activity).inflate(R.layout.sequencer_layout, null);
        makeDrumWindow = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        playBeat = v.findViewById(R.id.playBeat);
        powerStep = v.findViewById(R.id.powerStep);
        blockSV = v.findViewById(R.id.blockSV);
        toneSV = v.findViewById(R.id.toneSV);
        power = v.findViewById(R.id.power);
        step = v.findViewById(R.id.step);
        addBeat = v.findViewById(R.id.addBeat);
        subBeat = v.findViewById(R.id.subBeat);
        beatText = v.findViewById(R.id.beatText);
        blockList = v.findViewById(R.id.blockList);
        toneStrList = v.findViewById(R.id.toneStrList);
        pageSelect = v.findViewById(R.id.pageSelect);
        back = v.findViewById(R.id.back);
        btnVelocity = v.findViewById(R.id.velocity);
        btnLoadDrumList = v.findViewById(R.id.btnLoadDrumList);
        linkageHistogram = v.findViewById(R.id.linkageHistogram);
        velocityText = v.findViewById(R.id.velocityText);
        Button addVelocity = v.findViewById(R.id.addVelocity);
        Button subVelocity = v.findViewById(R.id.subVelocity);
        Button saveDrumData = v.findViewById(R.id.saveDrumData);
        Button share = v.findViewById(R.id.share);
        Button loadDrum = v.findViewById(R.id.loadDrum);

        beatText.setText(String.valueOf(beatNum));
        // dialog is created in onCreateView before initView runs, so it exists by the time this
        // listener can fire.
        velocityText.setOnClickListener(v1 -> dialog.show());
        loadDrum.setOnClickListener(v1 -> {
            String clipboardContent = getClipboardContent(MainActivity.context);
            // Codes shorter than five characters are turned away here; getDrumData reads the
            // character at index 1 and the last character.
            if (clipboardContent != null && clipboardContent.length() >= 5) {
                AlertDialogUtil.getInstance(activity).setTitle(R.string.hint)
                        .setContent(R.string.importDrumTips).setBtnClick(new AlertDialogUtil.BtnClick() {
                            @Override
                            public void confirmBtnClick() {
                                // On success this is 513 bytes, the beat count at index 0 followed
                                // by the 512-byte pattern. It is an empty array when a run length
                                // is negative, overruns the buffer, or the checksum digit does not
                                // match.
                                byte[] drumData = getDrumData(clipboardContent);
                                if (drumData.length == 0) {
                                    Toast.makeText(ActivityStackUtil.getInstance().getActivity(), R.string.incorrectFormat, Toast.LENGTH_LONG).show();
                                    return;
                                }
                                byte[] bs = new byte[512];
                                // Splits off the beat byte so bs matches the 512-byte layout that
                                // dataToMode reads.
                                System.arraycopy(drumData, 1, bs, 0, 512);
                                byte beat = drumData[0];
                                ldc.sendAllDrumData(bs, beat, drumIndex, new Callback.BleCommunicationCallback() {
                                    @Override
                                    public void writeDataCallback(boolean isSuccess) {
                                        if (isSuccess) {
                                            // The grid is redrawn only once the device confirms
                                            // the write, so a failed send leaves the shown pattern
                                            // unchanged.
                                            dataToMode(beat, bs);
                                        }
                                    }
                                });
                            }
                        }).setBtnVisible(AlertDialogUtil.SelectBtn.ALL_VISIBLE).showDialog();
            } else {
                Toast.makeText(ActivityStackUtil.getInstance().getActivity(), R.string.correctCopy, Toast.LENGTH_LONG).show();
            }
        });
        share.setOnClickListener(v12 -> {
            // 513 bytes: the beat count first, then 32 columns of 16 tones. Cells that are
            // disabled stay 0.
            byte[] backup = new byte[16 * 32 + 1];
            backup[0] = (byte) beatNum;
            // Installs a VM policy built with no checks enabled, so StrictMode VM checks are off
            // from here on.
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
            // column here walks the tone rows and child walks the cells in a row, so tone 2 at
            // step 5 lands at 5*16+2+1 = 83. That matches dataToMode's layout, shifted by one for
            // the beat byte.
            for (int column = 0; column < linearPoints.size(); column++) {
                for (int child = 0; child < linearPoints.get(column).getChildCount(); child++) {
                    View childAt = linearPoints.get(column).getChildAt(child);
                    BlockProgressBar blockProgressBar = childAt.findViewById(R.id.blockItem);
                    if (blockProgressBar.isEnable()) {
                        backup[child * 16 + column + 1] = (byte) blockProgressBar.getProgress();
                    }
                }
            }
            // getDrumCode adds the "d" prefix, the beat digit and a trailing checksum, which
            // getDrumData checks when the code is loaded back.
            String drumCode = getDrumCode(backup);
            ClipboardManager clipboard = (ClipboardManager) MainActivity.context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Label", drumCode);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(ActivityStackUtil.getInstance().getActivity(), R.string.copyDrumCodeComplete, Toast.LENGTH_LONG).show();
        });
        addVelocity.setOnClickListener(v13 -> {
            // setVelocity clamps, so tapping past 240 or below 40 holds at the limit.
            showVelocity++;
            setVelocity();
        });
        subVelocity.setOnClickListener(v14 -> {
            showVelocity--;
            setVelocity();
        });
        saveDrumData.setOnClickListener(v15 -> saveAllDrum());
    }

    /**
     * Asks the device to persist its pattern data. The shared dialog is closed whatever the
     * result, which is how the reset and paste flows end their progress dialogs.
     */
    public void saveAllDrum() {
        ldc.saveDrumData(new Callback.BleCommunicationCallback() {
            @Override
            public void writeDataCallback(boolean isSuccess) {
                AlertDialogUtil.getInstance(activity).closeDialog();
                if (isSuccess) {
                    Toast.makeText(ActivityStackUtil.getInstance().getActivity(), R.string.saveSuccess, Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(ActivityStackUtil.getInstance().getActivity(), R.string.saveFail, Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    //获取剪切板内容
    public static String getClipboardContent(Context context) {
        // Returns the first clip item coerced to text, or null when the service, the clip, the
        // item or the text is missing.
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            ClipData cd = cm.getPrimaryClip();
            if (cd != null && cd.getItemCount() > 0) {
                ClipData.Item item = cd.getItemAt(0);
                if (item != null) {
                    CharSequence text = item.coerceToText(context);
                    if (text != null) {
                        return text.toString();
                    }
                }
            }
        }
        return null;
    }

    // Decodes (value, run length) character pairs offset by '0' into the full drum data block
    public static byte[] codeToData(String c) {
        // Room for 31 sections of 512 bytes. The code below treats bytes 0..29 of the first
        // section as per-slot beat counts and each later section i+1 as the pattern of slot i.
        byte[] s = new byte[512 * 31];
        byte groupNum;
        int index = 0;
        int count = 0;
        byte num = 0;
        for (int i = 0; i < c.length(); i++) {
            // Characters alternate value then run length, each offset by '0'; a value character
            // '3' followed by a run character '5' writes five bytes of 3.
            if (i % 2 != 0) {
                groupNum = (byte) (c.charAt(i) - 0x30);
                // A run that is negative or would pass the end of the buffer rejects the whole
                // code with an empty array.
                if (groupNum < 0 || index + groupNum > s.length) {
                    return new byte[0];
                }
                for (int j = index; j < groupNum + index; j++) {
                    s[j] = num;
                    count++;
                }
                index += groupNum;
            } else {
                num = (byte) (c.charAt(i) - 0x30);
            }
        }
        // Fewer than 15360 decoded bytes, which is 30 full sections of 512, rejects the code as
        // incomplete.
        if (count < 15360) {
            return new byte[0];
        }
        // Zeroes the columns past each slot's beat count. Slot i's section starts at 512*(i+1) and
        // each beat is 64 bytes, so a beat count of 4 in s[0] clears bytes 768..1023. Math.max
        // keeps the start index from going negative.
        for (int i = 0; i < 30; i++) {
            for (int j = Math.max(0, 512 * (i + 1) + s[i] * 64); j < 512 * (i + 1) + 512; j++) {
                s[j] = 0;
            }
        }
        return s;
    }

    // Decodes a single drum code; the last character is a checksum of the decoded values
    public static byte[] getDrumData(String beat) {
        // Index 0 holds the beat digit, and the pattern is written from index 1; bytes past the
        // last run stay 0.
        byte[] s = new byte[512 + 1];
        s[0] = (byte) (beat.charAt(1) - 0x30);
        // Checksum digit: the sum of all decoded byte values modulo 10, as getDrumCode writes it.
        int c3 = beat.charAt(beat.length() - 1) - 0x30;
        int index = 1;
        int sum2 = 0;
        byte num = 0;
        int sum1 = 0;
        // Skips the "d" prefix and the beat digit at positions 0 and 1 and stops before the
        // checksum, so even positions are values and odd positions are run lengths.
        for (int i = 2; i < beat.length() - 1; i++) {
            if (i % 2 != 0) {
                byte a = (byte) (beat.charAt(i) - 0x30);
                if (a < 0 || index + a > s.length) {
                    return new byte[0];
                }
                sum1 += a;
                Log.e("count", "" + a);
                for (int j = index; j < a + index; j++) {
                    s[j] = num;
                    sum2 += s[j];
                }
                if (i == beat.length() - 2) {
                    System.out.println();
                }
                index += a;
            } else {
                num = (byte) (beat.charAt(i) - 0x30);
            }
        }
        System.out.println(sum1);
        // Example: decoded cells of 7 and 8 with everything else 0 sum to 15, so the last
        // character must be '5'.
        if (c3 != sum2 % 10) {
            return new byte[0];
        }
        return s;
    }

    /**
     * Run-length encodes data as (value+'0', count+'0') character pairs with no prefix or
     * checksum, the format codeToData reads. A run is cut once its count passes 70, so a count
     * character is at most '0'+71. Example: bytes 0,0,5 give "0251".
     */
    public static String dataToCode(byte[] data) {
        StringBuilder code = new StringBuilder("");
        int num = 0, num2 = 0;
        for (int i = 0; i < data.length; i++) {
            if (i == 0) {
                num = data[i];
            }
            // A change of value, or a run already 71 long, flushes the pending pair and starts a
            // new run at the current byte.
            if (num != data[i] || num2 > 70) {
                num = num + 0x30;
                code.append((char) num);
                num2 = num2 + 0x30;
                code.append((char) num2);
                num = data[i];
                num2 = 0;
            }
            num2++;
            // The final run is flushed after the last byte has been counted.
            if (i == data.length - 1) {
                num = num + 0x30;
                code.append((char) num);
                num2 = num2 + 0x30;
                code.append((char) num2);
            }
        }
        return code.toString();
    }

    /**
     * Builds the single-drum share code: "d", the beat count as decimal text, the run-length pairs
     * of bytes 1..end in the same form as dataToCode, then one checksum digit equal to the sum of
     * those bytes modulo 10. getDrumData reads the beat as one character, so beats of 2..8
     * round-trip.
     */
    public String getDrumCode(byte[] data) {
        int temp = 0;
        StringBuilder code = new StringBuilder("");
        code.append("d");
        code.append(String.valueOf(data[0]));
        int num = 0, num2 = 0;
        for (int i = 1; i < data.length; i++) {
            temp += data[i];
            if (i == 1) {
                num = data[i];
            }
            if (num != data[i] || num2 > 70) {
                num = num + 0x30;
                code.append((char) num);
                num2 = num2 + 0x30;
                code.append((char) num2);
                num = data[i];
                num2 = 0;
            }
            num2++;
            if (i == data.length - 1) {
                num = num + 0x30;
                code.append((char) num);
                num2 = num2 + 0x30;
                code.append((char) num2);
            }
        }
        // Checksum character; a byte sum of 263 appends '3'.
        code.append((char) (temp % 10 + 0x30));
        return code.toString();
    }

    /**
     * Builds the drum-slot chooser. Checking a slot loads it from the device and, on success,
     * makes it the current drumIndex and labels the load button.
     */
    private void initSelectDrumWindow() {
        View v = LayoutInflater.from(activity).inflate(R.layout.select_drum_fragment, null);
        selectDrumWindow = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        btnSelectDrum = v.findViewById(R.id.btnSelectDrum);
        BackHeadView backHead = v.findViewById(R.id.backHead);
        btnSelectDrum.setOnCheckedChangeListener((group, checkedId) -> {
            for (int i = 0; i < btnSelectDrum.getChildCount(); i++) {
                RadioButton r = ((RadioButton) btnSelectDrum.getChildAt(i));
                if (r.isChecked()) {
                    final int idx = i;
                    // The loading dialog stays up until the read callback closes it or swaps it
                    // for a failure message.
                    AlertDialogUtil.getInstance(activity).setBtnVisible(AlertDialogUtil.SelectBtn.ALL_INVISIBLE).setTitle(R.string.hint).setContent(R.string.loading).showDialog();
                    readDrumDataToView(i, (isSuccess, data) -> {
                        if (isSuccess) {
                            // Labels are one-based and zero-padded to two digits: index 8 shows
                            // "Drum-09" and index 9 shows "Drum-10".
                            btnLoadDrumList.setText(idx + 1 > 9 ? "Drum-" + (idx + 1) : "Drum-0" + (idx + 1));
                            drumIndex = idx;
                            AlertDialogUtil.getInstance(activity).closeDialog();
                            selectDrumWindow.dismiss();
                        } else {
                            AlertDialogUtil.getInstance(activity).setBtnVisible(AlertDialogUtil.SelectBtn.CONFIRM).
                                    setContent(R.string.loadDataFail).setTitle(R.string.failure).showDialog();
                        }
                    });
                    // Only one button can be checked, so the search stops at the first match.
                    break;
                }
            }
        });
        backHead.setStartClick(v1 -> selectDrumWindow.dismiss());
        btnLoadDrumList.setOnClickListener(v123 -> selectDrumWindow.showAtLocation(thisView, Gravity.BOTTOM, 0, 0));
    }

    /**
     * Cells per row for the current beat count; 5 beats give 20.
     */
    private int getBlockNum() {
        return beatNum * noteNum;
    }

    /**
     * Runs one playback step. Timer ticks arrive on the timer thread and are reposted to the main
     * looper, since the step changes views.
     */
    public void sendDataAndUpdateView() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            handler.post(this::sendDataAndUpdateView);
            return;
        }
        // Playback may have stopped between the tick and the reposted run; deleteTimer clears
        // isPlay first, so late steps exit here.
        if (!isPlay) return;
        int blockNum = getBlockNum();
        // Wraps to the first column, and also catches a column left past the end after the beat
        // count shrinks.
        if (currentPlayColumn >= blockNum) {
            currentPlayColumn = 0;
        }
        List<Byte> voice = new ArrayList<>(TONE_TYPE.length);
        for (LinearLayout linearLayout : linearPoints) {
            // Clears the highlight of the previously played column; at column 0 that is the last
            // column of the row.
            if (currentPlayColumn == 0) {
                BlockProgressBar blockItem = linearLayout.getChildAt(blockNum - 1).findViewById(R.id.blockItem);
                blockItem.setPlay(false);
            } else {
                BlockProgressBar blockItem2 = linearLayout.getChildAt(currentPlayColumn - 1).findViewById(R.id.blockItem);
                blockItem2.setPlay(false);
            }

            BlockProgressBar blockItem3 = linearLayout.getChildAt(currentPlayColumn).findViewById(R.id.blockItem);
            blockItem3.setPlay(true);
            // Each enabled cell adds two bytes, the tone and then the scaled progress. voice
            // therefore holds one pair per sounding row and is empty for a silent column.
            if (blockItem3.isEnable()) {
                voice.add((byte) blockItem3.getTone());
                // The scaled product is truncated by the cast to byte.
                voice.add((byte)(blockItem3.getProgress() * 8.46));
            }
        }
        // The list is sent even when it is empty.
        ldc.playVoice(voice);
        currentPlayColumn++;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (ControlAndPdfActivity) getActivity();
        thisView = inflater.inflate(R.layout.looper_drum_fragment, container, false);
        inputServer = new TextInputEditText(activity);
        // The phone input type gives a numeric keypad, and the filter keeps at most three
        // characters.
        inputServer.setInputType(InputType.TYPE_CLASS_PHONE);
        inputServer.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
        builder = new AlertDialog.Builder(activity);
        builder.setTitle("Velocity(40~240)").setView(inputServer).
                setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The field takes at most three digits. setVelocity clamps the number, and the field is rewritten
                // with the clamped value.
                showVelocity = StringUtils.getNum(inputServer.getText().toString());
                setVelocity();
                inputServer.setText(showVelocity + "");
                dialog.dismiss();
            }
        });
        dialog = builder.create();

        initView();
        OtherEnum.saveDrumDataDir = FileUtil.splicingFilePath(activity.getApplicationContext(), "SinCo", "DrumData", null, null);
        for (int i = 0; i < TONE_TYPE.length; i++) {
            View toneStr = LayoutInflater.from(activity).inflate(R.layout.tone_str_item, toneStrList, false);

            // Rows alternate between two colors, seq1 for even rows and seq2 for odd rows, for
            // both the label and its cells.
            int color = i % 2 == 0 ? getResources().getColor(R.color.seq1) : getResources().getColor(R.color.seq2);
            TextView toneText = toneStr.findViewById(R.id.toneText);
            toneText.setText(TONE_TYPE[i]);
            toneText.setTextColor(color);
            toneStrList.addView(toneStr);

            LinearLayout l = new LinearLayout(activity);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            l.setOrientation(LinearLayout.HORIZONTAL);
            linearPoints.add(l);

            // Starts each row at beatNum*noteNum cells, 16 with the default of 4 beats;
            // updateBlockNum adds more later.
            for (int q = 0; q < beatNum * noteNum; q++) {
                View item = LayoutInflater.from(activity).inflate(R.layout.sequencer_item, blockList, false);
                BlockProgressBar block = item.findViewById(R.id.blockItem);
                block.setBlockColor(color);
                block.setTone(i);
                // Coords are (row, column); the column is the row's child count before this cell
                // is added.
                block.setCoords(i, linearPoints.get(i).getChildCount());
                block.setValueChange((action, value, coords) -> {
                    // Action 1 sends the new value to the device for this cell; every change still
                    // updates the shared histogram.
                    if (action == 1) {
                        ldc.sendDrumData(value, coords, drumIndex);
                    }
                    linkageHistogram.setProgress(value);
                });

                // Every fourth cell gets a wider right margin, marking the end of a beat.
                if ((q + 1) % 4 == 0) {
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) block.getLayoutParams();
                    layoutParams.setMargins(dp2px(1), dp2px(1), dp2px(4), dp2px(1));
                    block.setLayoutParams(layoutParams);
                }
                l.addView(item);
            }
            blockList.addView(l);
        }
        // Sets up the page buttons and checks the current page; a changed check fires the
        // pageSelect listener set in initView.
        updatePageItem();
        return thisView;
    }

    /**
     * The popups are built first because setEventListener attaches listeners to controls they
     * hold.
     */
    private void initView() {
        initMakeDrumWindow();
        initSelectDrumWindow();

        showMakeDrum = thisView.findViewById(R.id.showMakeDrum);
        resetFactory = thisView.findViewById(R.id.resetFactory);
        copyAllDrum = thisView.findViewById(R.id.copyAllDrum);
        pasteAllDrum = thisView.findViewById(R.id.pasteAllDrum);
        gate = thisView.findViewById(R.id.gate);
        volume = thisView.findViewById(R.id.volume);
        gateValue = thisView.findViewById(R.id.gateValue);
        volumeValue = thisView.findViewById(R.id.volumeValue);
        setEventListener();
    }

    /**
     * Stops playback. isPlay is cleared first, so a step already posted to the main looper returns
     * early.
     */
    private void deleteTimer() {
        isPlay = false;
        // The highlighted column is the one before currentPlayColumn; it is 0 only before the
        // first step.
        if (currentPlayColumn > 0) {
            for (LinearLayout linearLayout : linearPoints) {
                BlockProgressBar blockItem2 = linearLayout.getChildAt(currentPlayColumn - 1).findViewById(R.id.blockItem);
                blockItem2.setPlay(false);
            }
            currentPlayColumn = 0;
        }
        if (timer != null) {
            // A cancelled Timer cannot be scheduled again, so play and setVelocity each create a
            // new Timer.
            timer.cancel();
            playBeat.setText(R.string.play);
        }
    }

    private long startTime;
    private boolean isSetStartTime;

    private void setVelocity() {
        // Clamps to 40..240; at 240, hzToMs gives 60000/960 = 62 ms per step.
        showVelocity = Math.max(40, Math.min(showVelocity, 240));
        // A running timer keeps its period, so while playing it is replaced with one using the new
        // period, starting immediately.
        if (timer != null && isPlay) {
            timer.cancel();
            timer = new Timer();
            updateTask = new TimerTask() {
                @Override
                public void run() {
                    sendDataAndUpdateView();
                }
            };
            timer.schedule(updateTask, 0, hzToMs(showVelocity));
        }
        velocityText.setText(String.valueOf(showVelocity));
    }

    /**
     * Milliseconds per cell: a minute divided by tempo times cells per beat, so 120 gives
     * 60000/480 = 125 ms.
     */
    private long hzToMs(long v) {
        return 60000L / (v * noteNum);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setEventListener() {
        gate.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags are sent, so progress changes made in code do not write to the
                // device.
                if (fromUser) {
                    gateValue.setText(String.valueOf(progress));
                    communicationUtil.writeDataToBleNotRes(LooperCommunication.looperMiniSetGate(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        volume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    volumeValue.setText(String.valueOf(progress));
                    communicationUtil.writeDataToBleNotRes(LooperCommunication.looperAutoSetVolume(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Reads every slot from the device and copies it as a dataToCode string, the format
        // pasteAllDrum decodes with codeToData.
        copyAllDrum.setOnClickListener(v -> ldc.readAllData(new Callback.BleCommunicationCallback() {
            @Override
            public void readDataCallback(boolean isSuccess, byte[] data) {
                if (isSuccess) {
                    String drumCode = dataToCode(data);
                    ClipboardManager clipboard = (ClipboardManager) MainActivity.context.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("Label", drumCode);
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(ActivityStackUtil.getInstance().getActivity(), R.string.copyDrumCodeComplete, Toast.LENGTH_LONG).show();
                }
            }
        }));
        resetFactory.setOnClickListener(v -> AlertDialogUtil.getInstance(activity).setBtnVisible(AlertDialogUtil.SelectBtn.ALL_VISIBLE).
                setTitle(R.string.warning).setContent(R.string.hintResetFactory).setBtnClick(new AlertDialogUtil.BtnClick() {
            @Override
            public void confirmBtnClick() {
                String content = "";
                // Each drum type has its own factory code resource. A type not listed leaves
                // content empty, which codeToData turns into an empty array.
                switch (drumType) {
                    case sinco:
                        content = FileUtils.readStream(getResources().openRawResource(R.raw.reset_factory_drum));
                        break;
                    case cyd:
                        content = FileUtils.readStream(getResources().openRawResource(R.raw.reset_factory_drum_cyd));
                        break;
                    case drumBuddy:
                        content = FileUtils.readStream(getResources().openRawResource(R.raw.drum_buddy));
                        break;
                }
                byte[] data = codeToData(content);
                // Changes the dialog to a progress message with no buttons; saveAllDrum or a
                // failure branch closes it.
                AlertDialogUtil.getInstance(activity).setBtnVisible(AlertDialogUtil.SelectBtn.ALL_INVISIBLE).
                        setTitle(R.string.hint).setContent(R.string.recoveringData);
                ldc.writeAllData(data, new Callback.BleCommunicationCallback() {
                    @Override
                    public void writeDataCallback(boolean isSuccess) {
                        if (isSuccess) {
                            // After the write, the current slot is read back so the grid shows the
                            // new data, and it is then saved on the device.
                            readDrumDataToView(drumIndex, (isSuccess1, data) -> {
                                if (isSuccess1) {
                                    saveAllDrum();
                                } else {
                                    AlertDialogUtil.getInstance(activity).closeDialog();
                                    Toast.makeText(ActivityStackUtil.getInstance().getActivity(), R.string.resetFailure, Toast.LENGTH_LONG).show();
                                }
                            });
                        } else {
                            AlertDialogUtil.getInstance(activity).closeDialog();
                            Toast.makeText(ActivityStackUtil.getInstance().getActivity(), R.string.resetFailure, Toast.LENGTH_LONG).show();
                        }
                    }
                });
            }
        }, false).showDialog());
        pasteAllDrum.setOnClickListener(v -> {
            String clipboardContent = getClipboardContent(MainActivity.context);
            // Same length gate as the single-drum load; codeToData then checks the runs and the
            // total length before any confirmation is shown.
            if (clipboardContent != null && clipboardContent.length() >= 5) {
                final byte[] data = codeToData(clipboardContent);
                if (data.length == 0) {
                    Toast.makeText(ActivityStackUtil.getInstance().getActivity(), R.string.incorrectFormat, Toast.LENGTH_LONG).show();
                    return;
                }
                AlertDialogUtil.getInstance(activity).setBtnVisible(AlertDialogUtil.SelectBtn.ALL_VISIBLE).
                        setTitle(R.string.warning).setContent(R.string.hintPasteDrum).setBtnClick(new AlertDialogUtil.BtnClick() {
                            @Override
                            public void confirmBtnClick() {
                                AlertDialogUtil.getInstance(activity).setBtnVisible(AlertDialogUtil.SelectBtn.ALL_INVISIBLE).
                                        setTitle(R.string.hint).setContent(R.string.pasteingData);
                                ldc.writeAllData(data, new Callback.BleCommunicationCallback() {
                                    @Override
                                    public void writeDataCallback(boolean isSuccess) {
                                        if (isSuccess) {
                                            // Reads back the current slot to refresh the grid;
                                            // saveAllDrum then persists it and closes the dialog.
                                            readDrumDataToView(drumIndex, (isSuccess1, data) -> {
                                                if (isSuccess1) {
                                                    saveAllDrum();
                                                }
                                            });
                                        } else {
                                            AlertDialogUtil.getInstance(activity).closeDialog();
                                            Toast.makeText(ActivityStackUtil.getInstance().getActivity(), R.string.dataSendFail, Toast.LENGTH_LONG).show();
                                        }
                                    }
                                });
                            }
                        }, false).showDialog();
            } else {
                Toast.makeText(ActivityStackUtil.getInstance().getActivity(), R.string.correctCopy, Toast.LENGTH_LONG).show();
            }
        });
        // Tap tempo. The first release starts timing and arms a 2 s CANCEL_VEL message that ends
        // the tap session. Each later release within the session sets the tempo from the interval
        // and restarts timing.
        btnVelocity.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (isSetStartTime) {
                        // Dividing by noteNum and then multiplying by 4 cancel out, so the tempo
                        // is 60000 divided by the interval: 500 ms gives 120. A zero interval
                        // gives infinity, which casts to Integer.MAX_VALUE, and setVelocity clamps
                        // that to 240.
                        double time = System.currentTimeMillis() - startTime;
                        time = time / noteNum;
                        showVelocity = (int) (60000 / (time * 4));
                        setVelocity();
                        startTime = System.currentTimeMillis();
                    } else {
                        startTime = System.currentTimeMillis();
                        isSetStartTime = true;
                        handler.sendEmptyMessageDelayed(CANCEL_VEL, 2000);
                    }
                }
                // Consumes every event, so the button's own click handling never runs.
                return true;
            }
        });

        // Back asks whether to save; both answers close the sequencer.
        back.setOnClickListener(v -> AlertDialogUtil.getInstance(activity).setBtnVisible(
                AlertDialogUtil.SelectBtn.ALL_VISIBLE).setTitle(R.string.hint).
                setContent(R.string.saveToDevice).setBtnClick(new AlertDialogUtil.BtnClick() {
            @Override
            public void confirmBtnClick() {
                saveAllDrum();
                makeDrumWindow.dismiss();
            }

            @Override
            public void cancelBtnClick() {
                makeDrumWindow.dismiss();
            }
        }).showDialog());

        // Any dismissal, including back, stops playback.
        makeDrumWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                deleteTimer();
                makeDrumWindow.dismiss();
            }
        });

        // Opens the sequencer popup anchored to the fragment's root view.
        showMakeDrum.setOnClickListener(v -> makeDrumWindow.showAtLocation(thisView, Gravity.BOTTOM, 0, 0));

        // Step-mode toggling by tap and drag: the raw touch point is hit-tested against each
        // visible cell of the current page.
        blockSV.setOnTouchListener((v, event) -> {
            // In power mode the event is consumed here without toggling.
            if (isAdjustable) return true;
            float x = event.getRawX();
            float y = event.getRawY();
            int[] location = new int[2];
            // The first cell's width serves as both width and height in every hit test, so cells
            // are treated as equal squares.
            float width = linearPoints.get(0).getChildAt(0).getWidth();
            for (LinearLayout linearLayout : linearPoints) {
                // Only columns of the current page are tested; page 2 with 6 beats covers columns
                // 16..23.
                for (int i = (currentPage - 1) * 16; i < Math.min(currentPage * 16, beatNum * noteNum); i++) {
                    linearLayout.getChildAt(i).getLocationOnScreen(location);
                    if (x > location[0] && x < location[0] + width && y > location[1] && y < location[1] + width) {
                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            blockState = !((BlockProgressBar) linearLayout.getChildAt(i).findViewById(R.id.blockItem)).isEnable();
                        }

                        BlockProgressBar block = linearLayout.getChildAt(i).findViewById(R.id.blockItem);
                        // A cell already in the target state is skipped, and returning here ends
                        // handling of this event.
                        if (block.isEnable() == blockState) return true;
                        // The cell changes at once; if the device write fails, the callback
                        // restores the previous state.
                        block.setEnable(blockState);
                        boolean finalBlockState = blockState;
                        if (block.isEnable()) {
                            ldc.sendDrumData(block.getProgress(), block.getCoords(), drumIndex, new Callback.BleCommunicationCallback() {
                                @Override
                                public void writeDataCallback(boolean isSuccess) {
                                    if (!isSuccess) {
                                        block.setEnable(!finalBlockState);
                                    }
                                }
                            });
                        } else {
                            // Disabling sends 0 for the cell, the same value dataToMode treats as
                            // off.
                            ldc.sendDrumData(0, block.getCoords(), drumIndex, new Callback.BleCommunicationCallback() {
                                @Override
                                public void writeDataCallback(boolean isSuccess) {
                                    if (!isSuccess) {
                                        block.setEnable(!finalBlockState);
                                    }
                                }
                            });
                        }
                    }
                }
            }
            return true;
        });

        // Switches every cell between adjust mode (power) and toggle mode (step); cells that
        // updateBlockNum adds later copy isAdjustable.
        powerStep.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == power.getId()) {
                isAdjustable = true;
            } else if (checkedId == step.getId()) {
                isAdjustable = false;
            }

            for (LinearLayout linearLayout : linearPoints) {
                for (int i = 0; i < linearLayout.getChildCount(); i++) {
                    BlockProgressBar blockItem = linearLayout.getChildAt(i).findViewById(R.id.blockItem);
                    blockItem.setAdjustable(isAdjustable);
                }
            }
        });

        // Keeps the grid scrolled with the tone labels so the rows stay aligned.
        toneSV.setOnScrollViewListener((scrollView, x, y, oldX, oldY) -> blockSV.scrollTo(x, y));

        subBeat.setOnClickListener(v -> {
            // The lower bound is 2 beats.
            beatNum = Math.max(beatNum - 1, 2);
            beatText.setText(String.valueOf(beatNum));
            ldc.sendBeatData(drumIndex, beatNum);

            // At 4 beats or fewer one page remains; clearing the check lets updatePageItem
            // re-check a valid page.
            if (beatNum <= 4) {
                pageSelect.clearCheck();
            }
            // updateBlockNum runs first, so cells past the new beat count are zeroed and hidden
            // before the page buttons are relabeled.
            updateBlockNum();
            updatePageItem();
        });

        addBeat.setOnClickListener(v -> {
            // The upper bound is 8 beats, or 32 cells.
            if (beatNum >= 8) return;
            beatNum++;
            beatText.setText(String.valueOf(beatNum));
            ldc.addBeatData(drumIndex, beatNum);
            updateBlockNum();
            updatePageItem();
        });

        // Maps the checked button's position to the one-based currentPage and redraws which
        // columns show.
        pageSelect.setOnCheckedChangeListener((group, checkedId) -> {
            for (int i = 0; i < pageSelect.getChildCount(); i++) {
                RadioButton c = ((RadioButton) pageSelect.getChildAt(i));
                if (c.isChecked()) {
                    currentPage = i + 1;
                    updateBlockNum();
                }
            }
        });

        // Toggles playback; starting schedules the first step immediately and then one step per
        // hzToMs period.
        playBeat.setOnClickListener(v -> {
            if (isPlay) {
                deleteTimer();
                return;
            }
            playBeat.setText(R.string.stop);
            isPlay = true;
            timer = new Timer();
            updateTask = new TimerTask() {
                @Override
                public void run() {
                    sendDataAndUpdateView();
                }
            };
            timer.schedule(updateTask, 0, hzToMs(showVelocity));
        });
    }

    /**
     * Shows one page button per 16 cells and adds buttons when there are too few. Each button is
     * labelled with its beat range, and the method checks currentPage after clamping it to the
     * page count. Example: 6 beats give 24 cells, so two pages labelled "1 - 4" and "5 - 6".
     */
    private void updatePageItem() {
        int mod = beatNum * noteNum % MAX_BLOCK;
        int num = beatNum * noteNum / MAX_BLOCK;
        // Rounds up: 20 cells give one full page plus a partial one, 2 pages.
        num += mod == 0 ? 0 : 1;
        if (pageSelect.getChildCount() < num) {
            for (int i = 0; i < num - pageSelect.getChildCount(); i++) {
                RadioButton r = new RadioButton(activity);
                r.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                r.setBackgroundResource(R.drawable.radio);
                r.setButtonDrawable(new StateListDrawable());
                r.setText("\u2749");
                r.setTextColor(getResources().getColorStateList(R.drawable.btn_text_color));
                r.setPadding(dp2px(9), dp2px(5), dp2px(9), dp2px(5));
                RadioGroup.LayoutParams p = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                p.setMargins(0, 0, 0, 0);
                pageSelect.addView(r, p);
            }
        }
        if (beatNum <= 4) {
            ((RadioButton) pageSelect.getChildAt(0)).setText("1 - " + beatNum);
        } else {
            ((RadioButton) pageSelect.getChildAt(0)).setText("1 - " + 4);
            for (int i = 1; i < pageSelect.getChildCount(); i++) {
                // Page i is the last when (i + 1) * 16 reaches the cell count, so its label ends
                // at beatNum instead of a full four beats.
                if ((i + 1) * 16 >= beatNum * noteNum) {
                    ((RadioButton) pageSelect.getChildAt(i)).setText(i * 4 + 1 + " - " + beatNum);
                } else {
                    ((RadioButton) pageSelect.getChildAt(i)).setText(i * 4 + 1 + " - " + (i + 1) * 4);
                }
            }
        }
        // Keeps the page valid after the beat count shrinks; page 2 becomes page 1 when beats drop
        // to 4.
        currentPage = Math.min(currentPage, num);
        ((RadioButton) pageSelect.getChildAt(currentPage - 1)).setChecked(true);
        // Extra buttons are hidden, not removed.
        for (int i = 0; i < pageSelect.getChildCount(); i++) {
            pageSelect.getChildAt(i).setVisibility(i < num ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Grows the rows to the current beat count and sets each cell's visibility for currentPage.
     * Cells are never removed, only hidden.
     */
    private void updateBlockNum() {
        int num = beatNum * noteNum;
        int oldNum = linearPoints.get(0).getChildCount();
        if (oldNum < num) {
            // Cell counts start at 16 and change by whole beats, so this adds whole beats, and the
            // fourth-cell margin below stays in step with beat boundaries.
            int addItemNum = (num - oldNum) / noteNum;
            for (int j = 0; j < linearPoints.size(); j++) {
                for (int i = 0; i < addItemNum * noteNum; i++) {
                    int color = j % 2 == 0 ? getResources().getColor(R.color.seq1) : getResources().getColor(R.color.seq2);
                    View item = LayoutInflater.from(activity).inflate(R.layout.sequencer_item, blockList, false);
                    BlockProgressBar block = item.findViewById(R.id.blockItem);
                    block.setBlockColor(color);
                    block.setAdjustable(isAdjustable);
                    block.setCoords(j, linearPoints.get(j).getChildCount());
                    block.setTone(j);
                    block.setValueChange((action, value, coords) -> {
                        if (action == 1) {
                            ldc.sendDrumData(value, coords, drumIndex);
                        }
                        linkageHistogram.setProgress(value);
                    });
                    if ((i + 1) % 4 == 0) {
                        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) block.getLayoutParams();
                        layoutParams.setMargins(dp2px(1), dp2px(1), dp2px(4), dp2px(1));
                        block.setLayoutParams(layoutParams);
                    }
                    linearPoints.get(j).addView(item);
                }
            }
        }

        for (int i = 0; i < linearPoints.size(); i++) {
            for (int j = 0; j < linearPoints.get(i).getChildCount(); j++) {
                // Cells beyond the beat count are cleared and disabled, so shrinking and growing
                // again brings them back empty.
                if (j >= beatNum * noteNum) {
                    BlockProgressBar block = linearPoints.get(i).getChildAt(j).findViewById(R.id.blockItem);
                    block.setProgress(0);
                    block.setEnable(false);
                }
                // With one page, every active cell shows. The last page shows from its start up to
                // the cell count, and any other page shows exactly 16; with 7 beats, page 2 shows
                // columns 16..27.
                if (getPageNum() == 1) {
                    linearPoints.get(i).getChildAt(j).setVisibility(j < num ? View.VISIBLE : View.GONE);
                } else if (currentPage == getPageNum()) {
                    linearPoints.get(i).getChildAt(j).setVisibility(j < num && j >= (currentPage - 1) * 16 ? View.VISIBLE : View.GONE);
                } else {
                    linearPoints.get(i).getChildAt(j).setVisibility(j < currentPage * 16 && j >= (currentPage - 1) * 16 ? View.VISIBLE : View.GONE);
                }
            }
        }
    }

    /**
     * Number of 16-cell pages, rounded up; updatePageItem computes the same count.
     */
    int getPageNum() {
        int num = beatNum * noteNum;
        int i = num / MAX_BLOCK;
        int j = num % MAX_BLOCK != 0 ? 1 : 0;
        return i + j;
    }

    /**
     * Rounds to the nearest pixel: 3 dp at density 1.5 is 4.5, plus 0.5 gives 5.
     */
    private int dp2px(float dpValue) {
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Reads slot id from the device. On success the caller's callback runs first, and dataToMode
     * rebuilds the grid afterwards; on failure the shared dialog is closed and a toast is shown
     * here.
     */
    public void readDrumDataToView(int id, LooperDrumCommunication.DrumDataCallback drumDataCallback) {
        ldc.readDrumData(id, new LooperDrumCommunication.DrumDataCallback() {
            @Override
            public void dataCallback(boolean isSuccess, Map<String, Object> map) {
                if (isSuccess) {
                    drumDataCallback.dataCallback(true, map);
                    dataToMode((Byte) map.get("beat"), (byte[]) map.get("drumData"));
                } else {
                    AlertDialogUtil.getInstance(activity).closeDialog();
                    Toast.makeText(ActivityStackUtil.getInstance().getActivity(), R.string.loadDataFail, Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * Clamps beat to 2..8, resizes and pages the grid, then sets each cell from data[column * 16 +
     * row]. A positive value enables the cell with that progress, and zero or less disables it.
     * Rows can hold 32 columns, so data needs at least 512 bytes; tone 3 at column 5 reads index
     * 83.
     */
    public void dataToMode(byte beat, byte[] data) {
        beatNum = Math.min(8, Math.max(beat, 2));
        beatText.setText(String.valueOf(beatNum));
        updateBlockNum();
        updatePageItem();
        for (int i = 0; i < linearPoints.size(); i++) {
            for (int j = 0; j < linearPoints.get(i).getChildCount(); j++) {
                BlockProgressBar block = linearPoints.get(i).getChildAt(j).findViewById(R.id.blockItem);
                int temp = j * 16 + i;
                if (data[temp] > 0) {
                    block.setEnable(true);
                    block.setProgress(data[temp]);
                } else {
                    block.setEnable(false);
                }
            }
        }
    }

    @Override
    public void initData() {
        // ldc is created here, so this must run before any control that sends to the device is
        // used.
        ldc = new LooperDrumCommunication(communicationUtil);
        drumIndex = 0;
        readDrumDataToView(drumIndex, (isSuccess, data) -> {
            if (isSuccess) {
                AlertDialogUtil.getInstance(activity).closeDialog();
            } else {
                showReadFail();
            }
        });
    }

    /**
     * Main-thread handler: CANCEL_VEL ends the tap-tempo session, MSG_INIT_DATA closes the shared
     * dialog, and MSG_PLAY_MIDI does nothing.
     */
    private final Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_PLAY_MIDI: {
                    break;
                }
                case MSG_INIT_DATA: {
                    AlertDialogUtil.getInstance(activity).closeDialog();
                    break;
                }
                case CANCEL_VEL: {
                    isSetStartTime = false;
                    break;
                }
            }
            return false;
        }
    });

    @Override
    public BaseDeviceActivity getBaseActivity() {
        return activity;
    }
}
