package ads

import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitialListener
import com.altavio.bingtian.haokan.app.util.TrackingUtils

/**
 * Listener of a preloaded interstitial: reports the load, and hands what happens once it is shown
 * to AdManager.playController (the play page that showed it). The on-demand unlock interstitial's
 * listener (ATInterstitialAdListener) is this one with its own load handling.
 */
open class AdEventListener(val kind: Int) : ATInterstitialListener {
    override fun onInterstitialAdLoaded() {
        TrackingUtils.trackEvent("InterAD_Loading_Success", "wquba4")
    }

    override fun onInterstitialAdLoadFail(adError: AdError?) {
        TrackingUtils.trackEvent("InterAD_Loading_Fail", "vhlmtx")
    }

    override fun onInterstitialAdClicked(atAdInfo: ATAdInfo?) {
        AdManager.playController?.onInterstitialAdClicked(atAdInfo)
    }

    override fun onInterstitialAdShow(atAdInfo: ATAdInfo?) {
        AdManager.interstitialShown = true
        AdManager.playController?.onInterstitialAdShow(atAdInfo)
    }

    override fun onInterstitialAdClose(atAdInfo: ATAdInfo?) {
        AdManager.playController?.onInterstitialAdClose(atAdInfo)
    }

    override fun onInterstitialAdVideoStart(atAdInfo: ATAdInfo?) {}

    override fun onInterstitialAdVideoEnd(atAdInfo: ATAdInfo?) {}

    override fun onInterstitialAdVideoError(adError: AdError?) {
        AdManager.playController?.onInterstitialAdVideoError(adError)
    }
}
