package com.altavio.bingtian.haokan.ui.fragment.play

import android.app.Activity
import ads.AdEventListener
import ads.AdManager
import com.anythink.core.api.AdError

/**
 * Listener of an interstitial loaded on demand for an unlock: once loaded it drops the load
 * timeout and shows the ad in [activity]; every other event goes to AdManager.playController
 * as for a preloaded one (AdEventListener).
 */
class ATInterstitialAdListener(val activity: Activity, kind: Int) : AdEventListener(kind) {
    override fun onInterstitialAdLoaded() {
        AdManager.mainHandler.removeCallbacksAndMessages(null)
        AdManager.playController?.onInterstitialAdLoaded()
        if (!AdManager.interstitialShown && !activity.isFinishing) {
            AdManager.interstitialAd?.show(activity)
        }
    }

    override fun onInterstitialAdLoadFail(adError: AdError?) {
        AdManager.mainHandler.removeCallbacksAndMessages(null)
        AdManager.playController?.onInterstitialAdLoadFail(adError)
    }
}
