package com.altavio.bingtian.haokan.vm

import androidx.lifecycle.MutableLiveData
import com.altavio.bingtian.haokan.app.ext.request
import com.altavio.bingtian.haokan.app.network.apiService
import com.altavio.bingtian.haokan.data.enity.MutiItemBean
import com.altavio.bingtian.haokan.data.response.EpisodeInfoBean
import com.altavio.bingtian.haokan.data.response.RecommedList
import com.free.baselib.base.viewmodel.BaseViewModel

/**
 * Category pages. No endpoint serves categories, so a category's page is the recommendation list
 * of its type (VideoCenter/getRecommendVideo {page, pageSize, type}), one grid item per drama.
 */
class CategoryPageViewModel : BaseViewModel() {

    val categoryData = MutableLiveData<CategoryPageData>()

    /**
     * The page the next load asks for, from 1; it moves on after each loaded page, so it is 2
     * once the first page has arrived.
     */
    var mIndex = 1

    fun loadCategoryData(type: String?) {
        request({
            val params: MutableMap<String, String> = mutableMapOf()
            params["page"] = "$mIndex"
            params["pageSize"] = "20"
            params["type"] = type ?: ""
            apiService.getRecommendVideo(params)
        }, { data: RecommedList? ->
            mIndex++
            val records = ArrayList<CategoryRecord>()
            data?.list?.forEach { records.add(CategoryRecord(it)) }
            categoryData.value = CategoryPageData(CategoryPage(records))
        })
    }
}

/**
 * One loaded page of a category.
 */
class CategoryPageData(val list: CategoryPage)

class CategoryPage(val records: ArrayList<CategoryRecord>)

/**
 * A drama of a category page: a single-span grid item (type 1) whose background video is the
 * drama's preview (play_url).
 */
class CategoryRecord(episode: EpisodeInfoBean) : MutiItemBean() {
    val backgroundVideo: String? = episode.play_url

    init {
        type = 1
        itemInfo = episode
    }
}
