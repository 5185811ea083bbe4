/*
 * Handles the outcome of a user-info request for HomeCommonViewModel: branch 0 treats the value as
 * a successful UserInfoDataBean and any other branch treats it as an AppException. On success each
 * non-null section, including the first-pay configuration, is stored through UserInfoManager, two
 * switcher flags and the gold count go into ConfigConst, and a MessageEvent is posted when a user
 * record exists. Result becomes "1" after the saves, or "2" on failure.
 */
package com.altavio.bingtian.haokan.vm.common

import com.free.baselib.network.AppException
import com.altavio.bingtian.haokan.data.ConfigConst
import com.altavio.bingtian.haokan.data.enity.Switcher
import com.altavio.bingtian.haokan.data.enity.UserInfoDataBean
import com.altavio.bingtian.haokan.data.manager.UserInfoManager
import org.greenrobot.eventbus.EventBus
import com.altavio.bingtian.haokan.data.enity.MessageEvent

class HomeCommonInfoHandler(val homeViewModel: HomeCommonViewModel, val branch: Int) :
    (Any?) -> Unit {
    override fun invoke(params: Any?) {
        when (branch) {
            0 -> {
                // A null params skips the whole block, so result is not changed, and any other
                // type throws ClassCastException.
                val resp = params as UserInfoDataBean?
                resp?.let {
                    UserInfoManager.saveUserInfoBase(it)
                    UserInfoManager.saveUserSignInfo(it.signIn)
                    if (null != it.userInfo) {
                        // Gold falls back to 0, and the event is posted only after GOLD and the
                        // user record have been written.
                        ConfigConst.GOLD = it.userInfo?.gold ?: 0
                        UserInfoManager.saveUserInfo(it.userInfo!!)
                        EventBus.getDefault().post(MessageEvent(-1, 0))
                    }
                    it.switcher?.let { switcher: Switcher ->
                        ConfigConst.hasPerToGet = switcher.can_pop_nop_success_trx_bonus_win
                        ConfigConst.perToPurchaseDiscounts = switcher.purchased_cnt_ctrl_sku_1009
                    }
                    it.nop_purchased_sku1009?.let {
                        UserInfoManager.saveNopPurchasedSku1009(it)
                    }
                    it.nop_purchased_sku1009?.let {
                        UserInfoManager.saveNopPurchasedSku1009(it)
                    }
                    it.feed_back_type?.let {
                        UserInfoManager.saveFeedbackConf(it)
                    }
                    // firstPayBean is handed to saveFirstPayConf only when the response includes
                    // it.
                    it.firstPayBean?.let {
                        UserInfoManager.saveFirstPayConf(it)
                    }
                    it.rewards_ad?.let {
                        UserInfoManager.saveRewardsAdConfig(it)
                    }
                    it.geo?.let {
                        UserInfoManager.saveGeo(it)
                    }
                    // Only the b_group list is stored, and a missing group or list is skipped.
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
                    // The coin and subscription lists of play_popbuy_sku are each checked on their
                    // own and copied into new ArrayLists before saving.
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
                    // This is set last, after every save call for this response.
                    homeViewModel.result.value = "1"
                }
            }

            else -> {
                // This throws ClassCastException if the failure value is not an AppException, and
                // then result stays unchanged.
                val ex = params as AppException
                homeViewModel.result.value = "2"
            }
        }
    }
}
