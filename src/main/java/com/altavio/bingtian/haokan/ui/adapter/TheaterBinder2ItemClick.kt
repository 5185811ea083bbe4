/*
 * Handles a click on a theater list item as a (View) -> Unit function: it logs a tracking event,
 * then navigates to the player screen with the item's vid.
 */
package com.altavio.bingtian.haokan.ui.adapter

import android.os.Bundle
import android.view.View

import com.free.baselib.ext.NavigationExt
import com.altavio.bingtian.haokan.R
import com.altavio.bingtian.haokan.data.enity.MutiItemBean
import com.altavio.bingtian.haokan.app.util.TrackingUtils

class TheaterBinder2ItemClick(private val item: MutiItemBean): Function1<View, kotlin.Unit> {
    override fun invoke(it: View) {
        TrackingUtils.trackEvent("a_SearchPage_NoResult_Show", "10xzve")

        NavigationExt.navigateAction(
            NavigationExt.nav(it),
            R.id.action_to_playerFragment,
            Bundle().apply {
                // A missing itemInfo or vid becomes an empty string, so the "vid" key is always
                // present in the bundle.
                val vid = item.itemInfo?.vid ?:""
                putString("vid", vid)
            },
        )
    }
}
