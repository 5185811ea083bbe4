package ads

import android.app.Activity

/**
 * The play page's ad slot: the banner unit it runs (the ad stand-in has no banner view, so the
 * slot keeps the unit and its state) and the interstitial it preloads.
 */
object PlayPageAds {
    var bannerUnitId: String? = null
        private set
    var running = false
        private set

    fun initialize(bannerUnitId: String, activity: Activity) {
        this.bannerUnitId = bannerUnitId
        running = !activity.isFinishing
    }

    fun stop() {
        running = false
    }

    fun loadInterstitial(adUnitId: String) {
        AdManager.loadInterstitial(adUnitId)
    }
}
