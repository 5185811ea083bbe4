/*
 * Bottom tab bar with three tabs at indexes 0, 1 and 2 (home, collect, my), inflated from
 * layout_tab_svg. Each tab's icon and label sit in imageViews and textViews at the same index as
 * their entries in selectedIcons and unselectedIcons. setPosition uses that index to swap icons,
 * toggle the labels' selected state and notify the OnTabSelectedListener. Clicks on each tab's
 * container go to TabClickListener with its index, and a long click on home goes to
 * TabLongClickListener. setIntercept(true) makes the bar take every touch away from its tabs.
 */
package com.altavio.bingtian.haokan.app.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.altavio.bingtian.haokan.R
import com.altavio.bingtian.haokan.databinding.FragmentMainBinding
import com.altavio.bingtian.haokan.ui.fragment.MainFragment

class AnimTabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    @JvmField
    var imageViews: ArrayList<View> = ArrayList<View>()
    var textViews: ArrayList<View> = ArrayList<View>()
    /**
     * Starts at 0 to match the home label being marked selected in init, so setPosition(0) does
     * nothing until another tab has been chosen.
     */
    private var position = 0
    private var onTabSelectedListener: OnTabSelectedListener? = null
    private var intercept:Boolean = false
    private val selectedIcons = intArrayOf(R.mipmap.icon_home_1, R.mipmap.icon_mycollect_1, R.mipmap.icon_my_profile_1)


    private val unselectedIcons = intArrayOf(R.mipmap.icon_home_0,  R.mipmap.icon_mycollect_0, R.mipmap.icon_my_profile_0)

    var onLongClickHome:HomeLongClickListener?=null


    init {
        LayoutInflater.from(context).inflate(R.layout.layout_tab_svg, this)
        gravity=Gravity.CENTER_VERTICAL
        val homeIcon: View? = findViewById<View>(R.id.img_home)
        val collectIcon: View? = findViewById<View>(R.id.img_my_collect)
        val myIcon: View? = findViewById<View>(R.id.img_my)
        // The !! makes construction fail if the inflated layout lacks any of these ids.
        imageViews.add(homeIcon!!)
        imageViews.add(collectIcon!!)
        imageViews.add(myIcon!!)

        val homeText: View? = findViewById<View>(R.id.tv_home)
        val collectionText: View? = findViewById<View>(R.id.tv_my_collect)
        val myText: View? = findViewById<View>(R.id.tv_my)

        textViews.add(homeText!!)
        textViews.add(collectionText!!)
        textViews.add(myText!!)

        findViewById<RelativeLayout>(R.id.rl_home).setOnClickListener(TabClickListener(this, 0))
        findViewById<RelativeLayout>(R.id.rl_my_collect).setOnClickListener(TabClickListener(this, 1))
        findViewById<RelativeLayout>(R.id.rl_my).setOnClickListener(TabClickListener(this, 2))
        (textViews!![0] as TextView).isSelected = true
        findViewById<RelativeLayout>(R.id.rl_home).setOnLongClickListener(TabLongClickListener(this))

    }


    fun setPosition(position: Int) {
        // Re-selecting the current tab returns here, so the listener is not called again for it.
        if (position == this.position) {
            return
        }
        this.position = position
        for (i in 0..2) {
            val childAt = imageViews!![i]
            val childAt1 = textViews!![i]

            if (position == i) {

                // The listener switches the pager to the tab's page.
                if(onTabSelectedListener!=null){
                    // The listener is called before this tab's icon and label are updated.
                    onTabSelectedListener?.onTabSelected(position)
                }
                // 更新 TextView 选中状态
                (childAt1 as TextView).isSelected = true
                // 更新 ImageView 图片
                (childAt as ImageView).setImageResource(this.selectedIcons[i])


            } else {
                // 更新 TextView 选中状态
                (childAt1 as TextView).isSelected = false
                // 更新 ImageView 图片
                (childAt as ImageView).setImageResource(this.unselectedIcons[i])

            }
        }
    }


    fun setOnTabSelectedListener(listener: OnTabSelectedListener?) {
        onTabSelectedListener = listener
    }

    fun setIntercept(intercept: Boolean) {
        this.intercept = intercept
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // While intercept is true, this bar claims every touch stream, so the tab containers'
        // click and long-click listeners receive nothing.
        if(!intercept){
            return super.onInterceptTouchEvent(ev)
        }else{
            return true
        }

    }

    companion object {
        /**
         * Shortcuts for setPosition with the fixed tab indexes; each call is ignored if that tab
         * is already selected.
         */
        fun selectHome(homeFragment: AnimTabView) {
            homeFragment.setPosition(0)
        }

        fun selectMyCollect(homeFragment: AnimTabView) {
            homeFragment.setPosition(1)
        }

        fun selectMy(homeFragment: AnimTabView) {
            homeFragment.setPosition(2)
        }
    }
}
