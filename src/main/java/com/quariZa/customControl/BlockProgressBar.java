/*
 * Draws a vertical block whose filled level stands for an integer progress from 0 to mMax, used as
 * one cell of a grid identified by coords and carrying a tone value. When the bar is both
 * adjustable and enabled, touch drags set the level from the finger's Y position and report each
 * event to a BlockListener. Otherwise the bar only displays. onDraw recomputes the rectangles from
 * the current size, padding, mMax and progress on every draw, so the drawing setters just store a
 * value and call invalidate.
 */
package com.quariZa.customControl;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.quariZa.R;

public class BlockProgressBar extends View {
    private float mMax = 15;
    private BlockListener blockListener;
    private final int DEFAULT_BLOCK_COLOR = getResources().getColor(R.color.dominantHue);
    private final int DEFAULT_TEXT_COLOR = getResources().getColor(R.color.accent);
    private int coords;
    private int tone = 0;
    private String mSuffix = "%";
    private String mPrefix = "";
    private Paint mPaint;
    private int blockColor;
    private float round;
    private int mTextColor;
    private float mTextSize;
    private int initialBlockColor;
    private int progress = 12;
    private boolean isPlay = false;
    private final RectF mUnreachedRectF = new RectF(0, 0, 0, 0);
    private final RectF mReachedRectF = new RectF(0, 0, 0, 0);
    private final RectF mBorder = new RectF(0, 0, 0, 0);
    private boolean highlight = false;
    private boolean isEnable = false;
    private boolean isAdjustable = false;
    /**
     * Lookup table for setTone: an index 0..15 selects the stored tone, e.g. setTone(2) stores
     * 0x26.
     */
    int[] toneArray = {0x24, 0x25, 0x26, 0x27, 0x28, 0x29, 0x2a, 0x2b, 0x2c, 0x2d, 0x2e, 0x31, 0x33, 0x35, 0x39, 0x3a};

    public void setAdjustable(boolean adjustable) {
        isAdjustable = adjustable;
        invalidate();
    }

    public void setTone(int tone) {
        this.tone = toneArray[tone];
    }

    public int getTone() {
        return tone;
    }

    /**
     * Packs the pair into one int, e.g. row 3, column 2 gives 2*16+3 = 35. Rows 0..15 keep
     * distinct pairs distinct.
     */
    public void setCoords(int row, int column) {
        coords = column * 16 + row;
    }


    public BlockProgressBar(Context context) {
        this(context, null);
    }

