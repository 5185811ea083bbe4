/*
 * Supplies the main ViewPager2 pages, building a new fragment each time one is requested.
 */
package com.altavio.bingtian.haokan.app.ext

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.altavio.bingtian.haokan.ui.fragment.collect.CollectFragment
import com.altavio.bingtian.haokan.ui.fragment.home.HomeNewUiFragment
import com.altavio.bingtian.haokan.ui.fragment.my.MyFragment

class MainPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = 4

    override fun createFragment(position: Int): Fragment {
        // Position 3, the fourth page counted by getItemCount, falls to else and gets another
        // HomeNewUiFragment.
        return when (position) {
            0 -> HomeNewUiFragment()
            1 -> CollectFragment()
            2 -> MyFragment()
            else -> HomeNewUiFragment()
        }
    }

}
