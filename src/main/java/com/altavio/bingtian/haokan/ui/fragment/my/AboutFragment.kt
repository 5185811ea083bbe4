/*
 * Shows the about screen: it sets the toolbar title, makes the privacy and user agreement rows
 * open fixed web pages through RouteUtils, and writes the app version under a label. BaseFragment
 * drives initData, which wires the clicks once. onResume rebuilds the version text each time the
 * screen returns, reading package info through the context from ContextHolder instead of the
 * fragment's own context.
 */
package com.altavio.bingtian.haokan.ui.fragment.my

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.bridge.ViewUtils
import com.altavio.bingtian.haokan.R
import com.altavio.bingtian.haokan.app.base.BaseFragment
import com.altavio.bingtian.haokan.app.util.RouteUtils
import com.altavio.bingtian.haokan.databinding.FragmentAboutBinding
import com.altavio.bingtian.haokan.vm.AboutViewModel
import com.altavio.bingtian.haokan.app.util.ContextHolder

class AboutFragment : BaseFragment<AboutViewModel, FragmentAboutBinding>() {
    override fun initData() {
        binding.toolbar.tvTitle.text = resources.getString(R.string.my_fragment_about)
        // Each row opens its page with the matching localized string as the page title, while the
        // address itself is fixed in code.
        ViewUtils.setOnClick(binding.tvPrivacy) {
            RouteUtils.routeWebPage2(
                "https://docs.example/privacy",
                resources.getString(R.string.privacy)
            )
        }
        ViewUtils.setOnClick(binding.tvServeAgreement) {
            RouteUtils.routeWebPage2(
                "https://docs.example/agreement",
                resources.getString(R.string.user_protocol)
            )
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // pad the root view by the system bar insets
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            // The insets are handed back unchanged, so applying this padding does not mark them
            // consumed.
            insets
        }
    }

    override fun onResume() {
        super.onResume()
        // Everything here runs on every resume, so the version text is rebuilt whenever the screen
        // comes back.
        val versionLabel = getString(R.string.version_info)
        val context = ContextHolder.getContext()
        // an unknown package falls back to an empty version name
        val versionName = try {
            context.packageManager.getPackageInfo(context.packageName, 1).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            ""
        }
        // For example, a version name of 2.3.1 shows the label, one space, then 2.3.1; on the
        // fallback only the label and a trailing space remain.
        binding.tvVersion.text = versionLabel + " " + versionName
    }
}
