/*
 * Sends a video feedback report as a parameter map of ids, description and email. FeedbackCallback
 * objects tagged 0 and 1 take the outcome.
 */
package com.altavio.bingtian.haokan.vm

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.altavio.bingtian.haokan.data.enity.PlayerUiState
import com.free.baselib.base.viewmodel.BaseViewModel
import com.altavio.bingtian.haokan.app.ext.ViewModelRequests
import com.altavio.bingtian.haokan.app.network.ApiServiceProvider

/**
 * 视频反馈提交
 */
class FeedbackViewModel : BaseViewModel() {

    /**
     * 视频反馈登记
     */
    val reportResult = MutableLiveData<Any>()

    fun report(ids : String, desc: String?, email : String) {
        ViewModelRequests.request(this, {
            val params = mutableMapOf<String, String?>().apply {
                // ids is left out when empty, so report("", "slow", email) sends only desc and
                // email. desc is always put in, as a null value when it is null.
                if (!TextUtils.isEmpty(ids)) {
                    this@apply["ids"] = ids
                }
                this@apply["desc"] = desc
                this@apply["email"] = email
            }
            ApiServiceProvider.getApiService().addFeedBack(params)
        }, FeedbackCallback(this, 0), FeedbackCallback(this, 1))
    }

    /**
     * reportResult, which FeedbackCallback fills with a PlayerUiState, typed for the feedback screen.
     */
    @Suppress("UNCHECKED_CAST")
    val mReportResult: MutableLiveData<PlayerUiState<Map<*, *>>>
        get() = reportResult as MutableLiveData<PlayerUiState<Map<*, *>>>
}
