/*
 * Kills every running process of this app, the others first and the calling one last.
 */
package com.free.baselib.util

import android.app.ActivityManager
import android.content.Context
import android.os.Process

/**
 * 进程工具
 */
object ProcessUtil {

    /**
     * 结束本应用的所有进程，最后结束当前进程
     */
    @JvmStatic
    fun killAppProcess(context: Context) {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val myPid = Process.myPid()
        // A null process list skips straight to killing the current process.
        manager.runningAppProcesses?.forEach { info ->
            if (info.pid != myPid) {
                Process.killProcess(info.pid)
            }
        }
        // The own process goes last, since nothing after this call runs.
        Process.killProcess(myPid)
    }
}
