/*
 * ScrollView that forwards every scroll change to one optional listener, passing the new and old
 * scroll positions, so another view can follow it.
 */
package com.quariZa.customControl;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * ScrollView that reports each scroll change, so another view can follow it.
 */
public class ScrollViewPlus extends ScrollView {
    private OnScrollViewListener onScrollViewListener;

    public ScrollViewPlus(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollViewListener(OnScrollViewListener onScrollViewListener) {
        this.onScrollViewListener = onScrollViewListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The base class handles the change first, and only then is the listener told.
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollViewListener != null) {
            onScrollViewListener.onScrollChanged(this, l, t, oldl, oldt);
        }
    }

    public interface OnScrollViewListener {
        void onScrollChanged(View v, int l, int t, int oldl, int oldt);
    }
}
