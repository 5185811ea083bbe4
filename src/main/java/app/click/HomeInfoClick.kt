/*
 * Handles clicks on home-page cubes: it logs a module click carrying the cube's model number, logs
 * an extra first-item event when the episode is flagged isSameFirst, then navigates to the player
 * with the episode's vid and a location tag. Type 0 reports as module 5 with location
 * "vertical_list"; every other type reports as module 4 with "hot".
 */
package app.click

import android.os.Bundle
import android.view.View
import com.altavio.bingtian.haokan.R
import com.altavio.bingtian.haokan.app.ext.findNavController2
import com.altavio.bingtian.haokan.app.ext.navigateSafely
import com.altavio.bingtian.haokan.app.util.TrackingUtils
import com.altavio.bingtian.haokan.ui.adapter.HomeInfoAdapter
import java.util.LinkedHashMap

class HomeInfoClick(
    private val adapter: HomeInfoAdapter,
    private val position: Int,
    private val type: Int
) : (View) -> Unit {
    override fun invoke(it: View) {
        when(type) {
            0 -> {
                TrackingUtils.trackEvent(
                    "a_Module5_Click",
                    "ghbb0h", LinkedHashMap<String, String>().apply {
                        // Calling toString on a null episode or modelNum yields the text "null"
                        // rather than throwing.
                        put("value", adapter.cubes[position].episodeInfoBean?.modelNum.toString())
                    }
                )
                // A null episode or flag counts as false, so only an explicit true adds the
                // first-item event.
                when(adapter.cubes[position].episodeInfoBean?.isSameFirst) {
                    true -> TrackingUtils.trackEvent("a_Module5_1st_Click", "ehpg8v")
                    else -> {}
                }
                it.findNavController2().navigateSafely(
                    R.id.action_to_playerFragment,
                    Bundle().apply {
                        // A missing vid is sent as an empty string, so the player receives the key
                        // either way.
                        putString("vid", adapter.cubes[position].episodeInfoBean?.vid.orEmpty())
                        putString("location", "vertical_list")
                    }
                )
            }
            else -> {
                TrackingUtils.trackEvent(
                    "a_Module4_Click",
                    "pco4dc", LinkedHashMap<String, String>().apply {
                        put("value", adapter.cubes[position].episodeInfoBean?.modelNum.toString())
                    }
                )
                when(adapter.cubes[position].episodeInfoBean?.isSameFirst) {
                    true -> TrackingUtils.trackEvent("a_Module4_1st_Click", "6ldgu2")
                    else -> {}
                }
                it.findNavController2().navigateSafely(
                    R.id.action_to_playerFragment,
                    Bundle().apply {
                        putString("vid", adapter.cubes[position].episodeInfoBean?.vid.orEmpty())
                        putString("location", "hot")
                    }
                )
            }
        }
    }
}
