/*
 * Turns the results of a config request and an install bonus claim into updates of
 * MainFragmentViewModel's toastEvent and navigateEvent, and the branch picks success or failure
 * handling.
 */
package com.altavio.bingtian.haokan.vm

import com.free.baselib.network.AppException
import com.altavio.bingtian.haokan.data.ConfigConst
import com.altavio.bingtian.haokan.data.manager.UserInfoManager
import com.altavio.bingtian.haokan.data.response.ConfigBean
import com.altavio.bingtian.haokan.data.response.InstallBonusBean

class MainViewModelCallback(
    val viewModel: MainFragmentViewModel,
    val branch: Int
) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        when (branch) {
            0 -> { o as ConfigBean?
                // 保存配置并通知请求成功
                o?.let {
                    ConfigConst.configBean = it
                    UserInfoManager.saveConfig(it)
                }
                // toastEvent becomes true even for a null config, so it reports the request's
                // success, not a stored config.
                viewModel.toastEvent.value = true
                return Unit
            }
            1 -> { o as AppException
                viewModel.toastEvent.value = false
                return Unit
            }
            2 -> { o as InstallBonusBean?
                UserInfoManager.getUserInfo()?.coupon_balance = (o?.send_coupon_cnt ?: 0)
                viewModel.navigateEvent.value = ClaimResult(true, "0")
                return Unit
            }
            else -> { o as AppException
                viewModel.navigateEvent.value = ClaimResult(false, o.errCode!!)
                return Unit
            }
        }
    }
}
