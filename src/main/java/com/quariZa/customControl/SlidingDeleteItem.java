package com.quariZa.customControl;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

/**
 * List row that slides left to show its menu (the delete button) beside the content.
 */
public class SlidingDeleteItem extends HorizontalScrollView {
    private final LinearLayout body;
    private View contentView;
    private View btnDelete;
    private int listScrollY;

    public SlidingDeleteItem(Context context) {
        super(context);
        setHorizontalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        body = new LinearLayout(context);
        addView(body);
    }

    /**
     * The list holding this row: scrolling it closes the row.
     */
    public void setScrollView(ScrollView scrollView) {
        scrollView.getViewTreeObserver().addOnScrollChangedListener(() -> {
            if (scrollView.getScrollY() != listScrollY) {
                listScrollY = scrollView.getScrollY();
                deleteAnimator();
            }
        });
    }

    public void addContentView(View view) {
        contentView = view;
        body.addView(view, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void addMenuView(View view) {
        body.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setBtnDelete(View btnDelete) {
        this.btnDelete = btnDelete;
    }

    public View getBtnDelete() {
        return btnDelete;
    }

    /**
     * Slides the row back closed.
     */
    public void deleteAnimator() {
        smoothScrollTo(0, 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The content is as wide as the row, so the menu starts beyond its right edge
        if (contentView != null) {
            contentView.getLayoutParams().width = MeasureSpec.getSize(widthMeasureSpec);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean handled = super.onTouchEvent(ev);
        if (ev.getActionMasked() == MotionEvent.ACTION_UP || ev.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            // Let go past half the menu's width it opens, otherwise it closes
            int menuWidth = body.getWidth() - getWidth();
            smoothScrollTo(getScrollX() > menuWidth / 2 ? menuWidth : 0, 0);
        }
        return handled;
    }
}
