/*
 * Throttles actions across the app: isRepetitionClick answers false at most once per three
 * seconds, and initLastClickTime clears the window.
 */
package com.quariZa.utils;

public class NoRepetitionClickUtils {
    //making operations less frequent
    private static long lastClickTime = 0;
    private static final int SPACE_TIME = 3 * 1000;

    public static synchronized boolean isRepetitionClick() {
        boolean flag = false;
        long currentTime = System.currentTimeMillis();
        // The window runs from the last accepted click. A first call at time T returns false, a
        // call at T+2000 returns true and does not move the window, and a call at T+3001 returns
        // false again.
        if (currentTime - lastClickTime > SPACE_TIME) {
            flag = false;
            lastClickTime = currentTime;
        } else {
            flag = true;
        }
        return flag;
    }

    public static void initLastClickTime() {
        lastClickTime = 0;
    }
}
