package com.altavio.bingtian.haokan.ui.fragment.play

import android.app.Activity
import ads.AdManager
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitialListener

/**
 * Listener of an interstitial loaded on demand for an unlock: once loaded it drops the load
 * timeout and shows the ad in [activity]; every other event goes to AdManager.playController.
 */
class ATInterstitialAdListener(val activity: Activity, val kind: Int) : ATInterstitialListener {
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
