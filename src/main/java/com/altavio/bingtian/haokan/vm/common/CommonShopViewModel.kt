/*
 * Drives the shop's purchase flow. Product-id lists go to the shared BillingManager for store
 * queries, and the user profile is refreshed into UserInfoManager and ConfigConst, with the
 * outcome posted as a ResultUiState. Three entry points reach the same product query and differ
 * only in the list type they accept. Two methods fetch the profile: one uses inline handlers and
 * the other uses CommonShopInfoHandler.
 */
package com.altavio.bingtian.haokan.vm.common

import androidx.lifecycle.MutableLiveData
import app.billing2.BillingManager
import app.billing2.PaySkuListener
import com.free.baselib.base.viewmodel.BaseViewModel
import com.altavio.bingtian.haokan.app.ext.request
import com.altavio.bingtian.haokan.app.network.apiService
import com.altavio.bingtian.haokan.data.ConfigConst
import com.altavio.bingtian.haokan.data.enity.NewPayConfigBean
import com.altavio.bingtian.haokan.data.manager.UserInfoManager
import org.greenrobot.eventbus.EventBus
import app.net.response.ResultUiState
import com.altavio.bingtian.haokan.data.enity.MessageEvent

// 支付流程
open class CommonShopViewModel : BaseViewModel() {
    /**
     * Success after a non-null profile was stored, failure when the profile request failed. A null
     * body posts nothing.
     */
    val result = MutableLiveData<ResultUiState>()

    /**
     * An empty list returns at once. No BillingManager is created and the listener is never
     * called, so a caller waiting on the listener gets no answer.
     */
    fun submitShopData(
        data: ArrayList<String>,
        userType: String,
        listener: PaySkuListener
    ) {
        if (data.size > 0) {
            if (BillingManager.instance == null) {
                // Rechecking under the class lock stops a waiting thread from overwriting an
                // instance created in the meantime.
                synchronized(BillingManager::class) {
                    if (BillingManager.instance == null) {
                        BillingManager.instance = BillingManager()
                    }
                }
            }
            BillingManager.instance!!.queryProducts(data, userType, listener)
        }
    }

    fun getUserInfo() {
        request(
            { apiService.getUserInfo() },
            {
                it?.let {
                    UserInfoManager.saveUserInfoBase(it)
                    UserInfoManager.saveUserSignInfo(it.signIn)
                    // Gold defaults to 0 and is stored before MessageEvent(-1, 0) is posted, so
                    // subscribers read the updated values.
                    it.userInfo?.let {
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
                    // Success is posted only after every save above has run. On failure the
                    // error's errCode is kept, and a null errorMsg becomes an empty string.
                    result.value = ResultUiState(isSuccess = true)

                }
            },
            { result.value = ResultUiState(isSuccess = false, errorCode = it.errCode, errorMsg = it.errorMsg ?: "") }
        )
    }

    fun submitShopData(data: List<String>, userType: String, listener: PaySkuListener) {
        // ArrayList(data) has the static type ArrayList, so this call resolves to the ArrayList
        // overload instead of calling itself. Because it is a copy, later changes to data are not
        // seen.
        submitShopData(ArrayList(data), userType, listener)
    }

    /** The shop's second query (CallbackHolder.onSkuLoaded): the coin SKUs of the given type. */
    fun querySkuDetails(data: ArrayList<*>, userType: String, listener: PaySkuListener) {
        // Each element is turned into its toString, so an Int 42 becomes "42" and a null element
        // becomes "null". An empty list ends at the size check and does nothing.
        submitShopData(ArrayList(data.map { it.toString() }), userType, listener)
    }

    /** Reads the profile; CommonShopInfoHandler stores it and posts result. */
    fun userInfo() {
        // The same handler type serves both success and failure. The two are told apart by the
        // second argument, 0 or 1, and this model is passed in.
        request({ apiService.getUserInfo() }, CommonShopInfoHandler(this, 0), CommonShopInfoHandler(this, 1))
    }
}
