/*
 * Buys one episode with coins through the API and, on success, unlocks it in the local episode
 * list, lowers the local coin balance, rebuilds the preload pool and may switch playback to it.
 * buyEpisode runs the request inside runCatching, so both a non-success response and a thrown
 * exception go to handleBuyError, while cancellation is rethrown. Both functions share
 * episodeList, poolsAdapter's holders, PlayerFragment.currentEpisodeIndex and ConfigConst.GOLD.
 * Episode numbers from the server are one-based, and list positions are zero-based.
 */
package com.altavio.bingtian.haokan.ui.fragment.play

import android.net.ParseException
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.free.baselib.network.AppException
import com.free.baselib.util.toast.Location
import com.free.baselib.util.toast.ToastBox
import com.free.baselib.util.toast.ToastTextStyle
import com.google.gson.JsonParseException
import com.google.gson.stream.MalformedJsonException
import com.altavio.bingtian.haokan.R
import com.altavio.bingtian.haokan.app.ext.showEmptyState
import com.altavio.bingtian.haokan.app.network.ApiServiceProvider
import com.altavio.bingtian.haokan.app.util.TrackingUtils
import com.altavio.bingtian.haokan.app.widget.dialog.ChooseEpisodeDialog
import com.altavio.bingtian.haokan.data.ConfigConst
import com.altavio.bingtian.haokan.data.manager.UserInfoManager
import com.altavio.bingtian.haokan.vm.common.DataViewModel
import com.free.baselib.network.ExceptionHandle
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import org.json.JSONException
import kotlin.jvm.internal.Ref
import com.bumptech.glide.AppUtils
import com.altavio.bingtian.haokan.app.util.ContextHolder as AppContextProvider
import app.bridge.ViewUtils.setOnClick as clickNoRepeat

internal suspend fun PlayerFragment.buyEpisode(pos: Int, mediaHolder: Ref.ObjectRef<ExoMediaHolder?>) {
    // 检查索引是否越界
    if (pos >= episodeList.size) return

    val vid = episodeList[pos].vid.toString()
    val dramaNum = episodeList[pos].dramaNum

    // A thrown network or parse error lands in onFailure instead of escaping the coroutine.
    val result = runCatching {
        val apiService = ApiServiceProvider.getApiService()

        val paramsMap = LinkedHashMap<String, String>()
        // The episode number goes under "id" and the video id under "vid".
        paramsMap["id"] = dramaNum.toString()
        paramsMap["vid"] = vid
        val response = apiService.buyVideosDrama(paramsMap)

        response
    }

    result.onSuccess { response ->
        if (response.isSucces()) {
            response.data?.let {
                // Stamp the requested dramaNum onto the data, so the index math below uses the
                // episode that was asked for.
                it.dramaNum = dramaNum
            }

            poolsAdapter?.holderByPosition?.get(PlayerFragment.currentEpisodeIndex)?.loadingLayout?.visibility = View.GONE
            TrackingUtils.trackEvent("PlayPage_Unlock_Success_Coin", "kzt916")
            TrackingUtils.trackEvent("PlayPage_Unlock_Success", "d75idh")
            TrackingUtils.trackEvent("Unlocked_By_Coin", "q24h4r")

            response.data?.let { bean ->
                val config = ToastBox.setParams(
                    0,
                    100,
                    textStyle = ToastTextStyle.Black,
                    location = Location.CENTER
                )
                config.showToast(
                    AppContextProvider.getContext().getString(R.string.unlock_successfully)
                )

                // Deducts the price of the currently shown episode, not of pos; for example, GOLD
                // 100 and price 30 leave 70.
                ConfigConst.GOLD = ConfigConst.GOLD - episodeList[PlayerFragment.currentEpisodeIndex].price
                // needCoin keeps every episode whose play flag is not 1; coin is the price of the
                // first one, or 0 when there are none.
                val needCoin = episodeList.filter {
                    if (it.play != 1) {
                        return@filter true
                    }
                    return@filter false
                }
                var coin = 0
                if (needCoin.isNotEmpty()) {
                    coin = needCoin[0].price
                }
                Log.e("price", "price==>>$coin")
                Log.e("price", "ConfigConst.GOLD==>>${ConfigConst.GOLD}")
                // With GOLD 70, a next locked price of 30 gives true and a price of 80 gives
                // false; with no locked episodes it is true for any balance of at least 0.
                ConfigConst.needCoinUnlock = ConfigConst.GOLD >= coin
                if (UserInfoManager.getUserInfo()?.isVip != "1" && !ConfigConst.needCoinUnlock) {
                    requireHostActivity()
                    poolsAdapter?.holderByPosition?.get(PlayerFragment.currentEpisodeIndex)
                }

                // 确保索引不越界
                if (bean.dramaNum - 1 < episodeList.size) {
                    episodeList[bean.dramaNum - 1].url = bean.url
                    episodeList[bean.dramaNum - 1].play = 1

                    // Index dramaNum is the following episode, which is unlocked too when the
                    // response carries its url and it is in range.
                    if (!bean.next_drama_url.isNullOrEmpty() && bean.dramaNum < episodeList.size) {
                        episodeList[bean.dramaNum].url = bean.next_drama_url
                        episodeList[bean.dramaNum].play = 1
                    }

                    // Rebuild the bought episode's media source so its holder preloads the new
                    // url.
                    poolsAdapter?.refreshPreload(bean.dramaNum - 1, -1)
                    poolsAdapter?.holderByPosition?.get(bean.dramaNum - 1)?.apply {
                        mediaSource = poolsAdapter?.getMediaSource(bean.dramaNum - 1)
                        preloadPlayer()
                    }

                    // The isAdded check skips the host activity lookup once the fragment is
                    // detached; an empty string is posted to refreshEvent.
                    if (isAdded) {
                        ViewModelProvider(requireHostActivity()).get(DataViewModel::class.java).refreshEvent.value =
                            ""
                    }

                    // current_drama_id is one-based; playback only switches when the user still
                    // sits on that episode.
                    if (PlayerFragment.currentEpisodeIndex == bean.current_drama_id - 1) {
                        // buyEpisodeDone runs in its own coroutine, so onPageSelected below does
                        // not wait for it.
                        lifecycleScope.launch {
                            buyEpisodeDone(bean)
                        }

                        poolsAdapter?.onPageSelected(bean.dramaNum - 1, onStateChangeListener)
                    }
                }
            }
        } else {
            // Non-success responses are wrapped with the server code and message, without
            // dismissing the loading dialog.
            handleBuyError(mediaHolder, AppException(response.getResponseCode(), response.getResponseMsg(), response.getResponseMsg()))
        }
    }.onFailure { e ->
        if (e is CancellationException) throw e
        handleBuyError(mediaHolder, e, dismissLoading = true)
    }
}

