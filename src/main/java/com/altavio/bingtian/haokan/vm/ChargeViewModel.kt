/*
 * Loads one page of charge records of a given type through ViewModelRequests. The request block
 * builds its query from page, pageSize and type. Two ChargeRecordCallback objects, tagged 0 and 1,
 * take the outcome along with the refresh flag.
 */
package com.altavio.bingtian.haokan.vm

import androidx.lifecycle.MutableLiveData
import app.net.response.ListDataUiState
import com.altavio.bingtian.haokan.data.response.ChargeRecordBean
import com.free.baselib.base.viewmodel.BaseViewModel
import com.altavio.bingtian.haokan.app.ext.ViewModelRequests
import com.altavio.bingtian.haokan.app.network.ApiServiceProvider

class ChargeViewModel : BaseViewModel() {

    /**
     * 充值记录登记
     */
    val chargeResult = MutableLiveData<ListDataUiState<ChargeRecordBean>>()

    val pageSize = 10

    var page = 1

    fun getChargeRecordList(type : String, refresh : Boolean) {
        // Refresh goes back to the first page. Otherwise page is sent as it stands.
        if (refresh) {
            page = 1
        }
        // The block reads page when it runs, so the value sent is whatever page holds at that
        // moment.
        ViewModelRequests.request(this, {
            ApiServiceProvider.getApiService().getPayHistory(
                mapOf(
                    "page" to page.toString(),
                    "pageSize" to "$pageSize",
                    "type" to type
                )
            )
        }, ChargeRecordCallback(this, refresh, 0), ChargeRecordCallback(this, refresh, 1))
    }

    /**
     * chargeResult under the name the charge record screen observes.
     */
    val mChargeResult: MutableLiveData<ListDataUiState<ChargeRecordBean>>
        get() = chargeResult
}
