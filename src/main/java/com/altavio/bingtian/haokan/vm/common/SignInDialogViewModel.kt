/*
 * Sends the abroad sign-in request, and both outcome paths go to SignInResultHandler, given this
 * model and 0 or 1; nothing in this class writes result directly.
 */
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
            SignInResultHandler(this, 0),
            SignInResultHandler(this, 1)
        )
    }

}
