/*
 * Issues the player screen's server calls: favorites, episode lists and play URLs, end-of-video
 * recommendations, ad unlocks, pay pop-up reports, watch logs, likes and app config. Each method
 * passes ViewModelRequests.request a lambda that builds one ApiServiceProvider call, together with
 * two callback objects. Many of those callbacks are built with this view model and a small integer
 * code, so methods that share an endpoint can differ only in that code. Most nullable string
 * arguments become empty strings before they go into the request map. No method here assigns the
 * public LiveData fields, currentVid or fireTask; the shared state they change is AdConfigHolder's
 * start times.
 */
package com.altavio.bingtian.haokan.vm

import androidx.lifecycle.MutableLiveData
import com.free.baselib.base.viewmodel.BaseViewModel
import com.altavio.bingtian.haokan.app.ext.ViewModelRequests
import com.altavio.bingtian.haokan.app.network.ApiServiceProvider
import com.altavio.bingtian.haokan.app.widget.dialog.DialogActionHandler
import com.altavio.bingtian.haokan.app.widget.dialog.MultiActionLambda
import com.altavio.bingtian.haokan.data.enity.CollectRemoveBean
import com.altavio.bingtian.haokan.data.enity.PrepareDisplayAd
import com.altavio.bingtian.haokan.data.enity.RmBean
import com.altavio.bingtian.haokan.data.response.FireTask
import com.altavio.bingtian.haokan.data.response.EpisodeDataBean
import com.altavio.bingtian.haokan.data.response.VideoPlayerUrlData
import com.altavio.bingtian.haokan.data.enity.PlayerUiState
import com.altavio.bingtian.haokan.ui.fragment.my.MyPageClickHandler
import com.altavio.bingtian.haokan.ui.fragment.play.ExoMediaHolder
import com.altavio.bingtian.haokan.db.bean.WatchHistory
import com.altavio.bingtian.haokan.data.AdConfigHolder

class PlayerViewModel : BaseViewModel() {

    /**
     * Wraps EpisodeDataBean in PlayerUiState, while the two play-URL fields below both wrap
     * VideoPlayerUrlData.
     */
    val favoriteResult = MutableLiveData<PlayerUiState<EpisodeDataBean>>()

    val episodeAllVideos = MutableLiveData<PlayerUiState<VideoPlayerUrlData>>()

    val episodePrePlayUrl = MutableLiveData<PlayerUiState<VideoPlayerUrlData>>()

    /**
     * Starts as an empty string rather than null.
     */
    var currentVid: String = ""

    /**
     * These four are typed Any, so an observer must check or cast the posted value itself.
     */
    val endRecommendVideos = MutableLiveData<Any>()
    val bonusUnlockResult = MutableLiveData<Any>()
    val interUnlockResult = MutableLiveData<Any>()
    val popBuyResult = MutableLiveData<Any>()

    /**
     * Nullable and null until some caller assigns it; no method in this class sets it.
     */
    var fireTask: FireTask? = null

    fun addFavorite(
        holder: ExoMediaHolder?,
        item: WatchHistory?,
        vid: String?,
        dramaNum: String?,
        source: String?,
    ) {
        // A null vid, dramaNum or source becomes an empty string. Source is defaulted again for
        // PayFlowCallback, so a null source reaches both the server and the callback as the same
        // empty string.
        ViewModelRequests.request<Any>(
            this,
            block = {
                ApiServiceProvider.getApiService().addFavorite(
                    mapOf(
                        "vid" to (vid ?: ""),
                        "drama_num" to (dramaNum ?: ""),
                        "source" to (source ?: "")
                    )
                )
            },
            onNextBlock = PayFlowCallback(this, holder, item, source ?: ""),
            dialogCallback = DefaultCallback(4)
        )
    }

    /**
     * Sends getConfig with no arguments, and both callbacks are MyPageClickHandler objects, with
     * codes 24 and 25.
     */
    fun getAppConfig() {
        ViewModelRequests.request<Any>(
            this,
            block = {
                ApiServiceProvider.getApiService().getConfig()
            },
            onNextBlock = MyPageClickHandler(24),
            dialogCallback = MyPageClickHandler(25)
        )
    }

    /**
     * The vid is non-null by type, so it goes into the map without the empty-string default that
     * most other methods apply.
     */
    fun getEpisodeAllVideo(vid: String) {
        // 记录请求开始时间
        AdConfigHolder.allVideosStartTime = System.currentTimeMillis()
        ViewModelRequests.request<Any>(
            this,
            block = {
                ApiServiceProvider.getApiService().getVideoDrama(mapOf("vid" to vid))
            },
            onNextBlock = PlayerViewModelCallback(this, 6),
            dialogCallback = PlayerViewModelCallback(this, 7)
        )
    }

