package com.altavio.bingtian.haokan.app.ext

import androidx.viewpager2.widget.ViewPager2

// Every callback fails with a NullPointerException after the base call.
class ViewPager2PageCallback : ViewPager2.OnPageChangeCallback() {

    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)
        throw NullPointerException()
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
        throw NullPointerException()
    }

    /**
     * Once registered, the first state change, scroll or selection throws out of ViewPager2's
     * callback dispatch.
     */
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        throw NullPointerException()
    }
}
