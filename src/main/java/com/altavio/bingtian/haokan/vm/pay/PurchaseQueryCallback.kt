/*
 * Settles a locally stored purchase from the result of an order query. With tag 0 the data is read
 * as a SubOrderBean. An order_info with status "1" deletes the local entry for tradeNo; any other
 * status resubmits the purchase through submitPurchase with the stored payType, goodsId and
 * orderType. Other tags read the data as an AppException and make the same delete-or-resubmit
 * choice from its errCode.
 */
package com.altavio.bingtian.haokan.vm.pay

import android.util.Log
import com.free.baselib.network.AppException
import com.altavio.bingtian.haokan.data.response.OrderInfo
import com.altavio.bingtian.haokan.data.response.SubOrderBean
import app.pay.DatabaseManager

/**
 * 购买状态查询回调
 * 0：查询结果回调
 * 其他：查询异常回调
 *
 * @property tag Int
 */
class PurchaseQueryCallback(
    private val tradeNo: String,
    private val viewModel: PaySubViewModel,
    private val payType: String,
    private val goodsId: String,
    private val orderType: String,
    private val tag: Int
) : (Any?) -> Unit {

    override fun invoke(data: Any?): Unit {
        when (tag) {
            0 -> {
                val resp = data as SubOrderBean?
                val orderInfo: OrderInfo? = resp?.order_info
                // A missing response or order_info leaves the local entry untouched and submits
                // nothing.
                if (orderInfo != null) {
                    val flag = orderInfo.status == "1"
                    if (flag) {
                        Log.e("appQueryPurchase", "1111")
                        DatabaseManager.getInstance().deleteByVid(tradeNo)
                    } else {
                        Log.e("appQueryPurchase", "2222")
                        viewModel.submitPurchase(payType, goodsId, tradeNo, orderType)
                    }
                }
            }
            else -> {
                val exception = data as AppException
                // Only errCode "1509" removes the entry. Every other code, null included, triggers
                // another submitPurchase.
                val flag = exception.errCode == "1509"
                if (flag) {
                    DatabaseManager.getInstance().deleteByVid(tradeNo)
                } else {
                    viewModel.submitPurchase(payType, goodsId, tradeNo, orderType)
                }
                Log.e("appQueryPurchase", "code=" + exception.errCode)
            }
        }

        return Unit
    }

}