    /**
     * Uses the same endpoint and the same start-time field as getEpisodePrePlayUrlRefreshTask;
     * only the callback codes 11 and 12 differ from that method's 3 and 4. A null vid is put in
     * the map as null.
     */
    fun getEpisodePrePlayUrl(vid: String?) {
        // 记录请求开始时间
        AdConfigHolder.prePlayStartTime = System.currentTimeMillis()
        ViewModelRequests.request<Any>(
            this,
            block = {
                ApiServiceProvider.getApiService().getVideoDramaSite(mapOf("vid" to vid))
            },
            onNextBlock = PlayerViewModelCallback(this, 11),
            dialogCallback = PlayerViewModelCallback(this, 12)
        )
    }

    fun getEpisodePrePlayUrlRefreshTask(vid: String?) {
        // Overwrites the same prePlayStartTime that getEpisodePrePlayUrl sets, so after both run
        // the field holds whichever call came last.
        AdConfigHolder.prePlayStartTime = System.currentTimeMillis()
        ViewModelRequests.request<Any>(
            this,
            block = {
                ApiServiceProvider.getApiService().getVideoDramaSite(mapOf("vid" to vid))
            },
            onNextBlock = PlayerViewModelCallback(this, 3),
            dialogCallback = PlayerViewModelCallback(this, 4)
        )
    }

    /**
     * Takes no arguments. Only onNextBlock gets a PlayerViewModelCallback (code 8); the other side
     * is a DefaultCallback.
     */
    fun getVideosEndRecommend() {
        ViewModelRequests.request<Any>(
            this,
            block = {
                ApiServiceProvider.getApiService().getVideosEndRecommend()
            },
            onNextBlock = PlayerViewModelCallback(this, 8),
            dialogCallback = DefaultCallback(1)
        )
    }

    /**
     * Calls unlockAdVideo rather than the unlockRewardsAd endpoint used by unlockVideo and
     * interUnlockVideo, and sends no ssp field.
     */
    fun installBonusUnlockVideo(vid: String?, dramaId: String?) {
        ViewModelRequests.request<Any>(
            this,
            block = {
                ApiServiceProvider.getApiService().unlockAdVideo(
                    mapOf("vid" to (vid ?: ""), "id" to (dramaId ?: ""))
                )
            },
            onNextBlock = PlayerViewModelCallback(this, 1),
            dialogCallback = PlayerViewModelCallback(this, 2)
        )
    }

    /**
     * Sends the same endpoint and map as unlockVideo; the two differ only in callback codes, 9 and
     * 10 here against 0 and 5.
     */
    fun interUnlockVideo(vid: String?, dramaId: String?) {
        // unlockSrc's ssp is read inside the block, so it takes whatever value it holds when the
        // block runs. If unlockSrc or its ssp is null, ssp is sent as an empty string.
        ViewModelRequests.request<Any>(
            this,
            block = {
                ApiServiceProvider.getApiService().unlockRewardsAd(
                    mapOf("vid" to (vid ?: ""), "id" to (dramaId ?: ""), "ssp" to (AdConfigHolder.unlockSrc?.ssp ?: ""))
                )
            },
            onNextBlock = PlayerViewModelCallback(this, 9),
            dialogCallback = PlayerViewModelCallback(this, 10)
        )
    }

    /**
     * Unlike vid and dramaNum, paymentLocation has no default, so a null value stays null in the
     * map.
     */
    fun popBuy(vid: String?, dramaNum: String?, paymentLocation: String?) {
        ViewModelRequests.request<Any>(
            this,
            block = {
                ApiServiceProvider.getApiService().popBuy(
                    mapOf(
                        "vid" to (vid ?: ""),
                        "drama_num" to (dramaNum ?: ""),
                        "payment_location" to paymentLocation
                    )
                )
            },
            onNextBlock = DefaultCallback(2),
            dialogCallback = MyPageClickHandler(28)
        )
    }

    /**
     * Builds exactly the map popBuy builds but calls popBuyImpression, with DefaultCallback
     * objects on both sides.
     */
    fun popBuyImpression(vid: String?, dramaNum: String?, paymentLocation: String?) {
        ViewModelRequests.request<Any>(
            this,
            block = {
                ApiServiceProvider.getApiService().popBuyImpression(
                    mapOf(
                        "vid" to (vid ?: ""),
                        "drama_num" to (dramaNum ?: ""),
                        "payment_location" to paymentLocation
                    )
                )
            },
            onNextBlock = DefaultCallback(2),
            dialogCallback = DefaultCallback(0)
        )
    }

