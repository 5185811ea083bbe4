/*
 * Handles clicks in the unlock tour dialog: type 0 restarts its video, and any other type logs a
 * tracking event and closes the dialog.
 */
package com.altavio.bingtian.haokan.app.widget.dialog

import android.view.View
import com.altavio.bingtian.haokan.app.util.TrackingUtils

class AdlockTourClickListener(val dialog: AdlockTourDialog, val type:Int) :
    (View) -> Unit {
    override fun invoke(view: View) {
        when(type){
            0 -> {
                // Does nothing when the dialog has no video view.
                dialog.videoView?.replay(true)
            }
            else -> {
                TrackingUtils.trackEvent("UnlockGuide_ClickKnow","ov1yfj")
                dialog.dismiss()
            }

        }
    }
}
