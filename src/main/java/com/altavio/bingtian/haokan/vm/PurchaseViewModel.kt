/*
 * Loads the cost record list in pages of 10 and publishes it through costRecords, with
 * PurchaseRecordCallback handling both outcomes.
 */
package com.altavio.bingtian.haokan.vm

import androidx.lifecycle.MutableLiveData
import app.net.response.ListDataUiState
import com.altavio.bingtian.haokan.data.response.CostRecordBean
import com.free.baselib.base.viewmodel.BaseViewModel
import com.altavio.bingtian.haokan.app.ext.request
import com.altavio.bingtian.haokan.app.network.apiService

/**
 * 消费记录
 */
class PurchaseViewModel : BaseViewModel() {

    val costRecords: MutableLiveData<ListDataUiState<CostRecordBean>> = MutableLiveData()

    var page: Int = 1
    val pageSize: Int = 10

    fun loadCostRecordList(refresh: Boolean) {
        if (refresh) {
            // A refresh restarts at page 1; otherwise page is sent as it stands, so moving on to
            // the next page depends on it being advanced elsewhere.
            page = 1
        }
        request({
            val params: MutableMap<String, String> = mutableMapOf()
            params["page"] = "$page"
            params["pageSize"] = "$pageSize"
            apiService.getGoldHistory(params)
        }, PurchaseRecordCallback(this, refresh, 0), PurchaseRecordCallback(this, refresh, 1))
    }
}
