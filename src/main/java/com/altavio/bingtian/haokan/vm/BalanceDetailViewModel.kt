package com.altavio.bingtian.haokan.vm

import com.altavio.bingtian.haokan.app.ext.request
import com.altavio.bingtian.haokan.app.network.apiService
import com.altavio.bingtian.haokan.data.ConfigConst
import com.altavio.bingtian.haokan.data.manager.UserInfoManager
import com.altavio.bingtian.haokan.vm.pay.PayViewModel

/**
 * VIP purchase page: the PayViewModel order flow plus reloading the user's VIP state.
 */
class BalanceDetailViewModel : PayViewModel() {

    /**
     * Reloads the user info (VIP flag, end date, coins) after a payment. vid and dramaNum are the
     * drama the purchase was started from, if any; they are not sent.
     */
    fun getMyVip(vid: String?, dramaNum: String?) {
        request({ apiService.getUserInfo() }, {
            it?.userInfo?.let { user ->
                ConfigConst.GOLD = user.gold ?: 0
                UserInfoManager.saveUserInfo(user)
            }
        })
    }
}
