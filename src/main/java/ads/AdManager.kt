/*
 * Keeps process-wide ad state: the current interstitial and reward-video objects, two status flags
 * and a handler on the main thread. Each load method creates or reuses its ad object, attaches a
 * listener, sends tracking events and then starts loading. Listener code elsewhere reads and
 * writes the shared flags, so they outlive any single screen.
 */
package ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.anythink.interstitial.api.ATInterstitial
import com.anythink.rewardvideo.api.ATRewardVideoAd
import com.altavio.bingtian.haokan.app.util.TrackingUtils
import com.altavio.bingtian.haokan.ui.fragment.play.PlayController
import com.altavio.bingtian.haokan.ui.fragment.play.PlayerAdHelper
import com.altavio.bingtian.haokan.app.util.ContextHolder

object AdManager {

    var interstitialAd: ATInterstitial? = null
    var playController: PlayController? = null
    var rewardVideoAd: ATRewardVideoAd? = null
    var rewardFragment: PlayerAdHelper? = null
    /**
     * Set to true by CallbackHolder.onReward; CallbackHolder.onRewardedVideoAdClosed calls
     * onRewardClosed only while it is true.
     */
    var rewardGranted = false
    var interstitialShown = false

    /**
     * Runnables posted here run on the UI thread, whatever thread posts them.
     */
    val mainHandler = Handler(Looper.getMainLooper())

    fun loadInterstitial(adUnitId: String) {
        // A ready interstitial is kept and nothing is reloaded; a null ad or one not yet ready
        // falls through and is replaced by a new instance.
        interstitialAd?.isAdReady?.let { if (it) return }
        val context = ContextHolder.getContext()
        interstitialAd = ATInterstitial(context, adUnitId).apply {
            setAdListener(
                AdEventListener(8)
            )
        }
        TrackingUtils.trackEvent("InterAD_Loading", "kfbxm9")
        interstitialAd?.load()
    }

    fun loadRewardVideo(context: Context, adUnitId: String) {
        // The reward-video object is built once and reused, but the listener is set again and load
        // is called again on every call.
        if (rewardVideoAd == null) {
            rewardVideoAd = ATRewardVideoAd(ContextHolder.getContext(), adUnitId)
        }
        rewardVideoAd?.setAdListener(SharedCallback(9))
        TrackingUtils.trackEvent("RewardAD_Loading", "63mosi")
        TrackingUtils.trackEvent("RewardVideo_Loading", "85o2li")
        rewardVideoAd?.load()
    }


    /** The play page's banner and interstitial slot. */
    @JvmName("playPageAds")
    fun getRewardFragment(): PlayPageAds = PlayPageAds
}
