/*
 * Routes a click on the unlock-failure dialog by the type fixed at construction: types 0 and 1 log
 * their own tracking event and close the dialog, and any other type swaps it for the unlock tour
 * dialog.
 */
package com.altavio.bingtian.haokan.app.widget.dialog

import android.view.View
import com.altavio.bingtian.haokan.app.util.TrackingUtils

class AdlockFailClickListener(val dialog: AdlockFailDialog, val type:Int) :
    (View) -> Unit {
    override fun invoke(view: View) {
        when(type){
            0 -> {
                TrackingUtils.trackEvent("UnlockFail_Alert_ClickClose","8j5a4s")
                dialog.dismiss()
            }
            1 -> {
                TrackingUtils.trackEvent("UnlockFail_Alert_ClickKnow","h8ypvd")
                dialog.dismiss()
            }
            else -> {
                // The tour dialog is shown through this dialog's parent fragment manager, which
                // exists only while the fragment is attached; if it is detached, the click does
                // nothing.
                if (dialog.isAdded) {
                    val vipDialog: BaseDialogFragment = AdlockTourDialog()
                    TrackingUtils.trackEvent("UnlockFail_Alert_ClickHow","1mkt19")
                    vipDialog.show(dialog.parentFragmentManager, "AdlockTourDialog")
                    dialog.dismiss()
                }
            }

        }
    }
}
