/*
 * Handles the outcome of a user-info request for CommonPlayViewModel: branch 0 makes it the
 * success callback and any other branch makes it the failure callback. On success it stores each
 * non-null section of the UserInfoDataBean through UserInfoManager and ConfigConst. It also
 * records the last character of the user ID in ConfigConst.tailNum, and it sets result to "1" only
 * after all those save calls. On failure it sets result to "2".
 */
package com.altavio.bingtian.haokan.vm.common

import com.free.baselib.network.AppException
import com.altavio.bingtian.haokan.data.ConfigConst
import com.altavio.bingtian.haokan.data.enity.MessageEvent
import com.altavio.bingtian.haokan.data.enity.Switcher
import com.altavio.bingtian.haokan.data.enity.UserInfoDataBean
import com.altavio.bingtian.haokan.data.manager.UserInfoManager
import org.greenrobot.eventbus.EventBus

class CommonPlayInfoHandler(val playViewModel: CommonPlayViewModel, val branch: Int) :
    (Any?) -> Unit {
    override fun invoke(params: Any?) {
        when (branch) {
            0 -> {
                // A null response skips the whole block and leaves result unchanged, while a value
                // of any other type throws ClassCastException.
                val resp = params as UserInfoDataBean?
                resp?.let {
                    UserInfoManager.saveUserInfoBase(it)
                    UserInfoManager.saveUserSignInfo(it.signIn)
                    if (null != it.userInfo) {
                        // Gold defaults to 0 when absent, and the MessageEvent follows the GOLD
                        // update and the user-record save.
                        ConfigConst.GOLD = it.userInfo?.gold ?: 0
                        UserInfoManager.saveUserInfo(it.userInfo!!)

                        EventBus.getDefault().post(MessageEvent(-1, 0))
                        // This runs only when a user record exists, and a null or empty userId
                        // leaves tailNum as it was.
                        it.userInfo!!.userId?.let { userId ->
                            if (userId.isNotEmpty()) {
                                // The final character is taken as a one-character string, so a
                                // userId of "10427" gives "7".
                                ConfigConst.tailNum =
                                    userId.toCharArray()[userId.length - 1].toString()//用户ID尾号
                            }
                        }
                    }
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
                        // The list is copied into a new ArrayList before it is passed on for
                        // storage.
                        it.list?.let { it1 -> UserInfoManager.savePayConf(ArrayList(it1)) }
                    }
                    it.vipConfNew?.let {
                        it.list?.let { it1 -> UserInfoManager.saveNewVipConf(ArrayList(it1)) }
                    }
                    // The coin list and the subscription list of play_popbuy_sku are checked in
                    // separate blocks, so either one can be saved without the other.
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
                    playViewModel.result.value = "1"
                }
            }

            else -> {
                // This throws ClassCastException if the failure value is not an AppException.
                val ex = params as AppException
                playViewModel.result.value = "2"
            }
        }
    }
}
