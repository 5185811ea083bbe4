/*
 * Feeds a ViewPager2 one page per entry of a fragment list, handing back the listed instances
 * themselves rather than new ones.
 */
package com.altavio.bingtian.haokan.app.ext

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class IndicatorFragmentAdapter(
    private val fragments: ArrayList<Fragment>,
    fragment: Fragment,
) : FragmentStateAdapter(fragment) {

    override fun createFragment(position: Int): Fragment = fragments[position]
    override fun getItemCount(): Int = fragments.size
}
