/*
 * Emitter is a function object bound to one PlayerFragment, and its kind, fixed at construction,
 * selects which branch of invoke handles each payload. Request results arrive as PlayerUiState,
 * TaskResultUiState or values wrapped in PlayResult. Each branch writes its outcome back into
 * shared state: the fragment's episodes list, poolsAdapter holders, popupView and watchHistory,
 * the static PlayerFragment.currentDrama, AppUtils.loadingDialog, MMKV counters and AdConfigHolder
 * fields. Kind 5 builds the episode list and moves the view pager; kinds 2 and 3 mark unlocked
 * episodes playable and show the current one; kinds 0 and 1 pass a play URL or task URL onward.
 * Kinds 16 to 18 start a payment, poll its order status with bounded retries, and record a
 * completed purchase.
 */
package com.altavio.bingtian.haokan.ui.fragment.play

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.free.baselib.util.MMKVUtils
import com.free.baselib.util.toast.Location
import com.free.baselib.util.toast.ToastBox
import com.free.baselib.util.toast.ToastTextStyle
import com.altavio.bingtian.haokan.R
import com.altavio.bingtian.haokan.app.base.DelegatePayFragment
import com.altavio.bingtian.haokan.app.ext.findFragmentNavController
import com.altavio.bingtian.haokan.app.ext.navigateSafely
import com.altavio.bingtian.haokan.app.ext.showErrorState
import com.altavio.bingtian.haokan.app.ext.showErrorState2
import com.altavio.bingtian.haokan.app.util.TrackingUtils
import com.altavio.bingtian.haokan.app.widget.dialog.AdlockFailDialog
import com.altavio.bingtian.haokan.app.widget.loadCallBack.EmptyCallback1
import com.altavio.bingtian.haokan.data.ConfigConst
import com.altavio.bingtian.haokan.data.enity.PlayerUiState
import com.altavio.bingtian.haokan.data.manager.UserInfoManager
import com.altavio.bingtian.haokan.data.response.CompleteTaskData
import com.altavio.bingtian.haokan.data.response.EpisodeDataBean
import com.altavio.bingtian.haokan.data.response.FireTask
import com.altavio.bingtian.haokan.data.response.PaymentResultBean
import com.altavio.bingtian.haokan.data.response.RewardsAdUnlockBean
import com.altavio.bingtian.haokan.data.response.StartTaskData
import com.altavio.bingtian.haokan.data.response.VideoPlayerUrlData
import com.altavio.bingtian.haokan.vm.PlayerViewModel
import com.altavio.bingtian.haokan.vm.common.CommonPlaySkuModel
import com.altavio.bingtian.haokan.vm.common.DataViewModel
import app.pay.DatabaseManager
import com.altavio.bingtian.haokan.db.bean.WatchHistory
import app.net.response.ResultUiState
import app.net.response.TaskResultUiState
import ads.AdManager
import app.billing2.PurchaseRepository as PayCallbacks
import com.altavio.bingtian.haokan.data.AdConfigHolder
import com.bumptech.glide.AppUtils
import com.altavio.bingtian.haokan.app.util.ContextHolder
import app.bridge.ViewUtils.setOnClick
import com.altavio.bingtian.haokan.app.util.StringUtils as TextMatcher
import com.altavio.bingtian.haokan.data.AdConfigHolder as PlanChecker

/**
 * The payload is interpreted according to kind. Kinds 0, 1, 4, 5, 16 and 18 cast it with as, so a
 * payload of another type, or null, throws at that cast. Kinds 2, 3, 15 and 17 wrap it in
 * PlayResult instead. Kinds 6 to 14 and 19 upward ignore the payload.
 */
