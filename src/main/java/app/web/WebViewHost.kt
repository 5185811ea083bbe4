package app.web

import android.webkit.WebView

/** A screen part that hosts a WebView (TaskRunnable kind 14 destroys it). */
class WebViewHost(@JvmField val webView: WebView)
