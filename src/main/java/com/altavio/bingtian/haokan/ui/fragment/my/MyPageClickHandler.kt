/*
 * Handles clicks and results for the "my" page without holding a fragment. The constructor's
 * caseId picks the branch, and the argument is cast to that branch's type, so passing the wrong
 * type throws. View branches track an event and navigate from the clicked view, but only when a
 * UserInfoManager value they depend on is present. Result branches dismiss and clear the loading
 * dialog shared through AppUtils, cache config or the first history vid, or preload thumbnails.
 * Many branches only perform the cast and have no other effect.
 */
package com.altavio.bingtian.haokan.ui.fragment.my

import android.util.Log
import android.view.View
import androidx.core.os.bundleOf
import com.free.baselib.network.AppException
import com.free.baselib.util.toast.ToastBox
import com.altavio.bingtian.haokan.R
import com.altavio.bingtian.haokan.app.ext.findNavController2
import com.altavio.bingtian.haokan.app.ext.navigateSafely
import com.altavio.bingtian.haokan.app.util.TrackingUtils
import com.altavio.bingtian.haokan.data.ConfigConst
import com.altavio.bingtian.haokan.data.enity.PlayerUiState
import com.altavio.bingtian.haokan.data.manager.UserInfoManager
import com.altavio.bingtian.haokan.data.response.ConfigBean
import com.altavio.bingtian.haokan.data.response.RecommedList
import com.altavio.bingtian.haokan.data.response.TheaterListDataBean
import com.bumptech.glide.load.engine.DiskCacheStrategy
import retrofit2.Response
import app.net.response.ResultUiState
import com.altavio.bingtian.haokan.app.App
import org.greenrobot.eventbus.EventBus
import com.altavio.bingtian.haokan.data.enity.MessageEvent
import com.bumptech.glide.AppUtils
import com.altavio.bingtian.haokan.app.util.ContextHolder
import com.altavio.bingtian.haokan.data.manager.feedbackConf
import com.altavio.bingtian.haokan.data.manager.newVipConf
import com.altavio.bingtian.haokan.data.manager.userInfo

class MyPageClickHandler(val caseId: Int) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (caseId) {
            0 -> {
                val view = it as View
                // Without userInfo the click does nothing.
                if (UserInfoManager.userInfo !== null) {
                    TrackingUtils.trackEvent(
                        "a_MePage_Other_Click",
                        "ipvsev",
                        mutableMapOf("type" to "paylog")
                    )
                    view.findNavController2().navigateSafely(R.id.purchaseFragment)
                }
            }

            1 -> {
                val view = it as View
                TrackingUtils.trackEvent(
                    "a_MePage_Other_Click",
                    "ipvsev",
                    mutableMapOf("type" to "about")
                )
                // The About page opens with no precondition.
                view.findNavController2().navigateSafely(R.id.action_to_aboutFragment)
            }

            2 -> {
                // No effect beyond the type check.
                it as View
            }

            3 -> {
                val view = it as View
                // Cases 3, 4 and 5 all open the balance page with page 0 and need newVipConf.
                // Cases 3 and 5 track only when navigating.
                if (UserInfoManager.newVipConf !== null) {
                    TrackingUtils.trackEvent("a_MePage_VipCard_Click", "cnjq27")
                    view.findNavController2().navigateSafely(
                        R.id.action_mainfragment_to_balanceFragment,
                        bundleOf("page" to 0)
                    )
                }
            }

            4 -> {
                val view = it as View
                // This event is tracked before the check, so it is logged even when newVipConf is
                // null and nothing opens.
                TrackingUtils.trackEvent("Me_Coin_Click", "4hevxw")
                if (UserInfoManager.newVipConf !== null) {
                    view.findNavController2().navigateSafely(
                        R.id.action_mainfragment_to_balanceFragment,
                        bundleOf("page" to 0)
                    )
                }
            }

            5 -> {
                val view = it as View
                if (UserInfoManager.newVipConf !== null) {
                    TrackingUtils.trackEvent("a_MePage_VipCard_Click", "cnjq27")
                    view.findNavController2().navigateSafely(
                        R.id.action_mainfragment_to_balanceFragment,
                        bundleOf("page" to 0)
                    )
                }
            }

            6 -> {
                val view = it as View
                if (UserInfoManager.userInfo !== null) {
                    // This navigation needs userInfo and sends no tracking event.
                    view.findNavController2().navigateSafely(R.id.action_mainfragment_to_historyRecordFragment)
                }
            }

            7 -> {
                val view = it as View
                // Needs a non-null feedbackConf with at least one entry; a size of 0 ignores the
                // click.
                if (UserInfoManager.feedbackConf !== null && (UserInfoManager.feedbackConf?.size
                        ?: 0) > 0
                ) {
                    TrackingUtils.trackEvent(
                        "a_MePage_Other_Click",
                        "ipvsev",
                        mutableMapOf("type" to "feedback")
                    )
                    view.findNavController2().navigateSafely(R.id.action_to_feedbackFragment)
                }
            }

