/*
 * Swipeable list row: a horizontal scroller holds one LinearLayout with the content view, sized to
 * the row's width, followed by the menu views. Letting go of a drag snaps the row fully open or
 * closed. A vertical scroll of the list given to setScrollView slides the row closed. That list
 * listener is registered only while the row is attached and is removed on detach or when another
 * list is set.
 */
package com.quariZa.customControl;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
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
    private ScrollView listScrollView;
    private ViewTreeObserver.OnScrollChangedListener listScrollListener;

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
        // The listener is removed from any earlier list first, so a list that is replaced stops
        // closing this row.
        removeListScrollListener();
        listScrollView = scrollView;
        listScrollListener = () -> {
            // A scroll-change notice closes the row only if the list's scroll Y actually moved
            // since the last one; notices from other scrolls in the same view tree leave it open.
            if (scrollView.getScrollY() != listScrollY) {
                listScrollY = scrollView.getScrollY();
                deleteAnimator();
            }
        };
        // A row that is not attached yet registers later, in onAttachedToWindow.
        if (getWindowToken() != null) {
            scrollView.getViewTreeObserver().addOnScrollChangedListener(listScrollListener);
        }
    }

    private void removeListScrollListener() {
        if (listScrollView != null) {
            ViewTreeObserver observer = listScrollView.getViewTreeObserver();
            // A ViewTreeObserver that is no longer alive throws on removal, so it is checked
            // first.
            if (observer.isAlive()) {
                observer.removeOnScrollChangedListener(listScrollListener);
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (listScrollView != null) {
            listScrollView.getViewTreeObserver().addOnScrollChangedListener(listScrollListener);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeListScrollListener();
        super.onDetachedFromWindow();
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
