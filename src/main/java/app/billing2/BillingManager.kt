package app.billing2

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.d_2
import com.android.billingclient.api.e0_2
import com.android.billingclient.api.p_2
import com.android.billingclient.api.z_2
import com.google.android.gms.internal.play_billing.zzb
import com.google.common.collect.ImmutableList
import app.bridge.Delegate
import app.context.ContextHolder
import app.data.CallbackHolder
import app.dispatch.MultiHandler
import app.listener.ListenerFactory
import app.query.ProductQueryListener

/**
 * Holds the billing client and the state of the purchase in progress. productId, appUserId and
 * activity must be set before launchPurchaseFlow or handlePurchase run.
 */
class BillingManager {
    var billingClient: d_2? = null
    //商品详情
    var productDetails: p_2? = null
    //购买回调
    var listener: ListenerFactory? = null
    //最后一次支付错误对象
    var lastError: BillingError? = null
    //购买回调
    var callback: PaymentCallback? = null
    //订阅参数
    var activity: AppCompatActivity? = null
    var productId: String? = null
    var appUserId: String? = null

    //消息回调监听
    val purchaseListener = PurchaseResponseListener(this, 0)
    var pendingToken: String = ""

    companion object {
        @Volatile
        @JvmField
        var instance: BillingManager? = null
    }

    fun queryProducts(
        productIdList: ArrayList<String>,
        type: String,
        skuListener: PaySkuListener
    ) {
        // An empty id list returns without creating or touching the client.
        if (productIdList.size > 0) {
            val productList = ArrayList<Any>()
            for (i in productIdList.indices) {
                val imd = CallbackHolder()
                imd.target = productIdList[i]
                // Every id in one call is built with the same type string.
                imd.owner = type
                productList.add(imd.buildProduct())
            }
            // A new client is built only when none exists or c() returns false. It receives
            // purchaseListener, which was constructed with type 0.
            if (billingClient == null || !billingClient!!.c()) {
                billingClient = d_2(
                    ListenerFactory(2), ContextHolder.getContext(),
                    purchaseListener
                )
            }
            val queryListener = ProductQueryListener(this, productList, 4, skuListener)
            val multiHandler =
                MultiHandler(queryListener, 12)
            // Product lookups run only through this call, after the client check above.
            billingClient?.f(Delegate(multiHandler, 14))
        }
    }

    /**
     * 处理购买
     */
    fun handlePurchase(purchase: Purchase, callback: PaymentCallback?) {
        // Only state 1 is handled. Any other state returns without calling the callback.
        when (purchase.purchaseState) {
            1 -> {
                if (!purchase.isAcknowledged) {
                    val purchaseParams: AcknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
                    // With a null billingClient nothing is sent and the callback never runs. The
                    // same holds in consumePurchase.
                    billingClient?.a(purchaseParams, PurchaseCallback(purchase, callback, this))
                } else {
                    // An already acknowledged purchase starts the flow again for the manager's
                    // productId and passes its token along. activity and productId must be set.
                    launchPurchaseFlow(activity, productId!!, true, purchase.purchaseToken)
                }
            }
        }
    }

    fun consumePurchase(purchase: Purchase, callback: PaymentCallback?) {
        val purchaseToken = purchase.purchaseToken
        //需要进行消耗的商品
        val consParams: ConsumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build()
        billingClient?.b(consParams, PurchaseCallback(purchase, callback, this))
    }

    /**
     * 参数生成及调起支付
     */
    fun launchPurchaseFlow(
        activity: AppCompatActivity?,
        product_id: String,
        inapp: Boolean,
        purchaseToken: String?
    ) {
        val productHolder = Delegate(3, false)
        val imd = CallbackHolder()
        imd.target = product_id
        // appUserId must be set, or this throws. It fills the owner field, which queryProducts
        // fills with the type string.
        imd.owner = appUserId!!
        productHolder.setProducts(ImmutableList.of(imd.buildProduct()))
        val multiHandler = MultiHandler(productHolder)
        //查询商品信息 然后回调
        billingClient!!.d(
            multiHandler,
            androidx.media3.exoplayer.trackselection.c(this, inapp, purchaseToken, activity)
        )
    }

    /**
     * 断开结束连接
     */
    fun endConnection() {
        // Does nothing when there is no client or c() returns false.
        billingClient?.let {
            if (!it.c()) {
                return@let
            }
            it.l(z_2.c(12))
            // Steps run in order, and an exception skips the rest and is logged. a is still set to
            // 3 in finally.
            try {
                if (it.d != null) {
                    val pendingPurchasesParam = it.d!!
                    (pendingPurchasesParam.e as e0_2).b(
                        pendingPurchasesParam.b as Context
                    )
                    (pendingPurchasesParam.f as e0_2).b(
                        pendingPurchasesParam.b as Context
                    )
                }
                if (it.h != null) {
                    val serviceConnection = it.h!!
                    // v and u are changed together while holding n.
                    synchronized(serviceConnection.n) {
                        serviceConnection.v = null
                        serviceConnection.u = true
                    }
                }
                // Unbinds only when both h and g are set. g is cleared either way.
                if (it.h != null && it.g != null) {
                    zzb.zzj("BillingClient", "Unbinding from service.")
                    it.e.unbindService(it.h!!)
                    it.h = null
                }
                it.g = null
                if (it.v != null) {
                    it.v!!.shutdownNow()
                    it.v = null
                }
            } catch (e: Exception) {
                zzb.zzl("BillingClient", "There was an exception while ending connection!", e)
            } finally {
                it.a = 3
            }
        }
    }
}
