package com.altavio.bingtian.haokan.app.widget.recyclerview

import com.altavio.bingtian.haokan.data.enity.MutiItemBean
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate

/**
 * Takes each row's view type from its bean's type; the layout of each type is registered with
 * addItemType.
 */
class MutiItemTypeDelegate : BaseMultiTypeDelegate<MutiItemBean>() {
    override fun getItemType(data: List<MutiItemBean>, position: Int): Int = data[position].type
}
