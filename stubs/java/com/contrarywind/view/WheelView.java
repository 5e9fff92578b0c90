package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

/**
 * Stand-in for Android-PickerView's wheel (com.contrarywind.view.WheelView), which no registry here serves. It
 * draws its adapter's items with the current one in the middle between two dividers. A drag moves the current
 * item by as many rows as the finger moved, a tap picks the row tapped; either way the listener is told the item
 * now current. setCurrentItem does not tell it.
 */
public class WheelView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int touchSlop;
    private WheelAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private int currentItem;
    private int itemsVisible = 5;
    private boolean cyclic = true;
    private int textColorCenter = 0xFF2A2A2A;
    private int textColorOut = 0xFFA8A8A8;
    private int dividerColor = 0xFFD5D5D5;
    private float downY;
    private float dragY;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setTextSize(20);
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    /**
     * An even count shows one row more, so the current item stays in the middle.
     */
    public void setItemsVisibleCount(int count) {
        itemsVisible = count | 1;
        requestLayout();
    }

    /**
     * size is in dp
     */
    public void setTextSize(float size) {
        paint.setTextSize(size * getResources().getDisplayMetrics().density);
        requestLayout();
    }

    public void setTextColorCenter(int color) {
        textColorCenter = color;
    }

    public void setTextColorOut(int color) {
        textColorOut = color;
    }

    public void setDividerColor(int color) {
        dividerColor = color;
    }

    private float itemHeight() {
        return paint.getTextSize() * 1.6f;
    }

    /**
     * The adapter index shown at current + offset, or -1 past either end of a wheel that is not cyclic.
     */
    private int itemAt(int offset) {
        int count = adapter == null ? 0 : adapter.getItemsCount();
        int index = currentItem + offset;
        if (count == 0 || !cyclic && (index < 0 || index >= count)) {
            return -1;
        }
        return Math.floorMod(index, count);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (itemHeight() * itemsVisible), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = itemHeight();
        float middle = getHeight() / 2f;
        paint.setColor(dividerColor);
        canvas.drawLine(0, middle - h / 2, getWidth(), middle - h / 2, paint);
        canvas.drawLine(0, middle + h / 2, getWidth(), middle + h / 2, paint);
        for (int i = -itemsVisible / 2 - 1; i <= itemsVisible / 2 + 1; i++) {
            int index = itemAt(i);
            if (index < 0) {
                continue;
            }
            String text = String.valueOf(adapter.getItem(index));
            paint.setColor(i == 0 && dragY == 0 ? textColorCenter : textColorOut);
            canvas.drawText(text, (getWidth() - paint.measureText(text)) / 2,
                    middle + i * h + dragY - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                dragY = event.getY() - downY;
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                float moved = event.getY() - downY;
                // A drag upwards brings later items to the middle; a tap picks the row under the finger
                int rows = Math.round(Math.abs(moved) < touchSlop ? (event.getY() - getHeight() / 2f) / itemHeight() : -moved / itemHeight());
                dragY = 0;
                int count = adapter == null ? 0 : adapter.getItemsCount();
                if (count > 0) {
                    currentItem = cyclic ? Math.floorMod(currentItem + rows, count) : Math.max(0, Math.min(count - 1, currentItem + rows));
                    if (onItemSelectedListener != null) {
                        onItemSelectedListener.onItemSelected(currentItem);
                    }
                }
                invalidate();
                break;
            case MotionEvent.ACTION_CANCEL:
                dragY = 0;
                invalidate();
                break;
        }
        return true;
    }
}
