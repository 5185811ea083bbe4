/*
 * Shows a dismissible tip dialog that displays the user's coupon balance as a whole number, with a
 * styled title and a 0.6 background dim.
 */
package com.altavio.bingtian.haokan.app.widget.dialog

import com.altavio.bingtian.haokan.data.manager.userInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.bridge.ViewUtils
import com.altavio.bingtian.haokan.R
import com.altavio.bingtian.haokan.data.manager.UserInfoManager

class AdFreeTipDialog : BaseDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // setStyle has to take effect before the dialog is created, and calling it ahead of
        // super.onCreate meets that.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogStyle)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_free_ad_tip, container, false)
        isCancelable = true//设置点击外部隐藏


        val tvAvailable = view.findViewById<TextView>(R.id.tv_available_now)

        // Missing user info or a missing balance shows 0; otherwise the balance goes through toInt
        // before display.
        tvAvailable.text = "${UserInfoManager.userInfo?.coupon_balance?.toInt() ?: 0}"

        val title = view.findViewById<TextView>(R.id.tv_title)
        // Styling is posted so it runs after the title view is attached and laid out.
        title.post {
            ViewUtils.styleTitle(title, 18)
        }

        return view
    }

    override fun onResume() {
        super.onResume()
        // The dim is reapplied on every resume, once the dialog window exists.
        dialog?.window?.setDimAmount(0.6f)
    }

}
