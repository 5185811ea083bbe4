/*
 * Supplies one CategoryPageFragment for each PlayCategoryBean in mutableList, and matches beans by
 * id so the pager can keep, move or drop pages when the list changes.
 */
package com.altavio.bingtian.haokan.ui.adapter.viewpager

import com.altavio.bingtian.haokan.data.response.PlayCategoryBean
import com.altavio.bingtian.haokan.ui.fragment.home.CategoryPageFragment

class CategoryPageAdapter : OpenFragmentStatePagerAdapter<PlayCategoryBean, CategoryPageFragment>() {
    override fun getCount(): Int {
        return mutableList.size
    }
    override fun getDataPosition(item:Any?):Int {
        // Returns the index of the first entry with the same id, or POSITION_NONE when no entry
        // matches.
        val bean=item as PlayCategoryBean?
        return mutableList.indexOfFirst { it.id==bean?.id }.takeIf { it >= 0 }?:POSITION_NONE
    }
    override fun isSameItem(oldItem:Any?, newItem:Any?):Boolean {
        val bean1: PlayCategoryBean?= oldItem as PlayCategoryBean?
        val bean2: PlayCategoryBean?= newItem as PlayCategoryBean?
        return bean1?.id==bean2?.id
    }
    override fun createItem(): Any {
        return CategoryPageFragment()
    }
}
