package com.altavio.bingtian.haokan.app.util

import android.content.Intent
import com.altavio.bingtian.haokan.ui.activity.WebActivity

/**
 * Opens pages that live outside the navigation graph.
 */
object RouteUtils {

    /**
     * Opens url in WebActivity, with title in its toolbar.
     */
    @JvmStatic
    fun routeWebPage2(url: String, title: String) {
        val context = ContextHolder.getContext()
        val intent = Intent(context, WebActivity::class.java)
        intent.putExtra("url", url)
        intent.putExtra("title", title)
        // Started from the application context, so it needs its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
