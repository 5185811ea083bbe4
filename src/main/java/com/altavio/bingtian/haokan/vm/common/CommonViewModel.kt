/*
 * Base for screens that query, buy or restore store products. submitData sends product ids to the
 * shared BillingManager, and its lambda overload turns the listener's answer into a map keyed by
 * product id. restorePurchase connects a Play Billing client through RestoreConnectListener.
 * getUserInfo separately refreshes the profile into UserInfoManager and ConfigConst and reports
 * "1" or "2" through result.
 */
package com.altavio.bingtian.haokan.vm.common

import androidx.lifecycle.MutableLiveData
import app.billing2.BillingManager
import app.billing2.PaySkuListener
import app.billing2.ListenerFactory
import app.billing2.RestoreConnectListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.altavio.bingtian.haokan.app.App
import com.free.baselib.base.viewmodel.BaseViewModel
import com.altavio.bingtian.haokan.app.ext.request
import com.altavio.bingtian.haokan.app.network.apiService
import com.altavio.bingtian.haokan.data.ConfigConst
import com.altavio.bingtian.haokan.data.enity.NewPayConfigBean
import com.altavio.bingtian.haokan.data.manager.UserInfoManager
import org.greenrobot.eventbus.EventBus
import com.altavio.bingtian.haokan.data.enity.MessageEvent

open class CommonViewModel : BaseViewModel() {
    val result = MutableLiveData<String>()

    /**
     * Empty data returns without creating a BillingManager or calling the listener. Otherwise the
     * shared instance is created once under the class lock, and the inner check keeps a waiting
     * thread from replacing a fresh instance.
     */
    fun submitData(data: ArrayList<String>,userType: String,listener: PaySkuListener) {
        if (data.size > 0) {
            if (BillingManager.instance == null) {
                synchronized(BillingManager::class) {
                    if (BillingManager.instance == null) {
                        BillingManager.instance = BillingManager()
                    }
                }
            }
            BillingManager.instance!!.queryProducts(data,userType,listener)
        }
    }



    fun getUserInfo() {
        request(
            { apiService.getUserInfo() },
            {
                // A null body skips all saves and leaves result unset. Each section below is saved
                // only when present; otherwise no call is made for it.
                it?.let {
                    UserInfoManager.saveUserInfoBase(it)
                    UserInfoManager.saveUserSignInfo(it.signIn)
                    it.userInfo?.let {
                        // Gold is stored (0 when absent) before MessageEvent(-1, 0) goes out, so
                        // subscribers see the new value.
                        ConfigConst.GOLD = it.gold ?: 0
                        UserInfoManager.saveUserInfo(it)
                        EventBus.getDefault().post(MessageEvent(-1, 0))
                    }
                    it.switcher?.let {
                        ConfigConst.hasPerToGet = it.can_pop_nop_success_trx_bonus_win
                        ConfigConst.perToPurchaseDiscounts = it.purchased_cnt_ctrl_sku_1009
                    }
                    it.nop_purchased_sku1009?.let {
                        UserInfoManager.saveNopPurchasedSku1009(it)
                    }
                    it.feed_back_type?.let {
                        UserInfoManager.saveFeedbackConf(it)
                    }
                    it.rewards_ad?.let {
                        UserInfoManager.saveRewardsAdConfig(it)
                    }
                    it.geo?.let {
                        UserInfoManager.saveGeo(it)
                    }
                    it.ab_pay_conf_skus?.b_group?.list?.let {
                        UserInfoManager.saveBPlanPayConf(it)
                    }
                    it.payConfNew?.list?.let {
                        UserInfoManager.savePayConf(ArrayList(it))
                    }
                    it.vipConfNew?.list?.let {
                        UserInfoManager.saveNewVipConf(ArrayList(it))

                    }
                    it.play_popbuy_sku?.coin_skus?.let {
                        UserInfoManager.savePayDConf(ArrayList(it))
                    }
                    it.play_popbuy_sku?.subs_skus?.let {
                        UserInfoManager.saveNewDVipConf(ArrayList(it))
                    }
                    it.ad_replacement_card?.let {
                        UserInfoManager.saveAdReplacement(it)
                    }
                    result.value = "1"

                }
            },
            { result.value = "2" }
        )
    }


    /**
     * submitData whose answer is a map from product id to the store's ProductDetails; an empty map
     * when the store could not be asked.
     */
    fun submitData(data: ArrayList<String>, userType: String, onProducts: (MutableMap<String, Any>) -> Unit) {
        // The anonymous object is a PaySkuListener, so this call picks the listener overload
        // rather than this lambda one. Empty data never reaches onProducts.
        submitData(data, userType, object : PaySkuListener {
            override fun onSkuListLoaded(skuList: ArrayList<Any?>) {
                val products: MutableMap<String, Any> = LinkedHashMap()
                // Items that are null or not ProductDetails are dropped, and a repeated productId
                // keeps the later item. For example, [A:x, B:y, A:z] gives {A:z, B:y}, with A
                // still first because LinkedHashMap keeps first-insertion order.
                skuList.filterIsInstance<ProductDetails>().forEach { products[it.productId] = it }
                onProducts(products)
            }

            override fun onSkuLoadError() {
                // An error yields an empty map, the same result as a list holding no
                // ProductDetails.
                onProducts(LinkedHashMap())
            }
        })
    }

    /**
     * Restore (VIP page): the store's owned purchases are finished and reported to the server, as
     * the start-up replay does (DelegataPayActivity.verifyPendingPurchases).
     */
    fun restorePurchase() {
        // A listener is installed only when none is set, so an existing listener is kept.
        val manager = BillingManager.getInstance()
        if (manager.listener == null) {
            manager.listener = ListenerFactory(10)
        }
        // The client is rebuilt when it is missing or not ready, using the manager's
        // purchaseListener with pending purchases enabled. A ready client is reused, and
        // startConnection is called in both cases.
        if (manager.billingClient == null || !manager.billingClient!!.isReady) {
            manager.billingClient = BillingClient.newBuilder(App.appContext).setListener(manager.purchaseListener)
                .enablePendingPurchases().build()
        }
        manager.billingClient?.startConnection(RestoreConnectListener(manager, 8))
    }
}
