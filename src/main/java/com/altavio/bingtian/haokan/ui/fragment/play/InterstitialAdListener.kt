/*
 * Receives both Google Play payment results and interstitial ad events for one PlayerFragment. A
 * successful purchase is forwarded to the fragment's payment view model for verification. Payment
 * completion and payment failure post follow-up tasks to the main looper. Ad load, show and click
 * events only send tracking events. Closing an ad starts an unlock request for the episode at the
 * static PlayerFragment.currentPosition. An ad load failure or video failure shows a toast, drops
 * any loading dialog and switches the current page's holder to its thumbnail and ad-loading views.
 */
package com.altavio.bingtian.haokan.ui.fragment.play

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import app.billing2.PaymentCallback
import com.android.billingclient.api.BillingResult
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitialListener
import com.free.baselib.util.toast.ToastBox
import com.free.baselib.util.toast.ToastTextStyle
import com.altavio.bingtian.haokan.R
import com.altavio.bingtian.haokan.app.util.TrackingUtils
import com.altavio.bingtian.haokan.data.response.EpisodeInfoBean
import com.altavio.bingtian.haokan.vm.PlayerViewModel
import com.bumptech.glide.AppUtils

/**
 * Anythink插屏广告与支付的回调汇聚。
 *
 * - [PaymentCallback]：付款结果回调
 * - [ATInterstitialListener]：Anythink插屏广告事件回调
 */
class InterstitialAdListener(val fragment: PlayerFragment) :
    PaymentCallback, ATInterstitialListener {

    override fun onPurchaseSuccess(
        purchaseType: String?,
        orderId: String?,
        productId: String,
        purchaseToken: String,
    ) {
        // A null purchaseType is sent as an empty string, while orderId is passed on as it is,
        // even when null.
        fragment.payViewModel.verifyPayment(purchaseType ?: "", productId, orderId, purchaseToken)
    }

    override fun onPayComplete() {
        if (fragment.isAdded) {
            // Posting to the main looper runs the task on the UI thread, whichever thread delivers
            // this callback; nothing is posted once the fragment is detached.
            Handler(Looper.getMainLooper()).post(PlayerTaskRunnable(4, fragment))
        }
    }

    override fun onPurchaseFailed(error: BillingResult?) {
        Log.e("paymentState", "gp_payFail==>>" + error?.responseCode.toString())
        // The log shows the text "null" when error is null; unlike onPayComplete, the task is
        // posted without checking whether the fragment is attached.
        Handler(Looper.getMainLooper()).post(MainThreadTask(9))
    }

    override fun onInterstitialAdClicked(atAdInfo: ATAdInfo?) {
        TrackingUtils.trackEvent("InterAD_Click", "qw2754")
    }

    override fun onInterstitialAdShow(atAdInfo: ATAdInfo?) {
        TrackingUtils.trackEvent("InterAD_Show", "wkynth")
        TrackingUtils.trackEvent("PlanB_AdShow", "8edau6")
    }

    /**
     * Replaces any open loading dialog with a new one, then asks the PlayerViewModel to unlock the
     * episode at currentPosition, sending its dramaNum as a string; the episodes entry at that
     * position must be an EpisodeInfoBean or the cast throws.
     */
    override fun onInterstitialAdClose(atAdInfo: ATAdInfo?) {
        // 插屏广告关闭：
        // 1. 关闭加载弹窗
        AppUtils.dismissLoadingDialog()
        // 2. 显示加载弹窗
        AppUtils.showLoadingDialog(fragment.hostActivity(), "視頻解鎖中").show()
        // 3. 调用视频解锁接口
        (fragment.getViewModel() as PlayerViewModel).interUnlockVideo(
            fragment.vid,
            (fragment.episodes[PlayerFragment.currentPosition] as EpisodeInfoBean).dramaNum.toString()
        )
    }

    override fun onInterstitialAdLoaded() {
        TrackingUtils.trackEvent("InterAD_Loading_Success", "wquba4")
    }

    /**
     * The error code is sent as a string parameter, so a null adError is reported with the value
     * "null".
     */
    override fun onInterstitialAdLoadFail(adError: AdError?) {
        // 插屏广告加载失败：
        // 1. 打点上报
        TrackingUtils.trackEvent("InterAD_Loading_Fail", "vhlmtx")
        // 2. 打点上报错误码
        TrackingUtils.trackEvent(
            "PlanB_AdFail", "48pfv6",
            linkedMapOf("value" to adError?.code.toString())
        )
        // 3. 提示广告加载失败
        ToastBox.setParams(0, 100, textStyle = ToastTextStyle.Black)
            .showToast(R.string.ad_fail)
        // 4. 关闭加载弹窗
        try {
            // The finally block clears AppUtils.loadingDialog even if dismiss throws.
            val dialog = AppUtils.loadingDialog
            // Only a dialog that is still showing is dismissed; an exception from dismiss is
            // swallowed so the view updates below still run.
            if (dialog != null && dialog.isShowing) {
                AppUtils.loadingDialog?.dismiss()
            }
        } catch (e: Exception) {
        } finally {
            AppUtils.loadingDialog = null
        }
        // The holder is looked up only when the pools adapter and its map exist; if the current
        // position has no holder, the view updates are skipped.
        var holder: ExoMediaHolder? = null
        val holderMap = fragment.poolsAdapter?.holderByPosition
        if (holderMap != null) {
            holder = holderMap[PlayerFragment.currentPosition] as ExoMediaHolder?
        }
        // Hides the loading and error views and shows the thumbnail, the ad loading layout and the
        // title, clearing the title's animation before making it visible.
        holder?.let {
            it.loadingLayout?.visibility = View.INVISIBLE
            it.errorLayout?.visibility = View.INVISIBLE
            it.thumbImage?.visibility = View.VISIBLE
            it.adLoadingLayout?.visibility = View.VISIBLE
            it.titleLayout?.clearAnimation()
            it.titleLayout?.visibility = View.VISIBLE
        }
    }

    override fun onInterstitialAdVideoStart(atAdInfo: ATAdInfo?) {}

    override fun onInterstitialAdVideoEnd(atAdInfo: ATAdInfo?) {}

    /**
     * Recovers the same way as onInterstitialAdLoadFail, but sends only the loading-fail event and
     * no error-code event.
     */
    override fun onInterstitialAdVideoError(adError: AdError?) {
        // 插屏广告视频播放失败：
        // 1. 打点上报
        TrackingUtils.trackEvent("InterAD_Loading_Fail", "vhlmtx")
        // 2. 提示广告加载失败
        ToastBox.setParams(0, 100, textStyle = ToastTextStyle.Black)
            .showToast(R.string.ad_fail)
        try {
            val dialog = AppUtils.loadingDialog
            if (dialog != null && dialog.isShowing) {
                AppUtils.loadingDialog?.dismiss()
            }
        } catch (e: Exception) {
        } finally {
            AppUtils.loadingDialog = null
        }
        var holder: ExoMediaHolder? = null
        val holderMap = fragment.poolsAdapter?.holderByPosition
        if (holderMap != null) {
            holder = holderMap[PlayerFragment.currentPosition] as ExoMediaHolder?
        }
        holder?.let {
            it.loadingLayout?.visibility = View.INVISIBLE
            it.errorLayout?.visibility = View.INVISIBLE
            it.thumbImage?.visibility = View.VISIBLE
            it.adLoadingLayout?.visibility = View.VISIBLE
            it.titleLayout?.clearAnimation()
            it.titleLayout?.visibility = View.VISIBLE
        }
    }
}
