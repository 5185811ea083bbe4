/*
 * Runs one of several unrelated UI callbacks, chosen by kind, from a single function object. The
 * three stored values are cast to different types in each branch: a sign-in result, favourite
 * removal, a feedback tag toggle, a home feed mute toggle, a rank item click, and a search result
 * click. The argument passed to invoke is either a result object or the clicked View. Most
 * branches record a tracking event and then update views, post an EventBus event, save to storage
 * or navigate to the player screen. A value of the wrong type for the chosen kind makes a cast
 * throw ClassCastException.
 */
package com.altavio.bingtian.haokan.app.widget.dialog

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.pay.DatabaseManager
import app.bridge.ViewUtils
import com.altavio.bingtian.haokan.db.bean.WatchHistory
import app.net.response.ResultUiState
import kotlin.jvm.internal.Ref
import com.free.baselib.util.MMKVUtils
import com.free.baselib.util.toast.ToastBox
import com.hjq.shape.view.ShapeTextView
import com.altavio.bingtian.haokan.R
import com.altavio.bingtian.haokan.app.util.TrackingUtils
import com.altavio.bingtian.haokan.app.widget.LSuperTextView
import com.altavio.bingtian.haokan.app.ext.findNavController2
import com.altavio.bingtian.haokan.app.ext.navigateSafely
import com.altavio.bingtian.haokan.data.ConfigConst
import com.altavio.bingtian.haokan.data.enity.DevilEvent
import com.altavio.bingtian.haokan.data.enity.FeedbackBean
import com.altavio.bingtian.haokan.data.enity.PlayerUiState
import com.altavio.bingtian.haokan.data.response.EpisodeDataBean
import com.altavio.bingtian.haokan.data.response.EpisodeInfoBean
import com.altavio.bingtian.haokan.data.response.RemovedBean
import com.altavio.bingtian.haokan.data.response.SignInDataBean
import com.altavio.bingtian.haokan.ui.adapter.FeedBackAdapter
import com.altavio.bingtian.haokan.ui.adapter.HomeInfoAdapter
import com.altavio.bingtian.haokan.ui.adapter.PlayAdapter
import com.altavio.bingtian.haokan.ui.adapter.RankAdapter
import com.altavio.bingtian.haokan.ui.adapter.SearchItemAdapter
import com.altavio.bingtian.haokan.ui.fragment.home.SearchFragment
import com.altavio.bingtian.haokan.ui.fragment.play.ExoMediaHolder
import com.altavio.bingtian.haokan.vm.PlayerViewModel
import com.altavio.bingtian.haokan.vm.SearchViewModel
import com.altavio.bingtian.haokan.vm.common.CommonViewModel
import org.greenrobot.eventbus.EventBus
import com.altavio.bingtian.haokan.data.enity.MessageEvent
import com.bumptech.glide.DurationUtils
import com.altavio.bingtian.haokan.app.util.ActivityUtils
import com.altavio.bingtian.haokan.app.util.ContextHolder

/**
 * target, secondary and extra have no fixed types; each branch of invoke casts them to what it
 * expects for that kind.
 */
