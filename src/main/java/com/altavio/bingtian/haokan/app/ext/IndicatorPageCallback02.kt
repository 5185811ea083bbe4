package com.altavio.bingtian.haokan.app.ext

import androidx.viewpager2.widget.ViewPager2
import com.altavio.bingtian.haokan.app.widget.dialog.ViewActionHandler
import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * Passes each ViewPager2 event on to the indicator's navigator, when one is set, so the indicator follows
 * the pager.
 */
class IndicatorPageCallback02(
    private val indicator: MagicIndicator,
    private val pageSelectListener: (Int) -> Any?,
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)
        indicator.navigator?.onPageScrollStateChanged(state)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
        indicator.navigator?.onPageScrolled(position, positionOffset, positionOffsetPixels)
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        indicator.navigator?.onPageSelected(position)
        // The listener runs after the indicator update, and it runs even when the navigator is null.
        pageSelectListener.invoke(position)
    }

}
