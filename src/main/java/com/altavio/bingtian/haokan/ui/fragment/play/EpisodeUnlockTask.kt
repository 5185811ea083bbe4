/*
 * Runs one step of the player's episode flow, chosen by which constructor built the task. Mode 0
 * handles the episode at a page. An unlocked episode either fetches its play URL in the view model
 * scope or starts playing at once. A locked one is bought with coins if the balance covers the
 * price; otherwise the remote unlock plan (b, d, or the default branch) decides which popup,
 * reward-ad preload or billing product query runs. Mode 1 takes a play-URL response and reselects
 * a page only if the response still matches the fragment's static currentIndex. Both modes read
 * and change state held on the PlayerFragment, its adapter's holder map and currentIndex, and they
 * change view visibility directly, so they belong on the main thread.
 */
package com.altavio.bingtian.haokan.ui.fragment.play

import com.altavio.bingtian.haokan.data.manager.userInfo
import com.altavio.bingtian.haokan.data.manager.payDConf
import com.altavio.bingtian.haokan.data.manager.newDVipConf
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.BillingClient
import com.bumptech.glide.Glide
import com.free.baselib.util.MMKVUtils
import com.altavio.bingtian.haokan.R
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.altavio.bingtian.haokan.app.util.TrackingUtils
import com.altavio.bingtian.haokan.data.ConfigConst
import com.altavio.bingtian.haokan.data.enity.BaseGooglePaySKUListener
import com.altavio.bingtian.haokan.data.manager.UserInfoManager
import com.altavio.bingtian.haokan.data.response.ApiResponse
import com.altavio.bingtian.haokan.data.response.VideoPlayerUrlData
import com.altavio.bingtian.haokan.databinding.FragmentPlayerBinding
import com.altavio.bingtian.haokan.vm.PlayerViewModel
import ads.AdManager
import app.bridge.ViewUtils
import java.io.Serializable
import kotlinx.coroutines.launch
import com.altavio.bingtian.haokan.app.App
import com.altavio.bingtian.haokan.data.AdConfigHolder
import com.bumptech.glide.AppUtils
import com.altavio.bingtian.haokan.data.AdConfigHolder as PlanChecker

/**
 * Holds its inputs in read-only fields set by one of two constructors, so run() needs no further
 * setup. The real type of payload depends on mode: a String for mode 0 and an ApiResponse for mode
 * 1.
 */
class EpisodeUnlockTask : Runnable {

    // 0：处理当前集的播放/解锁；1：收到播放地址后刷新上一集
    val mode: Int
    /**
     * Declared as Serializable so both a String and an ApiResponse fit in it. run() casts it back
     * by mode, so a payload of the wrong type for its mode throws ClassCastException.
     */
    val payload: Serializable
    val fragment: PlayerFragment
    /**
     * Adapter page index. In mode 0 it indexes both episodes and holderByPosition; in mode 1 the
     * page reselected is position - 1.
     */
    val position: Int

    /**
     * Mode 0 constructor. The String payload is passed on unchanged to the URL fetch coroutine or
     * to the play coroutine.
     */
    constructor(
        fragment: PlayerFragment,
        position: Int,
        payload: String,
    ) {
        mode = 0
        this.fragment = fragment
        this.position = position
        this.payload = payload
    }

    /**
     * Mode 1 constructor, used once a play-URL request has finished. The else branch of run()
     * casts payload to ApiResponse and its data to VideoPlayerUrlData, so both must hold.
     */
    constructor(
        payload: ApiResponse<*>,
        fragment: PlayerFragment,
        position: Int
    ) {
        mode = 1
        this.payload = payload
        this.fragment = fragment
        this.position = position
    }

