/*
 * Application lifecycle callbacks that, in any mode other than 0, mirror live activities into the
 * shared stack of ActivityPageManager and log each lifecycle step. Creation appends the activity,
 * or moves it to the end if it is already present, and destruction removes it. So the last element
 * of the stack is the most recently created activity that is still alive, and no activity appears
 * twice.
 */
package app.activity

import com.free.baselib.util.ActivityPageManager
import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.free.baselib.ext.util.Logger

/**
 * Lifecycle callbacks that do nothing in mode 0; any other mode keeps the activity stack
 * up to date and logs every lifecycle step.
 */
class ActivityTracker(val mode: Int) :
    Application.ActivityLifecycleCallbacks {

    /**
     * Each callback checks this first, so mode 0 leaves both the stack and the log untouched.
     */
    private val enabled: Boolean
        get() = mode != 0

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (!enabled) return
        val stack = ActivityPageManager.getInstance().activityStack
        // The contains check keeps each activity in the stack at most once; a present entry that
        // isn't last is moved to the end rather than added a second time.
        if (stack.contains(activity)) {
            //将当前的Activity提到最前面
            if (stack.last() != activity) {
                stack.remove(activity)
                stack.add(activity)
            }
        } else {
            stack.add(activity)
        }
        Logger.log("onActivityCreated : " + activity.localClassName)
    }

    override fun onActivityStarted(activity: Activity) {
        if (!enabled) return
        Logger.log("onActivityStarted : " + activity.localClassName)
    }

    override fun onActivityResumed(activity: Activity) {
        if (!enabled) return
        Logger.log("onActivityResumed : " + activity.localClassName)
    }

    override fun onActivityPaused(activity: Activity) {
        if (!enabled) return
        Logger.log("onActivityPaused : " + activity.localClassName)
    }

    override fun onActivityStopped(activity: Activity) {
        if (!enabled) return
        Logger.log("onActivityStopped : " + activity.localClassName)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        if (!enabled) return
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (!enabled) return
        Logger.log("onActivityDestroyed : " + activity.localClassName)
        // Removing the activity on destroy keeps the stack from holding finished activities.
        ActivityPageManager.getInstance().activityStack.remove(activity)
    }

}
