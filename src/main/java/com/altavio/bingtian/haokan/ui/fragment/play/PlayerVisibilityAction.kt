/*
 * Reveals parts of an ExoMediaHolder. Types 0, 2 and 4 show the flow container, and every other
 * type shows the title layout when the error layout is visible. Views are only made visible here,
 * never hidden.
 */
package com.altavio.bingtian.haokan.ui.fragment.play

import android.view.View
import com.altavio.bingtian.haokan.data.ConfigConst
import com.altavio.bingtian.haokan.data.manager.UserInfoManager

/**
 * 播放器界面可见性控制 Action
 * 根据当前状态更新 UI 元素的可见性
 *
 * @param holder ExoMediaHolder 实例
 * @param type   操作类型常量
 */
class PlayerVisibilityAction(
    val holder: ExoMediaHolder,
    val type: Int
) : () -> Unit {

    override fun invoke() {
        when (type) {
            // 非 VIP 且无需金币解锁时显示广告流容器
            0, 2, 4 -> {
                // VIP status is the string "1"; missing user info counts as non-VIP.
                val isVip = UserInfoManager.getUserInfo()?.isVip == "1"
                if (!isVip && !ConfigConst.needCoinUnlock) {
                    holder.flowContainer?.apply {
                        setVisibility(View.VISIBLE)
                    }
                }
            }

            // 当错误布局可见时，显示标题布局
            else -> {
                val errorLayout = holder.errorLayout
                // A null errorLayout counts as not visible, so nothing changes.
                if (errorLayout?.getVisibility() == View.VISIBLE) {
                    holder.titleLayout?.setVisibility(View.VISIBLE)
                }
            }
        }
    }
}
