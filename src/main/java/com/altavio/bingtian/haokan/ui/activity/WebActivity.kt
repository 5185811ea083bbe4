/*
 * Shows a web page from the "url" and "title" intent extras in an AgentWeb view. initView sets up
 * insets, wires the back icon to ViewClickHandler type 1, which finishes this activity, and loads
 * the page. onPause, onResume and onDestroy forward the lifecycle to the web view.
 */
package com.altavio.bingtian.haokan.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import com.altavio.bingtian.haokan.R
import com.altavio.bingtian.haokan.app.base.BaseActivity
import com.altavio.bingtian.haokan.app.ext.ModeDispatcher
import com.altavio.bingtian.haokan.databinding.FragmentWebBinding
import com.altavio.bingtian.haokan.vm.WebViewModel
import com.just.agentweb.AgentWeb
import app.bridge.ViewUtils

class WebActivity : BaseActivity<WebViewModel, FragmentWebBinding>() {

    /**
     * Stays null until initView loads a page, and stays null if the url is empty, so every
     * lifecycle call uses safe calls.
     */
    var agentWeb: AgentWeb? = null

    var url: String = ""
    var title: String = ""

    companion object {
        /**
         * Passed as both animation resources to overridePendingTransition in finish and onDestroy;
         * 0 means no transition animation.
         */
        @JvmField
        val defaultCode = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_web
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
    }

    override fun initView() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.constraintLayout, ModeDispatcher(4))
        val imgBack = findViewById<View>(com.free.baselib.R.id.img_back)
        ViewUtils.setOnClick(imgBack, ViewClickHandler(this, 1))

        // Both extras are required, because a missing one makes !! throw NullPointerException. An
        // empty url returns early, so the title stays unset and no web view is created.
        url = intent?.getStringExtra("url")!!
        title = intent?.getStringExtra("title")!!

        if (url.isEmpty()) {
            return
        }
        binding.toolbarInclude.titleTv.text = title

        agentWeb = AgentWeb.with(this)
            .setAgentWebParent(
                binding.webContent, LinearLayout.LayoutParams(-1, -1)
            )
            .useDefaultIndicator(R.color._fffc4037)
            .createAgentWeb()
            .ready()
            ?.go(url)
    }


    override fun finish() {
        super.finish()
        overridePendingTransition(defaultCode, defaultCode)
    }

    override fun onDestroy() {
        agentWeb?.webLifeCycle?.onDestroy()
        super.onDestroy()
        overridePendingTransition(defaultCode, defaultCode)
    }


    override fun onPause() {
        agentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }

    override fun onResume() {
        agentWeb?.webLifeCycle?.onResume()
        super.onResume()
    }
}
