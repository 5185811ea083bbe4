/*
 * Builds the tabs of a MagicIndicator common navigator for a ViewPager2: one title view per entry
 * of titles plus one indicator, styled by mode. Mode 0 gives bold RankPagerTitleView tabs, mode 1
 * small grey SimplePagerTitleView tabs with vertical padding, and any other mode large white ones.
 * Each tab gets a SwitchClickListener with its index, a fixed code of 0, 1 or 2 for its mode
 * branch, and the pager.
 */
package com.altavio.bingtian.haokan.app.ext

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.altavio.bingtian.haokan.R
import com.altavio.bingtian.haokan.app.App
import com.altavio.bingtian.haokan.app.widget.shaptextview.RankPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import com.bumptech.glide.AppUtils

class IndicatorTitleAdapter(
    private val titles: ArrayList<Any>,
    private val pager: ViewPager2,
    private val mode: Int
) : CommonNavigatorAdapter() {

    /**
     * Every mode gives titles.size, so the navigator shows one tab per title.
     */
    override fun getCount(): Int {
        return when (mode) {
            0 -> titles.size
            1 -> titles.size
            else -> titles.size
        }
    }

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        when (mode) {
            0 -> {
                val config = RankPagerTitleView(context)
                // Mode 0 needs String titles and the other modes CharSequence ones; any other
                // element type throws ClassCastException at this cast.
                config.text = AppUtils.toTraditional(titles[index] as String)
                // These ARGB hex literals exceed Int.MAX_VALUE and so are Long in Kotlin, hence
                // toInt(); the -0x01 below has all bits set, opaque white.
                config.selectedColor = 0xfffeffe1.toInt()
                config.normalColor = 0xffe2b9a8.toInt()
                config.fillColor = -0x01
                config.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
                config.horizontalPadding = 20f
                config.verticalPadding = 15f
                config.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                config.setOnClickListener(SwitchClickListener(index, 0, pager))
                return config
            }
            1 -> {
                val config = SimplePagerTitleView(context)
                config.text = titles[index] as CharSequence
                config.selectedColor =
                    ContextCompat.getColor(context, R.color.new_main_color)
                config.normalColor = Color.parseColor("#8E8E93")
                config.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
                // Top and bottom padding are 10dp turned into pixels with the app context's
                // density: at density 2.75, 10 × 2.75 + 0.5 = 28 after truncation. Left and right
                // padding are kept as they were.
                config.setPadding(config.paddingLeft, App.appContext.resources.displayMetrics.density.times(10).plus(0.5f).toInt(), config.paddingRight, App.appContext.resources.displayMetrics.density.times(10).plus(0.5f).toInt())
                config.setOnClickListener(SwitchClickListener(index, 1, pager))
                return config
            }
            else ->{
                val config = SimplePagerTitleView(context)
                config.text = titles[index] as CharSequence
                // Only tabs 0 and 1 get a selected colour here; later tabs keep
                // SimplePagerTitleView's default.
                when (index) {
                    0 -> {
                        config.selectedColor = ContextCompat.getColor(context, R.color._FA6400)
                    }
                    1 -> {
                        config.selectedColor = ContextCompat.getColor(context, R.color._FC3F37)
                    }
                }

                config.normalColor = ContextCompat.getColor(context, R.color.white)
                config.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)

                config.setOnClickListener(SwitchClickListener(index, 2, pager))
                return config
            }
        }
    }

    /**
     * All modes build the same indicator; with line height and width 0 the line has no area to
     * draw, so only the title colours mark the selection.
     */
    override fun getIndicator(context: Context): LinePagerIndicator {
        return when (mode) {
            0 -> {
                val config = LinePagerIndicator(context)
                config.mode = 2
                config.lineHeight = 0f
                config.lineWidth = 0f
                config
            }
            1 -> {
                val config = LinePagerIndicator(context)
                config.mode = 2
                config.lineHeight = 0f
                config.lineWidth = 0f
                config
            }
            else -> {
                val config = LinePagerIndicator(context)
                config.mode = 2
                config.lineHeight = 0f
                config.lineWidth = 0f
                config
            }
        }
    }


}
