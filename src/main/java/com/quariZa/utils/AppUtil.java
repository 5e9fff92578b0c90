/*
 * Static helpers: dp to pixels with the system display density, filtered bitmap scaling, and a
 * rectangle hit test.
 */
package com.quariZa.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;

public class AppUtil {

    public static int dp2px(float dp) {
        // Adding 0.5 before truncating rounds: at density 2.625, 10 dp is 26.25 + 0.5, giving 26.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static Bitmap getScaleBitmap(Bitmap bitmap, int width, int height) {
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /**
     * Whether the point lies in the rectangle, left and top edges included.
     */
    public static boolean RangeCheck2D(float x, float y, int left, int right, int top, int bottom) {
        return x >= left && x < right && y >= top && y < bottom;
    }
}
