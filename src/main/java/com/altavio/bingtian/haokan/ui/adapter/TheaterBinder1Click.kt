/*
 * Handles a click on a latest-video item: it logs a tracking event, then opens the search screen
 * with the item's vid.
 */
package com.altavio.bingtian.haokan.ui.adapter

import android.os.Bundle
import android.view.View
import com.altavio.bingtian.haokan.R
import com.altavio.bingtian.haokan.data.enity.MutiItemBean
import com.altavio.bingtian.haokan.app.ext.findNavController2
import com.altavio.bingtian.haokan.app.ext.navigateSafely
import com.altavio.bingtian.haokan.app.util.TrackingUtils as EventTracker

class TheaterBinder1Click(private val item: MutiItemBean) : (View) -> Unit {
    override fun invoke( view: View) {
        EventTracker.trackEvent("a_LatestVideo_Click", "cog1mg")
        val navController = view.findNavController2()
        val bundle = Bundle().apply {
            // A null itemInfo or vid passes an empty vid; unlike the sibling clicks, the target is
            // search, not video play.
            putString("vid", item.itemInfo?.vid ?: "")
        }
        navController.navigateSafely(R.id.action_to_search, bundle)
    }
}
