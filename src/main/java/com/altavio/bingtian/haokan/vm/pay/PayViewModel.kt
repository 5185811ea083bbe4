/*
 * Opens server orders for purchases and reports finished store purchases back for verification.
 * recharge stores the payment location, product id and product type, then asks for a prepay id.
 * verifyPayment later reads those fields to build the notification, and the other overloads only
 * forward to it. queryOrderState asks for an order's result. The package name and signature hash
 * are cached in this class's own companion.
 */
package com.altavio.bingtian.haokan.vm.pay

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.free.baselib.base.viewmodel.BaseViewModel
import com.altavio.bingtian.haokan.app.App
import com.altavio.bingtian.haokan.app.ext.request
import com.altavio.bingtian.haokan.app.network.apiService
import com.altavio.bingtian.haokan.vm.GeneralActionCallback
import com.altavio.bingtian.haokan.vm.PayFlowCallback
import com.bumptech.glide.AppUtils

open class PayViewModel : BaseViewModel() {

    val rechargeLiveData: MutableLiveData<Any> = MutableLiveData()

    val verifyLiveData: MutableLiveData<Any> = MutableLiveData()
    val orderLiveData: MutableLiveData<Any> = MutableLiveData()
    var paymentLocation = "1"//同时用作 is_wait_alert 参数，默认1
    var payId: String? = ""
    var attempts: Int = 0
    var productType: String? = ""

    var tradeNo: String? = ""
    var purchaseToken: String = ""
    var orderId: String = ""

    fun recharge(
        form1: String, pay_id: String?,productType:String?, unit: String?, unit_num: Double?,
        vid: String?,drama_num:String
    ) {
        this.paymentLocation = form1
        this.payId = pay_id
        this.productType = productType
        // Only an exact 0.0 counts as free: 0.0 gives "1", while 9.99 or null gives "0". A null
        // unit_num is also sent as the string "null".
        val isFreeBuy = if (unit_num == 0.0) "1" else "0"
        val body: MutableMap<String, String?> = LinkedHashMap()
        body["pay_id"] = pay_id
        body["unit"] = unit ?: ""
        body["unit_num"] = unit_num.toString()
        // vid is sent under both vid and payment_vid.
        body["vid"] = vid
        body["drama_num"] = drama_num
        body["payment_vid"] = vid
        body["payment_location"] = paymentLocation
        body["is_free_buy"] = isFreeBuy
        request(
            block = {
                apiService.getPrePayId(body)
            },
            success = PayParamsCallback(this, 0),
            failed = GeneralActionCallback(10))
    }

    fun verifyPayment(
        payID: String,productId: String,
        tradeNo: String?,
        purchaseToken: String
    ) {
        // An empty payID falls back to the tradeNo kept from the previous call, which is read
        // before it is overwritten below. After a call with tradeNo "S1", verifyPayment("", ...,
        // "S2", ...) sends trade_no "S1", and the !! throws if that kept value is null.
        this.orderId = payID
        if (this.orderId.equals("")) {
            this.orderId = this.tradeNo!!
        }
        this.tradeNo = tradeNo
        this.purchaseToken = purchaseToken
        if (packageName.isEmpty()) {
            packageName = App.instance.packageName
        }
        if (packageSignature.isEmpty()) {
            packageSignature = AppUtils.getAppSignatureMd5(
                App.instance,
                App.instance.packageName
            ) ?: ""
        }
        val map = HashMap<String, String?>()
        map["package_name"] = packageName
        map["token"] = purchaseToken
        map["product_id"] = productId
        // Here trade_no is the server order and transaction_id the store's order id.
        map["trade_no"] = this.orderId
        map["transaction_id"] = tradeNo
        // productType comes from the last recharge, and only "subs" gives "2".
        map["type"] = if ("subs" == productType) "2" else "1"
        map["sandbox"] =
            if (!TextUtils.equals("ac9c1006328f138f52583d5d27daffb3", packageSignature)) "0" else "1"
        // paymentLocation, set by recharge, doubles as is_wait_alert and is left out only when
        // empty.
        if (!TextUtils.isEmpty(paymentLocation)) {
            map["is_wait_alert"] = paymentLocation
        }

        // On failure, PayFlowCallback in mode 2 gets the product, the store order id (null becomes
        // "") and the token.
        request(
            block = {
                apiService.appGoogleNotify(map)
            },
            success = PayParamsCallback(this,1),
            failed = PayFlowCallback(this, productId, tradeNo ?: "", purchaseToken,2)
        )

    }

    /**
     * recharge of the product already kept in payId (its unit and price are not known here):
     * platform is the payment location, terminal the product type, hisVid / dramaName the drama it
     * was started from.
     */
    fun recharge(
        platform: String, sn: String, terminal: String, promoCode: String, trackParams: Map<String, String>?,
        hisVid: String, dramaName: String
    ) {
        // unit and unit_num are passed as null, so unit is sent as "", unit_num as "null" and
        // is_free_buy as "0"; sn, promoCode and trackParams are not sent.
        recharge(platform, payId, terminal, null, null, hisVid, dramaName)
    }

    /** verifyPayment for a product id kept as nullable (payId); null is sent as "". */
    @JvmName("verifyPaymentOfNullableId")
    fun verifyPayment(payID: String, productId: String?, tradeNo: String?, purchaseToken: String) {
        verifyPayment(payID, productId ?: "", tradeNo, purchaseToken)
    }

    /**
     * A purchase the store finished: payID is the server order it was opened with (the purchase's
     * obfuscated account id), tradeNo the store's order id. The server is told (verifyPayment).
     */
    fun reportPurchase(payID: String?, productId: String, tradeNo: String?, purchaseToken: String) {
        verifyPayment(payID ?: "", productId, tradeNo, purchaseToken)
    }

    fun queryOrderState(tradeId: String?) {
        // A null tradeId goes into the body as null, while PayResultCallback gets "" in mode 2.
        request(
            block = {
                val body: MutableMap<String, String?> = LinkedHashMap<String, String?>()
                body["order_id"] = tradeId
                apiService.getOrderRet(body)
            },
            success = PayResultCallback(this, tradeId ?: "",2),
            failed = GeneralActionCallback(11)
        )
    }

    companion object {
        var packageName = ""// 包名
        var packageSignature = ""
    }
}
