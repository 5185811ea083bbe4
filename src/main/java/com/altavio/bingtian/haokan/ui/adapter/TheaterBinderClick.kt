package com.altavio.bingtian.haokan.ui.adapter

import android.os.Bundle
import android.view.View
import com.altavio.bingtian.haokan.R
import com.altavio.bingtian.haokan.data.enity.MutiItemBean
import common.EventTracker
import navigation.findNavController
import navigation.navigateTo

private class TheaterBinderClick(private val item: MutiItemBean) : (View) -> Unit {
    override fun invoke( view: View) {
        EventTracker.trackEvent("a_MainPage_Other_Click", "uscehe")
        val navController = view.findNavController()
        val bundle = Bundle().apply {
            // If itemInfo or vid is null, toString() passes the text "null" as the vid.
            putString("vid", item.itemInfo?.vid.toString())
        }
        navController.navigateTo(R.id.action_to_video_play, bundle)
    }
}
