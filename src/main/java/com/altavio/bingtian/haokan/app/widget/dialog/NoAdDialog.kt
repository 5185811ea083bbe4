/*
 * Shows a non-cancelable offer dialog with a bonus count and a claim button, after logging a show
 * event. The count comes from UserInfoManager's ad-replacement card, and the title size is chosen
 * from ConfigConst.language. A claim click goes to DialogActionHandler with kind 2. newInstance
 * attaches an arguments bundle, showAllowStateLoss adds the dialog in a transaction that tolerates
 * state loss, and onResume sets how much the window behind is dimmed.
 */
package com.altavio.bingtian.haokan.app.widget.dialog

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.bridge.ViewUtils
import app.dispatch.MultiHandler
import app.bridge.Delegate
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.altavio.bingtian.haokan.R
import com.altavio.bingtian.haokan.app.util.TrackingUtils
import com.altavio.bingtian.haokan.data.ConfigConst
import com.altavio.bingtian.haokan.data.manager.UserInfoManager
import com.altavio.bingtian.haokan.app.util.StringUtils

class NoAdDialog : BaseDialogFragment() {
	/**
	 * Told whether the claim succeeded, for screens that build the dialog with a result listener.
	 */
	var claimListener: ((Boolean) -> Unit)? = null

	companion object {
		@JvmStatic
		fun newInstance(args: Bundle): NoAdDialog = NoAdDialog().apply { arguments = args }
	}

	/**
	 * Adds the dialog in a transaction that may run after the host saved its state.
	 */
	fun showAllowStateLoss(manager: FragmentManager) {
		manager.beginTransaction().add(this, "NoAdDialog").commitAllowingStateLoss()
	}
	var dialogCallback: Delegate? = null
	override fun onCreate(savedInstanceState: Bundle?) {
		setStyle(STYLE_NO_TITLE, R.style.DialogStyle)
		super.onCreate(savedInstanceState)
	}

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
	): View? {
		// Inflated through the dialog's own mContext rather than the inflater passed in.
		val custom: View = LayoutInflater.from(mContext).inflate(R.layout.dialog_no_ad, container, false)
		TrackingUtils.trackEvent("WelcomeOffer_Show", "a5luif", null, 12)
		// Back presses and outside taps do not close the dialog.
		isCancelable = false

		val adReplacementCard = UserInfoManager.getAdReplacement()
		// A missing card or a missing count both show as "+0". A count of 5 shows as "+5".
		var count = adReplacementCard?.install_bonus_cnt?.toInt() ?: 0
		custom.findViewById<TextView>(R.id.tv_counts).setText("+" + count)
		ViewUtils.setOnClick(custom.findViewById(R.id.rtl_claim), DialogActionHandler(this, 2))

		// Chinese gets a 41dp title. Japanese and every other language get 35dp.
		if(StringUtils.equal("zh",ConfigConst.language)){
			custom.findViewById<TextView>(R.id.img_title).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 41f)
		}else
		if(ConfigConst.language =="ja"){
			custom.findViewById<TextView>(R.id.img_title).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 35f)
		} else {
			custom.findViewById<TextView>(R.id.img_title).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 35f)
		}

		return custom
	}

	override fun onResume() {
		super.onResume()
		// The window exists only once the dialog has been created, so it is reached in onResume.
		// The two null checks skip the dim quietly if either the dialog or its window is missing.
		val dialog = dialog
		if (dialog != null) {
			val window = dialog.window
			if (window != null) {
				window.setDimAmount(0.6f)
			}
		}
	}
}

/**
 * A NoAdDialog for a screen that wants the claim result.
 */
fun NoAdDialog(activity: FragmentActivity, claimListener: (Boolean) -> Unit): NoAdDialog =
	NoAdDialog().apply { this.claimListener = claimListener }
