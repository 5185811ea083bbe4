/*
 * Shows a web page inside an AgentWeb view. initData reads the url and title arguments, sets the
 * toolbar title and loads the url into webContent with a colored progress indicator. The created
 * AgentWeb is kept in agentWeb so that pause, resume and destroy can be forwarded to its
 * lifecycle. If no url was passed, agentWeb stays null and those forwards do nothing.
 */
package com.altavio.bingtian.haokan.ui.fragment.my

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import com.altavio.bingtian.haokan.R
import com.altavio.bingtian.haokan.app.base.BaseFragment
import com.altavio.bingtian.haokan.app.ext.ModeDispatcher
import com.altavio.bingtian.haokan.databinding.FragmentWebH5AdBinding
import com.altavio.bingtian.haokan.vm.WebViewModel
import com.just.agentweb.AgentWeb
import com.altavio.bingtian.haokan.app.util.ContextHolder

class WebFragment :
    BaseFragment<WebViewModel, FragmentWebH5AdBinding>() {


    var agentWeb: AgentWeb? = null

    //网页地址
    var url: String = ""

    //标题
    var title: String = ""


    override fun initData() {

        url = arguments?.getString("url").orEmpty()
        title = arguments?.getString("title").toString()

        // With no url the method returns before AgentWeb is created, so the toolbar title stays
        // unset and agentWeb stays null.
        if (url.isEmpty()) {
            return
        }
        with(binding) {
            toolbarInclude.tvTitle.text = title

            agentWeb = AgentWeb.with(this@WebFragment)
                .setAgentWebParent(
                    webContent,
                    LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                )

                .useDefaultIndicator(ContextHolder.getAppContext().getColor(R.color._fffc4037))
                .createAgentWeb()
                .ready()?.go(url)

        }
    }

    override fun onDestroy() {
        agentWeb?.apply {
            // The WebView is detached from its parent and cleared before AgentWeb is destroyed.
            // Any Throwable during this teardown is swallowed, so super.onDestroy still runs.
            if (webCreator?.webView != null) {
                try {
                    webCreator?.webView?.parent?.let {
                        (it as ViewGroup).removeView(webCreator?.webView)
                    }
                    webCreator?.webView?.removeAllViews()
                    webLifeCycle?.onDestroy()
                    destroy()
                } catch (_: Throwable) {
                }
            }
        }
        agentWeb?.webLifeCycle?.onDestroy()
        super.onDestroy()
    }

    override fun onPause() {
        agentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }

    override fun onResume() {
        agentWeb?.webLifeCycle?.onResume()
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewCompat.setOnApplyWindowInsetsListener(view, ModeDispatcher(12))
    }


}
