package com.altavio.bingtian.haokan.vm

import androidx.lifecycle.MutableLiveData
import com.free.baselib.base.viewmodel.BaseViewModel
import com.altavio.bingtian.haokan.app.ext.request
import com.altavio.bingtian.haokan.app.network.apiService
import androidx.lifecycle.LiveData
import app.net.response.ListDataUiState
import com.altavio.bingtian.haokan.data.response.EpisodeInfoBean

class MyViewModel : BaseViewModel() {

    val historyRecordLiveData = MutableLiveData<Any?>()
    val couponPrizeLiveData = MutableLiveData<Any?>()

    var page = 1
    val pageSize = 10

    fun getHistoryRecord(isInitLoad: Boolean) {
        // Every call restarts from page 1, so the LiveData only ever holds the first page. Failure
        // posts a failed state with an empty list.
        page = 1
        request(
            {
                apiService.getVideoHistory(mutableMapOf(Pair("page", page.toString()), Pair("pageSize", pageSize.toString())))
            }, MyViewModelCallback(this, 0), MyViewModelCallback(this, 1))
    }

    fun userKbCouponPrize(code: String?) {
        // 显示加载框
        request(
            {apiService.claimCouponPrize(mutableMapOf(Pair("code", code)))},
                MyViewModelCallback(this, 2), MyViewModelCallback(this, 3), true)
    }

    /**
     * The history list state (posted by MyViewModelCallback) under the name the Me page reads.
     */
    @Suppress("UNCHECKED_CAST")
    val myHisData: LiveData<ListDataUiState<EpisodeInfoBean>?>
        get() = historyRecordLiveData as LiveData<ListDataUiState<EpisodeInfoBean>?>

    /**
     * Reloads the history from the first page.
     */
    fun refreshHistoryRecord(isRefresh: Boolean) {
        getHistoryRecord(isRefresh)
    }

    /**
     * Redeems a coupon code (see userKbCouponPrize).
     */
    fun redeemKbCoupon(code: String?) {
        userKbCouponPrize(code)
    }
}