class MultiActionLambda(
    val target: Any?,
    val secondary: Any?,
    val kind: Int,
    val extra: Any?
) : (Any?) -> Unit {
    /**
     * kind 0 to 4 select their own branch, and every other value, negative ones included, runs the
     * search result click in the else branch.
     */
    override fun invoke(p0: Any?) {
        when (kind) {
            // Sign-in result: target is the SignInDialog, secondary is its sign-in button, and
            // extra is an IntRef that carries the sign-in type.
            0 -> {
                val result = p0 as ResultUiState
                val dialog = target as SignInDialog
                if (result.isSuccess) {
                    val track = linkedMapOf<String, String>().apply {
                        // The IntRef is read when the callback runs, so tracking records the value
                        // it holds at that moment, not the one it held at construction.
                        this["type"] = (extra as Ref.IntRef).element.toString()
                    }
                    TrackingUtils.trackEvent("a_SignPage_SignSuc", "mug984", track)
                    val success = ContextHolder.appContext().getString(R.string.check_in_streak)
                    // data may be null, and the day count then falls back to 0 for the plural
                    // check.
                    val data = result.data as SignInDataBean?
                    val text = String.format(success, data?.continuous_days.toString()).let { value ->
                        val days = data?.continuous_days ?: 0
                        // For example, with language "en" and 3 continuous days, "s" is added to
                        // the end of the formatted text. With 1 day, or with no data (counted as
                        // 0), the text stays as it is.
                        if (ConfigConst.language == "en" && days > 1) "${value}s" else value
                    }
                    // The day count inside the text is highlighted in the streak view, and the !!
                    // throws if that view is null.
                    DurationUtils.highlightText(dialog.streakText!!, text, data?.continuous_days.toString())
                    // The DevilEvent is posted before the user info is fetched again.
                    EventBus.getDefault().post(DevilEvent(2))
                    (dialog.commonViewModel as CommonViewModel).getUserInfo()
                } else {
                    // On failure the button gets its gradient colours back, is enabled again and
                    // shows the sign-in label once more, so the user can retry; a network error
                    // toast follows.
                    val color = ContextHolder.appContext().getColor(R.color._FC4037)
                    val view = secondary as LSuperTextView
                    view.setShapeEndColor(color)
                    view.setShapeStartColor(ContextHolder.appContext().getColor(R.color._EC008C))
                    view.isEnabled = true
                    view.text = dialog.getString(R.string.tv_at_once_sign)
                    ToastBox.showToast(dialog.getString(R.string.network_connection_error))
                }
            }
            // Favourite removal: the collect icon is tinted with the _F3F3F3 colour, and every
            // episode in the current favoriteResult is marked as not favourite.
            1 -> {
                val removedBean = p0 as RemovedBean
                val dialog = target as ExoMediaHolder
                val undoImageButton = dialog.collectImage
                if (undoImageButton != null) {
                    undoImageButton.imageTintList =
                        ColorStateList.valueOf(ContextCompat.getColor(ContextHolder.appContext(), R.color._F3F3F3))
                }
                val it = (secondary as PlayerViewModel).favoriteResult.value
                // The list is null when favoriteResult has no value or its data is not set, and
                // then nothing is cleared.
                val list = if (it != null) {
                    (it as PlayerUiState).data as EpisodeDataBean?
                } else {
                    null
                }?.list
                if (list != null) {
                    if (!list.isEmpty()) {
                        // Each element is cast to EpisodeInfoBean, and its is_favorite is set to
                        // 0.
                        for (j in list as MutableList<*>) {
                            (j as EpisodeInfoBean).is_favorite = 0
                        }
                    }
                }
                val playItem = extra as WatchHistory?
                if (playItem != null) {
                    // The hand-cancel mark is set before the entry is written back to the
                    // database.
                    playItem.handCancelCollect = "1"
                    // Auto-add is switched off only for entries that were added by hand ("2").
                    if (playItem.addCollectType == "2") playItem.canAutoAddCollect = "0"
                }
                DatabaseManager.getInstance().insertItem(playItem)
                // MessageEvent(-1, 14) is posted only after the database write.
                EventBus.getDefault().post(MessageEvent(-1, 14))
            }
            2 -> {
                val bean = target as FeedbackBean
                // The flag is flipped before styling, so the branches below draw the new state.
                // Unselected gets a plain white outline, and selected gets a 90-degree gradient
                // outline with gradient text; both keep a transparent fill.
                bean.isSelect = !bean.isSelect
                // The adapter is used only as the context for converting 1 dp of stroke width to
                // pixels.
                val helper = secondary as BaseViewHolder
                val adapter = extra as FeedBackAdapter
                if (!bean.isSelect) {
                    helper.getView<ShapeTextView>(R.id.textview).shapeDrawableBuilder.run {
                        setStrokeWidth(ViewUtils.dp2px(adapter.context, 1.0))
                        // -1 as an ARGB int is opaque white; both the stroke colour and the two
                        // text gradient stops use it.
                        setStrokeColor(-1)
                        clearStrokeGradientColors()
                        setSolidColor(0)
                        clearSolidGradientColors()
                        intoBackground()
                    }
                    helper.getView<ShapeTextView>(R.id.textview).textColorBuilder.run {
                        setTextGradientColors(intArrayOf(-1, -1))
                        intoTextColor()
                    }
                } else {
                    helper.getView<ShapeTextView>(R.id.textview).shapeDrawableBuilder.run {
                        setStrokeGradientOrientation(90)
                        setStrokeWidth(ViewUtils.dp2px(adapter.context, 1.0))
                        // No stroke width is cleared here; the gradient replaces the plain colour
                        // set by the other branch.
                        setStrokeGradientColors(intArrayOf(-1310580, -245705))
                        setSolidColor(0)
                        clearSolidGradientColors()
                        intoBackground()
                    }
                    helper.getView<ShapeTextView>(R.id.textview).textColorBuilder.run {
                        // The text gradient uses the same two colours as the stroke, in reverse
                        // order.
                        setTextGradientColors(intArrayOf(-245705, -1310580))
                        intoTextColor()
                    }
                }
            }
            // Home feed mute toggle: target is the RecyclerView with a PlayAdapter, and the
            // adapter's muted flag says which way the toggle goes.
            3 -> {
                val mRecycler = target as RecyclerView
                val childCount = mRecycler.childCount
                val mAdapter = mRecycler.adapter as PlayAdapter
                val view = extra as View
                val homeAdapter = secondary as HomeInfoAdapter
                // When the feed is muted, sound is turned on; otherwise it is turned off. The home
                // video, the adapter flag and each icon are updated to the same new state.
                if (mAdapter.muted) {
                    TrackingUtils.trackEvent("a_TurnOn_Sound", "o3w8ea")
                    homeAdapter.videoView?.setMute(false)
                    val mAdapter1 = mRecycler.adapter as PlayAdapter
                    mAdapter1.muted = false
                    // Only the children attached at this moment are walked, and those whose tag is
                    // not a PlayViewHolder are skipped.
                    for (i in 0..<childCount) {
                        if (mRecycler.getChildAt(i)?.tag is PlayAdapter.PlayViewHolder) {
                            val itemView = mRecycler.getChildAt(i)
                            itemView?.let {
                                (it.tag as PlayAdapter.PlayViewHolder).audioIcon
                                    .setImageResource(R.mipmap.audio_open)
                            }
                        }
                    }
                } else {
                    TrackingUtils.trackEvent("a_TurnOff_Sound", "bswi36")
                    homeAdapter.videoView?.setMute(true)
                    val mAdapter1 = mRecycler.adapter as PlayAdapter
                    mAdapter1.muted = true
                    for (i in 0..<childCount) {
                        if (mRecycler.getChildAt(i)?.tag is PlayAdapter.PlayViewHolder) {
                            val itemView = mRecycler.getChildAt(i)
                            itemView?.let {
                                (it.tag as PlayAdapter.PlayViewHolder).audioIcon
                                    .setImageResource(R.mipmap.audio_close)
                            }
                        }
                    }
                }
                // muted is read back after the toggle, so the new state is stored under
                // "home_ismute" in the "home_audio_state" store.
                val mv = MMKVUtils.getInstance("home_audio_state")
                mv.encode("home_ismute", (mRecycler.adapter as PlayAdapter).muted)
            }
            // Rank item click: target is the RankAdapter, secondary is the item's holder, and
            // extra is the clicked EpisodeInfoBean.
            4 -> {
                val v = p0 as View
                val type = target as RankAdapter
                val holder = secondary as BaseViewHolder
                // no rank type is available here, so only the total rank branch is reached
                val rankType: String? = null
                if (rankType == "up") {
                    val track = linkedMapOf<String, String>().apply {
                        this["type"] = (holder.adapterPosition + 1).toString()
                    }
                    TrackingUtils.trackEvent("a_MainPage_RiseRank_Click", "cdegtx", track)
                } else if (rankType == "new") {
                    val track = linkedMapOf<String, String>().apply {
                        this["type"] = (holder.adapterPosition + 1).toString()
                    }
                    TrackingUtils.trackEvent("a_MainPage_NewRank_Click", "d3o5h3", track)
                } else {
                    val track = linkedMapOf<String, String>().apply {
                        // The tracked type is the 1-based position; for example, adapterPosition 0
                        // is sent as "1".
                        this["type"] = (holder.adapterPosition + 1).toString()
                    }
                    TrackingUtils.trackEvent("a_MainPage_TotalRank_Click", "m8cary", track)
                }
                // The player screen receives the episode's vid under the "vid" key.
                v.findNavController2().navigateSafely(R.id.action_mainfragment_to_playerFragment, Bundle().apply {
                    // A null vid is passed as an empty one.
                    putString("vid", (extra as EpisodeInfoBean).vid.orEmpty())
                })
            }
            else -> {
                // Search result click: when listConfig is null, the callback returns before
                // anything is tracked or navigated.
                val v = p0 as View
                val listener = (target as SearchItemAdapter).listConfig ?: return
                // the clicked position is read but not used
                (secondary as BaseViewHolder).adapterPosition
                val bean = extra as EpisodeInfoBean
                val searchFragment = listener.fragment as SearchFragment
                // The soft keyboard is hidden before the search event is reported and before
                // navigation.
                ActivityUtils.hideSoftInput(searchFragment.hostActivity)
                searchFragment.viewModel.reportSearchEvent(
                    "search_video",
                    bean.vid.toString(),
                    ConfigConst.searchHash,
                    searchFragment.viewModel.searchLogId
                )
                val track = linkedMapOf<String, String>().apply {
                    this["type"] = bean.vid ?: ""
                }
                TrackingUtils.trackEvent("a_SearchResult_Watch", "ei2svs", track)
                // The player screen receives the vid and location "search", so it can tell this
                // entry point apart.
                v.findNavController2().navigateSafely(R.id.action_to_playerFragment, Bundle().apply {
                    putString("vid", bean.vid)
                    putString("location", "search")
                })
            }
        }
    }
}

/**
 * The sign-in button's gradient ends: the gradient is switched on and its cached shader dropped so
 * the next draw uses them.
 */
private fun LSuperTextView.setShapeStartColor(color: Int) {
    gradientStartColor = color
    gradientEnabled = true
    gradientShader = null
    postInvalidate()
}

/**
 * Does the same steps as setShapeStartColor, for the other end of the gradient.
 */
private fun LSuperTextView.setShapeEndColor(color: Int) {
    gradientEndColor = color
    gradientEnabled = true
    gradientShader = null
    postInvalidate()
}
