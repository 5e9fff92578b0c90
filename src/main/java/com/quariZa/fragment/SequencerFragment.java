/*
 * Shows a step-sequencer grid in a landscape screen: one row of BlockProgressBar cells per label
 * in TONE_TYPE, with beatNum times noteNum cells per row, split into pages of 16 columns. onCreate
 * builds the label column and the rows, and keeps each row in linearPoints; touch painting, mode
 * switching, resizing, paging and playback all walk that shared list. Changing the beat count adds
 * cells when needed and then hides or shows cells, and the page buttons, for the current page.
 * Playback runs a Timer that posts sendDataAndUpdateView to the main thread, which moves a
 * highlighted column across every row.
 */
package com.quariZa.fragment;

import android.content.pm.ActivityInfo;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.quariZa.R;
import com.quariZa.activitys.ActivityStackUtil;
import com.quariZa.communication.LooperDrumCommunication;
import com.quariZa.customControl.BlockProgressBar;
import com.quariZa.customControl.ButtonIconView;
import com.quariZa.customControl.ScrollViewPlus;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class SequencerFragment extends AppCompatActivity {
    private ButtonIconView playBeat;
    private RadioGroup powerStep;
    private RadioButton power;
    private RadioButton step;
    private ScrollViewPlus blockSV;
    private ScrollViewPlus toneSV;
    private TextView beatText;
    private Button addBeat;
    private Button subBeat;
    /**
     * True in power mode. Touches on the grid then toggle nothing, and every cell is told it is
     * adjustable.
     */
    private boolean isAdjustable = false;
    /**
     * Beats per row. The buttons keep it between 2 and 8, so a row has 8 to 32 visible cells when
     * noteNum is 4.
     */
    private int beatNum = 4;
    /**
     * Columns per page. getPageNum and the touch loop write the same value as the literal 16.
     */
    private final int MAX_BLOCK = 16;
    /**
     * Cells per beat. After every noteNum-th cell a wider right margin is added, so the beats show
     * as groups.
     */
    private int noteNum = 4;
    private final String[] TONE_TYPE = {"QWE", "RTY", "YUI", "OPA", "SDF", "GHJ", "KLQ", "ZXC", "VBN", "FHJ", "CDR", "GGH", "KIN", "FDC", "ESX", "ASC"};
    LinearLayout blockList;
    LinearLayout toneStrList;
    /**
     * One horizontal row per tone, in the same order as the labels. Its children are the inflated
     * sequencer_item views, whose blockItem holds the cell state.
     */
    private List<LinearLayout> linearPoints = new ArrayList<LinearLayout>(TONE_TYPE.length);
    /**
     * One-based index of the page being shown.
     */
    private int currentPage = 1;
    private RadioGroup pageSelect;
    /**
     * The state painted during one drag. It is picked on ACTION_DOWN and then applied to every
     * cell the finger passes over.
     */
    private boolean blockState = false;

    private Timer timer;
    private TimerTask updateTask;
    /**
     * Timer period in milliseconds between two playback steps.
     */
    private int velocity = 200;

    private LooperDrumCommunication ldc;
    private boolean isPlay = false;
    /**
     * Column to highlight on the next tick. It may point past the row end after the beat count
     * shrinks, and is wrapped before use.
     */
    private int currentPlayColumn = 0;

    private static final int MSG_PLAY_MIDI = 10001;



    private int getBlockNum(){
        return beatNum * noteNum;
    }

    /**
     * 推进播放列并更新界面
     */
    public void sendDataAndUpdateView() {

        // Example: 4 beats of 4 notes give 16 columns, so column indexes run from 0 to 15.
        int maxBlockNum = getBlockNum();

        // Wraps to the first column. This also covers the case where the beat count was lowered
        // while playing.
        if (currentPlayColumn >= maxBlockNum) {
            currentPlayColumn = 0;
        }
        for (LinearLayout blockLL : linearPoints) {

            // Clears the column lit on the last tick. At column 0 that was the last column, for
            // example column 15 when there are 16.
            if (currentPlayColumn == 0) {

                BlockProgressBar item = blockLL.getChildAt(maxBlockNum - 1).findViewById(R.id.blockItem);
                item.setPlay(false);
            } else {
                BlockProgressBar item = blockLL.getChildAt(currentPlayColumn - 1).findViewById(R.id.blockItem);
                item.setPlay(false);
            }
            BlockProgressBar item = blockLL.getChildAt(currentPlayColumn).findViewById(R.id.blockItem);
            item.setPlay(true);
        }
        // Points to the next column, ready for the next timer tick.
        currentPlayColumn++;
    }


    private Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                default:
                    break;
            }
            return false;
        }
    });


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sequencer_layout);
        ActivityStackUtil.getInstance().addActivity(this);

        loadView();
        // For each tone, adds its label and then its row of cells. Even rows use seq1 and odd rows
        // use seq2, and the label shares the color of its cells.
        for (int i = 0; i < TONE_TYPE.length; i++) {
            View toneView = LayoutInflater.from(this).inflate(R.layout.tone_str_item, toneStrList, false);
            int color = i % 2 == 0 ? getResources().getColor(R.color.seq1) : getResources().getColor(R.color.seq2);
            TextView toneText = toneView.findViewById(R.id.toneText);
            toneText.setText(TONE_TYPE[i]);
            toneText.setTextColor(color);
            toneStrList.addView(toneView);


            LinearLayout lnLayout =new LinearLayout(this);
            LinearLayout.LayoutParams lnParams =
                    new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lnLayout.setOrientation(LinearLayout.HORIZONTAL);
            linearPoints.add(lnLayout);


            for (int j = 0; j < beatNum * noteNum; j++) {

                View view = LayoutInflater.from(this).inflate(R.layout.sequencer_item, blockList, false);
                BlockProgressBar blockItem = view.findViewById(R.id.blockItem);
                blockItem.setBlockColor(color);
                // With noteNum 4, cells at j = 3, 7, 11 and 15 get a 4dp right gap instead of 1dp.
                if ((j + 1) % noteNum == 0) {
                    ViewGroup.MarginLayoutParams mp = (ViewGroup.MarginLayoutParams) blockItem.getLayoutParams();
                    mp.setMargins(dp2px(1), dp2px(1), dp2px(4), dp2px(1));
                    blockItem.setLayoutParams(mp);
                }
                lnLayout.addView(view);
            }
            blockList.addView(lnLayout);
        }
        // Builds the page buttons and selects the current page for the initial cell count.
        updatePageItem();
    }

    private void loadView() {
        playBeat =  findViewById(R.id.playBeat);
        powerStep =  findViewById(R.id.powerStep);
        blockSV =  findViewById(R.id.blockSV);
        toneSV =  findViewById(R.id.toneSV);
        power =  findViewById(R.id.power);
        step =  findViewById(R.id.step);
        addBeat =  findViewById(R.id.addBeat);
        subBeat =  findViewById(R.id.subBeat);
        beatText =  findViewById(R.id.beatText);
        blockList =  findViewById(R.id.blockList);
        toneStrList =  findViewById(R.id.toneStrList);
        pageSelect = findViewById(R.id.pageSelect);
        beatText.setText(String.valueOf(beatNum));
        // Listeners are attached only after every view above is found, because they use those
        // fields.
        setEventListener();
    }

    private void setEventListener() {
        blockSV.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // In power mode the touch is consumed without toggling any cell.
                if (isAdjustable) {
                    return true;
                }
                float rawX = event.getRawX();
                float rawY = event.getRawY();
                int[] location = new int[2];
                // The first cell's width is used as both width and height, so every cell is
                // hit-tested as a square of that size.
                float width = linearPoints.get(0).getChildAt(0).getWidth();


                for (LinearLayout lnLayout : linearPoints) {
                    // Tests only the columns of the current page. Example: on page 2 with 20
                    // cells, i runs from 16 to 19.
                    for (int i = (currentPage - 1) * 16; i < Math.min(currentPage * 16, beatNum * noteNum); i++) {
                        lnLayout.getChildAt(i).getLocationOnScreen(location);


                        if (rawX > location[0] && rawX < (location[0] + width) &&
                                rawY > location[1] && rawY < (location[1] + width)) {
                            // The first touched cell decides the stroke: a stroke that starts on
                            // an enabled cell clears cells, and one that starts on a disabled cell
                            // sets them.
                            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                                BlockProgressBar item = lnLayout.getChildAt(i).findViewById(R.id.blockItem);
                                blockState = !item.isEnable();
                            }
                            BlockProgressBar item = lnLayout.getChildAt(i).findViewById(R.id.blockItem);
                            item.setEnable(blockState);
                        }
                    }
                }
                // Consuming every event keeps the scroll view from scrolling while cells are
                // painted.
                return true;
            }
        });

        powerStep.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == power.getId()) {
                    isAdjustable = true;
                } else if (checkedId == step.getId()) {
                    isAdjustable = false;
                }
                // Passes the mode to every cell, including the cells hidden on other pages.
                for (LinearLayout lnLayout : linearPoints) {
                    for (int i = 0; i < lnLayout.getChildCount(); i++) {
                        BlockProgressBar item = lnLayout.getChildAt(i).findViewById(R.id.blockItem);
                        item.setAdjustable(isAdjustable);
                    }
                }
            }
        });

        toneSV.setOnScrollViewListener(new ScrollViewPlus.OnScrollViewListener() {
            @Override
            public void onScrollChanged(View v, int l, int t, int oldl, int oldt) {
                // Keeps the grid scrolled to the same offset as the tone labels, so each row stays
                // beside its label.
                blockSV.scrollTo(l, t);
            }
        });
        subBeat.setOnClickListener(view -> {
            // Decrements, then clamps to at least 2.
            beatNum = Math.max(--beatNum, 2);
            beatText.setText(String.valueOf(beatNum));
            updateBlockNum();
            updatePageItem();
        });

        addBeat.setOnClickListener(view -> {
            // Increments, then clamps to at most 8.
            beatNum = Math.min(++beatNum, 8);
            beatText.setText(String.valueOf(beatNum));
            updateBlockNum();
            updatePageItem();
        });

        pageSelect.setOnCheckedChangeListener((radioGroup, i) -> {
            for (int j = 0; j < pageSelect.getChildCount(); j++) {
                // Finds the checked button's index and turns it into a one-based page number, then
                // shows only that page's columns.
                if (((RadioButton) pageSelect.getChildAt(j)).isChecked()) {
                    currentPage = j + 1;
                    updateBlockNum();
                }
            }
        });

        playBeat.setOnClickListener(view -> {
            if (isPlay) {
               // Stopping cancels the timer. A new Timer is made on each start, because a
               // cancelled java.util.Timer cannot schedule again.
               if(timer != null)
               {
                   timer.cancel();
                   playBeat.setText(R.string.play);
                   isPlay = false;
               }

            } else {

                playBeat.setText(R.string.stop);

                timer = new Timer();

                updateTask = new TimerTask() {

                    @Override
                    public void run() {

                        // The views change on the main thread only.
                        runOnUiThread(SequencerFragment.this::sendDataAndUpdateView);

                    }

                };

                // Delay 0 lights the first column at once; after that a step runs every velocity
                // ms.
                timer.schedule(updateTask, 0, velocity);
                isPlay = true;
            }
        });
    }

    /**
     * 更新页数item
     */
    private void updatePageItem() {
        // The page count is the ceiling of cells over MAX_BLOCK. Example: 5 beats of 4 notes give
        // 20 cells, so 20 / 16 = 1 with a remainder, which makes 2 pages.
        int blockSum = beatNum * noteNum;
        int needPageCount;

        if (blockSum % MAX_BLOCK == 0) {
            needPageCount = blockSum / MAX_BLOCK;
        } else {
            needPageCount = blockSum / MAX_BLOCK + 1;
        }
        // Page buttons are only added, never removed. Extra ones are hidden by the visibility loop
        // below.
        if (pageSelect.getChildCount() < needPageCount) {
            for (int i = 0; i < needPageCount - pageSelect.getChildCount(); i++) {
                RadioButton rb = new RadioButton(this);
                rb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                rb.setBackgroundResource(R.drawable.radio);
                rb.setButtonDrawable(new StateListDrawable());
                rb.setText("第" + (pageSelect.getChildCount() + i) + "个");
                rb.setTextColor(getResources().getColorStateList(R.drawable.btn_text_color));
                rb.setPadding(dp2px(9), dp2px(5), dp2px(9), dp2px(5));
                RadioGroup.LayoutParams rgp = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);
                rgp.setMargins(0, 0, 0, 0);
                pageSelect.addView(rb, rgp);
            }
        }
        // Pulls the page back when the count shrinks. Example: being on page 2 and dropping to 16
        // cells moves currentPage to 1.
        currentPage = Math.min(currentPage, needPageCount);
        RadioButton child = ((RadioButton) pageSelect.getChildAt(currentPage - 1));
        child.setSelected(true);

        for (int j = 0; j < pageSelect.getChildCount(); j++) {
            pageSelect.getChildAt(j).setVisibility(j < needPageCount ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 更新格子数
     */
    private void updateBlockNum() {
        int blockSum = beatNum * noteNum;
        // Row 0 stands for every row, since all rows always get the same number of cells.
        int oldBlockNum = linearPoints.get(0).getChildCount();

        if (oldBlockNum < blockSum) {
            // Cells come in whole beats. Example: going from 16 to 20 cells adds (20 - 16) / 4 = 1
            // beat, which is 4 cells per row.
            int needBeat = (blockSum - oldBlockNum) / noteNum;
            for (int i = 0; i < linearPoints.size(); i++) {
                for (int j = 0; j < needBeat * noteNum; j++) {
                    int bgColor = i % 2 == 0 ? getResources().getColor(R.color.seq1) : getResources().getColor(R.color.seq2);

                    View view = LayoutInflater.from(this).inflate(R.layout.sequencer_item, blockList, false);
                    BlockProgressBar blockItem = view.findViewById(R.id.blockItem);
                    blockItem.setBlockColor(bgColor);
                    // New cells take the current mode, because the mode listener only updated the
                    // cells that existed earlier.
                    blockItem.setAdjustable(isAdjustable);
                    if ((j + 1) % noteNum == 0) {
                        ViewGroup.MarginLayoutParams mp = (ViewGroup.MarginLayoutParams) blockItem.getLayoutParams();
                        mp.setMargins(dp2px(1), dp2px(1), dp2px(4), dp2px(1));
                        blockItem.setLayoutParams(mp);
                    }
                    linearPoints.get(i).addView(view);
                }
            }
        }
        // Cells are never removed. Visibility alone limits each row to the active cell count and
        // the current page.
        for (int i = 0; i < linearPoints.size(); i++) {
            for (int j = 0; j < linearPoints.get(i).getChildCount(); j++) {
               if(getPageNum() == 1)
               {
                   // With one page, the first blockSum cells are shown and any cells past them are
                   // hidden.
                   linearPoints.get(i).getChildAt(j).setVisibility(j < blockSum ? View.VISIBLE : View.GONE);
               }else if(currentPage == getPageNum()){
                   // On the last page the range ends at blockSum. Example: 20 cells on page 2
                   // shows columns 16 to 19.
                   linearPoints.get(i).getChildAt(j).setVisibility(j < blockSum && j >= (currentPage-1) * MAX_BLOCK ? View.VISIBLE : View.GONE);
               }else{
                   // On any page before the last, all 16 of its columns are shown.
                   linearPoints.get(i).getChildAt(j).setVisibility((j < currentPage * MAX_BLOCK && j>= (currentPage-1)*MAX_BLOCK) ? View.VISIBLE : View.GONE);
               }
            }
        }
    }

    int getPageNum()
    {
       // Same ceiling as in updatePageItem. Example: 32 cells give 2 pages and 17 cells give 2.
       return  beatNum * noteNum / 16 + (beatNum * noteNum % 16 != 0 ? 1 : 0);
    }
    /**
     * dp  to  px
     *
     * @return px
     */
    private int dp2px(float dpVal) {
        // Adding 0.5 before truncating rounds to the nearest pixel. Example: 4dp at density 2.125
        // is 8.5, which gives 9 px.
        return (int) (dpVal * getResources().getDisplayMetrics().density + 0.5f);
    }


    @Override
    protected void onDestroy() {
        // Leaving the screen stops the playback timer.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {

        // Sets the orientation only when it differs, so an activity that is already landscape is
        // not asked again on every resume.
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {

            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);//强制为横屏
        }
        super.onResume();
    }
}
