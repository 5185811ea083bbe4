/*
 * Click listener that opens the web page destination with a url and title in a Bundle: type 0
 * opens the privacy policy, and any other type opens the service agreement.
 */
package com.altavio.bingtian.haokan.ui.fragment.my

import android.os.Bundle
import android.view.View
import com.altavio.bingtian.haokan.R
import com.altavio.bingtian.haokan.app.ext.findNavController2
import com.altavio.bingtian.haokan.app.ext.navigateSafely
import com.altavio.bingtian.haokan.app.util.ContextHolder

class AboutLinkHandler(val fragment: AboutFragment, val type: Int) : (View) -> Unit {
    override fun invoke(it: View) {
        when (type) {
            0 -> it.findNavController2().navigateSafely(
                R.id.action_to_webFragment,
                Bundle().apply {
                    // The keys url and title must match the ones WebFragment.initData reads; if
                    // the url is empty, that fragment loads no page.
                    putString("url", ContextHolder.getAppContext().getString(R.string.url_privacy_policy))
                    putString("title", fragment.resources.getString(R.string.about_privacy))
                }
            )
            else -> it.findNavController2().navigateSafely(
                R.id.action_to_webFragment,
                Bundle().apply {
                    putString("url", ContextHolder.getAppContext().getString(R.string.url_service_agreement))
                    putString("title", fragment.resources.getString(R.string.about_service))
                }
            )
        }
    }
}
