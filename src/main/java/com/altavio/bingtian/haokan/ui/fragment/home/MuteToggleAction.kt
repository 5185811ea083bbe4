/*
 * Click handler that flips the mute flag held by the PlayAdapter of the holder's nested
 * RecyclerView. Each toggle logs a tracking event and sets the fragment's video view to the
 * matching mute state. It then swaps the audio icon on the attached child rows and saves the new
 * flag in MMKV, where it outlives the screen. The adapter's current muted value decides the
 * direction, so repeated clicks alternate.
 */
package com.altavio.bingtian.haokan.ui.fragment.home

import android.view.View
import com.free.baselib.util.MMKVUtils
import com.altavio.bingtian.haokan.R
import com.altavio.bingtian.haokan.app.util.TrackingUtils
import com.altavio.bingtian.haokan.ui.adapter.HomeInfoAdapter
import com.altavio.bingtian.haokan.ui.adapter.PlayAdapter

class MuteToggleAction(
    val holder: HomeInfoAdapter.PlayViewHolder,
    val fragment: HomeNewUiFragment,
    val view: View
) : (View) -> Unit {
    override fun invoke(clicked: View) {
        val recyclerView = holder.recyclerView
        // childCount counts only the children currently attached, so just those rows get the new
        // icon.
        val childCount = recyclerView.childCount
        val adapter = recyclerView.adapter as PlayAdapter
        if (adapter.muted) {
            // 切换到播放声音
            TrackingUtils.trackEvent("a_TurnOn_Sound", "o3w8ea")
            // The video view may be null; the adapter flag and the icons still change.
            fragment.videoView?.setMute(false)
            adapter.muted = false
            for (i in 0 until childCount) {
                // Children whose tag is not a PlayAdapter.PlayViewHolder are skipped.
                if (recyclerView.getChildAt(i)?.tag is PlayAdapter.PlayViewHolder) {
                    recyclerView.getChildAt(i)?.let {
                        val viewHolder = it.tag as PlayAdapter.PlayViewHolder
                        viewHolder.audioIcon.setImageResource(R.mipmap.audio_open)
                    }
                }
            }
        } else {
            // 切换到静音
            TrackingUtils.trackEvent("a_TurnOff_Sound", "bswi36")
            fragment.videoView?.setMute(true)
            adapter.muted = true
            for (i in 0 until childCount) {
                if (recyclerView.getChildAt(i)?.tag is PlayAdapter.PlayViewHolder) {
                    recyclerView.getChildAt(i)?.let {
                        val viewHolder = it.tag as PlayAdapter.PlayViewHolder
                        viewHolder.audioIcon.setImageResource(R.mipmap.audio_close)
                    }
                }
            }
        }
        // 用户手动切换声音状态后保存到 MMKV
        MMKVUtils.getInstance("home_audio_state").encode("home_ismute", adapter.muted)
    }
}
