package com.altavio.bingtian.haokan.vm.common

import androidx.lifecycle.MutableLiveData
import com.free.baselib.base.viewmodel.BaseViewModel
import com.altavio.bingtian.haokan.app.ext.request
import com.altavio.bingtian.haokan.app.network.apiService
import com.altavio.bingtian.haokan.data.ConfigConst
import com.altavio.bingtian.haokan.data.manager.UserInfoManager

class SignInDialogViewModel : BaseViewModel() {
    val result = MutableLiveData<Any?>()

    fun signIn() {
        request(
            { apiService.userAbroadSign() },
            {
                // A null body leaves result unset. "1" follows only a stored non-null response and
                // "2" a failed request.
                if (it != null) {
                    UserInfoManager.saveUserInfoBase(it)
                    UserInfoManager.saveUserSignInfo(it.signIn)
                    it.userInfo?.let {
                        UserInfoManager.saveUserInfo(it)
                        // A missing gold count is stored as 0.
                        ConfigConst.GOLD = it.gold ?: 0
                    }
                    result.value = "1"
                }
            },
            { result.value = "2" }
        )
    }

}
