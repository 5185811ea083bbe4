/*
 * Handles clicks on video items across several list adapters. The type decides which adapter class
 * the generic adapter is cast to, which module events are tracked, and which location tag goes
 * with the vid when navigating to the player. Type 0 is the horizontal list (module 2), 1 the
 * search fallback list, 2 the play list (module 6), and anything else the rank list (module 3).
 */
package app.click

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.altavio.bingtian.haokan.R
import com.altavio.bingtian.haokan.app.ext.findNavController2
import com.altavio.bingtian.haokan.app.ext.navigateSafely
import com.altavio.bingtian.haokan.app.util.TrackingUtils
import com.altavio.bingtian.haokan.ui.adapter.HorizontalAdapter
import com.altavio.bingtian.haokan.ui.adapter.MyRanklistAdapter
import com.altavio.bingtian.haokan.ui.adapter.PlayAdapter
import com.altavio.bingtian.haokan.ui.adapter.RanklistAdapter
import java.util.LinkedHashMap

/**
 * The adapter's concrete class must match the type; a mismatched pair throws ClassCastException on
 * click.
 */
class ModuleItemClick(
    private val adapter: RecyclerView.Adapter<*>,
    private val position: Int,
    private val type: Int
) : (View) -> Unit {
    override fun invoke(it: View) {
        when(type) {
            0 -> {
                // The bare cast smart-casts adapter to HorizontalAdapter for the rest of this
                // branch, so items resolves without further casts.
                adapter as HorizontalAdapter
                TrackingUtils.trackEvent(
                    "a_Module2_Click",
                    "jtl65y", LinkedHashMap<String, String>().apply {
                        put("value", adapter.items[position].modelNum.toString())
                    }
                )
                // Only an explicit true adds the module-2 first-item event; false or null do
                // nothing.
                when(adapter.items[position].isSameFirst) {
                    true -> TrackingUtils.trackEvent("a_Module2_1st_Click", "lzha3t")
                    else -> {}
                }
                it.findNavController2().navigateSafely(
                    R.id.action_to_playerFragment,
                    Bundle().apply {
                        putString("vid", adapter.items[position].vid.orEmpty())
                        putString("location", "horizontal_list")
                    }
                )
            }
            1 -> {
                // The search branch tracks a single event with no value and no first-item check.
                TrackingUtils.trackEvent("SeacherShowNothing_AnyVideo_Click", "fdute0")
                it.findNavController2().navigateSafely(
                    R.id.action_to_playerFragment,
                    Bundle().apply {
                        // Here the cast is inline, so only this expression sees MyRanklistAdapter.
                        putString("vid", (adapter as MyRanklistAdapter).items[position].vid.orEmpty())
                        putString("location", "search")
                    }
                )
            }
            2 -> {
                // Same smart-cast pattern as type 0, here to PlayAdapter.
                adapter as PlayAdapter
                TrackingUtils.trackEvent(
                    "a_Module6_Click",
                    "ili6gb", LinkedHashMap<String, String>().apply {
                        put("value", adapter.items[position].modelNum.toString())
                    }
                )
                when(adapter.items[position].isSameFirst) {
                    true -> TrackingUtils.trackEvent("a_Module6_1st_Click", "fut4pt")
                    else -> {}
                }
                it.findNavController2().navigateSafely(
                    R.id.action_to_playerFragment,
                    Bundle().apply {
                        putString("vid", adapter.items[position].vid.orEmpty())
                        putString("location", "play")
                    }
                )
            }
            else -> {
                // Any type other than 0, 1 or 2 lands here, so an unexpected type is treated as
                // the rank list and must come with a RanklistAdapter.
                adapter as RanklistAdapter
                TrackingUtils.trackEvent(
                    "a_Module3_Click",
                    "p5qop3", LinkedHashMap<String, String>().apply {
                        put("value", adapter.items[position].modelNum.toString())
                    }
                )
                when(adapter.items[position].isSameFirst) {
                    true -> TrackingUtils.trackEvent("a_Module3_1st_Click", "9812r0")
                    else -> {}
                }
                it.findNavController2().navigateSafely(
                    R.id.action_to_playerFragment,
                    Bundle().apply {
                        // A missing vid becomes an empty string in the player arguments.
                        putString("vid", adapter.items[position].vid.orEmpty())
                        putString("location", "rank")
                    }
                )
            }
        }
    }
}
