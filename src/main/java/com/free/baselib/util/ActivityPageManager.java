/*
 * Keeps one process-wide stack of activities that callers add and remove; finishActivity pops and
 * finishes the newest entry, destory finishes every entry and empties the stack.
 */
package com.free.baselib.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Stack;

/**
 * Activity 栈管理
 */
public final class ActivityPageManager {

    private static volatile ActivityPageManager instance;

    private final Stack<Activity> activityStack = new Stack<>();

    private ActivityPageManager() {
    }

    public static ActivityPageManager getInstance() {
        // Double-checked locking on a volatile field creates one instance and skips the lock
        // afterwards.
        if (instance == null) {
            synchronized (ActivityPageManager.class) {
                if (instance == null) {
                    instance = new ActivityPageManager();
                }
            }
        }
        return instance;
    }

    public Stack<Activity> getActivityStack() {
        return activityStack;
    }

    /**
     * 添加 Activity 到栈顶
     */
    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    /**
     * 从栈中移除 Activity
     */
    public void removeActivity(Activity activity) {
        // Drops only the first matching entry; an activity added twice stays once.
        activityStack.remove(activity);
    }

    /**
     * 结束栈顶的 Activity
     */
    public void finishActivity() {
        if (!activityStack.isEmpty()) {
            // Popped even when already finishing; only finish() is skipped then.
            Activity activity = activityStack.pop();
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * 结束栈中所有 Activity 并清空
     */
    public void destory() {
        // Looping over a copy keeps the iteration valid even if the stack changes while activities
        // finish.
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activityStack.clear();
    }
}
