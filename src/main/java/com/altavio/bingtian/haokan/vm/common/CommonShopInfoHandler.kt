/*
 * Handles the outcome of a user-info request for CommonShopViewModel, acting as the success
 * callback when branch is 0 and as the failure callback otherwise. Success stores each non-null
 * section of the UserInfoDataBean through UserInfoManager and ConfigConst, posts MessageEvent(-1,
 * 0) when a user record is present, and then publishes a ResultUiState marked successful. Failure
 * publishes a ResultUiState that carries the AppException's code and message.
 */
package com.altavio.bingtian.haokan.vm.common

import com.free.baselib.network.AppException
import com.altavio.bingtian.haokan.data.ConfigConst
import com.altavio.bingtian.haokan.data.enity.Switcher
import com.altavio.bingtian.haokan.data.enity.UserInfoDataBean
import com.altavio.bingtian.haokan.data.manager.UserInfoManager
import app.net.response.ResultUiState
import org.greenrobot.eventbus.EventBus
import com.altavio.bingtian.haokan.data.enity.MessageEvent

class CommonShopInfoHandler(val shopViewModel: CommonShopViewModel, val branch: Int) :
    (Any?) -> Unit {
    override fun invoke(params: Any?) {
        when (branch) {
            0 -> {
                // A null response skips every save and leaves result untouched, and a value of
                // another type throws ClassCastException.
                val resp = params as UserInfoDataBean?
                resp?.let {
                    UserInfoManager.saveUserInfoBase(it)
                    UserInfoManager.saveUserSignInfo(it.signIn)
                    if (null != it.userInfo) {
                        // Gold defaults to 0 when the user record has none.
                        ConfigConst.GOLD = it.userInfo?.gold ?: 0
                        UserInfoManager.saveUserInfo(it.userInfo!!)
                        EventBus.getDefault().post(MessageEvent(-1, 0))
                    }
                    // Both switcher flags are copied together, and when the response has no
                    // switcher ConfigConst keeps its current values.
                    it.switcher?.let { switcher: Switcher ->
                        ConfigConst.hasPerToGet = switcher.can_pop_nop_success_trx_bonus_win
                        ConfigConst.perToPurchaseDiscounts = switcher.purchased_cnt_ctrl_sku_1009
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
                    it.ab_pay_conf_skus?.let {
                        it.b_group?.list?.let {
                            UserInfoManager.saveBPlanPayConf(it)
                        }
                    }
                    it.payConfNew?.let {
                        it.list?.let { it1 -> UserInfoManager.savePayConf(ArrayList(it1)) }
                    }
                    it.vipConfNew?.let {
                        it.list?.let { it1 -> UserInfoManager.saveNewVipConf(ArrayList(it1)) }
                    }
                    it.play_popbuy_sku?.let {
                        it.coin_skus?.let {
                            UserInfoManager.savePayDConf(ArrayList(it))
                        }
                    }
                    it.play_popbuy_sku?.let {
                        it.subs_skus?.let {
                            UserInfoManager.saveNewDVipConf(ArrayList(it))
                        }
                    }
                    it.ad_replacement_card?.let {
                        UserInfoManager.saveAdReplacement(it)
                    }
                    // Success is published only after every save call above has been made.
                    shopViewModel.result.value = ResultUiState(isSuccess = true)
                }
            }

            else -> {
                // The cast throws ClassCastException for any other failure type, and the !! on
                // errorMsg throws NullPointerException when the exception has no message, so no
                // state is published in either case.
                val ex = params as AppException
                shopViewModel.result.apply {
                    value = ResultUiState(
                        isSuccess = false, errorCode = ex.errCode, errorMsg = ex.errorMsg!!
                    )
                }
            }
        }
    }
}
