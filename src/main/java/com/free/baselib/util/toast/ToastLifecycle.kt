/*
 * Gives the toast code the Application, read from Ktx.app on each access.
 */
package com.free.baselib.util.toast

import android.app.Application
import com.free.baselib.base.Ktx

/**
 * Toast 使用的 Application
 */
object ToastLifecycle {
    val application: Application
        get() = Ktx.app
}
