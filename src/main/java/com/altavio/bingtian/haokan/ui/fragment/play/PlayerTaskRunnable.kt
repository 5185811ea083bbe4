/*
 * Runs the player fragment's deferred jobs, chosen by the action code. 0 tears down the episode
 * list and player pool, then reloads the page. 1 verifies a purchase through payViewModel. 2 shows
 * or reloads an interstitial ad through the shared AdManager state. 3 opens the plan dialog for
 * the current episode, 4 shows a loading dialog, and 5 ticks the end-of-video recommendation
 * countdown. Branch 0 resets static state, namely PlayerFragment.currentEpisodeIndex and
 * ChooseEpisodeDialog.instance, which PlayerClickListener and PlayerToastRunnable also read.
 */
package com.altavio.bingtian.haokan.ui.fragment.play

import ads.AdManager
import com.anythink.interstitial.api.ATInterstitial
import com.altavio.bingtian.haokan.R
import com.altavio.bingtian.haokan.app.widget.dialog.ChooseEpisodeDialog
import com.altavio.bingtian.haokan.app.util.TrackingUtils
import com.altavio.bingtian.haokan.data.ConfigConst
import com.altavio.bingtian.haokan.databinding.FragmentPlayerBinding
import com.altavio.bingtian.haokan.vm.PlayerViewModel
import com.altavio.bingtian.haokan.data.AdConfigHolder
import com.bumptech.glide.AppUtils
import com.altavio.bingtian.haokan.app.util.ContextHolder

class PlayerTaskRunnable(
    val action: Int,
    val fragment: PlayerFragment
) : Runnable {

    override fun run() {
        when (action) {
            0 -> {
                (fragment.binding as FragmentPlayerBinding).failContentText.text = ""

                // Resetting the shared index to 0 also makes PlayerToastRunnable ignore results
                // for any request whose index was another episode.
                PlayerFragment.currentEpisodeIndex = 0
                ConfigConst.payDialogShow = 0
                fragment.episodes.clear()

                ChooseEpisodeDialog.instance?.dismiss()
                // Players held by the pool adapter are released before the shared list is cleared
                // and the adapter is notified and dropped.
                fragment.poolsAdapter?.releaseAll()

                (fragment.getViewModel() as PlayerViewModel).favoriteResult.value?.data?.list?.clear()

                // Notification comes after the list is cleared, so the adapter sees an empty list.
                // It also comes before the reference is nulled, because poolsAdapter?. would skip
                // the call afterwards.
                fragment.poolsAdapter?.notifyDataSetChanged()

                fragment.poolsAdapter = null
                // While the static dialog reference stays null, later
                // ChooseEpisodeDialog.instance?. calls do nothing, such as the scroll in
                // PlayerClickListener.
                ChooseEpisodeDialog.instance = null

                fragment.resetState()

                // The page is set up again (runnableL), then the reload runs on a later handler turn, 5 ms after resetState.
                fragment.delayHandler.post(InvokeRunnable(fragment.runnableL, 0))
                fragment.delayHandler
                    .postDelayed(InvokeRunnable(fragment.loadAction, 1), 5L)
            }

            1 -> {
                // payId and tradeNo fall back to empty strings when null; orderId and
                // purchaseToken are passed as they are.
                fragment.payViewModel.apply {
                    verifyPayment(orderId, payId ?: "", tradeNo ?: "", purchaseToken)
                }
            }

            2 -> {
                // 插屏广告已就绪则直接展示，否则重新加载并设置超时
                val adHelper = AdManager
                val hostActivity = fragment.hostActivity
                val interstitialListener = InterstitialAdListener(fragment)
                val adTimeoutRunnable = InterAdTimeoutRunnable(fragment)
                // The play listener is set before either path, so it is in place whether the ad
                // shows now or after loading.
                adHelper.playController = (interstitialListener)
                // A loaded ad is shown at once, and none of the reload steps below run.
                if (adHelper.interstitialAd != null && adHelper.interstitialAd!!.isAdReady) {
                    adHelper.interstitialAd?.show(hostActivity)
                } else {
                    if (adHelper.interstitialAd != null) {
                        // The old ad's listener is detached before the ad is replaced, so late
                        // callbacks from that ad no longer reach a listener.
                        adHelper.interstitialAd!!.setAdListener(null)
                    }
                    adHelper.interstitialShown = (false)
                    // The placement id comes from AdConfigHolder.setting and falls back to a fixed
                    // literal when the setting or its field is null or empty.
                    adHelper.interstitialAd= (
                         ATInterstitial(
                            ContextHolder.getContext(),
                            if (AdConfigHolder.setting?.topon_id_interstitial.isNullOrEmpty()) {
                                "YOUR_TOPON_INTERSTITIAL_ID"
                            } else {
                                AdConfigHolder.setting?.topon_id_interstitial!!
                            }
                        ))
                    adHelper.interstitialAd!!.setAdListener(ATInterstitialAdListener(hostActivity, 6))

                    val mHandler = adHelper.mainHandler
                    // Clearing all pending callbacks and messages on the shared main handler drops
                    // any earlier ad timeout, so only the new 5000 ms timeout can fire. It also
                    // drops anything else posted to that handler.
                    mHandler.removeCallbacksAndMessages(null)
                    mHandler.postDelayed(adTimeoutRunnable, 5000L)
                    TrackingUtils.trackEvent("InterAD_Loading", "kfbxm9")
                    if (adHelper.interstitialAd != null) {
                        // Loading starts only after the timeout is armed, so a load that never
                        // calls back still ends in the timeout runnable.
                        adHelper.interstitialAd!!.load()
                    }
                }
            }

            3 -> {
                val primaryList = fragment.payList
                val secondaryList = fragment.vipList
                val nextEpisodeInfo = fragment.episodes[PlayerFragment.currentEpisodeIndex]

                // The plan dialog receives payList, vipList and the shared current episode index.
                fragment.showPlanDialog(primaryList, secondaryList, PlayerFragment.currentEpisodeIndex)
            }

            4 -> {
                // The loading dialog here has an empty label.
                AppUtils.showLoadingDialog(fragment.hostActivity, "").show()
            }

            // Each run lowers recommendCountdown by one and redraws the label as the button text
            // plus the seconds left; for example, 5 becomes 4 and the label ends in "4s". The
            // recommendation request goes out only on the run that reaches 3. Whoever posts this
            // runnable must repost it for the next tick.
            5 -> {
                // 更新倒计时
                fragment.recommendCountdown--
                if (fragment.recommendCountdown == 3) {
                    (fragment.getViewModel() as PlayerViewModel).getVideosEndRecommend()
                }
                (fragment.binding as FragmentPlayerBinding).chooseText.setText(
                    ContextHolder.getContext().getString(R.string.fragment_home_hot_btn_txt) + fragment.recommendCountdown + "s"
                )

            }

            else -> {
                fragment.javaClass
            }
        }
    }
}
