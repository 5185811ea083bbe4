/*
 * Shows a network-help screen with a title, a button that opens the system settings, and two
 * styled instruction lines, and logs a page-show event. initView fills the views and sends the
 * tracking event, and initData applies the status-bar styling.
 */
package com.altavio.bingtian.haokan.ui.fragment.my

import android.content.Intent
import android.provider.Settings
import android.text.Html
import com.gyf.immersionbar.ImmersionBar
import com.altavio.bingtian.haokan.app.base.BaseFragment
import com.altavio.bingtian.haokan.databinding.FragmentFixNetBinding
import com.altavio.bingtian.haokan.vm.AboutViewModel
import com.altavio.bingtian.haokan.R
import app.bridge.ViewUtils.setOnClick as onClick
import com.altavio.bingtian.haokan.app.util.TrackingUtils as EventTracker

class FixNetFragment : BaseFragment<AboutViewModel, FragmentFixNetBinding>() {

    fun initImmersionBar() {
        // The calls below only configure the builder, so init() must come last or none of the
        // settings are applied.
        val immersionBar = ImmersionBar.with(this)
        immersionBar.transparentStatusBar()
        immersionBar.statusBarDarkFont(true)
        immersionBar.statusBarColor(R.color.white)
        immersionBar.init()
    }

    override fun initView() {
        mViewBind.titleLayout.titleTv.text = "网络诊断"
        // ACTION_SETTINGS opens the top-level system settings screen rather than a specific
        // network page.
        mViewBind.settingTv.onClick { startActivity(Intent(Settings.ACTION_SETTINGS)) }
        // Html.fromHtml turns the font and bold tags into styled text, with the opening words
        // taken from a string resource.
        mViewBind.stepOneTv.text =
            Html.fromHtml("<font  color=\"#010101\">${getString(2131951835)}</font><b><font color=\"#010101\">【設置】</font></b> <font color=\"#010101\">按鈕，找到</font><b><font color=\"#010101\">【無線數據】</font></b><font color=\"#010101\">，選擇</font><b><font color=\"#010101\">【WLAN與蜂窩移動網】。</font></b>")
        mViewBind.stepTwoTv.text =
            Html.fromHtml("<font color=\"#010101\">2.若在</font><b><font color=\"#010101\">【設置】-【爽劇TV】</font></b><font color=\"#010101\">${getString(2131951836)}</font><b><font color=\"#010101\">【設置】</font></b><font color=\"#010101\">中嘗試。</font>")
        // Sent on each initView call.
        EventTracker.logEvent("a_ResolvePage_Show", "kyin8v")
    }

    override fun initData() {
        initImmersionBar()
    }
}
