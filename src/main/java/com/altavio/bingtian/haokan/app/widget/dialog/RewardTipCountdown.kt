package com.altavio.bingtian.haokan.app.widget.dialog

import com.altavio.bingtian.haokan.app.util.CountdownCallback

/**
 * The reward tip's countdown: each tick shows the seconds left; at the end the tip closes unless
 * the user tapped "go" (canDismiss cleared).
 */
class RewardTipCountdown(val dialog: RewardTipDialog, val kind: Int) : CountdownCallback {
    override fun onTick() {
        if (dialog.secondsLeft > 1) dialog.secondsLeft--
        dialog.countdownText?.text = "${dialog.secondsLeft}s"
    }

    override fun onFinish() {
        if (dialog.canDismiss && dialog.isAdded) {
            dialog.dismissAllowingStateLoss()
        }
    }
}
