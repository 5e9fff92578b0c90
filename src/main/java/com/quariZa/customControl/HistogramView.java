/*
 * Draws a single bar filled in proportion to progress out of mMax, then a stroked accent-coloured
 * border. The maximum, the bar colour and the text size come from styled attributes at
 * construction. setProgress, setMax and setBlockColor change state and request a redraw. onDraw
 * recomputes both rectangles from the current size on every frame, so the geometry follows layout
 * changes. Horizontal fills from the left and Vertical from the bottom.
 */
package com.quariZa.customControl;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.quariZa.R;

public class HistogramView extends View {

    private enum Orientation {
        Horizontal, Vertical
    }

    private Orientation orientation = Orientation.Horizontal;

    private float mTextSize;
    private Paint mPaint;
    private int blockColor;
    private float mMax = 15;//最大15
    /**
     * Field initializers run after View's constructor returns, so getResources() is available
     * here. They also run before initAttrs, which falls back to this colour.
     */
    private final int DEFAULT_BLOCK_COLOR = getResources().getColor(R.color.dominantHue);
    private final int DEFAULT_TEXT_COLOR = getResources().getColor(R.color.accent);
    private int progress = 12;
    private final RectF mReachedRectF = new RectF(0, 0, 0, 0);
    private final RectF mBorder = new RectF(0, 0, 0, 0);
    private boolean isEnable = false;


    public void setOrientation(Orientation orientation) {
        this.orientation = orientation;
    }

    public HistogramView(Context context) {
        this(context, null);
    }

    public HistogramView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HistogramView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
        initPainters();
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BlockProgressBar);
        // Attributes are read by index within the BlockProgressBar styleable array. Absent ones
        // keep their defaults, 15 for the maximum and 16 dp for the text size. recycle returns the
        // array to a shared pool, so it must not be read afterwards.
        mMax = typedArray.getInteger(2, (int) mMax);
        blockColor = typedArray.getColor(1, DEFAULT_BLOCK_COLOR);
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

        calculateDrawRectSize();
        // The paint is shared by the fill and the border, so style and colour are set before each
        // draw rather than once.
        mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mPaint.setColor(blockColor);
        canvas.drawRect(mReachedRectF, mPaint);

        mPaint.setColor(getResources().getColor(R.color.accent));
        mPaint.setStrokeWidth(4);
        mPaint.setStyle(Paint.Style.STROKE);
        canvas.drawRect(mBorder, mPaint);
    }

    private void calculateDrawRectSize() {
        mReachedRectF.left = getPaddingLeft();
        mReachedRectF.bottom = getHeight();
        switch (orientation) {
            case Horizontal:
                // Bar width scales with progress: width 300, no padding, mMax 15 and progress 12
                // give 300 / 15 * 12 = 240.
                mReachedRectF.right = (getWidth() - getPaddingRight()) / mMax * progress;
                mBorder.right = getWidth() - getPaddingRight();
                mReachedRectF.top = 0;
                break;
            case Vertical:
                mReachedRectF.right = getWidth() - getPaddingRight();
                // The top leaves the unfilled share above the bar: height 150, mMax 15 and
                // progress 12 give 10 * 3 = 30, so the bar covers y 30 to 150.
                mReachedRectF.top = (getHeight() / mMax) * (mMax - progress);
                mBorder.top = getHeight();
                break;
        }
        mBorder.left = mReachedRectF.left;
        mBorder.bottom = mReachedRectF.bottom;
    }

    public float getMax() {
        return mMax;
    }

    public int getProgress() {
        return progress;
    }

    public void setMax(int max) {
        mMax = max;
        invalidate();
    }

    public void setProgress(float progress) {
        // Clamps to [0, mMax] and then truncates: 7.9 becomes 7, -3 becomes 0, and 20 becomes 15
        // with the default maximum.
        this.progress = (int) Math.max(0, Math.min(progress, mMax));
        invalidate();
    }

    public void setBlockColor(int blockColor) {
        this.blockColor = blockColor;
        invalidate();
    }

    private int dp2px(float dpValue) {
        final float scale = getContext().getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel for positive values: 16 dp at
        // density 1.33 is 21.28, which becomes 21.
        return (int) (dpValue * scale + 0.5f);
    }

    public boolean isEnable() {
        return isEnable;
    }

    public void setEnable(boolean enable) {
        isEnable = enable;
        invalidate();
    }
}
