/*
 * LinearLayout that can keep touch events away from its children, which lets a container be
 * switched to read-only; setChildViewsCanTouch sets the flag and every intercept checks it.
 */
package com.quariZa.customControl;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class SmcLinearLayout extends LinearLayout {

    /**
     * It starts false, so a new instance blocks child touches until it is enabled.
     */
    private boolean mChildViewsCanTouch = false;

    public SmcLinearLayout(Context context) {
        super(context);
    }

    public SmcLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmcLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setChildViewsCanTouch(boolean canTouch) {
        mChildViewsCanTouch = canTouch;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true claims the whole gesture for this layout, so no child receives it.
        if (!mChildViewsCanTouch) {
            return true;
        }

        return super.onInterceptTouchEvent(ev);
    }
}