/**
 * Resets the current holder to its locked prompt, can close the global loading dialog, reports
 * JSON failures, then branches on the mapped error code.
 */
private fun PlayerFragment.handleBuyError(
    mediaHolder: Ref.ObjectRef<ExoMediaHolder?>,
    e: Throwable,
    dismissLoading: Boolean = false
) {
    poolsAdapter?.holderByPosition?.get(PlayerFragment.currentEpisodeIndex)?.apply {
        loadingLayout?.visibility = View.INVISIBLE
        rootLayout?.visibility = View.VISIBLE
        adLoadingLayout?.visibility = View.INVISIBLE
        rewardToLockLayout?.visibility = View.VISIBLE
        loadingLayout?.visibility = View.INVISIBLE
    }

    if (dismissLoading) {
        // 关闭全局加载弹窗
        try {
            // Dismiss errors are ignored, and the reference is always cleared in finally.
            val dialog = AppUtils.loadingDialog
            if (dialog != null && dialog.isShowing) {
                AppUtils.loadingDialog?.dismiss()
            }
        } catch (ex: Exception) {
        } finally {
            AppUtils.loadingDialog = null
        }
    }

    // Any of these four parse exception types is reported as a server_json_error event with its
    // message.
    if (e is JsonParseException || e is JSONException || e is ParseException || e is MalformedJsonException) {
        TrackingUtils.trackEvent(
            "server_json_error",
            "",
            TrackingUtils.buildParams(10, "message", e.message.toString())
        )
    }

    val appException = ExceptionHandle.handleException(e)
    // Codes 1603 and 3012 skip the holder reset, and on first load they tear the player down to
    // the empty state; 3028 swaps the player for the area limit layout, whose back button finishes
    // the activity.
    if (appException.errCode != "1603" && appException.errCode != "3012") {
        if (appException.errCode == "3028") {
            binding.playerContent.visibility = View.GONE
            binding.areaLimitLayout.visibility = View.VISIBLE
            binding.tvAreaBack.clickNoRepeat {
                activity?.finish()
            }
            loadService?.showSuccess()
        } else {
            mediaHolder.element?.loadingLayout?.visibility = View.INVISIBLE
            mediaHolder.element?.rootLayout?.visibility = View.VISIBLE
        }
    } else if (firstLoad) {
        // Clearing firstLoad makes this teardown happen once.
        firstLoad = false
        binding.unlockLayout.visibility = View.INVISIBLE
        ChooseEpisodeDialog.instance?.dismiss()
        // The dialog is held in a static instance, so it is dismissed and then nulled.
        ChooseEpisodeDialog.instance = null
        poolsAdapter?.release()
        loadService?.showEmptyState()
        playerController().stop()
    }
}
