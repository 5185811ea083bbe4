/*
 * Drives the home list's top bar, recent-watch strip, autoplay and depth tracking from scroll
 * events. When scrolling starts, the recent-watch strip is hidden. When scrolling stops, the strip
 * is shown again and the first play card fully on screen starts its video. Each scroll step adds
 * dy to the shared height counter and to this listener's own distance, fades the top bar, and can
 * fire one of two one-time show events.
 */
package com.altavio.bingtian.haokan.ui.fragment.home

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.bridge.ViewUtils
import com.altavio.bingtian.haokan.R
import com.altavio.bingtian.haokan.app.util.TrackingUtils
import com.altavio.bingtian.haokan.databinding.FragmentHomeNewUiBinding
import com.altavio.bingtian.haokan.ui.adapter.HomeInfoAdapter
import com.altavio.bingtian.haokan.ui.adapter.PlayAdapter
import kotlin.jvm.internal.Ref

/**
 * The home list's scroll listener, attached by HomeLayoutListener once the top bar has been laid
 * out: the same work as the listener HomeNewUiFragment attaches when the bar is already measured.
 */
class ScrollListener(
    val fragment: HomeNewUiFragment,
    val heightRef: Ref.IntRef,
) : RecyclerView.OnScrollListener() {
    /**
     * Each show event fires at most once per listener instance.
     */
    private var firstTrigger = true
    private var secondTrigger = true
    private var scrolledDistance = 0

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        val binding = fragment.binding as FragmentHomeNewUiBinding
        // Any non-idle state (dragging or settling) hides the strip; only the idle state reaches
        // the autoplay search.
        if (newState != RecyclerView.SCROLL_STATE_IDLE) {
            if (fragment.hasRecentWatch && binding.cltRecentWatch.visibility == View.VISIBLE) {
                binding.cltRecentWatch.visibility = View.GONE
            }
            return
        }
        if (fragment.hasRecentWatch && binding.cltRecentWatch.visibility == View.GONE) {
            binding.cltRecentWatch.visibility = View.VISIBLE
        }
        // Start the first fully visible card of the first fully visible play row.
        for (i in 0 until recyclerView.childCount) {
            val childView = recyclerView.getChildAt(i) ?: continue
            val rowHolder = childView.getTag(R.id.home_info_play_view_holder) as? HomeInfoAdapter.PlayViewHolder ?: continue
            val rowRect = Rect()
            rowHolder.recyclerView.getLocalVisibleRect(rowRect)
            // A row counts only when its inner list is fully on screen vertically. The first such
            // row ends the search even if none of its cards is fully visible.
            if (rowRect.top != 0 || rowRect.bottom != rowHolder.recyclerView.height) {
                continue
            }
            for (j in 0 until rowHolder.recyclerView.childCount) {
                val cardView = rowHolder.recyclerView.getChildAt(j) ?: continue
                val cardHolder = cardView.tag as? PlayAdapter.PlayViewHolder ?: continue
                val rect = Rect()
                cardHolder.cardView.getLocalVisibleRect(rect)
                // The mute toggle is bound for each card scanned, up to and including the one that
                // plays.
                ViewUtils.setOnClick(cardHolder.audioIcon, MuteToggleAction(rowHolder, fragment, cardView))
                if (rect.left == 0 && rect.right == cardHolder.cardView.width) {
                    val videoUrl = cardView.getTag(R.id.home_info_play_view_holder_url)
                    if (videoUrl != null) {
                        cardHolder.coverLayout.visibility = View.INVISIBLE
                        fragment.adapter.playVideo(cardHolder.videoContainer, videoUrl.toString())
                    }
                    return
                }
            }
            return
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val binding = fragment.binding as FragmentHomeNewUiBinding
        // heightRef is shared with whoever created this listener, so the total scrolled height is
        // visible outside it.
        heightRef.element += dy
        // At the top of the list, the offset and alpha reset to 0 whatever the summed dy was.
        if (!recyclerView.canScrollVertically(-1)) {
            fragment.topBarAlpha = 0
            fragment.scrollOffset = 0
        } else {
            fragment.scrollOffset += dy
            // Example: tabTopHeight 200 and offset 50 give alpha 255 × 0.25 = 63; any offset past
            // 200 gives 255.
            fragment.topBarAlpha = if (fragment.scrollOffset > fragment.tabTopHeight) 255
            else (255f * (fragment.scrollOffset / (fragment.tabTopHeight * 1.0f))).toInt()
        }
        binding.tabTop.background.alpha = fragment.topBarAlpha
        scrolledDistance += dy
        // With showThreshold 500, the first event fires once the distance passes 500 and the
        // second once it passes 1000. Scrolling back lowers the distance but never re-arms either
        // event.
        if (scrolledDistance > fragment.showThreshold && firstTrigger) {
            firstTrigger = false
            TrackingUtils.trackEvent("a_MainPage_2_Show", "5m3z6k")
        }
        if (scrolledDistance > fragment.showThreshold * 2 && secondTrigger) {
            secondTrigger = false
            TrackingUtils.trackEvent("a_MainPage_3_Show", "rh8phh")
        }
    }
}
