/*
 * Inflates the splash layout and passes clicks on its reward button to a ViewClickHandler built
 * with this activity and 0. The base class provides the view model and the binding.
 */
package com.altavio.bingtian.haokan.ui.activity

import com.altavio.bingtian.haokan.R
import com.altavio.bingtian.haokan.app.base.BaseActivity
import com.altavio.bingtian.haokan.databinding.ActivitySplashBinding
import com.altavio.bingtian.haokan.vm.SplashViewModel
import app.bridge.ViewUtils.setOnClick as setClickListener

class SplashActivity : BaseActivity<SplashViewModel, ActivitySplashBinding>() {

    companion object {
        /** Read by ViewClickHandler before it launches the ad. */
        const val STATE_INIT = 0
    }

    override fun initView() {
        binding.btnReward.setClickListener(ViewClickHandler(this,0))
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

}
