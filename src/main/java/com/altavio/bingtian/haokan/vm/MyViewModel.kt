package com.altavio.bingtian.haokan.vm

import androidx.lifecycle.MutableLiveData
import com.free.baselib.base.viewmodel.BaseViewModel
import com.altavio.bingtian.haokan.app.ext.request
import com.altavio.bingtian.haokan.app.network.apiService

class MyViewModel : BaseViewModel() {

    val historyRecordLiveData = MutableLiveData<Any?>()
    val couponPrizeLiveData = MutableLiveData<Any?>()

    var page = 1
    val pageSize = 10

    fun getHistoryRecord(isInitLoad: Boolean) {
        // Every call restarts from page 1, so the LiveData only ever holds the first page. Failure
        // posts null.
        page = 1
        request(
            {
                apiService.getVideoHistory(mutableMapOf(Pair("page", page.toString()), Pair("pageSize", pageSize.toString())))
            }, { historyRecordLiveData.value = it }, { historyRecordLiveData.value = null })
    }

    fun userKbCouponPrize(code: String?) {
        // 显示加载框
        request(
            {apiService.claimCouponPrize(mutableMapOf(Pair("code", code)))},
                {couponPrizeLiveData.value = it}, {couponPrizeLiveData.value = null}, true)
    }
}