    /**
     * Dispatches on mode. Only the two constructors set mode, so the else branch is mode 1.
     */
    override fun run() {
        when (mode) {
            0 -> {
                val fragment = fragment
                val position = position
                // Resets the target page's holder before anything else is decided: the mask and
                // title are hidden and the episode picker text is shown. Pages without a bound
                // holder are skipped without error.
                fragment.adapter?.holderByPosition?.get(position)?.let {
                    it.maskView?.visibility = View.INVISIBLE
                    it.titleLayout?.visibility = View.INVISIBLE
                    it.chooseText?.visibility = View.VISIBLE
                }
                // Nothing before this checks the range, so a position outside episodes throws
                // IndexOutOfBoundsException here.
                val item = fragment.episodes[position]
                // Only play == 1 counts as unlocked; any other value, including 0, takes the
                // locked branch.
                val unlock = item.play == 1
                val playerListener = fragment.onStateChangeListener
                if (unlock) {
                    //已解锁可播放
                    if (UserInfoManager.userInfo?.isVip != "1" && !ConfigConst.needCoinUnlock) {
                        fragment.adapter?.holderByPosition?.get(position)?.let {
                            it.flowContainer?.let {
                                AdManager.rewardFragment?.also { bind ->
                                }
                            }
                        }
                    }
                    // This cast always succeeds in mode 0, because that constructor only accepts a
                    // String.
                    val load = payload as String
                    // A null or empty url means no address is known yet, so one must be fetched
                    // before the episode can play.
                    if (item.url.isNullOrEmpty()) {
                        //如果没有地址先停止当前的
                        fragment.adapter?.playerPool?.playerMap?.forEach { (_, player) ->
                            player.pause()
                            player.removeListener(playerListener)//移除播放监听器
                        }
                        // Cancels the job stored by an earlier run, so that only the newest fetch
                        // keeps running. The new fetch is stored in the same field below.
                        fragment.job?.cancel()
                        if (position < fragment.episodes.size) {
                            val vid = item.vid.toString()
                            val episode = item.dramaNum
                            //是否需要显示加载中
                            if (!fragment.adapter?.holderByPosition.isNullOrEmpty()) {
                                for (entry in fragment.adapter?.holderByPosition!!) {
                                    if (entry.key == position) {
                                        entry.value.loadingLayout?.visibility = View.VISIBLE
                                    } else {
                                        entry.value.loadingLayout?.visibility = View.GONE
                                    }
                                }
                            }
                            // The fetch starts only when the page has a bound holder. Without one,
                            // the players stay paused and no request is made.
                            if (fragment.adapter?.holderByPosition?.get(position) != null) {
                                // Kept in fragment.job so that a later run can cancel it. It runs
                                // in viewModelScope, so it is also cancelled when the view model
                                // is cleared.
                                fragment.job =
                                    fragment.viewModel.viewModelScope.launch {
                                        getEpisodePlayUrlCoroutine(episode, vid, fragment, position, load)
                                    }
                            }
                        }
                    } else {
                        //有地址直接播放
                        Log.e("cltTitle", "cltTitle ")
                        // Playback runs in the fragment's lifecycleScope, so it is cancelled
                        // together with the fragment's lifecycle.
                        fragment.lifecycleScope.launch {
                            doWorkCoroutine(fragment, position, load)
                        }
                        //播放出错时显示加载并触发控制栏按钮
                        if (fragment.adapter?.holderByPosition?.get(position)?.player?.playerError != null) {
                            // If the page's player already holds an error, the loading view is
                            // shown and a control inside the player view is clicked in code. The
                            // return then skips onPageSelected for this page.
                            fragment.adapter?.holderByPosition?.get(position)?.let {
                                it.loadingLayout?.visibility = View.VISIBLE
                                it.playerView?.E?.H?.performClick()
                                return
                            }
                        }
                        // Selecting the page hands playerListener to the adapter. This is the same
                        // listener that the no-URL and locked branches detach from every pooled
                        // player.
                        fragment.adapter?.let {
                            val binding = fragment.binding as FragmentPlayerBinding
                            it.onPageSelected(position, playerListener)
                        }
                    }

                } else {
                    // Locked episode: every pooled player is paused and loses the state listener
                    // before any unlock UI is shown.
                    fragment.adapter?.playerPool?.playerMap?.forEach { (_, player) ->
                        player.pause()
                        player.removeListener(playerListener)//移除播放监听器
                    }
                    fragment.adapter?.holderByPosition?.get(position)?.let {
                        it.flowContainer?.let {
                            AdManager.rewardFragment?.also { bind ->
                            }
                        }
                    }
                    // Coin path: the episode is bought when the balance covers the price. For
                    // example, GOLD 30 with price 30 buys the episode; GOLD 29 does not.
                    if (ConfigConst.GOLD >= item.price) {
                        //去购买集数
                        var holder: ExoMediaHolder? = null
                        // Loading is shown on the page at currentIndex, not at position. The buy
                        // coroutine receives that page's holder, or null when no holder is bound
                        // for it.
                        fragment.adapter?.holderByPosition?.get(PlayerFragment.currentIndex)?.also {
                            it.loadingLayout?.visibility = View.VISIBLE
                        }

                        if (fragment.adapter?.holderByPosition?.get(PlayerFragment.currentIndex) != null) {
                            holder = fragment.adapter?.holderByPosition!![PlayerFragment.currentIndex]
                        }
                        // The purchase is not stored in fragment.job, so a later URL fetch does
                        // not cancel it.
                        fragment.viewModel.viewModelScope.launch {
                            buyEpisodeCoroutine(position, fragment, holder)
                        }
                    } else {
                        // Under plan b, a positive coupon balance unlocks the episode by coupon
                        // instead of showing a popup. A null balance counts as 0 and falls
                        // through.
                        if (PlanChecker.isPlan(AdConfigHolder.setting?.ab_ad_unlock?.plan, "b")) {
                            if ((UserInfoManager.userInfo?.coupon_balance ?: 0) > 0) {
                                if (fragment.isAdded) {
                                    if (PlayerFragment.currentIndex < fragment.episodes.size) {
                                        TrackingUtils.trackEvent("Playpage_UnlockPage_ClickAdFreeBtn", "he8odi")
                                        // Shows a loading dialog, then asks the view model to
                                        // unlock the current episode by fragment.vid and that
                                        // episode's dramaNum.
                                        AppUtils.showLoadingDialog(fragment.hostActivity, "")
                                            .show()
                                        (fragment.viewModel as PlayerViewModel).installBonusUnlockVideo(
                                            fragment.vid,
                                            fragment.episodes[PlayerFragment.currentIndex].dramaNum.toString()
                                        )
                                    }
                                }
                                // Returns whenever the coupon balance is positive, even when the
                                // fragment is detached or the index is out of range. In those
                                // cases nothing is requested and no other unlock UI appears.
                                return
                            }
                        }
                        // From here on, the episode is locked and cannot be paid for with coins.
                        // The title is restored and the picker text hidden before a plan-specific
                        // popup is chosen.
                        fragment.adapter?.holderByPosition?.get(position)?.also {
                            it.titleLayout?.visibility = View.VISIBLE
                            it.chooseText?.visibility = View.INVISIBLE
                        }
                        if (PlanChecker.isPlan(AdConfigHolder.setting?.ab_ad_unlock?.plan, "d")) {//方案 D
                            TrackingUtils.trackEvent("ShouldShowRewardAD", "sru8yg")
                            TrackingUtils.trackEvent("TestD_1", "605sql")
                            // A missing pop_unlock_x_ads value counts as 0. The stored count
                            // starts at 0 and only grows, so the ad popup then never shows and
                            // each call goes to the product-query branch.
                            val popUnlockXAds = AdConfigHolder.setting?.ab_ad_unlock?.pop_unlock_x_ads ?: 0
                            // Kept in MMKV, so the count persists across launches. It reads 0
                            // until the first ad popup is recorded.
                            val balanceCount = MMKVUtils.getInstance().decodeLong(MMKVUtils.plan_d_watch_ad_show_counts, 0)//历史展示次数

                            // 历史展示次数小于配置的 pop_unlock_x_ads 时展示广告解锁弹窗并计数加一，否则展示会员解锁弹窗
                            if (balanceCount < popUnlockXAds) {
                                //处理弹窗 D
                                fragment.adapter?.holderByPosition?.get(PlayerFragment.currentIndex)?.let { holder ->
                                    val rewardVideoAd = AdManager.rewardVideoAd
                                    // Preloads a reward video only when none is loaded or ready.
                                    // It uses max_id when that is non-empty, otherwise the fixed
                                    // id given here.
                                    if (rewardVideoAd == null || !rewardVideoAd.isAdReady) {
                                        AdManager.loadRewardVideo(fragment.hostActivity, if (AdConfigHolder.adUnlockSrc?.max_id.isNullOrEmpty()) "n1g97cblgnr8j7" else AdConfigHolder.adUnlockSrc!!.max_id!!)
                                    }
                                    holder.loadingLayout?.visibility = View.INVISIBLE//是否显示加载中
                                    fragment.popupView = holder.dPanelLayout1
                                    // The count is raised only when a holder exists for
                                    // currentIndex, since this sits inside its let. For example,
                                    // with pop_unlock_x_ads = 3, the ad popup shows on the first
                                    // three calls (counts 0, 1 and 2), and the fourth goes to the
                                    // else branch.
                                    MMKVUtils.getInstance().encode(MMKVUtils.plan_d_watch_ad_show_counts, balanceCount + 1)
                                    // popupView is set just above because animateIn reads it with
                                    // !!. Later steps hide the popup through this same field.
                                    PlayerFragment.animateIn(fragment.popupView!!, 200)
                                    // Shows ad panel 1 and hides panel 2 and the default plan's
                                    // root layout, so only one unlock panel is visible.
                                    holder.dPanelLayout1?.visibility = View.VISIBLE//展示广告解锁弹窗
                                    holder.dPanelLayout2?.visibility = View.GONE
                                    holder.rootLayout?.visibility = View.GONE
                                    // The remote popup text replaces the title only when it is
                                    // non-empty; otherwise the layout keeps its own text.
                                    if (ConfigConst.configBean?.popup_unlock_setting?.content.isNullOrEmpty()
                                            .not()
                                    ) {
                                        holder.dTitleText1?.let {
                                            it.text = ConfigConst.configBean?.popup_unlock_setting?.content
                                        }
                                    }
                                    // Click handlers are bound again on every run. Codes 6 and 7
                                    // tell EpisodeUnlockRunnable which of the two views was
                                    // tapped.
                                    holder.adUnlockContainer1?.let {
                                        ViewUtils.setOnClick(
                                            it,
                                            EpisodeUnlockRunnable(6, fragment)
                                        )
                                    }
                                    holder.buyPlanText?.let {
                                        ViewUtils.setOnClick(
                                            it, EpisodeUnlockRunnable(7, fragment)
                                        )
                                    }
                                    // Records a buy-popup impression only while the episode at
                                    // currentIndex is still locked. The episode number is sent
                                    // 1-based (index 4 is sent as "5"), and a null or empty ssp is
                                    // sent as an empty string.
                                    if (PlayerFragment.currentIndex < fragment.episodes.size) {
                                        if (fragment.episodes.get(PlayerFragment.currentIndex).play != 1) {
                                            (fragment.viewModel as PlayerViewModel).popBuyImpression(fragment.episodes.get(PlayerFragment.currentIndex).vid, "" + (PlayerFragment.currentIndex + 1), if (AdConfigHolder.adUnlockSrc?.ssp.isNullOrEmpty()) "" else AdConfigHolder.adUnlockSrc!!.ssp!!)
                                        }
                                    }
                                    //出现免费提示引导
                                    fragment.showFreeAdTip(holder.freeAdTipLayout!!, holder.countsText!!)
                                }
                            } else {
                                // Once the ad popup quota is used up, plan d queries store
                                // products instead: subscription products first, in-app products
                                // second.
                                fragment.adapter?.holderByPosition?.get(PlayerFragment.currentIndex)?.let { holder ->
                                    val rewardVideoAd = AdManager.rewardVideoAd
                                    if (rewardVideoAd == null || !rewardVideoAd.isAdReady) {
                                        AdManager.loadRewardVideo(fragment.hostActivity, if (AdConfigHolder.adUnlockSrc?.max_id.isNullOrEmpty()) "n1g97cblgnr8j7" else AdConfigHolder.adUnlockSrc!!.max_id!!)
                                    }
                                    fragment.prepareUnlock()
                                    // One listener pair is kept per episode index in skuListeners,
                                    // so query results go back to the page that asked. kbListener
                                    // is built with mode 0 for in-app products, subListener with
                                    // mode 1 for subscriptions.
                                    val listener = BaseGooglePaySKUListener()
                                    listener.kbListener = SkuQueryDelegate(fragment, PlayerFragment.currentIndex, 0)//消耗
                                    listener.subListener = SkuQueryDelegate(fragment, PlayerFragment.currentIndex, 1)
                                    fragment.skuListeners.put(PlayerFragment.currentIndex, listener)
                                    // Hides a popup that is still visible from an earlier step
                                    // before loading is shown.
                                    if (fragment.popupView?.visibility == View.VISIBLE) {
                                        fragment.popupView?.visibility = View.INVISIBLE
                                    }
                                    val subIds = ArrayList<String>()
                                    if (UserInfoManager.newDVipConf.isNullOrEmpty().not()) {
                                        // Queries at most the first two configured subscription
                                        // entries, skipping null entries and null ids. For
                                        // example, three entries with ids A, null and C give [A].
                                        for (i in 0 until Math.min(UserInfoManager.newDVipConf!!.size, 2)) {
                                            UserInfoManager.newDVipConf?.get(i)?.also { it ->
                                                it.id?.let { id -> subIds.add(id) }//加入订阅的商品列表
                                            }
                                        }
                                    }
                                    val oldSubIds = ArrayList<String>()
                                    // Same rule for the in-app list, except that only a null list
                                    // is checked; an empty list simply yields no ids.
                                    if (UserInfoManager.payDConf != null) {
                                        for (i in 0 until Math.min(UserInfoManager.payDConf!!.size, 2)) {
                                            UserInfoManager.payDConf?.get(i)?.also { it ->
                                                it.id?.let { id -> oldSubIds.add(id) }//加入消耗的商品列表
                                            }
                                        }
                                    }
                                    fragment.adapter?.holderByPosition?.get(PlayerFragment.currentIndex)?.also {
                                        it.loadingLayout?.visibility = View.VISIBLE
                                    }
                                    Log.e("getGpPayData", "subIds" + subIds)
                                    // Subscriptions take priority. In-app products are queried
                                    // only when no subscription id was found. With neither, the
                                    // fragment posts PlayerTaskRunnable(3) to the UI thread
                                    // instead.
                                    if (subIds.isNotEmpty()) {
                                        fragment.commonPlayModel.submitPlayData(subIds, BillingClient.ProductType.SUBS, fragment.skuListeners[PlayerFragment.currentIndex]?.subListener)//订阅
                                    } else if (oldSubIds.isNotEmpty() && subIds.isNullOrEmpty()) {
                                        fragment.commonPlayModel.submitPlayData(
                                            oldSubIds, BillingClient.ProductType.INAPP, fragment.skuListeners[PlayerFragment.currentIndex]?.kbListener)//消耗
                                    } else {
                                        // Posted only while the fragment is added.
                                        if (fragment.isAdded) {
                                            fragment.hostActivity
                                                .runOnUiThread(PlayerTaskRunnable(3, fragment))
                                        }
                                    }
                                }
                            }
                        } else if (PlanChecker.isPlan(AdConfigHolder.setting?.ab_ad_unlock?.plan, "b")) {
                            // Plan b records an impression for a locked current episode, hides
                            // loading and the free-ad tip, shows a loading dialog and posts
                            // popupRunnable 200 ms later. The popup itself is not shown in this
                            // branch.
                            TrackingUtils.trackEvent("TestB_1", "g03mlq")
                            if (PlayerFragment.currentIndex < fragment.episodes.size) {
                                if (fragment.episodes.get(PlayerFragment.currentIndex).play != 1) {
                                    (fragment.viewModel as PlayerViewModel)
                                        .popBuyImpression(
                                            fragment.episodes.get(
                                                PlayerFragment.currentIndex
                                            ).vid,
                                            "" + (PlayerFragment.currentIndex + 1),
                                            if (AdConfigHolder.adUnlockSrc?.ssp.isNullOrEmpty()) "" else AdConfigHolder.adUnlockSrc!!.ssp!!
                                        )
                                }
                            }
                            fragment.adapter?.holderByPosition?.get(PlayerFragment.currentIndex)?.also {
                                it.loadingLayout?.visibility = View.INVISIBLE//是否显示加载中
                                it.freeAdTipLayout?.visibility = View.GONE//隐藏软引导去处理解锁
                            }
                            TrackingUtils.trackEvent(" PlanB_ShouldShow_Ad", "d4l7q5")
                            AppUtils.showLoadingDialog(fragment.hostActivity, "").show()
                            val handler = fragment.uiHandler
                            // Posted on the fragment's uiHandler with a 200 ms delay.
                            handler.postDelayed(fragment.popupRunnable, 200)
                        } else {
                            // Any plan not matched as d or b lands here.
                            TrackingUtils.trackEvent("TestA_1", "aaef9j")
                            val index = PlayerFragment.currentIndex
                            if (fragment.isAdded) {
                                // The reward video is not preloaded here when ssp equals the
                                // checked value and tasks is non-empty. Otherwise it is loaded
                                // with max_id or the fixed id.
                                if (AdConfigHolder.adUnlockSrc?.ssp == "firefly" && AdConfigHolder.adUnlockSrc?.tasks.isNullOrEmpty()
                                        .not()
                                ) {
                                    //firefly 有任务时不在这里加载激励广告
                                } else {
                                    AdManager.rewardFragment?.also {
                                    }
                                    AdManager.loadRewardVideo(
                                        fragment.hostActivity,
                                        if (AdConfigHolder.adUnlockSrc?.max_id.isNullOrEmpty()) "n1g97cblgnr8j7" else AdConfigHolder.adUnlockSrc!!.max_id!!
                                    )
                                }
                            }
                            // index is read once from currentIndex; every check below uses this
                            // copy.
                            if (index < fragment.episodes.size) {
                                fragment.adapter?.holderByPosition?.get(index)?.let { holder ->
                                    holder.loadingLayout?.visibility = View.INVISIBLE//是否显示加载中
                                    // The lock test reads the episode at holder.lastPosition,
                                    // while the impression below uses index.
                                    if (index < fragment.episodes.size && fragment.episodes.get(
                                            holder.lastPosition
                                        ).play != 1
                                    ) {
                                        if (index < fragment.episodes.size) {
                                            if (fragment.episodes.get(index).play != 1) {
                                                (fragment.viewModel as PlayerViewModel)
                                                    .popBuyImpression(
                                                        fragment
                                                            .episodes
                                                            .get(index).vid,
                                                        "" + (index + 1),
                                                        if (AdConfigHolder.adUnlockSrc?.ssp.isNullOrEmpty()) "" else AdConfigHolder
                                                            .adUnlockSrc!!.ssp!!
                                                    )
                                            }
                                        }
                                        // The mask covers the page, and rootLayout becomes
                                        // popupView, the panel that is shown and animated below.
                                        holder.maskView?.visibility = View.VISIBLE
                                        TrackingUtils.trackEvent("Playpage_Unlockpage_Show_B", "qr2692")
                                        fragment.popupView = holder.rootLayout
                                        if (ConfigConst.configBean?.popup_unlock_setting?.content.isNullOrEmpty().not()) {
                                            holder.titleText?.text = ConfigConst.configBean?.popup_unlock_setting?.content
                                        }
                                        val maxImage = holder.maxImage
                                        maxImage?.visibility = View.VISIBLE

                                        // The remote button icon is loaded only when it is set and
                                        // the image view exists. Glide loads it with the app
                                        // context, caches the decoded resource on disk, skips the
                                        // memory cache and shows the placeholder until the image
                                        // arrives.
                                        if (ConfigConst.configBean?.popup_unlock_setting?.btn_icon.isNullOrEmpty().not()
                                            && maxImage != null
                                        ) {
                                            Glide.with(App.appContext)
                                                .load(ConfigConst.configBean?.popup_unlock_setting?.btn_icon)
                                                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                                .placeholder(R.mipmap.reward_video)
                                                .skipMemoryCache(true)
                                                .into(maxImage)
                                        }
                                        val localText = holder.localText
                                        localText?.visibility = View.GONE
                                        val remoteText = holder.remoteText
                                        // Button text is chosen in this order: remote btn_text,
                                        // then the view model task's taskDetail, then the local
                                        // string. Remote or task text goes into remoteText, the
                                        // local string into localText, and the image stays visible
                                        // in all three cases.
                                        if (ConfigConst.configBean?.popup_unlock_setting?.btn_text.isNullOrEmpty()
                                                .not()
                                        ) {
                                            maxImage?.visibility = View.VISIBLE
                                            localText?.visibility = View.GONE
                                            remoteText?.visibility = View.VISIBLE
                                            remoteText?.text = ConfigConst.configBean?.popup_unlock_setting?.btn_text
                                                ?: fragment.resources.getString(R.string.home_recent_continue_watch)
                                        } else {
                                            //有任务激活文案时用它替换按钮文案
                                            if ((fragment.viewModel as PlayerViewModel).fireTask?.taskDetail.isNullOrEmpty()
                                                    .not()
                                            ) {
                                                maxImage?.visibility = View.VISIBLE
                                                localText?.visibility = View.GONE
                                                remoteText?.visibility = View.VISIBLE
                                                remoteText?.text = (fragment.viewModel as PlayerViewModel).fireTask?.taskDetail
                                            } else {
                                                maxImage?.visibility = View.VISIBLE
                                                localText?.visibility = View.VISIBLE
                                                remoteText?.visibility = View.GONE
                                                localText?.text = fragment.resources.getString(R.string.home_recent_continue_watch)
                                            }
                                        }
                                        TrackingUtils.trackEvent("PlayPage_UnlockPage_Show", "e0a6hi")
                                        // The popup is made visible before the click handlers
                                        // below are bound.
                                        fragment.popupView?.visibility = View.VISIBLE
                                        TrackingUtils.trackEvent("a_LockPage_Show", "ycvkdn")
                                        // Codes 10 and 11 tell EpisodeUnlockRunnable which of the
                                        // two views was tapped.
                                        holder.payContinueText?.let {
                                            ViewUtils.setOnClick(it, EpisodeUnlockRunnable(10, fragment))
                                        }
                                        holder.rewardToLockLayout?.let {
                                            ViewUtils.setOnClick(it, EpisodeUnlockRunnable(11, fragment))
                                        }
                                        //出现免费提示引导
                                        fragment.showFreeAdTip(holder.freeAdTipLayout!!, holder.countsText!!)
                                        // Animates the panel over 200 ms, after it has already
                                        // been set visible.
                                        PlayerFragment.animateIn(fragment.popupView!!, 200)
                                    }
                                }
                            }
                        }
                    }
                }
            }
            else -> {
                // current_drama_id is 1-based, so the response matches when it equals currentIndex
                // + 1. For example, current index 4 matches drama id 5. A response that does not
                // match is ignored.
                if (PlayerFragment.currentIndex == ((payload as ApiResponse<*>).data as VideoPlayerUrlData).current_drama_id - 1) {
                    fragment.adapter?.let {
                        val binding = fragment.binding as FragmentPlayerBinding
                        // Reselects page position - 1, not currentIndex; for example, position 5
                        // reselects page 4.
                        it.onPageSelected(position - 1, fragment.onStateChangeListener)
                    }
                }
            }
        }
    }
}
