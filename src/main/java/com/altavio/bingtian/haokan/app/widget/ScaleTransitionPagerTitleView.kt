/*
 * A pager title that keeps the color transition of ColorTransitionPagerTitleView and also scales
 * between minScale and full size as its tab is entered or left.
 */
package com.altavio.bingtian.haokan.app.widget

import android.content.Context
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class ScaleTransitionPagerTitleView(context: Context) : ColorTransitionPagerTitleView(context) {
    var minScale = 0.7f

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {  // 进入
        super.onEnter(index, totalCount, enterPercent, leftToRight)

        // With minScale 0.7, an enterPercent of 0.5 gives 0.85 and 1 gives full size; onLeave runs
        // the other way and reaches 0.7 at a leavePercent of 1.
        scaleX = minScale + (1.0f - minScale) * enterPercent
        scaleY = minScale + (1.0f - minScale) * enterPercent
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {  // 离开
        super.onLeave(index, totalCount, leavePercent, leftToRight)

        scaleX = 1.0f + (minScale - 1.0f) * leavePercent
        scaleY = 1.0f + (minScale - 1.0f) * leavePercent
    }
}
