/*
 * Turns a picked VIP item into a server pre-pay order: getVipOrder first stores the item on
 * PayViewModel's fields for the later purchase check, then posts a fixed-shape body to
 * getPrePayId.
 */
package com.altavio.bingtian.haokan.vm.pay

import androidx.lifecycle.MutableLiveData
import com.altavio.bingtian.haokan.app.ext.request
import com.altavio.bingtian.haokan.app.network.apiService
import com.altavio.bingtian.haokan.data.ConfigConst
import com.altavio.bingtian.haokan.data.enity.NewVipConfigItemBean
import com.altavio.bingtian.haokan.data.response.PayParamsBean
import com.free.baselib.base.viewmodel.BaseViewModel
import com.free.baselib.network.AppException

/**
 * VIP page orders: creates the server order of the picked subscription.
 */
class PayVipViewModel : PayViewModel() {

    /** 创建成功的订单 */
    val orderLive = MutableLiveData<PayParamsBean?>()

    /** 支付结果 */
    val payResultLive = MutableLiveData<Any?>()

    /** 下单失败 */
    val errorLive = MutableLiveData<AppException?>()

    fun getVipOrder(item: NewVipConfigItemBean) {
        // Kept for the server check of the purchase (verifyPayment): a subscription, type 2.
        paymentLocation = "VIP"
        payId = item.id
        productType = "subs"
        val body: MutableMap<String, String?> = LinkedHashMap()
        body["pay_id"] = item.id ?: ""
        body["unit"] = item.countryUnit
        body["unit_num"] = item.countryPrice.toString()
        // A stored hisVid of "-1" is sent as an empty vid, and payment_vid copies whatever vid
        // became.
        body["vid"] = ConfigConst.hisVid.takeIf { it != "-1" } ?: ""
        body["drama_num"] = ""
        body["payment_vid"] = body["vid"]
        body["payment_location"] = "VIP"
        body["is_free_buy"] = "0"
        // On success the same response goes to orderLive and then to PayParamsCallback with kind
        // 0; a failure reaches only errorLive.
        request({ apiService.getPrePayId(body) }, { orderLive.value = it; PayParamsCallback(this, 0).invoke(it) }, { errorLive.value = it })
    }
}
