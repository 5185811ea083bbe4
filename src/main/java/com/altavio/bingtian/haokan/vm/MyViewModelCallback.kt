/*
 * Feeds MyViewModel's history list and coupon prize results into historyRecordLiveData and
 * couponPrizeLiveData. Branches 0 and 2 handle success and the rest receive an AppException.
 */
package com.altavio.bingtian.haokan.vm

import android.util.Log
import com.free.baselib.network.AppException
import com.altavio.bingtian.haokan.data.ConfigConst
import com.altavio.bingtian.haokan.data.response.CouponPeizBean
import com.altavio.bingtian.haokan.data.response.EpisodeInfoBean
import com.altavio.bingtian.haokan.data.response.TheaterListDataBean
import app.net.response.ListDataUiState
import app.net.response.ResultUiState

class MyViewModelCallback(
    val viewModel: MyViewModel,
    val branch: Int
) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        when (branch) {
            0 -> {
                // page advances on every successful load, including an empty one, and stays put on
                // failure; both outcomes are marked as a refresh.
                o as TheaterListDataBean?
                viewModel.page++
                if (o?.list?.isNotEmpty() == true) {
                    // Only a non-empty list updates ConfigConst.hisVid with its first entry's vid,
                    // so an empty page keeps the previous value.
                    if ((o?.list?.size ?: 0) > 0)
                        ConfigConst.hisVid = o!!.list!![0].vid
                }
                viewModel.historyRecordLiveData.value = ListDataUiState(
                    isSuccess = true,
                    isRefresh = true,
                    listData = o?.list ?: arrayListOf()
                )
                return Unit
            }
            1 -> { o as AppException
                // Failure still delivers a non-null empty list.
                viewModel.historyRecordLiveData.value = ListDataUiState(
                    isSuccess = false,
                    isRefresh = true,
                    listData = arrayListOf<EpisodeInfoBean>()
                )
                return Unit
            }

            2 -> { o as CouponPeizBean?
                Log.e("userKbCouponPrize","111")
                // The response may be null here, and success is reported either way.
                viewModel.couponPrizeLiveData.value = ResultUiState(isSuccess = true, response = o)
                return Unit
            }
            else -> { o as AppException
                Log.e("userKbCouponPrize","errCode==>"+o.errCode)
                Log.e("userKbCouponPrize","errorMsg==>"+o.errorMsg)
                Log.e("userKbCouponPrize","222")
                // No error details reach observers, because the code and message go only to the
                // log.
                viewModel.couponPrizeLiveData.value = ResultUiState(isSuccess = false)
                return Unit
            }
        }
    }
}
