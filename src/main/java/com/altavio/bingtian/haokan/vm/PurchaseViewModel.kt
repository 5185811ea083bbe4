package com.altavio.bingtian.haokan.vm

import androidx.lifecycle.MutableLiveData
import com.free.baselib.base.viewmodel.BaseViewModel
import com.altavio.bingtian.haokan.app.ext.launchRequest
import com.altavio.bingtian.haokan.app.network.apiService

/**
 * 消费记录
 */
class PurchaseViewModel : BaseViewModel() {

    val costRecords: MutableLiveData<PurchaseDataBean> = MutableLiveData()

    var page: Int = 1
    val pageSize: Int = 10

    /**
     * Sends page and pageSize as strings. Refresh resets page to 1 first; otherwise whatever page
     * currently holds is sent unchanged.
     */
    fun loadCostRecordList(refresh: Boolean) {
        if (refresh) {
            page = 1
        }
        launchRequest({
            val params: MutableMap<String, String> = mutableMapOf()
            params["page"] = "$page"
            params["pageSize"] = "$pageSize"
            apiService.getGoldHistory(params)
        }, PurchaseRecordCallback(this, refresh, 0), PurchaseRecordCallback(this, refresh, 1))
    }
}
