/*
 * Handles the outcome of a user-info request for CommonViewModel, since the class is itself a
 * function taking one nullable value: built with branch 0 it is the success callback, and with any
 * other branch it is the failure callback. On success it stores each non-null section of the
 * UserInfoDataBean through UserInfoManager and ConfigConst, posts a MessageEvent when a user
 * record is present, and only then sets the view model's result to "1". On failure it expects an
 * AppException and sets result to "2".
 */
package com.altavio.bingtian.haokan.vm.common

import com.free.baselib.network.AppException
import com.altavio.bingtian.haokan.data.ConfigConst
import com.altavio.bingtian.haokan.data.enity.Switcher
import com.altavio.bingtian.haokan.data.enity.UserInfoDataBean
import com.altavio.bingtian.haokan.data.manager.UserInfoManager
import org.greenrobot.eventbus.EventBus
import com.altavio.bingtian.haokan.data.enity.MessageEvent

class CommonInfoHandler(val commonViewModel: CommonViewModel, val branch: Int) :
    (Any?) -> Unit {
    override fun invoke(params: Any?) {
        when (branch) {
            0 -> {
                // A null params gives null here, so the let block is skipped and result is not set
                // at all; any other value that is not a UserInfoDataBean throws
                // ClassCastException.
                val resp = params as UserInfoDataBean?
                resp?.let {
                    UserInfoManager.saveUserInfoBase(it)
                    UserInfoManager.saveUserSignInfo(it.signIn)
                    if (null != it.userInfo) {
                        // Gold falls back to 0 when the user record has none, and the event below
                        // is posted only after GOLD and the user record have been written.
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
                        // Only the b_group list is saved, and a missing group or list is skipped
                        // without a save call.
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
                    // play_popbuy_sku is checked twice so its coin and subscription lists are
                    // handled independently, and a null in one still lets the other be saved.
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
                    commonViewModel.result.value = "1"
                }
            }

            else -> {
                // The cast throws ClassCastException if the failure value is not an AppException,
                // and then result is never set.
                params as AppException
                commonViewModel.result.value = "2"
            }
        }
    }
}