    fun postPrepareDisplayAd(dsp: String?, videoId: String?, dramaId: String?) {
        ViewModelRequests.request<Any>(
            this,
            block = {
                ApiServiceProvider.getApiService().prepareDisplayAd(PrepareDisplayAd().also {
                    // The dsp is wrapped in a one-element list even when it is null, giving a list
                    // that holds a single null.
                    it.dsp = arrayListOf(dsp)
                    it.video_id = videoId
                    it.drama_id = dramaId
                    // Fixed for every request from this method.
                    it.rewards_location = "playing"
                })
            },
            onNextBlock = DefaultCallback(2),
            dialogCallback = MyPageClickHandler(29)
        )
    }

    fun removeFavorite(holder: ExoMediaHolder?, item: WatchHistory?, vid: String?, dramaNum: String?) {
        // The body always holds exactly one RmBean, so each call names a single vid and drama_num
        // pair.
        val body = CollectRemoveBean().apply {
            rm = arrayListOf(RmBean().apply {
                this.vid = vid
                this.drama_num = dramaNum
            })
        }
        // Here onNextBlock is a MultiActionLambda built from the holder, this view model, code 1
        // and the item.
        ViewModelRequests.request<Any>(
            this,
            block = {
                ApiServiceProvider.getApiService().removeFavorite(body)
            },
            onNextBlock = MultiActionLambda(holder, this, 1, item),
            dialogCallback = MyPageClickHandler(27)
        )
    }

    /**
     * Also reached through addWatchHistory, which supplies an Int drama number as the id.
     */
    fun saveUserVideoLogs(vid: String?, id: Int?, publishTime: String?, fromLocation: String?) {
        ViewModelRequests.request<Any>(
            this,
            block = {
                ApiServiceProvider.getApiService().saveUserVideoLogs(
                    mapOf(
                        "vid" to (vid ?: ""),
                        "id" to id.toString(),
                        "publishTime" to (publishTime ?: ""),
                        "from_location" to (fromLocation ?: "")
                    )
                )
            },
            onNextBlock = DefaultCallback(2),
            dialogCallback = DefaultCallback(3)
        )
    }

    /**
     * Also reached through unlockByLink.
     */
    fun unlockVideo(vid: String?, dramaId: String?) {
        ViewModelRequests.request<Any>(
            this,
            block = {
                ApiServiceProvider.getApiService().unlockRewardsAd(
                    mapOf("vid" to (vid ?: ""), "id" to (dramaId ?: ""), "ssp" to (AdConfigHolder.unlockSrc?.ssp ?: ""))
                )
            },
            onNextBlock = PlayerViewModelCallback(this, 0),
            dialogCallback = PlayerViewModelCallback(this, 5)
        )
    }

    /**
     * The vid is sent as given, null included, while dramaId and dramaNum are non-null by type.
     */
    fun userVideoPraise(vid: String?, dramaId: String, dramaNum: String, holder: ExoMediaHolder?) {
        ViewModelRequests.request<Any>(
            this,
            block = {
                ApiServiceProvider.getApiService().praiseUserVideo(
                    mapOf(
                        "vid" to vid,
                        "drama_id" to dramaId,
                        "drama_num" to dramaNum
                    )
                )
            },
            onNextBlock = DialogActionHandler(holder, 10),
            dialogCallback = MyPageClickHandler(26)
        )
    }

    /** Pay config lives in the app config; it is fetched again. */
    fun requestPayConfig() = getAppConfig()

    /**
     * The dramaNum is passed as unlockVideo's dramaId, so it travels in the request's id field.
     */
    fun unlockByLink(vid: String?, dramaNum: String?) = unlockVideo(vid, dramaNum)

    /**
     * The ssp is passed as paymentLocation, so it is sent under the payment_location key.
     */
    fun reportUnlockShow(vid: String?, dramaNum: String?, ssp: String?) = popBuyImpression(vid, dramaNum, ssp)

    fun reportUnlockClick(vid: String?, dramaNum: String?, ssp: String?) = popBuy(vid, dramaNum, ssp)

    /**
     * The Int dramaNum becomes saveUserVideoLogs' id and is sent in text form, for example 12 as
     * "12".
     */
    fun addWatchHistory(vid: String, dramaNum: Int, publishTime: String, location: String?) =
        saveUserVideoLogs(vid, dramaNum, publishTime, location)

    /**
     * Forwards every argument to addFavorite unchanged and in the same order.
     */
    fun addToList(holder: ExoMediaHolder?, item: WatchHistory?, vid: String?, dramaNum: String?, source: String?) =
        addFavorite(holder, item, vid, dramaNum, source)

    /** A tap on the episode's collect view adds the drama to My List by hand. */
    fun collect(vid: String?, dramaId: Any?, dramaNum: String?, holder: ExoMediaHolder?) =
        addFavorite(holder, null, vid, dramaNum, "manual")
}
