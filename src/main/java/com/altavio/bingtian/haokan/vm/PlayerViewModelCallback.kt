/*
 * Routes PlayerViewModel's request results into its observable fields, and the branch index is
 * fixed per request. Three ad-unlock flows share endRecommendVideos and are told apart by the data
 * tag: max_reward, ad_free_tip_unlock or max_interstitial. Branches 3, 6 and 9 also overwrite the
 * global AdConfigHolder.adUnlockSrc and may set viewModel.fireTask to the first unlock task, so
 * later readers see the latest response.
 */
package com.altavio.bingtian.haokan.vm

import com.free.baselib.network.AppException
import com.altavio.bingtian.haokan.data.enity.PlayerUiState
import com.altavio.bingtian.haokan.data.manager.UserInfoManager
import com.altavio.bingtian.haokan.data.response.EpisodeDataBean
import com.altavio.bingtian.haokan.data.response.EpisodeInfoBean
import com.altavio.bingtian.haokan.data.response.RewardsAdUnlockBean
import com.altavio.bingtian.haokan.data.response.VideoPlayerUrlData
import app.net.response.ResultUiState
import com.altavio.bingtian.haokan.data.AdConfigHolder

class PlayerViewModelCallback(
    val viewModel: PlayerViewModel,
    val branch: Int
) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        when (branch) {
            0 -> {
                o as RewardsAdUnlockBean?
                if ((o?.current?.unlock_cnt ?: 0)>0){
                    viewModel.endRecommendVideos.value = ResultUiState(isSuccess = true,response = o, data = "max_reward")
                }else{
                    viewModel.endRecommendVideos.value = ResultUiState(isSuccess = false, data = "max_reward")
                }
                return Unit
            }
            1 -> {
                o as RewardsAdUnlockBean?
                if (o != null) {
                    // The coupon balance is copied into the cached user info before the count
                    // check, so it updates even when the unlock fails; with no cached user info it
                    // is skipped.
                    UserInfoManager.getUserInfo()?.coupon_balance = o.coupon_balance
                }
                if ((o?.current?.unlock_cnt ?: 0)>0){
                    viewModel.endRecommendVideos.value = ResultUiState(isSuccess = true,response = o, data = "ad_free_tip_unlock")
                }else{
                    viewModel.endRecommendVideos.value = ResultUiState(isSuccess = false, data = "ad_free_tip_unlock")
                }
                return Unit
            }
            2 -> {
                o as AppException
                viewModel.endRecommendVideos.value = ResultUiState(isSuccess = false, errorMsg = o.errorMsg, data = "ad_free_tip_unlock")
                return Unit
            }
            3 -> {
                o as VideoPlayerUrlData?
                AdConfigHolder.adUnlockSrc = o?.ad_unlock_src
                if (!o?.ad_unlock_src?.tasks.isNullOrEmpty()){
                    viewModel.fireTask = o?.ad_unlock_src?.tasks!![0]
                }
                viewModel.episodePrePlayUrl.value = PlayerUiState(isSuccess = true, data = o)
                return Unit
            }
            4 -> {
                o as AppException
                viewModel.episodePrePlayUrl.value = PlayerUiState(isSuccess = false, errorMsg = o.errorMsg)
                return Unit
            }
            5 -> {
                o as AppException
                viewModel.endRecommendVideos.value = ResultUiState(isSuccess = false, errorMsg = o.errorMsg, data = "max_reward")
                return Unit
            }
            6 -> {
                o as EpisodeDataBean?
                AdConfigHolder.adUnlockSrc = o?.ad_unlock_src
                // This response also replaces AdConfigHolder.setting, again even when it is null.
                AdConfigHolder.setting = o?.setting
                if (!o?.ad_unlock_src?.tasks.isNullOrEmpty()){
                    viewModel.fireTask = o?.ad_unlock_src?.tasks!![0]
                }
                viewModel.favoriteResult.value = PlayerUiState(isSuccess = true, data = o, errorMsg = "")
                return Unit
            }
            7 -> {
                o as AppException
                // errCode must be non-null here, as !! throws otherwise.
                viewModel.favoriteResult.value = PlayerUiState(isSuccess = false, errorCode = o.errCode!!, errorMsg = o.errorMsg)
                return Unit
            }
            8 -> {
                o as EpisodeInfoBean?
                o?.let {
                    // A null episode leaves currentVid unchanged, and a non-null one must carry a
                    // vid, since !! throws otherwise.
                    viewModel.currentVid = it.vid!!
                }
                return Unit
            }

            9 -> {
                o as RewardsAdUnlockBean?
                AdConfigHolder.adUnlockSrc = o?.ad_unlock_src
                if (!o?.ad_unlock_src?.tasks.isNullOrEmpty()){
                    viewModel.fireTask = o?.ad_unlock_src?.tasks!![0]
                }
                if ((o?.current?.unlock_cnt ?: 0)>0){
                    viewModel.endRecommendVideos.value = ResultUiState(isSuccess = true,response = o, data = "max_interstitial")
                }else{
                    viewModel.endRecommendVideos.value = ResultUiState(isSuccess = false, data = "max_interstitial")
                }
                return Unit
            }
            10 -> {
                o as AppException
                viewModel.endRecommendVideos.value = ResultUiState(isSuccess = false, errorMsg = o.errorMsg, data = "max_interstitial")
                return Unit
            }
            11 -> {
                o as VideoPlayerUrlData?
                viewModel.episodeAllVideos.value = PlayerUiState(isSuccess = true, data = o)
                return Unit
            }
            else -> {
                o as AppException
                viewModel.episodeAllVideos.value = PlayerUiState(isSuccess = false, errorMsg = o.errorMsg)
                return Unit
            }
        }
    }
}
