/*
 * Acts as a pass-through launcher: it installs the system splash screen, switches to the app theme
 * and copies any deep-link data into App. In initView it then starts MainActivity with no
 * animation and finishes itself. The copied URI becomes App.pendingLanguage and sets
 * App.isInitialized, which MainActivity's initView checks when it chooses its startup path.
 */
package com.altavio.bingtian.haokan.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import com.gyf.immersionbar.ImmersionBar
import com.altavio.bingtian.haokan.R
import com.altavio.bingtian.haokan.app.App
import com.altavio.bingtian.haokan.app.base.BaseActivity
import com.altavio.bingtian.haokan.databinding.DemoMainBinding
import com.altavio.bingtian.haokan.vm.MainViewModel

class TempActivity : BaseActivity<MainViewModel, DemoMainBinding>() {


    override fun initView() {
        ImmersionBar.with(this).run {
            navigationBarColor(R.color.white).navigationBarDarkIcon(true).init()
        }

        val intent = Intent(this, MainActivity::class.java)
        intent?.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        startActivity(intent)
        finish()

    }

    override fun getLayoutId(): Int {
        return R.layout.demo_main
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // installSplashScreen has to run before super.onCreate, and setTheme replaces the splash
        // theme before any views are inflated.
        installSplashScreen()
        setTheme(R.style.AppTheme)
        intent.data?.let { uri ->
            App.isInitialized = true
            App.pendingLanguage = uri.toString()
        }
        // The data is cleared after it is copied, so this intent no longer carries the URI.
        intent.setData(null)
        super.onCreate(savedInstanceState)

    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        intent?.data?.let { uri ->
            App.isInitialized = true
            App.pendingLanguage = uri.toString()
        }
        intent?.setData(null)
    }

}
