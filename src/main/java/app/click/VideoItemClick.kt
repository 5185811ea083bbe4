/*
 * Handles clicks on a video row on the my-list or history screens: it sends tracking events with
 * the row's position, then navigates to the player with the bean's vid and a location tag. Type 0
 * is my list, type 1 is history reached through action_to_playerFragment, and any other type is
 * history reached through the main fragment's own action.
 */
package app.click

import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.altavio.bingtian.haokan.R
import com.altavio.bingtian.haokan.app.ext.findNavController2
import com.altavio.bingtian.haokan.app.ext.navigateSafely
import com.altavio.bingtian.haokan.app.util.TrackingUtils
import com.altavio.bingtian.haokan.data.response.EpisodeInfoBean
import java.util.LinkedHashMap

class VideoItemClick(
    private val holder: BaseViewHolder,
    private val bean: EpisodeInfoBean,
    private val type: Int
) : (View) -> Unit {
    override fun invoke(it: View) {
        when(type) {
            0 -> {
                TrackingUtils.trackEvent(
                    "MyListPage_AnyVideo_Click",
                    "iog0zm", LinkedHashMap<String, String>().apply {
                        // My list reports the zero-based adapter position, so the first row sends
                        // "0".
                        put("value", holder.adapterPosition.toString())
                    }
                )
                it.findNavController2().navigateSafely(
                    R.id.action_to_playerFragment,
                    Bundle().apply {
                        putString("vid", bean.vid.orEmpty())
                        putString("location", "my_list")
                    }
                )
            }
            1 -> {
                TrackingUtils.trackEvent(
                    "HistoryPage_AnyVideo_Click",
                    "52ft4k", LinkedHashMap<String, String>().apply {
                        // History adds one, so the first row sends "1"; adapterPosition is read at
                        // click time and is -1 when the holder is unbound, which gives "0".
                        put("value", (holder.adapterPosition + 1).toString())
                    }
                )
                TrackingUtils.trackEvent("a_MePage_Recent_Click", "9mx4jo")
                it.findNavController2().navigateSafely(
                    R.id.action_to_playerFragment,
                    Bundle().apply {
                        putString("vid", bean.vid.orEmpty())
                        putString("location", "history")
                    }
                )
            }
            else -> {
                // Sends the same two events as type 1 but in the reverse order.
                TrackingUtils.trackEvent("a_MePage_Recent_Click", "9mx4jo")
                TrackingUtils.trackEvent(
                    "HistoryPage_AnyVideo_Click",
                    "52ft4k", LinkedHashMap<String, String>().apply {
                        put("value", (holder.adapterPosition + 1).toString())
                    }
                )
                // Unlike type 1, this branch navigates with action_mainfragment_to_playerFragment;
                // the bundle is identical.
                it.findNavController2().navigateSafely(
                    R.id.action_mainfragment_to_playerFragment,
                    Bundle().apply {
                        putString("vid", bean.vid.orEmpty())
                        putString("location", "history")
                    }
                )
            }
        }
    }
}
