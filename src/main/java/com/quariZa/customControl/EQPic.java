/*
 * Custom view that draws an equalizer curve on a fixed 300 px tall canvas, with a log-frequency
 * axis, dB grid lines and nine draggable band handles. setData stores an IRBoxEq, then updateView
 * pushes its values into EqLine and recomputes the curve's y values and the handle positions.
 * onDraw shows nothing until setData has run. Dragging a handle writes the new Hz and dB straight
 * back into the same IRBoxEq, reports the change through EQPicHzDbListener and redraws the curve.
 * Both axes use fixed scales: x = width * log1000(hz / 20), and y = 150 - dB * 10.
 */
package com.quariZa.customControl;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.quariZa.entity.irbox.IRBoxEntry;
import com.quariZa.utils.EqLine.EqLine;

import java.util.ArrayList;
import java.util.List;

public class EQPic extends View {

    /**
     * Gets start, move and end callbacks during a drag. It is called without a null check, so it
     * must be set before the user touches a handle.
     */
    EQPicHzDbListener eqPicHzDbListener;

    /** eq点圆的半径 */
    private final float R = 30;

    /** hz对应宽/高坐标 */
    private int m_minHz = 30, m_maxHz = 18000;

    /** db对应宽/高坐标 */
    private int m_minDb = -12 * 10, m_maxDb = 12 * 10;

    /**
     * 每个曲线点占用的像素数
     */
    private final int PX_RATE_POINT = 10;

    /**
     * 绘制eq数据用到的参数
     */
    private int mPeakBandNum = 5;
    /**
     * Passed to eq_resp_init together with the band count and the point count.
     */
    private int mFs = 48000;
    private EqLine eqLine = new EqLine();
    /**
     * Number of curve samples, one every PX_RATE_POINT px. For example, a 1080 px wide screen
     * gives 108 samples drawn at x = 0 to 1070.
     */
    private int m_pointNum = 0;
    /**
     * Canvas y value for each curve sample, filled in initLine and rewritten in place by setLine.
     */
    private List<Float> eqLineY = new ArrayList<>();

    /**
     * 画笔
     */
    private Paint mPaint1;
    private Paint mPaint2;
    private Paint mWhitePaint;
    private Paint grayPaint;

    /**
     * 绘制文本的坐标
     */
    private final int TEXT_PX = 30;
    /**
     * Positions of the 100, 1K and 10K labels and grid lines. They depend only on m_width, so they
     * are computed once.
     */
    private Point[] m_hzTextPoint = new Point[3];
    private final String[] HZ_TEXT = new String[]{"100","1K","10K"};
    @SuppressWarnings("FieldCanBeLocal")
    private final int PEAK_TEXT_TOP_PADDING = TEXT_PX / 2;
    private final String[] DB_TEXT = new String[]{"12","6","0","-6","-12"};
    private Point[] m_dbTextPoint = new Point[5];

    /**
     * 画面宽等
     */
    private int m_width = 0;
    // 画布高度
    private final int M_HEIGHT = 300;
    // 画布中间坐标点
    private final int M_HEIGHT_2 = M_HEIGHT / 2;
    // db辅助线之间的像素间距
    private final int M_HEIGHT_60DB = (M_HEIGHT_2 / (12 * PX_RATE_POINT)) * 60;

    // peak点选中时点击位置和点对应中心点的x差
    private float m_peakDiffX = 0;
    /**
     * Offset from the touch point to the handle centre, kept so the handle does not jump under the
     * finger while it is dragged.
     */
    private float m_peakDiffY = 0;

    // 当前的点击选中的peak点
    private int m_currentPeak = -1;

    // 是否正在移动peak点
    private boolean m_isMovePeak = false;

    // peak点显示的名字
    String[] m_eqPeakName = new String[]{"HP", "LS", "P1", "P2", "P3", "P4", "P5", "HS", "LP"};
    /**
     * Shared band data. This view both reads it and writes drag results back into it.
     */
    private IRBoxEntry.IRBoxEq irBoxEq;
    /**
     * Handle centres in order: 0 HP, 1 LS, 2 to mPeakBandNum+1 the peaks, then HS and LP. The
     * order matches m_eqPeakName.
     */
    private Point[] m_eqPeakPoint;

