/*
 * Handles the system broadcast sent when system dialogs close, and acts only when its "reason"
 * extra is Home or recent apps. If the ConfigConst pay-dialog flag is 1, it logs a tracking event
 * and clears the flag. If the history-play flag is 1 and Home was pressed, it clears that flag and
 * leaves the player screen in the activity's navigation graph.
 */
package com.altavio.bingtian.haokan.ui.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.navigation.Navigation
import com.altavio.bingtian.haokan.R
import com.altavio.bingtian.haokan.app.util.TrackingUtils
import com.altavio.bingtian.haokan.data.ConfigConst

class HomeKeyReceiver(val activity: MainActivity) : BroadcastReceiver() {

    val reasonKey = "reason"
    val homeKey = "homekey"
    val recentAppsKey = "recentapps"

    override fun onReceive(
        context: Context,
        intent: Intent
    ) {
        val action = intent.action
        // When the reason is null or any other value, both TextUtils.equals checks are false and
        // neither flag changes.
        if (action == Intent.ACTION_CLOSE_SYSTEM_DIALOGS) {
            val reason = intent.getStringExtra(reasonKey)
            if (ConfigConst.payDialogShow == 1 && (TextUtils.equals(reason, homeKey) || TextUtils.equals(reason, recentAppsKey))) {
                TrackingUtils.trackEvent("a_DirectHome_byU", "lllvnn", null, 12)
                ConfigConst.payDialogShow = 0
            }
            if (ConfigConst.homeHisPlayShow == 1) {
                if (TextUtils.equals(reason, homeKey)) {
                    ConfigConst.homeHisPlayShow = 0
                    // 检查是否在播放页面，如果是则返回
                    val navController = Navigation.findNavController(activity, R.id.nav_host_fragment)
                    // Home clears the flag even when the player is not on top; navigateUp runs
                    // only when the player fragment is the current destination.
                    if (navController.currentDestination?.id == R.id.playerFragment) {
                        navController.navigateUp()
                    }
                } else if (TextUtils.equals(reason, recentAppsKey)) {

                }
            }
        }
    }
}
