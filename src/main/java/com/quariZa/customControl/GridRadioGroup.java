/*
 * Lays the group's children out as a grid of COLUMNS equal-width cells, filled left to right and
 * then row by row. onMeasure and onLayout walk the children in the same order. Each row is as tall
 * as its tallest child, and the row heights plus vertical padding make up the group's height.
 */
package com.quariZa.customControl;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioGroup;

/**
 * RadioGroup that lays its RadioButtons out in rows of COLUMNS equal cells.
 */
public class GridRadioGroup extends RadioGroup {
    private static final int COLUMNS = 3;

    public GridRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Each cell gets an exact width equal to the inner width divided by COLUMNS. Integer
        // division drops the remainder, so 301 pixels of inner width give three 100-pixel cells.
        int cellSpec = MeasureSpec.makeMeasureSpec((width - getPaddingLeft() - getPaddingRight()) / COLUMNS, MeasureSpec.EXACTLY);
        int height = getPaddingTop() + getPaddingBottom();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(cellSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
            // A row also ends at the last child, so a partial final row still adds its height. For
            // example, 7 children make rows of 3, 3 and 1.
            if (i % COLUMNS == COLUMNS - 1 || i == getChildCount() - 1) {
                height += rowHeight;
                rowHeight = 0;
            }
        }
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cellWidth = (r - l - getPaddingLeft() - getPaddingRight()) / COLUMNS;
        int top = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int left = getPaddingLeft() + i % COLUMNS * cellWidth;
            child.layout(left, top, left + cellWidth, top + child.getMeasuredHeight());
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
            if (i % COLUMNS == COLUMNS - 1) {
                top += rowHeight;
                rowHeight = 0;
            }
        }
    }
}
