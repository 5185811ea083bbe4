/*
 * Wraps the navigation extension functions in static members so Java can call them: two lookups of
 * a NavController (from a View or a Fragment), a navigate call routed through navigateSafely, and
 * a property reading and writing the shared navigating flag.
 */
package com.free.baselib.ext

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import com.altavio.bingtian.haokan.app.ext.findFragmentNavController
import com.altavio.bingtian.haokan.app.ext.findNavController2
import com.altavio.bingtian.haokan.app.ext.navigateSafely
import com.altavio.bingtian.haokan.app.ext.navigating

/**
 * 导航扩展：查找 NavController 并防重复跳转（实现见 NavExtKt）
 */
object NavigationExt {

    /**
     * 跳转播放页的标记，与 NavExtKt.navigating 是同一个值
     */
    @JvmStatic
    var isNavigating: Boolean
        get() = navigating
        set(value) {
            navigating = value
        }

    @JvmStatic
    fun nav(view: View): NavController = view.findNavController2()

    @JvmStatic
    fun nav(fragment: Fragment): NavController = fragment.findFragmentNavController()

    @JvmStatic
    @JvmOverloads
    fun navigateAction(controller: NavController, resId: Int, bundle: Bundle? = null) {
        controller.navigateSafely(resId, bundle)
    }
}
