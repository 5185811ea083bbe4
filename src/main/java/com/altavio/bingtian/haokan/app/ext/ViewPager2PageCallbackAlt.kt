/*
 * Same shape as ViewPager2PageCallback: every override forwards to the empty base implementation
 * and adds nothing, so the callback has no effect when registered.
 */
package com.altavio.bingtian.haokan.app.ext

import androidx.viewpager2.widget.ViewPager2

class ViewPager2PageCallbackAlt :
    ViewPager2.OnPageChangeCallback() {

    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
    }

}
