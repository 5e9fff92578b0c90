/*
 * Draws eight gain values, each meant for the range -12 to 12, as a smooth stroked curve over a
 * horizontal zero line. updateGain stores one value and requests a redraw. onDraw then spreads the
 * eight points evenly across the padded width and maps each gain to a y offset from the vertical
 * centre. It asks getControlPoints for two cubic Bézier control points per segment and hands both
 * lists to createCurve2, which builds the Path. The canvas is translated by the padding first, so
 * every point coordinate is relative to the content box.
 */
package com.quariZa.customControl;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;

import com.quariZa.R;

import java.util.ArrayList;
import java.util.List;

public class GainView extends View {
    private static final String TAG = "GainView";

    /**
     * Gains for the eight points, left to right; all start at 0, which puts every point on the
     * centre line.
     */
    private int[] mGains = {0, 0, 0, 0, 0, 0, 0, 0};
    private Paint mPain = new Paint();

    public GainView(Context context) {
        this(context, null);
    }

    public GainView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GainView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPain = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPain.setAntiAlias(true);
        mPain.setColor(getResources().getColor(R.color.accent));
        mPain.setStrokeCap(Paint.Cap.ROUND);
        mPain.setStyle(Paint.Style.STROKE);
        mPain.setTextAlign(Paint.Align.RIGHT);
        mPain.setStrokeWidth(2);
    }

    /**
     * Throws ArrayIndexOutOfBoundsException for an index outside 0..7. postInvalidate lets this be
     * called from a non-UI thread, and the curve is rebuilt from mGains on the next onDraw.
     */
    public void updateGain(int index, int v) {
        mGains[index] = v;
        postInvalidate();
    }

    private int[] getXIndex() {
        int[] index = new int[8];
        // Eight points need seven gaps, so the content width is divided by 7 with integer division
        // and the remainder is dropped: a 705 px content width gives space 100 and x values 0,
        // 100, ..., 700.
        int contents = (getWidth() - getPaddingLeft() - getPaddingRight());
        int space = contents / 7; //7份。区间8个
        for (int i = 0; i < 8; i++) {
            index[i] = space * (i);
        }
        return index;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //将-12 ~ 12 的范围映射到 [0 ~ height-padding]
        int[] minuxGains = new int[mGains.length];
        for (int i = 0; i < mGains.length; i++) {
            // Negated because canvas y grows downward; without it a positive gain would be drawn
            // below the centre line.
            minuxGains[i] = -mGains[i];
        }
        int[] xres = getXIndex();
        int[] yres = new int[xres.length];
        int y = (getHeight() - getPaddingTop() - getPaddingBottom()) / 2;
        for (int i = 0; i < yres.length; i++) {
            // Multiplies before dividing, so integer truncation happens once. With content height
            // 200, y is 100, and a gain of 6 gives 100 * -6 / 12 + 100 = 50. A gain of 12 gives 0
            // (the top) and -12 gives 200 (the bottom). Gains beyond ±12 land outside the content
            // box.
            yres[i] = (y * minuxGains[i] / 12) + y;
        }

        double maxY = Double.MIN_VALUE;
        double minY = Double.MAX_VALUE;
        for (int re : xres) {
            final double v = re;
            if (v > maxY) {
                maxY = v;
            }

            if (v < minY) {
                minY = v;
            }
        }

        // save and restoreToCount bracket the padding translation, so it is undone before onDraw
        // returns.
        int saveCount = canvas.save();
        canvas.translate(getPaddingLeft(), getPaddingTop());
        // draw straight line of y
        final Paint paint = mPain;
        paint.setStrokeWidth(2);

        // Zero-gain reference line across the content width at the vertical centre.
        canvas.drawLine(0, y, getWidth() - getPaddingRight() - getPaddingLeft(), y, paint);
        PointF[] pointsf = new PointF[xres.length];
        for (int i = 0; i < pointsf.length; i++) {
            pointsf[i] = new PointF();
            pointsf[i].x = xres[i];
            pointsf[i].y = yres[i];
        }

        // Returns 2 * (points - 1) control points, 14 for eight gains, which createCurve2 reads in
        // pairs.
        final List<PointF> controlPoint = getControlPoints(pointsf);
        paint.setStrokeWidth(3);
        Path path = new Path();
        createCurve2(controlPoint, pointsf, path);
        canvas.drawPath(path, paint);
        canvas.restoreToCount(saveCount);
    }

    // 计算mid_vs 连接成Bezier4 型曲线
    void createCurve(PointF[] originPoint, Path path) {
        // 找到当前线的曲线，
        int n = originPoint.length;
        // midP[i] is the midpoint between point i and point i+1. The last point has no right
        // neighbour, so its entry keeps that point's x and takes the y halfway between it and the
        // content's vertical centre.
        PointF[] midP = new PointF[n];
        // 首先确定曲线上面的四个点，做一个新的数组
        for (int i = 0; i < n; i++) {
            int nextDot = (i + 1) % n;
            midP[i] = new PointF();
            // 找到坐标位置的中线
            if (i == n - 1) {
                // 单独求一个折点为O
                midP[i].x = originPoint[i].x;
                midP[i].y = (originPoint[i].y + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2.0f) / 2.0f;
            } else {
                midP[i].x = (originPoint[i].x + originPoint[nextDot].x) / 2.0f;
                midP[i].y = (originPoint[i].y + originPoint[nextDot].y) / 2.0f;
            }
        }
        // 接下来计算mid_vs
        PointF[] midVs = new PointF[n * 2];
        for (int i = 0; i < n; i++) {
            // x is the index of the previous midpoint, wrapping to n-1 for i = 0, except that the
            // first point is then forced to use its own midpoint.
            int x = (i + n - 1) % n;
            // 如果是第一个点，为线的开头，逻辑不变
            if (i == 0) {
                x = 0;
            }
            PointF newPoint = new PointF();
            newPoint.x = (midP[i].x + midP[x].x) / 2.0f;
            newPoint.y = (midP[i].y + midP[x].y) / 2.0f;
            // 算出中点连线的偏移量
            float Dx = originPoint[i].x - newPoint.x;
            float Dy = originPoint[i].y - newPoint.y;
            midVs[i * 2] = new PointF();
            // 先确定控制点坐标
            midVs[i * 2].x = midP[x].x + Dx;
            midVs[i * 2].y = midP[x].y + Dy;
            // 根据控制点坐标减去顶点坐标加上偏移量
            midVs[i * 2].x = originPoint[i].x + (midVs[i * 2].x - originPoint[i].x) * 0.6f;
            midVs[i * 2].y = originPoint[i].y + (midVs[i * 2].y - originPoint[i].y) * 0.6f;
            midVs[(i * 2 + 1) % (n * 2)] = new PointF();
            // 先确定控制点坐标
            midVs[(i * 2 + 1) % (n * 2)].x = midP[i].x + Dx;
            midVs[(i * 2 + 1) % (n * 2)].y = midP[i].y + Dy;
            // 根据控制点坐标减去顶点坐标加上偏移量
            midVs[(i * 2 + 1) % (n * 2)].x = originPoint[i].x + (midVs[(i * 2 + 1) % (n * 2)].x - originPoint[i].x) * 0.6f;
            midVs[(i * 2 + 1) % (n * 2)].y = originPoint[i].y + (midVs[(i * 2 + 1) % (n * 2)].y - originPoint[i].y) * 0.6f;
        }
        PointF[] bzPoint = new PointF[4];
        float bx = 1f;
        boolean move = true;
        for (int i = 0; i < n; i++) {
            // 获取对应的四个点，原始点，曲线外的控制点，曲线内的控制点，及下一个原始点
            bzPoint[0] = originPoint[i];
            bzPoint[1] = midVs[i * 2 + 1];
            // Control and end points left of the segment start are replaced by the start point, so
            // the curve never runs backward in x. For the last segment (i + 1) % n wraps to the
            // first point; when that point lies further left, the end collapses onto the start.
            if (bzPoint[1].x < originPoint[i].x) {
                bzPoint[1] = originPoint[i];
            }
            bzPoint[2] = midVs[(i * 2 + 2) % (n * 2)];
            if (bzPoint[2].x < originPoint[i].x) {
                bzPoint[2] = originPoint[i];
            }
            bzPoint[3] = originPoint[(i + 1) % n];
            if (bzPoint[3].x < originPoint[i].x) {
                bzPoint[3] = originPoint[i];
            }
            bx = 1;
            // Samples from bx = 1 (bzPoint[0]) down to about 0 (bzPoint[3]) in steps of 0.005,
            // giving about 200 points joined by straight lines. move stays false after the first
            // sample, so all segments form one continuous polyline.
            while (bx >= 0) {
                float x = bezier3funcX(bx, bzPoint);
                float y = bezier3funcY(bx, bzPoint);
                bx = (float) (bx - 0.005);
                // 第一个点移动到曲线起点，后面的点用直线连接
                if (move) {
                    path.moveTo(x, y);
                    move = false;
                } else {
                    path.lineTo(x, y);
                }
            }
        }
    }

    /**
     * Builds Bézier control points for a curve through points, which needs at least two entries.
     * It produces one control after the first point, two per interior point and one before the
     * last, so n points give 2n - 2 controls in segment order.
     */
    private List<PointF> getControlPoints(PointF[] points) {
        final List<PointF> res = new ArrayList<>();
        //step 1 clamped spline [x1,y1]
        float b = points[0].y;
        // The start is clamped flat: the control sits 30% of the way toward the next x, at the
        // first point's own y.
        float x1 = points[0].x + 0.3f * (points[1].x - points[0].x);
        float y1 = b;
        res.add(new PointF(x1, y1));

        //step 2 中间进行插值
        for (int i = 1; i < points.length - 1; i++) {
            //x2,y2
            final float k1 = (points[i + 1].y - points[i - 1].y) / (points[i + 1].x - points[i - 1].x);
            // k1 is the slope between the two neighbours, so the tangent at an interior point
            // follows the chord from point i-1 to point i+1, and bi makes that line pass through
            // point i. The neighbours' x values must differ for the slope to be finite.
            final float bi = points[i].y - k1 * points[i].x;
            // For points (0,100), (100,50) and (200,100), k1 = 0 and bi = 50, so the controls are
            // (70, 50) before the middle point and (130, 50) after it.
            final float x2 = points[i].x - 0.3f * (points[i].x - points[i - 1].x);
            final float y2 = k1 * x2 + bi;
            res.add(new PointF(x2, y2));

            //x3,y3
            final float x3 = points[i].x + 0.3f * (points[i + 1].x - points[i].x);
            final float y3 = k1 * x3 + bi;
            res.add(new PointF(x3, y3));
        }

        //step 3 clamped spline [xn,yn]
        float b2 = points[points.length - 1].y;
        // The end is clamped flat like the start: the control sits 30% back toward the previous x,
        // at the last point's y. With the example above this gives (170, 100).
        float res_x = points[points.length - 1].x - 0.3f * (points[points.length - 1].x - points[points.length - 2].x);
        float res_y = b2;
        res.add(new PointF(res_x, res_y));

        return res;
    }

    /**
     * Segment i draws a cubic from point i to point i+1 using control 2i (leaving point i) and
     * control 2i+1 (entering point i+1). The loop increments i between reading the controls and
     * using it as the end index. Each segment begins with its own moveTo, so the path is a chain
     * of separate subpaths that meet end to end.
     */
    void createCurve2(List<PointF> pointFList, PointF[] originPoint, Path path) {
        for (int i = 0; i < originPoint.length - 1; ) {
            path.moveTo(originPoint[i].x, originPoint[i].y);
            PointF firstControl = pointFList.get(i * 2);
            PointF secondControl = pointFList.get(i * 2 + 1);
            i++;
            path.cubicTo(firstControl.x, firstControl.y, secondControl.x, secondControl.y, originPoint[i].x, originPoint[i].y);
        }
    }

    // 三阶贝塞尔曲线
    float bezier3funcX(float uu, PointF[] controlP) {
        // Cubic Bernstein form with the weights reversed: uu = 1 returns controlP[0] and uu = 0
        // returns controlP[3]. At uu = 0.5 the weights are 0.125, 0.375, 0.375 and 0.125.
        float part0 = controlP[0].x * uu * uu * uu;
        float part1 = 3 * controlP[1].x * uu * uu * (1 - uu);
        float part2 = 3 * controlP[2].x * uu * (1 - uu) * (1 - uu);
        float part3 = controlP[3].x * (1 - uu) * (1 - uu) * (1 - uu);
        return part0 + part1 + part2 + part3;
    }

    // 三阶贝塞尔曲线
    float bezier3funcY(float uu, PointF[] controlP) {
        // Same weighting as bezier3funcX applied to y, so the two calls with the same uu give one
        // point on the curve.
        float part0 = controlP[0].y * uu * uu * uu;
        float part1 = 3 * controlP[1].y * uu * uu * (1 - uu);
        float part2 = 3 * controlP[2].y * uu * (1 - uu) * (1 - uu);
        float part3 = controlP[3].y * (1 - uu) * (1 - uu) * (1 - uu);
        return part0 + part1 + part2 + part3;
    }
}
