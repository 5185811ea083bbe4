package com.altavio.bingtian.haokan.ui.fragment.home

import com.altavio.bingtian.haokan.data.enity.MutiItemBean
import com.altavio.bingtian.haokan.data.response.Cube
import com.altavio.bingtian.haokan.data.response.EpisodeInfoBean
import com.altavio.bingtian.haokan.ui.adapter.VPRecyclerAdapter

/**
 * HomeDataHandler's name for the isSameFirst flag (the first block of its ui_type).
 */
var EpisodeInfoBean.sameFirst: Boolean?
    get() = isSameFirst
    set(value) {
        isSameFirst = value
    }

var Cube.sameFirst: Boolean?
    get() = isSameFirst
    set(value) {
        isSameFirst = value
    }

/**
 * SearchFragment's name for a drama's id: the series opened from the search sections is the vid.
 */
val EpisodeInfoBean.series_id: String?
    get() = vid

/**
 * CategoryPageFragment appends a loaded page's records; no records add nothing.
 */
fun VPRecyclerAdapter.addData(newData: Collection<MutiItemBean>?) {
    if (newData != null) {
        addData(newData)
    }
}
