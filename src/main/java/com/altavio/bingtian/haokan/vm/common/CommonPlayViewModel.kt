/*
 * Serves the play page. It starts store product queries through the shared BillingManager and
 * refreshes the user profile into UserInfoManager and ConfigConst. The profile outcome reaches
 * observers through result, and userInfoResult returns that same object. refreshUserInfo and
 * loadUserInfo both just call getUserInfo.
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
import com.altavio.bingtian.haokan.data.enity.MessageEvent

class CommonPlayViewModel : BaseViewModel() {
    val result = MutableLiveData<String>()

    /**
     * Creates the shared BillingManager if none exists, then asks it for the given product ids. A
     * null listener returns after that creation without querying. There is no size check, so an
     * empty data list is still passed on.
     */
    fun submitPlayData(data: ArrayList<String>, userType: String, listener: PaySkuListener?) {
        if (BillingManager.instance == null) {
            // The second null check is made while holding the lock on the BillingManager class. It
            // keeps a thread that was waiting for the lock from replacing an instance another
            // thread has just created.
            synchronized(BillingManager::class) {
                if (BillingManager.instance == null) {
                    BillingManager.instance = BillingManager()
                }
            }
        }
        BillingManager.instance!!.queryProducts(data,userType,listener ?: return)
    }

    fun getUserInfo() {
        request(
            { apiService.getUserInfo() },
            {
                it?.let {
                    UserInfoManager.saveUserInfoBase(it)
                    UserInfoManager.saveUserSignInfo(it.signIn)
                    // Gold (0 when absent) goes into ConfigConst.GOLD before MessageEvent(-1, 0)
                    // is posted, so subscribers read the stored values.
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
                    // Only the b_group list of ab_pay_conf_skus is read; a null at any link of the
                    // chain skips the save.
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
                    // "1" follows a non-null body once every save has run. A null body sets
                    // nothing, and a request failure sets "2".
                    result.value = "1"

                }
            },
            { result.value = "2" }
        )
    }



    /** The profile refresh result the play page waits on ("1" loads its episodes). */
    val userInfoResult: MutableLiveData<String>
        get() = result

    fun refreshUserInfo() = getUserInfo()

    fun loadUserInfo() = getUserInfo()
}
