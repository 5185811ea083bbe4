/*
 * Refreshes the user profile for the home screen. getUserInfo requests it and writes each present
 * section into UserInfoManager and ConfigConst. It posts MessageEvent(-1, 0) after user info is
 * stored and reports through result, which userInfoResult returns as the same object.
 */
package com.altavio.bingtian.haokan.vm.common

import androidx.lifecycle.MutableLiveData
import com.free.baselib.base.viewmodel.BaseViewModel
import com.altavio.bingtian.haokan.app.ext.request
import com.altavio.bingtian.haokan.app.network.apiService
import com.altavio.bingtian.haokan.data.ConfigConst
import com.altavio.bingtian.haokan.data.manager.UserInfoManager
import org.greenrobot.eventbus.EventBus
import com.altavio.bingtian.haokan.data.enity.MessageEvent

class HomeCommonViewModel : BaseViewModel() {
    val result = MutableLiveData<String>()

    /**
     * result under the name HomeFragment observes.
     */
    val userInfoResult: MutableLiveData<String>
        get() = result

    /**
     * Only calls getUserInfo and adds nothing to it.
     */
    fun requestUserInfo() {
        getUserInfo()
    }

    fun getUserInfo() {
        request(
            { apiService.getUserInfo() },
            {
                // A null body makes no saves and sets no result value; only a failed request sets
                // "2".
                it?.let {
                    UserInfoManager.saveUserInfoBase(it)
                    UserInfoManager.saveUserSignInfo(it.signIn)
                    it.userInfo?.let {
                        // Gold is stored first (0 when missing), so subscribers to the event below
                        // read the new amount.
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
                    // Only the b_group list is read; a null anywhere in ab_pay_conf_skus, b_group
                    // or list skips the save.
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
                    // "1" is set only after every save above has run, so an observer that reads
                    // UserInfoManager when it fires sees the refreshed sections.
                    result.value = "1"

                }
            },
            { result.value = "2" }
        )
    }


}
