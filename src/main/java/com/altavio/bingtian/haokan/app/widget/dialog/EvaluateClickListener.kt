/*
 * Handles clicks in the rating dialog by the type fixed at construction: type 0 just closes it,
 * and any other type submits. A submission logs a tracking event, then shows a thank-you toast or,
 * for the choice at index 4, requests Google Play's in-app review flow. The dialog closes at once
 * in both cases.
 */
package com.altavio.bingtian.haokan.app.widget.dialog

import android.view.View
import com.free.baselib.util.toast.ToastBox
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import com.altavio.bingtian.haokan.R
import com.altavio.bingtian.haokan.app.util.TrackingUtils
import com.altavio.bingtian.haokan.app.util.ContextHolder

class EvaluateClickListener(val dialog: EvaluateDialog, val type:Int) : (View) -> Unit {
    override fun invoke(view: View) {
        when(type){
            0 -> {
                dialog.dismissDialog()
            }
            else -> {
                TrackingUtils.trackEvent("Ratealert_Submit","xlpald")


                if (dialog.selectedIndex != 4) {
                    ToastBox.showToast(ContextHolder.appContext().getString(R.string.thanks_for_your_review))
                } else {
                    val manager = ReviewManagerFactory.create(dialog.context!!)
                    val request: Task<ReviewInfo> = manager.requestReviewFlow()
                    // The request completes asynchronously, after dismissDialog has already run,
                    // so the fragment may be detached by then; that is why activity is checked for
                    // null before launching the flow.
                    request.addOnCompleteListener { request ->
                        if (request.isSuccessful) {
                            val reviewInfo = request.result
                            val activity = dialog.activity
                            if (activity != null) {
                                manager.launchReviewFlow(activity, reviewInfo)
                            }
                        }
                    }
                }
                dialog.dismissDialog()
            }
        }

    }

}
