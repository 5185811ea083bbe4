/*
 * A click callback whose type picks the action. Type 0 treats the activity as a SplashActivity and
 * starts a reward video through AdManager. Any other type treats it as a WebActivity and finishes
 * it. A mismatched activity or a non-View argument makes the cast throw ClassCastException.
 */
package com.altavio.bingtian.haokan.ui.activity

import android.view.View
import com.altavio.bingtian.haokan.app.base.BaseActivity
import ads.AdManager

class ViewClickHandler(val activity: BaseActivity<*, *>, val type: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val result = Unit
        val view = p1 as View
        val activity = activity
        when (type) {
            0 -> {
                val i = SplashActivity.STATE_INIT
                val adHelper = AdManager.helper
                AdManager.launch(activity as SplashActivity, "n1g97cblgnr8j7")
            }
            else -> {
                val code = WebActivity.defaultCode
                (activity as WebActivity).finish()
            }
        }
        return result
    }
}

/** The ad helper that receives the reward callbacks. */
private val AdManager.helper get() = rewardFragment

/** Starts the reward video for the given ad unit through AdManager. */
private fun AdManager.launch(activity: SplashActivity, adUnitId: String) = loadRewardVideo(activity, adUnitId)