class Emitter(val kind: Int, val fragment: PlayerFragment) : (Any?) -> Unit {
    /**
     * Within this method, only kind 8 (runOnUiThread) and kind 17 (Handler.postDelayed) defer
     * work. Every other branch runs entirely on the calling thread.
     */
    override fun invoke(payload: Any?) {
        when (kind) {
            0 -> {
                // The generic argument is unchecked at runtime; only the PlayerUiState class is
                // verified, and a wrong data type surfaces later when data.url is read.
                val state = payload as PlayerUiState<VideoPlayerUrlData>
                if (state.isSuccess) {
                    val end = System.currentTimeMillis()
                    // The value tracked is the span from AdConfigHolder.prePlayStartTime to now,
                    // rendered by AdConfigHolder.formatTime. It is sent only on success, before
                    // the URL is checked.
                    val endTime = AdConfigHolder.formatTime(AdConfigHolder.prePlayStartTime, end)
                    TrackingUtils.trackEvent(
                        "get_dramaurl_time",
                        "",
                        mutableMapOf("value" to endTime)
                    )
                    // A successful state with null data or an empty url reports the timing but
                    // preloads nothing.
                    payload.data?.let { data ->
                        if (!data.url.isNullOrEmpty()) {
                            val adapter = fragment.poolsAdapter
                            if (adapter != null) {
                                // current_drama_id is 1-based and adapter positions are 0-based,
                                // so drama 3 is preloaded at index 2. When poolsAdapter is null,
                                // the URL is dropped rather than queued.
                                val index = data.current_drama_id - 1
                                adapter.initPreSimpleUrl(index, data.url)
                            }
                        }
                    }
                }
            }

            1 -> {
                val state = payload as TaskResultUiState
                try {
                    // The dialog is read into a local so the null check and isShowing see one
                    // value. Any exception from dismiss is swallowed, so the branch always
                    // continues to the result handling.
                    val dialog = AppUtils.loadingDialog
                    if (dialog != null && dialog.isShowing) {
                        AppUtils.loadingDialog?.dismiss()
                    }
                } catch (_: Exception) {
                } finally {
                    // Cleared in finally so AppUtils.loadingDialog is null afterwards even when dismiss throws.
                    AppUtils.loadingDialog = null
                }

                // fireTask is stored in the view model before taskOpenUrl is read, because the URL
                // is read back from the view model rather than from payload.data.
                if (state.isSuccess) {
                    (fragment.getViewModel() as PlayerViewModel).fireTask =
                        payload.data as FireTask?
                    fragment.fireFlyModel.startTask =
                        payload.extra as StartTaskData?

                    val taskOpenUrl = (fragment.getViewModel() as PlayerViewModel).fireTask?.taskOpenUrl
                    // When the task has no URL, nothing further happens, but fireTask and
                    // startTask stay replaced.
                    if (!taskOpenUrl.isNullOrEmpty()) {
                        // Only the exact value "0" opens the URL inside the app through the web
                        // fragment. A null config, an empty value or any other value takes the
                        // external ACTION_VIEW path.
                        if (!ConfigConst.configBean?.firefly_Jump_Out.isNullOrEmpty() &&
                            ConfigConst.configBean?.firefly_Jump_Out == "0"
                        ) {
                            val controller = fragment.findFragmentNavController()
                            controller.navigateSafely(
                                R.id.action_to_ad_webFragment,
                                Bundle().apply {
                                    // The web fragment receives the URL under the "url" key, read
                                    // again from the view model.
                                    putString("url", (fragment.getViewModel() as PlayerViewModel).fireTask?.taskOpenUrl)
                                }
                            )
                        } else {
                            // taskOpened and taskOpenTime are set before the launch attempt, so
                            // they are recorded even if the fragment is detached; taskOpened is
                            // cleared again if startActivity throws. elapsedRealtime is monotonic
                            // and unaffected by wall-clock changes.
                            fragment.returnedFromAd = true
                            try {
                                fragment.adClickTime = SystemClock.elapsedRealtime()
                                val intent = Intent().apply {
                                    data = Uri.parse((fragment.getViewModel() as PlayerViewModel).fireTask?.taskOpenUrl)
                                    action = Intent.ACTION_VIEW
                                }
                                // When the fragment is not attached, no activity is started, yet
                                // returnedFromAd stays true and adClickTime keeps the new
                                // timestamp.
                                if (fragment.isAdded) {
                                    fragment.startActivity(intent)
                                }
                            } catch (_: Exception) {
                                fragment.returnedFromAd = false
                            }
                        }
                    }
                } else {
                    // The five listed codes reset the fragment and show the error page; any other
                    // code keeps the page and shows a network-error toast. Both paths report the
                    // same failure event.
                    when (payload.errorCode) {
                        "4009", "4013", "4014", "4017", "4019" -> {
                            TrackingUtils.trackEvent("PlayPage_Unlock_Fail", "y1g98p")
                            // resetState runs before showErrorState2, so the error page is shown
                            // over the reset fragment.
                            fragment.resetState()
                            fragment.loadService?.let { it.showErrorState2() }
                        }

                        else -> {
                            TrackingUtils.trackEvent("PlayPage_Unlock_Fail", "y1g98p")
                            ToastBox.setParams(
                                0,
                                100,
                                textStyle = ToastTextStyle.Black,
                                location = Location.CENTER
                            ).showToast(R.string.network_connection_error)
                        }
                    }
                }
            }

            2 -> {
                // The wrapper shadows payload, so every payload.data and payload.errorCode below
                // reads the PlayResult, not the raw argument.
                val state = PlayResult<CompleteTaskData>(payload); val payload = state
                // Unlike kinds 1 and 3, this branch dismisses through
                // AppUtils.dismissLoadingDialog instead of the inline try/finally.
                AppUtils.dismissLoadingDialog()
                if (state.isSuccess) {
                    // This event is sent only when the ab_ad_unlock plan matches "a"; the three
                    // success events after it are sent in every success case.
                    if (PlanChecker.isPlan(AdConfigHolder.setting?.ab_ad_unlock?.plan, "a")) {
                        TrackingUtils.trackEvent("Playpage_Unlockpage_UnlockSuc_B", "mbks9a")
                    }
                    TrackingUtils.trackEvent("PlayPage_Unlock_Success_byFFAD", "nx2k0z")
                    TrackingUtils.trackEvent("PlayPage_Unlock_Success", "d75idh")
                    TrackingUtils.trackEvent("PlayPage_Unlock_Success_Ad", "ididb3")
                    // The daily counter increments only while the stored value is 20 or less, so
                    // it stops at 21. Milestone events fire on the new value: stored 4 becomes 5
                    // and sends Today_adUnlock_5, while stored 21 is left unchanged.
                    var numg = MMKVUtils.getInstance().decodeInt(MMKVUtils.ad_count_today, 0)
                    if (numg <= 20) {
                        ++numg
                        MMKVUtils.getInstance().encode(MMKVUtils.ad_count_today, numg)
                        if (numg == 1) {
                            TrackingUtils.trackEvent("Today_adUnlock_1", "dve1bn")
                        } else if (numg == 5) {
                            TrackingUtils.trackEvent("Today_adUnlock_5", "4cxyi6")
                        } else if (numg == 10) {
                            TrackingUtils.trackEvent("Today_adUnlock_10", "w3uxjg")
                        } else if (numg == 20) {
                            TrackingUtils.trackEvent("Today_adUnlock_20", "3xm7zp")
                        }
                    }
                    // taskInfo is wrapped into a one-element list and placed in
                    // ad_unlock_src.tasks before ad_unlock_src is stored globally, so
                    // AdConfigHolder.adUnlockSrc carries it. When ad_unlock_src is null, that
                    // assignment is skipped.
                    if (payload.data?.taskInfo != null) {
                        val list = mutableListOf<FireTask>()
                        payload.data?.taskInfo?.let {
                            list.add(it)
                        }
                        payload.data?.ad_unlock_src?.tasks = list
                    }
                    AdConfigHolder.adUnlockSrc = payload.data?.ad_unlock_src
                    (fragment.getViewModel() as PlayerViewModel).fireTask = payload.data?.taskInfo
                    val unlockDramas = payload.data?.current?.unlock_dramas
                    val episodes = fragment.episodes
                    // The success toast and the episode marking need both a non-empty unlock list
                    // and a loaded episode list.
                    if (!unlockDramas.isNullOrEmpty() && episodes.isNotEmpty()) {
                        ToastBox.setParams(
                            0,
                            100,
                            textStyle = ToastTextStyle.Black,
                            location = Location.CENTER
                        ).showToast(R.string.unlock_successfully)

                        // Drama numbers are 1-based. Value 0 also marks the first episode, and
                        // values above episodes.size are skipped. For example, ["0","3"] with five
                        // episodes sets play = 1 at indexes 0 and 2.
                        unlockDramas.forEach { item ->
                            val dramaNum = item.toInt()
                            if (dramaNum == 0) {
                                episodes[0].play = 1
                            } else if (dramaNum <= episodes.size) {
                                episodes[dramaNum - 1].play = 1
                            }
                        }
                    }
                    // A success response without unlocked dramas shows the network-error toast but
                    // still continues below to hide the overlay and show the episode.
                    if (payload.data == null || payload.data?.current?.unlock_dramas.isNullOrEmpty()) {
                        ToastBox.setParams(
                            0,
                            100,
                            textStyle = ToastTextStyle.Black,
                            location = Location.CENTER
                        ).showToast(R.string.network_connection_error)
                    }
                    // holderByPosition is keyed by adapter position. When no holder is bound at
                    // currentDrama, this and the later adLockImage step do nothing. INVISIBLE
                    // keeps the views' layout space.
                    fragment.poolsAdapter?.holderByPosition?.get(PlayerFragment.currentDrama)?.rootLayout?.visibility =
                        View.INVISIBLE
                    fragment.popupView?.visibility = View.INVISIBLE
                    // The bounds check guards the episodes lookup. refreshPreload gets -1 as its
                    // second argument and runs only when the episode already has a URL.
                    if (PlayerFragment.currentDrama < episodes.size){
                        val urld = episodes[PlayerFragment.currentDrama].url
                        if (!urld.isNullOrEmpty()) {
                            fragment.poolsAdapter?.refreshPreload(PlayerFragment.currentDrama, -1)
                        }
                    }
                    // 目前 holderByPosition.get(PlayerFragment.currentDrama)?.adLockImage 此对象可能为null
                    fragment.poolsAdapter?.holderByPosition?.get(PlayerFragment.currentDrama)?.adLockImage?.let { PlayerFragment.blinkImage(it) }
                    // Pending ads are cleared just before showEpisode, which receives the "adlock"
                    // source here and null in kind 3.
                    fragment.clearPendingAds()
                    fragment.showEpisode(PlayerFragment.currentDrama,"adlock")
                } else {
                    // The failure codes split three ways: the five listed codes reset and show the
                    // error page, 4010 explains the failed ad unlock, and any other code retries
                    // the play-URL refresh and shows a toast.
                    when (payload.errorCode) {
                        "4009", "4013", "4014", "4017", "4019" -> {
                            TrackingUtils.trackEvent("PlayPage_Unlock_Fail", "y1g98p")
                            fragment.resetState()
                            fragment.loadService?.let { it.showErrorState2() }
                        }

                        "4010" -> {
                            TrackingUtils.trackEvent("PlayPage_Unlock_Fail", "y1g98p")
                            // Without a configured unlock_fail_video_url, 4010 only shows a toast.
                            // With one, AdlockFailDialog is shown through parentFragmentManager,
                            // and only while the fragment is attached.
                            if (ConfigConst.configBean?.popup_unlock_setting?.unlock_fail_video_url.isNullOrEmpty()) {
                                ToastBox.setParams(
                                    0,
                                    100,
                                    textStyle = ToastTextStyle.Black,
                                    location = Location.CENTER
                                ).showToast(R.string.click_2_ads_to_unlock_this_EP)
                            } else {
                                if (fragment.isAdded) {
                                    AdlockFailDialog().show(fragment.parentFragmentManager, "AdlockFailDialog")
                                }
                            }
                        }

                        else -> {
                            // A refresh needs a vid and an attached fragment. The loading dialog
                            // it opens is left showing here, and the network-error toast is shown
                            // whether or not the refresh started.
                            if (null != fragment.vid && fragment.isAdded) {
                                AppUtils.showLoadingDialog(fragment.getHostActivity(), "").show()
                                (fragment.getViewModel() as PlayerViewModel).getEpisodePrePlayUrlRefreshTask(fragment.vid.toString())
                            }
                            TrackingUtils.trackEvent("PlayPage_Unlock_Fail", "y1g98p")
                            ToastBox.setParams(
                                0,
                                100,
                                textStyle = ToastTextStyle.Black,
                                location = Location.CENTER
                            ).showToast(R.string.network_connection_error)
                        }
                    }
                }
            }

            3 -> {
                // As in kind 2, payload now names the PlayResult wrapper for the rest of the
                // branch.
                val state = PlayResult<RewardsAdUnlockBean>(payload); val payload = state

                try {
                    val dialog = AppUtils.loadingDialog
                    if (dialog != null && dialog.isShowing) {
                        AppUtils.loadingDialog?.dismiss()
                    }
                } catch (_: Exception) {
                } finally {
                    AppUtils.loadingDialog = null
                }

                val isSuccess = state.isSuccess
                // Success also needs non-null data; a success state without data takes the failure
                // path below and toasts errorMsg.
                if (isSuccess && payload.data != null) {
                    val extra = payload.extra
                    // The extra tag decides which tracking events are sent. An unrecognised or
                    // null extra sends none of them but still runs the full unlock handling.
                    if (extra == "max_reward") {
                        TrackingUtils.trackEvent("max_reward", "kg6xfp")
                        TrackingUtils.trackEvent("a_RewardVideo_UnlockSuc", "889ij1")
                        TrackingUtils.trackEvent("PlayPage_Unlock_Success", "d75idh")
                        TrackingUtils.trackEvent("PlayPage_Unlock_Success_Ad", "ididb3")
                        TrackingUtils.trackEvent("PlanA_UnlockPage_UnlockSuc", "9ppxvt")
                    } else if (extra == "max_interstitial") {
                        TrackingUtils.trackEvent("Unlocked_By_InterAd", "53jsdk")
                    } else if (extra == "ad_free_tip_unlock") {
                        TrackingUtils.trackEvent("UnlockSuccess_ByAdFree", "opfegq")
                    }

                    // Here pending ads are cleared before the counters and the UI refresh, not
                    // just before showEpisode as in kind 2.
                    fragment.clearPendingAds()

                    // The lifetime counter uses the same cap as the daily one: it increments only
                    // while the stored value is 20 or less, with milestones at 1, 3, 5, 10, 15 and
                    // 20. For example, stored 14 becomes 15 and sends Total_adUnlock_15.
                    var num = MMKVUtils.getInstance().decodeInt(MMKVUtils.ad_count, 0)
                    if (num <= 20) {
                        ++num
                        MMKVUtils.getInstance().encode(MMKVUtils.ad_count, num)
                        if (num == 1) {
                            TrackingUtils.trackEvent("Total_adUnlock_1", "i0dxdf")
                        } else if (num == 3) {
                            TrackingUtils.trackEvent("Total_adUnlock_3", "d38cbn")
                        } else if (num == 5) {
                            TrackingUtils.trackEvent("Total_adUnlock_5", "wvarsa")
                        } else if (num == 10) {
                            TrackingUtils.trackEvent("Total_adUnlock_10", "a149mh")
                        } else if (num == 15) {
                            TrackingUtils.trackEvent("Total_adUnlock_15", "a149mh")
                        } else if (num == 20) {
                            TrackingUtils.trackEvent("Total_adUnlock_20", "97yjh4")
                        }
                    }
                    // The daily counter repeats the kind 2 logic, so one unlock through this
                    // branch advances both counters.
                    var numg = MMKVUtils.getInstance().decodeInt(MMKVUtils.ad_count_today, 0)
                    if (numg <= 20) {
                        ++numg
                        MMKVUtils.getInstance().encode(MMKVUtils.ad_count_today, numg)
                        if (numg == 1) {
                            TrackingUtils.trackEvent("Today_adUnlock_1", "dve1bn")
                        } else if (numg == 5) {
                            TrackingUtils.trackEvent("Today_adUnlock_5", "4cxyi6")
                        } else if (numg == 10) {
                            TrackingUtils.trackEvent("Today_adUnlock_10", "w3uxjg")
                        } else if (numg == 20) {
                            TrackingUtils.trackEvent("Today_adUnlock_20", "3xm7zp")
                        }
                    }
                    // refreshUnlockState runs before the toast and before the episode list is
                    // updated from this response.
                    fragment.refreshUnlockState()
                    ToastBox.setParams(
                        0,
                        100,
                        textStyle = ToastTextStyle.Black,
                        location = Location.CENTER
                    ).showToast(R.string.unlock_successfully)
                    // adUnlockSrc is replaced only when the response carries one. Kind 2
                    // overwrites it even with null.
                    if (payload.data!!.ad_unlock_src != null) {
                        AdConfigHolder.adUnlockSrc = payload.data!!.ad_unlock_src
                    }
                    // fireTask takes the first task of the list and keeps its previous value when
                    // the list is null or empty.
                    if (payload.data!!.ad_unlock_src?.tasks != null && !payload.data!!.ad_unlock_src?.tasks.isNullOrEmpty()) {
                        (fragment.getViewModel() as PlayerViewModel).fireTask =
                            payload.data!!.ad_unlock_src?.tasks!![0]
                    }
                    // The episode marking follows the same rules as kind 2: 0 marks the first
                    // episode, 1..size map to index value-1, and larger values are skipped.
                    val unlockDramas = payload.data!!.current?.unlock_dramas
                    if (!unlockDramas.isNullOrEmpty()) {
                        val episodes = fragment.episodes
                        if (!episodes.isEmpty()) {
                            unlockDramas.forEach { item ->
                                val dramaNum = item.toInt()
                                if (dramaNum == 0) {
                                    episodes[0].play = 1
                                } else if (dramaNum <= episodes.size) {
                                    episodes[dramaNum - 1].play = 1
                                }
                            }
                        }
                    }
                    // The DataViewModel is activity-scoped, so other fragments of the same host
                    // activity share the instance whose dataEvent is set to "". It is only reached
                    // while attached, because getHostActivity is needed.
                    if (fragment.isAdded) {
                        val activityViewModel: DataViewModel = ViewModelProvider(fragment.getHostActivity()).get(
                            DataViewModel::class.java)
                        activityViewModel.dataEvent.value = ""
                    }
                    // When no holder is bound at currentDrama, the free-ad tip and the lock image
                    // are left alone, but showEpisode still runs.
                    fragment.poolsAdapter?.holderByPosition?.get(PlayerFragment.currentDrama)?.let { holder ->
                        holder.freeAdTipLayout?.visibility = View.INVISIBLE
                        holder.adLockImage?.let { PlayerFragment.blinkImage(it) }
                    }
                    fragment.showEpisode(PlayerFragment.currentDrama, null)
                } else {
                    // A failed "max_reward" unlock leaves the current holder as it was. Every
                    // other failure switches the holder to its error layout, hides loading, ad
                    // loading and thumbnail, and shows the title.
                    if (payload.extra != "max_reward") {
                        fragment.poolsAdapter?.holderByPosition?.get(PlayerFragment.currentDrama)?.let { holder ->
                            holder.loadingLayout?.visibility = View.INVISIBLE
                            holder.errorLayout?.visibility = View.VISIBLE
                            holder.adLoadingLayout?.visibility = View.INVISIBLE
                            holder.thumbImage?.visibility = View.INVISIBLE
                            holder.titleLayout?.clearAnimation()
                            holder.titleLayout?.visibility = View.VISIBLE
                        }
                    }
                    // For the "zh" language the server message goes through AppUtils.toTraditional before display.
                    val message = if (TextMatcher.isSameText("zh", ConfigConst.language)) {
                        AppUtils.toTraditional(payload.errorMsg)
                    } else {
                        payload.errorMsg
                    }
                    // The failure event and the toast are sent for every failure, including
                    // max_reward.
                    TrackingUtils.trackEvent("PlayPage_Unlock_Fail", "y1g98p")
                    ToastBox.setParams(
                        0,
                        100,
                        textStyle = ToastTextStyle.Black,
                        location = Location.CENTER
                    ).showToast(message)
                }
            }

            4 -> {
                // Only the exact string "1", together with a non-empty vid, requests the full
                // episode list. Any other value, or a missing vid, shows the error state with an
                // empty message.
                val needunlock = payload as String
                if (needunlock == "1" && fragment.vid != null && fragment.vid!!.isNotEmpty()) {
                    (fragment.getViewModel() as PlayerViewModel).getEpisodeAllVideo(fragment.vid!!)
                } else {
                    fragment.loadService?.let {
                        it.showErrorState("")
                    }
                }
            }

            5 -> {
                val state = payload as PlayerUiState<EpisodeDataBean>
                if (state.isSuccess) {
                    // The tracked value is the span from AdConfigHolder.allVideosStartTime to now,
                    // reported only on success.
                    val end = System.currentTimeMillis()
                    val endTime = AdConfigHolder.formatTime(AdConfigHolder.allVideosStartTime, end)
                    TrackingUtils.trackEvent(
                        "get_dramainfo_time",
                        "",
                        mutableMapOf("value" to endTime)
                    )
                   // 首次使用，这个值为 -999.
                    val dramaNumber = if (fragment.startDramaNum != -999 &&
                        fragment.startDramaNum <= (state.data?.list?.size ?: 0)) {
                        // The pending episode places both answers of the first load (the reload
                        // keeps the user on it), then is reset to -999. Example:
                        // pendingDrama 3 with a 10-item list gives currentDrama 2. A pending value
                        // above the list size falls back to the server's dramaNum.
                        val pending = fragment.startDramaNum
                        // The pending number is cleared only once playerStarted is true. On the
                        // first load it is kept, so the next episode-list response picks the same
                        // episode again.
                        if (fragment.playerStarted) fragment.startDramaNum = -999
                        pending
                    } else {
                        // Without a usable pending number, the server's dramaNum is used; a null
                        // videoInfo or dramaNum throws here.
                        state.data?.videoInfo?.dramaNum!!
                    }
                    // currentDrama is 0-based: episode 4 becomes position 3.
                    PlayerFragment.currentDrama = dramaNumber - 1
                    fragment.seriesTitle = state.data?.videoInfo?.name
                    // The failure text shows the server's videoInfo.dramaNum, or "0" when it is
                    // null, even when a pending episode number chose currentDrama.
                    fragment.binding!!.failContentText.text = fragment.seriesTitle + " " + String.format(
                        ContextHolder.getContext().getString(R.string.episode_x),
                        state.data?.videoInfo?.dramaNum ?: "0"
                    )
                    // episodeLoaded is set before the empty check, so it is true even when the
                    // list turns out empty.
                    fragment.episodeLoaded = true

                    // An empty list shows EmptyCallback1 and skips everything below: no adapter
                    // refill, no ad setup, no loading-dialog dismissal and no pager jump.
                    if (state.data?.list.isNullOrEmpty()) {
                        fragment.loadService?.showCallback(EmptyCallback1::class.java)

                    } else {
                        if (state.data?.videoInfo != null && state.data?.list != null ) {
                            if (!state.data?.list.isNullOrEmpty()) {

                                // The series-level favourite flag and name are copied into every
                                // episode item.
                                state.data?.list?.forEach { value ->
                                    value.is_favorite = state.data?.videoInfo?.is_favorite
                                    value.name = state.data?.videoInfo?.name
                                }

                                val manager = DatabaseManager.getInstance()
                                // The DAO read is synchronized on the DatabaseManager instance and
                                // runs on the calling thread.
                                fragment.watchHistory = synchronized(manager) {
                                    manager.database.watchHistoryDao.getByVid(fragment.vid)
                                }
                                // A new record starts at counts 0 with handCancelCollect "0" and
                                // canAutoAddCollect "1". addCollectType is "2" when is_favorite is
                                // 1, otherwise empty.
                                if (fragment.watchHistory == null) {
                                    Log.e("watchHistory", "watchHistory == null vid=" + fragment.vid)
                                    fragment.watchHistory = WatchHistory()
                                    fragment.watchHistory!!.vid = state.data?.videoInfo?.vid.toString()
                                    fragment.watchHistory!!.name = state.data?.videoInfo?.name
                                    fragment.watchHistory!!.addCollectType =
                                        if (state.data?.videoInfo?.is_favorite == 1) "2" else ""
                                    fragment.watchHistory?.let { watchHistory ->
                                        watchHistory.handCancelCollect = "0"
                                        watchHistory.canAutoAddCollect = "1"
                                        watchHistory.counts = 0
                                    }
                                } else {
                                    Log.e(
                                        "watchHistory",
                                        "watchHistory is not null vid=" + fragment.vid
                                    )
                                    // An existing record keeps its addCollectType unless it is
                                    // null or empty; only then is it derived from is_favorite.
                                    if (fragment.watchHistory?.addCollectType.isNullOrEmpty()) {
                                        fragment.watchHistory?.addCollectType =
                                            if (state.data?.videoInfo?.is_favorite == 1) "2" else ""
                                    }
                                }
                                // The current language is stamped on both new and existing
                                // records.
                                fragment.watchHistory?.language = ConfigConst.language
                            }
                        }

                        run {
                            // needCoinUnlock is reset before the recomputation, so a value from
                            // the previous series cannot carry over.
                            ConfigConst.needCoinUnlock = false
                            state.data?.let { data ->
                                data.list?.let { it ->
                                    val oldPosition = PlayerFragment.currentDrama
                                    val newDataSet = it
                                    val newPosition = (data.videoInfo?.dramaNum ?: 0) - 1

                                    fragment.episodes.clear()
                                    // The list is cleared and the adapter notified before the new
                                    // items are added, so startIndex below is always 0.
                                    fragment.poolsAdapter?.notifyDataSetChanged()              // 把整个列表清空
                                    val startIndex = fragment.episodes.size
                                    fragment.episodes.addAll(it)
                                    Log.e("mExoPoolsAdapter","addData")
                                    fragment.poolsAdapter?.refreshPreload(oldPosition,newPosition)
                                    // The range starts at 0 and counts the full new size. For a
                                    // 10-item list this is notifyItemRangeChanged(0, 10).
                                    fragment.poolsAdapter?.notifyItemRangeChanged(startIndex, fragment.episodes.size) // 刷新UI
                                    // price of the first episode that is not yet playable
                                    val lastUnlockDrama = newDataSet.find { it.play != 1 }?.price ?: 0
                                    // The price defaults to 0 when every episode is playable, so
                                    // needCoinUnlock is then true whenever GOLD is not negative.
                                    // With GOLD 50 and a price of 30, it is true.
                                    if (ConfigConst.GOLD >= lastUnlockDrama) {
                                        ConfigConst.needCoinUnlock = true
                                    }
                                }
                            }
                        }

                        // VIP users and users who can pay with coins get the reward fragment
                        // stopped. Everyone else gets the banner initialised, only when
                        // show_play_banner_ad is 1, with an empty id when max_id_banner is unset.
                        if (
                            UserInfoManager.getUserInfo()?.isVip == "1" ||
                            ConfigConst.needCoinUnlock
                        ) {
                            AdManager.getRewardFragment().stop()
                        } else {
                            // Banner 广告
                            if (AdConfigHolder.setting?.show_play_banner_ad == 1) {
                                AdManager.getRewardFragment().initialize(
                                    AdConfigHolder.setting?.max_id_banner?.takeIf { it.isNotEmpty() } ?: "",
                                    fragment.getHostActivity()
                                )
                            }
                        }

                        // Plan "b" preloads an interstitial, using the configured topon id or the
                        // literal fallback when that id is null or empty.
                        if (PlanChecker.isPlan(AdConfigHolder.setting?.ab_ad_unlock?.plan, "b")) {
                            val id =
                                AdConfigHolder.setting?.topon_id_interstitial?.takeIf { it.isNotEmpty() }
                                    ?: "n1g97cblgnrnke"
                            AdManager.getRewardFragment().loadInterstitial(id)
                        }

                        // The load service shows the content before the loading dialog is
                        // dismissed. An exception from dismiss is swallowed, and the field is
                        // cleared either way.
                        fragment.loadService?.showSuccess()
                        try {
                            val dialog = AppUtils.loadingDialog
                            if (dialog != null && dialog.isShowing) {
                                AppUtils.loadingDialog?.dismiss()
                            }
                        } catch (_: Exception) {
                        } finally {
                            AppUtils.loadingDialog = null
                        }

                        // adapterReady is set before the page jump and playerStarted after it. The
                        // jump is not smooth-scrolled; a reload that stays on the page that was played
                        // selects it again (the refill stopped it and dropped its play URL), as it does
                        // an unlocked page selected before its holder was bound (it fetched no play URL).
                        fragment.adapterReady = true
                        // This check runs before setCurrentItem, so currentItem is still the page
                        // shown before this response. The first load never takes this path,
                        // because playerStarted is still false.
                        if (fragment.playerStarted && fragment.binding!!.viewPager.currentItem == PlayerFragment.currentDrama
                            && (fragment.poolsAdapter?.currentIndex == PlayerFragment.currentDrama || fragment.episodes[PlayerFragment.currentDrama].play == 1
                                && fragment.poolsAdapter?.holderByPosition?.get(PlayerFragment.currentDrama)?.player == null))
                            PlayerPageChangeCallback(fragment).onPageSelected(PlayerFragment.currentDrama)
                        fragment.binding!!.viewPager.setCurrentItem(PlayerFragment.currentDrama, false)
                        // From here on, the next episode-list response clears a pending
                        // startDramaNum.
                        fragment.playerStarted = true
                    }

                } else {
                    // Code 3028 shows the region-blocked view with a back action and reports success to
                    // the load service; every other error resets and shows the error page.
                    if (state.errorCode == "3028") {
                        // The region-blocked layout is shown over content the load service reports
                        // as successful; no episode data is applied.
                        fragment.binding!!.areaLimitLayout.visibility = View.VISIBLE

                        // The back action on this layout goes to the fragment's handleBackPressed.
                        fragment.binding!!.tvAreaBack.setOnClick {
                            fragment.handleBackPressed()
                        }

                        fragment.loadService?.showSuccess()
                    } else {
                        // resetState runs before the error page is shown, matching the error
                        // handling in kinds 1 and 2.
                        fragment.resetState()
                        fragment.loadService?.let {
                            it.showErrorState2()
                        }
                    }
                }
            }

            6 -> {
                // Kinds 6 and 11 both call onUnlockClick; kind 11 reports a tracking event first.
                fragment.onUnlockClick()
            }

            7 -> {
                fragment.findFragmentNavController().navigateSafely(
                    R.id.action_playerFragment_to_balanceFragment,
                    Bundle().apply {
                        putInt("page", 1)
                        putString("from", "playing")
                        putString("vid", fragment.vid)
                        // The drama argument is 1-based: currentDrama 2 is passed as "3". Kind 10
                        // sends the same arguments after three tracking events.
                        putString("drama", (PlayerFragment.currentDrama + 1).toString())
                    }
                )
            }

            8 -> {
                // Nothing happens when the view model has no currentVid.
                if ((fragment.getViewModel() as PlayerViewModel).currentVid.isNotEmpty()) {
                    fragment.skipTimer?.cancel()
                    // All existing arguments are dropped, then only argKey and location "endrec"
                    // are set. When arguments is null, only fragment.vid changes.
                    fragment.arguments?.clear()
                    fragment.arguments?.putString(fragment.argKey, (fragment.getViewModel() as PlayerViewModel).currentVid)
                    fragment.vid = (fragment.getViewModel() as PlayerViewModel).currentVid
                    fragment.arguments?.putString("location", "endrec")
                    // The switch is posted to the UI thread only while the fragment is attached;
                    // otherwise vid and arguments are updated without running it.
                    if (fragment.isAdded) {
                        fragment.getHostActivity().runOnUiThread(
                            PlayerTaskRunnable(0,fragment)
                        )
                    }
                }
            }

            9 -> {
                Log.e("ViewModelProvider","newUserDiscount")
                // The popup is hidden only when the reward bottom dialog flag is set and popupView
                // is visible with id all or all1.
                if (UserInfoManager.isRewardBottomDialogShow) {
                    if (fragment.popupView != null) {
                        if (fragment.popupView!!.id == R.id.all || fragment.popupView!!.id == R.id.all1) {
                            if (fragment.popupView?.visibility == View.VISIBLE) {
                                fragment.popupView!!.visibility = View.GONE
                                // Every visible child of episodeRecycler must carry an
                                // ExoMediaHolder tag, or the cast throws. popupView is re-pointed
                                // to the rootLayout of the child bound at currentDrama. When no
                                // child matches, popupView keeps the view that was just hidden.
                                for (i in 0 until fragment.episodeRecycler!!.childCount) {
                                    val holder = fragment.episodeRecycler!!.getChildAt(i)
                                        .tag as com.altavio.bingtian.haokan.ui.fragment.play.ExoMediaHolder
                                    if (holder.bindingAdapterPosition == PlayerFragment.currentDrama) {
                                        fragment.popupView = holder.rootLayout
                                        break
                                    }
                                }
                            }
                        }
                    }
                }
            }

            10 -> {
                // Three tracking events precede the same balance-fragment navigation as kind 7.
                TrackingUtils.trackEvent("Playpage_Unlockpage_ClickPay_B", "p5sr3b")
                TrackingUtils.trackEvent("a_LockPage_Pay_Click", "ws5byg")
                TrackingUtils.trackEvent("PlayPage_UnlockPage_ClickPay", "lmgzee")
                fragment.findFragmentNavController().navigateSafely(
                    R.id.action_playerFragment_to_balanceFragment,
                    Bundle().apply {
                        putInt("page", 1)
                        putString("from", "playing")
                        putString("vid", fragment.vid)
                        putString("drama", (PlayerFragment.currentDrama + 1).toString())
                    }
                )
            }

            11 -> {
                TrackingUtils.trackEvent("Playpage_Unlockpage_ClickUnlock_B", "9c6ta8")
                fragment.onUnlockClick()
            }

            12 -> {
                if (fragment.isAdded) {
                    // The attachment and bounds checks guard both the loading dialog and the
                    // episodes lookup. The episode's own dramaNum is sent, not currentDrama + 1.
                    if (PlayerFragment.currentDrama < fragment.episodes.size) {
                        TrackingUtils.trackEvent("Playpage_UnlockPage_ClickAdFreeBtn", "he8odi")
                        AppUtils.showLoadingDialog(fragment.getHostActivity(), "").show()
                        (fragment.getViewModel() as PlayerViewModel).installBonusUnlockVideo(
                            fragment.vid,
                            fragment.episodes[PlayerFragment.currentDrama].dramaNum.toString()
                        )
                    }
                }
            }

            13 -> {
                // Kinds 13, 19, 20, 21 and any unlisted kind hide the popup unconditionally; only
                // kind 14 first checks isAdded.
                fragment.hideUnlockPopup()
            }

            14 -> {
                if (fragment.isAdded) fragment.hideUnlockPopup()
            }

            15 -> {
                val payLoadData = PlayResult<Any>(payload)
                // The toast appears only on success and only while the fragment is attached;
                // failures are silent.
                if (payLoadData.isSuccess && fragment.isAdded) ToastBox.setParams(
                    0,
                    100,
                    textStyle = ToastTextStyle.Black,
                    location = Location.CENTER
                ).showToast(R.string.added_to_my_List)
            }

            16 -> {
                // The payload is the order id. The loading dialog is cleared before the payment
                // starts.
                val oid = payload as String
                try {
                    val dialog = AppUtils.loadingDialog
                    if (dialog != null && dialog.isShowing) {
                        AppUtils.loadingDialog?.dismiss()
                    }
                } catch (_: Exception) {
                } finally {
                    AppUtils.loadingDialog = null
                }
                fragment.startPay(oid, PayResultHandler(fragment))
                // The payment callback is registered after startPay has been called with its
                // PayResultHandler.
                DelegatePayFragment.setPayCallback(PayCallbacks(7))
            }

            17 -> {
                val paymentState = PlayResult<PaymentResultBean>(payload)
                // A success state with null data counts as a payment failure: the fail toast is
                // shown and the loading dialog is dismissed.
                if (paymentState.isSuccess) {
                    Log.e("paymentState", "payViewModel.paymentState==>>isSuccess")
                    val chargeModel = paymentState.data
                    if (chargeModel == null) {
                        ToastBox.showToast(R.string.pay_fail)
                        try {
                            val dialog = AppUtils.loadingDialog
                            if (dialog != null && dialog.isShowing) {
                                AppUtils.loadingDialog?.dismiss()
                            }
                        } catch (_: Exception) {
                        } finally {
                            AppUtils.loadingDialog = null
                        }
                    } else {
                        // Status 1 moves on to the order query; trade_no must then be non-null or
                        // the !! throws.
                        if (chargeModel.status == 1) {
                            fragment.payViewModel.queryOrderState(chargeModel.trade_no!!)
                        } else {
                            Log.e("paymentState", "payViewModel.paySuccessState-->>false")
                            // attempts is never reset in this branch. Starting from 0, statuses
                            // other than 1 are retried six times, at 100 ms intervals, and the
                            // seventh gives up with the fail toast.
                            if (fragment.payViewModel.attempts > 5) {
                                try {
                                    val dialog = AppUtils.loadingDialog
                                    if (dialog != null && dialog.isShowing) {
                                        AppUtils.loadingDialog?.dismiss()
                                    }
                                } catch (_: Exception) {
                                } finally {
                                    AppUtils.loadingDialog = null
                                }
                                ToastBox.showToast(ContextHolder.getContext().getString(R.string.pay_fail))
                            } else {
                                // Handler() binds to the calling thread's Looper, so this branch
                                // needs a thread with a Looper.
                                fragment.payViewModel.attempts++
                                Handler().postDelayed(
                                    PlayerTaskRunnable(1,fragment),
                                    100
                                )
                            }
                        }
                    }
                } else {
                    Log.e("paymentState", "payViewModel.paymentState==>>error")
                    // A failed state shows the network-error toast and clears the loading dialog,
                    // with no retry.
                    ToastBox.showToast(ContextHolder.getContext().getString(R.string.network_connection_error))
                    try {
                        val dialog = AppUtils.loadingDialog
                        if (dialog != null && dialog.isShowing) {
                            AppUtils.loadingDialog?.dismiss()
                        }
                    } catch (_: Exception) {
                    } finally {
                        AppUtils.loadingDialog = null
                    }
                }
            }

            18 -> {
                val oid = payload as String
                Log.e("paymentState", "payViewModel.paySuccessState")
                // The purchase flag is stored before user info is reloaded through commonSkuModel.
                MMKVUtils.getInstance().encode(MMKVUtils.has_buy_success, true)
                fragment.commonSkuModel.getUserInfo()
            }

            19 -> {
                fragment.hideUnlockPopup()
            }

            20 -> {
                fragment.hideUnlockPopup()
            }

            21 -> {
                fragment.hideUnlockPopup()
            }

            else -> {
                fragment.hideUnlockPopup()
            }
        }
        return Unit
    }
}
