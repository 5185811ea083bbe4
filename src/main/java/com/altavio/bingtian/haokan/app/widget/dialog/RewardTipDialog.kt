/*
 * Shows a non-cancelable tip whose title and button text can come from a Firefly_Unlock_Pop_Win
 * argument, with a go button routed to DialogActionHandler with kind 4. After logging a show
 * event, it starts a three-second AppCountDownTimer that ticks each second. The timer's listener
 * is RewardTipCountdown, imported under the alias Dispatcher, built with this dialog and kind 2.
 * The timer is cancelled in onStop only when the dialog is being removed.
 */
package com.altavio.bingtian.haokan.app.widget.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.bridge.ViewUtils
import com.altavio.bingtian.haokan.app.widget.dialog.RewardTipCountdown as Dispatcher
import com.altavio.bingtian.haokan.R
import com.altavio.bingtian.haokan.app.util.AppCountDownTimer
import com.altavio.bingtian.haokan.app.util.TrackingUtils
import com.altavio.bingtian.haokan.data.response.Firefly_Unlock_Pop_Win

class RewardTipDialog: BaseDialogFragment() {

	var countDownTimer: AppCountDownTimer? = null
	var countdownText: TextView? = null
	var secondsLeft = 4

	var canDismiss: Boolean = true
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setStyle(STYLE_NO_TITLE, R.style.DialogStyle)
	}

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
	): View? {
		val view: View = LayoutInflater.from(context).inflate(R.layout.dialog_reward_tip, container, false)
		isCancelable = false
		TrackingUtils.trackEvent(
			"PlayPage_FireFlyAdAlert_Show",
			"kn24zo", null, 12
		)
		val json = arguments?.getParcelable<Firefly_Unlock_Pop_Win?>("Firefly_Unlock_Pop_Win")
		val tvTitle = view.findViewById<TextView>(R.id.tv_title)
		val tvBtn = view.findViewById<TextView>(R.id.btn_txt)

		// Each text is replaced only when its own field is non-null. Otherwise the layout's text
		// stays.
		json?.let {
			it.pop_win_text?.let {
				tvTitle.setText(it)
			}
			it.pop_win_btn?.let {
				tvBtn.setText(it)
			}
		}
		val llGo = view.findViewById<LinearLayout>(R.id.ll_go)
		ViewUtils.setOnClick(llGo, DialogActionHandler(this, 4))

		countdownText = view.findViewById<TextView>(R.id.tv_s)
		// The starting label matches the timer's 3000 ms total before the first tick arrives.
		countdownText?.text = "3s"

		// The timer runs 3000 ms in total with a 1000 ms interval. The listener is attached before
		// start(), so the first callbacks reach it.
		countDownTimer = AppCountDownTimer(3000, 1000).apply {
			listener = Dispatcher(this@RewardTipDialog, 2)
			start()
		}
		return view
	}

	override fun onResume() {
		super.onResume()
		val dialog = dialog
		val displayMetrics = ViewUtils.screenWidth()
		val window = dialog!!.window
		window!!.setLayout(displayMetrics, ViewGroup.LayoutParams.WRAP_CONTENT)
	}

	override fun onStop() {
		super.onStop()
		// A plain stop, such as the app going to the background, leaves the timer running.
		if (isRemoving) { // 仅当 fragment 被移除时执行
			countDownTimer?.cancel()
		}
	}
}
