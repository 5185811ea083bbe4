/*
 * Runs the reward-ad unlock flow for a PlayerFragment. At each stage it records tracking events,
 * where each call pairs an event name with a second string token, and it forwards requests to the
 * fragment's PlayerViewModel. startUnlock opens a loading dialog and asks the view model to unlock
 * the episode at PlayerFragment.currentIndex. onAdShown and onUnlockFail end the flow by closing
 * the shared dialog held in AppUtils.loadingDialog. The three one-line members route the reward
 * listener callbacks to these methods.
 */
package com.altavio.bingtian.haokan.ui.fragment.play

import com.anythink.core.api.ATAdInfo
import com.free.baselib.util.toast.ToastBox
import com.free.baselib.util.toast.ToastTextStyle
import com.altavio.bingtian.haokan.R
import com.altavio.bingtian.haokan.app.util.TrackingUtils
import com.altavio.bingtian.haokan.vm.PlayerViewModel
import com.bumptech.glide.AppUtils

class PlayerAdHelper(val fragment: PlayerFragment) {

    /**
     * The view model receives the ad network name, or an empty string when adInfo or its name is
     * null, plus the current video and episode ids; vid must be non-null and currentIndex inside
     * episodeList, or this throws.
     */
    fun onAdShown(adInfo: ATAdInfo?) {
        // 触发广告显示追踪
        TrackingUtils.trackEvent("RewardAD_Show", "fu6dxx")
        TrackingUtils.trackEvent("a_RewardVideo_Show", "lzdkmx")
        TrackingUtils.trackEvent("PlanA_UnlockPage_Show", "fzrk7d")
        TrackingUtils.trackEvent("RewardVideo_Show", "9cq6tm")
        // 调用ViewModel的postPrepareDisplayAd方法
        (fragment.viewModel as PlayerViewModel).postPrepareDisplayAd(
            dsp = adInfo?.networkName ?: "",
            videoId = fragment.vid!!,
            dramaId = fragment.episodeList[PlayerFragment.currentIndex].id
        )
        dismissAdLoading()
    }

    fun onUnlockFail() {
        // Posting PlayerTaskRunnable with code 6 onto the view pager's queue runs it later on the
        // main thread rather than inside this callback.
        fragment.binding.viewPager.post(
            PlayerTaskRunnable(6, fragment)
        )
        TrackingUtils.trackEvent("PlayPage_Unlock_Fail", "y1g98p")
        TrackingUtils.trackEvent("RewardAD_Loading_Fail", "bucjlx")
        TrackingUtils.trackEvent("RewardVideo_Loading_Fail", "za19zo")
        ToastBox.setParams(0, 100, textStyle = ToastTextStyle.Black)
            .showToast(R.string.ad_fail)
        dismissAdLoading()
    }

    /**
     * 启动广告解锁流程
     *
     * 执行步骤:
     * 1. 检查当前剧集索引是否在剧集列表范围内
     * 2. 如果Fragment已附加,显示加载对话框
     * 3. 触发初始化解锁操作埋点
     * 4. 调用ViewModel的解锁方法
     *
     * 注意:
     * - 使用PlayerFragment.currentIndex作为当前剧集索引
     * - 仅在Fragment附加到Activity时显示对话框
     */
    fun startUnlock() {
        // When currentIndex is at or past the list size, nothing happens: no dialog, no event and
        // no unlock request.
        if (PlayerFragment.currentIndex < fragment.episodeList.size) {
            // The dialog needs hostActivity, so it is shown only while the fragment is attached;
            // the unlock request is still sent when it is not.
            if (fragment.isAdded) {
                //显示解锁广告加载框
                AppUtils.showLoadingDialog(fragment.hostActivity, "視頻解鎖中")
                    .show()
            }
            // The unlock request sends the episode's dramaNum as text, whereas onAdShown sends the
            // episode id.
            TrackingUtils.trackEvent("PlayPage_Start_Unlock", "hb7lgv")
            //去广告解锁
            (fragment.viewModel as PlayerViewModel).unlockVideo(
                fragment.vid,
                fragment.episodeList[PlayerFragment.currentIndex].dramaNum.toString()
            )
        }
    }

    /**
     * 解锁按钮点击埋点
     *
     * 触发以下埋点事件:
     * 1. 激励广告点击
     * 2. 视频广告点击
     * 3. 广告解锁页点击
     * 4. A计划解锁页点击
     * 5. 激励视频点击
     */
    fun logUnlockClicks() {
        // These are the same five events, in the same order, as the companion onAdClicked.
        TrackingUtils.trackEvent("RewardAD_Click", "39aluf")
        TrackingUtils.trackEvent("a_RewardVideo_Click", "e4jmg6")
        TrackingUtils.trackEvent("PlayPage_UnlockPage_ClickAD", "ik96e6")
        TrackingUtils.trackEvent("PlanA_UnlockPage_ClickUnlock", "t4bv8k")
        TrackingUtils.trackEvent("RewardVideo_Click", "nj3ivs")
    }

    // 关闭解锁广告加载框
    private fun dismissAdLoading() {
        // Exceptions from dismissing are swallowed, and the finally block nulls the shared
        // reference in every case, even when no dialog was showing.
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


    // Names the reward listeners report under.
    fun onAdPlayStart(adInfo: ATAdInfo?) = onAdShown(adInfo)

    fun onAdFailed() = onUnlockFail()

    /**
     * Closing the reward ad therefore starts a new unlock request, including the dialog and the
     * tracking event.
     */
    fun onRewardClosed() = startUnlock()

    /**
     * onAdClicked is static so it can report clicks without a helper instance.
     */
    companion object {
        /** Reports a click on the reward ad. */
        @JvmStatic
        fun onAdClicked() {
            TrackingUtils.trackEvent("RewardAD_Click", "39aluf")
            TrackingUtils.trackEvent("a_RewardVideo_Click", "e4jmg6")
            TrackingUtils.trackEvent("PlayPage_UnlockPage_ClickAD", "ik96e6")
            TrackingUtils.trackEvent("PlanA_UnlockPage_ClickUnlock", "t4bv8k")
            TrackingUtils.trackEvent("RewardVideo_Click", "nj3ivs")
        }
    }
}
