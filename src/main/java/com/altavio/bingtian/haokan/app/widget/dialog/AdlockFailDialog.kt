/*
 * Shows a non-cancelable unlock-failure dialog whose message comes from remote config, falling
 * back to a bundled string. Its three buttons share one listener class and are told apart by an
 * index.
 */
package com.altavio.bingtian.haokan.app.widget.dialog

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.bridge.ViewUtils
import com.altavio.bingtian.haokan.R
import com.altavio.bingtian.haokan.app.util.TrackingUtils
import com.altavio.bingtian.haokan.data.ConfigConst
import app.bridge.ViewUtils.setOnClick as click
import com.altavio.bingtian.haokan.app.util.ContextHolder

class AdlockFailDialog : BaseDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_ad_lock_fail, container, false)
        // Logged each time the view is created, so a recreated dialog logs the show event again.
        TrackingUtils.trackEvent("UnlockFail_Alert_Show", "6t0w1a")
        // Back presses and outside touches don't dismiss it; leaving depends on the button
        // handlers.
        isCancelable = false

        //从configBean 读取配置
        val tvFailContent = view.findViewById<TextView>(R.id.tv_fail_content)
        Log.e("tvFailContent",ConfigConst.configBean?.popup_unlock_setting?.unlock_fail_content.toString())
        // A null or empty configured message falls back to the bundled string resource.
        tvFailContent.text = if(ConfigConst.configBean?.popup_unlock_setting?.unlock_fail_content.isNullOrEmpty()){
            ContextHolder.getContext().resources.getString(R.string.click_any_ad_image_for_18s)
        }else{
            ConfigConst.configBean?.popup_unlock_setting?.unlock_fail_content
        }
        // Each button gets its own listener instance carrying index 0, 1 or 2, for close, got-it
        // and how-to-unlock.
        view.findViewById<View>(R.id.img_close).click(AdlockFailClickListener(this, 0))
        view.findViewById<View>(R.id.got_it).click(AdlockFailClickListener(this, 1))
        view.findViewById<View>(R.id.how_to_unlock).click(AdlockFailClickListener(this, 2))
        return view
    }

    override fun onResume() {
        super.onResume()
        val windowW = ViewUtils.screenWidth()
        // Width is forced to the full screen width on every resume, while height wraps the
        // content.
        dialog!!.window!!.setLayout(windowW, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

}
