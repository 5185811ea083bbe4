/*
 * Waits for the observed view's first layout, reads the recent-watch layout's height into
 * tabTopHeight, and only then attaches a ScrollListener to the recycler view.
 */
package com.altavio.bingtian.haokan.ui.fragment.home

import android.view.View
import com.altavio.bingtian.haokan.databinding.FragmentHomeNewUiBinding
import kotlin.jvm.internal.Ref

class HomeLayoutListener(
    val fragment: HomeNewUiFragment,
    val heightRef: Ref.IntRef,
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        // Only the first layout pass is needed
        view.removeOnLayoutChangeListener(this)
        // The height is read here because it is only known after layout. The same heightRef object
        // is handed on to ScrollListener.
        fragment.tabTopHeight = (fragment.binding!! as FragmentHomeNewUiBinding).recentWatchLayout.height
        val binding = fragment.binding!! as FragmentHomeNewUiBinding
        val scrollListener = ScrollListener(fragment, heightRef)
        binding.recyclerView.addOnScrollListener(scrollListener)
    }
}
