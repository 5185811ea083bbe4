/*
 * Hosts the web page given by the "url" argument in an AgentWeb view inside webContent. The
 * toolbar shows the url as its title until a delayed task puts in the page title. The AgentWeb is
 * built and made ready first, then go(url) loads the page and yields agentWeb, which every
 * lifecycle override forwards to. onDestroy cancels the pending title task and tears down the web
 * view. When the fragment stops while it is being removed, a sticky MessageEvent is posted on the
 * default EventBus.
 */
package com.altavio.bingtian.haokan.ui.fragment.my

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.altavio.bingtian.haokan.R
import com.altavio.bingtian.haokan.app.base.BaseFragment
import com.altavio.bingtian.haokan.data.enity.MessageEvent
import com.altavio.bingtian.haokan.databinding.FragmentWebBinding
import com.altavio.bingtian.haokan.vm.WebViewModel
import com.just.agentweb.AgentWeb
import com.just.agentweb.PreAgentWeb
import org.greenrobot.eventbus.EventBus
import com.altavio.bingtian.haokan.app.util.ContextHolder

class H5AdWebFragment :
    BaseFragment<WebViewModel, FragmentWebBinding>() {
    var agentWeb: AgentWeb? = null
    var preAgentWeb: PreAgentWeb? = null
    /**
     * Posted on the title view in initData and removed in onDestroy, so it cannot run after
     * teardown.
     */
    var timeoutTask: Runnable? = null
    /**
     * Empty until initData reads the argument; it also serves as the fallback title.
     */
    var url: String = ""

    override fun initData() {
        // A missing or empty url stops here.
        this.url = arguments?.getString("url").orEmpty()
        if (url.isEmpty()) return
        binding.toolbarInclude.tvTitle.text = url
        // The builder only prepares the view and makes it ready; the page starts loading when go
        // is called below.
        val x  = AgentWeb.with(this)
            .setAgentWebParent(binding.webContent, LinearLayout.LayoutParams(-1, -1))
            .useDefaultIndicator(ContextHolder.getContext().getColor(R.color._fffc4037))
            .setMainFrameErrorView(R.layout.layout_error2, -1)
            .createAgentWeb().ready()
        preAgentWeb = x
        timeoutTask = Runnable {
            // When the task runs 1900 ms later, the title becomes the page's title, or the url if
            // the web view or its title is missing.
            binding.toolbarInclude.tvTitle.text = agentWeb?.webCreator?.webView?.title ?: url
        }
        binding.toolbarInclude.tvTitle.postDelayed(timeoutTask, 1900)
        // agentWeb stays null if the url was empty, and the null-safe lifecycle calls then do
        // nothing.
        agentWeb = preAgentWeb?.go(url)
    }



    override fun onDestroy() {
        timeoutTask?.let { binding.toolbarInclude.tvTitle.removeCallbacks(it) }
        if (agentWeb != null) {
            // The web view is detached from its parent and emptied before AgentWeb itself is
            // destroyed.
            if (agentWeb!!.getWebCreator()?.getWebView() != null) {
                try {
                    val webView = agentWeb?.getWebCreator()?.getWebView()
                    val viewGroup = webView?.parent as ViewGroup?
                    viewGroup?.removeView(agentWeb?.getWebCreator()?.getWebView())
                    agentWeb?.getWebCreator()?.getWebView()?.removeAllViews()
                    agentWeb?.getWebLifeCycle()?.onDestroy()
                    agentWeb?.destroy()
                } catch (e: Throwable) {
                    // failures while tearing down the web view are ignored
                }
            }
        }
        if (agentWeb != null) {
            agentWeb!!.getWebLifeCycle()?.onDestroy()
        }
        super.onDestroy()
    }

    override fun onPause() {
        // The web lifecycle is paused before super and resumed before super in onResume.
        agentWeb?.getWebLifeCycle()?.onPause()
        super.onPause()
    }

    override fun onResume() {
        agentWeb?.getWebLifeCycle()?.onResume()
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
        // isRemoving is true only while the fragment is being removed, not when the screen merely
        // goes to the background.
        val fragmentIsDestroyed = this.isRemoving
        if(fragmentIsDestroyed){
            // The event is posted once the page is leaving for good. It is sticky: the player
            // subscribes again only in its onStart, after this page has stopped.
            EventBus.getDefault().postSticky(MessageEvent(-1, 7))
            Log.e("H5AdWebFragment","isRemoving")
        }
    }
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // pad the root view by the system bar insets
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
    }
}
