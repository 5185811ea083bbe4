/*
 * Load results only send tracking events, while playback events are forwarded to
 * AdManager.rewardFragment when one is set. The shared AdManager.rewardGranted flag links onReward
 * to onRewardedVideoAdClosed, so a close reaches the fragment only after a reward has been
 * granted.
 */
package ads

import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.rewardvideo.api.ATRewardVideoListener
import com.altavio.bingtian.haokan.app.util.TrackingUtils
import com.altavio.bingtian.haokan.ui.fragment.play.PlayerAdHelper

/**
 * Listener of a preloaded reward video: reports the load, and once the ad is shown hands its
 * events to AdManager.rewardFragment (the play page waiting for the reward).
 */
class SharedCallback(val kind: Int) : ATRewardVideoListener {
    override fun onRewardedVideoAdLoaded() {
        TrackingUtils.trackEvent("RewardAD_Loading_Success", "crays4")
        TrackingUtils.trackEvent("RewardVideo_Loading_Success", "rv96hv")
    }

    override fun onRewardedVideoAdFailed(adError: AdError?) {
        TrackingUtils.trackEvent("RewardVideo_Loading_Fail", "za19zo")
    }

    override fun onRewardedVideoAdPlayStart(atAdInfo: ATAdInfo?) {
        AdManager.rewardFragment?.onAdPlayStart(atAdInfo)
    }

    override fun onRewardedVideoAdPlayEnd(atAdInfo: ATAdInfo?) {}

    override fun onRewardedVideoAdPlayFailed(adError: AdError?, atAdInfo: ATAdInfo?) {
        AdManager.rewardFragment?.onAdFailed()
    }

    override fun onRewardedVideoAdClosed(atAdInfo: ATAdInfo?) {
        // A close that comes before any onReward is ignored; this class only ever sets the flag
        // and never clears it.
        if (AdManager.rewardGranted) {
            AdManager.rewardFragment?.onRewardClosed()
        }
    }

    override fun onRewardedVideoAdPlayClicked(atAdInfo: ATAdInfo?) {
        // Clicks go to PlayerAdHelper, not the fragment, so they reach it even when no
        // rewardFragment is set.
        PlayerAdHelper.onAdClicked()
    }

    override fun onReward(atAdInfo: ATAdInfo?) {
        AdManager.rewardGranted = true
    }
}