    public BlockProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BlockProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttrs(context, attrs);
        initPainters();
    }

    // change value listener
    public void setValueChange(BlockListener blockListener) {
        this.blockListener = blockListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches are consumed only when the bar is both adjustable and enabled. A listener must
        // already be set through setValueChange, and it receives the progress from before this
        // event's update.
        if (isAdjustable&&isEnable) {
            getParent().requestDisallowInterceptTouchEvent(true);
            if (event.getAction() == MotionEvent.ACTION_DOWN)
                highlight = true;
            if (event.getAction() == MotionEvent.ACTION_UP)
                highlight = false;
            blockListener.listenerValueChange(event.getAction(), progress, coords);
            // Converts Y to steps counted from the bottom, e.g. height 300 and mMax 15 give 20 px
            // per step, so Y = 100 yields 15 - 5 = 10. setProgress then clamps and truncates the
            // result.
            setProgress(mMax - event.getY() / (mUnreachedRectF.height() / mMax));
            return true;
        }
        return false;
    }

    public int getCoords() {
        return coords;
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BlockProgressBar);
        // Styleable entries are read by index, so these indices must match each attribute's
        // position. mMax defaults to 15 when the attribute is absent.
        mMax = typedArray.getInteger(2, (int) mMax);
        blockColor = typedArray.getColor(1, DEFAULT_BLOCK_COLOR);
        mTextColor = typedArray.getColor(7, DEFAULT_TEXT_COLOR);
        mSuffix = TextUtils.isEmpty(typedArray.getString(6)) ? mSuffix : typedArray.getString(6);
        mPrefix = TextUtils.isEmpty(typedArray.getString(3)) ? mPrefix : typedArray.getString(3);
        round = typedArray.getDimension(5, (float) dp2px(0));
        mTextSize = typedArray.getDimension(8, dp2px(16));
        typedArray.recycle();
    }


    private void initPainters() {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setAntiAlias(true);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setTextAlign(Paint.Align.RIGHT);
        mPaint.setTextSize(mTextSize);
    }

    public void setTextSize(float textSize) {
        mPaint.setTextSize(textSize);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        calculateDrawRectFWithoutProgressText();
        mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        // An adjustable, enabled bar draws the block at alpha 255 while pressed or 210 otherwise,
        // plus a level line. A disabled bar is drawn at alpha 90 with no line, and a
        // non-adjustable enabled one at 210.
        if (isAdjustable) {
            if (isEnable) {
                mPaint.setColor(blockColor);
                if (highlight)
                    mPaint.setAlpha(255);
                else
                    mPaint.setAlpha(210);
                canvas.drawRect(mUnreachedRectF, mPaint);
                mPaint.setStrokeWidth(7);
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setColor(getResources().getColor(R.color.accent));
                // Keeps the 7 px line at least 5 px inside the top and bottom so it stays visible
                // at full and empty progress.
                float height = Math.min(Math.max(mReachedRectF.top, 5), mUnreachedRectF.height() - 5);
                canvas.drawLine(mReachedRectF.left, height, mReachedRectF.right, height, mPaint);
            } else {
                mPaint.setColor(blockColor);
                mPaint.setAlpha(90);
                canvas.drawRect(mUnreachedRectF, mPaint);
            }
        } else {
            mPaint.setColor(blockColor);
            if (!isEnable)
                mPaint.setAlpha(90);
            else
                mPaint.setAlpha(210);
            canvas.drawRect(mUnreachedRectF, mPaint);
        }
        // The play state outlines the whole view in a 4 px accent border over whatever was drawn.
        if (isPlay) {
            mPaint.setColor(getResources().getColor(R.color.accent));
            mPaint.setStrokeWidth(4);
            mPaint.setStyle(Paint.Style.STROKE);
            canvas.drawRect(mBorder, mPaint);
        }
    }

    public void setPlay(boolean isPlay) {
        this.isPlay = isPlay;
        invalidate();
    }

    private void calculateDrawRectFWithoutProgressText() {
        mReachedRectF.left = getPaddingLeft();
        mReachedRectF.right = getWidth() - getPaddingRight();
        mReachedRectF.bottom = getHeight();

        mUnreachedRectF.left = getPaddingLeft();
        mUnreachedRectF.top = 0;
        mUnreachedRectF.right = getWidth() - getPaddingRight();
        mUnreachedRectF.bottom = getHeight();

        mBorder.left = getPaddingLeft();
        mBorder.top = 0;
        mBorder.right = getWidth() - getPaddingRight();
        mBorder.bottom = getHeight();

        // Level top measured from the view's top, e.g. height 300, mMax 15 and progress 12 give 20
        // * 3 = 60.
        mReachedRectF.top = mUnreachedRectF.height() / mMax * (mMax - progress);
    }

    public float getParentLeft() {
        return ((View) getParent()).getLeft();
    }

    public float getParentTop() {
        return ((View) getParent()).getTop();
    }

    public float getParentRight() {
        return ((View) getParent()).getRight();
    }

    public float getParentBottom() {
        return ((View) getParent()).getBottom();
    }

    public float getParentTranslationX() {
        return ((View) getParent()).getX();
    }

    public float getParentTranslationY() {
        return ((View) getParent()).getY();
    }

    public float getMax() {
        return mMax;
    }

    public int getProgress() {
        return progress;
    }

    /**
     * Progress keeps its current value here and is clamped to the new maximum only on the next
     * setProgress.
     */
    public void setMax(int max) {
        mMax = max;
        invalidate();
    }

    public void setProgress(float progress) {
        this.progress = (int) Math.max(0, Math.min(progress, mMax));
        invalidate();
    }

    public void setBlockColor(int blockColor) {
        this.blockColor = blockColor;
        // Remembers the first non-zero color passed in, and later calls change only blockColor.
        if (initialBlockColor == 0) {
            initialBlockColor = blockColor;
        }
        invalidate();
    }

    private int dp2px(float dp) {
        final float scale = getContext().getResources().getDisplayMetrics().density;
        // Adds 0.5 before truncating to round to the nearest pixel, e.g. 16 dp at density 2.0
        // gives 32.5, truncated to 32.
        return (int) (dp * scale + 0.5f);
    }

    public interface BlockListener {
        void listenerValueChange(int action, int progress, int coords);
    }

    public boolean isEnable() {
        return isEnable;
    }

    public void setEnable(boolean enable) {
        this.isEnable = enable;
        invalidate();
    }
}
