/*
 * Handles two kinds of billing client results for one BillingManager. The first is the list from a
 * query of existing purchases: purchased items are consumed when mType is 1, and otherwise
 * acknowledged or reported, with results going to PurchaseFinishListener. The second is live
 * purchase updates, which go to the manager's consumePurchase or handlePurchase, whose results go
 * to PurchaseCallback. It reads the manager's shared productDetails, callback, listener and
 * lastError, so these must be set before the flow it belongs to.
 */
package app.billing2

import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.altavio.bingtian.haokan.app.util.JsonHelper
import com.altavio.bingtian.haokan.data.enity.OrginPayBean
import com.altavio.bingtian.haokan.vm.pay.PaySubViewModel

/**
 * 查询挂单及购买更新回调
 */
class PurchaseResponseListener(val mManager: BillingManager, type: Int) : PurchasesResponseListener,
    PurchasesUpdatedListener {
    /**
     * Set once at construction. The manager's own purchaseListener passes 0, so it always takes
     * the subscription branch in onQueryPurchasesResponse().
     */
    val mType: Int //1 inapp 其他 subs

    init {
        mType = type
    }

    /**
     * This only handles the list the client returns; a nonzero code or an empty list does nothing.
     */
    override fun onQueryPurchasesResponse(billingResult: BillingResult, list: List<Purchase>) {
        when (mType) {
            1 -> {
                //消耗型挂单处理
                if (billingResult.responseCode == 0) {
                    for (purchase in list) {
                        val purchaseState = purchase.purchaseState
                        // State 1 is purchased in Play Billing; pending purchases are skipped
                        // until a later query.
                        if (purchaseState == 1) {
                            Log.e("purchaseState", "INAPP------>>>存在未处理的订阅订单")
                            val consumableParams: ConsumeParams =
                                ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
                            // The consume result goes to PurchaseFinishListener, which stores the
                            // row as "inapp".
                            mManager.billingClient?.consumeAsync(
                                consumableParams,
                                PurchaseFinishListener(purchase, mManager)
                            )
                        }
                    }
                }
            }

            else -> {
                //订阅型挂单处理
                if (billingResult.responseCode == 0) {
                    for (purchase in list) {
                        val purchaseState = purchase.purchaseState
                        if (purchaseState == 1) {
                            when (purchase.purchaseState) {
                                // Unacknowledged subscriptions are acknowledged first;
                                // PurchaseFinishListener then stores and reports them.
                                1 -> if (!purchase.isAcknowledged) {
                                    val purchaseParams: AcknowledgePurchaseParams =
                                        AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
                                    mManager.billingClient?.acknowledgePurchase(
                                        purchaseParams,
                                        PurchaseFinishListener(purchase, mManager)
                                    )
                                } else {
                                    // Already acknowledged ones are reported again without writing
                                    // a local row.
                                    Log.e("handlePurchaseFXH01", "根据执行的状态")
                                    val bean: OrginPayBean =
                                        JsonHelper.fromJson(purchase.originalJson)
                                    // Reporting happens only while manager.listener is non-null;
                                    // the listener itself is not called.
                                    if (mManager.listener != null) {
                                        val accountId = purchase.accountIdentifiers?.obfuscatedAccountId ?: ""
                                        val orderId = purchase.orderId!!
                                        val productId: String = bean.productId
                                        val purchaseToken: String = purchase.purchaseToken
                                        PaySubViewModel().reportPurchase(
                                            accountId,
                                            productId,
                                            orderId,
                                            purchaseToken,
                                            "subs"
                                        )
                                    }
                                }

                                else -> {}
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 购买更新回调
     */
    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        list: List<Purchase?>?
    ) {
        val responseCode = billingResult.responseCode
        // With code 0 but a null list, control reaches the final else and only logs 0.
        if (responseCode == 0 && list != null) {
            // Without productDetails, which launchPurchaseFlow sets, the update is dropped and
            // callback is not told.
            if (mManager.productDetails != null) {
                // onPurchaseStart fires once per update, before any consume or acknowledge.
                mManager.callback?.onPurchaseStart()
                for (purchase in list) {
                    // The type comes from the last launched product, not from each purchase, so
                    // every purchase in the list takes the same route.
                    if (mManager.productDetails!!.productType == "inapp") {
                        //inapp消耗品流程处理
                        mManager.consumePurchase(purchase!!, mManager.callback)
                    } else {
                        mManager.handlePurchase(purchase!!, mManager.callback)
                    }
                }
            }
        } else if (responseCode == 1) {
            //用户取消支付，不做处理
        } else {
            // Codes other than 0 and 1 are logged; 7 (already owned) goes to the manager's lastError.
            Log.e("startGoolgePayConnect", "billingResult.responseCode" + responseCode)
            if (billingResult.responseCode == 7) {
                // Nothing happens here when lastError is null.
                mManager.lastError?.onItemAlreadyOwned(mManager, billingResult)
            }
        }
    }
}
