package com.altavio.bingtian.haokan.ui.fragment.play

import androidx.viewpager2.widget.ViewPager2

class PlayerPageChangeCallback(
	private val fragment: PlayerFragment
) : ViewPager2.OnPageChangeCallback() {
	override fun onPageScrollStateChanged(state: Int) {
		super.onPageScrollStateChanged(state)
		if(state == ViewPager2.SCROLL_STATE_DRAGGING) {
			fragment.viewBinding.viewPager.currentItem
		}
	}

	/**
	 * Work for the selected page is posted to run after this callback returns.
	 */
	override fun onPageSelected(position: Int) {
		super.onPageSelected(position)
		// The selected page is played, or locked, once its unlock state and play URL are known.
		PlayerFragment.currentPosition = position
		fragment.showEpisode(position, "load")
		fragment.viewBinding.viewPager.post(
			Runnable { fragment.playEpisode(position) }
		)
	}
}
