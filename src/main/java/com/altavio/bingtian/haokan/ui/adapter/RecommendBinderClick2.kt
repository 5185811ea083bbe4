package com.altavio.bingtian.haokan.ui.adapter

import android.os.Bundle
import android.view.View
import com.altavio.bingtian.haokan.R
import com.altavio.bingtian.haokan.data.enity.MutiItemBean
import com.altavio.bingtian.haokan.app.ext.findNavController2
import com.altavio.bingtian.haokan.app.ext.navigateSafely
import com.altavio.bingtian.haokan.app.util.TrackingUtils as EventTracker

class RecommendBinderClick2(private val item: MutiItemBean) : (View) -> Unit {
    override fun invoke( view: View) {
        EventTracker.trackEvent("a_MainPage_Mp4_Click", "vtg12w")
        val navController = view.findNavController2()
        val bundle = Bundle().apply {
            // If itemInfo or vid is null, an empty vid is passed, as the other item clicks do.
            putString("vid", item.itemInfo?.vid.orEmpty())
        }
        navController.navigateSafely(R.id.action_to_video_play, bundle)
    }
}
