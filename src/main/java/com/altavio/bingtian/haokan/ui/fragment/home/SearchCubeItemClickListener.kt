/*
 * Handles a tap on an item in a list of videos on the search page. It hides the soft keyboard,
 * reports a search event and a tracking event, then opens the player with the tapped item's vid.
 * The mode fixed at construction picks the report: 0 sends "most_popular" with the promote
 * tracking event, and every other value sends "rank" with the rank event. Modes 1 and else fetch
 * the activity through fragment.hostActivity, while modes 0 and 2 use requireActivity().
 */
package com.altavio.bingtian.haokan.ui.fragment.home

import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.altavio.bingtian.haokan.R
import com.altavio.bingtian.haokan.app.ext.findNavController2
import com.altavio.bingtian.haokan.app.ext.navigateSafely
import com.altavio.bingtian.haokan.app.util.TrackingUtils
import com.altavio.bingtian.haokan.data.response.Cube
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.altavio.bingtian.haokan.app.util.ActivityUtils

// Click on an episode of a cube: hide the keyboard, report and track the click, then open the player
class SearchCubeItemClickListener(val fragment: SearchFragment, val cube: Cube, val mode: Int) : OnItemClickListener {
    /**
     * position indexes cube.list directly, so the adapter's rows must line up with that list; a
     * null cube.list throws at the !!.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (mode) {
            0 -> {
                ActivityUtils.hideSoftInput(fragment.requireActivity())
                // The vid is reported through toString(), so a null vid is sent as the text
                // "null", while the bundle below receives the raw value.
                fragment.viewModel.reportSearchEvent("most_popular", cube.list!![position].vid.toString(), "", "")
                TrackingUtils.trackEvent("a_SearchPage_Promote_Click","EVENT_TOKEN_PROMOTE")
                // Every branch sends location "search", so the player sees the same origin
                // whatever the mode.
                view.findNavController2().navigateSafely(R.id.action_to_playerFragment, Bundle().apply {
                    putString("vid", cube.list!![position].vid)
                    putString("location", "search")
                })
            }

            1 -> {
                ActivityUtils.hideSoftInput(fragment.hostActivity)
                fragment.viewModel.reportSearchEvent("rank", cube.list!![position].vid.toString(), "", "")
                TrackingUtils.trackEvent("a_SearchPage_Rank_Click","EVENT_TOKEN_RANK")
                view.findNavController2().navigateSafely(R.id.action_to_playerFragment, Bundle().apply {
                    putString("vid", cube.list!![position].vid)
                    putString("location", "search")
                })
            }

            // This branch differs from mode 1 only in taking the activity through
            // requireActivity() instead of hostActivity.
            2 -> {
                ActivityUtils.hideSoftInput(fragment.requireActivity())
                fragment.viewModel.reportSearchEvent("rank", cube.list!![position].vid.toString(), "", "")
                TrackingUtils.trackEvent("a_SearchPage_Rank_Click","EVENT_TOKEN_RANK")
                view.findNavController2().navigateSafely(R.id.action_to_playerFragment, Bundle().apply {
                    putString("vid", cube.list!![position].vid)
                    putString("location", "search")
                })
            }

            else -> {
                ActivityUtils.hideSoftInput(fragment.hostActivity)
                fragment.viewModel.reportSearchEvent("rank", cube.list!![position].vid.toString(), "", "")
                TrackingUtils.trackEvent("a_SearchPage_Rank_Click","EVENT_TOKEN_RANK")
                view.findNavController2().navigateSafely(R.id.action_to_playerFragment, Bundle().apply {
                    putString("vid", cube.list!![position].vid)
                    putString("location", "search")
                })
            }
        }
    }
}
