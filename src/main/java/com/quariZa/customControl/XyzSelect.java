/*
 * A touch view that picks a cell on a 13×13 XY grid and a row in a separate 13-cell Z column
 * beside it, drawing a microphone bitmap at each selection. onSizeChanged derives the pixel
 * geometry from the width. onTouchEvent maps a press to cell indices and reports each changed axis
 * to XYZListening, and onDraw turns the indices back into pixels. setXyz changes the indices and
 * redraws without calling the listener.
 */
package com.quariZa.customControl;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import com.quariZa.R;
import com.quariZa.utils.AppUtil;

public class XyzSelect extends View {
    private Paint m_linePaint,m_boldLinePaint;
    private int m_width = 0;
    private int m_height = 0;
    private int m_xyWidth = 0;
    private int m_zPosX = 0;
    private float m_xyLeft = 0;
    private float m_xyTop = 0;
    private float m_zTop = 0;

    // 线数
    private int m_xNum = 13;
    private int m_yNum = 13;
    private int m_zNum = 13;
    private int m_blockSize = 0;
    private Bitmap m_microphone = ((BitmapDrawable)getResources().getDrawable(R.drawable.microphone)).getBitmap();
    private int m_x = 5;
    private int m_y = 6;
    /**
     * The Z marker starts at the last cell, index 12.
     */
    private int m_z = m_zNum - 1;

    // 有效触碰区
    private int m_xyzEndX = 0;
    private int m_xyzEndY = 0;

    private XYZListening m_xyzListening;

    public XyzSelect(Context context) {
        this(context, null);
    }
    public XyzSelect(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public XyzSelect(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        m_width = w;
        // For w = 1000 the grid is 700 px wide and the Z column starts at 1000 − 150 = 850. The
        // block is 700 / 13 = 53 px, so the grid really spans 689 px.
        m_height = (int)(w*0.7);

        m_xyWidth = (int)(w*0.7);
        m_zPosX = w-(w-m_xyWidth)/2;

        m_blockSize = m_xyWidth/Math.max(Math.max(m_xNum,m_yNum),m_zNum);
        // The marker bitmap is scaled to fill exactly one cell.
        m_microphone = AppUtil.getScaleBitmap(m_microphone,m_blockSize,m_blockSize);

        m_xyzEndX = m_xNum * m_blockSize;
        m_xyzEndY = m_yNum * m_blockSize;

        m_xyLeft = m_x*m_blockSize;
        m_xyTop = m_y*m_blockSize;
        m_zTop = m_z*m_blockSize;
        updateView();
    }

    public void setXyzListening(XYZListening xyzListening) {
        this.m_xyzListening = xyzListening;
    }
    public void setXyz(int x, int y, int z) {
        m_x = x;
        m_y = y;
        m_z = z;
        updateView();
    }

    public void updateView(){
        invalidate();
    }

    public void getViewSize(){
        DisplayMetrics metrics = new DisplayMetrics();
        metrics = getResources().getDisplayMetrics();
    }
    private void init() {
        m_linePaint = new Paint();
        m_linePaint.setAntiAlias(true);
        m_linePaint.setStrokeCap(Paint.Cap.ROUND);
        m_linePaint.setTextAlign(Paint.Align.RIGHT);
        m_linePaint.setColor(Color.argb(100,51,234,184));
        m_linePaint.setStyle(Paint.Style.STROKE);
        m_linePaint.setStrokeWidth(1);

        m_boldLinePaint = new Paint();
        m_boldLinePaint.setAntiAlias(true);
        m_boldLinePaint.setStrokeCap(Paint.Cap.ROUND);
        m_boldLinePaint.setTextAlign(Paint.Align.RIGHT);
        m_boldLinePaint.setColor(Color.rgb(51,234,184));
        m_boldLinePaint.setStyle(Paint.Style.STROKE);
        m_boldLinePaint.setStrokeWidth(3);
        DisplayMetrics metrics = new DisplayMetrics();
        metrics = getResources().getDisplayMetrics();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = (int) event.getX();
        float y = (int) event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (null==m_xyzListening){
                    break;
                }

                if (AppUtil.RangeCheck2D(x, y, 0, m_xyzEndX, 0, m_xyzEndY)) {

                    // A press at x = 120, y = 300 with 53 px blocks selects cell (2, 5). Each axis
                    // is reported only if it changed.
                    int sx = (int)(x / m_blockSize);
                    int sy = (int)(y / m_blockSize);
                    if (m_x!=sx){
                        m_x = sx;
                        m_xyzListening.xChange(sx);
                    }
                    if (m_y!=sy){
                        m_y = sy;
                        m_xyzListening.yChange(sy);
                    }
                    updateView();
                }
                // The Z column is one block wide starting at m_zPosX, and only the y coordinate
                // picks the Z cell.
                if (AppUtil.RangeCheck2D(x, y, m_zPosX, m_zPosX + m_blockSize, 0, m_xyzEndY)) {
                    int sz = (int)(y / m_blockSize);
                    if (m_z!=sz){
                        m_z = sz;
                        m_xyzListening.zChange(sz);
                        updateView();
                    }
                }
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {

        Path path = new Path();

        // Only the inner lines are drawn with the thin paint; the bold rectangles drawn below
        // supply the outer border.
        for (int i = 1; i < m_xNum; i++) {
            path.moveTo(i * m_blockSize, 0);
            path.lineTo(i * m_blockSize, m_xyzEndY);
        }
        for (int i = 1; i < m_yNum; i++) {
            path.moveTo(0,i*m_blockSize);
            path.lineTo(m_xyzEndX,i*m_blockSize);
        }
        for (int i = 1; i < m_zNum; i++) {
            path.moveTo(m_zPosX,i*m_blockSize);
            path.lineTo(m_zPosX +m_blockSize,i*m_blockSize);
        }

        // Marker positions are recomputed here because setXyz and touches change only the cell
        // indices.
        m_xyLeft = m_x*m_blockSize;
        m_xyTop = m_y*m_blockSize;
        m_zTop = m_z*m_blockSize;

        canvas.drawPath(path, m_linePaint);
        canvas.drawRect(0,0,m_blockSize*m_xNum,m_blockSize*m_yNum, m_boldLinePaint);
        canvas.drawRect(m_zPosX,0,m_zPosX +m_blockSize,m_blockSize*m_yNum, m_boldLinePaint);
        canvas.drawBitmap(m_microphone,m_xyLeft,m_xyTop, m_boldLinePaint);
        canvas.drawBitmap(m_microphone,m_zPosX,m_zTop, m_boldLinePaint);
    }
    public interface XYZListening{
        void xChange(int x);
        void yChange(int y);
        void zChange(int z);
    }
}
