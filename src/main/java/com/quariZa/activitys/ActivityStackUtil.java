/*
 * Keeps one shared record of activities so they can be closed together. addActivity pushes each
 * activity and remembers the latest one, and exit finishes every recorded activity and then
 * empties the stack.
 */
package com.quariZa.activitys;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Stack;

public class ActivityStackUtil extends AppCompatActivity {
    /**
     * Holds activities in the order they were added; exit walks them from the first added to the
     * last.
     */
    private Stack<Activity> activityStack = new Stack<>();
    private static ActivityStackUtil instance;
    private Activity activity;

    private ActivityStackUtil() {
    }

    public Activity getActivity() {
        return activity;
    }

    /**
     * Creates the single instance on the first call and returns that same object afterwards.
     */
    public static ActivityStackUtil getInstance() {
        if (instance == null){
            instance = new ActivityStackUtil();
        }
        return instance;
    }

    /**
     * 向堆栈中添加页面
     */
    public void addActivity(Activity activity) {
        this.activity = activity;
        activityStack.push(activity);
    }

    /**
     * 删除所有页面
     */
    public void exit() {
        for (Activity a : activityStack) {
            a.finish();
        }
        activityStack.clear();
    }
}
