/*
 * Requests one episode's play URL and then either fills the episode list and starts playback, or
 * shows a region-block screen or an error screen. On success the current and next episodes get
 * their URLs, the current one plays, the next one preloads, and an EpisodeUnlockTask is posted
 * afterwards. A failed response and a thrown error both hide the loading layout at position and
 * share the 3028 handling.
 */
package com.altavio.bingtian.haokan.ui.fragment.play

import android.net.ParseException
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.google.gson.JsonParseException
import com.google.gson.stream.MalformedJsonException
import com.altavio.bingtian.haokan.app.network.ApiServiceProvider
import com.altavio.bingtian.haokan.app.util.TrackingUtils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import org.json.JSONException
import com.free.baselib.network.ExceptionHandle
import com.altavio.bingtian.haokan.data.AdConfigHolder
import app.bridge.ViewUtils.setOnClick as clicks

/**
 * 拉取指定集的播放地址：成功时把当前集及下一集的 url 写入 episodes（EpisodeInfoBean）并准备播放。
 */
internal suspend fun PlayerFragment.loadEpisodePlayUrl(
	dramaNo: Int,
	vid: String,
	position: Int,
	from: String
) {
			kotlin.runCatching {
				ApiServiceProvider.getApiService().getVideoDramaSite(
					mutableMapOf(
						"id" to dramaNo.toString(),
						"vid" to vid
					)
				)
			}.onSuccess { response ->
				if (response.isSucces()) {
					AdConfigHolder.adUnlockSrc = response.data?.ad_unlock_src
					// Only the first unlock task is kept as fireTask, and an empty or null task
					// list leaves the earlier fireTask unchanged.
					if (!response.data?.ad_unlock_src?.tasks.isNullOrEmpty()) {
						viewModel.fireTask = response.data?.ad_unlock_src?.tasks!![0]
					}
					response.data?.let { urlData ->
						val currentId = urlData.current_drama_id
						// current_drama_id is 1-based, so for id 3, episodes[2] gets the URL, is
						// marked playable and is played on the lifecycle scope.
						if (currentId - 1 < episodes.size) {
							episodes[currentId - 1].url = urlData.url
							episodes[currentId - 1].play = 1
							lifecycleScope.launch {
								playEpisodeAt(currentId - 1)
							}
						}
						val nextDramaUrl = urlData.next_drama_url
						// Index currentId is the next episode, so with id 3 and 5 episodes,
						// episodes[3] is filled and its holder, if one is bound, starts
						// preloading.
						if (!nextDramaUrl.isNullOrEmpty() && currentId < episodes.size) {
							episodes[currentId].url = nextDramaUrl
							episodes[currentId].play = 1
							poolsAdapter?.refreshPreload(currentId, -1)
							// 把准备好的数据源传给 holder 去预缓存
							poolsAdapter?.holderByPosition?.get(currentId)?.let { holder ->
								holder.loadingLayout?.visibility = View.VISIBLE
								holder.mediaSource = poolsAdapter?.getMediaSource(currentId)
								holder.preloadPlayer()
							}
						}

						// Posting to the pager's message queue makes the unlock task run after
						// this callback has returned.
						viewBinding.viewPager.post(
							EpisodeUnlockTask(
								response, this@loadEpisodePlayUrl, currentId
							)
						)
					}
				} else {
					poolsAdapter?.holderByPosition?.get(position)?.loadingLayout?.visibility =
						View.GONE
					// Code 3028 swaps the pager for the region-blocked view, and the back button leaves the
					// player; the error page is not shown.
					if (response.code == "3028") {
						viewBinding.viewPager.visibility = View.GONE
						viewBinding.areaLimitLayout.visibility = View.VISIBLE
						viewBinding.tvAreaBack.clicks {
							handleBackPressed()
						}
						loadService?.showSuccess()
						return@onSuccess
					}
					showErrorFor(dramaNo)
				}
			}.onFailure { throwable ->
				if (throwable is CancellationException) throw throwable
				poolsAdapter?.holderByPosition?.get(position)?.loadingLayout?.visibility =
					View.GONE
				// Only JSON parse failures are tracked as server_json_error, and every failure
				// still goes on to the 3028 check and the error page.
				if (throwable is JsonParseException || throwable is JSONException || throwable is ParseException || throwable is MalformedJsonException) {
					TrackingUtils.trackEvent(
						"server_json_error", "", TrackingUtils.splitText(
							2 * 5,
							"message", throwable.message.toString()
						)
					)
				}
				// ExceptionHandle maps the throwable to an error code, so a 3028 raised as an
				// exception gets the same region-block screen as a 3028 response.
				val apiError = ExceptionHandle.handleException(throwable)
				if (apiError.errCode == "3028") {
					viewBinding.viewPager.visibility = View.GONE
					viewBinding.areaLimitLayout.visibility = View.VISIBLE
					viewBinding.tvAreaBack.clicks {
						handleBackPressed()
					}
					loadService?.showSuccess()
					return@onFailure
				}

				// 显示错误页面
				showErrorFor(dramaNo)
			}
}