    public EQPic(Context context) {
        this(context, null);
    }

    public EQPic(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EQPic(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Uses the screen width, not the laid-out view width, so the axis math assumes the view
        // spans the full screen.
        m_width = getResources().getDisplayMetrics().widthPixels;
        m_pointNum = m_width / PX_RATE_POINT;

        initPaint();

        initLine();
    }

    public void setEqPicHzDbListener(EQPicHzDbListener eqPicHzDbListener) {
        this.eqPicHzDbListener = eqPicHzDbListener;
    }

    /**
     * Replaces the band data and recomputes the curve and handles at once. Touch handling and
     * onDraw both need this to have run first.
     */
    public void setData(IRBoxEntry.IRBoxEq irBoxEq) {
        this.irBoxEq = irBoxEq;
        updateView();
    }

    /**
     * 初始化曲线和坐标点
     */
    private void initLine() {
        // Four extra slots for HP, LS, HS and LP: 5 peaks + 4 = 9 handles.
        m_eqPeakPoint = new Point[mPeakBandNum + 4];
        for (int i = 0; i < m_eqPeakPoint.length; i++) {
            m_eqPeakPoint[i] = new Point();
        }
        eqLine.eq_resp_init(mPeakBandNum, m_pointNum, mFs);
        eqLine.eq_resp_config();
        // These values are not offset or clamped. They act only as placeholders, because onDraw
        // skips drawing until setData has run setLine, which overwrites every entry.
        for (int i = 0; i < eqLine.m_er.respf.size(); i++) {
            eqLineY.add((float) (eqLine.m_er.respf.get(i) * 10));
        }

        // x坐标 不变
        int temp = 100;
        // The labels sit at 100, 1000 and 10000 Hz, and temp is multiplied by 10 after each one.
        for (int i = 0; i < m_hzTextPoint.length; i++) {
            m_hzTextPoint[i] = new Point(getPxByHz(temp), M_HEIGHT - TEXT_PX);
            temp*=10;
        }

        // y坐标不变
        for (int i = 0; i < m_dbTextPoint.length; i++) {
            m_dbTextPoint[i] = new Point(m_width - TEXT_PX - TEXT_PX, 30 + M_HEIGHT_60DB * i);
        }

    }

    /**
     * Maps each band's stored Hz and dB to a handle centre. HP and LP have no gain, so they stay
     * on the 0 dB line at y = 150.
     */
    private void setPeakPoint() {
        for (int i = 0; i < m_eqPeakPoint.length; i++) {
            int x, y;
            if (i == 0) {
                x = getPxByHz(irBoxEq.hpHz.getData());
                y = dbToY(0);
            } else if (i == 1) {
                x = getPxByHz(irBoxEq.lsHz.getData());
                y = dbToY(irBoxEq.lsDb.getData());
            } else if (i == mPeakBandNum + 2) {
                x = getPxByHz(irBoxEq.hsHz.getData());
                y = dbToY(irBoxEq.hsDb.getData());
            } else if (i == mPeakBandNum + 3) {
                x = getPxByHz(irBoxEq.lpHz.getData());
                y = dbToY(0);
            } else {
                // Peak handles start at index 2, so peak array entry i - 2 belongs to handle i.
                x = getPxByHz(irBoxEq.peakHz[i - 2].getData());
                y = dbToY(irBoxEq.peakDb[i - 2].getData());
            }

            m_eqPeakPoint[i].set(x, y);
        }
    }

    /**
     * 根据最新设置更新eq曲线
     */
    private void setLine() {
        // Copies every band parameter into EqLine, then rebuilds the response before converting it
        // to canvas y values.
        eqLine.m_er.para.hphz = irBoxEq.hpHz.getData();
        eqLine.m_er.para.lshz = irBoxEq.lsHz.getData();
        eqLine.m_er.para.lsdb = irBoxEq.lsDb.getData();
        eqLine.m_er.para.hshz = irBoxEq.hsHz.getData();
        eqLine.m_er.para.hsdb = irBoxEq.hsDb.getData();
        eqLine.m_er.para.lphz = irBoxEq.lpHz.getData();

        for (int i = 0; i < eqLine.m_er.para.enable.size(); i++) {
            eqLine.m_er.para.enable.set(i, irBoxEq.enable[i].getData());
        }

        for (int i = 0; i < eqLine.m_er.para.peakhz.size(); i++) {
            eqLine.m_er.para.peakhz.set(i, irBoxEq.peakHz[i].getData());
            eqLine.m_er.para.peakqdb.set(i, (int) irBoxEq.peakDb[i].getData());
            eqLine.m_er.para.peakq.set(i, irBoxEq.peakQ[i].getData());
        }
        eqLine.eq_resp_config();
        for (int i = 0; i < eqLine.m_er.respf.size(); i++) {
            // Response dB becomes pixels around the middle line at 10 px per dB, for example +3 dB
            // gives y = 120. The result is clamped to the 0 to 300 px canvas.
            float yTmp = (float) (150 - eqLine.m_er.respf.get(i) * 10);
            yTmp = Math.min(Math.max(yTmp, 0), 300);
            eqLineY.set(i, yTmp);
        }
        invalidate();
    }

    /**
     * Recomputes both the curve and the handles; drag moves call only setLine, because they place
     * the dragged handle themselves.
     */
    public void updateView(){
        setLine();
        setPeakPoint();
        invalidate();
    }

    private void initPaint() {
        mPaint1 = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint1.setAntiAlias(true);
        mPaint1.setStrokeCap(Paint.Cap.ROUND);
        mPaint1.setTextSize(TEXT_PX);
        mPaint1.setColor(Color.rgb(51, 234, 184));
        mPaint1.setStyle(Paint.Style.STROKE);
        mPaint1.setStrokeWidth(1f);
        mPaint1.setTextAlign(Paint.Align.CENTER);

        mPaint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint2.setAntiAlias(true);
        mPaint2.setStrokeCap(Paint.Cap.ROUND);
        mPaint2.setColor(Color.rgb(51, 234, 184));
        mPaint2.setStyle(Paint.Style.STROKE);
        mPaint2.setStrokeWidth(3f);

        mWhitePaint = new Paint();
        mWhitePaint.setAntiAlias(true);
        mWhitePaint.setColor(Color.rgb(255,255,255));
        mWhitePaint.setStyle(Paint.Style.STROKE);
        mWhitePaint.setTextSize(TEXT_PX);
        mWhitePaint.setStrokeWidth(3f);
        mWhitePaint.setTextAlign(Paint.Align.CENTER);

        grayPaint = new Paint();
        grayPaint.setAntiAlias(true);
        grayPaint.setColor(Color.rgb(128,121,123));
        grayPaint.setStyle(Paint.Style.STROKE);
        grayPaint.setTextSize(TEXT_PX);
        grayPaint.setStrokeWidth(3f);
        grayPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Nothing to draw until setData has supplied band data.
        if (irBoxEq == null) {
            return;
        }

        Path path = new Path();
        path.moveTo(0, eqLineY.get(0));

        // The curve has a sample every 10 px.
        for (int i = 0; i < m_pointNum; i++) {
            path.lineTo(i * PX_RATE_POINT, eqLineY.get(i));
        }



        // Adds a border around the whole canvas to the same path, so it is drawn with the curve's
        // 3 px stroke.
        path.moveTo(0, 0);
        path.lineTo(m_width, 0);
        path.lineTo(m_width, M_HEIGHT);
        path.lineTo(0, M_HEIGHT);
        path.lineTo(0,0);

        canvas.drawPath(path,mPaint2);

        // 绘画db辅助线
        Path path1 = new Path();
        // Each dB grid line runs from the label column to the left edge, and its label is drawn
        // TEXT_PX further right.
        for (int i = 0; i < m_dbTextPoint.length;i++){
            path1.moveTo(m_dbTextPoint[i].x,m_dbTextPoint[i].y);
            path1.lineTo(0,m_dbTextPoint[i].y);
            canvas.drawPath(path1,mPaint1);
            canvas.drawText(DB_TEXT[i],m_dbTextPoint[i].x+TEXT_PX,m_dbTextPoint[i].y,mPaint1);
        }
        // getPxByHz(20) is 0 and getPxByHz(20000) is m_width, so these labels mark the two ends of
        // the frequency axis.
        canvas.drawText("20",TEXT_PX,295,mPaint1);
        canvas.drawText("20k",m_width - TEXT_PX,295,mPaint1);

        // 绘画hz辅助线
        for (int i = 0; i < m_hzTextPoint.length;i++){
            path1.moveTo(m_hzTextPoint[i].x,m_hzTextPoint[i].y);
            path1.lineTo(m_hzTextPoint[i].x,0);
            canvas.drawPath(path1,mPaint1);
            canvas.drawText(HZ_TEXT[i],m_hzTextPoint[i].x,m_hzTextPoint[i].y+TEXT_PX,mPaint1);
        }


        // 画可控点
        for (int i = 0; i < m_eqPeakPoint.length; i++) {
            // Uses the handle index to read enable, so enable needs one entry per handle. A value
            // of 0 draws the handle gray.
            if (irBoxEq.enable[i].getData() == 0) {    //未使能状态画灰色
                canvas.drawCircle(m_eqPeakPoint[i].x, m_eqPeakPoint[i].y, R, grayPaint);
                canvas.drawText(m_eqPeakName[i], m_eqPeakPoint[i].x, m_eqPeakPoint[i].y + (TEXT_PX / 2), grayPaint);
                continue;
            }
            canvas.drawCircle(m_eqPeakPoint[i].x, m_eqPeakPoint[i].y, R, mWhitePaint);
            // 圆内文字上下居中
            canvas.drawText(m_eqPeakName[i], m_eqPeakPoint[i].x, m_eqPeakPoint[i].y + (TEXT_PX / 2), mWhitePaint);
        }
    }


    // 根据频率 获得X坐标 hz=20*(1000^(px/m_width))
    public int getPxByHz(int hz){
        // px = ln(hz/20) / ln(1000^(1/w)) = w * log1000(hz/20). For example, with w = 1080, 100 Hz
        // gives 252 and 20000 Hz gives 1080.
        double rate = Math.pow(1000, 1.0/m_width);
        return (int) Math.round((Math.log((float) hz) - Math.log(20)) / Math.log(rate));
    }

    // 根据X坐标 获得频率 hz=20*(1000^(px/m_width))
    public double getHzByPx(int x){
        // Inverse of getPxByHz, clamped to the allowed range of 30 to 18000 Hz.
        double rate = Math.pow(1000, 1f/m_width);
        double hz = 20d * Math.pow(rate, x);
        if (hz < m_minHz) hz = m_minHz;
        if (hz > m_maxHz) hz = m_maxHz;
        return hz;
    }

    /**
     * 设置peak点经过触摸实际移动的xy坐标
     * @return 始终返回true
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int i;
        // Always returns true, so this view keeps receiving the MOVE and UP events of any gesture
        // that starts on it.
        int action = event.getActionMasked();
        float x = event.getX();
        float y = event.getY();
        switch (action) {
            case MotionEvent.ACTION_DOWN:

                // 查找被按下的peak点
                i = 0;
                // Hit test against a square of 2R around each handle. The first match in index
                // order wins when handles overlap.
                while (i < m_eqPeakPoint.length) {
                    int px = m_eqPeakPoint[i].x;
                    int py = m_eqPeakPoint[i].y;
                    if (x < px + R && x > px - R && y < py + R && y > py - R) {
                        m_peakDiffX = px - x;
                        m_peakDiffY = py - y;
                        m_isMovePeak = true;
                        m_currentPeak = i;
                        eqPicHzDbListener.startMove(m_currentPeak,-1,-1);
                        return true;
                    }
                    i++;
                }
                break;

            case MotionEvent.ACTION_MOVE:
                if (m_isMovePeak) {
                    // Keeps x between the pixels for 30 and 18000 Hz, about 63 to 1064 on a 1080
                    // px wide screen.
                    int xTmp = (int) (x + m_peakDiffX);
                    // 限制x坐标在 设定的位置上
                    xTmp = (int) Math.max(getPxByHz(m_minHz), Math.min(getPxByHz(m_maxHz), xTmp));

                    // HP and LP stay on the 0 dB line. Other handles are clamped to y 30 to 270,
                    // which is +12 to -12 dB.
                    int yTmp = 150;
                    // 第一个和最后一个点不改db,不能超出限制范围
                    if (m_currentPeak != 0 && m_currentPeak != m_eqPeakPoint.length - 1) {
                        yTmp = (int) (y + m_peakDiffY);
                        yTmp = (int) Math.min(dbToY(m_minDb), Math.max(dbToY(m_maxDb), yTmp));
                    }
                    m_eqPeakPoint[m_currentPeak].set(xTmp, yTmp);

                    // Converts the new position back to Hz, truncated to int, and to dB units that
                    // fit in a byte. It stores them in the matching band field before notifying
                    // the listener.
                    if (m_currentPeak == 0) {
                        irBoxEq.hpHz.setData((int) getHzByPx(xTmp));
                        eqPicHzDbListener.move(m_currentPeak, irBoxEq.hpHz.getData(), -1);
                    } else if (m_currentPeak == 1) {
                        irBoxEq.lsHz.setData((int) getHzByPx(xTmp));
                        irBoxEq.lsDb.setData((byte) yToDb(yTmp));
                        eqPicHzDbListener.move(m_currentPeak, irBoxEq.lsHz.getData(), irBoxEq.lsDb.getData());
                    } else if (m_currentPeak == m_eqPeakPoint.length - 2) {
                        irBoxEq.hsHz.setData((int) getHzByPx(xTmp));
                        irBoxEq.hsDb.setData((byte) yToDb(yTmp));
                        eqPicHzDbListener.move(m_currentPeak, irBoxEq.hsHz.getData(), irBoxEq.hsDb.getData());
                    } else if (m_currentPeak == m_eqPeakPoint.length - 1) {
                        irBoxEq.lpHz.setData((int) getHzByPx(xTmp));
                        eqPicHzDbListener.move(m_currentPeak, irBoxEq.lpHz.getData(), -1);
                    } else {
                        irBoxEq.peakHz[m_currentPeak - 2].setData((int) getHzByPx(xTmp));
                        irBoxEq.peakDb[m_currentPeak - 2].setData((byte) yToDb(yTmp));
                        eqPicHzDbListener.move(m_currentPeak, irBoxEq.peakHz[m_currentPeak - 2].getData(), irBoxEq.peakDb[m_currentPeak - 2].getData());
                    }

                    // Redraws the curve only. setPeakPoint is not called, so the position set
                    // above stays exact and is not rounded through Hz.
                    setLine();
                }

                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Clears the selection so later MOVE events are ignored until another handle is
                // pressed.
                if (m_isMovePeak) {
                    m_currentPeak = -1;
                    m_isMovePeak = false;
                    eqPicHzDbListener.endMove(-1,-1,-1);
                }
                break;

        }
        return true;
    }

    /**
     * Ten dB units per pixel: 0 maps to 150, +120 to 30 and -120 to 270.
     */
    public int dbToY(int db) {
        return M_HEIGHT_2 - db;
    }

    public int yToDb(int y) {
        return M_HEIGHT_2 - y;
    }

    /**
     * Receives the handle index, with Hz and dB values or -1 where a value does not apply.
     */
    public interface EQPicHzDbListener{
        void startMove(int index,int hz,int db);
        void move(int index,int hz,int db);
        void endMove(int index,int hz,int db);
    }
}
