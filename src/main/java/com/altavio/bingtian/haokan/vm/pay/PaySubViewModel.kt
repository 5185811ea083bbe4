/*
 * Reports store purchases to the server for verification through the request helper, each call
 * paired with typed success and failure callbacks. startPurchaseVerification, which reportPurchase
 * only forwards to, first queries the purchase by its store order id. submitPurchase either opens
 * a supplementary order when no trade number is known or goes straight to verifyPurchase. The
 * package name and signature hash sit in the companion, so all instances share them.
 */
package com.altavio.bingtian.haokan.vm.pay

import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.free.baselib.base.viewmodel.BaseViewModel
import com.altavio.bingtian.haokan.app.App
import com.altavio.bingtian.haokan.app.ext.request
import com.altavio.bingtian.haokan.app.network.apiService
import com.altavio.bingtian.haokan.app.widget.dialog.DialogActionHandler
import com.altavio.bingtian.haokan.vm.GeneralActionCallback
import com.altavio.bingtian.haokan.vm.PayFlowCallback
import com.bumptech.glide.AppUtils

open class PaySubViewModel : BaseViewModel() {
    var retryCount: Int = 0
    var state: Int = 0

    var tradeNo: String = ""


    val notifyResp: MutableLiveData<Any> = MutableLiveData()
    /**
     * Sent as is_wait_alert unless empty; startPurchaseVerification clears it, so later
     * verifications from this instance leave the key out.
     */
    var waitAlert = "1"//is_wait_alert 参数，默认1

    fun submitPurchase(
        tradeNo: String,
        productId: String,
        transactionId: String,
        purchaseToken: String
    ) {
        // With no trade number a new prepay order is requested, marked "Supplementary" and with
        // the literal string "null" as payment_vid; PayFlowCallback in mode 1 carries on with the
        // product, transaction and token.
        if (tradeNo.isEmpty()) {
            Log.e("appQueryPurchase", "补单1")
            val map: MutableMap<String, String> = LinkedHashMap()
            map["pay_id"] = productId
            map["payment_vid"] = "null"
            map["payment_location"] = "Supplementary"
            request(
                block = {
                    apiService.getPrePayId(map)
                },
                success = PayFlowCallback(this, productId, transactionId, purchaseToken, 1),
                failed = GeneralActionCallback(8))
        } else {
            Log.e("appQueryPurchase", "补单2")
            verifyPurchase(tradeNo, productId,transactionId,purchaseToken)
        }
    }
    private var transactionId:String = ""
    private var purchaseToken:String = ""
    private var productType:String = ""// 订阅or商品
    fun verifyPurchase(
        tradeNo: String,
        productId: String,
        transactionId: String,
        purchaseToken: String
    ) {
        // The fallback reads the transaction id stored by the previous call, because that field is
        // overwritten only below: after a call with "T1", a call with tradeNo "" and "T2" sends
        // trade_no "T1".
        this.tradeNo = tradeNo
        if (this.tradeNo == "") {
            this.tradeNo = this.transactionId
        }
        this.transactionId = transactionId
        this.purchaseToken = purchaseToken
        // Cached in the companion, so it is worked out once for all instances; a null signature
        // becomes "" and is tried again on the next call.
        if (packageName.isEmpty()) {
            packageName = App.instance.packageName
        }
        if (packageSignature.isEmpty()) {
            packageSignature = AppUtils.getAppSignatureMd5(
                App.instance,
                App.instance.packageName
            ) ?: ""
        }
        val map = HashMap<String, String>()
        map["package_name"] = packageName
        map["token"] = purchaseToken
        map["product_id"] = productId
        map["trade_no"] = this.tradeNo
        map["transaction_id"] = transactionId
        // productType is set only by startPurchaseVerification: "subs" gives "2", and anything
        // else, including the empty default, gives "1".
        map["type"] = if ("subs" == productType) "2" else "1"
        // sandbox is "1" only when the signature hash equals this fixed value, otherwise "0".
        map["sandbox"] =
            if (!TextUtils.equals("ac9c1006328f138f52583d5d27daffb3", packageSignature)) "0" else "1"
        if (!TextUtils.isEmpty(waitAlert)) {
            map["is_wait_alert"] = waitAlert
        }

        request(
            block = {
                apiService.appGoogleNotify(map)
            },
            success = PayResultCallback(this, productId, 0),
            failed = DialogActionHandler(transactionId, 11)
        )

    }

    fun startPurchaseVerification(
        payID: String,productId: String,
        orderId: String,
        purchaseToken: String,
        productType: String
    ) {
        waitAlert = ""
        this.productType = productType
        // Both outcomes go to PurchaseQueryCallback, and its last argument, 0 or 1, tells success
        // from failure.
        request(
            block = {
                val body: MutableMap<String, String> = LinkedHashMap()
                body["transaction_id"] = orderId
                body["status"] = "1"
                apiService.appQueryPurchase(body)
            },
            success = PurchaseQueryCallback(orderId, this, payID, productId,purchaseToken,0),
            failed = PurchaseQueryCallback(orderId, this, payID, productId,purchaseToken,1)
        )
    }

    /**
     * A purchase recovered from the store (BillingManager's pending-purchase replay), reported as a
     * stored order is: startPurchaseVerification.
     */
    fun reportPurchase(payID: String, productId: String, orderId: String, purchaseToken: String, productType: String) {
        startPurchaseVerification(payID, productId, orderId, purchaseToken, productType)
    }

    fun getUserInfo() = request({ apiService.getUserInfo() }, GeneralActionCallback(6), GeneralActionCallback(7))
    fun getOrderState(orderId: String) = request({ apiService.getOrderRet(LinkedHashMap<String, String>().apply {
        this["order_id"] = orderId
    }) }, PayResultCallback(this, orderId, 1), GeneralActionCallback(9))
    companion object {
        var packageSignature = ""

        var packageName = ""
    }
}
