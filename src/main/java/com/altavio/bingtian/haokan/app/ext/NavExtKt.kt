/*
 * Wraps navigation lookups and throttles NavController.navigate. Every call serializes on one lock
 * and shares one timestamp, so a request within 500 ms of the last accepted one is dropped. The
 * two player-page actions also set a global flag that blocks any further player navigation while
 * it is true.
 */
package com.altavio.bingtian.haokan.app.ext

import android.os.Bundle
import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import com.altavio.bingtian.haokan.R

/**
 * 查找NavController
 */
fun View.findNavController2(): NavController {
    return Navigation.findNavController(this)
}

fun Fragment.findFragmentNavController(): NavController {
    return NavHostFragment.findNavController(this)
}

private val navLock = Any()
private var lastNavigateTime = 0L
// 跳转播放页的标记，置位后不再重复跳转播放页
var navigating = false


fun NavController.navigateSafely(
    @IdRes resId: Int,
    args: Bundle? = null
) {
    synchronized(navLock) {
        val isTransientNav = (resId == R.id.action_to_playerFragment
                || resId == R.id.action_mainfragment_to_playerFragment)

        if (isTransientNav) {
            // This function only ever sets the flag, so while it stays true every player-page
            // request returns here.
            if (navigating) return
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastNavigateTime < 500L) return

            // The timestamp is taken before navigate runs, so a navigate that throws still blocks
            // requests for the next 500 ms.
            lastNavigateTime = currentTime

            try {
                navigating = true
                navigate(resId, args)
            } catch (e: Exception) {
            }
            return
        }

        val currentTime = System.currentTimeMillis()
        if (currentTime - lastNavigateTime < 500L) {
            return
        }
        lastNavigateTime = currentTime
        // Navigation exceptions, such as an action not reachable from the current destination, are
        // swallowed.
        try {
            navigate(resId, args)
        }catch (e: Exception){

        }
    }
}