            8 ->{
                val it = it as ResultUiState
                // Close the shared loading dialog
                try {
                    // Dismissal is wrapped so a failing dismiss still reaches the finally block,
                    // which always clears the shared reference.
                    val dialog = AppUtils.loadingDialog
                    if (dialog != null && dialog.isShowing) {
                        AppUtils.loadingDialog?.dismiss()
                    }
                } catch (e: Exception) {
                } finally {
                    AppUtils.loadingDialog = null
                }
                // The toast comes after the dismissal and only on failure; success has no further
                // effect.
                if (!it.isSuccess) {
                    ToastBox.showToast(
                        ContextHolder.getAppContext().getString(R.string.network_connection_error)
                    )
                }
            }

            9 -> {
                // Only the type check runs.
                val it = it as ResultUiState
            }

            10 -> {
                // The nullable cast accepts null; the branch only closes the loading dialog.
                val it = it as PlayerUiState<*>?
                // Close the shared loading dialog
                try {
                    val dialog = AppUtils.loadingDialog
                    if (dialog != null && dialog.isShowing) {
                        AppUtils.loadingDialog?.dismiss()
                    }
                } catch (e: Exception) {
                } finally {
                    AppUtils.loadingDialog = null
                }
            }

            11 -> {
                val it = it as ResultUiState?

            }

            12 ->{
                // The value is unused, and the log message is fixed text.
                val it = it as String?
                Log.e("paymentState","commonVModel.status")
                // Close the shared loading dialog
                try {
                    val dialog = AppUtils.loadingDialog
                    if (dialog != null && dialog.isShowing) {
                        AppUtils.loadingDialog?.dismiss()
                    }
                } catch (e: Exception) {
                } finally {
                    AppUtils.loadingDialog = null
                }
                // Posts MessageEvent(-1, 5) on the default EventBus after dismissing; the reaction
                // belongs to its subscribers.
                EventBus.getDefault().post(MessageEvent(-1, 5))
            }


            13 -> {
                // This and the other branches that only cast have no side effect beyond throwing
                // on a wrong type.
                val it = it as Response<*>
            }

            14 -> {
                val it = it as AppException
            }

            15 -> {
                val it = it as TheaterListDataBean?
                    if (!it?.list.isNullOrEmpty() && (it?.list?.size ?: 0) > 0) {
                        // Stores the first item's vid. For a list [A, B], hisVid becomes A's vid;
                        // a null or empty list keeps the previous value.
                        ConfigConst.hisVid = it!!.list!!.get(0).vid
                    }
            }

            16 ->{
                val it = it as AppException

            }

            17 -> {
                val it = it as AppException
            }

            18 ->{
                val it = it as RecommedList?

                val lists = it?.list
                // A null or empty list skips the preload.
                if (lists != null && lists.size > 0) {
                    for (episode in lists) {
                        // Preload each thumbnail into the image cache
                        val request = com.bumptech.glide.Glide.with(App.appContext)
                            .load(episode.thumb).diskCacheStrategy(DiskCacheStrategy.RESOURCE).skipMemoryCache(true)
                        // preload() fetches without a target. With skipMemoryCache(true) and
                        // RESOURCE, each thumbnail lands in Glide's disk cache as the decoded
                        // resource, not in memory.
                        request.preload()
                    }
                }
            }

            19 -> {
                val it = it as AppException
            }

            20 -> {
                val it = it as ConfigBean?
                if (it !== null) {
                    // Cases 20 and 24 are identical: a non-null config is kept in ConfigConst and
                    // persisted through saveConfig. Null leaves the previous config in place.
                    ConfigConst.configBean = it
                    UserInfoManager.saveConfig(it)

                }
            }

            21 ->{
                val it = it as AppException
            }

            22 -> {
                val it = it as AppException
                // Logs the error's code, message and log text joined with fixed separators.
                Log.e(
                    "payConfIndex",
                    it.errCode + "==>>" + it.errorMsg + "--->>\u663e\u793a5555"+ it.errorLog+"")
            }

            23 ->{
                val it = it as Response<*>
            }

            24 -> {
                val it = it as ConfigBean?
                if (it !== null) {
                    ConfigConst.configBean = it
                    UserInfoManager.saveConfig(it)

                }
            }

            25 -> {
                val it = it as AppException

            }

            26 -> {
                val it = it as AppException

            }

            27 -> {
                val it = it as AppException
            }

            28 -> {
                val it = it as AppException
            }

            else -> {
                // The default branch also casts to AppException, so an unlisted caseId given any
                // other non-null type throws.
                val it = it as AppException
            }
        }
    }
}
